/*
 * Robolectric tests of the video screen opened with a url extra. The shadow VideoView reports the
 * set URI and play state, and its stored listeners are called by hand to stand for preparation and
 * completion, since no media is decoded. They cover one-shot play with its spinner, looping play,
 * and pause then resume.
 */
package com.ixnovio.defensekris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private static final String URL = "http://media-host.example/wp-content/uploads/2018/03/2-kicks.mp4";

    private Video video;
    private VideoView vv;
    private ShadowVideoView player;

    @Before
    public void setUp() {
        // The screen reads the link from the "url" extra, the same key the menu sets.
        video = Robolectric.buildActivity(Video.class, new Intent().putExtra("url", URL)).setup().get();
        vv = (VideoView) video.findViewById(R.id.vv);
        player = shadowOf(vv);
    }

    // The player stops at the end of the video and reports completion.
    private void reachEnd() {
        vv.pause();
        // A null player is passed, so the screen's completion handler must not rely on its
        // argument.
        player.getOnCompletionListener().onCompletion(null);
    }

    @Test
    public void oncePlaysTheLinkOneTimeWithTheSpinnerUntilPrepared() {
        View progress = video.findViewById(R.id.progrss);
        // The spinner stays hidden until a play button is pressed.
        assertEquals(View.GONE, progress.getVisibility());
        video.findViewById(R.id.btnonce).performClick();
        assertEquals(URL, player.getVideoURIString());
        assertTrue(vv.isPlaying());
        assertEquals(View.VISIBLE, progress.getVisibility());

        // Firing the prepared callback stands for the media being ready, which must hide the
        // spinner.
        player.getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, progress.getVisibility());
        reachEnd();
        assertFalse(vv.isPlaying());
    }

    @Test
    public void loopRestartsAtEachEnd() {
        video.findViewById(R.id.btnconti).performClick();
        reachEnd();
        // In loop mode the completion handler starts playback again, so the paused view plays once
        // more.
        assertTrue(vv.isPlaying());
    }

    @Test
    public void pauseThenPlayResumes() {
        video.findViewById(R.id.btnonce).performClick();
        video.findViewById(R.id.btnstop).performClick();
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        video.findViewById(R.id.btnplay).performClick();
        assertTrue(vv.isPlaying());
    }
}
