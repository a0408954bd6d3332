/*
 * Declares the typed binding for one attend_list_item row: twelve public view references and three
 * bindable variables, an AttendListAdapter, a Participant and an AttendListViewModel. The setters
 * are abstract and the subclass implements them by storing the value and scheduling a rebind; the
 * getters return the stored fields, which are null until set. The static inflate and bind methods
 * pass R.layout.attend_list_item to ViewDataBinding, which creates the concrete binding. They use
 * DataBindingUtil's default component when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel;

public abstract class AttendListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhone;

  /**
   * This is not the layout root; the implementation holds the root LinearLayout on its own.
   */
  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llProfileArea;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvEmail;

  /**
   * Used only for the row click, which passes the participant's user id to it.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.schedule.adapter.AttendListAdapter mAdapter;

  /**
   * Supplies the texts, photo path and attend type shown in the row.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.participant.Participant mParticipant;

  /**
   * Decides from the current participant which of the hint, action and department views are
   * visible.
   */
  @Bindable
  protected AttendListViewModel mViewModel;

  /**
   * Views arrive in a fixed order matched to the implementation's bindings array; _localFieldCount
   * is the number of observable fields watched.
   */
  protected AttendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLine, ImageView ivPhoto, ImageView ivPhone, LinearLayout llRow,
      LinearLayout llHint, LinearLayout llProfileArea, LinearLayout llAction, TextView tvName,
      TextView tvDept, TextView tvPosition, TextView tvPhone, TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.ivPhoto = ivPhoto;
    this.ivPhone = ivPhone;
    this.llRow = llRow;
    this.llHint = llHint;
    this.llProfileArea = llProfileArea;
    this.llAction = llAction;
    this.tvName = tvName;
    this.tvDept = tvDept;
    this.tvPosition = tvPosition;
    this.tvPhone = tvPhone;
    this.tvEmail = tvEmail;
  }

  public abstract void setAdapter(@Nullable com.brilalin.bizplay.collabo.content.template.schedule.adapter.AttendListAdapter adapter);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.schedule.adapter.AttendListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setParticipant(@Nullable com.brilalin.bizplay.collabo.participant.Participant participant);

  @Nullable
  public com.brilalin.bizplay.collabo.participant.Participant getParticipant() {
    return mParticipant;
  }

  public abstract void setViewModel(@Nullable AttendListViewModel viewModel);

  @Nullable
  public AttendListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the view tree built from attend_list_item is bound by a subclass of this
    // type.
    return (AttendListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attend_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AttendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AttendListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attend_list_item, null, false, component);
  }

  public static AttendListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an attend_list_item layout.
    return (AttendListItemBinding)ViewDataBinding.bind(component, view, R.layout.attend_list_item);
  }
}
