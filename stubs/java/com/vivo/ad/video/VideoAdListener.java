package com.vivo.ad.video;

/** Stand-in for the vivo ad SDK's listener of reward videos. */
public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String errormsg);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoError(String s);

    void onFrequency();

    void onNetError(String s);

    void onRequestLimit();

    void onVideoCached();

    void onRewardVerify();
}
