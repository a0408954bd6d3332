/*
 * Runnable that saves the recording on the UI thread once the recorder reports its duration limit.
 */
package oz.client.shape.ui;

class OZVoiceDialog$9$1 implements Runnable {
    final OZVoiceDialog$9 listener;

    OZVoiceDialog$9$1(OZVoiceDialog$9 infoListener) {
        listener = infoListener;
    }

    public void run() {
        listener.voiceDialog.saveVoice();
    }
}
