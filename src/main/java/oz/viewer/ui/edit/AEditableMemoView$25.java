/*
 * Listener for the second flag checkbox that recomputes flagMode from both flag boxes. It uses the
 * same mapping as the first box's listener, so either box gives 1, 2, 4 or 6 for the same pair of
 * states.
 */
package oz.viewer.ui.edit;

import android.widget.CompoundButton;

class AEditableMemoView$25 implements CompoundButton.OnCheckedChangeListener {
    final AEditableMemoView memoView;
    
    AEditableMemoView$25(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Checking this box alone gives 4, and checking it while the first box is checked gives 6.
        if (isChecked) {
            this.memoView.flagMode = 4;
            if (this.memoView.firstFlagCheckBox.isChecked()) {
                this.memoView.flagMode = 6;
            }
        }
        else {
            this.memoView.flagMode = 1;
            if (this.memoView.firstFlagCheckBox.isChecked()) {
                this.memoView.flagMode = 2;
            }
        }
    }
}
