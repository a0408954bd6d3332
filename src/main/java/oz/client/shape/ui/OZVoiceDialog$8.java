/*
 * Delayed retry of a failed save that calls saveVoice with the count raised by one, so a failed
 * saveVoice(0) retries as saveVoice(1).
 */
package oz.client.shape.ui;

class OZVoiceDialog$8 implements Runnable {
    final OZVoiceDialog voiceDialog;
    final int retryCount;

    OZVoiceDialog$8(OZVoiceDialog dialog, int retryCount) {
        voiceDialog = dialog;
        this.retryCount = retryCount;
    }

    public void run() {
        voiceDialog.saveVoice(retryCount + 1);
    }
}
