/*
 * Gives typed access to the views of the project_item_list layout, which is a RelativeLayout row.
 * The inflate overloads create the tree from that layout and hand the root to bind. bind resolves
 * each of the eighteen child views by id and returns a binding only when all of them are present.
 * Otherwise it throws a NullPointerException that carries the resource name of the first missing
 * id. container and getRoot both return the root view itself rather than a looked-up child.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * The public fields are final and set only through bind, so a caller holding a binding can use
 * every field without null checks.
 */
public final class ProjectItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final CardView cardBG;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView favorites;

  @NonNull
  public final FrameLayout favoritesLayer;

  @NonNull
  public final ImageView icAlram;

  @NonNull
  public final ImageView icCompany;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView icOfficial;

  @NonNull
  public final ImageView ivReplyContent3;

  @NonNull
  public final ImageView ivReplyFileContent3;

  @NonNull
  public final LinearLayout llImagefile;

  @NonNull
  public final LinearLayout llReplyContent3;

  @NonNull
  public final LinearLayout llReplyFileContent3;

  @NonNull
  public final TextView subscription;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvReplyFileContent3;

  @NonNull
  public final TextView tvReplyPicture3;

  /**
   * The constructor is private. Every argument comes from bind after a successful lookup, and the
   * rootView argument and the container argument are the same object.
   */
  private ProjectItemListBinding(@NonNull RelativeLayout rootView, @NonNull TextView badge,
      @NonNull CardView cardBG, @NonNull RelativeLayout container, @NonNull ImageView favorites,
      @NonNull FrameLayout favoritesLayer, @NonNull ImageView icAlram, @NonNull ImageView icCompany,
      @NonNull ImageView icLock, @NonNull ImageView icOfficial, @NonNull ImageView ivReplyContent3,
      @NonNull ImageView ivReplyFileContent3, @NonNull LinearLayout llImagefile,
      @NonNull LinearLayout llReplyContent3, @NonNull LinearLayout llReplyFileContent3,
      @NonNull TextView subscription, @NonNull TextView title, @NonNull TextView tvReplyFileContent3,
      @NonNull TextView tvReplyPicture3) {
    this.rootView = rootView;
    this.badge = badge;
    this.cardBG = cardBG;
    this.container = container;
    this.favorites = favorites;
    this.favoritesLayer = favoritesLayer;
    this.icAlram = icAlram;
    this.icCompany = icCompany;
    this.icLock = icLock;
    this.icOfficial = icOfficial;
    this.ivReplyContent3 = ivReplyContent3;
    this.ivReplyFileContent3 = ivReplyFileContent3;
    this.llImagefile = llImagefile;
    this.llReplyContent3 = llReplyContent3;
    this.llReplyFileContent3 = llReplyFileContent3;
    this.subscription = subscription;
    this.title = title;
    this.tvReplyFileContent3 = tvReplyFileContent3;
    this.tvReplyPicture3 = tvReplyPicture3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height have no parent to produce
    // LayoutParams, and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can create LayoutParams for the root. Attaching is done
    // below, so that root always refers to the inflated row and not to the parent.
    View root = inflater.inflate(R.layout.project_item_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectItemListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The checks run in this order and stop at the first null. When several views are absent,
      // the message names the earliest id in this sequence.
      id = R.id.badge;
      TextView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.cardBG;
      CardView cardBG = rootView.findViewById(id);
      if (cardBG == null) {
        break missingId;
      }

      id = R.id.favorites;
      ImageView favorites = rootView.findViewById(id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.favoritesLayer;
      FrameLayout favoritesLayer = rootView.findViewById(id);
      if (favoritesLayer == null) {
        break missingId;
      }

      // The four icon_ ids fill the fields icAlram, icCompany, icLock and icOfficial. The same
      // icon_alram and icon_company ids are read into alarmIcon and companyIcon in the grid
      // binding, so the field names differ between the two row types.
      id = R.id.icon_alram;
      ImageView icAlram = rootView.findViewById(id);
      if (icAlram == null) {
        break missingId;
      }

      id = R.id.icon_company;
      ImageView icCompany = rootView.findViewById(id);
      if (icCompany == null) {
        break missingId;
      }

      id = R.id.icon_lock;
      ImageView icLock = rootView.findViewById(id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.icon_official;
      ImageView icOfficial = rootView.findViewById(id);
      if (icOfficial == null) {
        break missingId;
      }

      // The R.id constants keep the layout's exact spelling, mixed case included, as in
      // iv_ReplyContent3. Only the field names drop the underscore, so the layout ids must stay
      // spelled as they are here.
      id = R.id.iv_ReplyContent3;
      ImageView ivReplyContent3 = rootView.findViewById(id);
      if (ivReplyContent3 == null) {
        break missingId;
      }

      id = R.id.iv_ReplyFileContent3;
      ImageView ivReplyFileContent3 = rootView.findViewById(id);
      if (ivReplyFileContent3 == null) {
        break missingId;
      }

      id = R.id.ll_imagefile;
      LinearLayout llImagefile = rootView.findViewById(id);
      if (llImagefile == null) {
        break missingId;
      }

      id = R.id.ll_ReplyContent3;
      LinearLayout llReplyContent3 = rootView.findViewById(id);
      if (llReplyContent3 == null) {
        break missingId;
      }

      id = R.id.ll_ReplyFileContent3;
      LinearLayout llReplyFileContent3 = rootView.findViewById(id);
      if (llReplyFileContent3 == null) {
        break missingId;
      }

      // container is the root cast to RelativeLayout, not a child lookup. The cast throws
      // ClassCastException if the layout's root is of another type, before any later lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      // These lookups come after the container cast. A wrong root type is therefore reported as a
      // cast failure even if subscription or title is also missing.
      id = R.id.subscription;
      TextView subscription = rootView.findViewById(id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ReplyFileContent3;
      TextView tvReplyFileContent3 = rootView.findViewById(id);
      if (tvReplyFileContent3 == null) {
        break missingId;
      }

      id = R.id.tv_ReplyPicture3;
      TextView tvReplyPicture3 = rootView.findViewById(id);
      if (tvReplyPicture3 == null) {
        break missingId;
      }

      return new ProjectItemListBinding((RelativeLayout) rootView, badge, cardBG, container,
          favorites, favoritesLayer, icAlram, icCompany, icLock, icOfficial, ivReplyContent3,
          ivReplyFileContent3, llImagefile, llReplyContent3, llReplyFileContent3, subscription,
          title, tvReplyFileContent3, tvReplyPicture3);
    }
    // id still holds the value set just before the failed lookup. getResourceName expands it to a
    // name such as package:id/tv_ReplyPicture3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
