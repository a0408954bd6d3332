/*
 * A checkbox whose label lives either in itself or in a companion TextView, returned by
 * getTextView, that the caller places; setLeftCheck picks the mode and must precede setText.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.TextView;

import oz.main.OZStorage;

public class OZCheckBox extends CheckBox {

	boolean leftCheck = false;

	TextView textView = null;

	public OZCheckBox(Context context) {
		this(context, 16);
	}

	public OZCheckBox(Context context, int textSize) {
		super(context);
		this.setTextColor(Color.rgb(49, 48, 49));
		textView = new TextView(context);
		// When m_scaledDensity is above 1.0 the size shrinks by 4, so 16 becomes 12 for both the
		// box and the companion text.
		if (!(OZStorage.m_scaledDensity <= 1.0))
			textSize = textSize - 4;
		textView.setTextSize(textSize);
		this.setTextSize(textSize);
		textView.setEnabled(true);
		textView.setTextColor(Color.BLACK);
	}

	public TextView getTextView() {
		return textView;
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		int color = Color.BLACK;
		if (!enabled)
			color = Color.LTGRAY;
		this.setTextColor(color);
		textView.setTextColor(color);
	}

	/**
	 * In the default mode the box keeps three spaces of its own and the companion gets the padded
	 * label.
	 */
	public void setText(String s) {
		if (leftCheck) {
			super.setText(s);
		}
		else {
			super.setText("   ");
			textView.setText("   " + s);
		}
	}

	public void setLeftCheck(boolean leftCheck) {
		this.leftCheck = leftCheck;
	}

}
