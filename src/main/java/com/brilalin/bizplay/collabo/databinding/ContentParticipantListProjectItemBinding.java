/*
 * Binds content_participant_list_project_item to eleven typed child fields, with the same ids and
 * field set as ContentParticipantListManagerItemBinding; only the layout resource differs. The
 * inflate overloads create the view and pass its root to bind, which resolves each child in a
 * fixed order and builds the instance only when all of them are present. A missing child produces
 * a NullPointerException that names its resource instead of a half-filled binding. The root must
 * be a LinearLayout.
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

/**
 * Implements ViewBinding, so getRoot returns the root with its concrete LinearLayout type.
 */
public final class ContentParticipantListProjectItemBinding implements ViewBinding {
  /**
   * Kept private, so the root is read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final LinearLayout llProfileArea;

  @NonNull
  public final LinearLayout llProjectParticipantAdmin;

  @NonNull
  public final LinearLayout llProjectParticipantSetting;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvDvsnName;

  @NonNull
  public final TextView tvJbclName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reachable only through bind, after every view has been found, which is why every parameter can
   * be marked non-null.
   */
  private ContentParticipantListProjectItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLine, @NonNull ImageView ivUserPhoto,
      @NonNull LinearLayout llCompanyInfo, @NonNull LinearLayout llProfileArea,
      @NonNull LinearLayout llProjectParticipantAdmin,
      @NonNull LinearLayout llProjectParticipantSetting, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDivider, @NonNull TextView tvDvsnName, @NonNull TextView tvJbclName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivUserPhoto = ivUserPhoto;
    this.llCompanyInfo = llCompanyInfo;
    this.llProfileArea = llProfileArea;
    this.llProjectParticipantAdmin = llProjectParticipantAdmin;
    this.llProjectParticipantSetting = llProjectParticipantSetting;
    this.tvCompanyName = tvCompanyName;
    this.tvDivider = tvDivider;
    this.tvDvsnName = tvDvsnName;
    this.tvJbclName = tvJbclName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentParticipantListProjectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentParticipantListProjectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view equal to the inflated root, which bind expects;
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.content_participant_list_project_item, parent, false);
    // Attaching manually calls addView on parent, so true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentParticipantListProjectItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block reports
    // exactly that view; if iv_Line is absent, nothing further is searched.
    missingId: {
      id = R.id.iv_Line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_UserPhoto;
      ImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.ll_CompanyInfo;
      LinearLayout llCompanyInfo = rootView.findViewById(id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.ll_ProfileArea;
      LinearLayout llProfileArea = rootView.findViewById(id);
      if (llProfileArea == null) {
        break missingId;
      }

      id = R.id.ll_ProjectParticipantAdmin;
      LinearLayout llProjectParticipantAdmin = rootView.findViewById(id);
      if (llProjectParticipantAdmin == null) {
        break missingId;
      }

      id = R.id.ll_ProjectParticipantSetting;
      LinearLayout llProjectParticipantSetting = rootView.findViewById(id);
      if (llProjectParticipantSetting == null) {
        break missingId;
      }

      id = R.id.tv_CompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_Divider;
      TextView tvDivider = rootView.findViewById(id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_DvsnName;
      TextView tvDvsnName = rootView.findViewById(id);
      if (tvDvsnName == null) {
        break missingId;
      }

      id = R.id.tv_JbclName;
      TextView tvJbclName = rootView.findViewById(id);
      if (tvJbclName == null) {
        break missingId;
      }

      id = R.id.tv_UserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point; casting the root requires it to be a
      // LinearLayout.
      return new ContentParticipantListProjectItemBinding((LinearLayout) rootView, ivLine,
          ivUserPhoto, llCompanyInfo, llProfileArea, llProjectParticipantAdmin,
          llProjectParticipantSetting, tvCompanyName, tvDivider, tvDvsnName, tvJbclName,
          tvUserName);
    }
    // Runs only after a break; the resource name makes the message identify the missing view
    // rather than show its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
