package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Stand-in for the vivo reward video ad (an outside ad service): the video is a plain dialog;
 * its close button counts as watching it to the end, its skip button closes it at the start.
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
        VivoAdManager.adDialog(activity, "激励视频", () -> {
            listener.onVideoCompletion();
            listener.onRewardVerify();
            listener.onVideoCloseAfterComplete();
        }).setNegativeButton("跳过", (dialog, which) -> listener.onVideoClose(0)).show();
        listener.onVideoStart();
    }
}
