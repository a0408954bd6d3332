/*
 * Editor action listener that clears focus from fontSizeEdit when the keyboard's Done action
 * arrives. Any other action id leaves the field untouched, and the event is never consumed here.
 */
package oz.viewer.ui.edit;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class AEditableMemoView$13 implements TextView.OnEditorActionListener {
    final AEditableMemoView memoView;
    
    AEditableMemoView$13(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Returning false keeps the default handling of the action.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.memoView.fontSizeEdit.clearFocus();
        }
        return false;
    }
}
