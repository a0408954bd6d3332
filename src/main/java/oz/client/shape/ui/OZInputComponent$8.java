/*
 * A Runnable that calls OpenPrevNext on the held component when it is executed.
 */
package oz.client.shape.ui;

class OZInputComponent$8 implements Runnable {
	final OZInputComponent component;

	OZInputComponent$8(OZInputComponent component) {
		this.component = component;
	}

	public void run() {
		component.OpenPrevNext();
	}
}
