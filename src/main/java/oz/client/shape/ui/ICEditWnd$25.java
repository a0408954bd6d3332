/*
 * Runnable that closes the input dialog of the OZInputComponent it was given, calling that
 * component directly.
 */
package oz.client.shape.ui;

class ICEditWnd$25 implements Runnable {
    final OZInputComponent component;
    final ICEditWnd wnd;

    ICEditWnd$25(ICEditWnd icEditWnd, OZInputComponent oZInputComponent) {
        wnd = icEditWnd;
        component = oZInputComponent;
    }

    @Override
    public void run() {
        component.closeInputComponentDialog();
    }
}
