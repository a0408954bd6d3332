/*
 * Stop button shown while recording: it disables itself, then stops the recorder and discards the
 * recorded file without storing it.
 */
package oz.client.shape.ui;

import android.view.View;

class OZVoiceDialog$7 implements View.OnClickListener {
    final OZVoiceDialog voiceDialog;

    OZVoiceDialog$7(OZVoiceDialog dialog) {
        voiceDialog = dialog;
    }

    public void onClick(View view) {
        view.setClickable(false);
        view.setEnabled(false);
        voiceDialog.performRecordStopBtnClick();
    }
}
