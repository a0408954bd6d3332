/*
 * Retries through OpenReTry, raising the count by one each time, while the keyboard is open and
 * fewer than 20 retries have run. Once the keyboard closes or the limit is reached, it schedules
 * the click step 300 ms later.
 */
package oz.client.shape.ui;

class ICSignPadWnd$34 implements Runnable {
	final ICSignPadWnd owner;
	final int retryCount;

	ICSignPadWnd$34(final ICSignPadWnd $self, final int n) {
		this.owner = $self;
		this.retryCount = n;
	}

	@Override
	public void run() {
		if (this.owner.isOpenKeyboard() && this.retryCount < 20) {
			this.owner.OpenReTry(this.retryCount + 1);
		}
		else {
			this.owner.postDelayed(new ICSignPadWnd$34$1(this), 300L);
		}
	}
}
