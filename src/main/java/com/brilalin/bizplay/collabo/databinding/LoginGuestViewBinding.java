/*
 * Binds the login_guest_view layout, a RelativeLayout with two required RelativeLayout children,
 * llGoogle and llKakao. inflate builds the layout and calls bind, which returns a binding only
 * when both ids are found and otherwise throws with the missing view's name.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class LoginGuestViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llGoogle;

  @NonNull
  public final RelativeLayout llKakao;

  private LoginGuestViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llGoogle, @NonNull RelativeLayout llKakao) {
    this.rootView = rootView;
    this.llGoogle = llGoogle;
    this.llKakao = llKakao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginGuestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginGuestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_guest_view, parent, false);
    // A null parent with attachToParent set to true makes this call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginGuestViewBinding bind(@NonNull View rootView) {
    int id;
    // llGoogle is checked first, so when both views are absent the error names llGoogle.
    missingId: {
      id = R.id.llGoogle;
      RelativeLayout llGoogle = rootView.findViewById(id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.llKakao;
      RelativeLayout llKakao = rootView.findViewById(id);
      if (llKakao == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new LoginGuestViewBinding((RelativeLayout) rootView, llGoogle, llKakao);
    }
    // id is the last one assigned before the break, so it always names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
