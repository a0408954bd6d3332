package oz.viewer.ui.edit;

/**
 * A view inside the image editor that knows the editor it belongs to.
 */
public interface AEditableChildView {
	AEditableBaseView getBaseView();
}
