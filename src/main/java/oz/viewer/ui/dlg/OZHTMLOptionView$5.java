package oz.viewer.ui.dlg;

import android.content.Context;
import android.view.MotionEvent;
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
		// Acts only on ACTION_DOWN (0). Input type 1 is TYPE_CLASS_TEXT and 2 is
		// TYPE_CLASS_NUMBER. Hide flag 1 is HIDE_IMPLICIT_ONLY.
		if (motionevent.getAction() == 0)
		{
			text.setFocusableInTouchMode(true);
			if (textInput)
				text.setInputType(1);
			else
				text.setInputType(2);
			((InputMethodManager) outerView.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(),
					1);
		}
		// Returning false lets the EditText handle the touch itself, for focus and cursor
		// placement.
		return false;
	}
}
