package com.ixnovio.defensekris;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Full-page ad; Back closes it and shows the video opened behind it.
 */
public class AdInterstitial extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adinterstitial);
        // findViewById gives null if the adinterstitial layout lacks fullad, and loadAd would then
        // throw.
        AdView mAdView = (AdView) findViewById(R.id.fullad);
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)        // All emulators
                .addTestDevice("")
                .build();
        // The ad is requested as soon as the page is created.
        mAdView.loadAd(request);
    }
}
