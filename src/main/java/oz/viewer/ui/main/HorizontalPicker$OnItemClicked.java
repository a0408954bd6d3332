package oz.viewer.ui.main;

/**
 * Told the index of the item tapped in a HorizontalPicker.
 */
public interface HorizontalPicker$OnItemClicked {
	void onItemClicked(int index);
}
