/*
 * Checks MainActivity's ad calls against the stubbed vivo ads, whose load answers arrive only when
 * idle() drains the main looper. Going offline before start() makes the first loads fail.
 */
package com.garronex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;

import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class AdsTest extends GameTestBase {

    @Test
    public void showAdsAndHideBannerToggleTheOverlay() {
        start();
        activity.hideBanner();
        idle();
        assertEquals(View.GONE, activity.adLayout.getVisibility());
        activity.showAds();
        idle();
        assertEquals(View.VISIBLE, activity.adLayout.getVisibility());
    }

    @Test
    public void gamePauseShowsInterstitialAndLogsEventOfItsType() {
        start();
        for (int type = 1; type <= 6; type++) {
            activity.gamePause(type, 10 + type);
        }
        // Six calls give five events because type 3 logs none, and entry 0, the onResume line, is
        // skipped.
        shownDialog();
        assertEquals(Arrays.asList("onEvent pause 11", "onEvent pass 12", "onEvent fail 14", "onEvent scenes 15", "onEvent levels 16"),
                log("MobclickAgent").subList(1, 6));
    }

    @Test
    public void failedInterstitialLoadsAgainOnNextPauseAndShowsWhenReady() {
        Runnable online = goOffline();
        start();
        // The network was off during start(), so the first interstitial load has already failed.
        assertTrue(activity.vivoAds.isInterAdLoadFail);
        online.run();
        activity.gamePause(3, 0);
        // The pause finds no ready ad, so nothing shows yet; the dialog appears only after idle()
        // delivers the new load's answer.
        assertFalse(activity.vivoAds.isInterAdReady);
        idle();
        shownDialog();
        assertFalse(activity.vivoAds.isInterAdLoadFail);
    }

    @Test
    public void closedInterstitialIsReplacedByANewOne() {
        start();
        VivoInterstitialAd first = activity.vivoAds.mInterstitialAd;
        activity.gamePause(3, 0);
        // The positive button is the ad's close button, which fires onAdClosed.
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNotSame(first, activity.vivoAds.mInterstitialAd);
        assertTrue(activity.vivoAds.mInterstitialAd != null && activity.vivoAds.isInterAdReady);
    }

    static boolean atBottom(View banner) {
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        // Exactly one of the two edge rules must be set.
        assertTrue(rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0 ^ rules[RelativeLayout.ALIGN_PARENT_TOP] != 0);
        return rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0;
    }

    @Test
    public void changeBannerPositionMovesTheBanner() {
        start();
        activity.vivoAds.changeBannerPosition(false);
        assertFalse(atBottom(activity.adLayout.getChildAt(0)));
        activity.vivoAds.changeBannerPosition(true);
        assertTrue(atBottom(activity.adLayout.getChildAt(0)));
        // Moving the banner reuses the one banner view rather than adding another.
        assertEquals(1, activity.adLayout.getChildCount());
    }

    @Test
    public void changeBannerPositionWithoutBannerOnlyKeepsTheEdge() {
        goOffline();
        start();
        activity.vivoAds.changeBannerPosition(false);
        // Offline, the banner has no view, yet the wanted edge is still stored.
        assertEquals(0, activity.adLayout.getChildCount());
        assertFalse(activity.vivoAds.isBannerBottom);
    }

    @Test
    public void signInReportsTheRoleAndToasts() {
        start();
        VivoUnionSDK.login(activity);
        // Entry 0 is the initSdk line that StartTest checks.
        assertEquals("reportRoleInfo 角色ID 角色等级 角色名称 区服ID 区服名称", log("VivoUnionSDK").get(1));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }
}
