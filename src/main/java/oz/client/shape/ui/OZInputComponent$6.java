/*
 * Forwards a previous-or-next request to nativePrevNextComponentClick. The isPrev flag is fixed
 * when the runnable is built.
 */
package oz.client.shape.ui;

class OZInputComponent$6 implements Runnable {
	final OZInputComponent component;
	final boolean isPrev;

	OZInputComponent$6(OZInputComponent component, boolean isPrev) {
		this.component = component;
		this.isPrev = isPrev;
	}

	public void run() {
		this.component.nativePrevNextComponentClick(isPrev);
	}
}
