/*
 * Wraps the vivo ad SDK's banner, interstitial and rewarded video ads for one Activity, and also
 * registers a vivo game-center account callback and provides a way to exit the game's processes.
 * Construct it with the activity and a container, then call init() before any show method. Every
 * SDK call is posted through runOnUiThread, so the readiness and failure flags are written by SDK
 * listeners and read by showInterAd and playVideo. After an interstitial or video is closed, its
 * listener drops that ad and loads a new one. onDestroy releases only the banner.
 */
package com.garronex.game;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Process;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VivoAds {
    /**
     * Receives the banner view; changeBannerPosition removes all its children before re-adding the
     * banner, so nothing else should be placed in it.
     */
    RelativeLayout mBannerContainer;

    Activity mActivity;
    private VivoBannerAd mBannerAd;
    /**
     * Read by initBanner when the view is first placed, and updated by changeBannerPosition even
     * when no banner view exists yet.
     */
    boolean isBannerBottom = true;

    VivoInterstitialAd mInterstitialAd;
    VivoVideoAd mRewardVideoAd;
    /**
     * Notified only from onRewardVerify; while null, a reward passes unreported.
     */
    VideoCallBack videoCallBack;

    public void setVideoCallBack(VideoCallBack videoCallBack) {
        this.videoCallBack = videoCallBack;
    }

    static final String TAG = "oppo_ads";

    public VivoAds(Activity activity, RelativeLayout bannerContainer) {
        mActivity = activity;
        mBannerContainer = bannerContainer;
        // Hardware acceleration is requested on the activity window here, before any ad view is
        // added to it.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    /**
     * Each call posts its own block, so the banner, interstitial and video setup run in this order
     * on the main thread.
     */
    public void init() {
        initBanner();
        loadInter();
        loadRewardVideo();
    }

    /**
     * Builds a banner that refreshes every 30 seconds and adds its view centred at the bottom or
     * top edge, as isBannerBottom says.
     */
    void initBanner() {
        mActivity.runOnUiThread(() -> {
            String adPos = "YOUR_BANNER_POS_ID";
            BannerAdParams.Builder builder = new BannerAdParams.Builder(adPos);
            builder.setRefreshIntervalSeconds(30);
            builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));
            mBannerAd = new VivoBannerAd(mActivity, builder.build(), new IAdListener() {
                @Override
                public void onAdShow() {
                    VOpenLog.d(TAG, "onAdShow: Bottom");
                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    VOpenLog.d(TAG, "reason: Bottom" + vivoAdError);
                    log(vivoAdError.toString());
                }

                @Override
                public void onAdReady() {
                    VOpenLog.d(TAG, "onAdReady: Bottom");
                }

                @Override
                public void onAdClick() {
                    VOpenLog.d(TAG, "onAdClick: Bottom");
                }

                @Override
                public void onAdClosed() {
                    VOpenLog.d(TAG, "onAdClosed: Bottom");
                }
            });
            View adView = mBannerAd.getAdView();
            // With no view, mBannerAd stays set but nothing is added, and changeBannerPosition's
            // getAdView check then skips re-layout as well.
            if (adView == null) {
                return;
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            if (isBannerBottom)
                //放置在底部显示
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
            else
                //放置在顶部显示
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1);

            mBannerContainer.addView(adView, params);
        });
    }

    /**
     * Re-lays out the banner only when a view exists and the side changes. For example, with
     * isBannerBottom true, isBottom false clears the container and re-adds the view with
     * ALIGN_PARENT_TOP, while isBottom true does nothing but store the flag.
     */
    public void changeBannerPosition(boolean isBottom) {
        mActivity.runOnUiThread(() -> {
            if (mBannerAd != null && mBannerAd.getAdView() != null && isBannerBottom != isBottom) {
                mBannerContainer.removeAllViews();

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                if (isBottom)
                    //放置在底部显示
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
                else
                    //放置在顶部显示
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1);

                mBannerContainer.addView(mBannerAd.getAdView(), params);
            }
            isBannerBottom = isBottom;
        });
    }

    /**
     * Set true by onAdVideoCached or onAdReady and cleared when the ad is shown or closed.
     */
    boolean isInterAdReady = false;
    boolean isVideoAdReady = false;

    /**
     * Lets a later show call restart a load that failed.
     */
    boolean isInterAdLoadFail = false;
    boolean isVideoAdLoadFail = false;

    /**
     * Each call creates a fresh interstitial, replaces the previous reference and starts loading
     * it.
     */
    void loadInter() {
        mActivity.runOnUiThread(() -> {
            String posId = "YOUR_INTERSTITIAL_POS_ID";
            InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(posId);
            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testt"));
            mInterstitialAd = new VivoInterstitialAd(mActivity, builder.build(), new IAdListener() {
                @Override
                public void onAdShow() {
                    log("interAd show");
                }

                @Override
                public void onAdFailed(VivoAdError error) {
                    isInterAdLoadFail = true;
                    log("interAd load fail:" + error.getErrorMsg());
                }

                @Override
                public void onAdReady() {
                    isInterAdReady = true;
                    // A pending failure means showInterAd already asked for an ad and started this
                    // reload, so the ad is shown at once. For example, the first load fails,
                    // showInterAd returns false and calls loadInter, and this ready then clears
                    // the flag and shows the ad.
                    if (isInterAdLoadFail) {
                        isInterAdLoadFail = false;
                        mInterstitialAd.showAd();
                    }
                }

                @Override
                public void onAdClick() {
                    log("onInterAdClick");
                }

                @Override
                public void onAdClosed() {
                    log("interAd close");
                    // Clearing readiness and the reference before reloading means a closed
                    // interstitial is never shown twice.
                    isInterAdReady = false;
                    mInterstitialAd = null;
                    loadInter();
                }
            });
            mInterstitialAd.load();
        });
    }

    /**
     * The return value is read on the calling thread before the posted block runs. A false result
     * can still be followed by an ad appearing through the failure path in onAdReady.
     */
    public boolean showInterAd() {
        mActivity.runOnUiThread(() -> {
            if (isInterAdReady) {
                mInterstitialAd.showAd();
            } else if (isInterAdLoadFail) {
                loadInter();
            }
        });
        return isInterAdReady;
    }

    /**
     * Readiness comes only from onVideoCached, not onAdLoad, so playVideo waits until the video
     * itself is cached.
     */
    void loadRewardVideo() {
        mActivity.runOnUiThread(() -> {
            String codeId = "YOUR_REWARD_VIDEO_POS_ID";
            VideoAdParams.Builder builder = new VideoAdParams.Builder(codeId);
            mRewardVideoAd = new VivoVideoAd(mActivity, builder.build(), new VideoAdListener() {
                @Override
                public void onAdLoad() {
                    isVideoAdLoadFail = false;
                }

                // onAdFailed, onVideoError and onNetError all set the failure flag, and that makes
                // the next playVideo start a new load.
                @Override
                public void onAdFailed(String errormsg) {
                    isVideoAdLoadFail = true;
                }

                @Override
                public void onVideoStart() {
                    Log.v(TAG, "onVideoStart");
                }

                @Override
                public void onVideoCompletion() {
                    Log.v(TAG, "onVideoCompletion");
                    // Completion and early close both discard the ad and load another, so each
                    // loaded video plays at most once.
                    mRewardVideoAd = null;
                    loadRewardVideo();
                }

                @Override
                public void onVideoClose(int position) {
                    Log.v(TAG, "onVideoClose");
                    // A video closed before its end is discarded and a new one loaded too.
                    mRewardVideoAd = null;
                    loadRewardVideo();
                }

                @Override
                public void onVideoCloseAfterComplete() {
                    Log.v(TAG, "onVideoCloseAfterComplete");
                }

                @Override
                public void onVideoError(String s) {
                    isVideoAdLoadFail = true;
                }

                @Override
                public void onFrequency() {
                    Log.v(TAG, "onFrequency");
                }

                @Override
                public void onNetError(String s) {
                    isVideoAdLoadFail = true;
                }

                @Override
                public void onRequestLimit() {
                    Log.v(TAG, "onRequestLimit");
                }

                @Override
                public void onVideoCached() {
                    Log.v(TAG, "onVideoCached");
                    isVideoAdReady = true;
                }

                // This is the only path that reports a reward to the game.
                @Override
                public void onRewardVerify() {
                    if (videoCallBack != null) {
                        videoCallBack.onVideoFinished();
                    }
                }
            });
            mRewardVideoAd.loadAd();
        });
    }

    public boolean playVideo() {
        // The decision is taken once on the calling thread and captured by the lambda, so what is
        // shown matches the returned value.
        boolean res = mRewardVideoAd != null && isVideoAdReady;
        mActivity.runOnUiThread(() -> {
            if (res) {
                // Clearing the flags before showing makes a second call during playback return
                // false.
                isVideoAdReady = false;
                isVideoAdLoadFail = false;
                mRewardVideoAd.showAd(mActivity);
            } else {
                // For example, after onNetError a call returns false, clears the flag and reloads.
                // The caller must try again after onVideoCached, and the toast appears in both
                // failure cases.
                if (isVideoAdLoadFail) {
                    isVideoAdLoadFail = false;
                    loadRewardVideo();
                }
                mActivity.runOnUiThread(() -> Toast.makeText(mActivity, "视频还没加载好，请稍后再试!", Toast.LENGTH_SHORT).show());
            }
        });
        return res;
    }

    final void log(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Only the banner is destroyed; the interstitial and video references are left as they are.
     */
    public void onDestroy() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }

    public interface VideoCallBack {
        void onVideoFinished();
    }
    /**
     * mAccountCallback is initialized with the instance, so it is never null when registered here.
     */
    public void initGameCenter() {
        VivoUnionSDK.registerAccountCallback(mActivity,mAccountCallback);

    }
    private VivoAccountCallback mAccountCallback = new VivoAccountCallback() {
        @Override
        public void onVivoAccountLogin(String openid, String authToken, String userName) {
            //请自行根据自己的游戏需求将角色信息传入对应字段。
            VivoRoleInfo vivoRoleInfo = new VivoRoleInfo("角色ID","角色等级","角色名称","区服ID","区服名称");
            // The role fields are fixed strings, and they are passed on at every login, before the
            // success toast.
            VivoUnionHelper.reportRoleInfo(vivoRoleInfo);
            Toast.makeText(mActivity, "登录成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onVivoAccountLogout(int retcode) {

        }

        @Override
        public void onVivoAccountLoginCancel() {
            //登录取消

        }
    };


    /**
     * Collects the matching process ids before finishing the activity, then kills each nonzero id
     * and calls System.exit(0). Any exception is swallowed, so the method can return without the
     * process ending.
     */
    public static void exitGameProcess(Context context) {
        try {
            List<Integer> idList = getGameProcessId(context);

            if (context instanceof Activity) {
                Activity ac = (Activity) context;
                if (!ac.isFinishing()) {
                    ac.finish();
                }
            }

            for (int processId : idList) {
                if (processId != 0) {
                    Process.killProcess(processId);

                }
            }

            System.exit(0);
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * Only processes whose name equals the package name exactly are matched. For package "a.b", a
     * process "a.b" is included but "a.b:remote" is not. A null iterator yields an empty list.
     */
    private static List<Integer> getGameProcessId(Context context) {
        ArrayList<Integer> idList = new ArrayList<>();
        Iterator<RunningAppProcessInfo> i = getRunningAppProcessInfos(context);
        if (null != i) {
            String currGameProName = context.getPackageName();
            while (i.hasNext()) {
                RunningAppProcessInfo appProcInfo = i.next();
                String procName = appProcInfo.processName;
                if (procName.equals(currGameProName)) {
                    idList.add(appProcInfo.pid);
                }
            }
        }
        return idList;
    }

    private static Iterator<RunningAppProcessInfo> getRunningAppProcessInfos(Context context) {
        List<RunningAppProcessInfo> procList = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        // A null result stands for both a missing list and an empty one, which is why
        // getGameProcessId checks the iterator for null.
        if (null == procList || procList.isEmpty()) {
            return null;
        }
        return procList.iterator();
    }
}
