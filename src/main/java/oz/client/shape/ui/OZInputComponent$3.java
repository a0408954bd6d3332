/*
 * Wraps a call to closeInputComponentDialog on the held component in a Runnable, so it can be run
 * later.
 */
package oz.client.shape.ui;

class OZInputComponent$3 implements Runnable {
	final OZInputComponent component;

	OZInputComponent$3(OZInputComponent component) {
		this.component = component;
	}

	public void run() {
		component.closeInputComponentDialog();
	}
}
