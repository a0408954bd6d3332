/*
 * Updates the component only if isUpdateWithClose is set, passing the captured flag, and always
 * runs the internal close afterwards.
 */
package oz.client.shape.ui;

class OZInputComponent$2 implements Runnable {
	final OZInputComponent component;
	final boolean updated;

	OZInputComponent$2(OZInputComponent component, boolean updated) {
		this.component = component;
		this.updated = updated;
	}

	public void run() {
		// Update comes first, so closing always follows any update.
		if (component.isUpdateWithClose()) {
			component.InternalUpdateInputComponent(updated);
		}
		component.InternalCloseInputComponentRun();
	}
}
