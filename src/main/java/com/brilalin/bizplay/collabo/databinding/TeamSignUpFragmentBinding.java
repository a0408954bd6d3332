/*
 * Binds the team_sign_up_fragment layout into final fields under a LinearLayout root: a next
 * button, a privacy-policy check box, four level labels, three included edit-text blocks, a stage
 * container, several text views and a plain spacer view. inflate creates the tree and passes it to
 * bind. bind resolves every ID in a fixed order and either builds the binding or throws, naming
 * the first ID it could not find. A binding is built only after every lookup succeeds, so callers
 * can read any field without a null check.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class TeamSignUpFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnTeamSignUpNext;

  @NonNull
  public final AppCompatCheckBox chkPrivacyPolicy;

  @NonNull
  public final TextView createAccountLevel1;

  @NonNull
  public final TextView createAccountLevel1Active;

  @NonNull
  public final TextView createAccountLevel2;

  @NonNull
  public final TextView createAccountLevel2Active;

  /**
   * Built from the root of the include with ID inc_edittext_email. The same type backs nameInput
   * and pwdInput, so each instance differs only by the include it wraps.
   */
  @NonNull
  public final CommEdittextLayoutBinding emailInput;

  @NonNull
  public final CommEdittextLayoutBinding nameInput;

  @NonNull
  public final CommEdittextLayoutBinding pwdInput;

  /**
   * Resolved from R.id.ll_Stage, an ID that does not match this field's name.
   */
  @NonNull
  public final LinearLayout stageLayout;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForFreeVersion;

  @NonNull
  public final TextView tvMakeAccount;

  @NonNull
  public final TextView tvMakeAccountComment;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSubComment;

  /**
   * A plain View because bind does no cast for it, so any view type with this ID is accepted.
   */
  @NonNull
  public final View weightView;

  /**
   * Called only from bind, with lookups that all succeeded. Neighbouring parameters share TextView
   * or CommEdittextLayoutBinding types, so reordered arguments compile yet bind fields to the
   * wrong views.
   */
  private TeamSignUpFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnTeamSignUpNext, @NonNull AppCompatCheckBox chkPrivacyPolicy,
      @NonNull TextView createAccountLevel1, @NonNull TextView createAccountLevel1Active,
      @NonNull TextView createAccountLevel2, @NonNull TextView createAccountLevel2Active,
      @NonNull CommEdittextLayoutBinding emailInput, @NonNull CommEdittextLayoutBinding nameInput,
      @NonNull CommEdittextLayoutBinding pwdInput, @NonNull LinearLayout stageLayout,
      @NonNull TextView tvError, @NonNull TextView tvForFreeVersion, @NonNull TextView tvMakeAccount,
      @NonNull TextView tvMakeAccountComment, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvSubComment, @NonNull View weightView) {
    this.rootView = rootView;
    this.btnTeamSignUpNext = btnTeamSignUpNext;
    this.chkPrivacyPolicy = chkPrivacyPolicy;
    this.createAccountLevel1 = createAccountLevel1;
    this.createAccountLevel1Active = createAccountLevel1Active;
    this.createAccountLevel2 = createAccountLevel2;
    this.createAccountLevel2Active = createAccountLevel2Active;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.pwdInput = pwdInput;
    this.stageLayout = stageLayout;
    this.tvError = tvError;
    this.tvForFreeVersion = tvForFreeVersion;
    this.tvMakeAccount = tvMakeAccount;
    this.tvMakeAccountComment = tvMakeAccountComment;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSubComment = tvSubComment;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so root attributes that need a parent's
   * LayoutParams are not applied.
   */
  @NonNull
  public static TeamSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, which bind requires; the
    // parent, if given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.team_sign_up_fragment, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSignUpFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report the absent ID. For example, if
    // tv_PrivacyPolicy is not found, the fourteen earlier lookups have passed and id still holds
    // R.id.tv_PrivacyPolicy at the throw.
    int id;
    // Any null result breaks out of this block; only the return inside it avoids the throw.
    missingId: {
      id = R.id.btn_TeamSignUpNext;
      AppCompatButton btnTeamSignUpNext = (AppCompatButton) rootView.findViewById(id);
      if (btnTeamSignUpNext == null) {
        break missingId;
      }

      id = R.id.chk_PrivacyPolicy;
      AppCompatCheckBox chkPrivacyPolicy = (AppCompatCheckBox) rootView.findViewById(id);
      if (chkPrivacyPolicy == null) {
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

      id = R.id.inc_edittext_email;
      View emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }
      // The include root is wrapped before the next lookup, so if CommEdittextLayoutBinding.bind
      // throws, it does so here, before the later IDs are checked.
      CommEdittextLayoutBinding binding_emailInput = CommEdittextLayoutBinding.bind(emailInput);

      id = R.id.inc_edittext_name;
      View nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }
      CommEdittextLayoutBinding binding_nameInput = CommEdittextLayoutBinding.bind(nameInput);

      id = R.id.inc_edittext_pwd;
      View pwdInput = rootView.findViewById(id);
      if (pwdInput == null) {
        break missingId;
      }
      CommEdittextLayoutBinding binding_pwdInput = CommEdittextLayoutBinding.bind(pwdInput);

      id = R.id.ll_Stage;
      LinearLayout stageLayout = (LinearLayout) rootView.findViewById(id);
      if (stageLayout == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_ForFreeVersion;
      TextView tvForFreeVersion = (TextView) rootView.findViewById(id);
      if (tvForFreeVersion == null) {
        break missingId;
      }

      id = R.id.tv_MakeAccount;
      TextView tvMakeAccount = (TextView) rootView.findViewById(id);
      if (tvMakeAccount == null) {
        break missingId;
      }

      id = R.id.tv_MakeAccountComment;
      TextView tvMakeAccountComment = (TextView) rootView.findViewById(id);
      if (tvMakeAccountComment == null) {
        break missingId;
      }

      id = R.id.tv_PrivacyPolicy;
      TextView tvPrivacyPolicy = (TextView) rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_SubComment;
      TextView tvSubComment = (TextView) rootView.findViewById(id);
      if (tvSubComment == null) {
        break missingId;
      }

      id = R.id.weightView;
      View weightView = rootView.findViewById(id);
      if (weightView == null) {
        break missingId;
      }

      return new TeamSignUpFragmentBinding((LinearLayout) rootView, btnTeamSignUpNext,
          chkPrivacyPolicy, createAccountLevel1, createAccountLevel1Active, createAccountLevel2,
          createAccountLevel2Active, binding_emailInput, binding_nameInput, binding_pwdInput,
          stageLayout, tvError, tvForFreeVersion, tvMakeAccount, tvMakeAccountComment,
          tvPrivacyPolicy, tvSubComment, weightView);
    }
    // Converts the failing numeric ID to its resource name for the message. The exception is a
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
