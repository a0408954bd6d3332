/*
 * Binds the chat_in_out_message_item layout, whose LinearLayout root doubles as containerLayout,
 * with one required TextView looked up by id. inflate leads into bind, which throws a
 * NullPointerException naming the id if the TextView is absent.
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

public final class ChatInOutMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Same object as rootLayout; bind takes it from the root view itself, not from a lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView tvInOutMessage;

  private ChatInOutMessageItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout containerLayout, @NonNull TextView tvInOutMessage) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.tvInOutMessage = tvInOutMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatInOutMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInOutMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; any attaching is done by addView after inflation.
    View root = inflater.inflate(R.layout.chat_in_out_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInOutMessageItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a LinearLayout fails with ClassCastException
      // ahead of any missing-view check.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_inOutMessage;
      TextView tvInOutMessage = rootView.findViewById(id);
      if (tvInOutMessage == null) {
        break missingId;
      }

      return new ChatInOutMessageItemBinding((LinearLayout) rootView, containerLayout,
          tvInOutMessage);
    }
    // This String is unrelated to the block label of the same name; Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
