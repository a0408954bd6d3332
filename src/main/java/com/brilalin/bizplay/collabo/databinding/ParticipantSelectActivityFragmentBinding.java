/*
 * Holds typed references to the participant selection layout's root LinearLayout and its fourteen
 * child views, so callers can reach them without repeated lookups. An instance comes only from
 * inflate or bind. Both inflate overloads end in bind, which looks up every required id under the
 * given root and either builds the binding or throws. Once built, every reference is final and
 * non-null, and getRoot returns the view that was passed to bind.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ParticipantSelectActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btn_InviteParticipant;

  @NonNull
  public final LinearLayout ll_EmptyView;

  @NonNull
  public final LinearLayout ll_SearchClose;

  @NonNull
  public final LinearLayout ll_SearchEmptyView;

  @NonNull
  public final ListView lv_participant;

  @NonNull
  public final ListView lv_participantSearch;

  @NonNull
  public final RelativeLayout rl_ParticipantList;

  @NonNull
  public final RelativeLayout rl_ParticipantSearchList;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final AppCompatButton toggle_User;

  @NonNull
  public final TextView tv_EmptyMessage;

  @NonNull
  public final TextView tv_EmptyMessage2;

  @NonNull
  public final TextView tv_SearchEmptyMessage;

  /**
   * Private, so bind is the only way to build an instance, and bind has already confirmed that
   * each argument was found in the layout.
   */
  private ParticipantSelectActivityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btn_InviteParticipant, @NonNull LinearLayout ll_EmptyView,
      @NonNull LinearLayout ll_SearchClose, @NonNull LinearLayout ll_SearchEmptyView,
      @NonNull ListView lv_participant, @NonNull ListView lv_participantSearch,
      @NonNull RelativeLayout rl_ParticipantList,
      @NonNull RelativeLayout rl_ParticipantSearchList, @NonNull EditText searchBar,
      @NonNull ProgressBar searchProgressBar, @NonNull AppCompatButton toggle_User,
      @NonNull TextView tv_EmptyMessage, @NonNull TextView tv_EmptyMessage2,
      @NonNull TextView tv_SearchEmptyMessage) {
    this.rootView = rootView;
    this.btn_InviteParticipant = btn_InviteParticipant;
    this.ll_EmptyView = ll_EmptyView;
    this.ll_SearchClose = ll_SearchClose;
    this.ll_SearchEmptyView = ll_SearchEmptyView;
    this.lv_participant = lv_participant;
    this.lv_participantSearch = lv_participantSearch;
    this.rl_ParticipantList = rl_ParticipantList;
    this.rl_ParticipantSearchList = rl_ParticipantSearchList;
    this.searchBar = searchBar;
    this.searchProgressBar = searchProgressBar;
    this.toggle_User = toggle_User;
    this.tv_EmptyMessage = tv_EmptyMessage;
    this.tv_EmptyMessage2 = tv_EmptyMessage2;
    this.tv_SearchEmptyMessage = tv_SearchEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantSelectActivityFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the layout file are not resolved
    // against any container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantSelectActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach false and attaches by hand below. That way inflate returns
    // the layout's own root, which bind must search from, rather than the parent.
    View root = inflater.inflate(R.layout.participant_select_activity_fragment, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantSelectActivityFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message reports.
    int id;
    // Lookups run in order and the first null result breaks out of the block. For example, if
    // searchBar is absent, the eight earlier lookups succeed, id is R.id.searchBar, and the
    // remaining lookups never run.
    missingId: {
      id = R.id.btn_InviteParticipant;
      // findViewById searches rootView and its descendants. The cast assumes the layout declares
      // this id with a compatible type; if not, a ClassCastException is thrown instead of the
      // missing-view error.
      AppCompatButton btn_InviteParticipant = (AppCompatButton) rootView.findViewById(id);
      if (btn_InviteParticipant == null) {
        break missingId;
      }

      id = R.id.ll_EmptyView;
      LinearLayout ll_EmptyView = (LinearLayout) rootView.findViewById(id);
      if (ll_EmptyView == null) {
        break missingId;
      }

      id = R.id.ll_SearchClose;
      LinearLayout ll_SearchClose = (LinearLayout) rootView.findViewById(id);
      if (ll_SearchClose == null) {
        break missingId;
      }

      id = R.id.ll_SearchEmptyView;
      LinearLayout ll_SearchEmptyView = (LinearLayout) rootView.findViewById(id);
      if (ll_SearchEmptyView == null) {
        break missingId;
      }

      id = R.id.lv_participant;
      ListView lv_participant = (ListView) rootView.findViewById(id);
      if (lv_participant == null) {
        break missingId;
      }

      id = R.id.lv_participantSearch;
      ListView lv_participantSearch = (ListView) rootView.findViewById(id);
      if (lv_participantSearch == null) {
        break missingId;
      }

      id = R.id.rl_ParticipantList;
      RelativeLayout rl_ParticipantList = (RelativeLayout) rootView.findViewById(id);
      if (rl_ParticipantList == null) {
        break missingId;
      }

      id = R.id.rl_ParticipantSearchList;
      RelativeLayout rl_ParticipantSearchList = (RelativeLayout) rootView.findViewById(id);
      if (rl_ParticipantSearchList == null) {
        break missingId;
      }

      id = R.id.searchBar;
      EditText searchBar = (EditText) rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchProgressBar;
      ProgressBar searchProgressBar = (ProgressBar) rootView.findViewById(id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.toggle_User;
      AppCompatButton toggle_User = (AppCompatButton) rootView.findViewById(id);
      if (toggle_User == null) {
        break missingId;
      }

      id = R.id.tv_EmptyMessage;
      TextView tv_EmptyMessage = (TextView) rootView.findViewById(id);
      if (tv_EmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_EmptyMessage2;
      TextView tv_EmptyMessage2 = (TextView) rootView.findViewById(id);
      if (tv_EmptyMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_SearchEmptyMessage;
      TextView tv_SearchEmptyMessage = (TextView) rootView.findViewById(id);
      if (tv_SearchEmptyMessage == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind only accepts a view whose top-level
      // element is a LinearLayout.
      return new ParticipantSelectActivityFragmentBinding((LinearLayout) rootView,
          btn_InviteParticipant, ll_EmptyView, ll_SearchClose, ll_SearchEmptyView, lv_participant,
          lv_participantSearch, rl_ParticipantList, rl_ParticipantSearchList, searchBar,
          searchProgressBar, toggle_User, tv_EmptyMessage, tv_EmptyMessage2,
          tv_SearchEmptyMessage);
    }
    // Reached only through a break, which means at least one required view is absent. The resource
    // name is resolved through the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form package:id/entry, for example
    // "com.brilalin.bizplay.collabo:id/searchBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
