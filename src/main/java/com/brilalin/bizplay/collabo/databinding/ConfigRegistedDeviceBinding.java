/*
 * Gives typed access to three LinearLayout containers in the config_registed_device layout, whose
 * root must itself be a LinearLayout. inflate builds the tree and passes it to bind. bind returns
 * an instance only when all three IDs are found, and otherwise throws a NullPointerException
 * naming the first missing one.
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

public final class ConfigRegistedDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout anotherDeviceContainer;

  @NonNull
  public final LinearLayout currentDeviceContainer;

  @NonNull
  public final LinearLayout deviceContainer;

  private ConfigRegistedDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout anotherDeviceContainer, @NonNull LinearLayout currentDeviceContainer,
      @NonNull LinearLayout deviceContainer) {
    this.rootView = rootView;
    this.anotherDeviceContainer = anotherDeviceContainer;
    this.currentDeviceContainer = currentDeviceContainer;
    this.deviceContainer = deviceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigRegistedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigRegistedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not parent, reaches bind; the optional addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.config_registed_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigRegistedDeviceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leads to the exception below.
    int id;
    missingId: {
      // If this lookup fails, id still holds R.id.anotherDeviceContainer at the break, so the
      // message names it even if the other two are also missing.
      id = R.id.anotherDeviceContainer;
      LinearLayout anotherDeviceContainer = rootView.findViewById(id);
      if (anotherDeviceContainer == null) {
        break missingId;
      }

      id = R.id.currentDeviceContainer;
      LinearLayout currentDeviceContainer = rootView.findViewById(id);
      if (currentDeviceContainer == null) {
        break missingId;
      }

      id = R.id.deviceContainer;
      LinearLayout deviceContainer = rootView.findViewById(id);
      if (deviceContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException instead.
      return new ConfigRegistedDeviceBinding((LinearLayout) rootView, anotherDeviceContainer,
          currentDeviceContainer, deviceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
