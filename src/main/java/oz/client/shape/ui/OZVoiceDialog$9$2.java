/*
 * Runnable that stops and discards the recording on the UI thread after an unexpected recorder
 * info code.
 */
package oz.client.shape.ui;

class OZVoiceDialog$9$2 implements Runnable {
    final OZVoiceDialog$9 listener;

    OZVoiceDialog$9$2(OZVoiceDialog$9 infoListener) {
        listener = infoListener;
    }

    public void run() {
        listener.voiceDialog.performRecordStopBtnClick();
    }
}
