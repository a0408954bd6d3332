/*
 * Listener for the first flag checkbox that recomputes flagMode from both flag boxes. The mode is
 * 1 when neither is checked, 2 for the first alone, 4 for the second alone and 6 for both.
 */
package oz.viewer.ui.edit;

import android.widget.CompoundButton;

class AEditableMemoView$24 implements CompoundButton.OnCheckedChangeListener {
    final AEditableMemoView memoView;
    
    AEditableMemoView$24(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // The other box is read at the moment of the change, so the mode always matches the
        // current pair of states.
        if (isChecked) {
            this.memoView.flagMode = 2;
            if (this.memoView.secondFlagCheckBox.isChecked()) {
                this.memoView.flagMode = 6;
            }
        }
        else {
            this.memoView.flagMode = 1;
            if (this.memoView.secondFlagCheckBox.isChecked()) {
                this.memoView.flagMode = 4;
            }
        }
    }
}
