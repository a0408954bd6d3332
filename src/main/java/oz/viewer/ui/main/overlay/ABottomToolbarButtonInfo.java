package oz.viewer.ui.main.overlay;

/**
 * A button of the bottom toolbar; the toolbar shows the buttons in the order of their show index.
 */
public class ABottomToolbarButtonInfo extends AButtonInfo {
	private final ToolbarManagerBase toolbar;
	private int showIndex;

	public ABottomToolbarButtonInfo(ToolbarManagerBase toolbar, int index) {
		super(toolbar.layout.getContext(), 0, index, index);
		this.toolbar = toolbar;
		this.showIndex = index;
	}

	public int getShowIndex() {
		return showIndex;
	}

	public void setShowIndex(Integer showIndex) {
		this.showIndex = showIndex;
		toolbar.arrange();
	}
}
