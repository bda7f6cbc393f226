/*
 * Android host activity for a libGDX game. It places the game view under a full-screen ad overlay
 * and implements IActivityRequestHandler, the interface the game calls for ads, analytics,
 * dialogs, rating and exit. Game-side calls reach the UI in one of two ways: through mHandler,
 * which runs on the main thread, or through runOnUiThread. Ad rewards go back to the render thread
 * with postRunnable. playVideoAd stores the screen, reward type and popup actor in fields, and the
 * callback installed by initAd reads them when a video finishes, so initAd must run before any
 * reward can be delivered.
 */
package com.garronex.game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.theflash.IActivityRequestHandler;
import com.game.theflash.MyScreen;
import com.laragames.myworld.GameScreen;
import com.laragames.myworld.MyGame;
import com.laragames.myworld.PopWindow;
import com.umeng.analytics.MobclickAgent;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MainActivity extends AndroidApplication implements IActivityRequestHandler {
    public final int COUNT = 2;
    static int pause_count;
    RelativeLayout adLayout;
    final int RATE = 0;
    final int SHOW_AD = 1;
    final int HIDE_AD = 2;
    final int SHARE = 3;
    /**
     * Created in a field initializer while the activity is constructed on the main thread, so this
     * no-argument Handler is bound to the main looper. handleMessage can therefore change views
     * even when the game thread sends the message. A what value with no case here, such as SHARE,
     * is ignored.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case RATE:
                    Intent i = new Intent();
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sevenstar.carspa"));
                    i.setAction(Intent.ACTION_VIEW);
                    startActivity(i);

                    break;
                case SHOW_AD:
                    // The overlay is shown or hidden as a whole, so whatever VivoAds has placed
                    // inside it appears or disappears with it.
                    adLayout.setVisibility(View.VISIBLE);
                    break;
                case HIDE_AD:
                    adLayout.setVisibility(View.GONE);
                    break;

            }
        }
    };
    VivoAds vivoAds;
    GameScreen mGameScreen;
    int type;
    int i = 0;
    SharedPreferences sp;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is set, which is why this runs
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无title
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//屏幕长亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        // The root holds the game view and, above it, the ad overlay.
        RelativeLayout layout = new RelativeLayout(this);
        setContentView(layout);

        // initializeForView starts the libGDX backend for MyGame and returns its surface view. The
        // activity is passed in so the game can call back through IActivityRequestHandler.
        View gameView = initializeForView(new MyGame(this));
        layout.addView(gameView);

        //加广告的rl
        adLayout = new RelativeLayout(this);
        // Sized to fill the parent and added after the game view, so the overlay covers the whole
        // screen.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.addView(adLayout, params);

        sp = getSharedPreferences("hero", Context.MODE_PRIVATE);
        // Built only after the overlay exists, because VivoAds places its ads in adLayout.
        vivoAds = new VivoAds(this, adLayout);
        vivoAds.initGameCenter();

    }

    @Override
    public boolean isChinese() {
        return true;
    }

    public void hideBanner() {
        mHandler.sendEmptyMessage(HIDE_AD);

    }

    @Override
    public void gamePause(int type, int time) {
        showFullAd();
        switch (type) {
            case 1:
                MobclickAgent.onEvent(this, "pause", time + "");
                break;
            case 2:
                MobclickAgent.onEvent(this, "pass", time + "");
                break;
            case 4:
                MobclickAgent.onEvent(this, "fail", time + "");
                break;
            case 5:
                MobclickAgent.onEvent(this, "scenes", time + "");
                break;
            case 6:
                MobclickAgent.onEvent(this, "levels", time + "");
                break;
        }
    }


    private void showFullAd() {
        vivoAds.showInterAd();
    }

    @Override
    public void showAds() {
        if (isAdOpen()) {
            mHandler.sendEmptyMessage(SHOW_AD);
        }

    }


    @Override
    public boolean showBanner() {
        return true;
    }

    @Override
    public void showPrivacy(int type) {
        if (type == 0) {
            runOnUiThread(() -> {
                PrivacyDialog privacyDialog = new PrivacyDialog(MainActivity.this);
                privacyDialog.show();
                privacyDialog.showPrivacy();
            });
        } else {
            runOnUiThread(() -> {
                CommonDialog commonDialog = new CommonDialog(MainActivity.this);
                commonDialog.showFeedBack();
            });
        }


    }


    /**
     * This and the following interface methods are empty or return fixed values, so game code
     * asking about sign-in, sharing, scores or purchases always gets the same answer.
     */
    @Override
    public void commentNow() {

    }

    @Override
    public void commentLater() {

    }

    @Override
    public void wechatShare() {

    }

    @Override
    public void signIn(boolean b) {

    }

    @Override
    public boolean isSignIn() {
        return false;
    }

    @Override
    public void submitScore(int score) {

    }

    Actor window;

    @Override
    public boolean playVideoAd(GameScreen mGameScreen, int type, Actor actor) {
        this.mGameScreen = mGameScreen;
        this.type = type;
        this.window = actor;
        return vivoAds.playVideo();
    }


    @Override
    public boolean isWXRegistered() {
        return false;
    }


    @Override
    public String getCommentKey() {
        return "";
    }


    @Override
    public boolean isVideoAvaiable() {
        return true;
    }

    @Override
    public boolean isAdOpen() {
        return true;
    }


    @Override
    public boolean isOppo() {
        return false;
    }

    @Override
    public void rate() {
        mHandler.sendEmptyMessage(RATE);
    }

    @Override
    public void purchase(String str, Actor actor) {

    }

    /**
     * Left empty without calling super, so the back key does nothing here.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause are paired so the analytics SDK can track time spent in the
        // activity.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onDestroy() {
        // Ad resources are released before the activity's own teardown.
        vivoAds.onDestroy();
        super.onDestroy();
    }

    @Override
    public void exit() {
        // The union SDK shows its own exit confirmation. Only on confirm does the process end,
        // with analytics told first through onKillProcess so it can save its data; cancel leaves
        // the game running.
        VivoUnionSDK.exit(this, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                MobclickAgent.onKillProcess(MainActivity.this);
                VivoAds.exitGameProcess(MainActivity.this);

            }

            @Override
            public void onExitCancel() {

            }
        });
    }

    @Override
    public void initAd() {
        vivoAds.init();
        // Reward chosen by the type stored in playVideoAd: 1 adds 50 gems, 2 revives with 1 HP, 3
        // and 4 grant gifts. The ad answers on the UI thread, but the reward changes game and scene
        // state, so postRunnable runs it on the game's render thread; toasts go back through
        // runOnUiThread.
        VivoAds.VideoCallBack reward = () -> {
            switch (type) {
                case 1:
                    MobclickAgent.onEvent(this, "video", "diamon");
                    // Uses the current screen rather than mGameScreen and casts it to MyScreen, so
                    // a diamond video must end while a MyScreen is showing.
                    PopWindow.showGetDiamonds(((MyScreen) MyGame.mGame.getScreen()).getTopGroup(), 50);
                    MyGame.info.x_gem += 50;
                    break;
                case 2:
                    MobclickAgent.onEvent(this, "video", "revive");
                    mGameScreen.mHero.currentHp = 1;
                    mGameScreen.revive();
                    // Unlike types 3 and 4, window is not null-checked here, so a revive request
                    // must pass a popup actor.
                    window.remove();
                    // Shows the banner overlay again after reviving; in this class showBanner
                    // always returns true.
                    if (MyGame.myRequestHandler.showBanner()) {
                        MyGame.myRequestHandler.showAds();
                    }

                    runOnUiThread(() -> {
                        Toast.makeText(MainActivity.this, "复活成功!", Toast.LENGTH_SHORT).show();
                    });
                    break;
                case 3:
                    MobclickAgent.onEvent(this, "video", "start");
                    mGameScreen.mGameData.isStart = true;
                    mGameScreen.mHero.getGift();

                    if (window != null) {
                        window.remove();
                    }
                    runOnUiThread(() -> {
                        Toast.makeText(MainActivity.this, "获得礼包!", Toast.LENGTH_SHORT).show();
                    });

                    break;
                case 4:
                    MobclickAgent.onEvent(this, "video", "pause");
                    mGameScreen.mHero.getGift();
                    mGameScreen.mGameData.getPauseGift = true;
                    if (window != null) {
                        window.remove();
                    }
                    runOnUiThread(() -> {
                        Toast.makeText(MainActivity.this, "获得道具!", Toast.LENGTH_SHORT).show();
                    });

                    break;

            }
        };
        // The posted runnable reads type, mGameScreen and window when it runs, so the reward
        // follows the values of the most recent playVideoAd call.
        vivoAds.setVideoCallBack(() -> postRunnable(reward::onVideoFinished));
    }
}
