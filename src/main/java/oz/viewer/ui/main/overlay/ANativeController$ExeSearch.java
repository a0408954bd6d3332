/*
 * Maps method codes onto an ASearchManager: two codes switch search option flags from a Boolean
 * argument and one sets the text to find. The rest go to executeDefault.
 */
package oz.viewer.ui.main.overlay;

class ANativeController$ExeSearch extends ANativeController$Executeable {
	private static final int METHOD_SETMATCHCASE = 1;
	private static final int METHOD_SETWHOLEWORD = 2;
	private static final int METHOD_SETFINDWORD = 3;

	ANativeController$ExeSearch(ANativeController controller) {
		super(controller);
	}

	public Object run(OverlayObject target, int method, Object[] args) {
		ASearchManager search = (ASearchManager) target;
		switch (method) {
			case METHOD_SETMATCHCASE: {
				// True enables option flag 4 and false disables it; the whole-word case below does
				// the same with flag 2.
				if ((Boolean) args[0])
					search.enableOption(4);
				else
					search.disableOption(4);
				break;
			}
			case METHOD_SETWHOLEWORD: {
				if ((Boolean) args[0])
					search.enableOption(2);
				else
					search.disableOption(2);
				break;
			}
			case METHOD_SETFINDWORD: {
				search.setFindWord((String) args[0]);
				break;
			}
			default: {
				controller.executeDefault(search, method, args);
				break;
			}
		}
		return null;
	}
}
