/*
 * MyGame keeps the handler given to its constructor in a static field and calls initAd from
 * create, so the handler must be ready by the first frame.
 */
package com.game.theflash;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.laragames.myworld.GameScreen;

/**
 * What the game asks of the Android activity that hosts it: ads, analytics, dialogs and exit.
 */
public interface IActivityRequestHandler {
    boolean isChinese();

    void hideBanner();

    void gamePause(int type, int time);

    void showAds();

    boolean showBanner();

    void showPrivacy(int type);

    void commentNow();

    void commentLater();

    void wechatShare();

    void signIn(boolean b);

    boolean isSignIn();

    void submitScore(int score);

    /**
     * RewardTest expects true when the video opens, and false with a toast when no video has
     * loaded.
     */
    boolean playVideoAd(GameScreen mGameScreen, int type, Actor actor);

    boolean isWXRegistered();

    String getCommentKey();

    boolean isVideoAvaiable();

    boolean isAdOpen();

    boolean isOppo();

    void rate();

    void purchase(String str, Actor actor);

    void exit();

    void initAd();
}
