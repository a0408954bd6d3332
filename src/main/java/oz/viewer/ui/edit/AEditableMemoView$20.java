/*
 * Seek bar listener for the colour picker. Channels 0 to 2 copy the red, green or blue slider
 * value into its text field, then rebuild the colour from all three fields. The colour goes to the
 * preview's text when isText is set and to its background otherwise; channel 3 drives transparency
 * instead.
 */
package oz.viewer.ui.edit;

import android.graphics.Color;
import android.widget.SeekBar;

class AEditableMemoView$20 implements SeekBar.OnSeekBarChangeListener {
    final AEditableMemoView memoView;
    final int channel;
    final boolean isText;
    
    AEditableMemoView$20(final AEditableMemoView memoView, final int channel, final boolean isText) {
        this.memoView = memoView;
        this.channel = channel;
        this.isText = isText;
    }
    
    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        if (this.channel == 0) {
            this.memoView.redEdit.setText(Integer.toString(progress));
        }
        else if (this.channel == 1) {
            this.memoView.greenEdit.setText(Integer.toString(progress));
        }
        else if (this.channel == 2) {
            this.memoView.blueEdit.setText(Integer.toString(progress));
        }
        if (this.channel != 3) {
            // All three fields are parsed each time, so the other two channels keep their last
            // values; while a field holds no number (cleared by the user) the colour stays as it was.
            final int parseInt, parseInt2, parseInt3;
            try {
                parseInt = Integer.parseInt(this.memoView.redEdit.getText().toString());
                parseInt2 = Integer.parseInt(this.memoView.greenEdit.getText().toString());
                parseInt3 = Integer.parseInt(this.memoView.blueEdit.getText().toString());
            }
            catch (final NumberFormatException e) {
                return;
            }
            // The same three values feed both the preview colour and setPickerColor, whose first
            // argument repeats isText.
            if (this.isText) {
                this.memoView.colorPreview.setTextColor(Color.argb(255, parseInt, parseInt2, parseInt3));
                // Color.parseColor throws IllegalArgumentException on a string it cannot read, so
                // getConvert10to16 must return a valid hex colour body to go after the "#".
                this.memoView.setPickerColor(true, Color.parseColor("#" + this.memoView.getConvert10to16(parseInt3, parseInt2, parseInt)));
            }
            else {
                this.memoView.colorPreview.setBackgroundColor(Color.argb(255, parseInt, parseInt2, parseInt3));
                this.memoView.setPickerColor(false, Color.parseColor("#" + this.memoView.getConvert10to16(parseInt3, parseInt2, parseInt)));
            }
            this.memoView.setColor();
        }
        else {
            // Progress from 0 to 255 is shown as a percentage and inverted into fillAlpha.
            // Progress 128 shows 50% (12800 / 255, truncated) and sets fillAlpha to 127, so more
            // transparency means a lower alpha.
            this.memoView.transparencyLabel.setText((CharSequence)((int)(progress * 100.0f / 255.0f) + "%"));
            this.memoView.fillAlpha = 255 - progress;
        }
    }
    
    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }
    
    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
