/*
 * Sets m_wordWrapType from this box and the prevent-word-cut box: neither gives 1, this box alone
 * gives 2, prevent-word-cut alone gives 4, and both give 6, e.g. checking this box while
 * prevent-word-cut is checked gives 6.
 */
package oz.viewer.ui.main.overlay;

import android.widget.CompoundButton;

class AMemoController$26 implements CompoundButton.OnCheckedChangeListener{
	final AMemoController outer;
	AMemoController$26(AMemoController iam){
		outer=iam;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			outer.m_wordWrapType = 2;
			if (outer.m_checkPreventWordCut.isChecked()) {
                outer.m_wordWrapType = 6;
                return;
            }
            return;
        }
        outer.m_wordWrapType = 1;
        if (outer.m_checkPreventWordCut.isChecked()) {
            outer.m_wordWrapType = 4;
        }
	}
	
}
