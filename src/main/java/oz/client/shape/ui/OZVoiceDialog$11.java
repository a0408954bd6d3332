/*
 * Runnable posted after recording starts. It refits the button text, and if the new bar was added
 * hidden at a fixed measured width, it widens the bar to FILL_PARENT and shows it.
 */
package oz.client.shape.ui;

import android.view.View;

class OZVoiceDialog$11 implements java.lang.Runnable {
    final int oldWidth;
    final OZVoiceDialog voiceDialog;

    OZVoiceDialog$11(OZVoiceDialog voiceDialog, int oldWidth) {
        this.voiceDialog = voiceDialog;
        this.oldWidth = oldWidth;
    }

    public void run() {
        voiceDialog.refitText();
        if (oldWidth > 0) {
            voiceDialog.getChildAt(voiceDialog.bottomIndex).getLayoutParams().width = android.widget.FrameLayout.LayoutParams.FILL_PARENT;
            voiceDialog.getChildAt(voiceDialog.bottomIndex).setVisibility(View.VISIBLE);
        }
    }
}
