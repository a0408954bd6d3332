package oz.viewer.ui.main.overlay;

import oz.viewer.ui.edit.AEditableBaseView;

/**
 * The comment layer over the pages: the editing view that comments are written in while a comment mode is on.
 */
public class ACommentManager extends OverlayObject {
	private AEditableBaseView baseView;

	public ACommentManager(OZOverlayLayout layout) {
		super(layout);
	}

	public AEditableBaseView getBaseView() {
		return baseView;
	}

	public void setBaseView(AEditableBaseView baseView) {
		this.baseView = baseView;
		view = baseView;
	}
}
