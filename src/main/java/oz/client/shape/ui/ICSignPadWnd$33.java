/*
 * Runnable that ends the owner's ignoring of scroll events.
 */
package oz.client.shape.ui;

class ICSignPadWnd$33 implements Runnable {
	final ICSignPadWnd owner;

	ICSignPadWnd$33(final ICSignPadWnd $self) {
		this.owner = $self;
	}

	@Override
	public void run() {
		this.owner.endIgnoreScrollEvent();
	}
}
