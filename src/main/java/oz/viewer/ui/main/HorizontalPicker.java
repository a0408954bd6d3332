/*
 * Shows max numbered text items in a horizontally scrolling row. Tapping one first notifies the
 * click listener, then setValue highlights the item in blue, scrolls it toward the centre and
 * notifies the selection listener with its 0-based index.
 */
package oz.viewer.ui.main;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the numbers 1 to max that scrolls sideways; the value is the number chosen (item index + 1).
 */
public class HorizontalPicker extends HorizontalScrollView {
	private final LinearLayout row;
	private int value = 1;
	private HorizontalPicker$OnItemSelected selectedListener;
	private HorizontalPicker$OnItemClicked clickedListener;

	public HorizontalPicker(Context context, int max) {
		super(context);
		row = new LinearLayout(context);
		for (int i = 0; i < max; i++) {
			final int index = i;
			TextView item = new TextView(context);
			item.setText(String.valueOf(i + 1));
			item.setPadding(16, 8, 16, 8);
			item.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (clickedListener != null) clickedListener.onItemClicked(index);
					setValue(index + 1);
				}
			});
			row.addView(item);
		}
		addView(row);
	}

	public void setOnItemSelectedListener(HorizontalPicker$OnItemSelected listener) {
		selectedListener = listener;
	}

	public void setOnItemClickedListener(HorizontalPicker$OnItemClicked listener) {
		clickedListener = listener;
	}

	public int getValue() {
		return value;
	}

	/** Chooses value (kept within 1 to max), shows it and tells the listener. */
	public void setValue(int value) {
		// Clamps to the range 1 to the item count: with 5 items, 9 becomes 5 and 0 becomes 1; with
		// no items the value becomes 1 even though no item exists.
		this.value = Math.max(1, Math.min(value, row.getChildCount()));
		for (int i = 0; i < row.getChildCount(); i++) {
			((TextView) row.getChildAt(i)).setTextColor(i == this.value - 1 ? Color.BLUE : Color.BLACK);
		}
		View item = row.getChildAt(this.value - 1);
		// The null check covers an empty row, where there is no child to scroll to; otherwise the
		// item's centre is brought to the view's centre.
		if (item != null) smoothScrollTo(item.getLeft() - getWidth() / 2 + item.getWidth() / 2, 0);
		// Listeners get the 0-based index, one less than the stored value, and are called even
		// when the value did not change.
		if (selectedListener != null) selectedListener.onItemSelected(this.value - 1);
	}
}
