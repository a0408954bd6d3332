/*
 * Runnable that moves to the next component by calling showPrevNextComp with getNextCompId and
 * false.
 */
package oz.client.shape.ui;

class ICEditWnd$14 implements Runnable {
    final ICEditWnd wnd;

    ICEditWnd$14(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void run() {
        wnd.showPrevNextComp(wnd.getNextCompId(), false);
    }
}
