/*
 * Runnable that calls nativeOnBeginZoomSignButton, then starts the owner's animation with all
 * three flags set to true.
 */
package oz.client.shape.ui;

class ICSignPadWnd$27
implements Runnable {
    final ICSignPadWnd owner;
    ICSignPadWnd$27(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void run() {
        this.owner.nativeOnBeginZoomSignButton();
        this.owner.animation(true, true, true);
    }
}
