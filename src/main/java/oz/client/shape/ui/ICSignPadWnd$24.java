/*
 * Runnable that asks the owning sign pad to repaint itself.
 */
package oz.client.shape.ui;

class ICSignPadWnd$24
implements Runnable {
    final ICSignPadWnd owner;
    ICSignPadWnd$24(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void run() {
        this.owner.repaint();
    }
}
