/*
 * Gives each Robolectric test a running MainActivity and the means to drive it. Ad answers and UI
 * work wait on the main looper until idle(), and results are read back from dialogs and from the
 * log lines the stub SDKs write under their tags.
 */
package com.garronex.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.garronex.game.gpu.FakeGL;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    /** Starts MainActivity, does the GL thread's first frame, and lets the ads' answers arrive. */
    void start() {
        // Log lines are also printed to standard output.
        ShadowLog.stream = System.out;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // MyGame.create, which calls initAd, runs in this frame, so the ad loads start here and
        // idle() delivers their answers.
        FakeGL.firstFrame();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes the network away; run the returned action to give it back. */
    static Runnable goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The ad stubs treat a null active network as offline; the saved info lets the returned
        // action restore the same network.
        shadowOf(cm).setActiveNetworkInfo(null);
        return () -> shadowOf(cm).setActiveNetworkInfo(network);
    }

    /** The full-screen ad or exit dialog on screen now. */
    static AlertDialog shownDialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The latest dialog may already be closed, so it must be checked as still showing.
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
