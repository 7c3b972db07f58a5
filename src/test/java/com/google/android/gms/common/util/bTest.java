/*
 * Checks b.isPackageStopped against packages installed in Robolectric's shadow package manager.
 * Only a package whose ApplicationInfo carries FLAG_STOPPED counts as stopped, and a name that is
 * not installed gives false rather than an exception.
 */
package com.google.android.gms.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class bTest {

    static void install(Application app, String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void trueOnlyForAnInstalledStoppedPackage() {
        Application app = RuntimeEnvironment.getApplication();
        // Both packages carry FLAG_SYSTEM, so FLAG_STOPPED is the only flag that differs between
        // them.
        install(app, "test.flagged", ApplicationInfo.FLAG_STOPPED | ApplicationInfo.FLAG_SYSTEM);
        install(app, "test.plain", ApplicationInfo.FLAG_SYSTEM);
        assertTrue(b.isPackageStopped(app, "test.flagged"));
        assertFalse(b.isPackageStopped(app, "test.plain"));
        assertFalse(b.isPackageStopped(app, "test.unknown"));
    }
}
