/*
 * Binds the chat_date_message_item layout, whose RelativeLayout root also serves as
 * containerLayout, plus two LinearLayout dividers and a TextView. inflate builds the hierarchy and
 * hands it to bind, which checks each required child in order and throws a NullPointerException
 * naming the first missing id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ChatDateMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Holds the very same object as rootLayout, because bind casts the root view itself for it
   * rather than looking it up by id.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final LinearLayout llLeftDivider;

  @NonNull
  public final LinearLayout llRightDivider;

  @NonNull
  public final TextView tvDateMessage;

  private ChatDateMessageItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout containerLayout, @NonNull LinearLayout llLeftDivider,
      @NonNull LinearLayout llRightDivider, @NonNull TextView tvDateMessage) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.llLeftDivider = llLeftDivider;
    this.llRightDivider = llRightDivider;
    this.tvDateMessage = tvDateMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatDateMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDateMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_date_message_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDateMessageItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, even when children are also missing.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      // Checked first, so with both dividers absent the message names ll_leftDivider.
      id = R.id.ll_leftDivider;
      LinearLayout llLeftDivider = rootView.findViewById(id);
      if (llLeftDivider == null) {
        break missingId;
      }

      id = R.id.ll_rightDivider;
      LinearLayout llRightDivider = rootView.findViewById(id);
      if (llRightDivider == null) {
        break missingId;
      }

      id = R.id.tv_dateMessage;
      TextView tvDateMessage = rootView.findViewById(id);
      if (tvDateMessage == null) {
        break missingId;
      }

      return new ChatDateMessageItemBinding((RelativeLayout) rootView, containerLayout,
          llLeftDivider, llRightDivider, tvDateMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
