/*
 * Gives typed access to the views of the config_profile_setting layout: two image views, eight
 * LinearLayout rows and twelve TextViews, all held as final fields. Either inflate overload builds
 * the view tree from that layout and hands its root to bind. bind looks up every child by ID and
 * builds an instance only when all twenty-two are found; otherwise it throws a
 * NullPointerException naming the first missing ID. The root must be a LinearLayout because bind
 * casts it. Fields are set once in the private constructor, so an instance stays tied to the tree
 * it was bound to.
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
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ConfigProfileSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree: the very View passed to bind, cast to LinearLayout; getRoot hands it
   * back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editPhotoIcon;

  @NonNull
  public final ImageView myPhotoIcon;

  @NonNull
  public final LinearLayout cellphoneLayout;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final LinearLayout companyNumberLayout;

  @NonNull
  public final LinearLayout departmentLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView cellPhoneText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView companyNumberText;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView dropOutFlowText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView mailAsteriskText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameAsteriskText;

  @NonNull
  public final TextView phoneAsteriskText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView userNameText;

  private ConfigProfileSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView editPhotoIcon,
      @NonNull ImageView myPhotoIcon, @NonNull LinearLayout cellphoneLayout,
      @NonNull LinearLayout companyLayout, @NonNull LinearLayout companyNumberLayout,
      @NonNull LinearLayout departmentLayout, @NonNull LinearLayout emailLayout,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout positionLayout,
      @NonNull LinearLayout profileLayout, @NonNull TextView cellPhoneText,
      @NonNull TextView companyText, @NonNull TextView companyNumberText,
      @NonNull TextView departmentText, @NonNull TextView dropOutFlowText,
      @NonNull TextView emailText, @NonNull TextView mailAsteriskText, @NonNull TextView nameText,
      @NonNull TextView nameAsteriskText, @NonNull TextView phoneAsteriskText,
      @NonNull TextView positionText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.editPhotoIcon = editPhotoIcon;
    this.myPhotoIcon = myPhotoIcon;
    this.cellphoneLayout = cellphoneLayout;
    this.companyLayout = companyLayout;
    this.companyNumberLayout = companyNumberLayout;
    this.departmentLayout = departmentLayout;
    this.emailLayout = emailLayout;
    this.nameLayout = nameLayout;
    this.positionLayout = positionLayout;
    this.profileLayout = profileLayout;
    this.cellPhoneText = cellPhoneText;
    this.companyText = companyText;
    this.companyNumberText = companyNumberText;
    this.departmentText = departmentText;
    this.dropOutFlowText = dropOutFlowText;
    this.emailText = emailText;
    this.mailAsteriskText = mailAsteriskText;
    this.nameText = nameText;
    this.nameAsteriskText = nameAsteriskText;
    this.phoneAsteriskText = phoneAsteriskText;
    this.positionText = positionText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at bind time without any new lookup.
    return rootView;
  }

  @NonNull
  public static ConfigProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a parent and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when attaching is wanted, lets parent supply layout
    // params while the returned View stays the layout's own root rather than parent, which is what
    // bind needs; attaching then happens by hand below.
    View root = inflater.inflate(R.layout.config_profile_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigProfileSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leads to the exception below.
    int id;
    // Any break leaves this labeled block, skipping the return and falling through to the
    // exception with id holding the last ID tried; for example, if R.id.llCompany is absent, the
    // message names llCompany and the views already found are dropped.
    missingId: {
      id = R.id.ivEditPhoto;
      // findViewById searches rootView and its descendants, so each view may sit at any depth; if
      // two views share an ID, the first match found is used.
      ImageView editPhotoIcon = rootView.findViewById(id);
      if (editPhotoIcon == null) {
        break missingId;
      }

      id = R.id.ivMyPhoto;
      ImageView myPhotoIcon = rootView.findViewById(id);
      if (myPhotoIcon == null) {
        break missingId;
      }

      id = R.id.llCellphone;
      LinearLayout cellphoneLayout = rootView.findViewById(id);
      if (cellphoneLayout == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout companyLayout = rootView.findViewById(id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.llCompanyNumber;
      LinearLayout companyNumberLayout = rootView.findViewById(id);
      if (companyNumberLayout == null) {
        break missingId;
      }

      id = R.id.llDepartment;
      LinearLayout departmentLayout = rootView.findViewById(id);
      if (departmentLayout == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayout positionLayout = rootView.findViewById(id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout profileLayout = rootView.findViewById(id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.tvCellPhone;
      TextView cellPhoneText = rootView.findViewById(id);
      if (cellPhoneText == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView companyText = rootView.findViewById(id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.tvCompanyNumber;
      TextView companyNumberText = rootView.findViewById(id);
      if (companyNumberText == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView departmentText = rootView.findViewById(id);
      if (departmentText == null) {
        break missingId;
      }

      id = R.id.tvDropOutFlow;
      TextView dropOutFlowText = rootView.findViewById(id);
      if (dropOutFlowText == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.tvMailAstric;
      TextView mailAsteriskText = rootView.findViewById(id);
      if (mailAsteriskText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvNameAstric;
      TextView nameAsteriskText = rootView.findViewById(id);
      if (nameAsteriskText == null) {
        break missingId;
      }

      id = R.id.tvPhoneAstric;
      TextView phoneAsteriskText = rootView.findViewById(id);
      if (phoneAsteriskText == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the cast throws ClassCastException
      // rather than the missing-view exception if rootView is not a LinearLayout.
      return new ConfigProfileSettingBinding((LinearLayout) rootView, editPhotoIcon, myPhotoIcon,
          cellphoneLayout, companyLayout, companyNumberLayout, departmentLayout, emailLayout,
          nameLayout, positionLayout, profileLayout, cellPhoneText, companyText, companyNumberText,
          departmentText, dropOutFlowText, emailText, mailAsteriskText, nameText, nameAsteriskText,
          phoneAsteriskText, positionText, userNameText);
    }
    // getResourceName turns the integer ID into its full resource name (package, type and entry)
    // so the message is readable; it throws Resources.NotFoundException if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
