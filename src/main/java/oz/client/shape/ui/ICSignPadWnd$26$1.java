/*
 * Delayed step of the move runnable that closes the owner's otherSignPad window, and skips the
 * call when none is set.
 */
package oz.client.shape.ui;

class ICSignPadWnd$26$1
implements Runnable {
    final ICSignPadWnd$26 outer;
    ICSignPadWnd$26$1(ICSignPadWnd$26 $self) {
        this.outer = $self;
    }

    @Override
    public void run() {
        ICSignPadWnd signView = this.outer.owner.otherSignPad;
        if (signView != null) {
            signView.closeWindow();
        }
    }
}
