/*
 * Holds the overlay objects drawn over a main frame's pages in one list, and adds as a child view
 * each one that has a view, placed by gravity. The constructor builds every manager with this
 * layout, registers them in a fixed order and makes the native controller last, once all objects
 * are in place. getOverlayObject maps a native target constant to one of the fixed managers. For
 * the toolbar target it prefers a bottom toolbar if one was added later.
 */
package oz.viewer.ui.main.overlay;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import oz.main.MainFrameView;

/**
 * The layer over the pages of a main frame that holds the viewer's overlay objects: toolbar, page status, screen
 * tool, scroll bar, search bar, table, navigator and comments. The renderer drives them through the native
 * controller.
 */
public class OZOverlayLayout extends FrameLayout {
	private final MainFrameView mainFrame;
	private final ANativeController nativeController;
	/**
	 * Registration order matters: the toolbar lookup scans this list from its end.
	 */
	private final List<OverlayObject> objects = new ArrayList<OverlayObject>();
	private final AToolbarManager toolbar;
	private final APageStatusManager status;
	private final AScreenToolController screenTool;
	private final AScrollManager scroll;
	private final ASearchManager search;
	private final ATableManager table;
	private final ANavigatorManager navigator;
	private final ACommentManager commentManager;

	public OZOverlayLayout(Context context, MainFrameView mainFrame) {
		super(context);
		this.mainFrame = mainFrame;
		toolbar = new AToolbarManager(this);
		status = new APageStatusManager(this);
		screenTool = new AScreenToolController(this);
		scroll = new AScrollManager(this);
		search = new ASearchManager(this);
		table = new ATableManager(this);
		navigator = new ANavigatorManager(this);
		commentManager = new ACommentManager(this);
		addOverlayObject(toolbar, Gravity.TOP);
		addOverlayObject(status, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		addOverlayObject(scroll, Gravity.RIGHT);
		addOverlayObject(search, Gravity.TOP);
		addOverlayObject(table, Gravity.LEFT);
		addOverlayObject(navigator, Gravity.BOTTOM);
		// The screen tool and comment manager only join the list; their views, if any, are not
		// added as children here.
		objects.add(screenTool);
		objects.add(commentManager);
		nativeController = new ANativeController(this);
	}

	public MainFrameView getMainFrameView() {
		return mainFrame;
	}

	private void addOverlayObject(OverlayObject object, int gravity) {
		objects.add(object);
		View v = object.getView();
		// Objects without a view are tracked but not laid out; views get WRAP_CONTENT in both
		// directions.
		if (v != null) addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
	}

	public void addOverlayObject(OverlayObject object) {
		// Public additions default to bottom gravity.
		addOverlayObject(object, Gravity.BOTTOM);
	}

	public void removeOverlayObject(OverlayObject object) {
		objects.remove(object);
		// Removing an object that was never added leaves the list unchanged.
		if (object.getView() != null) removeView(object.getView());
	}

	/** The object of a target kind (ANativeController.TARGET_*), or null when none is made. */
	public OverlayObject getOverlayObject(int target) {
		switch (target) {
			case ANativeController.TARGET_STATUS:
				return status;
			case ANativeController.TARGET_TOOLBAR:
				// The constructor adds no ABottomToolbarManager, so one can only come from the
				// public addOverlayObject; scanning from the end returns the most recently added
				// one, else the top toolbar.
				for (int i = objects.size() - 1; i >= 0; i--) {
					if (objects.get(i) instanceof ABottomToolbarManager) return objects.get(i);
				}
				return toolbar;
			case ANativeController.TARGET_SCREEN_TOOL:
				return screenTool;
			case ANativeController.TARGET_SCROLL:
				return scroll;
			case ANativeController.TARGET_SEARCH:
				return search;
			case ANativeController.TARGET_TABLE:
				return table;
			// The navigator and comment manager have no target here, so unknown targets and those
			// get null.
			default:
				return null;
		}
	}

	public ANativeController getNativeController() {
		return nativeController;
	}

	public AToolbarManager getToolbar() {
		return toolbar;
	}

	public AScreenToolController getScreenToolController() {
		return screenTool;
	}

	public ATableManager getTable() {
		return table;
	}

	public ANavigatorManager getNavigator() {
		return navigator;
	}

	public ACommentManager getCommentManager() {
		return commentManager;
	}
}
