/*
 * Checks each reward video type by playing the video dialog to its end or skipping it, then
 * running the game frame and the UI thread. Gems, the hero, the round flags, the reward window and
 * the toasts are then read back.
 */
package com.garronex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.garronex.game.gpu.FakeGL;
import com.game.theflash.MyScreen;
import com.laragames.myworld.GameScreen;
import com.laragames.myworld.MyGame;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RewardTest extends GameTestBase {
    GameScreen screen;
    /**
     * A plain actor passed as the reward window; after types 2 to 4 the tests expect it to be off
     * its stage.
     */
    Actor window = new Actor();

    void startGame() {
        start();
        screen = (GameScreen) MyGame.mGame.getScreen();
        screen.getTopGroup().addActor(window);
    }

    /** Plays the video of the given type to its end; the game's next frame and the UI thread follow. */
    void watch(int type) {
        assertTrue(activity.playVideoAd(screen, type, window));
        // The positive button ends the video as watched, so the reward callbacks fire.
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        FakeGL.frame();
        idle();
    }

    @Test
    public void type1GivesFiftyGemsWithPopUp() {
        startGame();
        int gems = MyGame.info.x_gem;
        watch(1);
        assertEquals(gems + 50, MyGame.info.x_gem);
        // addActor appends, so the newest child, the +50 pop-up, is last in the top group.
        Actor popUp = ((MyScreen) MyGame.mGame.getScreen()).getTopGroup().getChildren().peek();
        assertEquals("+50", ((Label) popUp).getText().toString());
    }

    @Test
    public void type2Revives() {
        startGame();
        // Hiding the banner first lets the VISIBLE check show that reviving brings it back.
        activity.hideBanner();
        watch(2);
        // Reviving leaves the hero at exactly 1 HP.
        assertEquals(1, screen.mHero.currentHp);
        assertTrue(screen.mGameData.isStart);
        assertNull(window.getStage());
        assertEquals(View.VISIBLE, activity.adLayout.getVisibility());
        assertEquals("复活成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void type3StartsWithGift() {
        startGame();
        watch(3);
        assertTrue(screen.mGameData.isStart);
        assertTrue(screen.mHero.currentHp > 0);
        assertNull(window.getStage());
        assertEquals("获得礼包!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void type4GivesPauseGift() {
        startGame();
        watch(4);
        assertTrue(screen.mHero.currentHp > 0);
        assertTrue(screen.mGameData.getPauseGift);
        // Unlike type 3, this gift does not start the round.
        assertFalse(screen.mGameData.isStart);
        assertNull(window.getStage());
        assertEquals("获得道具!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoClosedEarlyGivesNothingAndLoadsAnother() {
        startGame();
        int gems = MyGame.info.x_gem;
        assertTrue(activity.playVideoAd(screen, 1, window));
        // The skip button closes the video at its start, so no reward is given.
        shownDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        FakeGL.frame();
        idle();
        assertEquals(gems, MyGame.info.x_gem);
        // A second play succeeds, so a new video was loaded after the skip.
        assertTrue(activity.playVideoAd(screen, 1, window));
    }

    @Test
    public void videoNotReadyAnswersFalseToastsAndLoadsAgain() {
        Runnable online = goOffline();
        startGame();
        online.run();
        // The load during start() failed offline; this call answers false and starts another load,
        // which idle() then completes.
        assertFalse(activity.playVideoAd(screen, 1, window));
        assertEquals("视频还没加载好，请稍后再试!", ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(activity.vivoAds.isVideoAdReady);
    }
}
