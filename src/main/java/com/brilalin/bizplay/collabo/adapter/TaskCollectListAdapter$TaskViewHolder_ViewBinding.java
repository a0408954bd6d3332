/*
 * Connects a task row holder to the views of its inflated layout and later releases them. The
 * constructor looks up each required view by id in the source view and stores it in the matching
 * holder field. It also gives the root row a debounced click listener that forwards to the
 * holder's onViewClick. unbind clears those fields and the listener. It can run only once, after
 * the constructor.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class TaskCollectListAdapter$TaskViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private TaskCollectListAdapter.TaskViewHolder target;

  /**
   * Root row view, kept only so unbind can detach the click listener set in the constructor.
   */
  private View rootView;

  @UiThread
  public TaskCollectListAdapter$TaskViewHolder_ViewBinding(final TaskCollectListAdapter.TaskViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_root_view, "field 'rlRootView' and method 'onViewClick'");
    target.rlRootView = Utils.castView(view, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    rootView = view;
    // The debouncing listener ignores extra clicks until it re-enables itself, so a fast double
    // tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Each lookup below fails if the id is missing or the view is not of the given class, so the
    // item layout must contain every one of these ids with a matching type.
    target.rlTaskBox = Utils.findRequiredViewAsType(source, R.id.rl_task_box, "field 'rlTaskBox'", RelativeLayout.class);
    target.tvTaskSttsRequest = Utils.findRequiredViewAsType(source, R.id.tv_task_stts_request, "field 'tvTaskSttsRequest'", TextView.class);
    target.tvTaskSttsProgress = Utils.findRequiredViewAsType(source, R.id.tv_task_stts_progress, "field 'tvTaskSttsProgress'", TextView.class);
    target.tvTaskSttsFeedback = Utils.findRequiredViewAsType(source, R.id.tv_task_stts_feedback, "field 'tvTaskSttsFeedback'", TextView.class);
    target.tvTaskSttsComplete = Utils.findRequiredViewAsType(source, R.id.tv_task_stts_complete, "field 'tvTaskSttsComplete'", TextView.class);
    target.tvTaskSttsHold = Utils.findRequiredViewAsType(source, R.id.tv_task_stts_hold, "field 'tvTaskSttsHold'", TextView.class);
    target.rlTaskPriorityDate = Utils.findRequiredViewAsType(source, R.id.rl_task_priority_date, "field 'rlTaskPriorityDate'", RelativeLayout.class);
    target.rlTaskPriority = Utils.findRequiredViewAsType(source, R.id.rl_task_priority, "field 'rlTaskPriority'", RelativeLayout.class);
    target.tvPriority = Utils.findRequiredViewAsType(source, R.id.tv_task_priority, "field 'tvPriority'", TextView.class);
    target.ivPriority = Utils.findRequiredViewAsType(source, R.id.iv_priority, "field 'ivPriority'", ImageView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.cdSubTaskCount = Utils.findRequiredViewAsType(source, R.id.cdSubTaskCount, "field 'cdSubTaskCount'", CardView.class);
    target.tvSubTaskCount = Utils.findRequiredViewAsType(source, R.id.tvSubTaskCount, "field 'tvSubTaskCount'", TextView.class);
    target.tvTaskDate = Utils.findRequiredViewAsType(source, R.id.tv_task_date, "field 'tvTaskDate'", TextView.class);
    // These two views are stored as plain View, so no cast or type check is applied to them.
    target.horizontalTopDivider = Utils.findRequiredView(source, R.id.view_horizontal_top_divider, "field 'horizontalTopDivider'");
    target.priorityVertical = Utils.findRequiredView(source, R.id.view_priority_vertical, "field 'priorityVertical'");
  }

  /**
   * Releases the holder's view references; it must follow the constructor and may run only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskCollectListAdapter.TaskViewHolder target = this.target;
    // A second call ends here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRootView = null;
    target.rlTaskBox = null;
    target.tvTaskSttsRequest = null;
    target.tvTaskSttsProgress = null;
    target.tvTaskSttsFeedback = null;
    target.tvTaskSttsComplete = null;
    target.tvTaskSttsHold = null;
    target.rlTaskPriorityDate = null;
    target.rlTaskPriority = null;
    target.tvPriority = null;
    target.ivPriority = null;
    target.tvTaskName = null;
    target.cdSubTaskCount = null;
    target.tvSubTaskCount = null;
    target.tvTaskDate = null;
    target.horizontalTopDivider = null;
    target.priorityVertical = null;

    // Removing the listener stops the root view from calling onViewClick on a holder whose view
    // fields are now null.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
