/*
 * Binds the chat_right_menu_collect_item layout: a LinearLayout root with a required ImageView,
 * LinearLayout and TextView. inflate builds the hierarchy without letting the inflater attach it,
 * adds it to the parent only if asked, then calls bind. bind resolves the three children by id and
 * throws a NullPointerException naming the first one missing.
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

public final class ChatRightMenuCollectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final TextView tvCollect;

  /**
   * Private, so bind is the only caller, and all arguments are non-null by then.
   */
  private ChatRightMenuCollectItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivCollect, @NonNull LinearLayout llCollect, @NonNull TextView tvCollect) {
    this.rootLayout = rootLayout;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.tvCollect = tvCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatRightMenuCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRightMenuCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_right_menu_collect_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRightMenuCollectItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Checked in the order ivCollect, llCollect, tvCollect; if the first two are absent, only
      // ivCollect is named.
      id = R.id.ivCollect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      return new ChatRightMenuCollectItemBinding((LinearLayout) rootView, ivCollect, llCollect,
          tvCollect);
    }
    // This String is separate from the block label of the same name; getResourceName gives the
    // id's package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
