/*
 * Checks the app's start-up, from the Application's SDK start lines through MainActivity's window,
 * view layers and first ads. Also checks its lifecycle logging and the handler answers that never
 * change.
 */
package com.garronex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.laragames.myworld.GameScreen;
import com.laragames.myworld.MyGame;

import org.junit.Test;

public class StartTest extends GameTestBase {

    @Test
    public void appStartsAnalyticsUnionSdkAndAds() {
        // There is no start() here: these lines are already written when the Application is set
        // up, before any activity exists; 1 is DEVICE_TYPE_PHONE.
        assertEquals("[init 1]", log("UMConfigure").toString());
        assertEquals("[initSdk YOUR_VIVO_APP_ID debug=false]", log("VivoUnionSDK").toString());
        assertEquals("[init YOUR_VIVO_AD_MEDIA_ID, enableHotSplash YOUR_VIVO_SPLASH_POSITION_ID 2]",
                log("VivoAdManager").toString());
    }

    @Test
    public void gameScreenStarts() {
        start();
        Window window = activity.getWindow();
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        int flags = window.getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // The content view's one child holds the GL view first and the ad overlay second, so the
        // overlay draws above the game.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, root.getChildCount());
        assertTrue(root.getChildAt(0) instanceof GLSurfaceView);
        assertSame(activity.adLayout, root.getChildAt(1));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.adLayout.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.adLayout.getLayoutParams().height);

        assertTrue(MyGame.mGame.getScreen() instanceof GameScreen);
        // The overlay's single child is the banner, added once the ad answers were drained.
        assertEquals(1, activity.adLayout.getChildCount());
    }

    @Test
    public void initAdPlacesBannerAndLoadsInterstitialAndVideo() {
        start();
        int[] rules = ((RelativeLayout.LayoutParams) activity.adLayout.getChildAt(0).getLayoutParams()).getRules();
        // The banner starts at the bottom centre.
        assertTrue(rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
        assertTrue(rules[RelativeLayout.CENTER_HORIZONTAL] != 0);
        assertTrue(activity.vivoAds.isInterAdReady);
        assertTrue(activity.vivoAds.isVideoAdReady);
        assertTrue(activity.vivoAds.videoCallBack != null);
    }

    @Test
    public void resumeAndPauseAreLogged() {
        start();
        controller.pause();
        // Only the activity's resume and pause are logged, in that order, each with the activity's
        // simple class name.
        assertEquals("[onResume MainActivity, onPause MainActivity]", log("MobclickAgent").toString());
    }

    @Test
    public void backKeyDoesNothing() {
        start();
        activity.onBackPressed();
        // The back key is swallowed, so the activity does not finish.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bannerIsDestroyedWithTheActivity() {
        start();
        View banner = activity.adLayout.getChildAt(0);
        controller.pause().stop().destroy();
        // Destroying the activity destroys the banner, which then leaves its parent.
        assertNull(banner.getParent());
    }

    @Test
    public void fixedAnswers() {
        start();
        assertTrue(activity.isChinese() && activity.showBanner() && activity.isAdOpen() && activity.isVideoAvaiable());
        assertFalse(activity.isOppo() || activity.isSignIn() || activity.isWXRegistered());
        assertEquals("", activity.getCommentKey());
    }
}
