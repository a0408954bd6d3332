/*
 * Runnable that stops the window from ignoring scroll events through endIgnoreScrollEvent.
 */
package oz.client.shape.ui;

class ICEditWnd$35 implements Runnable {
    final ICEditWnd wnd;

    ICEditWnd$35(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void run() {
        wnd.endIgnoreScrollEvent();
    }
}
