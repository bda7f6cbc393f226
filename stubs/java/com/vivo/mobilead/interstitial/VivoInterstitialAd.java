/*
 * load reports ready later if online, else failed; showAd opens a dialog whose button reports
 * closed.
 */
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

/** Stand-in for the vivo interstitial ad (an outside ad service), shown as a plain dialog. */
public class VivoInterstitialAd {
    private final Activity activity;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        if (VivoAdManager.isOnline(activity)) {
            VivoAdManager.answer(listener::onAdReady);
        } else {
            VivoAdManager.answer(() -> listener.onAdFailed(new VivoAdError("no network")));
        }
    }

    public void showAd() {
        VivoAdManager.adDialog(activity, "插屏广告", listener::onAdClosed).show();
        listener.onAdShow();
    }
}
