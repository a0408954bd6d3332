/*
 * Seek bar listener for one channel of the font or fill color. Channels 0 to 2 write the slider
 * value into the red, green or blue field, then rebuild the whole color from all three fields.
 * Channel 3 handles transparency instead.
 */
package oz.viewer.ui.main.overlay;

import android.graphics.Color;
import android.widget.SeekBar;

class AMemoController$22 implements SeekBar.OnSeekBarChangeListener{
	final AMemoController outer;
	final int channel;
	final boolean isFont;
	AMemoController$22(AMemoController iam,int _channel,boolean isFont){
		outer=iam;
		channel=_channel;
		this.isFont=isFont;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

		int red, green, blue;
		if (channel == 0) {
			outer.m_editRed.setText(Integer.toString(progress));
		} else if (channel == 1) {
			outer.m_editGreen.setText(Integer.toString(progress));
		} else if (channel == 2) {
			outer.m_editBlue.setText(Integer.toString(progress));
		}
		// All three fields are parsed, not just this channel's, so the other two channels keep
		// their values.
		if (channel != 3) {
			red = Integer.parseInt(outer.m_editRed.getText().toString());
			green = Integer.parseInt(outer.m_editGreen.getText().toString());
			blue = Integer.parseInt(outer.m_editBlue.getText().toString());
			
				// The preview always uses alpha 255; only the converted RGB string is stored, in
				// the font or the fill color depending on isFont.
				if (isFont) {
					outer.tv_Color.setTextColor(Color.argb(255, red, green, blue));
					outer.m_fontColorStringValue = outer.getConvert10to16(red, green, blue);
				} else {
					outer.tv_Color.setBackgroundColor(Color.argb(255, red, green, blue));
					outer.m_fillColorStringValue = outer.getConvert10to16(red, green, blue);
				}
			
		} else {
			float alpha_float = (float) progress;
			// The percentage is truncated, e.g. progress 128 gives 100*128/255 = 50.19, shown as
			// 50%.
			outer.tv_transparent.setText(((int) (((100.0f * alpha_float) / 255.0f))) + "%");
			
			// Alpha is inverted, e.g. progress 255 stores 0 and progress 0 stores 255.
			outer.m_alpha = 255 - progress;
		}
		
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	
}
