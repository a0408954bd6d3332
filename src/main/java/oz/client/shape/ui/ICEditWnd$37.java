package oz.client.shape.ui;

import android.view.View;

class ICEditWnd$37 implements View.OnFocusChangeListener {
    final ICEditWnd wnd;

    ICEditWnd$37(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Detach the view from its parent once it loses focus
        if (!hasFocus && view.getParent() != null) {
            // Removal runs later through wnd.post, not inside this focus callback.
            wnd.post(new ICEditWnd$37$1(this, view));
        }
    }
}
