// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt here). No ad is
// fetched: an ad loads when a placement id is set and fails when it is empty; show displays it and
// the user closes it at once. Callbacks are posted to the main thread, as the SDK does.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {

    private static final String TAG = "FacebookAds";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            Log.i(TAG, "interstitial failed to load: no placement id");
            main.post(() -> listener.onError(this, new AdError()));
        } else {
            Log.i(TAG, "interstitial loaded: " + placementId);
            main.post(() -> listener.onAdLoaded(this));
        }
    }

    /**
     * Calls neither onLoggingImpression nor onAdClicked, which the SDK sends when an impression is
     * logged or the ad is tapped.
     */
    public void show() {
        Log.i(TAG, "interstitial shown, then closed by the user: " + placementId);
        main.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }
}
