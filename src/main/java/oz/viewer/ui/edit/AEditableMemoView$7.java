/*
 * Click handler that only dismisses the font dialog, so any dismiss listener on that dialog then
 * runs.
 */
package oz.viewer.ui.edit;

import android.view.View;

class AEditableMemoView$7 implements View.OnClickListener {
    final AEditableMemoView memoView;
    
    AEditableMemoView$7(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public void onClick(final View v) {
        this.memoView.fontDialog.dismiss();
    }
}
