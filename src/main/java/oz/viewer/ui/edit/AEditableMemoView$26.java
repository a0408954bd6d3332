/*
 * Click handler for an item whose id is fixed at construction. Ids 1001, 1002 and 1003 are ignored
 * here, and any other id is passed to dialogCreate.
 */
package oz.viewer.ui.edit;

import android.view.View;

class AEditableMemoView$26 implements View.OnClickListener {
    final AEditableMemoView memoView;
    final int itemId;
    
    AEditableMemoView$26(final AEditableMemoView memoView, final int itemId) {
        this.memoView = memoView;
        this.itemId = itemId;
    }
    
    @Override
    public void onClick(final View v) {
        switch (this.itemId) {
            case 1001:
            case 1002:
            case 1003: {
                break;
            }
            default: {
                this.memoView.dialogCreate(this.itemId);
            }
        }
    }
}
