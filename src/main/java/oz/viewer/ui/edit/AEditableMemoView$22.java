/*
 * Dismiss listener that commits fillSettings and reopens the label dialog, unless a sub-dialog is
 * opening. ignoreDismiss skips one dismissal entirely; subDialogOpening is cleared after every
 * dismissal that is not skipped.
 */
package oz.viewer.ui.edit;

import android.content.DialogInterface;

class AEditableMemoView$22 implements DialogInterface.OnDismissListener {
    final AEditableMemoView memoView;
    
    AEditableMemoView$22(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public void onDismiss(final DialogInterface dialog) {
        if (this.memoView.ignoreDismiss) {
            this.memoView.ignoreDismiss = false;
            return;
        }
        if (!this.memoView.subDialogOpening) {
            this.memoView.setFill(this.memoView.fillSettings);
            this.memoView.dialogLabelCreate();
        }
        this.memoView.subDialogOpening = false;
    }
}
