/*
 * Wraps a view inflated from content_participant_list_manager_item and keeps typed references to
 * its eleven required child views, so callers read them as fields instead of calling findViewById
 * again. Both inflate overloads end in bind, which resolves every child below the root and only
 * then runs the private constructor. bind can also wrap a view that was inflated elsewhere,
 * provided its root is a LinearLayout. Once bind returns, every field is set to a non-null view,
 * and none of them can be reassigned.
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
 * Implementing ViewBinding lets generic code reach the root view through getRoot without knowing
 * this concrete type.
 */
public final class ContentParticipantListManagerItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and exposed only through getRoot.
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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ContentParticipantListManagerItemBinding(@NonNull LinearLayout rootView,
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
  public static ContentParticipantListManagerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentParticipantListManagerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container, and false
    // stops it from attaching; with true, inflate would return the parent rather than this root,
    // which bind could not use.
    View root = inflater.inflate(R.layout.content_participant_list_manager_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentParticipantListManagerItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // naming the view that was not found; for example, if tv_Divider is absent, the seven earlier
    // lookups succeed and the message names tv_Divider.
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

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ContentParticipantListManagerItemBinding((LinearLayout) rootView, ivLine,
          ivUserPhoto, llCompanyInfo, llProfileArea, llProjectParticipantAdmin,
          llProjectParticipantSetting, tvCompanyName, tvDivider, tvDvsnName, tvJbclName,
          tvUserName);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
