/*
 * Data-binding base for the task_charger_fragment layout. It exposes 21 of the layout's views as
 * final fields and declares no binding variables. The concrete subclass locates the views and
 * passes them to the constructor in a fixed parameter order. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.task_charger_fragment.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public abstract class TaskChargerFragmentBinding extends ViewDataBinding {
  /**
   * Filled from the view with id btn_AddTaskCharger.
   */
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final EditText searchBar;

  /**
   * Filled from the view with id imageView, not from an id that names search.
   */
  @NonNull
  public final ImageView searchIcon;

  /**
   * Filled from the view with id iv_Back.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout searchCloseLayout;

  @NonNull
  public final LinearLayout searchEmptyLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Filled from rl_Back, which contains the iv_Back view in layout order.
   */
  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RelativeLayout deleteLayout;

  /**
   * Filled from rl_TaskChargerList; the search list, its empty view and the progress bar come from
   * rl_TaskChargerSearchList and the ids after it.
   */
  @NonNull
  public final RelativeLayout taskChargerListLayout;

  @NonNull
  public final RelativeLayout searchListLayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final RecyclerView taskChargerList;

  @NonNull
  public final RecyclerView searchList;

  /**
   * Filled from the view with id searchProgressBar.
   */
  @NonNull
  public final ProgressBar searchProgress;

  /**
   * Filled from the view with id titlebar_shadow.
   */
  @NonNull
  public final View titleBarShadow;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView searchEmptyMessage;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order must match the order in which the subclass passes its located views; each
   * field is assigned once and never replaced.
   */
  protected TaskChargerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addButton, EditText searchBar, ImageView searchIcon, ImageView backIcon,
      LinearLayout emptyLayout, LinearLayout searchCloseLayout, LinearLayout searchEmptyLayout,
      LinearLayout searchLayout, RelativeLayout backLayout, RelativeLayout deleteLayout,
      RelativeLayout taskChargerListLayout, RelativeLayout searchListLayout,
      RelativeLayout titleBarLayout, RecyclerView taskChargerList, RecyclerView searchList,
      ProgressBar searchProgress, View titleBarShadow, TextView deleteText, TextView emptyMessage,
      TextView searchEmptyMessage, TextView titleText) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.searchBar = searchBar;
    this.searchIcon = searchIcon;
    this.backIcon = backIcon;
    this.emptyLayout = emptyLayout;
    this.searchCloseLayout = searchCloseLayout;
    this.searchEmptyLayout = searchEmptyLayout;
    this.searchLayout = searchLayout;
    this.backLayout = backLayout;
    this.deleteLayout = deleteLayout;
    this.taskChargerListLayout = taskChargerListLayout;
    this.searchListLayout = searchListLayout;
    this.titleBarLayout = titleBarLayout;
    this.taskChargerList = taskChargerList;
    this.searchList = searchList;
    this.searchProgress = searchProgress;
    this.titleBarShadow = titleBarShadow;
    this.deleteText = deleteText;
    this.emptyMessage = emptyMessage;
    this.searchEmptyMessage = searchEmptyMessage;
    this.titleText = titleText;
  }

  @NonNull
  public static TaskChargerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The forms without an explicit component pass the one from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskChargerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskChargerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms inflate through the base class with this layout's resource id
    // and the given component.
    return inflateInternal(inflater, R.layout.task_charger_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskChargerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the caller must add the returned root view to a container
    // itself.
    return inflateInternal(inflater, R.layout.task_charger_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated task_charger_fragment layout; the default component
   * is supplied.
   */
  public static TaskChargerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskChargerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id resolves to this binding type's concrete subclass.
    return (TaskChargerFragmentBinding)ViewDataBinding.bind(component, view, R.layout.task_charger_fragment);
  }
}
