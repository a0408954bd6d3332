/*
 * RadioGroup listener that sets both version buttons from the reported id: the other-version
 * button's id checks it and clears 4.01, while any other id, -1 included, checks 4.01.
 */
package oz.viewer.ui.dlg;

import android.widget.RadioGroup;

class OZHTMLOptionView$4 implements RadioGroup.OnCheckedChangeListener
{
	final OZHTMLOptionView outerView;

	OZHTMLOptionView$4(OZHTMLOptionView ozhtmloptionview)
	{
		super();
		outerView = ozhtmloptionview;
	}

	@Override
	public void onCheckedChanged(RadioGroup radiogroup, int i)
	{
		if (outerView.radioVersionOther.getId() == i)
		{
			outerView.radioVersionOther.setChecked(true);
			outerView.radioVersion401.setChecked(false);
		} else
		{
			outerView.radioVersionOther.setChecked(false);
			outerView.radioVersion401.setChecked(true);
		}
	}
}
