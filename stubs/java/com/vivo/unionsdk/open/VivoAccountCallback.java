package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK's account callback. */
public interface VivoAccountCallback {
    void onVivoAccountLogin(String openid, String authToken, String userName);

    void onVivoAccountLogout(int retcode);

    void onVivoAccountLoginCancel();
}
