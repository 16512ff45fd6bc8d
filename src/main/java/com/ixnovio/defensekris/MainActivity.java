/*
 * Shows a fixed list of self-defense topics and turns each tap into an action chosen by the tapped
 * position. Positions 0 to 14 each open the Video activity with one clip address in the "url"
 * extra. Before the clip, positions 0, 2, 3, 5, 6, 8, 11 and 13 first launch the full-page ad
 * through Constant.show_fullpage_ad. The last position sends a plain-text share of the store link
 * through a chooser. Pressing Back opens Splash and closes this screen.
 */
package com.ixnovio.defensekris;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;

public class MainActivity extends Activity {

    /**
     * Bound in onCreate to the list view from activity_main and given the adapter and click
     * listener there.
     */
    ListView list;
    /**
     * The index of each label must match the branch for the same position in onItemClick, so
     * reordering, adding or removing a label means editing those branches too. There are 16
     * entries, and index 15, "Share", is the only one that does not open a video.
     */
    String[] menu = {"Punches", "Kicks", "Holds", "Collar Grabs", "Wrist Grabs", "Bear Hugs",
            "Head lock", "Full Nelsons", "Ground Fight", "Knife Defense 1", "Knife Defense 2", "Gun Defense 1", "Gun Defense 2", "Club Defense 1", "Club Defense 2", "Share"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)        // All emulators
                .addTestDevice("")
                .build();
        // The adapter is built from the menu array, so a row's position is its index in menu.
        CustomList adapter = new CustomList(MainActivity.this, menu, null);

        list = (ListView) findViewById(R.id.list);

        list.setAdapter(adapter);
        // The click listener picks its action by comparing position with fixed numbers, so it
        // depends on the order of menu.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // For example, a tap on "Punches" (index 0) starts the ad activity and then Video,
                // in the same call. A tap on "Kicks" (index 1) skips the ad and opens Video
                // directly.
                if (position == 0) {
                    // The application context is passed here, and show_fullpage_ad adds the
                    // new-task flag it needs to start from that context.
                    Constant.show_fullpage_ad(getApplicationContext());
                    Intent videoIntent = new Intent(MainActivity.this, Video.class);
                    // Video reads this value back with getStringExtra("url"), so the key must stay
                    // the same in both classes.
                    videoIntent.putExtra("url", "http://media-host.example/wp-content/uploads/2018/03/1-punches.mp4");
                    startActivity(videoIntent);
                } else if (position == 1) {
                    Intent videoIntent = new Intent(MainActivity.this, Video.class);
                    videoIntent.putExtra("url", "http://media-host.example/wp-content/uploads/2018/03/2-kicks.mp4");
                    startActivity(videoIntent);
                } else if (position == 2) {
                    Constant.show_fullpage_ad(getApplicationContext());
                    Intent videoIntent = new Intent(MainActivity.this, Video.class);
                    videoIntent.putExtra("url", "http://media-host.example/wp-content/uploads/2018/03/3-holds.mp4");
                    startActivity(videoIntent);
                } else if (position == 3) {
                    Constant.show_fullpage_ad(getApplicationContext());
                    Intent videoIntent = new Intent(MainActivity.this, Video.class);
                    videoIntent.putExtra("url", "http://media-host.example/wp-content/uploads/2018/03/4-collar-grabs.mp4");
                    startActivity(videoIntent);
                } else if (position == 4) {
                    Intent videoIntent = new Intent(MainActivity.this, Video.class);
                    videoIntent.putExtra("url", "http://media-host.example/wp-content/uploads/2018/03/5-wrist-grabs.mp4");
                    startActivity(videoIntent);
                } else if (position == 5) {
                    Constant.show_fullpage_ad(getApplicationContext());
                    Intent videoIntent = new Intent(MainActivity.this, Video.class);
                    videoIntent.putExtra("url", "http://media-host.example/wp-content/uploads/2018/03/6-bear-hugs.mp4");
                    startActivity(videoIntent);
                } else if (position == 6) {
                    Constant.show_fullpage_ad(getApplicationContext());
                    Intent videoIntent = new Intent(MainActivity.this, Video.class);
                    videoIntent.putExtra("url", "http://media-host.example/wp-content/uploads/2018/03/7-head-lock.mp4");
                    startActivity(videoIntent);
                } else if (position == 7) {
                    Intent videoIntent = new Intent(MainActivity.this, Video.class);
                    videoIntent.putExtra("url", "http://media-host.example/wp-content/uploads/2018/03/8-full-nelsons.mp4");
                    startActivity(videoIntent);
                } else if (position == 8) {
                    // "Ground Fight" (index 8) is one of the positions that shows the ad before
                    // the clip.
                    Constant.show_fullpage_ad(getApplicationContext());
                    Intent videoIntent = new Intent(MainActivity.this, Video.class);
                    videoIntent.putExtra("url", "http://media-host.example/wp-content/uploads/2018/03/9-ground-fight.mp4");
                    startActivity(videoIntent);
                } else if (position == 9) {
                    Intent videoIntent = new Intent(MainActivity.this, Video.class);
                    videoIntent.putExtra("url", "http://media-host.example/wp-content/uploads/2018/03/10-knife-defense-one.mp4");
                    startActivity(videoIntent);
                } else if (position == 10) {
                    Intent videoIntent = new Intent(MainActivity.this, Video.class);
                    videoIntent.putExtra("url", "http://media-host.example/wp-content/uploads/2018/03/11-knife-defense-two.mp4");
                    startActivity(videoIntent);
                } else if (position == 11) {
                    Constant.show_fullpage_ad(getApplicationContext());
                    Intent videoIntent = new Intent(MainActivity.this, Video.class);
                    videoIntent.putExtra("url", "http://media-host.example/wp-content/uploads/2018/03/12-gun-defense-one.mp4");
                    startActivity(videoIntent);
                } else if (position == 12) {
                    Intent videoIntent = new Intent(MainActivity.this, Video.class);
                    videoIntent.putExtra("url", "http://media-host.example/wp-content/uploads/2018/03/13-gun-defense-two.mp4");
                    startActivity(videoIntent);
                } else if (position == 13) {
                    Constant.show_fullpage_ad(getApplicationContext());
                    Intent videoIntent = new Intent(MainActivity.this, Video.class);
                    videoIntent.putExtra("url", "http://media-host.example/wp-content/uploads/2018/03/14-club-defense-one.mp4");
                    startActivity(videoIntent);
                } else if (position == 14) {
                    Intent videoIntent = new Intent(MainActivity.this, Video.class);
                    videoIntent.putExtra("url", "http://media-host.example/wp-content/uploads/2018/03/15-club-defense-two.mp4");
                    startActivity(videoIntent);
                } else if (position == 15) {
                    // The last row, "Share", sends text instead of opening a video. ACTION_SEND
                    // with type text/plain lets any app that accepts plain text receive it.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Self Defense Fighting by Sample Studio" + "\n\n" + "Self Defense "
                    );
                    // The shared text is only the store page link. The subject line is set
                    // separately above.
                    String shareMessage = "https://play.google.com/store/apps/details?id=com.ixnovio.defensekris&hl=en";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // createChooser makes the system show the app picker each time, titled with
                    // the given label, instead of using a saved default app.
                    startActivity(Intent.createChooser(shareIntent, "Self Defense"));
                }
            }
        });
    }

    /**
     * Replaces the default Back behaviour and does not call super. It starts Splash, then calls
     * finish(), so this list is removed from the back stack rather than being returned to later.
     */
    public void onBackPressed() {
        Intent myIntent = new Intent(MainActivity.this, Splash.class);
        startActivity(myIntent);
        finish();
    }
}
