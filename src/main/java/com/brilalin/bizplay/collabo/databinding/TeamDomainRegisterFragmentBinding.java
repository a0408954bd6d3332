/*
 * Gives typed, non-null access to the views of the team_domain_register_fragment layout: a
 * RelativeLayout root, a button, four level labels, two included edit-text blocks, a spinner and
 * several text views. Callers get an instance from inflate, which builds the tree and hands it to
 * bind, or call bind on a tree they already hold. bind looks up each required view by ID and
 * either builds the binding from all of them or throws. A returned instance therefore never holds
 * a null field, and each field is set once in the private constructor.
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

import com.custom.library.ui.NDSpinner;
import com.brilalin.bizplay.collabo.R;

public final class TeamDomainRegisterFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnTeamSignUpComplete;

  @NonNull
  public final TextView createAccountLevel1;

  @NonNull
  public final TextView createAccountLevel1Active;

  @NonNull
  public final TextView createAccountLevel2;

  @NonNull
  public final TextView createAccountLevel2Active;

  /**
   * Wraps the include with ID inc_edittext_team_domain; the field name and the ID differ, so
   * search for the ID when editing the layout.
   */
  @NonNull
  public final CommEdittextLayoutBinding domainInput;

  @NonNull
  public final CommEdittextLayoutBinding incEdittextTeamName;

  @NonNull
  public final LinearLayout llStage;

  @NonNull
  public final NDSpinner spSubscriptionPath;

  @NonNull
  public final TextView textHowtoknow;

  @NonNull
  public final TextView textWarning;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTeamInfoRegister;

  @NonNull
  public final TextView tvTeamInfoRegisterComment;

  @NonNull
  public final TextView tvTeamUrl;

  /**
   * Only bind calls this, and only after every lookup succeeded. Many adjacent parameters share
   * the TextView type, so swapped arguments would still compile but wire fields to the wrong
   * views.
   */
  private TeamDomainRegisterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnTeamSignUpComplete, @NonNull TextView createAccountLevel1,
      @NonNull TextView createAccountLevel1Active, @NonNull TextView createAccountLevel2,
      @NonNull TextView createAccountLevel2Active, @NonNull CommEdittextLayoutBinding domainInput,
      @NonNull CommEdittextLayoutBinding incEdittextTeamName, @NonNull LinearLayout llStage,
      @NonNull NDSpinner spSubscriptionPath, @NonNull TextView textHowtoknow,
      @NonNull TextView textWarning, @NonNull TextView tvError, @NonNull TextView tvTeamInfoRegister,
      @NonNull TextView tvTeamInfoRegisterComment, @NonNull TextView tvTeamUrl) {
    this.rootView = rootView;
    this.btnTeamSignUpComplete = btnTeamSignUpComplete;
    this.createAccountLevel1 = createAccountLevel1;
    this.createAccountLevel1Active = createAccountLevel1Active;
    this.createAccountLevel2 = createAccountLevel2;
    this.createAccountLevel2Active = createAccountLevel2Active;
    this.domainInput = domainInput;
    this.incEdittextTeamName = incEdittextTeamName;
    this.llStage = llStage;
    this.spSubscriptionPath = spSubscriptionPath;
    this.textHowtoknow = textHowtoknow;
    this.textWarning = textWarning;
    this.tvError = tvError;
    this.tvTeamInfoRegister = tvTeamInfoRegister;
    this.tvTeamInfoRegisterComment = tvTeamInfoRegisterComment;
    this.tvTeamUrl = tvTeamUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that depend on a parent's LayoutParams are
   * not applied.
   */
  @NonNull
  public static TeamDomainRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDomainRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build LayoutParams, but attach stays false so the call returns
    // the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.team_domain_register_fragment, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDomainRegisterFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the failure path can name the exact view that was
    // not found.
    int id;
    // Each lookup breaks out of this labelled block on its first null; only a full pass reaches
    // the return inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_TeamSignUpComplete;
      // If a view with this ID exists but is not an AppCompatButton, the cast throws
      // ClassCastException instead of the exception below.
      AppCompatButton btnTeamSignUpComplete = (AppCompatButton) rootView.findViewById(id);
      if (btnTeamSignUpComplete == null) {
        break missingId;
      }

      id = R.id.create_account_level_1;
      TextView createAccountLevel1 = (TextView) rootView.findViewById(id);
      if (createAccountLevel1 == null) {
        break missingId;
      }

      id = R.id.create_account_level_1_active;
      TextView createAccountLevel1Active = (TextView) rootView.findViewById(id);
      if (createAccountLevel1Active == null) {
        break missingId;
      }

      id = R.id.create_account_level_2;
      TextView createAccountLevel2 = (TextView) rootView.findViewById(id);
      if (createAccountLevel2 == null) {
        break missingId;
      }

      id = R.id.create_account_level_2_active;
      TextView createAccountLevel2Active = (TextView) rootView.findViewById(id);
      if (createAccountLevel2Active == null) {
        break missingId;
      }

      id = R.id.inc_edittext_team_domain;
      // An include's ID resolves to the included layout's root, kept as a plain View and then
      // passed to CommEdittextLayoutBinding.bind.
      View domainInput = rootView.findViewById(id);
      if (domainInput == null) {
        break missingId;
      }
      CommEdittextLayoutBinding binding_domainInput = CommEdittextLayoutBinding.bind(domainInput);

      id = R.id.inc_edittext_team_name;
      View incEdittextTeamName = rootView.findViewById(id);
      if (incEdittextTeamName == null) {
        break missingId;
      }
      CommEdittextLayoutBinding binding_incEdittextTeamName = CommEdittextLayoutBinding.bind(incEdittextTeamName);

      id = R.id.ll_Stage;
      LinearLayout llStage = (LinearLayout) rootView.findViewById(id);
      if (llStage == null) {
        break missingId;
      }

      id = R.id.sp_SubscriptionPath;
      NDSpinner spSubscriptionPath = (NDSpinner) rootView.findViewById(id);
      if (spSubscriptionPath == null) {
        break missingId;
      }

      id = R.id.text_howtoknow;
      TextView textHowtoknow = (TextView) rootView.findViewById(id);
      if (textHowtoknow == null) {
        break missingId;
      }

      id = R.id.text_warning;
      TextView textWarning = (TextView) rootView.findViewById(id);
      if (textWarning == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_TeamInfoRegister;
      TextView tvTeamInfoRegister = (TextView) rootView.findViewById(id);
      if (tvTeamInfoRegister == null) {
        break missingId;
      }

      id = R.id.tv_TeamInfoRegisterComment;
      TextView tvTeamInfoRegisterComment = (TextView) rootView.findViewById(id);
      if (tvTeamInfoRegisterComment == null) {
        break missingId;
      }

      id = R.id.tv_TeamUrl;
      TextView tvTeamUrl = (TextView) rootView.findViewById(id);
      if (tvTeamUrl == null) {
        break missingId;
      }

      // The root cast fails on a tree whose top node is not a RelativeLayout, even when every
      // child was found.
      return new TeamDomainRegisterFragmentBinding((RelativeLayout) rootView,
          btnTeamSignUpComplete, createAccountLevel1, createAccountLevel1Active,
          createAccountLevel2, createAccountLevel2Active, binding_domainInput,
          binding_incEdittextTeamName, llStage, spSubscriptionPath, textHowtoknow, textWarning,
          tvError, tvTeamInfoRegister, tvTeamInfoRegisterComment, tvTeamUrl);
    }
    // getResourceName turns the numeric ID into its package:type/name form; a failure at the
    // spinner lookup, for example, puts sp_SubscriptionPath in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
