/*
 * Frame that centers one TextProgressBar across its full width and forwards max, progress and
 * label calls to it. The dialog sets the max in milliseconds from its record time limit and sets
 * the label to that limit as text.
 */
package oz.client.shape.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class OZVoiceDialog$OZVoiceProgressLayoutView extends FrameLayout {
    private OZVoiceDialog$OZVoiceProgressLayoutView$TextProgressBar mProgressBar;
    final OZVoiceDialog voiceDialog;

    public OZVoiceDialog$OZVoiceProgressLayoutView(OZVoiceDialog voiceDialog, Context context) {
        super(context);

        this.voiceDialog = voiceDialog;
        mProgressBar = new OZVoiceDialog$OZVoiceProgressLayoutView$TextProgressBar(this, getContext());
        addView(mProgressBar, new android.widget.FrameLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public int getMax() {
        return mProgressBar.getMaxProgress();
    }

    public int getProgress() {
        return mProgressBar.getProgress();
    }

    public void setMax(int max) {
        mProgressBar.setMaxProgress(max);
    }

    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    /**
     * Sets the bar and the label together; the dialog uses it once at construction to reset
     * progress to 0 and show the limit.
     */
    public void setProgress(int progress, String text) {
        setProgress(progress);
        mProgressBar.setProgressText(text);
    }
}
