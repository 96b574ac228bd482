/*
 * Checks that the generated R ids and BuildConfig values match what the runtime resources and
 * package manager report. One test walks every nested R class by reflection, loads each id and
 * compares its full resource name. The other test compares the package name, version code and
 * version name.
 */
package com.renbevan.gotojapan;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdInRLoadsItsResource() throws Exception {
    Resources resources = context.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = field.getName();
        // Style fields use underscores where resource names use dots, so Theme_App_SplashScreen
        // maps to Theme.App.SplashScreen. Styles are loaded by applying them to a new theme
        // instead of through getValue.
        if (type == R.style.class) {
          name = name.replace('_', '.');
          resources.newTheme().applyStyle(id, true);
        } else {
          resources.getValue(id, new TypedValue(), true);
        }
        assertEquals(
            BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + name,
            resources.getResourceName(id));
      }
    }
  }

  @Test
  public void hostReportsBuildConfigIdentity() throws Exception {
    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }
}
