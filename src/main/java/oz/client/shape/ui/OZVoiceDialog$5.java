/*
 * Play button listener that writes the stored voice data to a cache file and opens it in a viewer.
 */
package oz.client.shape.ui;

import android.view.View;

class OZVoiceDialog$5 implements View.OnClickListener {
    final OZVoiceDialog voiceDialog;

    OZVoiceDialog$5(OZVoiceDialog dialog) {
        voiceDialog = dialog;
    }

    public void onClick(View view) {
        voiceDialog.performPlayBtnClick();
    }
}
