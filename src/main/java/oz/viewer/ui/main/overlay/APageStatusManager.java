/*
 * Shows the page status text in white on a half-transparent black background.
 */
package oz.viewer.ui.main.overlay;

import android.graphics.Color;
import android.widget.TextView;

/**
 * The page status over the pages ("3 / 10").
 */
public class APageStatusManager extends OverlayObject {
	private final TextView text;

	public APageStatusManager(OZOverlayLayout layout) {
		super(layout);
		text = new TextView(layout.getContext());
		text.setTextColor(Color.WHITE);
		text.setBackgroundColor(Color.argb(128, 0, 0, 0));
		view = text;
	}

	public void setPageStatusText(String status) {
		text.setText(status);
	}
}
