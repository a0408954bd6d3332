/*
 * Gives typed access to the registed_device_view layout. bind finds a divider and four TextViews
 * under a LinearLayout root, and the inflate overloads create that tree first and then call bind.
 * A lookup that finds nothing ends binding with a NullPointerException naming the view.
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

public final class RegistedDeviceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView lastDateText;

  @NonNull
  public final TextView registedDateText;

  private RegistedDeviceViewBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView deleteText, @NonNull TextView deviceText, @NonNull TextView lastDateText,
      @NonNull TextView registedDateText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.deleteText = deleteText;
    this.deviceText = deviceText;
    this.lastDateText = lastDateText;
    this.registedDateText = registedDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistedDeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistedDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.registed_device_view, parent, false);
    // Only a caller-supplied parent is attached to; the view was inflated unattached so that bind
    // receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistedDeviceViewBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any step below breaks out to the throw, with id left at that step's
    // resource.
    missingId: {
      id = R.id.bottomHorizontalDivider;
      // This lookup has no cast, so any view type under bottomHorizontalDivider is accepted.
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView deleteText = (TextView) rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView deviceText = (TextView) rootView.findViewById(id);
      if (deviceText == null) {
        break missingId;
      }

      id = R.id.tvLastDate;
      TextView lastDateText = (TextView) rootView.findViewById(id);
      if (lastDateText == null) {
        break missingId;
      }

      id = R.id.tvRegistedDate;
      TextView registedDateText = (TextView) rootView.findViewById(id);
      if (registedDateText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; all five children have been found by this point.
      return new RegistedDeviceViewBinding((LinearLayout) rootView, bottomDivider, deleteText,
          deviceText, lastDateText, registedDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
