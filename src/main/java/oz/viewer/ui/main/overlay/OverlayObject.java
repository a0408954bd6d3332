package oz.viewer.ui.main.overlay;

import android.view.View;

/**
 * A part of the viewer drawn over the pages (toolbar, status, scroll bar, search bar, table ...): it owns a view
 * that the overlay layout holds, and shows or hides it.
 */
public abstract class OverlayObject {
	protected final OZOverlayLayout layout;
	protected View view;

	protected OverlayObject(OZOverlayLayout layout) {
		this.layout = layout;
	}

	public View getView() {
		return view;
	}

	public void show() {
		if (view != null) view.setVisibility(View.VISIBLE);
	}

	public void hide() {
		if (view != null) view.setVisibility(View.GONE);
	}

	public boolean isShowing() {
		return view != null && view.getVisibility() == View.VISIBLE;
	}
}
