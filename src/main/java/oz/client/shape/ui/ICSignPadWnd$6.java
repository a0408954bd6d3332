/*
 * Runnable that sets the owner's not-invalidate flag to true, and only while pw is non-null.
 */
package oz.client.shape.ui;

class ICSignPadWnd$6
implements Runnable {
    final ICSignPadWnd owner;
    ICSignPadWnd$6(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void run() {
        if (this.owner.pw != null) {
            this.owner.setNotInvalidate(true);
        }
    }
}
