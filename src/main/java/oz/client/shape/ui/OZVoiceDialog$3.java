/*
 * Close button listener that dismisses the hosting Dialog, not this view, whose own dismiss() is
 * empty.
 */
package oz.client.shape.ui;

import android.view.View;

class OZVoiceDialog$3 implements View.OnClickListener {
    final OZVoiceDialog voiceDialog;

    OZVoiceDialog$3(OZVoiceDialog dialog) {
        voiceDialog = dialog;
    }

    public void onClick(View view) {
        voiceDialog.dialog.dismiss();
    }
}
