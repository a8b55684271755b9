// Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt here). No ad is fetched: an
// ad loads when an ad unit id is set and fails with the invalid-request code 1 when it is empty;
// show displays it and the user closes it at once. Callbacks are posted to the main thread, as the
// SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private static final String TAG = "AdMob";
    private static final int ERROR_CODE_INVALID_REQUEST = 1;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;

    /**
     * The context is ignored here.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            Log.i(TAG, "interstitial failed to load: no ad unit id");
            main.post(() -> listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST));
        } else {
            Log.i(TAG, "interstitial loaded: " + adUnitId);
            main.post(listener::onAdLoaded);
        }
    }

    /**
     * This always reports a close, even with no ad loaded, whereas the SDK shows nothing then.
     */
    public void show() {
        Log.i(TAG, "interstitial shown, then closed by the user: " + adUnitId);
        main.post(listener::onAdClosed);
    }
}
