/*
 * Text watcher for the edit text: each change reapplies input filters, sends the text to the
 * native side, stores it in m_text, adjusts padding and redraws the page, and before each change
 * in eform windows it switches the clear button between enabled and disabled.
 */
package oz.client.shape.ui;

import android.text.Editable;
import android.text.TextWatcher;

class ICEditWnd$27 implements TextWatcher {
    final ICEditWnd wnd;

    ICEditWnd$27(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text;
        wnd.setFilters(wnd.editText);
        text = s.toString();
        wnd.nativeOnChange(text);
        wnd.m_text = text;
        wnd.setEditTextPadding();
        // Without a page view, the redraw is skipped.
        if (wnd.getPageView() != null) {
            wnd.getPageView().invalidate();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (wnd.initButton != null && wnd.isEform()) {
            // Whole text is being removed: disable the clear button
            if (start == 0 && count == s.length() && after == 0) {
                // For example, deleting all of "abcd" arrives as start 0, count 4, after 0.
                wnd.initButton.setClickable(false);
                wnd.changeInitButtonDrawable(wnd.initButton, "resource/default_btn_empty_d@2x.png", wnd.m_isIconType);
            } else if (!wnd.initButton.isClickable()) {
                wnd.initButton.setClickable(true);
                wnd.changeInitButtonDrawable(wnd.initButton, "resource/default_btn_empty@2x.png", wnd.m_isIconType);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
