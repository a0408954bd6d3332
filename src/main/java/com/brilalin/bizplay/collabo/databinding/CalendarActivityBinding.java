/*
 * Abstract data-binding class for the calendar_activity layout. It holds typed references to the
 * layout's views, including the binding of an included toolbar layout, plus one bindable variable
 * that holds the fragment. The static inflate, inflateAndAttach and bind methods all go through
 * the ViewDataBinding framework, which creates the concrete subclass for this layout id.
 * setFragment is left to that subclass, and it decides how the fragment is used.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.calendar.CalendarMainFragment;

public abstract class CalendarActivityBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final ViewPager calendarPager;

  @NonNull
  public final ImageView collapseImage;

  @NonNull
  public final ImageView navigationImage3;

  @NonNull
  public final ImageView navigationImage2;

  @NonNull
  public final RelativeLayout recyclerEmptyView;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RecyclerView rvScheduleList;

  /**
   * Binding object of the included toolbar layout, not a View; its views are reached through its
   * own fields.
   */
  @NonNull
  public final SimpleToolbarBinding toolbar;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView todayText;

  /**
   * Bound variable read through getFragment. Only the subclass's setFragment assigns it, and that
   * call also schedules a rebind.
   */
  @Bindable
  protected CalendarMainFragment mFragment;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the concrete class passes
   * 1, for the toolbar binding.
   */
  protected CalendarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingButton, ViewPager calendarPager, ImageView collapseImage,
      ImageView navigationImage3, ImageView navigationImage2, RelativeLayout recyclerEmptyView,
      RelativeLayout leftLayout, RelativeLayout rightLayout, RecyclerView rvScheduleList,
      SimpleToolbarBinding toolbar, TextView tvMonthTitle, TextView todayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingButton = floatingButton;
    this.calendarPager = calendarPager;
    this.collapseImage = collapseImage;
    this.navigationImage3 = navigationImage3;
    this.navigationImage2 = navigationImage2;
    this.recyclerEmptyView = recyclerEmptyView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.rvScheduleList = rvScheduleList;
    this.toolbar = toolbar;
    this.tvMonthTitle = tvMonthTitle;
    this.todayText = todayText;
  }

  public abstract void setFragment(@Nullable CalendarMainFragment fragment);

  @Nullable
  public CalendarMainFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default DataBindingComponent, which is null unless one has been
    // installed through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the framework builds the concrete binding from the
    // inflated root.
    return (CalendarActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calendar_activity, null, false, component);
  }

  @NonNull
  public static CalendarActivityBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component; the parent and attach flag go
    // straight to inflateInternal.
    return inflateAndAttach(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarActivityBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (CalendarActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calendar_activity, parent, attachToParent, component);
  }

  /**
   * Binds views that already exist and were inflated from calendar_activity, again with the
   * default component.
   */
  public static CalendarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for calendar_activity, so the cast
    // succeeds only for views of that layout.
    return (CalendarActivityBinding)ViewDataBinding.bind(component, view, R.layout.calendar_activity);
  }
}
