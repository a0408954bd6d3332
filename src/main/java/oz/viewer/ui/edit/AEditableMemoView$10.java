/*
 * Click handler that raises the font size picker by one. It starts from the picker's current
 * value, not from the memo view's stored fontSize.
 */
package oz.viewer.ui.edit;

import android.view.View;

class AEditableMemoView$10 implements View.OnClickListener {
    final AEditableMemoView memoView;
    
    AEditableMemoView$10(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public void onClick(final View v) {
        this.memoView.fontSizePicker.setValue(1 + this.memoView.fontSizePicker.getValue());
    }
}
