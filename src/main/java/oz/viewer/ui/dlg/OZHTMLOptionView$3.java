/*
 * RadioGroup listener that sets both encoding buttons from the reported id: the UTF-8 button's id
 * checks it and clears Unicode, while any other id, even -1 from a cleared group, checks Unicode.
 */
package oz.viewer.ui.dlg;

import android.widget.RadioGroup;

class OZHTMLOptionView$3 implements RadioGroup.OnCheckedChangeListener
{
	final OZHTMLOptionView outerView;

	OZHTMLOptionView$3(OZHTMLOptionView ozhtmloptionview)
	{
		super();
		outerView = ozhtmloptionview;
	}

	@Override
	public void onCheckedChanged(RadioGroup radiogroup, int i)
	{
		if (outerView.radioUtf8.getId() == i)
		{
			outerView.radioUtf8.setChecked(true);
			outerView.radioUnicode.setChecked(false);
		} else
		{
			outerView.radioUtf8.setChecked(false);
			outerView.radioUnicode.setChecked(true);
		}
	}
}
