/*
 * Runnable that asks the input method manager to show the soft keyboard for captionEdit with
 * SHOW_IMPLICIT. showSoftInput works only on a focused view, so captionEdit must hold focus when
 * this runs.
 */
package oz.viewer.ui.edit;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class AEditableMemoView$4 implements Runnable {
    final AEditableMemoView memoView;
    
    AEditableMemoView$4(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    /**
     * Opens the keyboard for the caption field.
     */
    @Override
    public void run() {
        ((InputMethodManager)this.memoView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.memoView.captionEdit, InputMethodManager.SHOW_IMPLICIT);
    }
}
