package oz.viewer.ui.main.overlay;

import android.view.View;
import android.widget.EditText;

class AMemoController$17 implements View.OnFocusChangeListener {
	final AMemoController outer;
	AMemoController$17(AMemoController iam){
		outer=iam;
	}
  @Override
  public void onFocusChange(View v, boolean hasFocus)
  {
    // The typed size is committed to m_fontSize only when focus leaves the field.
    if (!hasFocus) {
      try {
        this.outer.m_fontSize = Integer.parseInt(((EditText)v).getText().toString());
      } catch (NumberFormatException e) {
        // Keep the previous size when the field holds no valid number.
      }
    }
  }
}
