package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK's answer to its exit dialog. */
public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
