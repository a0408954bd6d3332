/*
 * Binds the layout R.layout.input_phone_number_recertification_fragment. inflate loads the layout
 * and passes its root to bind. bind looks up the single button by id and wraps it and the root in
 * a holder whose fields are final. If the button is missing, bind throws a NullPointerException
 * naming its id, so callers never get a half-filled binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class InputPhoneNumberRecertificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton goCertButton;

  private InputPhoneNumberRecertificationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton goCertButton) {
    this.rootView = rootView;
    this.goCertButton = goCertButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPhoneNumberRecertificationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPhoneNumberRecertificationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so root is the layout's
    // own root and not the parent, while parent still supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.input_phone_number_recertification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPhoneNumberRecertificationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that after a break it names the view that was not
      // found.
      id = R.id.btn_goCertCellPhonoNo;
      AppCompatButton goCertButton = rootView.findViewById(id);
      if (goCertButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new InputPhoneNumberRecertificationFragmentBinding((LinearLayout) rootView, goCertButton
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
