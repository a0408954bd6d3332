/*
 * Checkbox listener whose option number picks the flag it stores: 0 is transparent, 1 border, 2
 * clipping, 3 word wrap and 4 printable; other numbers do nothing.
 */
package oz.viewer.ui.main.overlay;

import android.widget.CompoundButton;

class AMemoController$25 implements CompoundButton.OnCheckedChangeListener{
	final AMemoController outer;
	final int option;
	AMemoController$25(AMemoController iam,int _option){
		outer=iam;
		option=_option;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch(option){
		case 0:
			outer.m_transparent = isChecked;
			break;
		case 1:
			outer.m_isShowBorder = isChecked;
			break;
		case 2:
			outer.m_isCliping = isChecked;
			break;
		case 3:
			outer.m_wordWrap = isChecked;
			// Turning word wrap off disables the ignore-blank and prevent-word-cut boxes but
			// leaves their checked state as it is.
			outer.m_checkIgnoreBlank.setEnabled(isChecked);
			outer.m_checkPreventWordCut.setEnabled(isChecked);
			break;
		case 4:
			outer.m_isPrintable = isChecked;
			break;
		}
	}
}
