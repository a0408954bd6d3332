/*
 * Runnable that clears the owner's mSignView only if it still refers to the view captured here, so
 * a newer view is kept.
 */
package oz.client.shape.ui;

class ICSignPadWnd$31 implements Runnable {
	final ICSignPadWnd owner;
	final OZSignView signView;

	ICSignPadWnd$31(final ICSignPadWnd $self, final OZSignView oZSignView) {
		this.owner = $self;
		this.signView = oZSignView;
	}

	@Override
	public void run() {
		if (this.signView == this.owner.mSignView) {
			this.owner.mSignView = null;
		}
	}
}
