package oz.viewer.ui.main.overlay;

import java.util.Iterator;

/**
 * The viewer's toolbar. Its buttons are of three kinds: 0 comment, 1 parameter, 2 the report's own buttons.
 */
public class AToolbarManager extends ToolbarManagerBase {
	public static final int TYPE_COMMENT = 0, TYPE_PARAMETER = 1, TYPE_TOOLBAR = 2;

	public AToolbarManager(OZOverlayLayout layout) {
		super(layout);
	}

	/** Adds a report button with its key and face index. */
	public void addToolbarButton(Integer key, Integer index) {
		add(new AButtonInfo(layout.getContext(), TYPE_TOOLBAR, key, index));
	}

	public void clearButton(int type) {
		for (Iterator<AButtonInfo> it = buttons.iterator(); it.hasNext(); ) {
			if (it.next().getType() == type) it.remove();
		}
		arrange();
	}

	public AButtonInfo getButtonFromKey(int type, Integer key) {
		return super.getButtonFromKey(type, key);
	}

	public void setButtonTypeVisibility(int type, Boolean visible) {
		for (AButtonInfo b : buttons) {
			if (b.getType() == type) {
				if (visible) b.show();
				else b.hide();
			}
		}
	}
}
