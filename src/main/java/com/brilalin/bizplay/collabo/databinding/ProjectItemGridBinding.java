/*
 * Gives typed access to the views of the project_item_grid layout. Both inflate overloads build
 * the view tree from that layout and pass its root to bind. bind finds each required child by id
 * and stores it in a final field, or throws an error naming the first id it cannot find. The root
 * must be a ConstraintLayout, because getRoot and the container field both return that same root
 * object cast to that type. Callers use inflate, or call bind on a row view that is already
 * inflated, then read the public fields directly.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Instances are created only inside bind, after every lookup has succeeded, so every public field
 * is non-null once a binding exists.
 */
public final class ProjectItemGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final TextView badge;

  @NonNull
  public final CardView cardBG;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView favorites;

  @NonNull
  public final ImageView favoritesEmptyIcon;

  @NonNull
  public final FrameLayout favoritesLayer;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView join;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private so that only bind can call it. It stores the references without
   * checking them, because bind has already rejected any null view.
   */
  private ProjectItemGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alarmIcon,
      @NonNull TextView badge, @NonNull CardView cardBG, @NonNull ConstraintLayout clLayout,
      @NonNull ImageView companyIcon, @NonNull ConstraintLayout container,
      @NonNull ImageView favorites, @NonNull ImageView favoritesEmptyIcon,
      @NonNull FrameLayout favoritesLayer, @NonNull ImageView ivOfficial, @NonNull TextView join,
      @NonNull ImageView lockIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.badge = badge;
    this.cardBG = cardBG;
    this.clLayout = clLayout;
    this.companyIcon = companyIcon;
    this.container = container;
    this.favorites = favorites;
    this.favoritesEmptyIcon = favoritesEmptyIcon;
    this.favoritesLayer = favoritesLayer;
    this.ivOfficial = ivOfficial;
    this.join = join;
    this.lockIcon = lockIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no LayoutParams from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot set to false, so the parent only supplies
    // LayoutParams. With attachToRoot true, inflate would return the parent rather than the new
    // row, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.project_item_grid, parent, false);
    // If attachToParent is true and parent is null, the addView call below throws a
    // NullPointerException. A parent is therefore required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectItemGridBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several ids are absent, the error names the first
      // one in this order; for example, if badge and title are both missing, only badge is
      // reported.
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

      id = R.id.clLayout;
      ConstraintLayout clLayout = rootView.findViewById(id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.favorites;
      ImageView favorites = rootView.findViewById(id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.favoritesEmptyIcon;
      ImageView favoritesEmptyIcon = rootView.findViewById(id);
      if (favoritesEmptyIcon == null) {
        break missingId;
      }

      id = R.id.favoritesLayer;
      FrameLayout favoritesLayer = rootView.findViewById(id);
      if (favoritesLayer == null) {
        break missingId;
      }

      // The alarmIcon field is read from the icon_alram id, and the field names for the company
      // and lock icons differ from their ids in the same way. Renaming an id in the layout
      // therefore means changing the R.id reference here, not the field name.
      id = R.id.icon_alram;
      ImageView alarmIcon = rootView.findViewById(id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.icon_company;
      ImageView companyIcon = rootView.findViewById(id);
      if (companyIcon == null) {
        break missingId;
      }

      id = R.id.icon_lock;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = rootView.findViewById(id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.join;
      TextView join = rootView.findViewById(id);
      if (join == null) {
        break missingId;
      }

      // container is not looked up by id: it is the root itself. This cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ProjectItemGridBinding((ConstraintLayout) rootView, alarmIcon, badge, cardBG,
          clLayout, companyIcon, container, favorites, favoritesEmptyIcon, favoritesLayer,
          ivOfficial, join, lockIcon, title);
    }
    // getResourceName turns the last id tried into its full package:type/entry name. For example,
    // a missing title gives a message that ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
