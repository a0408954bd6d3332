/*
 * Shows the category list in a RecyclerView, with section title rows and category rows drawn from
 * the same CategoryItem list; each item's title flag picks the kind of row. Beyond building
 * arguments, clicks, long presses and menu choices are not handled here; they go to the Callback
 * that the activity passes in. Both holder types are inner classes, so they read the adapter's
 * current items, activity and callback. A long press on a row of type "3" opens a two-option menu
 * that leads either to a ModifyCategoryDialog or to a confirm dialog before the callback runs.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.category.ModifyCategoryDialog;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Collabo;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so outside changes show only after a notify call such as the
     * one in setItems.
     */
    private ArrayList<CategoryItem> items;
    private Activity activity;

    private Callback callback;

    /**
     * onItemClick gets the built extras (null for type "5"), onItemAction runs after the second
     * menu option is confirmed, and onCategoryModified runs when ModifyCategoryDialog reports
     * back.
     */
    public interface Callback {
        void onItemClick(Extra_Collabo extraCollabo, String type, int position);

        void onItemAction(int position, String code);

        void onCategoryModified(String code, int position);
    }

    public CategoryAdapter(Activity activity, ArrayList<CategoryItem> items, Callback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Swaps the list and rebinds every row through notifyDataSetChanged.
     */
    public void setItems(ArrayList<CategoryItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items must not be null, since the count is read from it directly.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Title items map to 0 and all others to 1, and onCreateViewHolder relies on these two
        // values; a title item gives 0 and so gets the title layout.
        return !items.get(position).isTitleFlag() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts hold because getItemViewType reads the same flag. The plus frame shows only
        // when plusFlag is exactly "1", and GONE removes divider lines from layout instead of
        // leaving blank space.
        if((items.get(position).isTitleFlag())) {
            ((CategoryTitleViewHolder) holder).tvCategoryTitle.setText(items.get(position).getTitle());
            ((CategoryTitleViewHolder) holder).flCategoryPlus.setVisibility(items.get(position).getPlusFlag().equals("1") ? View.VISIBLE : View.GONE);
            ((CategoryTitleViewHolder) holder).rlTopLine.setVisibility(items.get(position).isTopLine() ? View.VISIBLE : View.GONE);
            ((CategoryTitleViewHolder) holder).rlBottomLine.setVisibility(items.get(position).isBottomLine() ? View.VISIBLE : View.GONE);
        } else {
            // 아이콘
            UIUtils.setCategoryIcon(activity, ((CategoryViewHolder) holder).ivCategory, items.get(position));

           // 이름
           ((CategoryViewHolder) holder).tvCategory.setText(items.get(position).getTitle());
           // 미확인 콜라보 카운트
           UIUtils.setCountText(((CategoryViewHolder) holder).tvCategoryCount, items.get(position).getCount());
           ((CategoryViewHolder) holder).rlTopLine.setVisibility(items.get(position).isTopLine() ? View.VISIBLE : View.GONE);
           ((CategoryViewHolder) holder).rlBottomLine.setVisibility(items.get(position).isBottomLine() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 falls to the title layout.
        if (viewType == 1) {
            return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_menu_item, parent, false));
        } else {
            return new CategoryTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.categoty_menu_title, parent, false));
        }
    }

    /**
     * Holder for a category row; a tap builds extras for the callback, and a long press may open
     * the option menu.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_category) RelativeLayout rlCategory;
        @BindView(R.id.iv_category_icon)
        ImageView ivCategory;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv_not_category_count)
        TextView tvCategoryCount;

        @BindView(R.id.rl_category_topline)
        RelativeLayout rlTopLine;
        @BindView(R.id.rl_category_bottomline)
        RelativeLayout rlBottomLine;

        CategoryViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields and attaches the click and long-click handlers declared
            // below.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_category)
        public void onClick() {
            // getAdapterPosition is negative (NO_POSITION) while the row is being removed or the
            // data was just reset, so a tap in that window is ignored.
            if(getAdapterPosition() < 0) return;

            // Rows of type "5" skip the extras and pass null to the callback.
            if(items.get(getAdapterPosition()).getType().equals("5")) {
                callback.onItemClick(null, items.get(getAdapterPosition()).getType(), getAdapterPosition());
                return;
            }
			
			// Starts from the current activity's intent and sets its refresh flag to "Y" plus the
			// row's code, type and title.
			Extra_Collabo extraCollabo = new Extra_Collabo(activity, activity.getIntent());
			extraCollabo.param.setRefreshYn("Y");
			extraCollabo.param.setSelectedCategoryNo(items.get(getAdapterPosition()).getCode());
			extraCollabo.param.setSelectedCategoryKind(items.get(getAdapterPosition()).getType());
            extraCollabo.param.setSelectedCategoryNm(items.get(getAdapterPosition()).getTitle());
            callback.onItemClick(
                    extraCollabo,
                    items.get(getAdapterPosition()).getType(), getAdapterPosition());
        }

        @OnLongClick(R.id.rl_category)
        public boolean onLongClick() {
            // Same guard; returning false leaves the press unconsumed.
            if(getAdapterPosition() < 0) return false;
            // Captured before any dialog opens; the confirm handler below matches rows on this
            // code.
            final String longPressCode = items.get(getAdapterPosition()).getCode();
            // Only rows of type "3" get the menu; all others fall through to return false.
            if(items.get(getAdapterPosition()).getType().equals("3")) {
                CharSequence[] options;
                ArrayList<String> optionsAL = new ArrayList<>();

                optionsAL.add(activity.getString(R.string.HOME_A_032));
                optionsAL.add(activity.getString(R.string.HOME_A_033));

                // The entries are matched later by their text, so the two strings must differ.
                options = optionsAL.toArray(new CharSequence[optionsAL.size()]);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen option is found by comparing text, not by index, so the order
                        // of optionsAL can change without breaking this.
                        if (activity.getString(R.string.HOME_A_032).equals(options[which])) {
                            ModifyCategoryDialog modifyCategoryDialog = new ModifyCategoryDialog(activity);
                            // The listener's third and fourth arguments are passed on as the code
                            // and position for onCategoryModified.
                            modifyCategoryDialog.setOnTrRecvListener(new ModifyCategoryDialog.OnTrRecvListener() {
                                @Override
                                public void onTrRecv(String trcode, Object receiveData, String n, int index) {
                                    callback.onCategoryModified(n, index);
                                }
                            });
                            // The item and position are read when the menu entry is tapped, not at
                            // the time of the long press.
                            modifyCategoryDialog.showDialog(items.get(getAdapterPosition()), getAdapterPosition());
                        } else if (activity.getString(R.string.HOME_A_033).equals(options[which])) {
                            // Only the positive button has a callback, so the negative button just
                            // closes the dialog.
                            new MaterialDialog.Builder(activity)
                                    .title(R.string.ANOT_A_000)
                                    .content(R.string.HOME_A_034)
                                    .positiveColor(activity.getResources().getColor(R.color.colorPrimary))
                                    .positiveText(R.string.ANOT_A_001)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            // The row is found again by the code of the row that
                                            // was long-pressed, since the list may have changed
                                            // while the dialogs were open.
                                            for (int i = 0; i < items.size(); i++) {
                                                // TextUtils.equals also matches two nulls, so no
                                                // null check is needed on either code.
                                                if (TextUtils.equals(longPressCode, items.get(i).getCode())) {
                                                    // Stops at the first match; if no row has the code
                                                    // any more, the callback is never called.
                                                    callback.onItemAction(i, longPressCode);
                                                    return;
                                                }
                                            }
                                        }
                                    })
                                    .negativeColor(activity.getResources().getColor(R.color.colorPrimary))
                                    .negativeText(R.string.ANOT_A_002)
                                    .show();
                        }
                    }
                });

                Dialog dlg = builder.create();
                // Tapping outside closes the menu without running any option.
                dlg.setCanceledOnTouchOutside(true);
                dlg.show();
                // Returning true marks the long press consumed, so no click fires after it.
                return true;
            }

            // Returns false when no menu is shown, so the view treats the long press as not consumed.
            return false;
        }
    }

    /**
     * Holder for section title rows; it binds the plus frame and icon but attaches only a click
     * handler, with no long press.
     */
    public class CategoryTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_category) RelativeLayout rlCategory;
        @BindView(R.id.tv_category_title) TextView tvCategoryTitle;
        @BindView(R.id.fl_category_plus) FrameLayout flCategoryPlus;
        @BindView(R.id.iv_category_plus) ImageView ivCategoryPlus;
        @BindView(R.id.rl_category_topline) RelativeLayout rlTopLine;
        @BindView(R.id.rl_category_bottomline) RelativeLayout rlBottomLine;

        public CategoryTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_category)
        public void onClick() {
            // Same position guard and type "5" shortcut as the category row, so title taps reach
            // onItemClick in the same way.
            if(getAdapterPosition() < 0) return;

            if(items.get(getAdapterPosition()).getType().equals("5")) {
                callback.onItemClick(null, items.get(getAdapterPosition()).getType(), getAdapterPosition());
                return;
            }
			
            // Builds the same extras as a category row tap: refresh flag "Y" plus this row's code,
            // type and title.
            Extra_Collabo extraCollabo = new Extra_Collabo(activity, activity.getIntent());
            extraCollabo.param.setRefreshYn("Y");
            extraCollabo.param.setSelectedCategoryNo(items.get(getAdapterPosition()).getCode());
            extraCollabo.param.setSelectedCategoryKind(items.get(getAdapterPosition()).getType());
            extraCollabo.param.setSelectedCategoryNm(items.get(getAdapterPosition()).getTitle());
            callback.onItemClick(
                    extraCollabo,
                    items.get(getAdapterPosition()).getType(), getAdapterPosition());
        }
    }
}
