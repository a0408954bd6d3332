/*
 * Detaches the component from its parent view group when run. It does nothing if the component or
 * its parent is null.
 */
package oz.client.shape.ui;

import android.view.ViewGroup;

class OZInputComponent$1 implements Runnable {
	final OZInputComponent component;

	OZInputComponent$1(OZInputComponent component) {
		this.component = component;
	}

	public void run() {
		// The parent is cast to ViewGroup, so it must be one.
		if ((component != null) && (component.getParent() != null)) {
			((ViewGroup) component.getParent()).removeView(component);
		}
	}
}
