/*
 * Dismiss listener for a colour picker opened for either font or fill. useFont, fixed at
 * construction, chooses which settings are applied and which dialog is reopened.
 */
package oz.viewer.ui.edit;

import android.content.DialogInterface;

class AEditableMemoView$19 implements DialogInterface.OnDismissListener {
    final AEditableMemoView memoView;
    final boolean useFont;
    
    AEditableMemoView$19(final AEditableMemoView memoView, final boolean useFont) {
        this.memoView = memoView;
        this.useFont = useFont;
    }
    
    @Override
    public void onDismiss(final DialogInterface dialog) {
        // ignoreDismiss lets exactly one dismissal pass without applying settings or reopening a
        // dialog, and is cleared here.
        if (this.memoView.ignoreDismiss) {
            this.memoView.ignoreDismiss = false;
            return;
        }
        if (this.useFont) {
            this.memoView.setFont(this.memoView.fontSettings);
            this.memoView.dialogFontCreate();
        }
        else {
            this.memoView.setFill(this.memoView.fillSettings);
            this.memoView.dialogFillCreate();
        }
    }
}
