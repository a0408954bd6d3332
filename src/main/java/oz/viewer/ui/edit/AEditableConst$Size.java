package oz.viewer.ui.edit;

import oz.main.OZStorage;

/**
 * Sizes of the image editor, in pixels for the screen's density.
 */
public class AEditableConst$Size {
	public static final int spacing = OZStorage.getPaddingInt(8);
	public static final int touchMargin = OZStorage.getPaddingInt(20);
	public static final int minTrackerSize = OZStorage.getPaddingInt(40);
	public static final int borderInset = OZStorage.getPaddingInt(2);
	public static final float borderStrokeWidth = OZStorage.getPadding(2);
}
