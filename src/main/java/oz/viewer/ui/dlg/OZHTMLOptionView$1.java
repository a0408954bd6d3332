/*
 * Listener that enables the font-size spinner of the owning view while the watched checkbox is
 * checked and disables it when unchecked.
 */
package oz.viewer.ui.dlg;

import android.widget.CompoundButton;

class OZHTMLOptionView$1 implements CompoundButton.OnCheckedChangeListener
{
	final OZHTMLOptionView outerView;

	OZHTMLOptionView$1(OZHTMLOptionView ozhtmloptionview)
	{
		super();
		outerView = ozhtmloptionview;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
	{
		outerView.spinnerFont.setEnabled(flag);
	}
}
