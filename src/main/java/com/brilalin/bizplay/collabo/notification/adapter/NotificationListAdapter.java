/*
 * Binds notification items to rows of a RecyclerView and passes row taps to a callback. Each row
 * shows a title, name, note, optional task title and content, a reaction image chosen from a level
 * string, two sections switched on by "Y" flags, a date and a profile image, with unread items
 * given their own background. An optional empty view is shown or hidden by a data observer that
 * calls updateEmptyView whenever the whole data set is reported changed. The list is held by
 * reference, so changes the caller makes to it are seen here.
 */
package com.brilalin.bizplay.collabo.notification.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.notification.NotificationCallback;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<CollaboNotificationItem> items;
    private NotificationCallback callback;
    private View emptyView;

    /**
     * Only onChanged is overridden, so the empty view follows setItems and notifyDataSetChanged
     * but not notifyItemInserted, as sent by notifyLastItemInserted.
     */
    final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            NotificationListAdapter.this.updateEmptyView();
        }
    };

    public NotificationListAdapter(Activity activity, ArrayList<CollaboNotificationItem> items, NotificationCallback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
    }

    public void updateEmptyView() {
        if (null != emptyView) {
            // Shown when the list is empty and GONE otherwise; does nothing until setEmptyView has
            // supplied a view.
            emptyView.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void notifyLastItemInserted() {
        // Expects the new item to be appended to the shared list already; with 5 items this
        // reports an insertion at index 4.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setItems(ArrayList<CollaboNotificationItem> items) {
        this.items = items;
        // A full refresh, which also fires the data observer and so updates the empty view.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id, 0.
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching it, because the RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.notification_list_items, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Read outside the try, so an out-of-range position throws instead of being logged.
        final CollaboNotificationItem item = items.get(position);

        // Any exception while binding goes to ErrorUtils, and the row may be left partly bound, but
        // without the click listener of the item it showed before.
        try {
            final String nNotiId = item.getNotiId();

            // Only the exact empty string falls back to the default title; any other value, null
            // included, is set as the title.
            if (!"".equals(item.getExtra())) {
                viewHolder.tvTtl.setText(item.getExtra());
            }
            else{
                viewHolder.tvTtl.setText(activity.getString(R.string.NOTI_A_007));
            }

            viewHolder.tvName.setText(item.getUrl());

            // A null url throws here, and the catch below handles it.
            viewHolder.tvNote.setText(UIUtils.TextBold.makeBold(activity, nNotiId, 0, item.getUrl().length()));

            // With a post count, both the task title and the content are shown; without one, the
            // task title is hidden and the content shows only when the author text is non-empty.
            if (!TextUtils.isEmpty(item.getPostCount())) {
                viewHolder.tvTaskTtl.setVisibility(View.VISIBLE);
                viewHolder.tvTaskTtl.setText(UIUtils.Mention.convertMention(item.getPostCount()));
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setText(UIUtils.Mention.convertMention(item.getAuthor()));

                // Content is cut to one line when either flagged section below is visible,
                // otherwise it gets up to two lines.
                if ("Y".equals(item.getNote()) || "Y".equals(item.getDate())) {
                    viewHolder.tvContent.setSingleLine();
                } else {
                    viewHolder.tvContent.setMaxLines(2);
                }
            } else {
                viewHolder.tvTaskTtl.setVisibility(View.GONE);
                viewHolder.tvContent.setText(UIUtils.Mention.convertMention(item.getAuthor()));
                if(!TextUtils.isEmpty(item.getAuthor())){
                    viewHolder.tvContent.setVisibility(View.VISIBLE);
                }
                else{
                    viewHolder.tvContent.setVisibility(View.GONE);
                }
            }

            // Levels 1 and 2 map to reaction images 01 and 02, 3 maps to 04, 4 maps to 03 and 5 to
            // 05. A non-empty level outside 1 to 5 makes the image visible without setting a new
            // drawable, so a recycled row keeps its previous image.
            if(!TextUtils.isEmpty(item.getLevel())) {
                if ("1".equals(item.getLevel())) {
                    viewHolder.ivReaction.setImageDrawable(activity.getResources().getDrawable(R.drawable.img_reaction_01));
                } else if ("2".equals(item.getLevel())) {
                    viewHolder.ivReaction.setImageDrawable(activity.getResources().getDrawable(R.drawable.img_reaction_02));
                } else if ("3".equals(item.getLevel())) {
                    viewHolder.ivReaction.setImageDrawable(activity.getResources().getDrawable(R.drawable.img_reaction_04));
                } else if ("4".equals(item.getLevel())) {
                    viewHolder.ivReaction.setImageDrawable(activity.getResources().getDrawable(R.drawable.img_reaction_03));
                } else if ("5".equals(item.getLevel())) {
                    viewHolder.ivReaction.setImageDrawable(activity.getResources().getDrawable(R.drawable.img_reaction_05));
                }
                viewHolder.ivReaction.setVisibility(View.VISIBLE);
            }
            else{
                viewHolder.ivReaction.setVisibility(View.GONE);
            }

            if ("Y".equals(item.getNote())) {
                viewHolder.ll_AlarmContent.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_AlarmContent.setVisibility(View.GONE);
            }

            if ("Y".equals(item.getDate())) {
                viewHolder.ll_AlarmFileContent.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_AlarmFileContent.setVisibility(View.GONE);
            }

            viewHolder.tvDate.setText(item.getStatus());

            UIUtils.loadProfileImage(viewHolder.ivProfile, item.getMemo());

            // "N" marks an unread notification
            if ("N".equals(item.getMenuName())) {
                viewHolder.ll_notification.setBackgroundResource(R.color.colorNotificationItemNotRead);
            } else {

                TypedValue outValue = new TypedValue();
                // Read items get the theme's selectable background, which also replaces the unread
                // colour a recycled row may still carry.
                activity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                viewHolder.ll_notification.setBackgroundResource(outValue.resourceId);
            }

            viewHolder.ll_notification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrintLog.printSingleLog("sjk", "NotificationListAdapter: onClick");
                    // Marks the item read in the list before the callback runs but does not
                    // refresh the row, so its background changes only when the row is bound again.
                    items.get(position).setMenuName("Y");
                    callback.onItemClick(item, position);
                }
            });
        } catch (Exception e) {
            viewHolder.ll_notification.setOnClickListener(null);
            ErrorUtils.logException(e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void registerDataObserver() {
        registerAdapterDataObserver(dataObserver);
    }

    public void setEmptyView(View view) {
        if (null != view) {
            emptyView = view;
            // A second non-null call registers the same observer again, and the adapter's
            // observable rejects that with an IllegalStateException. Visibility is not updated
            // here, only on the next full change.
            registerDataObserver();
        }
    }


    /**
     * The fields are package-visible so NotificationListAdapter$ViewHolder_ViewBinding can assign
     * them by id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_profile)
        ImageView ivProfile;
        @BindView(R.id.tv_ttl)
        TextView tvTtl;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_note)
        TextView tvNote;
        @BindView(R.id.iv_Reaction)
        ImageView ivReaction;
        @BindView(R.id.tv_task_ttl)
        TextView tvTaskTtl;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_AlarmContent)
        LinearLayout ll_AlarmContent;
        @BindView(R.id.ll_AlarmFileContent)
        LinearLayout ll_AlarmFileContent;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ll_notification)
        LinearLayout ll_notification;

        public ViewHolder(View view) {
            super(view);
            // The returned Unbinder is discarded, so these bindings are never cleared.
            ButterKnife.bind(this, view);
        }
    }
}
