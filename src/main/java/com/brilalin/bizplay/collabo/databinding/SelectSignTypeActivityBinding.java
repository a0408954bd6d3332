/*
 * Binds the select_sign_type_activity layout, whose root is a RelativeLayout, to eleven final view
 * fields. The inflate overloads produce a detached root, add it to the parent only when asked, and
 * then call bind. bind looks up ten child views by id in a fixed order and stops at the first
 * missing one with a NullPointerException that names it. The eleventh field is not looked up at
 * all: it is the root view itself.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class SelectSignTypeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnTeamCheckNext;

  @NonNull
  public final EditText etHowtoknow;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flHowtoknow;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final LinearLayout llTeamJoinCheck;

  @NonNull
  public final RelativeLayout rlCompanyRegist;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRetryCheck;

  @NonNull
  public final TextView tvTeamDomain;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Private, so instances come only from bind; rootView and rlCompanyRegist always receive the
   * same RelativeLayout object.
   */
  private SelectSignTypeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnTeamCheckNext, @NonNull EditText etHowtoknow,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flHowtoknow,
      @NonNull ImageView ivTeamLogo, @NonNull LinearLayout llTeamJoinCheck,
      @NonNull RelativeLayout rlCompanyRegist, @NonNull Toolbar toolbar,
      @NonNull TextView tvRetryCheck, @NonNull TextView tvTeamDomain,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.btnTeamCheckNext = btnTeamCheckNext;
    this.etHowtoknow = etHowtoknow;
    this.flContainer = flContainer;
    this.flHowtoknow = flHowtoknow;
    this.ivTeamLogo = ivTeamLogo;
    this.llTeamJoinCheck = llTeamJoinCheck;
    this.rlCompanyRegist = rlCompanyRegist;
    this.toolbar = toolbar;
    this.tvRetryCheck = tvRetryCheck;
    this.tvTeamDomain = tvTeamDomain;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSignTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSignTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root. A true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.select_sign_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSignTypeActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup; after a break it identifies the missing view for the
    // exception.
    int id;
    missingId: {
      id = R.id.btn_TeamCheckNext;
      AppCompatButton btnTeamCheckNext = rootView.findViewById(id);
      if (btnTeamCheckNext == null) {
        break missingId;
      }

      id = R.id.et_Howtoknow;
      EditText etHowtoknow = rootView.findViewById(id);
      if (etHowtoknow == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_howtoknow;
      FrameLayout flHowtoknow = rootView.findViewById(id);
      if (flHowtoknow == null) {
        break missingId;
      }

      id = R.id.iv_TeamLogo;
      ImageView ivTeamLogo = rootView.findViewById(id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.ll_TeamJoinCheck;
      LinearLayout llTeamJoinCheck = rootView.findViewById(id);
      if (llTeamJoinCheck == null) {
        break missingId;
      }

      // No findViewById and no null check here, because the root itself fills this field;
      // getRoot() and rlCompanyRegist therefore return the same object. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlCompanyRegist = (RelativeLayout) rootView;

      // The Toolbar type here is the androidx appcompat widget, so a framework Toolbar in the
      // layout fails the assignment check with ClassCastException rather than returning null.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_RetryCheck;
      TextView tvRetryCheck = rootView.findViewById(id);
      if (tvRetryCheck == null) {
        break missingId;
      }

      id = R.id.tv_TeamDomain;
      TextView tvTeamDomain = rootView.findViewById(id);
      if (tvTeamDomain == null) {
        break missingId;
      }

      id = R.id.tv_TeamName;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root has already been cast above, so
      // this cast cannot fail at this point.
      return new SelectSignTypeActivityBinding((RelativeLayout) rootView, btnTeamCheckNext,
          etHowtoknow, flContainer, flHowtoknow, ivTeamLogo, llTeamJoinCheck, rlCompanyRegist,
          toolbar, tvRetryCheck, tvTeamDomain, tvTeamName);
    }
    // For example, if tv_RetryCheck is missing, the views found before it are dropped, and the
    // message carries the resource name for R.id.tv_RetryCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
