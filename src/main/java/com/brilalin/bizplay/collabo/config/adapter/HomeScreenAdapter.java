/*
 * Draws the home setting list in one column: the first item as a header, the last as a footer, and
 * each item between as a body row with a divider. moveMode switches every row between showing a
 * move handle and showing the description text. moveItem swaps two entries in the list passed in
 * and animates the change. setMoveMode only sets the flag, so the caller must refresh the rows to
 * see it.
 */
package com.brilalin.bizplay.collabo.config.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.adapter.item.HomeItem;

import java.util.Collections;
import java.util.List;

public class HomeScreenAdapter extends RecyclerView.Adapter<HomeScreenAdapter.HomeScreenViewHolder> {
    private List<HomeItem> items;
    /**
     * Read on every bind; changing it does not redraw rows that are already bound.
     */
    private boolean moveMode = false;

    public HomeScreenAdapter(List<HomeItem> items) {
        this.items = items;
    }

    /**
     * Swaps exactly two entries of the caller's list in place, then reports a move; e.g. moving
     * from 1 to 2 exchanges those entries and row 1 slides down one slot.
     */
    public void moveItem(int fromPosition, int toPosition) {

        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);

    }

    public boolean isMoveMode() {
        return moveMode;
    }

    @Override
    public void onBindViewHolder(HomeScreenViewHolder holder, int position) {
        HomeItem item = items.get(position);
        // Example: with 5 items, 0 is the header, 4 is the footer and 1 to 3 are body rows with
        // dividers; with one item, position 0 shows both header and footer.
        int lastPosition = getItemCount() - 1;

        holder.llHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.llBody.setVisibility(position == 0 || position == lastPosition ? View.GONE : View.VISIBLE);
        holder.divider.setVisibility(position == 0 || position == lastPosition ? View.GONE : View.VISIBLE);
        holder.llBottom.setVisibility(position == lastPosition ? View.VISIBLE : View.GONE);
        // The handle and the description are never shown together.
        holder.ivMove.setVisibility(moveMode ? View.VISIBLE : View.GONE);
        holder.tvDescription.setVisibility(moveMode ? View.GONE : View.VISIBLE);
        // The title is set on every row, header and footer included.
        holder.tvHome.setText(item.title);
    }

    @Override
    public HomeScreenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.config_home_setting_item, parent, false);
        return new HomeScreenViewHolder(view);
    }

    public void setMoveMode(boolean move) {
        this.moveMode = move;
    }

    public void setItems(List<HomeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn.
        return items == null ? 0 : items.size();
    }

    /**
     * An inner class that holds the row's views; the binding class fills its fields.
     */
    class HomeScreenViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.llHeader)
        LinearLayout llHeader;

        @BindView(R.id.llBody)
        LinearLayout llBody;

        @BindView(R.id.tvHome)
        TextView tvHome;

        @BindView(R.id.ivMove)
        ImageView ivMove;

        @BindView(R.id.horizontalDivider)
        View divider;

        @BindView(R.id.llBottom)
        LinearLayout llBottom;

        @BindView(R.id.tvDescription)
        TextView tvDescription;

        HomeScreenViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
