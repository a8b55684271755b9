// Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt here): the callbacks of an
// ad, empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
