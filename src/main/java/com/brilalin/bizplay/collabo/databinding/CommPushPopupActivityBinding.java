/*
 * Wraps the comm_push_popup_activity layout, rooted in a FrameLayout, in a holder with typed
 * references to its two buttons, image, two content groups, and title and message texts. inflate
 * builds the tree from a LayoutInflater and hands it to bind; bind can also be called directly on
 * a tree that is already inflated. bind resolves every view before construction, so a holder
 * exists only when all seven children are found; otherwise it throws naming the missing id.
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

public final class CommPushPopupActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout popupContent;

  @NonNull
  public final LinearLayout popupGroup;

  @NonNull
  public final TextView pushMessage;

  @NonNull
  public final TextView pushTitle;

  private CommPushPopupActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull ImageView imageView, @NonNull LinearLayout popupContent,
      @NonNull LinearLayout popupGroup, @NonNull TextView pushMessage,
      @NonNull TextView pushTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imageView = imageView;
    this.popupContent = popupContent;
    this.popupGroup = popupGroup;
    this.pushMessage = pushMessage;
    this.pushTitle = pushTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommPushPopupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommPushPopupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_push_popup_activity, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so callers asking for attachment must supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommPushPopupActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, whichever check breaks out, it already names the
      // view that was not found; lookups run in field order, so with both buttons missing the
      // error reports btn_Cancel.
      id = R.id.btn_Cancel;
      AppCompatButton btnCancel = rootView.findViewById(R.id.btn_Cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_Ok;
      AppCompatButton btnOk = rootView.findViewById(R.id.btn_Ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView = rootView.findViewById(R.id.imageView1);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_PopupContent;
      LinearLayout popupContent = rootView.findViewById(R.id.ll_PopupContent);
      if (popupContent == null) {
        break missingId;
      }

      id = R.id.ll_PopupGroup;
      LinearLayout popupGroup = rootView.findViewById(R.id.ll_PopupGroup);
      if (popupGroup == null) {
        break missingId;
      }

      id = R.id.tv_PushMessage;
      TextView pushMessage = rootView.findViewById(R.id.tv_PushMessage);
      if (pushMessage == null) {
        break missingId;
      }

      id = R.id.tv_PushTitle;
      TextView pushTitle = rootView.findViewById(R.id.tv_PushTitle);
      if (pushTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a tree whose root is another type fails here
      // with ClassCastException rather than with the missing-view error.
      return new CommPushPopupActivityBinding((FrameLayout) rootView, btnCancel, btnOk, imageView,
          popupContent, popupGroup, pushMessage, pushTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
