/*
 * View-binding holder for the config_home_setting_item layout. inflate builds the view tree, and
 * bind looks up seven child views by id and stores them, with the LinearLayout root, in final
 * fields. bind checks the ids in a fixed order and stops at the first one it cannot find. In that
 * case it throws a NullPointerException naming that resource, so a holder is never built with a
 * null field. Nothing here observes data or rebinds; the fields are plain view references.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ConfigHomeSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout horizontalDivider;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHome;

  private ConfigHomeSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout horizontalDivider, @NonNull ImageView ivMove,
      @NonNull LinearLayout llBody, @NonNull LinearLayout llBottom, @NonNull LinearLayout llHeader,
      @NonNull TextView tvDescription, @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.ivMove = ivMove;
    this.llBody = llBody;
    this.llBottom = llBottom;
    this.llHeader = llHeader;
    this.tvDescription = tvDescription;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ConfigHomeSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigHomeSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent's layout params still apply
    // and the returned view is the item root rather than the parent; the root is then added by
    // hand.
    View root = inflater.inflate(R.layout.config_home_setting_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigHomeSettingItemBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was absent.
    int id;
    // Labelled block: every failed lookup breaks out of it to the error code below, and only a
    // complete pass reaches the return.
    missingId: {
      id = R.id.horizontalDivider;
      LinearLayout horizontalDivider = rootView.findViewById(id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.ivMove;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ConfigHomeSettingItemBinding((LinearLayout) rootView, horizontalDivider, ivMove,
          llBody, llBottom, llHeader, tvDescription, tvHome);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
