/*
 * Makes the held view visible when run, then invalidates it.
 */
package oz.client.shape.ui;

import android.view.View;

class OZInputComponent$4 implements Runnable {
	final OZInputComponent component;
	final View view;

	OZInputComponent$4(OZInputComponent component, View view) {
		this.component = component;
		this.view = view;
	}

	public void run() {
		view.setVisibility(View.VISIBLE);
		// invalidate schedules a redraw so the visibility change appears on screen.
		view.invalidate();
	}
}
