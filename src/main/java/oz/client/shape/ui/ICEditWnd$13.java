/*
 * Runnable that moves to the previous component by calling showPrevNextComp with getPrevCompId and
 * true.
 */
package oz.client.shape.ui;

class ICEditWnd$13 implements Runnable {
    final ICEditWnd wnd;

    ICEditWnd$13(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void run() {
        wnd.showPrevNextComp(wnd.getPrevCompId(), true);
    }
}
