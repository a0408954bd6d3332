/*
 * Wraps the inflated fragment_create_project_explain layout in an object that holds typed,
 * non-null references to its LinearLayout root and seven child views found by id. Callers either
 * use an inflate overload, which loads the layout and passes the root to bind, or pass an already
 * inflated view straight to bind. bind looks up each view once, so later code reads these fields
 * instead of calling findViewById again.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class FragmentCreateProjectExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etProjectExplain;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitlebar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentCreateProjectExplainBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProjectExplain, @NonNull FrameLayout flClose,
      @NonNull FrameLayout flSave, @NonNull ImageView ivClose, @NonNull LinearLayout llTitlebar,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etProjectExplain = etProjectExplain;
    this.flClose = flClose;
    this.flSave = flSave;
    this.ivClose = ivClose;
    this.llTitlebar = llTitlebar;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateProjectExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateProjectExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attachment is deferred to the explicit addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_project_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateProjectExplainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a view is missing, the break leaves id
    // holding that view's id so the code after the block can name it. Lookups run in field order,
    // and the first missing view ends the search.
    missingId: {
      id = R.id.et_ProjectExplain;
      EditText etProjectExplain = rootView.findViewById(id);
      if (etProjectExplain == null) {
        break missingId;
      }

      id = R.id.fl_Close;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_Save;
      FrameLayout flSave = rootView.findViewById(id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.iv_Close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_Titlebar;
      LinearLayout llTitlebar = rootView.findViewById(id);
      if (llTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_Save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root view fails here
      // with ClassCastException, even when every child was found.
      return new FragmentCreateProjectExplainBinding((LinearLayout) rootView, etProjectExplain,
          flClose, flSave, ivClose, llTitlebar, tvSave, tvTitle);
    }
    // Example: if only tv_Title is absent, the six earlier lookups succeed, id is R.id.tv_Title,
    // and the message ends with that resource's full name in package:id/tv_Title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
