/*
 * Turns a history manager's revisions into one flat list of text rows: a header for each revision,
 * followed by indented rows for the components it changed, shown in a plain dialog.
 */
package oz.viewer.ui.history;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oz.main.OZStorage;

/**
 * Builds the dialog that lists a history: each revision (name, user, time) followed by the components it changed.
 */
public class HistoryNavigationUtil {
	public static Dialog makeHistoryDialog(Context context, HistoryNavigationManager manager) {
		// With no revisions it returns null and leaves the manager's showing flag unset, so
		// callers must check the result before showing it.
		if (manager.getRevisions().isEmpty()) return null;
		DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, OZStorage.getViewerLocale());
		List<String> rows = new ArrayList<String>();
		for (HistoryNavigationManager.Revision r : manager.getRevisions()) {
			// Uses the revision's end time, falling back to its start time when end is 0.
			rows.add(r.name + "  " + r.user + "  " + format.format(new Date(r.end != 0 ? r.end : r.start)));
			for (HistoryNavigationManager.Item item : r.items) {
				rows.add("    " + item.title + (item.text == null || item.text.length() == 0 ? "" : ": " + item.text));
			}
		}
		ListView list = new ListView(context);
		list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, rows));
		Dialog dialog = new Dialog(context);
		dialog.setContentView(list);
		manager.setShowing(true);
		return dialog;
	}
}
