/*
 * Lists one folder at a time and reacts to taps. ".." or a folder relists in place through show. A
 * file clears the owner's canceled flag, passes its absolute path to nativeOnOpenFile, then
 * dismisses the owner's open dialog if one is set.
 */
package oz.main;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list of the open dialog: ".." and the folders first, then the files. A folder opens in place; a file is
 * handed to the renderer to open, and the dialog closes.
 */
public class OZFileBrowser extends ListView {
	private final MainFrameView owner;
	private File current;

	public OZFileBrowser(Context context, MainFrameView owner, String root) {
		super(context);
		this.owner = owner;
		setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String name = (String) parent.getItemAtPosition(position);
				File chosen = "..".equals(name) ? current.getParentFile() : new File(current, name);
				if (chosen == null) return;
				if (chosen.isDirectory()) {
					show(chosen);
				} else {
					OZFileBrowser.this.owner.m_isCanceled = false;
					OZFileBrowser.this.owner.nativeOnOpenFile(chosen.getAbsolutePath());
					if (OZFileBrowser.this.owner.openDialog != null) OZFileBrowser.this.owner.openDialog.dismiss();
				}
			}
		});
		show(new File(root));
	}

	void show(File folder) {
		current = folder;
		List<String> rows = new ArrayList<String>();
		if (folder.getParentFile() != null) rows.add("..");
		// listFiles gives null when the folder cannot be read or is not a folder, which leaves
		// only "..".
		File[] files = folder.listFiles();
		if (files != null) {
			// Sorting by path first keeps folders and files each in that order after the two
			// passes split them.
			Arrays.sort(files);
			for (File f : files) if (f.isDirectory()) rows.add(f.getName());
			for (File f : files) if (!f.isDirectory()) rows.add(f.getName());
		}
		setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, rows));
	}
}
