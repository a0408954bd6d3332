/*
 * Save button shown while recording: it disables itself against repeat taps, then stops the
 * recorder and stores the captured audio.
 */
package oz.client.shape.ui;

import android.view.View;

class OZVoiceDialog$6 implements View.OnClickListener {
    final OZVoiceDialog voiceDialog;

    OZVoiceDialog$6(OZVoiceDialog dialog) {
        voiceDialog = dialog;
    }

    public void onClick(View view) {
        view.setClickable(false);
        view.setEnabled(false);
        voiceDialog.saveVoice();
    }
}
