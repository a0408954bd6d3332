/*
 * Runnable that moves to the next component id, passing its stored flag as the second argument of
 * showPrevNextComp.
 */
package oz.client.shape.ui;

class ICEditWnd$39 implements Runnable {
    final boolean showFlag;
    final ICEditWnd wnd;

    ICEditWnd$39(ICEditWnd icEditWnd, boolean z) {
        wnd = icEditWnd;
        showFlag = z;
    }

    @Override
    public void run() {
        wnd.showPrevNextComp(wnd.getNextCompId(), showFlag);
    }
}
