/*
 * Abstract binding for the participant list header, exposing the new-join indicator, the join and
 * invite rows and the waiting-join text. Its one bindable variable, the ParticipantListFragment,
 * is stored in mFragment by a subclass's setFragment. Every inflate and bind overload ends in
 * ViewDataBinding with the content_participant_list_header layout id.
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
import com.brilalin.bizplay.collabo.content.ParticipantListFragment;

/**
 * Binding for content_participant_list_header.
 */
public abstract class ContentParticipantListHeaderBinding extends ViewDataBinding {
  /**
   * No binding expression in the subclass touches this indicator.
   */
  @NonNull
  public final ImageView ivNewJoinParticipant;

  /**
   * The subclass sends clicks on this row to the fragment's onViewClick.
   */
  @NonNull
  public final LinearLayout llInviteParticipant;

  /**
   * Also wired to the fragment's onViewClick by the subclass.
   */
  @NonNull
  public final LinearLayout llJoinParticipant;

  /**
   * No binding expression in the subclass writes to this text.
   */
  @NonNull
  public final TextView tvWaitJoin;

  /**
   * Null until setFragment is called; while it is null, a binding pass leaves the header rows with
   * no click listeners.
   */
  @Bindable
  protected ParticipantListFragment mFragment;

  /**
   * Stores each view argument as a public final field; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ContentParticipantListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNewJoinParticipant, LinearLayout llInviteParticipant, LinearLayout llJoinParticipant, TextView tvWaitJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewJoinParticipant = ivNewJoinParticipant;
    this.llInviteParticipant = llInviteParticipant;
    this.llJoinParticipant = llJoinParticipant;
    this.tvWaitJoin = tvWaitJoin;
  }

  public abstract void setFragment(@Nullable ParticipantListFragment fragment);

  @Nullable
  public ParticipantListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ContentParticipantListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentParticipantListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's meaning: when true, the inflated view is added to root.
    return ViewDataBinding.<ContentParticipantListHeaderBinding>inflateInternal(inflater, R.layout.content_participant_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ContentParticipantListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the view detached, so the caller attaches the root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ContentParticipantListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentParticipantListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from content_participant_list_header.
    return (ContentParticipantListHeaderBinding) bind(component, view, R.layout.content_participant_list_header);
  }
}
