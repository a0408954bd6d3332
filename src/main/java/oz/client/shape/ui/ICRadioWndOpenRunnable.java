/*
 * Delayed open used by Open after removing the keyboard: stops ignoring scroll events, then runs
 * onClick.
 */
package oz.client.shape.ui;

class ICRadioWndOpenRunnable implements Runnable {
	final ICRadioWnd wnd;

	ICRadioWndOpenRunnable(ICRadioWnd pWnd) {
		wnd = pWnd;
	}

	@Override
	public void run() {
		wnd.endIgnoreScrollEvent();
		wnd.onClick();
	}
}
