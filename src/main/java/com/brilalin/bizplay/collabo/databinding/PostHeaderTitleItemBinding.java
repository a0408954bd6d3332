/*
 * Holds typed references to the two views of the post_header_title_item layout, whose root must be
 * a LinearLayout. inflate builds the layout and delegates to bind, which looks up the EditText and
 * the RelativeLayout by ID and fails on the first one that is absent.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class PostHeaderTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHeaderTitle;

  @NonNull
  public final RelativeLayout rlItem;

  private PostHeaderTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etHeaderTitle, @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.etHeaderTitle = etHeaderTitle;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostHeaderTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostHeaderTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so bind receives the layout root. Attaching to parent
    // happens separately, and parent must then be non-null.
    View root = inflater.inflate(R.layout.post_header_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostHeaderTitleItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // et_HeaderTitle is checked before rl_Item, so when both are absent the message names
    // et_HeaderTitle.
    missingId: {
      id = R.id.et_HeaderTitle;
      EditText etHeaderTitle = (EditText) rootView.findViewById(id);
      if (etHeaderTitle == null) {
        break missingId;
      }

      id = R.id.rl_Item;
      RelativeLayout rlItem = (RelativeLayout) rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new PostHeaderTitleItemBinding((LinearLayout) rootView, etHeaderTitle, rlItem);
    }
    // Reached only by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
