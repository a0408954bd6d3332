/*
 * Typed view holder for the invitaion_view layout, built on ViewDataBinding and exposing sixteen
 * views as public final fields. The class is abstract. Its static inflate and bind methods
 * delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout id,
 * then cast the result to this type. The overloads without a component parameter forward
 * DataBindingUtil.getDefaultComponent(), while the deprecated overloads let the caller supply the
 * component. Subclasses locate the views and pass them to the protected constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brilalin.bizplay.collabo.R;

public abstract class InvitaionViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llOldInvitation;

  @NonNull
  public final LinearLayout llPreviousInvitation;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlNewInvitation;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBar;

  @NonNull
  public final TextView tvUser;

  /**
   * Subclasses pass views already located, in exactly this parameter order. _bindingComponent,
   * _root and _localFieldCount go to the superclass, and each view reference is stored once in a
   * final field.
   */
  protected InvitaionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLeft, AppCompatButton btnRight, FrameLayout flClose,
      FrameLayout flContainer, ImageView ivClose, RoundedImageView ivPhoto, ImageView ivUser,
      LinearLayout llOldInvitation, LinearLayout llPreviousInvitation, LinearLayout llUser,
      RelativeLayout rlNewInvitation, RelativeLayout rlTitleBar, TextView tvDescription,
      TextView tvTitle, TextView tvTitleBar, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flClose = flClose;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.ivUser = ivUser;
    this.llOldInvitation = llOldInvitation;
    this.llPreviousInvitation = llPreviousInvitation;
    this.llUser = llUser;
    this.rlNewInvitation = rlNewInvitation;
    this.rlTitleBar = rlTitleBar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTitleBar = tvTitleBar;
    this.tvUser = tvUser;
  }

  @NonNull
  public static InvitaionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both inflate paths share
    // a single call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitaionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through together with the fixed layout id. The
    // cast throws ClassCastException if the binding produced is not an InvitaionViewBinding.
    return (InvitaionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.invitaion_view, root,
        attachToRoot, component);
  }

  @NonNull
  public static InvitaionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitaionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with a null root and false, so the caller must add the returned root to a
    // view hierarchy itself.
    return (InvitaionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.invitaion_view, null,
        false, component);
  }

  public static InvitaionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitaionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the fixed layout id; ViewDataBinding.bind takes the
    // component first and the view second.
    return (InvitaionViewBinding) ViewDataBinding.bind(component, view, R.layout.invitaion_view);
  }
}
