package oz.viewer.ui.main;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The side panel of the viewer: the report's tree (a title and a list of entries) or its page thumbnails.
 */
public class ATableView extends LinearLayout {
	private final TextView title;
	private final ListView tree;
	private final ScrollView thumbnailScroll;
	private final LinearLayout thumbnails;
	private final List<String> treeRows = new ArrayList<String>();

	public ATableView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		title = new TextView(context);
		addView(title);
		tree = new ListView(context);
		addView(tree, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		thumbnailScroll = new ScrollView(context);
		thumbnails = new LinearLayout(context);
		thumbnails.setOrientation(VERTICAL);
		thumbnailScroll.addView(thumbnails);
		addView(thumbnailScroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	/** Tree data: one entry a line, indented by its level. */
	public void setTreeData(String data) {
		treeRows.clear();
		if (data != null) {
			for (String row : data.split("\n")) if (row.length() > 0) treeRows.add(row);
		}
		tree.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, treeRows));
	}

	/** mode 1 shows the tree, 2 the thumbnails. */
	public void showMode(int mode) {
		tree.setVisibility(mode == 1 ? VISIBLE : GONE);
		title.setVisibility(mode == 1 ? VISIBLE : GONE);
		thumbnailScroll.setVisibility(mode == 2 ? VISIBLE : GONE);
	}

	public LinearLayout getThumbnailContainer() {
		return thumbnails;
	}
}
