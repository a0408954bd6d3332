/*
 * Declares the typed view fields for a participant list row and the static entry points that
 * create or attach the row's data binding. Every inflate and bind overload funnels into the
 * ViewDataBinding helpers with the participant_select_activity_item layout. The implementation
 * subclass returned by those helpers fills the fields through the protected constructor. Overloads
 * without a component argument use the default component held by DataBindingUtil.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Abstract, so instances come only from the helpers below, which construct the implementation
 * subclass.
 */
public abstract class ParticipantSelectActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chk;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvNm;

  @NonNull
  public final TextView tvSubDescription;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The view
   * fields are assigned once here and never change.
   */
  protected ParticipantSelectActivityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, CheckBox chk, ImageView ivLine, ImageView ivProfile,
      TextView tvNm, TextView tvSubDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chk = chk;
    this.ivProfile = ivProfile;
    this.ivLine = ivLine;
    this.layout = layout;
    this.tvNm = tvNm;
    this.tvSubDescription = tvSubDescription;
  }

  @NonNull
  public static ParticipantSelectActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParticipantSelectActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantSelectActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, root only supplies layout parameters for the
    // inflated row and the row is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.participant_select_activity_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ParticipantSelectActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.participant_select_activity_item, null, false, component);
  }

  public static ParticipantSelectActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipantSelectActivityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated
    // participant_select_activity_item layout.
    return (ParticipantSelectActivityItemBinding)bind(component, view, R.layout.participant_select_activity_item);
  }
}
