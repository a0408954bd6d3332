/*
 * Runnable that recomputes the edit text's padding through setEditTextPadding on the window.
 */
package oz.client.shape.ui;

class ICEditWnd$28 implements Runnable {
    final ICEditWnd wnd;

    ICEditWnd$28(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void run() {
        wnd.setEditTextPadding();
    }
}
