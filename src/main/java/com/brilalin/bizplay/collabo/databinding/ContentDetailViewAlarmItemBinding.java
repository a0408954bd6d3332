/*
 * Binds the content_detail_view_alarm_item layout, the largest binding here, with fourteen
 * children plus the root. The inflate overloads build the tree from the layout resource and pass
 * it to bind. bind resolves every child by ID in a fixed order: images first, then nested layouts,
 * then text views. The first null result aborts the whole bind with an exception naming that ID.
 * Constructor arguments follow the field order, which differs from the lookup order, so adding or
 * removing a view means editing the fields, the constructor and the final call together.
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

public final class ContentDetailViewAlarmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarmContent;

  @NonNull
  public final ImageView alarmFile;

  /**
   * This field is typed as plain View, not ImageView, so any widget can carry this ID without a
   * cast failing.
   */
  @NonNull
  public final View alarmItemLine;

  @NonNull
  public final ImageView alarmReaction;

  @NonNull
  public final ImageView alarmUserPhoto;

  @NonNull
  public final LinearLayout alarmContentLayout;

  @NonNull
  public final LinearLayout alarmFileContentLayout;

  @NonNull
  public final LinearLayout alarmItemLayout;

  @NonNull
  public final LinearLayout taskReadLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView pictureText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView registeredAtText;

  private ContentDetailViewAlarmItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alarmContent, @NonNull ImageView alarmFile, @NonNull View alarmItemLine,
      @NonNull ImageView alarmReaction, @NonNull ImageView alarmUserPhoto,
      @NonNull LinearLayout alarmContentLayout, @NonNull LinearLayout alarmFileContentLayout,
      @NonNull LinearLayout alarmItemLayout, @NonNull LinearLayout taskReadLayout,
      @NonNull TextView contentText, @NonNull TextView fileNameText,
      @NonNull TextView pictureText, @NonNull TextView titleText,
      @NonNull TextView registeredAtText) {
    this.rootView = rootView;
    this.alarmContent = alarmContent;
    this.alarmFile = alarmFile;
    this.alarmItemLine = alarmItemLine;
    this.alarmReaction = alarmReaction;
    this.alarmUserPhoto = alarmUserPhoto;
    this.alarmContentLayout = alarmContentLayout;
    this.alarmFileContentLayout = alarmFileContentLayout;
    this.alarmItemLayout = alarmItemLayout;
    this.taskReadLayout = taskReadLayout;
    this.contentText = contentText;
    this.fileNameText = fileNameText;
    this.pictureText = pictureText;
    this.titleText = titleText;
    this.registeredAtText = registeredAtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailViewAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailViewAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, and the root is attached only if the flag
    // asks for it. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_detail_view_alarm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailViewAlarmItemBinding bind(@NonNull View rootView) {
    int id;
    // Every check below breaks out of this block with id set to the lookup that failed. For
    // example, if ll_AlarmFileContent is absent, the earlier image lookups have already passed and
    // the message names that layout.
    missingId: {
      id = R.id.iv_AlarmContent;
      ImageView alarmContent = rootView.findViewById(id);
      if (alarmContent == null) {
        break missingId;
      }

      id = R.id.iv_AlarmFile;
      ImageView alarmFile = rootView.findViewById(id);
      if (alarmFile == null) {
        break missingId;
      }

      id = R.id.iv_AlarmItemLine;
      // The lookup is assigned to View, so no type check applies to this child, unlike its
      // neighbours.
      View alarmItemLine = rootView.findViewById(id);
      if (alarmItemLine == null) {
        break missingId;
      }

      id = R.id.iv_AlarmReaction;
      ImageView alarmReaction = rootView.findViewById(id);
      if (alarmReaction == null) {
        break missingId;
      }

      id = R.id.iv_AlarmUserPhoto;
      ImageView alarmUserPhoto = rootView.findViewById(id);
      if (alarmUserPhoto == null) {
        break missingId;
      }

      id = R.id.ll_AlarmContent;
      LinearLayout alarmContentLayout = rootView.findViewById(id);
      if (alarmContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_AlarmFileContent;
      LinearLayout alarmFileContentLayout = rootView.findViewById(id);
      if (alarmFileContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_AlarmItemLayout;
      LinearLayout alarmItemLayout = rootView.findViewById(id);
      if (alarmItemLayout == null) {
        break missingId;
      }

      // The ID is named llTaskRead without the underscore that the other layout IDs use, and the
      // lookup must use that exact name.
      id = R.id.llTaskRead;
      LinearLayout taskReadLayout = rootView.findViewById(id);
      if (taskReadLayout == null) {
        break missingId;
      }

      id = R.id.tv_AlarmCntn;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The resource name tv_AlarmFIle has a capital I, and the lookup must match it exactly for
      // this view to be found.
      id = R.id.tv_AlarmFIle;
      TextView fileNameText = rootView.findViewById(id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.tv_AlarmPicture;
      TextView pictureText = rootView.findViewById(id);
      if (pictureText == null) {
        break missingId;
      }

      id = R.id.tv_AlarmTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The ID tv_RgsnDttm is bound to the field registeredAtText. Lookups match on the resource
      // ID, not on the field name.
      id = R.id.tv_RgsnDttm;
      TextView registeredAtText = rootView.findViewById(id);
      if (registeredAtText == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups succeed, so a non-LinearLayout root
      // is reported as a ClassCastException rather than as a missing view.
      return new ContentDetailViewAlarmItemBinding((LinearLayout) rootView, alarmContent, alarmFile,
          alarmItemLine, alarmReaction, alarmUserPhoto, alarmContentLayout,
          alarmFileContentLayout, alarmItemLayout, taskReadLayout, contentText, fileNameText,
          pictureText, titleText, registeredAtText);
    }
    // getResourceName turns the int in id back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
