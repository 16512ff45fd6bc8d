/*
 * Robolectric check of app start: the package's launch intent must target the splash, its button
 * must start the menu and finish the splash, and the started menu must build with sixteen rows.
 */
package com.ixnovio.defensekris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherStartsSplashWhoseButtonOpensTheMenu() {
        // Resolved from the manifest's launcher entry, so this fails if another activity takes
        // that role.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixnovio.defensekris");
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(Splash.class, launch).setup().get();

        splash.findViewById(R.id.btnstart).performClick();

        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building the menu from the exact intent the splash sent shows the hand-off needs no
        // extras.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertEquals(16, ((ListView) menu.findViewById(R.id.list)).getAdapter().getCount());
    }
}
