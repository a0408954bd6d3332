/*
 * Declares the data binding class for the chatting_invite_fragment layout: fifteen final view
 * references, one of them a nested SimpleToolbarBinding, plus one bindable ChattingInviteFragment
 * variable. The class is abstract; its static bind and inflate methods delegate to
 * ViewDataBinding, which builds the instance for this layout and returns it cast to this type. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent(), while the deprecated ones
 * take a binding component from the caller. Setting the variable goes through the abstract
 * setFragment.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.ChattingInviteFragment;

public abstract class ChattingInviteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnInviteCnpl;

  @NonNull
  public final EditText etSearchBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final LinearLayout llSearchClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RelativeLayout rlCnplList;

  @NonNull
  public final RelativeLayout rlCnplSearchList;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final RecyclerView rvSelected;

  /**
   * Another binding object, not a single view, so the toolbar's views are reached through its own
   * fields.
   */
  @NonNull
  public final SimpleToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected ChattingInviteFragment mFragment;

  /**
   * The first three parameters go unchanged to ViewDataBinding; the remaining fifteen are stored,
   * in the same order, as the final view fields.
   */
  protected ChattingInviteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatButton btnInviteCnpl, EditText etSearchBar, ImageView ivBack, LinearLayout llSearchBar, LinearLayout llProgressBar, LinearLayout llSearchClose, LinearLayout llContent, LinearLayout llFooter, RelativeLayout rlCnplList, RelativeLayout rlCnplSearchList, RecyclerView rvFriends, RecyclerView rvSelected, SimpleToolbarBinding toolbar, TextView tvTitle, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteCnpl = btnInviteCnpl;
    this.etSearchBar = etSearchBar;
    this.ivBack = ivBack;
    this.llSearchBar = llSearchBar;
    this.llProgressBar = llProgressBar;
    this.llSearchClose = llSearchClose;
    this.llContent = llContent;
    this.llFooter = llFooter;
    this.rlCnplList = rlCnplList;
    this.rlCnplSearchList = rlCnplSearchList;
    this.rvFriends = rvFriends;
    this.rvSelected = rvSelected;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
  }

  @Nullable
  public ChattingInviteFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract, so the concrete binding decides how the new fragment is stored and how bound
   * expressions pick it up.
   */
  public abstract void setFragment(@Nullable ChattingInviteFragment fragment);


  public static ChattingInviteFragmentBinding bind(@NonNull View view) {
    // Delegates with the default binding component, the same one the non-deprecated inflate
    // overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChattingInviteFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind is given the chatting_invite_fragment layout ID, so the view passed in
    // must come from that layout for the cast to this type to hold.
    return (ChattingInviteFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.chatting_invite_fragment);
  }

  @NonNull
  public static ChattingInviteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChattingInviteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChattingInviteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the chatting_invite_fragment layout and returns its binding, which
    // is cast to this abstract type.
    return (ChattingInviteFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chatting_invite_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ChattingInviteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no root and without attaching, so the caller must add the binding's root view
    // to a container itself.
    return (ChattingInviteFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chatting_invite_fragment, null, false, bindingComponent);
  }

}
