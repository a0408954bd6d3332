/*
 * Holds direct references to the views of the login authentication screen: a number entry field, a
 * resend row, a toolbar, and the confirm, description, error and timer labels. inflate creates the
 * layout and hands it to bind. bind looks up every view by id and fails fast if any is absent, so
 * a returned binding always has all seven fields non-null.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class LoginAuthenticationBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final LinearLayout llReSend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTime;

  private LoginAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etNumber, @NonNull LinearLayout llReSend,
      @NonNull Toolbar toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvDescription,
      @NonNull TextView tvError, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.llReSend = llReSend;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the root pick up layout params
    // from the parent. The view is then added by hand only when asked, and in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.login_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // The labeled block gives a single exit for every failed lookup: break skips the constructor
    // call and falls through to the throw below, with id still holding the id that was not found.
    missingId: {
      id = R.id.etNumber;
      AppCompatEditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.llReSend;
      LinearLayout llReSend = rootView.findViewById(id);
      if (llReSend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type would
      // throw ClassCastException here instead of the named error.
      return new LoginAuthenticationBinding((RelativeLayout) rootView, etNumber, llReSend, toolbar,
          tvConfirm, tvDescription, tvError, tvTime);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view;
    // for example, it names the id of tvTime if that was the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
