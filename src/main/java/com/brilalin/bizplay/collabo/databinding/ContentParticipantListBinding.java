/*
 * Abstract binding for the content_participant_list layout, giving typed access to the participant
 * ListView, the invite overlay and its rows, the invite-app text and an included toolbar binding.
 * Its only bindable variable is the ParticipantListFragment, whose setter a subclass provides. The
 * inflate and bind overloads pass this layout's id to ViewDataBinding, and the shorter forms add
 * the default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.ParticipantListFragment;

/**
 * Binding for content_participant_list.
 */
public abstract class ContentParticipantListBinding extends ViewDataBinding {
  /**
   * The invite overlay container. The subclass wires its click to the fragment along with the
   * invite rows.
   */
  @NonNull
  public final FrameLayout flInviteLayout;

  @NonNull
  public final LinearLayout llInviteEmpl;

  @NonNull
  public final LinearLayout llInviteKakao;

  @NonNull
  public final LinearLayout llSendInvitationLink;

  @NonNull
  public final ListView lvList;

  /**
   * A nested binding for the included simple_toolbar layout, not a plain view, so it has to be
   * invalidated and bound along with this one.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final TextView tvInviteApp;

  /**
   * Null until setFragment is called; while it is null, the subclass leaves the invite views
   * without click listeners.
   */
  @Bindable
  protected ParticipantListFragment mFragment;

  /**
   * Stores each view argument as a public final field and passes _localFieldCount straight to
   * ViewDataBinding.
   */
  protected ContentParticipantListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flInviteLayout, LinearLayout llInviteEmpl, LinearLayout llInviteKakao, LinearLayout llSendInvitationLink, ListView lvList, SimpleToolbarBinding simpleToolbar, TextView tvInviteApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flInviteLayout = flInviteLayout;
    this.llInviteEmpl = llInviteEmpl;
    this.llInviteKakao = llInviteKakao;
    this.llSendInvitationLink = llSendInvitationLink;
    this.lvList = lvList;
    this.simpleToolbar = simpleToolbar;
    this.tvInviteApp = tvInviteApp;
  }

  /**
   * The subclass stores the fragment in mFragment and schedules a rebind, so the click listeners
   * follow the new fragment.
   */
  public abstract void setFragment(@Nullable ParticipantListFragment fragment);

  @Nullable
  public ParticipantListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ContentParticipantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentParticipantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for its root; attachToRoot
    // keeps LayoutInflater's meaning.
    return ViewDataBinding.<ContentParticipantListBinding>inflateInternal(inflater, R.layout.content_participant_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContentParticipantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller has to add the root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ContentParticipantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentParticipantListBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this only on a root inflated from content_participant_list.
    return (ContentParticipantListBinding) bind(component, view, R.layout.content_participant_list);
  }
}
