/*
 * Declares the typed view holder for the attendance list screen. It holds final references to its
 * toolbar, title, divider image, list, content layout and progress bar, plus two bindable
 * variables: an AttendList and an AttendListViewModel. The setters are abstract, so storing a
 * variable and scheduling a rebind are left to the subclass, while the getters only return the
 * stored field. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_attend_list, and the overloads without a component supply DataBindingUtil's
 * default one.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;
import com.brilalin.bizplay.collabo.content.template.schedule.AttendList;
import com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel;

public abstract class ActivityAttendListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomMaterialProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvAttendTitle;

  /**
   * Null until a subclass setter stores a value; the getters return whatever was last set.
   */
  @Bindable
  protected AttendList attendList;

  @Bindable
  protected AttendListViewModel attendListViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots this layout's
   * expressions use.
   */
  protected ActivityAttendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLine, LinearLayout contentLayout, CustomMaterialProgressBar progressBar,
      RecyclerView rvList, Toolbar tbToolbar, TextView tvAttendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tbToolbar = tbToolbar;
    this.tvAttendTitle = tvAttendTitle;
  }

  public abstract void setAttendList(@Nullable AttendList attendList);

  @Nullable
  public AttendList getAttendList() {
    return attendList;
  }

  public abstract void setAttendListViewModel(@Nullable AttendListViewModel attendListViewModel);

  @Nullable
  public AttendListViewModel getAttendListViewModel() {
    return attendListViewModel;
  }

  @NonNull
  public static ActivityAttendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflation unchanged, so with attachToRoot true the inflated view
    // is also added to root.
    return (ActivityAttendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_attend_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAttendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAttendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_attend_list, null, false, component);
  }

  public static ActivityAttendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id lets the base class pick the matching
    // binding class before the cast to this type.
    return (ActivityAttendListBinding)bind(component, view, R.layout.activity_attend_list);
  }
}
