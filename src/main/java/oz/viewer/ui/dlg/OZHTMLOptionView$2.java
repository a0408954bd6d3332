/*
 * Listener that works inversely to its checkbox: checking it disables both spacing fields of the
 * owning view, and unchecking enables them again.
 */
package oz.viewer.ui.dlg;

import android.widget.CompoundButton;

class OZHTMLOptionView$2 implements CompoundButton.OnCheckedChangeListener
{
	final OZHTMLOptionView outerView;

	OZHTMLOptionView$2(OZHTMLOptionView ozhtmloptionview)
	{
		super();
		outerView = ozhtmloptionview;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
	{
		outerView.editSpaceHorizontal.setEnabled(!flag);
		outerView.editSpaceVertical.setEnabled(!flag);
	}
}
