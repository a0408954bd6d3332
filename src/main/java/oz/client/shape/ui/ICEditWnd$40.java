package oz.client.shape.ui;

import android.text.Spanned;
import android.widget.EditText;

class ICEditWnd$40
    implements android.text.InputFilter
{

    public CharSequence filter(CharSequence charsequence, int i, int j, Spanned spanned, int k, int l)
    {
        // Typing '.' right before an existing '.' only moves the cursor past it
        if(j - i == 1 && (spanned.length() > l)){
            try{
	            if(charsequence.charAt(0) == '.' &&
	                spanned.charAt(k) == '.') {
	                editText.setSelection(k + 1);
	                if(k == l)
	                    return "";
	            }
            } catch(Exception e){}
        }
        // Null keeps the typed text unchanged; only a point typed at the cursor before a point is dropped.
        return null;
    }

    final ICEditWnd editWnd;
    final EditText editText;

    ICEditWnd$40(ICEditWnd icedwndparam, EditText edittextparam)
    {
        super();
        editWnd = icedwndparam;
        editText = edittextparam;
    }
}
