/*
 * Acts only on ACTION_OUTSIDE, calling the owner's closeWindow.
 */
package oz.client.shape.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch outside the zoom popup closes it.
 */
class ICSignPadWnd$9 implements View.OnTouchListener {
	final ICSignPadWnd owner;

	ICSignPadWnd$9(ICSignPadWnd owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			this.owner.closeWindow();
			// Consuming the outside touch ends it here; other events return false and go on
			// normally.
			return true;
		}
		return false;
	}
}
