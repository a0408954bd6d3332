/*
 * Recorder info listener. When the maximum-duration notice (code 800, as its log text names it)
 * arrives, the recording so far is saved. Every other info code is logged as an error, and the
 * recording is stopped and discarded. Both actions are posted so they run on the dialog's UI
 * thread.
 */
package oz.client.shape.ui;

import android.media.MediaRecorder;
import android.util.Log;

class OZVoiceDialog$9 implements MediaRecorder.OnInfoListener {
    final OZVoiceDialog voiceDialog;

    OZVoiceDialog$9(OZVoiceDialog dialog) {
        voiceDialog = dialog;
    }

    public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        switch(what) {
            case 800:
                Log.i("OZViewer", String.format("MediaRecorder onInfo what=MEDIA_RECORDER_INFO_MAX_DURATION_REACHED extra=%d", new Object[]{
                        Integer.valueOf(extra)}));
                voiceDialog.post(new OZVoiceDialog$9$1(this));
                break;
            default:
                Log.e("OZViewer", String.format("MediaRecorder onInfo what=%d extra=%d", new Object[]{
                        Integer.valueOf(what), Integer.valueOf(extra)}));
                voiceDialog.post(new OZVoiceDialog$9$2(this));
                break;
        }
    }
}
