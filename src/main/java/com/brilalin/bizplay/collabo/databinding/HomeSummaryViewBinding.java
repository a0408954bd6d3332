/*
 * Collects the ten required child views of the home_summary_view layout, whose root must be a
 * RelativeLayout, into one final holder. The inflate methods create the hierarchy and pass its
 * root to bind. bind resolves each child by id in declaration order and throws a
 * NullPointerException naming the first id it does not find. Several field names differ from their
 * layout ids, which matters when editing the layout.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class HomeSummaryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This comes from R.id.container. It is a different view from contentContainer, which comes from
   * R.id.llContainer.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView titleImage;

  /**
   * This comes from R.id.llContainer.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout emptyContainer;

  /**
   * This comes from R.id.llTitle.
   */
  @NonNull
  public final LinearLayout titleContainer;

  /**
   * This comes from R.id.tvCount.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView titleText;

  private HomeSummaryViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView arrowImage, @NonNull ImageView titleImage,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout emptyContainer,
      @NonNull LinearLayout titleContainer, @NonNull TextView countText,
      @NonNull TextView emptyText, @NonNull TextView moreText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.arrowImage = arrowImage;
    this.titleImage = titleImage;
    this.contentContainer = contentContainer;
    this.emptyContainer = emptyContainer;
    this.titleContainer = titleContainer;
    this.countText = countText;
    this.emptyText = emptyText;
    this.moreText = moreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form: the root stays detached until the caller places getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, so bind receives the right view.
    // parent is used only for layout params and the optional addView.
    View root = inflater.inflate(R.layout.home_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSummaryViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id assignment comes before its lookup, so after a break the variable holds the failed
    // id. The search stops at the first miss.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrowImage = rootView.findViewById(R.id.ivArrow);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView titleImage = rootView.findViewById(R.id.ivTitle);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout contentContainer = rootView.findViewById(R.id.llContainer);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.llEmptyContainer;
      LinearLayout emptyContainer = rootView.findViewById(R.id.llEmptyContainer);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout titleContainer = rootView.findViewById(R.id.llTitle);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countText = rootView.findViewById(R.id.tvCount);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = rootView.findViewById(R.id.tvEmpty);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView moreText = rootView.findViewById(R.id.tvMore);
      if (moreText == null) {
        break missingId;
      }

      // The same id is used in the home_container_item_view layout. findViewById searches only
      // this root's subtree, so the match here is the one inside this layout.
      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookups. A root of another class fails here with
      // ClassCastException.
      return new HomeSummaryViewBinding((RelativeLayout) rootView, container, arrowImage,
          titleImage, contentContainer, emptyContainer, titleContainer, countText, emptyText,
          moreText, titleText);
    }
    // This converts the numeric id to its resource name so the exception message shows a readable
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
