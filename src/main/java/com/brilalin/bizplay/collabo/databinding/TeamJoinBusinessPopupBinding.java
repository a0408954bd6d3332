/*
 * Binds the team_join_business_popup layout into one object whose three view fields are all
 * non-null: a home button, an inner LinearLayout and a text view under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind checks the IDs in declaration order and
 * throws on the first one it cannot find.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class TeamJoinBusinessPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGoHome;

  @NonNull
  public final LinearLayout llTeamJoinBusinessPopup;

  @NonNull
  public final TextView tvTeamJoin;

  private TeamJoinBusinessPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGoHome, @NonNull LinearLayout llTeamJoinBusinessPopup,
      @NonNull TextView tvTeamJoin) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.llTeamJoinBusinessPopup = llTeamJoinBusinessPopup;
    this.tvTeamJoin = tvTeamJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamJoinBusinessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamJoinBusinessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the call returns the new root itself. The parent only supplies
    // LayoutParams, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.team_join_business_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamJoinBusinessPopupBinding bind(@NonNull View rootView) {
    int id;
    // The throw after this block is reached only through a break, with id left at the lookup that
    // returned null.
    missingId: {
      id = R.id.btn_GoHome;
      AppCompatButton btnGoHome = (AppCompatButton) rootView.findViewById(id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.ll_TeamJoinBusinessPopup;
      LinearLayout llTeamJoinBusinessPopup = (LinearLayout) rootView.findViewById(id);
      if (llTeamJoinBusinessPopup == null) {
        break missingId;
      }

      id = R.id.tv_TeamJoin;
      TextView tvTeamJoin = (TextView) rootView.findViewById(id);
      if (tvTeamJoin == null) {
        break missingId;
      }

      // The cast fails if the layout's top element is not a LinearLayout.
      return new TeamJoinBusinessPopupBinding((LinearLayout) rootView, btnGoHome,
          llTeamJoinBusinessPopup, tvTeamJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
