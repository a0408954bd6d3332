/*
 * Recorder error listener that logs the what and extra codes, then posts a stop to the UI thread.
 * That stop releases the recorder and deletes the recording file without storing it.
 */
package oz.client.shape.ui;

import android.media.MediaRecorder;
import android.util.Log;

class OZVoiceDialog$10 implements MediaRecorder.OnErrorListener {
    final OZVoiceDialog voiceDialog;

    OZVoiceDialog$10(OZVoiceDialog dialog) {
        voiceDialog = dialog;
    }

    public void onError(MediaRecorder mediaRecorder, int what, int extra) {
        Log.e("OZViewer", String.format("MediaRecorder onError what=%d extra=%d", new Object[]{
                Integer.valueOf(what), Integer.valueOf(extra)}));
        voiceDialog.post(new OZVoiceDialog$10$1(this));
    }
}
