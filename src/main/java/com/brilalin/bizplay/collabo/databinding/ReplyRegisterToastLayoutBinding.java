/*
 * Binds the reply_register_toast_layout tree. bind resolves a CircularProgressView, an inner
 * RelativeLayout and a TextView under the RelativeLayout root, and the inflate overloads create
 * the tree and pass it to bind. A view that cannot be found ends binding with an exception naming
 * it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.brilalin.bizplay.collabo.R;

public final class ReplyRegisterToastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final RelativeLayout toastLayout;

  @NonNull
  public final TextView toastText;

  private ReplyRegisterToastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressView progressView, @NonNull RelativeLayout toastLayout,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.toastLayout = toastLayout;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyRegisterToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyRegisterToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so the returned view is the layout root that bind
    // casts; attaching, if requested, follows.
    View root = inflater.inflate(R.layout.reply_register_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyRegisterToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in order, and the first null breaks out to the throw.
    missingId: {
      id = R.id.progressBar;
      // The cast requires the view under R.id.progressBar to be a CircularProgressView.
      CircularProgressView progressView = (CircularProgressView) rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_Taost;
      RelativeLayout toastLayout = (RelativeLayout) rootView.findViewById(id);
      if (toastLayout == null) {
        break missingId;
      }

      id = R.id.tv_Toast;
      TextView toastText = (TextView) rootView.findViewById(id);
      if (toastText == null) {
        break missingId;
      }

      return new ReplyRegisterToastLayoutBinding((RelativeLayout) rootView, progressView,
          toastLayout, toastText);
    }
    // id still holds the step that failed; for example, it is rl_Taost when only the progress view
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
