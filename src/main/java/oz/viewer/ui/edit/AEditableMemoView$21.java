/*
 * Click handler that only dismisses the fill dialog, leaving the close handling to that dialog's
 * dismiss listener.
 */
package oz.viewer.ui.edit;

import android.view.View;

class AEditableMemoView$21 implements View.OnClickListener {
    final AEditableMemoView memoView;
    
    AEditableMemoView$21(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public void onClick(final View v) {
        this.memoView.fillDialog.dismiss();
    }
}
