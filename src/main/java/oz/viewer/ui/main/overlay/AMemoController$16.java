package oz.viewer.ui.main.overlay;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class AMemoController$16 implements TextView.OnEditorActionListener{
	final AMemoController outer;
	AMemoController$16(AMemoController iam){
		outer=iam;
	}
	  @Override
	  public boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
	  {
	    // Clearing focus ends editing, and returning false keeps the default handling.
	    if (actionId == EditorInfo.IME_ACTION_DONE) {
	      this.outer.m_et.clearFocus();
	    }
	    return false;
	  }
}
