/*
 * Declares the data-binding base for fragment_flow_user_search. It holds final references to ten
 * views, one of which is the included toolbar's own binding, and offers static factories. Every
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. Those calls create the concrete subclass, which is returned cast to this
 * type. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public abstract class FragmentFlowUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnInviteParticipant;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llSearchEmptyView;

  @NonNull
  public final RecyclerView lvParticipant;

  @NonNull
  public final RecyclerView lvParticipantSearch;

  @NonNull
  public final RelativeLayout rlParticipantList;

  @NonNull
  public final RelativeLayout rlParticipantSearchList;

  /**
   * A nested binding for the included simple_toolbar layout rather than a View. The toolbar's own
   * views are reached through that binding's fields.
   */
  @NonNull
  public final SimpleToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvSearchEmptyMessage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * ViewDataBinding. The view arguments are stored unchanged, so the subclass decides which view
   * goes into which field.
   */
  protected FragmentFlowUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnInviteParticipant, LinearLayout llEmptyView, LinearLayout llSearchEmptyView,
      RecyclerView lvParticipant, RecyclerView lvParticipantSearch, RelativeLayout rlParticipantList,
      RelativeLayout rlParticipantSearchList, SimpleToolbarBinding toolbar, TextView tvEmptyMessage,
      TextView tvSearchEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteParticipant = btnInviteParticipant;
    this.llEmptyView = llEmptyView;
    this.llSearchEmptyView = llSearchEmptyView;
    this.lvParticipant = lvParticipant;
    this.lvParticipantSearch = lvParticipantSearch;
    this.rlParticipantList = rlParticipantList;
    this.rlParticipantSearchList = rlParticipantSearchList;
    this.toolbar = toolbar;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvSearchEmptyMessage = tvSearchEmptyMessage;
  }

  @NonNull
  public static FragmentFlowUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller adds the root to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlowUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlowUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal handles attachment itself when attachToParent is true and returns the
    // binding for the layout root. The cast assumes this layout maps to a subclass of this type.
    return (FragmentFlowUserSearchBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_flow_user_search, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlowUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFlowUserSearchBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_flow_user_search, null, false, component);
  }

  /**
   * For a view inflated elsewhere. It must be the root of fragment_flow_user_search, because
   * ViewDataBinding.bind is told that layout id.
   */
  public static FragmentFlowUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlowUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlowUserSearchBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_flow_user_search);
  }
}
