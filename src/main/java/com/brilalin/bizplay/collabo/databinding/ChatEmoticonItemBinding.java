/*
 * Binds the chat_emoticon_item layout, a ConstraintLayout root with one required ImageView. The
 * inflate overloads build the hierarchy, and bind throws a NullPointerException naming ivEmoticon
 * if that child is absent.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ChatEmoticonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivEmoticon;

  private ChatEmoticonItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivEmoticon) {
    this.rootLayout = rootLayout;
    this.ivEmoticon = ivEmoticon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatEmoticonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and carries no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmoticonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_emoticon_item, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmoticonItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivEmoticon;
      ImageView ivEmoticon = rootView.findViewById(id);
      if (ivEmoticon == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a missing ImageView is reported before a wrong
      // root type could raise ClassCastException.
      return new ChatEmoticonItemBinding((ConstraintLayout) rootView, ivEmoticon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
