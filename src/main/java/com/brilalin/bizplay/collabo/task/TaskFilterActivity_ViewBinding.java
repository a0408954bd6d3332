/*
 * Looks up the task filter screen's views, stores them in TaskFilterActivity fields and sends
 * clicks on the 26 clickable rows to the activity's onViewClick. The two-argument constructor does
 * all the work, searching under the given root view; the one-argument form uses the activity
 * window's decor view as that root. Each clickable row is also kept in a private field here,
 * because unbind clears the activity fields first and still needs these references to detach the
 * listeners. An instance can be unbound once; a second unbind throws IllegalStateException.
 */
package com.brilalin.bizplay.collabo.task;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class TaskFilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets it to null and uses that null as its
   * already-cleared marker.
   */
  private TaskFilterActivity target;

  /**
   * Same view as the activity's rlSortStts; each view field in this class mirrors one clickable
   * RelativeLayout so unbind can still reach it after the activity field is nulled.
   */
  private View viewSortStts;

  private View viewSortRecent;

  private View viewSortEnd;

  private View viewSortPriority;

  /**
   * References for the five status rows, filled and cleared the same way as the sort rows above.
   */
  private View viewSttsRequest;

  private View viewSttsProgress;

  private View viewSttsFeedback;

  private View viewSttsComplete;

  private View viewSttsHold;

  /**
   * References for the five priority rows.
   */
  private View viewPriorityUrgency;

  private View viewPriorityHigh;

  private View viewPriorityNormal;

  private View viewPriorityLow;

  private View viewPriorityNone;

  /**
   * References for the five start-date rows.
   */
  private View viewStartAll;

  private View viewStartToday;

  private View viewStartTomorrow;

  private View viewStartMonth;

  private View viewStartEmpty;

  /**
   * References for the five end-date rows.
   */
  private View viewEndAll;

  private View viewEndToday;

  private View viewEndTomorrow;

  private View viewEndMonth;

  private View viewEndEmpty;

  /**
   * Reset and apply rows; unlike the other clickable rows they have no TextView label bound
   * alongside them.
   */
  private View viewFilterInit;

  private View viewFilterApply;

  @UiThread
  public TaskFilterActivity_ViewBinding(TaskFilterActivity target) {
    // The decor view is the top of the window's hierarchy, so every id below must already be in
    // the content view; calling this before setContentView makes the first lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskFilterActivity_ViewBinding(final TaskFilterActivity target, View source) {
    // Stored so unbind can clear the same activity later; the listeners below capture the final
    // parameter instead, not this field.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing under source; the
    // description text is used only in that message, so it never returns null and the later unbind
    // can dereference every stored view.
    view = Utils.findRequiredView(source, R.id.rl_sort_stts, "field 'rlSortStts' and method 'onViewClick'");
    // castView throws if the found view is not a RelativeLayout, so a layout change of the row's
    // type fails here at bind time rather than at first use.
    target.rlSortStts = Utils.castView(view, R.id.rl_sort_stts, "field 'rlSortStts'", RelativeLayout.class);
    // Keeps the raw View reference for unbind; the activity field may be nulled before the
    // listener is removed.
    viewSortStts = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled in the same main-thread pass, so a double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row uses the same handler, so onViewClick has to tell rows apart by the clicked
        // view's id.
        target.onViewClick(v);
      }
    });
    // Label TextViews are looked up without a listener; findRequiredViewAsType combines the lookup
    // and the type check and throws on either failure.
    target.tvSortStts = Utils.findRequiredViewAsType(source, R.id.tv_sort_stts, "field 'tvSortStts'", TextView.class);
    // Each remaining row repeats the same four steps: find, cast into the activity field, remember
    // here, attach the debounced click handler.
    view = Utils.findRequiredView(source, R.id.rl_sort_recent, "field 'rlSortRecent' and method 'onViewClick'");
    target.rlSortRecent = Utils.castView(view, R.id.rl_sort_recent, "field 'rlSortRecent'", RelativeLayout.class);
    viewSortRecent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvSortRecent = Utils.findRequiredViewAsType(source, R.id.tv_sort_recent, "field 'tvSortRecent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sort_end, "field 'rlSortEnd' and method 'onViewClick'");
    target.rlSortEnd = Utils.castView(view, R.id.rl_sort_end, "field 'rlSortEnd'", RelativeLayout.class);
    viewSortEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvSortEnd = Utils.findRequiredViewAsType(source, R.id.tv_sort_end, "field 'tvSortEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sort_priority, "field 'rlSortPriority' and method 'onViewClick'");
    target.rlSortPriority = Utils.castView(view, R.id.rl_sort_priority, "field 'rlSortPriority'", RelativeLayout.class);
    viewSortPriority = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvSortPriority = Utils.findRequiredViewAsType(source, R.id.tv_sort_priority, "field 'tvSortPriority'", TextView.class);
    // Status rows start here; their order of binding has no effect on behaviour, since each lookup
    // is independent.
    view = Utils.findRequiredView(source, R.id.rl_stts_request, "field 'rlSttsRequest' and method 'onViewClick'");
    target.rlSttsRequest = Utils.castView(view, R.id.rl_stts_request, "field 'rlSttsRequest'", RelativeLayout.class);
    viewSttsRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvSttsRequest = Utils.findRequiredViewAsType(source, R.id.tv_stts_request, "field 'tvSttsRequest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_stts_progress, "field 'rlSttsProgress' and method 'onViewClick'");
    target.rlSttsProgress = Utils.castView(view, R.id.rl_stts_progress, "field 'rlSttsProgress'", RelativeLayout.class);
    viewSttsProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvSttsProgress = Utils.findRequiredViewAsType(source, R.id.tv_stts_progress, "field 'tvSttsProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_stts_feedback, "field 'rlSttsFeedback' and method 'onViewClick'");
    target.rlSttsFeedback = Utils.castView(view, R.id.rl_stts_feedback, "field 'rlSttsFeedback'", RelativeLayout.class);
    viewSttsFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvSttsFeedback = Utils.findRequiredViewAsType(source, R.id.tv_stts_feedback, "field 'tvSttsFeedback'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_stts_complete, "field 'rlSttsComplete' and method 'onViewClick'");
    target.rlSttsComplete = Utils.castView(view, R.id.rl_stts_complete, "field 'rlSttsComplete'", RelativeLayout.class);
    viewSttsComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvSttsComplete = Utils.findRequiredViewAsType(source, R.id.tv_stts_complete, "field 'tvSttsComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_stts_hold, "field 'rlSttsHold' and method 'onViewClick'");
    target.rlSttsHold = Utils.castView(view, R.id.rl_stts_hold, "field 'rlSttsHold'", RelativeLayout.class);
    viewSttsHold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvSttsHold = Utils.findRequiredViewAsType(source, R.id.tv_stts_hold, "field 'tvSttsHold'", TextView.class);
    // Priority rows follow the same pattern, from urgency down to none.
    view = Utils.findRequiredView(source, R.id.rl_priority_urgency, "field 'rlPriorityUrgency' and method 'onViewClick'");
    target.rlPriorityUrgency = Utils.castView(view, R.id.rl_priority_urgency, "field 'rlPriorityUrgency'", RelativeLayout.class);
    viewPriorityUrgency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvPriorityUrgency = Utils.findRequiredViewAsType(source, R.id.tv_priority_urgency, "field 'tvPriorityUrgency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_priority_high, "field 'rlPriorityHigh' and method 'onViewClick'");
    target.rlPriorityHigh = Utils.castView(view, R.id.rl_priority_high, "field 'rlPriorityHigh'", RelativeLayout.class);
    viewPriorityHigh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvPriorityHigh = Utils.findRequiredViewAsType(source, R.id.tv_priority_high, "field 'tvPriorityHigh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_priority_normal, "field 'rlPriorityNormal' and method 'onViewClick'");
    target.rlPriorityNormal = Utils.castView(view, R.id.rl_priority_normal, "field 'rlPriorityNormal'", RelativeLayout.class);
    viewPriorityNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvPriorityNormal = Utils.findRequiredViewAsType(source, R.id.tv_priority_normal, "field 'tvPriorityNormal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_priority_low, "field 'rlPriorityLow' and method 'onViewClick'");
    target.rlPriorityLow = Utils.castView(view, R.id.rl_priority_low, "field 'rlPriorityLow'", RelativeLayout.class);
    viewPriorityLow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvPriorityLow = Utils.findRequiredViewAsType(source, R.id.tv_priority_low, "field 'tvPriorityLow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_priority_none, "field 'rlPriorityNone' and method 'onViewClick'");
    target.rlPriorityNone = Utils.castView(view, R.id.rl_priority_none, "field 'rlPriorityNone'", RelativeLayout.class);
    viewPriorityNone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvPriorityNone = Utils.findRequiredViewAsType(source, R.id.tv_priority_none, "field 'tvPriorityNone'", TextView.class);
    // Start-date rows: all, today, tomorrow, month and empty.
    view = Utils.findRequiredView(source, R.id.rl_start_all, "field 'rlStartAll' and method 'onViewClick'");
    target.rlStartAll = Utils.castView(view, R.id.rl_start_all, "field 'rlStartAll'", RelativeLayout.class);
    viewStartAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvStartAll = Utils.findRequiredViewAsType(source, R.id.tv_start_all, "field 'tvStartAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_today, "field 'rlStartToday' and method 'onViewClick'");
    target.rlStartToday = Utils.castView(view, R.id.rl_start_today, "field 'rlStartToday'", RelativeLayout.class);
    viewStartToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvStartToday = Utils.findRequiredViewAsType(source, R.id.tv_start_today, "field 'tvStartToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_tomorrow, "field 'rlStartTomorrow' and method 'onViewClick'");
    target.rlStartTomorrow = Utils.castView(view, R.id.rl_start_tomorrow, "field 'rlStartTomorrow'", RelativeLayout.class);
    viewStartTomorrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvStartTomorrow = Utils.findRequiredViewAsType(source, R.id.tv_start_tomorrow, "field 'tvStartTomorrow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_month, "field 'rlStartMonth' and method 'onViewClick'");
    target.rlStartMonth = Utils.castView(view, R.id.rl_start_month, "field 'rlStartMonth'", RelativeLayout.class);
    viewStartMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvStartMonth = Utils.findRequiredViewAsType(source, R.id.tv_start_month, "field 'tvStartMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_empty, "field 'rlStartEmpty' and method 'onViewClick'");
    target.rlStartEmpty = Utils.castView(view, R.id.rl_start_empty, "field 'rlStartEmpty'", RelativeLayout.class);
    viewStartEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvStartEmpty = Utils.findRequiredViewAsType(source, R.id.tv_start_empty, "field 'tvStartEmpty'", TextView.class);
    // End-date rows mirror the start-date rows one for one.
    view = Utils.findRequiredView(source, R.id.rl_end_all, "field 'rlEndAll' and method 'onViewClick'");
    target.rlEndAll = Utils.castView(view, R.id.rl_end_all, "field 'rlEndAll'", RelativeLayout.class);
    viewEndAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvEndAll = Utils.findRequiredViewAsType(source, R.id.tv_end_all, "field 'tvEndAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_today, "field 'rlEndToday' and method 'onViewClick'");
    target.rlEndToday = Utils.castView(view, R.id.rl_end_today, "field 'rlEndToday'", RelativeLayout.class);
    viewEndToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvEndToday = Utils.findRequiredViewAsType(source, R.id.tv_end_today, "field 'tvEndToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_tomorrow, "field 'rlEndTomorrow' and method 'onViewClick'");
    target.rlEndTomorrow = Utils.castView(view, R.id.rl_end_tomorrow, "field 'rlEndTomorrow'", RelativeLayout.class);
    viewEndTomorrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvEndTomorrow = Utils.findRequiredViewAsType(source, R.id.tv_end_tomorrow, "field 'tvEndTomorrow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_month, "field 'rlEndMonth' and method 'onViewClick'");
    target.rlEndMonth = Utils.castView(view, R.id.rl_end_month, "field 'rlEndMonth'", RelativeLayout.class);
    viewEndMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvEndMonth = Utils.findRequiredViewAsType(source, R.id.tv_end_month, "field 'tvEndMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_empty, "field 'rlEndEmpty' and method 'onViewClick'");
    target.rlEndEmpty = Utils.castView(view, R.id.rl_end_empty, "field 'rlEndEmpty'", RelativeLayout.class);
    viewEndEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvEndEmpty = Utils.findRequiredViewAsType(source, R.id.tv_end_empty, "field 'tvEndEmpty'", TextView.class);
    // The reset row is bound without a label TextView; only its RelativeLayout goes into the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_filter_init, "field 'rlFilterInit' and method 'onViewClick'");
    target.rlFilterInit = Utils.castView(view, R.id.rl_filter_init, "field 'rlFilterInit'", RelativeLayout.class);
    viewFilterInit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The apply row, like the reset row, is clickable but has no label field.
    view = Utils.findRequiredView(source, R.id.rl_filter_apply, "field 'rlFilterApply' and method 'onViewClick'");
    target.rlFilterApply = Utils.castView(view, R.id.rl_filter_apply, "field 'rlFilterApply'", RelativeLayout.class);
    viewFilterApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The toolbar is found last and gets no click listener here, so unbind only nulls its field.
    target.tbFilter = Utils.findRequiredViewAsType(source, R.id.tb_filter, "field 'tbFilter'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled at once while the old activity is still
    // reachable for clearing its fields.
    TaskFilterActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first marks this binding as cleared even if a later step throws.
    this.target = null;

    // Clearing the activity's view fields stops it from holding views after they are gone; code
    // that reads these fields after unbind sees null.
    target.rlSortStts = null;
    target.tvSortStts = null;
    target.rlSortRecent = null;
    target.tvSortRecent = null;
    target.rlSortEnd = null;
    target.tvSortEnd = null;
    target.rlSortPriority = null;
    target.tvSortPriority = null;
    target.rlSttsRequest = null;
    target.tvSttsRequest = null;
    target.rlSttsProgress = null;
    target.tvSttsProgress = null;
    target.rlSttsFeedback = null;
    target.tvSttsFeedback = null;
    target.rlSttsComplete = null;
    target.tvSttsComplete = null;
    target.rlSttsHold = null;
    target.tvSttsHold = null;
    target.rlPriorityUrgency = null;
    target.tvPriorityUrgency = null;
    target.rlPriorityHigh = null;
    target.tvPriorityHigh = null;
    target.rlPriorityNormal = null;
    target.tvPriorityNormal = null;
    target.rlPriorityLow = null;
    target.tvPriorityLow = null;
    target.rlPriorityNone = null;
    target.tvPriorityNone = null;
    target.rlStartAll = null;
    target.tvStartAll = null;
    target.rlStartToday = null;
    target.tvStartToday = null;
    target.rlStartTomorrow = null;
    target.tvStartTomorrow = null;
    target.rlStartMonth = null;
    target.tvStartMonth = null;
    target.rlStartEmpty = null;
    target.tvStartEmpty = null;
    target.rlEndAll = null;
    target.tvEndAll = null;
    target.rlEndToday = null;
    target.tvEndToday = null;
    target.rlEndTomorrow = null;
    target.tvEndTomorrow = null;
    target.rlEndMonth = null;
    target.tvEndMonth = null;
    target.rlEndEmpty = null;
    target.tvEndEmpty = null;
    target.rlFilterInit = null;
    target.rlFilterApply = null;
    target.tbFilter = null;

    // The anonymous listeners hold the captured activity, so each one is removed to break the
    // view-to-listener-to-activity chain; the fields are non-null because the constructor's
    // lookups never return null.
    viewSortStts.setOnClickListener(null);
    viewSortStts = null;
    viewSortRecent.setOnClickListener(null);
    viewSortRecent = null;
    viewSortEnd.setOnClickListener(null);
    viewSortEnd = null;
    viewSortPriority.setOnClickListener(null);
    viewSortPriority = null;
    viewSttsRequest.setOnClickListener(null);
    viewSttsRequest = null;
    viewSttsProgress.setOnClickListener(null);
    viewSttsProgress = null;
    viewSttsFeedback.setOnClickListener(null);
    viewSttsFeedback = null;
    viewSttsComplete.setOnClickListener(null);
    viewSttsComplete = null;
    viewSttsHold.setOnClickListener(null);
    viewSttsHold = null;
    viewPriorityUrgency.setOnClickListener(null);
    viewPriorityUrgency = null;
    viewPriorityHigh.setOnClickListener(null);
    viewPriorityHigh = null;
    viewPriorityNormal.setOnClickListener(null);
    viewPriorityNormal = null;
    viewPriorityLow.setOnClickListener(null);
    viewPriorityLow = null;
    viewPriorityNone.setOnClickListener(null);
    viewPriorityNone = null;
    viewStartAll.setOnClickListener(null);
    viewStartAll = null;
    viewStartToday.setOnClickListener(null);
    viewStartToday = null;
    viewStartTomorrow.setOnClickListener(null);
    viewStartTomorrow = null;
    viewStartMonth.setOnClickListener(null);
    viewStartMonth = null;
    viewStartEmpty.setOnClickListener(null);
    viewStartEmpty = null;
    viewEndAll.setOnClickListener(null);
    viewEndAll = null;
    viewEndToday.setOnClickListener(null);
    viewEndToday = null;
    viewEndTomorrow.setOnClickListener(null);
    viewEndTomorrow = null;
    viewEndMonth.setOnClickListener(null);
    viewEndMonth = null;
    viewEndEmpty.setOnClickListener(null);
    viewEndEmpty = null;
    viewFilterInit.setOnClickListener(null);
    viewFilterInit = null;
    viewFilterApply.setOnClickListener(null);
    // After this last reference is cleared the binding holds no views and no activity, and only
    // the already-cleared check in unbind remains usable.
    viewFilterApply = null;
  }
}
