/*
 * Binds the share-option popup layout, whose RelativeLayout root holds three LinearLayout
 * containers found by id. The inflate overloads inflate R.layout.webbrowser_shareoption and pass
 * the root to bind. bind finds the containers in order and throws at the first one missing, naming
 * its id. The root itself is exposed twice, as getRoot and as rootLayout.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class WebbrowserShareoptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout copyLinkContainer;

  @NonNull
  public final LinearLayout menuPopupContainer;

  /**
   * The same object as rootView, since bind assigns the root to it without any lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout openSafariContainer;

  private WebbrowserShareoptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout copyLinkContainer, @NonNull LinearLayout menuPopupContainer,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout openSafariContainer) {
    this.rootView = rootView;
    this.copyLinkContainer = copyLinkContainer;
    this.menuPopupContainer = menuPopupContainer;
    this.rootLayout = rootLayout;
    this.openSafariContainer = openSafariContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebbrowserShareoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebbrowserShareoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.webbrowser_shareoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebbrowserShareoptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout copyLinkContainer = (LinearLayout) rootView.findViewById(id = R.id.layoutCopyLinkContainer);
      if (copyLinkContainer == null) {
        break missingId;
      }

      LinearLayout menuPopupContainer = (LinearLayout) rootView.findViewById(id = R.id.layoutMenuPopupContainer);
      if (menuPopupContainer == null) {
        break missingId;
      }

      // No lookup and no null check here; the root is reused directly. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the last container is
      // searched. id keeps the previous lookup's value, and the next lookup replaces it before any
      // break can use it.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      LinearLayout openSafariContainer = (LinearLayout) rootView.findViewById(id = R.id.layoutOpenSafariContainer);
      if (openSafariContainer == null) {
        break missingId;
      }

      return new WebbrowserShareoptionBinding((RelativeLayout) rootView, copyLinkContainer,
          menuPopupContainer, rootLayout, openSafariContainer);
    }
    // Reached only by a break, so id names one of the three containers, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
