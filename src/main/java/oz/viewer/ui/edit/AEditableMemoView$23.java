/*
 * Checkbox listener whose index, fixed at construction, chooses which memo view option follows the
 * box's checked state. Indexes outside 0 to 4 change nothing.
 */
package oz.viewer.ui.edit;

import android.widget.CompoundButton;

class AEditableMemoView$23 implements CompoundButton.OnCheckedChangeListener {
    final AEditableMemoView memoView;
    final int index;
    
    AEditableMemoView$23(final AEditableMemoView memoView, final int index) {
        this.memoView = memoView;
        this.index = index;
    }
    
    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        switch (this.index) {
            case 0: {
                this.memoView.transparent = isChecked;
                break;
            }
            case 1: {
                this.memoView.secondOption = isChecked;
                break;
            }
            case 2: {
                this.memoView.thirdOption = isChecked;
                break;
            }
            // Index 3 also enables or disables the two flag checkboxes, whose own listeners turn
            // their states into flagMode. Their checked state is left as it is.
            case 3: {
                this.memoView.flagsEnabled = isChecked;
                this.memoView.firstFlagCheckBox.setEnabled(isChecked);
                this.memoView.secondFlagCheckBox.setEnabled(isChecked);
                break;
            }
            case 4: {
                this.memoView.fifthOption = isChecked;
                break;
            }
        }
    }
}
