/*
 * Binds the chat_emoticon_package_item layout: a ConstraintLayout root with a required ImageView
 * and a required LinearLayout. Both inflate overloads end in bind, which looks up the two children
 * by id and either builds the binding or throws a NullPointerException naming the first missing
 * one.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ChatEmoticonPackageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivEmoticonPackage;

  @NonNull
  public final LinearLayout llEmoticonPackage;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ChatEmoticonPackageItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivEmoticonPackage, @NonNull LinearLayout llEmoticonPackage) {
    this.rootLayout = rootLayout;
    this.ivEmoticonPackage = ivEmoticonPackage;
    this.llEmoticonPackage = llEmoticonPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatEmoticonPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmoticonPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and adding the view is
    // done separately below.
    View root = inflater.inflate(R.layout.chat_emoticon_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmoticonPackageItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Looked up first: if both children are absent the error names ivEmoticonPackage, not
      // llEmoticonPackage.
      id = R.id.ivEmoticonPackage;
      ImageView ivEmoticonPackage = rootView.findViewById(id);
      if (ivEmoticonPackage == null) {
        break missingId;
      }

      id = R.id.llEmoticonPackage;
      LinearLayout llEmoticonPackage = rootView.findViewById(id);
      if (llEmoticonPackage == null) {
        break missingId;
      }

      return new ChatEmoticonPackageItemBinding((ConstraintLayout) rootView, ivEmoticonPackage,
          llEmoticonPackage);
    }
    // getResourceName turns the numeric id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
