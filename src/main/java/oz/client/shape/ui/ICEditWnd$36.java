/*
 * Runnable that restores scroll event handling, then calls onClick with 0 and 1 for the window's
 * page view.
 */
package oz.client.shape.ui;

class ICEditWnd$36 implements Runnable {
    final ICEditWnd wnd;

    ICEditWnd$36(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void run() {
        wnd.endIgnoreScrollEvent();
        wnd.onClick(0, wnd.getPageView());
        wnd.onClick(1, wnd.getPageView());
    }
}
