package oz.client.shape.ui.view;

/**
 * Told when the draw / erase switch of a sign pad changes: mode 0 draw, 1 erase.
 */
public interface OZSignPadEraseGroupVIew$OnModeChangeListener {
	void onModeChange(OZSignPadEraseGroupVIew group, int mode);
}
