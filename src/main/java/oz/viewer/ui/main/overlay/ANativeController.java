package oz.viewer.ui.main.overlay;

import android.util.Log;
import android.util.SparseArray;

/**
 * Runs the renderer's commands on the parts of the viewer drawn over the pages. A command names its target (the
 * kind of overlay object), a method code of that kind and positional arguments; each kind has its executor
 * (ANativeController$Exe...).
 */
public class ANativeController {
	public static final int TARGET_STATUS = 10, TARGET_TOOLBAR = 11, TARGET_SCREEN_TOOL = 12, TARGET_SCROLL = 13,
			TARGET_SEARCH = 14, TARGET_TABLE = 15;

	private final OZOverlayLayout parent;
	private final SparseArray<ANativeController$Executeable> executors = new SparseArray<ANativeController$Executeable>();

	public ANativeController(OZOverlayLayout parent) {
		this.parent = parent;
		executors.put(TARGET_STATUS, new ANativeController$ExeStatus(this));
		executors.put(TARGET_TOOLBAR, new ANativeController$ExeToolbar(this));
		executors.put(TARGET_SCREEN_TOOL, new ANativeController$ExeScreenTool(this));
		executors.put(TARGET_SCROLL, new ANativeController$ExeScroll(this));
		executors.put(TARGET_SEARCH, new ANativeController$ExeSearch(this));
		executors.put(TARGET_TABLE, new ANativeController$ExeTable(this));
	}

	public OZOverlayLayout getParent() {
		return parent;
	}

	public OZOverlayLayout getViewerController() {
		return parent;
	}

	/** Runs method on the target's object; the result of a query, else null. */
	public Object execute(int target, int method, Object[] args) {
		ANativeController$Executeable executor = executors.get(target);
		if (executor == null) {
			Log.w("OZViewer", "unknown overlay target " + target);
			return null;
		}
		return executor.run(parent.getOverlayObject(target), method, args);
	}

	/** A method code the target's executor does not know. */
	public Object executeDefault(OverlayObject target, int method, Object[] args) {
		Log.w("OZViewer", "unknown method " + method + " for " + target.getClass().getSimpleName());
		return null;
	}

	/** A command for a target that has not been created. */
	public void executeErrorNeedCreate(int target, int method) {
		Log.w("OZViewer", "overlay target " + target + " must be created before method " + method);
	}
}
