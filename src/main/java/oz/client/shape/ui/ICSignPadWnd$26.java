/*
 * Runnable that calls nativeOnMoveComponent unless isStatus reports true for statuses 2 and 8. In
 * either case it then schedules the other pad's closing 100 ms later.
 */
package oz.client.shape.ui;

class ICSignPadWnd$26
implements Runnable {
    final ICSignPadWnd owner;
    ICSignPadWnd$26(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void run() {
        if (!this.owner.isStatus(new int[]{2, 8})) {
            this.owner.nativeOnMoveComponent();
        }
        this.owner.postDelayed(new ICSignPadWnd$26$1(this), 100L);
    }

}
