package com.millennialmedia;

import android.content.Context;

/**
 * Stand-in for the Millennial Media ad SDK's full-screen ad; the SDK is not served here. No ad
 * is fetched or drawn: load makes the ad ready at once, show uses it up.
 */
public class InterstitialAd {

    public interface InterstitialListener {
        void onLoaded(InterstitialAd ad);

        void onLoadFailed(InterstitialAd ad, InterstitialErrorStatus errorStatus);

        void onShown(InterstitialAd ad);

        void onShowFailed(InterstitialAd ad, InterstitialErrorStatus errorStatus);

        void onClosed(InterstitialAd ad);

        void onClicked(InterstitialAd ad);

        void onAdLeftApplication(InterstitialAd ad);

        void onExpired(InterstitialAd ad);
    }

    public static class InterstitialErrorStatus {
    }

    private InterstitialListener listener;
    private boolean ready;

    public static InterstitialAd createInstance(String placementId) throws MMException {
        return new InterstitialAd();
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Ready at once, with onLoaded called before returning; the SDK fetches the ad and reports
     * later.
     */
    public void load(Context context, Object metadata) {
        ready = true;
        if (listener != null) {
            listener.onLoaded(this);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Context context) throws MMException {
        if (ready) {
            ready = false;
            if (listener != null) {
                listener.onShown(this);
            }
        }
    }
}
