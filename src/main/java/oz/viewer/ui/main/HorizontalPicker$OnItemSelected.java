package oz.viewer.ui.main;

/**
 * Told the index of the item a HorizontalPicker settles on.
 */
public interface HorizontalPicker$OnItemSelected {
	void onItemSelected(int index);
}
