/*
 * Builds one side of a row's swipe menu. createMenu turns each SwipeMenuItem into a centered
 * vertical cell with an optional icon and label, sized by the item. Each cell's click reports a
 * SwipeMenuBridge (layout, side and item index) and the row's list position to the listener.
 */
package com.brilalin.bizplay.collabo.chatting.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One side's swipe menu of a row: a horizontal strip with a view per SwipeMenuItem; a click reports the item to the
 * list's OnItemMenuClickListener.
 */
public class SwipeMenuView extends LinearLayout {

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void createMenu(RecyclerView.ViewHolder holder, SwipeMenu menu, SwipeMenuLayout layout, int direction,
                           OnItemMenuClickListener listener, int headerCount) {
        // The same strip is rebuilt on every bind of a reused row, so the old cells are dropped
        // first; otherwise cells would pile up.
        removeAllViews();
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            LinearLayout itemView = new LinearLayout(getContext());
            itemView.setOrientation(VERTICAL);
            itemView.setGravity(Gravity.CENTER);
            itemView.setBackgroundColor(item.getBackgroundColor());
            // A resource id of 0 means none, so an item with neither image nor text gives an empty
            // colored cell.
            if (item.getImage() != 0) {
                ImageView image = new ImageView(getContext());
                image.setImageResource(item.getImage());
                itemView.addView(image);
            }
            if (item.getText() != 0) {
                TextView text = new TextView(getContext());
                text.setText(item.getText());
                text.setTextColor(item.getTextColor());
                text.setGravity(Gravity.CENTER);
                itemView.addView(text);
            }
            final int index = i;
            itemView.setOnClickListener((View v) -> {
                if (listener != null) {
                    // The position is read at click time, so it reflects moves made since binding,
                    // and it may be -1 (NO_POSITION) while a layout is pending. With headerCount
                    // 0, as SwipeRecyclerView passes, row 3 reports 3.
                    listener.onItemClick(new SwipeMenuBridge(layout, direction, index),
                            holder.getAdapterPosition() - headerCount);
                }
            });
            addView(itemView, new LayoutParams(item.getWidth(), item.getHeight()));
        }
    }
}
