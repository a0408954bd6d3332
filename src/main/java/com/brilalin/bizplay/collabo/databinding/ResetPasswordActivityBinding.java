/*
 * Binds the reset_password_activity layout. bind finds a button, a FrameLayout, an included
 * layout, a Toolbar and a TextView under a LinearLayout root, and the inflate overloads build that
 * tree before delegating to bind. The included part is wrapped in its own
 * CommEdittextLayoutBinding rather than kept as a raw view, and any view that cannot be found
 * stops binding with an exception naming it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ResetPasswordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Holds the binding for the included inc_edittext view, not the view itself.
   */
  @NonNull
  public final CommEdittextLayoutBinding editTextInclude;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView guideMessageText;

  private ResetPasswordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton resetButton, @NonNull FrameLayout containerLayout,
      @NonNull CommEdittextLayoutBinding editTextInclude, @NonNull Toolbar toolbar,
      @NonNull TextView guideMessageText) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.containerLayout = containerLayout;
    this.editTextInclude = editTextInclude;
    this.toolbar = toolbar;
    this.guideMessageText = guideMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflate time, so the result is the layout root; addView below does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.reset_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_RecvResetPwdEmail;
      AppCompatButton resetButton = (AppCompatButton) rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.fl_Container;
      FrameLayout containerLayout = (FrameLayout) rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.inc_edittext;
      // Looked up as a plain View because only its presence is checked before it is handed to the
      // nested bind.
      View editTextInclude = rootView.findViewById(id);
      if (editTextInclude == null) {
        break missingId;
      }
      // Runs in lookup order, before toolbar and tv_guide_msg are checked, so anything this call
      // throws surfaces before those two lookups.
      CommEdittextLayoutBinding binding_editTextInclude = CommEdittextLayoutBinding.bind(editTextInclude);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_guide_msg;
      TextView guideMessageText = (TextView) rootView.findViewById(id);
      if (guideMessageText == null) {
        break missingId;
      }

      return new ResetPasswordActivityBinding((LinearLayout) rootView, resetButton, containerLayout,
          binding_editTextInclude, toolbar, guideMessageText);
    }
    // For example, without tv_guide_msg every earlier step succeeds and the message names
    // tv_guide_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
