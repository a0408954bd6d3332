/*
 * Removes the captured view from its parent group when run.
 */
package oz.client.shape.ui;

import android.view.View;
import android.view.ViewGroup;

class OZInputComponent$7$1 implements Runnable {
	final OZInputComponent$7 listener;
	final View view;

	OZInputComponent$7$1(OZInputComponent$7 listener, View view) {
		this.listener = listener;
		this.view = view;
	}

	public void run() {
		// The null check covers a view that was detached between posting and execution.
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
