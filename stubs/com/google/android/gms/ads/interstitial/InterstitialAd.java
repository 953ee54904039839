// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it reaches no ad network.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Answers on the main looper after the call has returned, as the SDK does. show() acts as if the
 * user had seen the ad and closed it.
 */
public class InterstitialAd {
    /** Set by tests alone: the next loads fail with "no fill". */
    public static boolean failToLoad = false;
    /** Set by tests alone: the next shows fail. */
    public static boolean failToShow = false;

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failToLoad) {
                    loadCallback.onAdFailedToLoad(new LoadAdError("No fill."));
                } else {
                    loadCallback.onAdLoaded(new InterstitialAd());
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    if (failToShow) {
                        callback.onAdFailedToShowFullScreenContent(new AdError("The ad failed to show."));
                    } else {
                        callback.onAdShowedFullScreenContent();
                        callback.onAdDismissedFullScreenContent();
                    }
                }
            }
        });
    }
}
