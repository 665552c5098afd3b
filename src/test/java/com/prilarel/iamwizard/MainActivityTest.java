/*
 * Robolectric tests that run MainActivity through setup and then read the main looper's queue to
 * see whether the signature check scheduled a delayed task.
 */
package com.prilarel.iamwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void foreignCertificateExitsTwoToSixSecondsLater() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Overwrites the package's recorded signatures with one arbitrary certificate before the
        // activity is created.
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).signatures =
                new Signature[] {new Signature("0a1b2c3d")};
        // Uptime is read before setup so the delay is measured from the start of creation.
        long start = SystemClock.uptimeMillis();
        Robolectric.buildActivity(MainActivity.class).setup();
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - start;
        // Accepts 2000, 3000, 4000, 5000 or 6000 ms, while 2500 fails the whole-second test.
        assertTrue(delay % 1000 == 0 && delay >= 2000 && delay <= 6000);
    }

    @Test
    public void missingCertificateKeepsRunning() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // With the default package info, zero means the main looper holds no scheduled task.
        assertEquals(0, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
    }
}
