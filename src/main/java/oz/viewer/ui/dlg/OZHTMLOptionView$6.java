/*
 * Editor-action listener that hides the soft keyboard through the owning view's context when an
 * enabled field reports Done or Enter, and consumes that event.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

class OZHTMLOptionView$6 implements TextView.OnEditorActionListener
{
	final OZHTMLOptionView outerView;
	final EditText text;

	OZHTMLOptionView$6(OZHTMLOptionView ozhtmloptionview, EditText edittext)
	{
		super();
		outerView = ozhtmloptionview;
		text = edittext;
	}

	@Override
	public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
	{
		// Disabled fields pass the event on. Only IME_ACTION_DONE or a KEYCODE_ENTER key event
		// closes the keyboard.
		if (!text.isEnabled() || i != EditorInfo.IME_ACTION_DONE && (keyevent == null || keyevent.getKeyCode() != KeyEvent.KEYCODE_ENTER))
		{
			return false;
		} else
		{
			((InputMethodManager) outerView.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textview.getWindowToken(),
					0);
			// True marks the action handled, so TextView skips its own default response to it.
			return true;
		}
	}
}
