package oz.viewer.ui.main.overlay;

import java.util.Collections;
import java.util.Comparator;

/**
 * The toolbar at the bottom of the viewer (input mode): its buttons stand in the order of their show index.
 */
public class ABottomToolbarManager extends ToolbarManagerBase {
	public ABottomToolbarManager(OZOverlayLayout layout) {
		super(layout);
	}

	public void addButton(int type, ABottomToolbarButtonInfo button) {
		button.type = type;
		add(button);
	}

	@Override
	protected void arrange() {
		Collections.sort(buttons, new Comparator<AButtonInfo>() {
			public int compare(AButtonInfo a, AButtonInfo b) {
				return ((ABottomToolbarButtonInfo) a).getShowIndex() - ((ABottomToolbarButtonInfo) b).getShowIndex();
			}
		});
		super.arrange();
	}
}
