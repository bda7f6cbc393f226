/*
 * A feedback dialog in the dialog_splash style, whose layout is inflated in onCreate when it is
 * first shown.
 */
package com.garronex.game;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.cjml.xysd.vivo.R;

public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context, R.style.dialog_splash);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before findViewById, which would otherwise find no close button.
        setContentView(R.layout.feedback);
        findViewById(R.id.btn_close).setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Shows the feedback message; its button closes the dialog.
     */
    public void showFeedBack() {
        show();
    }
}
