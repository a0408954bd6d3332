package oz.viewer.ui.main.overlay;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of buttons over the pages, found by their kind and key.
 */
public abstract class ToolbarManagerBase extends OverlayObject {
	protected final List<AButtonInfo> buttons = new ArrayList<AButtonInfo>();
	protected final LinearLayout bar;

	protected ToolbarManagerBase(OZOverlayLayout layout) {
		super(layout);
		bar = new LinearLayout(layout.getContext());
		bar.setOrientation(LinearLayout.HORIZONTAL);
		view = bar;
	}

	public AButtonInfo getButtonFromKey(Integer type, Integer key) {
		for (AButtonInfo b : buttons) {
			if (b.getType() == type && b.getKey() == key) return b;
		}
		return null;
	}

	protected void add(AButtonInfo button) {
		buttons.add(button);
		arrange();
	}

	/** Puts the buttons in the bar in their order. */
	protected void arrange() {
		bar.removeAllViews();
		for (AButtonInfo b : buttons) {
			View v = b.getButton();
			bar.addView(v);
		}
	}
}
