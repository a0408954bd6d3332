/*
 * Runnable that calls the window's onClick with 0 and then 1 for its current page view.
 */
package oz.client.shape.ui;

class ICEditWnd$38 implements Runnable {
    final ICEditWnd wnd;

    ICEditWnd$38(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void run() {
        wnd.onClick(0, wnd.getPageView());
        wnd.onClick(1, wnd.getPageView());
    }
}
