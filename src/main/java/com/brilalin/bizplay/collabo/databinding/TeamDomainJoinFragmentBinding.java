/*
 * Gives typed access to the nine required parts of the team-domain join layout, whose root is a
 * RelativeLayout. One part is an included layout, exposed through its own
 * CommEdittextLayoutBinding rather than as a view. inflate inflates without attaching, attaches by
 * hand if asked, and passes the root to bind. bind looks up each id in order and throws a
 * NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class TeamDomainJoinFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnTeamJoinComplete;

  @NonNull
  public final TextView tvCreateAccountLevel1;

  @NonNull
  public final TextView tvCreateAccountLevel2Active;

  /**
   * A nested binding for the included edit-text layout, not a View; its inner views are reached
   * through it.
   */
  @NonNull
  public final CommEdittextLayoutBinding incEdittextTeamDomain;

  @NonNull
  public final LinearLayout llStage;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvTeamInfoRegister;

  @NonNull
  public final TextView tvTeamInfoRegisterComment;

  @NonNull
  public final TextView tvTeamUrl;

  private TeamDomainJoinFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnTeamJoinComplete, @NonNull TextView tvCreateAccountLevel1,
      @NonNull TextView tvCreateAccountLevel2Active,
      @NonNull CommEdittextLayoutBinding incEdittextTeamDomain, @NonNull LinearLayout llStage,
      @NonNull TextView tvWarning, @NonNull TextView tvTeamInfoRegister,
      @NonNull TextView tvTeamInfoRegisterComment, @NonNull TextView tvTeamUrl) {
    this.rootView = rootView;
    this.btnTeamJoinComplete = btnTeamJoinComplete;
    this.tvCreateAccountLevel1 = tvCreateAccountLevel1;
    this.tvCreateAccountLevel2Active = tvCreateAccountLevel2Active;
    this.incEdittextTeamDomain = incEdittextTeamDomain;
    this.llStage = llStage;
    this.tvWarning = tvWarning;
    this.tvTeamInfoRegister = tvTeamInfoRegister;
    this.tvTeamInfoRegisterComment = tvTeamInfoRegisterComment;
    this.tvTeamUrl = tvTeamUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDomainJoinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDomainJoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root, which bind expects; the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.team_domain_join_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDomainJoinFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so that, after a break, the throw below reports the right
    // one.
    int id;
    missingId: {
      id = R.id.btn_TeamJoinComplete;
      AppCompatButton btnTeamJoinComplete = rootView.findViewById(id);
      if (btnTeamJoinComplete == null) {
        break missingId;
      }

      // The id here is create_account_level_1 while the field is tvCreateAccountLevel1, so search
      // layouts by the id, not the field name.
      id = R.id.create_account_level_1;
      TextView tvCreateAccountLevel1 = rootView.findViewById(id);
      if (tvCreateAccountLevel1 == null) {
        break missingId;
      }

      id = R.id.create_account_level_2_active;
      TextView tvCreateAccountLevel2Active = rootView.findViewById(id);
      if (tvCreateAccountLevel2Active == null) {
        break missingId;
      }

      id = R.id.inc_edittext_team_domain;
      // The include's root is fetched as a plain View because only its binding class knows its
      // inner structure.
      View incEdittextTeamDomain = rootView.findViewById(id);
      if (incEdittextTeamDomain == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining lookups, so it is created even when
      // a later view is then found missing.
      CommEdittextLayoutBinding binding_incEdittextTeamDomain = CommEdittextLayoutBinding.bind(incEdittextTeamDomain);

      id = R.id.ll_Stage;
      LinearLayout llStage = rootView.findViewById(id);
      if (llStage == null) {
        break missingId;
      }

      // The id text_warning backs the field tvWarning.
      id = R.id.text_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_TeamInfoRegister;
      TextView tvTeamInfoRegister = rootView.findViewById(id);
      if (tvTeamInfoRegister == null) {
        break missingId;
      }

      id = R.id.tv_TeamInfoRegisterComment;
      TextView tvTeamInfoRegisterComment = rootView.findViewById(id);
      if (tvTeamInfoRegisterComment == null) {
        break missingId;
      }

      id = R.id.tv_TeamUrl;
      TextView tvTeamUrl = rootView.findViewById(id);
      if (tvTeamUrl == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so bind must be given this layout's root view.
      return new TeamDomainJoinFragmentBinding((RelativeLayout) rootView, btnTeamJoinComplete,
          tvCreateAccountLevel1, tvCreateAccountLevel2Active, binding_incEdittextTeamDomain,
          llStage, tvWarning, tvTeamInfoRegister, tvTeamInfoRegisterComment, tvTeamUrl);
    }
    // getResourceName gives the full package, type and entry name of the missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
