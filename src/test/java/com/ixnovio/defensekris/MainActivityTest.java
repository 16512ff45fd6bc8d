/*
 * Robolectric tests that build the menu through its lifecycle, click list rows and inspect the
 * intents it starts. Row 0 must start its video and also the full-page ad, row 1 only its video,
 * row 15 a share chooser, and Back must reopen the splash.
 */
package com.ixnovio.defensekris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity menu;
    private ListView list;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the list and its adapter exist before each
        // test.
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = (ListView) menu.findViewById(R.id.list);
    }

    private Intent click(int position) {
        // The position doubles as the row id; no row view is passed because the menu's click
        // handler is reached directly.
        list.performItemClick(null, position, position);
        // Taking the next started activity removes it from the queue, so each call sees only what
        // the latest click started.
        return shadowOf(menu).getNextStartedActivity();
    }

    private static void assertVideo(String file, Intent intent) {
        assertEquals(Video.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://media-host.example/wp-content/uploads/2018/03/" + file, intent.getStringExtra("url"));
    }

    @Test
    public void listShowsSixteenRowsInMenuOrder() {
        ListAdapter adapter = list.getAdapter();
        assertEquals(16, adapter.getCount());
        for (int i = 0; i < 16; i++)
            assertEquals(menu.menu[i], ((TextView) adapter.getView(i, null, list)).getText().toString());
    }

    @Test
    public void adEntryShowsTheFullPageAdThenItsVideo() {
        assertVideo("1-punches.mp4", click(0));
        // The ad is read from the application's queue, not the menu's, because it is started
        // through the application context; that context needs the new-task flag checked below.
        Intent ad = shadowOf(menu.getApplication()).getNextStartedActivity();
        assertEquals(AdInterstitial.class.getName(), ad.getComponent().getClassName());
        assertTrue((ad.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Resolving proves the manifest declares the ad activity, so the launch would find a
        // target.
        assertNotNull(menu.getPackageManager().resolveActivity(ad, 0));

        AdInterstitial page = Robolectric.buildActivity(AdInterstitial.class, ad).setup().visible().get();
        assertTrue(page.findViewById(R.id.fullad).isShown());
    }

    @Test
    public void plainEntryOpensOnlyItsVideo() {
        assertVideo("2-kicks.mp4", click(1));
        // An empty application queue means no ad was started for this row.
        assertNull(shadowOf(menu.getApplication()).getNextStartedActivity());
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() {
        Intent chooser = click(15);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.ixnovio.defensekris&hl=en",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backOpensSplashAndFinishesTheMenu() {
        menu.onBackPressed();
        assertEquals(Splash.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }
}
