/*
 * Dispatches numeric method codes to toolbar overlays by range: below 1001, generic button
 * operations on any ToolbarManagerBase; 1001 to 2000, the viewer toolbar; 2001 and up, the bottom
 * toolbar, including its creation and disposal. run deals with a missing target first, since
 * creation is the only code that can act before a toolbar exists. Every path returns null.
 */
package oz.viewer.ui.main.overlay;

class ANativeController$ExeToolbar extends ANativeController$Executeable {
	private static final int METHOD_SETBUTTONENABLE = 1;
	private static final int METHOD_SETBUTTONVISIBLE = 2;
	private static final int METHOD_SETBUTTONSHOW = 3;
	private static final int METHOD_ADDTOOLBARBUTTON = 1001;
	private static final int METHOD_CLEARTOOLBARBUTTON = 1002;
	private static final int METHOD_SETCOMMENTBUTTONVISIBLE = 1003;
	private static final int METHOD_SETPARAMETERBUTTONVISIBLE = 1004;
	private static final int METHOD_SETTOOLBARBUTTONVISIBLE = 1005;
	private static final int METHOD_SETTOOLBARBUTTONINFOENABLE = 1006;
	private static final int METHOD_CHANGETOOLBARBUTTON = 1007;
	private static final int METHOD_SETNAVIGATORBUTTONINFOENABLE = 1008;
	private static final int METHOD_SETNAVIGATORENABLE = 1009;
	private static final int METHOD_CREATE_TOOLBAR = 2001;
	private static final int METHOD_DISPOSE_TOOLBAR = 2002;
	private static final int METHOD_INIT_INPUT_MODE = 2003;
	private static final int METHOD_SET_SHOW_INDEX = 2004;

	ANativeController$ExeToolbar(ANativeController controller) {
		super(controller);
	}

	/**
	 * Also reached with a null toolbar for code 2001, so only the create/dispose branch checks for
	 * null; the other bottom-toolbar codes assume an existing toolbar.
	 */
	private Object runBottomToolbar(ABottomToolbarManager toolbar, int method,
			Object[] args) {
		switch (method) {
			case METHOD_CREATE_TOOLBAR :
			case METHOD_DISPOSE_TOOLBAR: {
				// Removing any existing toolbar first makes create act as a replace, while dispose
				// only removes and adds nothing.
				if (null != toolbar) controller.getParent().removeOverlayObject(toolbar);
				if (method == METHOD_CREATE_TOOLBAR)
					controller.getViewerController().addOverlayObject(
							new ABottomToolbarManager(controller.getViewerController()));
				break;
			}
			case METHOD_INIT_INPUT_MODE: {
				ABottomToolbarButtonInfo button;
				for (int index = 0; index < 2; index++) {
					button = new ABottomToolbarButtonInfo(toolbar, index);
					toolbar.addButton(0, button);
				}
				break;
			}
			case METHOD_SET_SHOW_INDEX: {
				// args[0] and args[1] form the button key and args[2] is the show index; the
				// button found must be an ABottomToolbarButtonInfo or the cast throws.
				ABottomToolbarButtonInfo button = (ABottomToolbarButtonInfo) toolbar
						.getButtonFromKey((Integer) args[0], (Integer) args[1]);
				button.setShowIndex((Integer) args[2]);
				break;
			}

			default: {
				controller.executeDefault(toolbar, method, args);
				break;
			}
		}
		return null;
	}

	private Object runViewerToolbar(AToolbarManager toolbar, int method,
			Object[] args) {
		AButtonInfo button;
		switch (method) {
			case METHOD_SETCOMMENTBUTTONVISIBLE: {
				toolbar.setButtonTypeVisibility(0,
						(Boolean) args[0]);
				break;
			}
			case METHOD_SETPARAMETERBUTTONVISIBLE: {
				toolbar.setButtonTypeVisibility(1,
						(Boolean) args[0]);
				break;
			}
			case METHOD_SETTOOLBARBUTTONVISIBLE: {
				// The requested value is ANDed with hand mode: asking for true while the screen
				// tool is not in hand mode passes false.
				toolbar.setButtonTypeVisibility(2,
						(Boolean) args[0]
								&& controller.getViewerController()
										.getScreenToolController().isHandMode());
				break;
			}
			case METHOD_ADDTOOLBARBUTTON: {
				toolbar.addToolbarButton((Integer) args[0], (Integer) args[1]);
				break;
			}
			case METHOD_CLEARTOOLBARBUTTON: {
				// Clears button type 2, the same type the enable and change codes look buttons up
				// in.
				toolbar.clearButton(2);
				break;
			}
			case METHOD_SETTOOLBARBUTTONINFOENABLE: {
				button = toolbar.getButtonFromKey(
						2, (Integer) args[0]);
				// A key with no matching button is skipped.
				if (null != button) button.setEnabled((Boolean) args[1]);
				break;
			}
			case METHOD_CHANGETOOLBARBUTTON: {
				button = toolbar.getButtonFromKey(
						2, (Integer) args[0]);
				if (null != button) button.setIndex((Integer) args[1]);
				break;
			}
			case METHOD_SETNAVIGATORBUTTONINFOENABLE: {
				// The navigator codes act on the viewer controller's navigator, not on the toolbar
				// passed as target.
				controller.getViewerController().getNavigator().setButtonEnable((Integer) args[0], (Boolean) args[1]);
				break;
			}
			case METHOD_SETNAVIGATORENABLE: {
				controller.getViewerController().getNavigator().setEnable((Boolean) args[0]);
				break;
			}
			
			default: {
				controller.executeDefault(toolbar, method, args);
				break;
			}
		}
		return null;
	}

	public Object run(OverlayObject target, int method, Object[] args) {
		// With no toolbar yet, code 2001 creates one, code 2002 does nothing, and any other code
		// is reported through executeErrorNeedCreate with 11 and the code.
		if (null == target) {
			if (method == METHOD_CREATE_TOOLBAR)
				runBottomToolbar(null, method, args);
			else if (method != METHOD_DISPOSE_TOOLBAR)
				controller.executeErrorNeedCreate(11,
						method);
			return null;
		} else if (target instanceof ToolbarManagerBase) {
			// The range decides the cast: the target must be an AToolbarManager for 1001 to 2000
			// and an ABottomToolbarManager from 2001 up.
			if (method >= METHOD_ADDTOOLBARBUTTON && method < METHOD_CREATE_TOOLBAR) {
				runViewerToolbar((AToolbarManager) target, method, args);
			} else if (method >= METHOD_CREATE_TOOLBAR) {
				runBottomToolbar((ABottomToolbarManager) target, method, args);
			} else {
				ToolbarManagerBase toolbar = (ToolbarManagerBase) target;
				switch (method) {
					// Generic codes take the button key from args[0] and args[1] and the new value
					// from args[2].
					case METHOD_SETBUTTONENABLE: {
						toolbar.getButtonFromKey((Integer) args[0], (Integer) args[1])
								.setEnabled((Boolean) args[2]);
						break;
					}
					case METHOD_SETBUTTONVISIBLE: {
						toolbar.getButtonFromKey((Integer) args[0], (Integer) args[1])
								.setVisibility((Integer) args[2]);
						break;
					}
					case METHOD_SETBUTTONSHOW: {
						// True in args[2] shows the button and false hides it.
						if ((Boolean) args[2])
							toolbar.getButtonFromKey((Integer) args[0],
									(Integer) args[1]).show();
						else
							toolbar.getButtonFromKey((Integer) args[0],
									(Integer) args[1]).hide();
						break;
					}
					
					default: {
						controller.executeDefault(toolbar, method, args);
						break;
					}
				}
			}
		}
		return null;
	}
}
