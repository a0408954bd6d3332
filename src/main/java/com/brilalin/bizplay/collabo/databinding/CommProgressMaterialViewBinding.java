/*
 * Binds the comm_progress_material_view layout, whose root is a RelativeLayout, to a typed holder
 * that exposes its single CustomMaterialProgressBar. Both inflate overloads build the view tree
 * and pass it to bind. bind looks the bar up by id and then either wraps the root and bar together
 * or throws.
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
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public final class CommProgressMaterialViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomMaterialProgressBar progressBar;

  private CommProgressMaterialViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomMaterialProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommProgressMaterialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommProgressMaterialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from the
    // parent without adding the view yet; attachment happens just below.
    View root = inflater.inflate(R.layout.comm_progress_material_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommProgressMaterialViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      CustomMaterialProgressBar progressBar = rootView.findViewById(R.id.progress1);
      if (progressBar == null) {
        id = R.id.progress1;
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new CommProgressMaterialViewBinding((RelativeLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
