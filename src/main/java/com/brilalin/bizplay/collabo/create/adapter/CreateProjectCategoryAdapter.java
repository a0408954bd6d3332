/*
 * Shows project categories in a RecyclerView as single-choice rows. Each row's holder is bound by
 * ButterKnife. A tap stores the row's adapter position as the selected one and redraws every row,
 * and bind compares each position with that stored index to pick the check image. getSelectedItem
 * and getSelectedPosition let the screen read the choice back.
 */
package com.brilalin.bizplay.collabo.create.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.create.data.ProjectCategoryItem;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

public class CreateProjectCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private ArrayList<ProjectCategoryItem> items = new ArrayList<>();
    /**
     * Index into items of the chosen row. It starts at the first row and is not reset when
     * setItems swaps the list.
     */
    private int selectedPosition = 0;

    /**
     * Returns null for an empty list; otherwise indexes items directly, so selectedPosition must
     * lie below items.size().
     */
    public ProjectCategoryItem getSelectedItem() {
        if (items.size() > 0) {
            return items.get(selectedPosition);
        }
        return null;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setItems(ArrayList<ProjectCategoryItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so rows keep their old check marks until the caller refreshes
     * them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public CreateProjectCategoryAdapter(Activity activity, ArrayList<ProjectCategoryItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CategoryViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.create_project_category_item, parent, false);
        return new CategoryViewHolder(view);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_CategoryItem)
        LinearLayout ll_CategoryItem;

        @BindView(R.id.iv_CategoryCheck)
        ImageView iv_CategoryCheck;

        @BindView(R.id.tv_CategoryName)
        TextView tv_CategoryName;

        @OnClick({R.id.ll_CategoryItem})
        public void onClick(View view) {
            // getAdapterPosition gives -1 (RecyclerView.NO_POSITION) while the holder has no
            // current position; such clicks are ignored.
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }

            if (view.getId() == R.id.ll_CategoryItem) {
                setSelectedPosition(position);
                // A full refresh is needed because the previously checked row must also be
                // redrawn. With three rows and row 0 selected, tapping row 2 sets selectedPosition
                // to 2 and rebinds all three, giving row 2 btn_005 and row 0 btn_004_none.
                notifyDataSetChanged();
            }
        }
        public CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            // Any failure while filling the row is logged and leaves the row's views as they were.
            try {
                ProjectCategoryItem item = items.get(position);
                tv_CategoryName.setText(item.getName());

                if (position == selectedPosition) {
                    iv_CategoryCheck.setBackgroundResource(R.drawable.btn_005);
                } else {
                    iv_CategoryCheck.setBackgroundResource(R.drawable.btn_004_none);
                }
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }
    }
}
