/*
 * Next-button handler that moves to the next component, then confirms with that component's id and
 * keepOpenOnNext.
 */
package oz.client.shape.ui;

import android.view.View;

class ICEditWnd$31 implements View.OnClickListener {
    final ICEditWnd wnd;

    ICEditWnd$31(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void onClick(View v) {
        if (wnd.isShowNextBtn() && v.isClickable()) {
            // Disabling the view first turns away repeated taps.
            v.setClickable(false);
            wnd.showPrevNextComp(wnd.getNextCompId(), false);
            wnd.confirm(wnd.getNextCompId(), wnd.keepOpenOnNext);
        }
    }
}
