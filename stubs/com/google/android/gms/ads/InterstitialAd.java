/*
 * Stand-in for the interstitial ad service (an ad service, not served here): a loaded ad "shows"
 * by logging, then reports itself closed on the main thread, so what follows the ad runs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
    private String mAdUnitId;
    private AdListener mAdListener = new AdListener() { };
    private boolean mLoaded;

    public InterstitialAd(final Context context) {
    }

    public void setAdUnitId(final String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(final AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(final AdRequest adRequest) {
        if (mAdUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        mLoaded = true;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        Log.i("InterstitialAd", "interstitial shown: " + mAdUnitId);
        new Handler(Looper.getMainLooper()).post(mAdListener::onAdClosed);
    }
}
