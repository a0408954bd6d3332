/*
 * Touch listener for one edit field. On each press it makes the field focusable in touch mode and
 * switches it to a text or number keyboard, chosen by the flag given at construction. It then asks
 * the input method to hide a keyboard that was not shown explicitly.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.view.MotionEvent;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class OZHTMLOptionView$5 implements View.OnTouchListener
{
	final OZHTMLOptionView outerView;
	final EditText text;
	final boolean textInput;

	OZHTMLOptionView$5(OZHTMLOptionView ozhtmloptionview, EditText edittext, boolean flag)
	{
		super();
		outerView = ozhtmloptionview;
		text = edittext;
		textInput = flag;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionevent)
	{
		// Acts only on ACTION_DOWN.
		if (motionevent.getAction() == MotionEvent.ACTION_DOWN)
		{
			text.setFocusableInTouchMode(true);
			if (textInput)
				text.setInputType(InputType.TYPE_CLASS_TEXT);
			else
				text.setInputType(InputType.TYPE_CLASS_NUMBER);
			((InputMethodManager) outerView.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(),
					InputMethodManager.HIDE_IMPLICIT_ONLY);
		}
		// Returning false leaves the touch unconsumed, so the field still gets its normal focus
		// and cursor handling.
		return false;
	}
}
