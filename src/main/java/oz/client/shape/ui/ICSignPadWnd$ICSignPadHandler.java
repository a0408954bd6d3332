package oz.client.shape.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Lays a sign pad out again once its size has stopped changing: each request replaces the one pending.
 */
class ICSignPadWnd$ICSignPadHandler extends Handler {
	static final int MSG_SIZE_CHANGED = 1;
	final ICSignPadWnd owner;

	ICSignPadWnd$ICSignPadHandler(ICSignPadWnd owner) {
		super(Looper.getMainLooper());
		this.owner = owner;
	}

	void requestSizeChanged(int delayMs) {
		removeMessages(MSG_SIZE_CHANGED);
		sendEmptyMessageDelayed(MSG_SIZE_CHANGED, delayMs);
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == MSG_SIZE_CHANGED) {
			owner.requestLayout();
			owner.repaint();
		}
	}
}
