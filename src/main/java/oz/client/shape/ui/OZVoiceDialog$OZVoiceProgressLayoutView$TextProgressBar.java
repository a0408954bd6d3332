/*
 * Horizontal row that pairs a thick horizontal progress bar with a text label on its right. The
 * constructor pads the row, and init then builds both children and adds them in order. The getters
 * and setters pass straight through to the bar or the label.
 */
package oz.client.shape.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import oz.main.OZStorage;

class OZVoiceDialog$OZVoiceProgressLayoutView$TextProgressBar extends LinearLayout {
    private ProgressBar mProgress;
    private TextView mText;
    final OZVoiceDialog$OZVoiceProgressLayoutView progressLayout;

    public OZVoiceDialog$OZVoiceProgressLayoutView$TextProgressBar(
            OZVoiceDialog$OZVoiceProgressLayoutView progressLayout, Context context) {
        super(context);

        this.progressLayout = progressLayout;
        setPadding(OZStorage.padding_10, 0, OZStorage.padding_10, OZStorage.padding_10);
        init();
    }

    private void init() {
        init_Progress();
        init_Text();

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);

        // A width of 0 with weight 1 lets the bar take all the width that the wrap-content label
        // leaves free.
        addView(mProgress, new android.widget.LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
        addView(mText, new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void init_Progress() {
        mProgress = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // Scaling Y by 3 draws the bar three times thicker without changing its measured height,
        // because scale is applied only when drawing.
        mProgress.setScaleY(3F);
    }

    private void init_Text() {
        mText = new TextView(getContext());
        mText.setPadding(OZStorage.padding_10, 0, 0, OZStorage.padding_3);
        mText.setTextColor(Color.BLACK);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25F);
    }

    public int getMaxProgress() {
        return mProgress.getMax();
    }

    public int getProgress() {
        return mProgress.getProgress();
    }

    public void setMaxProgress(int max) {
        mProgress.setMax(max);
    }

    public void setProgress(int progress) {
        mProgress.setProgress(progress);
    }

    public void setProgressText(String text) {
        mText.setText(text);
    }
}
