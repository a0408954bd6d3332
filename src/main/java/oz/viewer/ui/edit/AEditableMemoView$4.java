package oz.viewer.ui.edit;

import android.view.inputmethod.InputMethodManager;

class AEditableMemoView$4 implements Runnable {
    final AEditableMemoView memoView;
    
    AEditableMemoView$4(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    /**
     * Opens the keyboard for the caption field; flag 1 is InputMethodManager.SHOW_IMPLICIT.
     */
    @Override
    public void run() {
        ((InputMethodManager)this.memoView.getContext().getSystemService("input_method")).showSoftInput(this.memoView.captionEdit, 1);
    }
}
