/*
 * Dismiss listener that applies the current horizontal and vertical alignment and reopens the
 * label dialog. If ignoreDismiss is set, it is cleared instead, and neither step happens.
 */
package oz.viewer.ui.edit;

import android.content.DialogInterface;

class AEditableMemoView$6 implements DialogInterface.OnDismissListener {
    final AEditableMemoView memoView;
    
    AEditableMemoView$6(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public void onDismiss(final DialogInterface dialog) {
        if (this.memoView.ignoreDismiss) {
            this.memoView.ignoreDismiss = false;
        }
        else {
            this.memoView.setParagraphAlign(this.memoView.horizontalAlign, this.memoView.verticalAlign);
            this.memoView.dialogLabelCreate();
        }
    }
}
