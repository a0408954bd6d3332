/*
 * Record button listener that disables the tapped button, so a repeat tap cannot start a second
 * recorder, then starts recording.
 */
package oz.client.shape.ui;

import android.view.View;

class OZVoiceDialog$2 implements View.OnClickListener {
    final OZVoiceDialog voiceDialog;

    OZVoiceDialog$2(OZVoiceDialog dialog) {
        voiceDialog = dialog;
    }

    public void onClick(View view) {
        view.setClickable(false);
        view.setEnabled(false);
        voiceDialog.performRecordBtnClick();
    }
}
