package com.vivo.mobilead.util;

import android.util.Log;

/** Stand-in for the vivo ad SDK's log: it writes to the Android log. */
public class VOpenLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
