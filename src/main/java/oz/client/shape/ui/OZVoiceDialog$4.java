/*
 * Reset button listener that disables itself against repeat taps, then clears the stored voice
 * data and rebuilds the button bar.
 */
package oz.client.shape.ui;

import android.view.View;

class OZVoiceDialog$4 implements View.OnClickListener {
    final OZVoiceDialog voiceDialog;

    OZVoiceDialog$4(OZVoiceDialog dialog) {
        voiceDialog = dialog;
    }

    public void onClick(View view) {
        view.setClickable(false);
        view.setEnabled(false);
        voiceDialog.performDontInputBtnClick();
    }
}
