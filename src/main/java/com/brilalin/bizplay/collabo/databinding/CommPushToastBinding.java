/*
 * Turns the comm_push_toast layout, a LinearLayout holding an icon, a title and a message, into a
 * holder with typed fields for those three children. The inflate overloads create the views and
 * defer to bind, which checks each child in turn and throws on the first absent one.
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

public final class CommPushToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView pushTitle;

  private CommPushToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView message, @NonNull TextView pushTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.message = message;
    this.pushTitle = pushTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommPushToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommPushToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive layout params; attachment, when asked for, is done by
    // addView below.
    View root = inflater.inflate(R.layout.comm_push_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommPushToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order imageView1, tv_Message, tv_PushTitle; a later view is looked up only
      // once every earlier one was found.
      id = R.id.imageView1;
      ImageView imageView = rootView.findViewById(R.id.imageView1);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_Message;
      TextView message = rootView.findViewById(R.id.tv_Message);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_PushTitle;
      TextView pushTitle = rootView.findViewById(R.id.tv_PushTitle);
      if (pushTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new CommPushToastBinding((LinearLayout) rootView, imageView, message, pushTitle);
    }
    // Reached only through a break, so id holds the last id assigned above, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
