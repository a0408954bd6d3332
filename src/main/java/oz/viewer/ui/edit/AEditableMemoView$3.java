/*
 * Dismiss listener that clears focus from fontSizeEdit, checking first that the field exists, and
 * consumes a pending ignoreDismiss flag. The dismissal itself starts nothing else.
 */
package oz.viewer.ui.edit;

import android.content.DialogInterface;

class AEditableMemoView$3 implements DialogInterface.OnDismissListener {
    final AEditableMemoView memoView;
    
    AEditableMemoView$3(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public void onDismiss(final DialogInterface dialog) {
        if (this.memoView.fontSizeEdit != null) {
            this.memoView.fontSizeEdit.clearFocus();
        }
        if (this.memoView.ignoreDismiss) {
            this.memoView.ignoreDismiss = false;
            return;
        }
    }
}
