package com.vivo.mobilead.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the vivo ad SDK's manager (an outside ad service, not served here). It logs what
 * it is given, and holds what the stand-in ads share: the network check, answers on the main
 * looper and the plain dialog that shows a full-screen ad.
 */
public class VivoAdManager {
    static final String TAG = "VivoAdManager";
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String mediaId) {
        Log.i(TAG, "init " + mediaId);
    }

    public void enableHotSplash(Application application, String posId, int orientation) {
        Log.i(TAG, "enableHotSplash " + posId + " " + orientation);
    }

    /** An ad loads only while the device has an active network. */
    public static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A load's answer comes later on the main looper, as a network reply would. */
    public static void answer(Runnable reply) {
        new Handler(Looper.getMainLooper()).post(reply);
    }

    /** A full-screen ad as a plain dialog, for the caller to show; its button closes it. */
    public static AlertDialog.Builder adDialog(Activity activity, String text, Runnable onClose) {
        return new AlertDialog.Builder(activity).setMessage(text).setCancelable(false)
                .setPositiveButton("关闭", (dialog, which) -> onClose.run());
    }
}
