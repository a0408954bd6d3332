/*
 * Click handler that only dismisses the colour picker dialog, so any dismiss listener on that
 * dialog then runs.
 */
package oz.viewer.ui.edit;

import android.view.View;

class AEditableMemoView$18 implements View.OnClickListener {
    final AEditableMemoView memoView;
    
    AEditableMemoView$18(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public void onClick(final View v) {
        this.memoView.colorPickerDialog.dismiss();
    }
}
