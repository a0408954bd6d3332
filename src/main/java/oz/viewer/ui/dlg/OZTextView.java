/*
 * Section-title label for the option panel, with a left indent, dark gray text sized by screen
 * density, and grayed text when disabled.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import oz.main.OZStorage;

public class OZTextView extends TextView
{
	public OZTextView(Context context) {
		super(context);
		this.setPadding(20, 0, 0, 0);
		this.setTextColor(Color.rgb(0x31, 0x31, 0x31));
		// Devices with a scaled density above 1 get 12 sp, others 16 sp; setTextSize(float) uses
		// sp units.
		this.setTextSize(OZStorage.m_scaledDensity > 1 ? 12 : 16);
	}
	@Override
	public void setEnabled(boolean b)
	{
		super.setEnabled(b);
		// Recolors so that a disabled label reads as inactive: black when enabled, light gray when
		// not.
		setTextColor(b ? Color.BLACK : Color.LTGRAY);
	}
}
