/*
 * Sets m_wordWrapType from this box and the ignore-blank box: neither gives 1, ignore-blank alone
 * gives 2, this box alone gives 4, and both give 6, e.g. unchecking this box with ignore-blank
 * checked gives 2.
 */
package oz.viewer.ui.main.overlay;

import android.widget.CompoundButton;

class AMemoController$27 implements CompoundButton.OnCheckedChangeListener{
	final AMemoController outer;
	AMemoController$27(AMemoController iam){
		outer=iam;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			outer.m_wordWrapType = 4;
			if (outer.m_checkIgnoreBlank.isChecked()) {
                outer.m_wordWrapType = 6;
                return;
            }
            return;
        }
        outer.m_wordWrapType = 1;
        if (outer.m_checkIgnoreBlank.isChecked()) {
            outer.m_wordWrapType = 2;
        }
	}
	
}
