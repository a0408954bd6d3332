/*
 * Base for per-overlay executors: it holds the owning controller, and each subclass implements run
 * for method-code dispatch.
 */
package oz.viewer.ui.main.overlay;

abstract class ANativeController$Executeable {
	final ANativeController controller;

	ANativeController$Executeable(ANativeController controller) {
		this.controller = controller;
	}

	public abstract Object run(OverlayObject target, int method, Object[] args);
}
