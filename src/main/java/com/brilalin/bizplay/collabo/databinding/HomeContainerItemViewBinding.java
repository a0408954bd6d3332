/*
 * Wraps the home_container_item_view layout, rooted in a LinearLayout, in a holder of its nine
 * required children. inflate creates the hierarchy and forwards the root to bind, which finds each
 * child by id. bind either returns the holder or throws on the first child it cannot find. Because
 * the constructor is private and is called only after every check, every field is non-null.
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

public final class HomeContainerItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed only as View, so any view class found under bottomHorizontalLine is
   * accepted without a cast failure.
   */
  @NonNull
  public final View bottomHorizontalLine;

  /**
   * This comes from R.id.ivNotRead.
   */
  @NonNull
  public final ImageView notReadImage;

  @NonNull
  public final LinearLayout normalMailLayout;

  @NonNull
  public final LinearLayout securityMailLayout;

  /**
   * This comes from R.id.tvInfo, which is the first TextView that bind searches.
   */
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView securityText;

  @NonNull
  public final TextView securityTitleText;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final TextView titleText;

  private HomeContainerItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomHorizontalLine, @NonNull ImageView notReadImage,
      @NonNull LinearLayout normalMailLayout, @NonNull LinearLayout securityMailLayout,
      @NonNull TextView infoText, @NonNull TextView securityText,
      @NonNull TextView securityTitleText, @NonNull TextView taskText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomHorizontalLine = bottomHorizontalLine;
    this.notReadImage = notReadImage;
    this.normalMailLayout = normalMailLayout;
    this.securityMailLayout = securityMailLayout;
    this.infoText = infoText;
    this.securityText = securityText;
    this.securityTitleText = securityTitleText;
    this.taskText = taskText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContainerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContainerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root itself. The optional
    // attachment is done separately by addView.
    View root = inflater.inflate(R.layout.home_container_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContainerItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always names the lookup in progress. For example, if tvInfo and tvTask are both missing,
    // the break happens at tvInfo, and tvTask is never searched.
    missingId: {
      id = R.id.bottomHorizontalLine;
      View bottomHorizontalLine = rootView.findViewById(R.id.bottomHorizontalLine);
      if (bottomHorizontalLine == null) {
        break missingId;
      }

      id = R.id.ivNotRead;
      ImageView notReadImage = rootView.findViewById(R.id.ivNotRead);
      if (notReadImage == null) {
        break missingId;
      }

      id = R.id.llNormalMail;
      LinearLayout normalMailLayout = rootView.findViewById(R.id.llNormalMail);
      if (normalMailLayout == null) {
        break missingId;
      }

      id = R.id.llSecurityMail;
      LinearLayout securityMailLayout = rootView.findViewById(R.id.llSecurityMail);
      if (securityMailLayout == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView infoText = rootView.findViewById(R.id.tvInfo);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tvSecurity;
      TextView securityText = rootView.findViewById(R.id.tvSecurity);
      if (securityText == null) {
        break missingId;
      }

      id = R.id.tvSecurityTitle;
      TextView securityTitleText = rootView.findViewById(R.id.tvSecurityTitle);
      if (securityTitleText == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView taskText = rootView.findViewById(R.id.tvTask);
      if (taskText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast only after all lookups. A root that is not a LinearLayout therefore fails
      // with ClassCastException rather than the missing-view message.
      return new HomeContainerItemViewBinding((LinearLayout) rootView, bottomHorizontalLine,
          notReadImage, normalMailLayout, securityMailLayout, infoText, securityText,
          securityTitleText, taskText, titleText);
    }
    // The message is the fixed prefix joined to the resource name, for instance the full name of
    // R.id.ivNotRead when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
