/*
 * Confirm handler for the memo label dialog. It builds a fresh AMemoInfo from the memo view's
 * current fill, font, caption, alignment and transparency fields. It then either applies that info
 * to the selected canvas memo being edited or adds a new editable memo, and marks the work as
 * changed.
 */
package oz.viewer.ui.edit;

import android.view.View;
import android.view.ViewGroup;

class AEditableMemoView$2 implements View.OnClickListener {
    final AEditableMemoView memoView;
    
    AEditableMemoView$2(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public void onClick(final View v) {
        // The dialog is dismissed before the info is built; every value is read from fields of the
        // memo view and from captionEdit.
        this.memoView.labelDialog.dismiss();
        (this.memoView.memoInfo = new AMemoInfo()).setFillAhpha(this.memoView.fillAlpha);
        this.memoView.memoInfo.setFillColor(this.memoView.fillColor);
        this.memoView.memoInfo.setFontColor(this.memoView.fontColor);
        this.memoView.memoInfo.setFontSize(this.memoView.fontSize);
        this.memoView.setFontSytles();
        this.memoView.memoInfo.setFontStyle(this.memoView.fontStyle);
        this.memoView.memoInfo.setLabelCaption(this.memoView.captionEdit.getText().toString());
        this.memoView.setMemoParagraph(this.memoView.verticalAlign);
        this.memoView.memoInfo.setParagraphVerticalAlign(this.memoView.verticalAlign);
        this.memoView.setMemoParagraph(this.memoView.horizontalAlign);
        this.memoView.memoInfo.setParagraphHorizontalAlign(this.memoView.horizontalAlign);
        this.memoView.memoInfo.setTransparent(this.memoView.transparent);
        final Object selectedObject = AEditableBaseView.m_selectedObject;
        // Editing in place needs both a selected ACanvasMemoView and editingSelectedMemo. Without
        // both, a new memo is created even while a memo is selected.
        if (selectedObject != null && selectedObject instanceof ACanvasMemoView && this.memoView.editingSelectedMemo) {
            final ACanvasMemoView acanvasMemoView = (ACanvasMemoView)selectedObject;
            // The controller gets the memo size scaled by the canvas width m_canvasW, so size 12
            // with m_canvasW 2 gives 24. memoInfo keeps the unscaled size.
            acanvasMemoView.getMemoController().setScaledFontSize(this.memoView.memoInfo.getFontSize() * this.memoView.getBaseView().m_canvasW);
            acanvasMemoView.getMemoController().setProperties(acanvasMemoView.getRect(), this.memoView.memoInfo);
            acanvasMemoView.setMemoInfo(this.memoView.memoInfo);
            acanvasMemoView.invalidate();
        }
        else {
            final ViewGroup m_imageEditor_middle_Layout = this.memoView.m_baseView.m_imageEditor_middle_Layout;
            // Walks the children from last to first, so removing an ACanvasTrackerView never
            // shifts the index of a child not yet checked.
            for (int i = m_imageEditor_middle_Layout.getChildCount() - 1; i >= 0; --i) {
                if (m_imageEditor_middle_Layout.getChildAt(i) instanceof ACanvasTrackerView) {
                    m_imageEditor_middle_Layout.removeViewAt(i);
                }
            }
            this.memoView.addEditableMemoView();
        }
        // Both paths end in hand mode with the hand tool, the same as cancel, and mark the memo
        // and base view as changed.
        this.memoView.getBaseView().setMode(AEditableBaseView.MODE_HAND);
        this.memoView.getBaseView().getBottomBar().setHandMode();
        this.memoView.getBaseView().getBottomBar().setModeBackground();
        this.memoView.memoModified = true;
        this.memoView.getBaseView().setDirty();
    }
}
