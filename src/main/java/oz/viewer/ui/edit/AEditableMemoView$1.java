/*
 * Click handler that cancels the memo label dialog. It dismisses the dialog and, when an existing
 * canvas memo is being edited, undoes the edit and puts the editor back in hand mode.
 */
package oz.viewer.ui.edit;

import android.view.View;

class AEditableMemoView$1 implements View.OnClickListener {
    final AEditableMemoView memoView;
    
    AEditableMemoView$1(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public void onClick(final View v) {
        this.memoView.labelDialog.dismiss();
        final Object selectedObject = AEditableBaseView.m_selectedObject;
        // The rollback applies only when the shared selection is an ACanvasMemoView and
        // editingSelectedMemo is set. Otherwise the click only dismisses the dialog.
        if (selectedObject != null && selectedObject instanceof ACanvasMemoView && this.memoView.editingSelectedMemo) {
            final ACanvasMemoView acanvasMemoView = (ACanvasMemoView)selectedObject;
            // Restoring originalMemoInfo and then invalidating redraws the memo from the saved
            // original info.
            acanvasMemoView.setMemoInfo(this.memoView.originalMemoInfo);
            acanvasMemoView.invalidate();
            this.memoView.getBaseView().setMode(AEditableBaseView.MODE_HAND);
            this.memoView.getBaseView().getBottomBar().setHandMode();
            this.memoView.getBaseView().getBottomBar().setModeBackground();
        }
    }
}
