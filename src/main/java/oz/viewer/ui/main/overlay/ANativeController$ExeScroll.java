/*
 * Routes method codes to an AScrollManager: code 1 attaches a page view, and any other code goes
 * to executeDefault.
 */
package oz.viewer.ui.main.overlay;

import oz.main.OZPageView;

class ANativeController$ExeScroll extends ANativeController$Executeable {
	private static final int METHOD_SETPAGEVIEW = 1;

	ANativeController$ExeScroll(ANativeController controller) {
		super(controller);
	}

	public Object run(OverlayObject target, int method, Object[] args) {
		AScrollManager scroll = (AScrollManager) target;
		switch (method) {
			case METHOD_SETPAGEVIEW: {
				// A null view hides the scroller before it is detached, and a non-null view is set
				// before show runs.
				if (null == args[0]) scroll.hide();
				scroll.setPageView((OZPageView) args[0]);
				if (null != args[0]) scroll.show();
				break;
			}

			default: {
				controller.executeDefault(scroll, method, args);
				break;
			}
		}
		return null;
	}
}
