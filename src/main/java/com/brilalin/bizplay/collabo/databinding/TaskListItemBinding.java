/*
 * Gives callers direct typed references to every view in the task_list_item layout, so they never
 * look them up again. The inflate overloads build the view tree from that layout. They attach it
 * to a parent only on request and then pass the root to bind. bind looks up each required child by
 * id in a fixed order. When all are found, it hands them to the private constructor. The root
 * RelativeLayout is kept twice, as the private value returned by getRoot and as the public rlRoot.
 * A layout that lacks any required id makes bind throw a NullPointerException naming the first id
 * it could not find, and the ids after it are never checked.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Every public field is final and set once in the constructor, so a binding always points at the
 * same view objects for its whole life.
 */
public final class TaskListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final CardView cdSubTaskCount;

    @NonNull
    public final ImageView ivPriority;

    @NonNull
    public final LinearLayout llTaskName;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlTaskBox;

    @NonNull
    public final RelativeLayout rlTaskNameDate;

    @NonNull
    public final RelativeLayout rlTaskPriority;

    @NonNull
    public final RelativeLayout rlTaskPriorityDate;

    @NonNull
    public final TextView tvSubTaskCount;

    @NonNull
    public final TextView tvTaskDate;

    @NonNull
    public final TextView tvTaskName;

    @NonNull
    public final TextView tvTaskPriority;

    @NonNull
    public final TextView tvTaskSttsComplete;

    @NonNull
    public final TextView tvTaskSttsFeedback;

    @NonNull
    public final TextView tvTaskSttsHold;

    @NonNull
    public final TextView tvTaskSttsProgress;

    @NonNull
    public final TextView tvTaskSttsRequest;

    @NonNull
    public final View viewHorizontalBottomDivider;

    @NonNull
    public final View viewHorizontalTopDivider;

    @NonNull
    public final View viewPriorityVertical;

    /**
     * Private, so instances come only from bind, which reaches this constructor only after every
     * lookup has returned a non-null view.
     */
    private TaskListItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull CardView cdSubTaskCount,
            @NonNull ImageView ivPriority,
            @NonNull LinearLayout llTaskName, @NonNull RelativeLayout rlRoot,
            @NonNull RelativeLayout rlTaskBox, @NonNull RelativeLayout rlTaskNameDate,
            @NonNull RelativeLayout rlTaskPriority, @NonNull RelativeLayout rlTaskPriorityDate,
            @NonNull TextView tvSubTaskCount,
            @NonNull TextView tvTaskDate, @NonNull TextView tvTaskName,
            @NonNull TextView tvTaskPriority,
            @NonNull TextView tvTaskSttsComplete, @NonNull TextView tvTaskSttsFeedback,
            @NonNull TextView tvTaskSttsHold, @NonNull TextView tvTaskSttsProgress,
            @NonNull TextView tvTaskSttsRequest, @NonNull View viewHorizontalBottomDivider,
            @NonNull View viewHorizontalTopDivider, @NonNull View viewPriorityVertical) {
        this.rootLayout = rootLayout;
        this.cdSubTaskCount = cdSubTaskCount;
        this.ivPriority = ivPriority;
        this.llTaskName = llTaskName;
        this.rlRoot = rlRoot;
        this.rlTaskBox = rlTaskBox;
        this.rlTaskNameDate = rlTaskNameDate;
        this.rlTaskPriority = rlTaskPriority;
        this.rlTaskPriorityDate = rlTaskPriorityDate;
        this.tvSubTaskCount = tvSubTaskCount;
        this.tvTaskDate = tvTaskDate;
        this.tvTaskName = tvTaskName;
        this.tvTaskPriority = tvTaskPriority;
        this.tvTaskSttsComplete = tvTaskSttsComplete;
        this.tvTaskSttsFeedback = tvTaskSttsFeedback;
        this.tvTaskSttsHold = tvTaskSttsHold;
        this.tvTaskSttsProgress = tvTaskSttsProgress;
        this.tvTaskSttsRequest = tvTaskSttsRequest;
        this.viewHorizontalBottomDivider = viewHorizontalBottomDivider;
        this.viewHorizontalTopDivider = viewHorizontalTopDivider;
        this.viewPriorityVertical = viewPriorityVertical;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the inflated root has no parent and is not added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller wants attaching.
        // LayoutInflater returns the parent instead of the inflated root when it attaches, so this
        // keeps root pointing at the item layout itself, while the parent still supplies its
        // layout parameters.
        View root = inflater.inflate(R.layout.task_list_item, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.cdSubTaskCount;
            // The casts throw a ClassCastException, not the missing-view exception, if an id
            // exists but belongs to a view of another type.
            CardView cdSubTaskCount = (CardView) rootView.findViewById(id);
            if (cdSubTaskCount == null) {
                break missingId;
            }

            id = R.id.iv_priority;
            ImageView ivPriority = (ImageView) rootView.findViewById(id);
            if (ivPriority == null) {
                break missingId;
            }

            id = R.id.llTaskName;
            LinearLayout llTaskName = (LinearLayout) rootView.findViewById(id);
            if (llTaskName == null) {
                break missingId;
            }

            // Not looked up by id: the root itself becomes rlRoot, so bind needs a RelativeLayout
            // as rootView or the cast fails.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rl_task_box;
            RelativeLayout rlTaskBox = (RelativeLayout) rootView.findViewById(id);
            if (rlTaskBox == null) {
                break missingId;
            }

            id = R.id.rl_task_name_date;
            RelativeLayout rlTaskNameDate = (RelativeLayout) rootView.findViewById(id);
            if (rlTaskNameDate == null) {
                break missingId;
            }

            id = R.id.rl_task_priority;
            RelativeLayout rlTaskPriority = (RelativeLayout) rootView.findViewById(id);
            if (rlTaskPriority == null) {
                break missingId;
            }

            id = R.id.rl_task_priority_date;
            RelativeLayout rlTaskPriorityDate = (RelativeLayout) rootView.findViewById(id);
            if (rlTaskPriorityDate == null) {
                break missingId;
            }

            id = R.id.tvSubTaskCount;
            TextView tvSubTaskCount = (TextView) rootView.findViewById(id);
            if (tvSubTaskCount == null) {
                break missingId;
            }

            id = R.id.tv_task_date;
            TextView tvTaskDate = (TextView) rootView.findViewById(id);
            if (tvTaskDate == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            TextView tvTaskName = (TextView) rootView.findViewById(id);
            if (tvTaskName == null) {
                break missingId;
            }

            id = R.id.tv_task_priority;
            TextView tvTaskPriority = (TextView) rootView.findViewById(id);
            if (tvTaskPriority == null) {
                break missingId;
            }

            id = R.id.tv_task_stts_complete;
            TextView tvTaskSttsComplete = (TextView) rootView.findViewById(id);
            if (tvTaskSttsComplete == null) {
                break missingId;
            }

            id = R.id.tv_task_stts_feedback;
            TextView tvTaskSttsFeedback = (TextView) rootView.findViewById(id);
            if (tvTaskSttsFeedback == null) {
                break missingId;
            }

            id = R.id.tv_task_stts_hold;
            TextView tvTaskSttsHold = (TextView) rootView.findViewById(id);
            if (tvTaskSttsHold == null) {
                break missingId;
            }

            id = R.id.tv_task_stts_progress;
            TextView tvTaskSttsProgress = (TextView) rootView.findViewById(id);
            if (tvTaskSttsProgress == null) {
                break missingId;
            }

            id = R.id.tv_task_stts_request;
            TextView tvTaskSttsRequest = (TextView) rootView.findViewById(id);
            if (tvTaskSttsRequest == null) {
                break missingId;
            }

            id = R.id.view_horizontal_bottom_divider;
            View viewHorizontalBottomDivider = rootView.findViewById(id);
            if (viewHorizontalBottomDivider == null) {
                break missingId;
            }

            id = R.id.view_horizontal_top_divider;
            View viewHorizontalTopDivider = rootView.findViewById(id);
            if (viewHorizontalTopDivider == null) {
                break missingId;
            }

            id = R.id.view_priority_vertical;
            View viewPriorityVertical = rootView.findViewById(id);
            if (viewPriorityVertical == null) {
                break missingId;
            }

            // rlRoot appears twice because the constructor takes the private root and the public
            // rlRoot as separate parameters.
            return new TaskListItemBinding(rlRoot, cdSubTaskCount, ivPriority,
                    llTaskName, rlRoot, rlTaskBox, rlTaskNameDate, rlTaskPriority,
                    rlTaskPriorityDate, tvSubTaskCount, tvTaskDate, tvTaskName, tvTaskPriority,
                    tvTaskSttsComplete, tvTaskSttsFeedback, tvTaskSttsHold, tvTaskSttsProgress,
                    tvTaskSttsRequest, viewHorizontalBottomDivider, viewHorizontalTopDivider,
                    viewPriorityVertical);
        }
        // Reached only through a break, so id is always the id of a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
