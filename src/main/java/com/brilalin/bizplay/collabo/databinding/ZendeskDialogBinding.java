/*
 * Inflates a small dialog layout and collects its two buttons, message field and title into a
 * binding. It fails with an exception if any of them is absent. inflate always inflates detached
 * and then calls bind, and bind looks the views up in a fixed order.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ZendeskDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView tvZendeskTitle;

  private ZendeskDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatButton btnSend, @NonNull EditText etMessage,
      @NonNull TextView tvZendeskTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.tvZendeskTitle = tvZendeskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root as the inflated view
    // itself; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.zendesk_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // id always holds the last id looked up, so a break leaves it naming the missing view. If
    // btn_Send is absent, id is R.id.btn_Send and the btnClose already found is discarded.
    missingId: {
      id = R.id.btn_Close;
      AppCompatButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_Send;
      AppCompatButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_Message;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.tv_zendesk_title;
      TextView tvZendeskTitle = rootView.findViewById(id);
      if (tvZendeskTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException even when all four children exist.
      return new ZendeskDialogBinding((LinearLayout) rootView, btnClose, btnSend, etMessage,
          tvZendeskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, which is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
