/*
 * Click handler bound to a fixed action code. Codes 1278 and 1311 open their dialog through
 * dialogCreate and set subDialogOpening, so the dismiss listeners that check it skip reopening the
 * label dialog; other codes do nothing.
 */
package oz.viewer.ui.edit;

import android.view.View;

class AEditableMemoView$17 implements View.OnClickListener {
    final AEditableMemoView memoView;
    final int action;
    
    AEditableMemoView$17(final AEditableMemoView memoView, final int action) {
        this.memoView = memoView;
        this.action = action;
    }
    
    @Override
    public void onClick(final View v) {
        switch (this.action) {
            case 1278:
            case 1311: {
                this.memoView.dialogCreate(this.action);
                this.memoView.subDialogOpening = true;
            }
        }
    }
}
