/*
 * Binds the three text views of the custom_dialog_checkforgery layout to one holder whose root is
 * a RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * confirm, tv_content and tv_title by id, in that order, and builds the holder only when all three
 * exist. Callers then read the public fields directly, and getRoot gives the top view to place in
 * a dialog or parent.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class CustomDialogCheckforgeryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private CustomDialogCheckforgeryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogCheckforgeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogCheckforgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets parent supply layout params to the root.
    // The view is added by hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_checkforgery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogCheckforgeryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id and fails below.
    int id;
    missingId: {
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        id = R.id.confirm;
        break missingId;
      }

      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The root is cast, not searched, so the layout's top element must be a RelativeLayout.
      return new CustomDialogCheckforgeryBinding((RelativeLayout) rootView, confirm, tvContent,
          tvTitle);
    }
    // Because the block either returns or breaks, id is always assigned at this point.
    // getResourceName turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
