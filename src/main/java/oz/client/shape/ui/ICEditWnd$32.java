/*
 * Clear-button handler that empties the edit text, disables the button and switches it to the
 * disabled drawable.
 */
package oz.client.shape.ui;

import android.view.View;

import oz.util.OZButton;

class ICEditWnd$32 implements View.OnClickListener {
    final ICEditWnd wnd;

    ICEditWnd$32(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void onClick(View v) {
        wnd.editText.setText("");
        v.setClickable(false);
        // The view is cast to OZButton, so this listener may only be set on one.
        wnd.changeInitButtonDrawable((OZButton) v, "resource/default_btn_empty_d@2x.png", wnd.m_isIconType);
    }
}
