/*
 * Runnable that, once posted to the UI thread, refits the button text sizes of the dialog's bottom
 * bar.
 */
package oz.client.shape.ui;

class OZVoiceDialog$1 implements Runnable {
    final OZVoiceDialog voiceDialog;

    OZVoiceDialog$1(OZVoiceDialog dialog) {
        voiceDialog = dialog;
    }

    public void run() {
        voiceDialog.refitText();
    }
}
