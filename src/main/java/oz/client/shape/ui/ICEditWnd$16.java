/*
 * Previous-button click handler that moves to the previous component and closes the input dialog.
 */
package oz.client.shape.ui;

import android.view.View;

class ICEditWnd$16 implements View.OnClickListener {
    final ICEditWnd wnd;

    ICEditWnd$16(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void onClick(View v) {
        if (wnd.isShowPrevBtn() && v.isClickable()) {
            // Disabling the view first turns away repeated taps.
            v.setClickable(false);
            wnd.showPrevNextComp(wnd.getPrevCompId(), true);
            wnd.closeInputComponentDialog();
        }
    }
}
