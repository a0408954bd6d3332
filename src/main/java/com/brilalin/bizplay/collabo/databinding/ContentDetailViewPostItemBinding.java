/*
 * Binds a layout whose only required child is a PostViewLayout under a LinearLayout root, giving
 * callers a typed handle to it. inflate always inflates unattached and then attaches by hand if
 * asked. bind resolves the single id or throws naming it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayout;

public final class ContentDetailViewPostItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this id must be a PostViewLayout; findViewById's result is assigned to that
   * type, so another class throws ClassCastException in bind.
   */
  @NonNull
  public final PostViewLayout postViewLayout;

  private ContentDetailViewPostItemBinding(@NonNull LinearLayout rootView,
      @NonNull PostViewLayout postViewLayout) {
    this.rootView = rootView;
    this.postViewLayout = postViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailViewPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailViewPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be made for the root; attaching waits for the
    // addView below.
    View root = inflater.inflate(R.layout.content_detail_view_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailViewPostItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // With a single lookup, the only id the error can ever name is R.id.postViewLayout.
    missingId: {
      id = R.id.postViewLayout;
      PostViewLayout postViewLayout = rootView.findViewById(id);
      if (postViewLayout == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a LinearLayout.
      return new ContentDetailViewPostItemBinding((LinearLayout) rootView, postViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
