/*
 * Holds typed references to fourteen child views of the participant_dvsn_select_activity_fragment
 * layout, whose root is a LinearLayout. inflate creates the tree and passes it to bind, which
 * finds each child by id in a fixed order. bind constructs the binding only when all fourteen are
 * present. If any lookup returns null, bind throws a NullPointerException naming the resource of
 * the first missing id, and later ids are not checked.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ParticipantDvsnSelectActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnInviteDvsn;

  @NonNull
  public final EditText etSearchBar;

  @NonNull
  public final FrameLayout flListView;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llSearchClose;

  @NonNull
  public final LinearLayout llSearchEmptyView;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final ListView lvDvsnListView;

  @NonNull
  public final ListView lvDvsnSearchListView;

  @NonNull
  public final RelativeLayout rlDvsnList;

  @NonNull
  public final RelativeLayout rlDvsnSearchList;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvSearchEmptyMessage;

  private ParticipantDvsnSelectActivityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnInviteDvsn, @NonNull EditText etSearchBar,
      @NonNull FrameLayout flListView, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llSearchClose,
      @NonNull LinearLayout llSearchEmptyView, @NonNull LinearLayout llSearchLayout,
      @NonNull ListView lvDvsnListView, @NonNull ListView lvDvsnSearchListView,
      @NonNull RelativeLayout rlDvsnList, @NonNull RelativeLayout rlDvsnSearchList,
      @NonNull TextView tvEmptyMessage, @NonNull TextView tvSearchEmptyMessage) {
    this.rootView = rootView;
    this.btnInviteDvsn = btnInviteDvsn;
    this.etSearchBar = etSearchBar;
    this.flListView = flListView;
    this.ivSearchIcon = ivSearchIcon;
    this.llEmptyView = llEmptyView;
    this.llSearchClose = llSearchClose;
    this.llSearchEmptyView = llSearchEmptyView;
    this.llSearchLayout = llSearchLayout;
    this.lvDvsnListView = lvDvsnListView;
    this.lvDvsnSearchListView = lvDvsnSearchListView;
    this.rlDvsnList = rlDvsnList;
    this.rlDvsnSearchList = rlDvsnSearchList;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvSearchEmptyMessage = tvSearchEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; unlike the item bindings, the root is not also exposed as a
    // public field.
    return rootView;
  }

  @NonNull
  public static ParticipantDvsnSelectActivityFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantDvsnSelectActivityFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if given, only provides layout params;
    // attaching happens on the next line.
    View root = inflater.inflate(R.layout.participant_dvsn_select_activity_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantDvsnSelectActivityFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the missing view.
    int id;
    // Breaking out of this labeled block skips the constructor call and drops to the error path;
    // the block only ends through a break, since its last statement returns.
    missingId: {
      // Lookups run in field order; if both the button and the search bar were missing, only the
      // button's id would be reported.
      id = R.id.btn_InviteDvsn;
      AppCompatButton btnInviteDvsn = (AppCompatButton) rootView.findViewById(id);
      if (btnInviteDvsn == null) {
        break missingId;
      }

      id = R.id.et_SearchBar;
      EditText etSearchBar = (EditText) rootView.findViewById(id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.fl_listView;
      FrameLayout flListView = (FrameLayout) rootView.findViewById(id);
      if (flListView == null) {
        break missingId;
      }

      id = R.id.iv_SearchIcon;
      ImageView ivSearchIcon = (ImageView) rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_EmptyView;
      LinearLayout llEmptyView = (LinearLayout) rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_SearchClose;
      LinearLayout llSearchClose = (LinearLayout) rootView.findViewById(id);
      if (llSearchClose == null) {
        break missingId;
      }

      id = R.id.ll_SearchEmptyView;
      LinearLayout llSearchEmptyView = (LinearLayout) rootView.findViewById(id);
      if (llSearchEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_searchLayout;
      LinearLayout llSearchLayout = (LinearLayout) rootView.findViewById(id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.lv_DvsnListView;
      ListView lvDvsnListView = (ListView) rootView.findViewById(id);
      if (lvDvsnListView == null) {
        break missingId;
      }

      id = R.id.lv_DvsnSearchListView;
      ListView lvDvsnSearchListView = (ListView) rootView.findViewById(id);
      if (lvDvsnSearchListView == null) {
        break missingId;
      }

      id = R.id.rl_DvsnList;
      RelativeLayout rlDvsnList = (RelativeLayout) rootView.findViewById(id);
      if (rlDvsnList == null) {
        break missingId;
      }

      id = R.id.rl_DvsnSearchList;
      RelativeLayout rlDvsnSearchList = (RelativeLayout) rootView.findViewById(id);
      if (rlDvsnSearchList == null) {
        break missingId;
      }

      id = R.id.tv_EmptyMessage;
      TextView tvEmptyMessage = (TextView) rootView.findViewById(id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_SearchEmptyMessage;
      TextView tvSearchEmptyMessage = (TextView) rootView.findViewById(id);
      if (tvSearchEmptyMessage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout, or a ClassCastException is thrown.
      return new ParticipantDvsnSelectActivityFragmentBinding((LinearLayout) rootView,
          btnInviteDvsn, etSearchBar, flListView, ivSearchIcon, llEmptyView, llSearchClose,
          llSearchEmptyView, llSearchLayout, lvDvsnListView, lvDvsnSearchListView, rlDvsnList,
          rlDvsnSearchList, tvEmptyMessage, tvSearchEmptyMessage);
    }
    // Converts the numeric id to its full resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops binding entirely; no partial binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
