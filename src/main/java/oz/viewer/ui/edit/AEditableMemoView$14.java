/*
 * Focus listener that runs when its view loses focus: it parses the text as an integer and stores
 * it as the memo view's fontSize. Gaining focus does nothing, and the view must be an EditText.
 */
package oz.viewer.ui.edit;

import android.view.View;
import android.widget.EditText;

class AEditableMemoView$14 implements View.OnFocusChangeListener {
    final AEditableMemoView memoView;
    
    AEditableMemoView$14(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        if (!hasFocus) {
            this.memoView.fontSize = Integer.parseInt(((EditText)v).getText().toString());
        }
    }
}
