/*
 * Checks the dialogs MainActivity opens: privacy type 0 opens PrivacyDialog and type 1 opens the
 * feedback CommonDialog, rate opens the store page, and exit asks for confirmation.
 */
package com.garronex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cjml.xysd.vivo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DialogsTest extends GameTestBase {

    @Test
    public void privacyDialogShowsPolicyAndAgreeCloses() {
        start();
        activity.showPrivacy(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.wv)).getText().toString().startsWith("本软件尊重"));
        // The no-agree button is hidden, so agreeing is the only way to close the dialog from its
        // buttons.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_no_agree).getVisibility());
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void otherTypeShowsFeedbackDialog() {
        start();
        activity.showPrivacy(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonDialog && dialog.isShowing());
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateOpensTheStorePage() {
        start();
        activity.rate();
        // idle() lets any work that rate() posted to the main looper run before the started intent
        // is read.
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().endsWith("details?id=com.sevenstar.carspa"));
    }

    @Test
    public void exitConfirmEndsAnalyticsAndFinishes() {
        start();
        activity.exit();
        // Any System.exit made on the confirm path throws a SecurityException instead of stopping
        // the test JVM. checkPermission is empty, so every other check passes, including the later
        // restore.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        } finally {
            // The old manager is restored in finally, so a failing click cannot leave exit blocked
            // for later tests.
            System.setSecurityManager(before);
        }
        assertTrue(log("MobclickAgent").contains("onKillProcess"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitCancelChangesNothing() {
        start();
        activity.exit();
        AlertDialog dialog = shownDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // Cancel only closes the dialog: the activity keeps running and no kill is logged.
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(log("MobclickAgent").contains("onKillProcess"));
    }
}
