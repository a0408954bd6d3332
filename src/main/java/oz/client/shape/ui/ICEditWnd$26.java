/*
 * Runnable that calls the window's onClick with 0 and then 1 for the page view it was given.
 */
package oz.client.shape.ui;

import oz.main.OZPageView;

class ICEditWnd$26 implements Runnable {
    final OZPageView page;
    final ICEditWnd wnd;

    ICEditWnd$26(ICEditWnd icEditWnd, OZPageView oZPageView) {
        wnd = icEditWnd;
        page = oZPageView;
    }

    @Override
    public void run() {
        wnd.onClick(0, page);
        wnd.onClick(1, page);
    }
}
