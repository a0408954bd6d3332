/*
 * Previous-button handler that moves to the previous component, then confirms with that
 * component's id and keepOpenOnPrev.
 */
package oz.client.shape.ui;

import android.view.View;

class ICEditWnd$30 implements View.OnClickListener {
    final ICEditWnd wnd;

    ICEditWnd$30(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void onClick(View v) {
        if (wnd.isShowPrevBtn() && v.isClickable()) {
            // Disabling the view first turns away repeated taps.
            v.setClickable(false);
            wnd.showPrevNextComp(wnd.getPrevCompId(), true);
            wnd.confirm(wnd.getPrevCompId(), wnd.keepOpenOnPrev);
        }
    }
}
