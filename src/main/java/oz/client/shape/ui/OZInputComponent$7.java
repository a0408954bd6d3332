/*
 * A focus listener that, when a view loses focus while still attached, posts a task that removes
 * that view from its parent.
 */
package oz.client.shape.ui;

import android.view.View;

class OZInputComponent$7 implements View.OnFocusChangeListener {
	final OZInputComponent component;

	OZInputComponent$7(OZInputComponent component) {
		this.component = component;
	}

	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus && v.getParent() != null) {
			// The removal is posted to the component rather than done inside the focus callback.
			component.post(new OZInputComponent$7$1(this, v));
		}
	}
}
