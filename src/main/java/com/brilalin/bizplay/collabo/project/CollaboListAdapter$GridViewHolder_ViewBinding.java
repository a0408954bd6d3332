/*
 * Fills the view fields of a grid row holder from its inflated row view, and clears them again on
 * unbind. The constructor looks up each id under source and casts the view to the field's type.
 * findRequiredViewAsType throws, naming the field in its message, if an id is absent or holds
 * another view class, so the grid row layout must contain every id below with a matching type.
 * unbind may run only once, and it drops the target before clearing the target's fields.
 */
package com.brilalin.bizplay.collabo.project;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class CollaboListAdapter$GridViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null once unbind has run, which is how a second unbind is
   * detected.
   */
  private CollaboListAdapter.GridViewHolder target;

  @UiThread
  public CollaboListAdapter$GridViewHolder_ViewBinding(CollaboListAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    // The root is cast to ConstraintLayout to match GridViewHolder.onClick, while the list binding
    // casts the same id to RelativeLayout, so each layout's root type must follow its own holder.
    target.onClick = Utils.findRequiredViewAsType(source, R.id.onClick, "field 'onClick'", ConstraintLayout.class);
    target.cardBG = Utils.findRequiredViewAsType(source, R.id.cardBG, "field 'cardBG'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon_lock = Utils.findRequiredViewAsType(source, R.id.icon_lock, "field 'icon_lock'", ImageView.class);
    target.icon_alram = Utils.findRequiredViewAsType(source, R.id.icon_alram, "field 'icon_alram'", ImageView.class);
    target.icon_company = Utils.findRequiredViewAsType(source, R.id.icon_company, "field 'icon_company'", ImageView.class);
    target.favoritesLayer = Utils.findRequiredViewAsType(source, R.id.favoritesLayer, "field 'favoritesLayer'", FrameLayout.class);
    target.favoritesEmptyIcon = Utils.findRequiredViewAsType(source, R.id.favoritesEmptyIcon, "field 'favoritesEmptyIcon'", ImageView.class);
    target.favorites = Utils.findRequiredViewAsType(source, R.id.favorites, "field 'favorites'", ImageView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
    target.join = Utils.findRequiredViewAsType(source, R.id.join, "field 'join'", TextView.class);

    // 공식 아이콘
    target.iv_official = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'iv_official'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollaboListAdapter.GridViewHolder target = this.target;
    // A second call finds target null and fails here, without touching a holder this binding has
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder holds no references to the row views, and any later use of these
    // fields on it sees null.
    target.onClick = null;
    target.cardBG = null;
    target.title = null;
    target.icon_lock = null;
    target.icon_alram = null;
    target.icon_company = null;
    target.favoritesLayer = null;
    target.favoritesEmptyIcon = null;
    target.favorites = null;
    target.badge = null;
    target.join = null;
    target.iv_official = null;
  }
}
