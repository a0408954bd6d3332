/*
 * Shows the folder browser's entries and turns a tap into navigation: open either moves the owning
 * OZFileBrowserView into a folder (its currentPath, its path field, then its refresh) or copies a
 * file's name into its name field.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The list of the folder browser: a folder opens on a click, a file puts its name in the name field.
 */
public class OZFileBrowserListView extends ListView {
	private final OZFileBrowserView browser;

	public OZFileBrowserListView(Context context, OZFileBrowserView browser) {
		super(context);
		this.browser = browser;
		setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter's items are OZFileInfo objects, as handed to setData, so this cast
				// holds for every row.
				OZFileInfo info = (OZFileInfo) parent.getItemAtPosition(position);
				open(info);
			}
		});
	}

	/**
	 * Each call replaces the adapter, so the list shows exactly the given entries, and each row's
	 * text is the item's toString.
	 */
	public void setData(ArrayList files) {
		setAdapter(new ArrayAdapter<OZFileInfo>(getContext(), android.R.layout.simple_list_item_1, files));
	}

	void open(OZFileInfo info) {
		if (info.isDirectory()) {
			browser.currentPath = info.getFullpath();
			browser.pathText.setText(browser.currentPath);
			browser.refresh();
		} else {
			browser.fileNameText.setText(info.getName());
		}
	}
}
