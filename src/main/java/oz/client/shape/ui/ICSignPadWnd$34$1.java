/*
 * Delayed step that ends scroll-event ignoring when the owner is in status 1, then performs the
 * owner's click in every case.
 */
package oz.client.shape.ui;

class ICSignPadWnd$34$1 implements Runnable {
	final ICSignPadWnd$34 outer;

	ICSignPadWnd$34$1(final ICSignPadWnd$34 $self) {
		this.outer = $self;
	}

	@Override
	public void run() {
		if (this.outer.owner.isStatus(1)) {
			this.outer.owner.endIgnoreScrollEvent();
		}
		this.outer.owner.onClick();
	}
}
