/*
 * Plays the clip named by the "url" extra in a VideoView and shows a banner ad below it. Nothing
 * loads until the user chooses "once" or "continuously". Both choices set the video URI and start
 * playback. They differ only in the isContinuously flag, which the completion listeners read to
 * decide whether to restart. The progress bar is shown when loading begins and hidden by the
 * prepared listener. The play and stop buttons resume and pause whatever is loaded.
 */
package com.ixnovio.defensekris;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Video extends Activity {

    private VideoView vv;
    private Button btnonce, btnstop;
    private Button btncontinuously, btnplay;
    /**
     * Read by every completion listener at the moment playback ends, so a later button press
     * changes the behaviour of a clip that is already playing.
     */
    private boolean isContinuously = false;
    private Uri uri;
    private MediaController mediacontroller;
    private ProgressBar progressBar;
    String str_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videoxml);
        Intent intent = getIntent();
        // Callers must supply the "url" extra, because the Uri.parse call below needs a non-null
        // string.
        str_url = intent.getStringExtra("url");
        AdView mAdView = (AdView) findViewById(R.id.vidad);
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)        // All emulators
                .addTestDevice("")
                .build();
        // The banner loads independently of the video, as soon as the screen is created.
        mAdView.loadAd(request);
        /**
         * Handling elements
         */
        progressBar = (ProgressBar) findViewById(R.id.progrss);
        btnonce = (Button) findViewById(R.id.btnonce);
        btncontinuously = (Button) findViewById(R.id.btnconti);
        btnstop = (Button) findViewById(R.id.btnstop);
        btnplay = (Button) findViewById(R.id.btnplay);
        /**
         * Get the view for video
         */
        vv = (VideoView) findViewById(R.id.vv);
        /**
         * MediaController for controlling preview of video
         */
        mediacontroller = new MediaController(this);
        mediacontroller.setAnchorView(vv);
        /**
         * Uri for video
         */
        uri = Uri.parse(str_url);
        // No URI is set yet, so this listener only matters once a button loads the video. The
        // button handlers replace it with identical logic.
        vv.setOnCompletionListener(new OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isContinuously)
                    vv.start();
            }
        });

        btnstop.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // pause keeps the current position, so the play button resumes from the same
                // point.
                vv.pause();
            }
        });
        btnplay.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                vv.start();
            }
        });
        btnonce.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Cleared before loading, so the completion listener lets the clip stop after one
                // run.
                isContinuously = false;
                // Stays visible until onPrepared hides it, covering the time the stream takes to
                // prepare.
                progressBar.setVisibility(View.VISIBLE);
                vv.setMediaController(mediacontroller);
                // Loading the URI again on each press restarts the clip from the beginning and
                // prepares it again. onPrepared then fires again and hides the progress bar.
                vv.setVideoURI(uri);
                vv.requestFocus();
                // start right after setVideoURI is accepted by VideoView, which begins playing
                // once preparation finishes.
                vv.start();
                vv.setOnCompletionListener(new OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (isContinuously)
                            vv.start();
                    }
                });

            }
        });
        btncontinuously.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Set to true, so each completion restarts the same clip until "once" is pressed
                // or the activity ends.
                isContinuously = true;
                progressBar.setVisibility(View.VISIBLE);
                vv.setMediaController(mediacontroller);
                vv.setVideoURI(uri);
                vv.requestFocus();
                vv.start();
                vv.setOnCompletionListener(new OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (isContinuously)
                            vv.start();
                    }
                });
            }
        });


        // Hides the progress bar each time a newly set URI finishes preparing.
        vv.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                progressBar.setVisibility(View.GONE);

            }
        });
        // This second controller is the one the button handlers attach, because clicks can only
        // arrive after onCreate has returned and reassigned the field.
        mediacontroller = new MediaController(Video.this);
        mediacontroller.setAnchorView(vv);
    }
}
