/*
 * Keeps the side table's mode, width, auto-hide choices and one thumbnail view per page position,
 * and passes mode and tree changes on to a single ATableView. Thumbnail views are made on first
 * use, added to the table's thumbnail container and kept in a map by position; selection, updating
 * and clearing walk that map. Opening shows the table only when a mode other than nothing is set,
 * and choosing a thumbnail closes it when thumbnail auto hide is on.
 */
package oz.viewer.ui.main.overlay;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import oz.viewer.ui.main.ATableView;
import oz.viewer.ui.main.ATableView$ThumbnailView;

/**
 * The table beside the pages: the report's tree (mode 1), its page thumbnails (mode 2) or nothing (mode 0);
 * open or closed, and its width. Auto hide closes a mode's table after a choice.
 */
public class ATableManager extends OverlayObject {
	public static final int MODE_NOTHING = 0, MODE_TREE = 1, MODE_THUMBNAIL = 2;

	private final ATableView table;
	/**
	 * Thumbnail views by position; the container holds the same views in the order they were made.
	 */
	private final SparseArray<ATableView$ThumbnailView> thumbnails = new SparseArray<ATableView$ThumbnailView>();
	private int mode = MODE_NOTHING;
	private int width;
	/**
	 * -1 means no page is chosen; clearThumbnail resets it to -1.
	 */
	private int selectedPage = -1;
	private boolean autoHideTree, autoHideThumbnail, closeTreeAtAutoHide;
	private String treeTitle = "";

	public ATableManager(OZOverlayLayout layout) {
		super(layout);
		table = new ATableView(layout.getContext());
		view = table;
		view.setVisibility(View.GONE);
	}

	public int getMode() {
		return mode;
	}

	public boolean isTreeMode() {
		return mode == MODE_TREE;
	}

	public boolean isThumbnailMode() {
		return mode == MODE_THUMBNAIL;
	}

	public boolean isNothingMode() {
		return mode == MODE_NOTHING;
	}

	public void setTreeMode() {
		mode = MODE_TREE;
		// Switches the table's content but leaves it open or closed as it was.
		table.showMode(mode);
	}

	/** Thumbnails; with open, the table opens too. */
	public void setThumbnailMode(Boolean open) {
		mode = MODE_THUMBNAIL;
		table.showMode(mode);
		// With open false, the mode changes but the table keeps its visibility.
		if (open) openTable();
	}

	public void setNothingMode() {
		mode = MODE_NOTHING;
		closeTable();
	}

	public void setTreeData(String data, Integer selected, Integer count) {
		table.setTreeData(data);
	}

	public void setTreeTitle(String title) {
		treeTitle = title;
		table.setTitle(title);
	}

	public void setTableWidth(Integer width) {
		this.width = width;
		// The width is applied only when the table already has layout params; without them it is
		// just stored.
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp != null) {
			lp.width = width;
			view.setLayoutParams(lp);
		}
	}

	public void openTable() {
		// In nothing mode, a call to open leaves the table hidden.
		if (mode != MODE_NOTHING) show();
	}

	public void closeTable() {
		hide();
	}

	public boolean IsTableVisible() {
		return isShowing();
	}

	public void setAutoHideTree(Boolean hide) {
		autoHideTree = hide;
	}

	public void setAutoHideThumbnail(Boolean hide) {
		autoHideThumbnail = hide;
	}

	public void setCloseTreeAtAutoHide(Boolean close) {
		closeTreeAtAutoHide = close;
	}

	/** The thumbnail at position, made when there is none yet. */
	public ATableView$ThumbnailView createOrGetThumbnailView(Integer position) {
		ATableView$ThumbnailView tv = thumbnails.get(position);
		if (tv == null) {
			tv = new ATableView$ThumbnailView(layout.getContext());
			tv.setPosition(position);
			thumbnails.put(position, tv);
			// New views are appended, so the container's order is creation order, not position
			// order.
			table.getThumbnailContainer().addView(tv);
		}
		return tv;
	}

	public void setThumbnailInfo(Integer position, Boolean marker, String reportName, Integer pageIndex, Boolean select) {
		ATableView$ThumbnailView tv = createOrGetThumbnailView(position);
		tv.setHasThumbnailMarker(marker);
		tv.setReportName(reportName);
		tv.setPageIndex(pageIndex);
		if (select) selectThumbnailPage(position);
	}

	public void selectThumbnailPage(Integer position) {
		selectedPage = position;
		for (int i = 0; i < thumbnails.size(); i++) {
			// Marks only the view at position; if there is none, every view is unmarked while
			// selectedPage still takes position.
			thumbnails.valueAt(i).setSelected(thumbnails.keyAt(i) == position);
		}
		// A choice closes the table only in thumbnail mode with thumbnail auto hide on.
		if (isThumbnailMode() && autoHideThumbnail) closeTable();
	}

	public void clearThumbnail() {
		thumbnails.clear();
		table.getThumbnailContainer().removeAllViews();
		selectedPage = -1;
	}

	public void updateThumbnail() {
		for (int i = 0; i < thumbnails.size(); i++) thumbnails.valueAt(i).invalidate();
	}

	public void updateThumbnail(Integer position) {
		ATableView$ThumbnailView tv = thumbnails.get(position);
		if (tv != null) tv.invalidate();
	}
}
