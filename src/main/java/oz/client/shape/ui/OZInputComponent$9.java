/*
 * A Runnable that calls removeStatus with the value 128 on the held component.
 */
package oz.client.shape.ui;

class OZInputComponent$9 implements Runnable {
	final OZInputComponent component;

	OZInputComponent$9(OZInputComponent component) {
		this.component = component;
	}

	public void run() {
		component.removeStatus(128);
	}
}
