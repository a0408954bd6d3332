/*
 * Translates numeric method codes into calls on an AScreenToolController overlay: run casts the
 * target, switches on the code, and either changes the screen tool mode or returns the answer of a
 * mode query. Codes it does not handle go to the owning controller's executeDefault.
 */
package oz.viewer.ui.main.overlay;

class ANativeController$ExeScreenTool extends ANativeController$Executeable {
	/**
	 * These codes are private to this executor, and the same number means a different call in
	 * sibling executors: 1 is setHandMode here but setPageView in the scroll executor.
	 */
	private static final int METHOD_SETHANDMODE = 1;
	private static final int METHOD_SETCOMMENTMODE = 2;
	private static final int METHOD_SETCOMMENTMEMOMODE = 3;
	private static final int METHOD_SETUSEMODECHANGETOAST = 4;
	private static final int METHOD_SETUSEUSERACTIONCOMMAND = 5;
	private static final int METHOD_UPDATE = 6;
	private static final int METHOD_ISCOMMENTMEMOMODE = 7;
	private static final int METHOD_ISCOMMENTMODE = 8;
	private static final int METHOD_ISCOMMENTFILLMODE = 9;
	private static final int METHOD_SETCOMMENTFILLMODE = 10;

	ANativeController$ExeScreenTool(ANativeController controller) {
		super(controller);
	}

	public Object run(OverlayObject target, int method, Object[] args) {
		AScreenToolController screenMode = (AScreenToolController) target;
		switch (method) {
			// Only the three query codes return a value; every other handled code breaks out to
			// the final null return.
			case METHOD_ISCOMMENTMEMOMODE: {
				return screenMode.isCommentMemoMode();
			}
			case METHOD_ISCOMMENTMODE: {
				return screenMode.isCommentMode();
			}
			case METHOD_ISCOMMENTFILLMODE: {
				return screenMode.isCommentFillMode();
			}
			case METHOD_SETHANDMODE: {
				screenMode.setHandMode();
				break;
			}
			case METHOD_SETCOMMENTMODE: {
				screenMode.setCommentMode();
				break;
			}
			case METHOD_SETCOMMENTMEMOMODE: {
				screenMode.setCommentMemoMode();
				break;
			}
			case METHOD_SETUSEMODECHANGETOAST: {
				// args[0] must hold a Boolean or the cast throws ClassCastException, and an empty
				// args array throws before the call.
				screenMode.setUseModeChangeToast((Boolean) args[0]);
				break;
			}
			case METHOD_SETUSEUSERACTIONCOMMAND: {
				screenMode.setUseUserActionCommand((Boolean) args[0]);
				break;
			}
			case METHOD_UPDATE: {
				screenMode.update();
				break;
			}
			case METHOD_SETCOMMENTFILLMODE: {
				screenMode.setCommentFillMode();
				break;
			}

			default: {
				controller.executeDefault(screenMode, method, args);
				break;
			}
		}
		return null;
	}
}
