/*
 * Forwards code 1, with a String in args[0], to the page status manager's text; any other code
 * falls back to executeDefault.
 */
package oz.viewer.ui.main.overlay;

class ANativeController$ExeStatus extends ANativeController$Executeable{
	public static final int METHOD_SETTEXT = 1;

	ANativeController$ExeStatus(ANativeController controller) {
		super(controller);
	}

	public Object run(OverlayObject target, int method, Object[] args) {
		APageStatusManager status = (APageStatusManager) target;
		switch (method) {
			case METHOD_SETTEXT: {
				status.setPageStatusText((String) args[0]);
				break;
			}
			default: {
				controller.executeDefault(status, method, args);
				break;
			}
		}
		return null;
	}
}
