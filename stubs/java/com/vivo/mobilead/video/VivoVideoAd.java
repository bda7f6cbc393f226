package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Stand-in for the vivo reward video ad (an outside ad service): the video is a plain dialog,
 * and closing it counts as watching it to the end.
 */
public class VivoVideoAd {
    private final Activity activity;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        if (!VivoAdManager.isOnline(activity)) {
            VivoAdManager.answer(() -> listener.onAdFailed("no network"));
            return;
        }
        VivoAdManager.answer(() -> {
            listener.onAdLoad();
            listener.onVideoCached();
        });
    }

    public void showAd(Activity activity) {
        VivoAdManager.showAdDialog(activity, "激励视频", () -> {
            listener.onVideoCompletion();
            listener.onRewardVerify();
            listener.onVideoCloseAfterComplete();
        });
        listener.onVideoStart();
    }
}
