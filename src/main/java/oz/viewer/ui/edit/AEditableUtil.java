/*
 * Two static helpers that set a view's padding, either equal on all sides or one horizontal and
 * one vertical value.
 */
package oz.viewer.ui.edit;

import android.view.View;

/**
 * Layout helpers of the image editor.
 */
public class AEditableUtil {
	public static void applyPadding(View view, int padding) {
		view.setPadding(padding, padding, padding, padding);
	}

	public static void applyHorizontalVerticalPadding(View view, int horizontal, int vertical) {
		view.setPadding(horizontal, vertical, horizontal, vertical);
	}
}
