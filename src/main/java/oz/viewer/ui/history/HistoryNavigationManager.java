package oz.viewer.ui.history;

import java.util.ArrayList;
import java.util.List;

import oz.main.MainFrameView;

/**
 * The change history of an e-form that the renderer reports: revisions (who, when, what) and, under each, the
 * components it changed with their place on the page.
 */
public class HistoryNavigationManager {
	/** One changed component. */
	public static class Item {
		public final int id, type, x, y, width, height;
		public final String title, text, extra;
		public final boolean flag;

		Item(int id, int type, int x, int y, int width, int height, String title, String text, String extra, boolean flag) {
			this.id = id;
			this.type = type;
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			this.title = title;
			this.text = text;
			this.extra = extra;
			this.flag = flag;
		}
	}

	/** One revision and its changed components. */
	public static class Revision {
		public final String name, user, description;
		public final long start, end;
		public final List<Item> items = new ArrayList<Item>();

		Revision(String name, String user, long start, long end, String description) {
			this.name = name;
			this.user = user;
			this.start = start;
			this.end = end;
			this.description = description;
		}
	}

	private final MainFrameView owner;
	private final List<Revision> revisions = new ArrayList<Revision>();
	private boolean showing;

	public HistoryNavigationManager(MainFrameView owner) {
		this.owner = owner;
	}

	public MainFrameView getOwner() {
		return owner;
	}

	public void addRevision(String name, String user, long start, long end, String description) {
		revisions.add(new Revision(name, user, start, end, description));
	}

	/** Adds a changed component to the last revision. */
	public void addItem(int id, int type, int x, int y, int width, int height, String title, String text, String extra, boolean flag) {
		if (revisions.isEmpty()) addRevision("", "", 0L, 0L, "");
		revisions.get(revisions.size() - 1).items.add(new Item(id, type, x, y, width, height, title, text, extra, flag));
	}

	public List<Revision> getRevisions() {
		return revisions;
	}

	void setShowing(boolean showing) {
		this.showing = showing;
	}

	public boolean isShowing() {
		return showing;
	}

	/** The history dialog has closed. */
	public void dismiss() {
		showing = false;
	}
}
