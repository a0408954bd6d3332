/*
 * Binds one row of the mentioned-post list: a LinearLayout root with a reply container, a
 * PostViewLayout and a collaboration title text. inflate creates the row and passes its root to
 * bind. bind finds the three children in a fixed order. The first missing one ends the search, and
 * its id is reported in a NullPointerException, so a built binding always has all three views.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayout;

public final class GatherviewMentionedPostListViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llListReply;

  @NonNull
  public final PostViewLayout postViewLayout;

  @NonNull
  public final TextView tvCollaboTitle;

  private GatherviewMentionedPostListViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llListReply, @NonNull PostViewLayout postViewLayout,
      @NonNull TextView tvCollaboTitle) {
    this.rootView = rootView;
    this.llListReply = llListReply;
    this.postViewLayout = postViewLayout;
    this.tvCollaboTitle = tvCollaboTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatherviewMentionedPostListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatherviewMentionedPostListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the optional attach below keeps the returned
    // root equal to the row root.
    View root = inflater.inflate(R.layout.gatherview_mentioned_post_list_view_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatherviewMentionedPostListViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // The lookup order sets which id is reported. For example, with ll_ListReply present but
      // postViewLayout absent, id holds R.id.postViewLayout at the break.
      id = R.id.ll_ListReply;
      LinearLayout llListReply = rootView.findViewById(id);
      if (llListReply == null) {
        break missingId;
      }

      id = R.id.postViewLayout;
      // This lookup expects the custom PostViewLayout type at this id.
      PostViewLayout postViewLayout = rootView.findViewById(id);
      if (postViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_CollaboTitle;
      TextView tvCollaboTitle = rootView.findViewById(id);
      if (tvCollaboTitle == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new GatherviewMentionedPostListViewItemBinding((LinearLayout) rootView, llListReply,
          postViewLayout, tvCollaboTitle);
    }
    // getResourceName converts the failing int id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
