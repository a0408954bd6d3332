/*
 * Gives typed access to the single tv_Message TextView in the comm_toast layout, whose root is a
 * LinearLayout; inflate creates the views and bind looks the text view up or throws if it is
 * absent.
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

public final class CommToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  private CommToastBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      TextView message = rootView.findViewById(R.id.tv_Message);
      if (message == null) {
        // Here id is set only on the failure path, which is enough since there is one lookup.
        id = R.id.tv_Message;
        break missingId;
      }

      return new CommToastBinding((LinearLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
