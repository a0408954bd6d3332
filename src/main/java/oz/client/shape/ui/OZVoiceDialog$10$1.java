/*
 * Runnable that runs the stop-and-discard step on the dialog's UI thread after a recorder error.
 */
package oz.client.shape.ui;

class OZVoiceDialog$10$1 implements java.lang.Runnable {
    final OZVoiceDialog$10 listener;

    OZVoiceDialog$10$1(OZVoiceDialog$10 errorListener) {
        listener = errorListener;
    }

    public void run() {
        listener.voiceDialog.performRecordStopBtnClick();
    }
}
