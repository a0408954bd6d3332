/*
 * Binds the content_detail_view_attach_file_item layout, exposing its delete button, file image
 * frame, two images, an inner LinearLayout and two text views. inflate builds the view tree and
 * forwards it to bind. bind resolves seven children by ID and either builds the binding or throws.
 * A caller that reuses an existing row can skip inflate and call bind on that row directly. The
 * binding keeps no state beyond these final view references.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ContentDetailViewAttachFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as AppCompatButton, so the layout must declare this view with that class or a
   * subclass, otherwise the assignment in bind fails.
   */
  @NonNull
  public final AppCompatButton deleteButton;

  /**
   * This is a child found by ll_AttachFileItem, separate from the root LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout attachFileItemLayout;

  @NonNull
  public final FrameLayout fileImageFrame;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final ImageView drmImage;

  @NonNull
  public final ImageView fileImage;

  private ContentDetailViewAttachFileItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton deleteButton, @NonNull LinearLayout attachFileItemLayout,
      @NonNull FrameLayout fileImageFrame, @NonNull TextView fileNameText,
      @NonNull TextView fileSizeText, @NonNull ImageView drmImage, @NonNull ImageView fileImage) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.attachFileItemLayout = attachFileItemLayout;
    this.fileImageFrame = fileImageFrame;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
    this.drmImage = drmImage;
    this.fileImage = fileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailViewAttachFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailViewAttachFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can size the root for that parent. A
    // non-null parent is required only when attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.content_detail_view_attach_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailViewAttachFileItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, not in field order: the button, the frame, the two images,
    // then the inner layout and the texts. The first absent one decides the message.
    missingId: {
      id = R.id.btn_FileDelete;
      // The result is assigned to AppCompatButton, so btn_FileDelete must refer to that type. A
      // found view of another type fails the cast rather than reaching the missing-ID path.
      AppCompatButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.fl_replyFileImage;
      FrameLayout fileImageFrame = rootView.findViewById(id);
      if (fileImageFrame == null) {
        break missingId;
      }

      id = R.id.iv_drmImage;
      ImageView drmImage = rootView.findViewById(id);
      if (drmImage == null) {
        break missingId;
      }

      id = R.id.iv_FileImage;
      ImageView fileImage = rootView.findViewById(id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.ll_AttachFileItem;
      LinearLayout attachFileItemLayout = rootView.findViewById(id);
      if (attachFileItemLayout == null) {
        break missingId;
      }

      id = R.id.tv_AttachFileName;
      TextView fileNameText = rootView.findViewById(id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.tv_AttachFileSize;
      TextView fileSizeText = rootView.findViewById(id);
      if (fileSizeText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, in which attachFileItemLayout comes
      // second although it was looked up fifth.
      return new ContentDetailViewAttachFileItemBinding((LinearLayout) rootView, deleteButton,
          attachFileItemLayout, fileImageFrame, fileNameText, fileSizeText, drmImage, fileImage);
    }
    // The message ends with the resource name of the first child not found. For example, if only
    // tv_AttachFileSize is absent, that is the name it carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
