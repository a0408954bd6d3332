/*
 * Dismiss listener that applies the chosen font style. Unless a sub-dialog is being opened, it
 * also commits fontSettings and reopens the label dialog. ignoreDismiss skips exactly one
 * dismissal and is cleared when it does.
 */
package oz.viewer.ui.edit;

import android.content.DialogInterface;

class AEditableMemoView$15 implements DialogInterface.OnDismissListener {
    final AEditableMemoView memoView;
    
    AEditableMemoView$15(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public void onDismiss(final DialogInterface dialog) {
        if (this.memoView.ignoreDismiss) {
            this.memoView.ignoreDismiss = false;
            return;
        }
        this.memoView.setFontStyle(this.memoView.fontStyle);
        if (!this.memoView.subDialogOpening) {
            this.memoView.setFont(this.memoView.fontSettings);
            this.memoView.dialogLabelCreate();
        }
        this.memoView.subDialogOpening = false;
    }
}
