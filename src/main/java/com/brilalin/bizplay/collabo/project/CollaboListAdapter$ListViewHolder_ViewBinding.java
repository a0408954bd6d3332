/*
 * Fills the view fields of a list row holder from its inflated row view, and clears them again on
 * unbind. The constructor looks up each id under source and casts the view to the type declared on
 * the matching ListViewHolder field. findRequiredViewAsType throws, naming the field in its
 * message, when an id is missing or holds a different view class, so the list row layout must
 * provide all thirteen ids with these types. unbind releases the holder first and then nulls every
 * field it set.
 */
package com.brilalin.bizplay.collabo.project;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class CollaboListAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, so a repeated unbind can be told apart from
   * the first.
   */
  private CollaboListAdapter.ListViewHolder target;

  @UiThread
  public CollaboListAdapter$ListViewHolder_ViewBinding(CollaboListAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // The root id is cast to RelativeLayout here, unlike the grid binding, so the list row
    // layout's root must be a RelativeLayout.
    target.onClick = Utils.findRequiredViewAsType(source, R.id.onClick, "field 'onClick'", RelativeLayout.class);
    target.cardBG = Utils.findRequiredViewAsType(source, R.id.cardBG, "field 'cardBG'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon_lock = Utils.findRequiredViewAsType(source, R.id.icon_lock, "field 'icon_lock'", ImageView.class);
    target.icon_alram = Utils.findRequiredViewAsType(source, R.id.icon_alram, "field 'icon_alram'", ImageView.class);
    target.icon_company = Utils.findRequiredViewAsType(source, R.id.icon_company, "field 'icon_company'", ImageView.class);
    target.favoritesLayer = Utils.findRequiredViewAsType(source, R.id.favoritesLayer, "field 'favoritesLayer'", FrameLayout.class);
    target.favorites = Utils.findRequiredViewAsType(source, R.id.favorites, "field 'favorites'", ImageView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
    target.subscription = Utils.findRequiredViewAsType(source, R.id.subscription, "field 'subscription'", TextView.class);
    // Both reply containers are looked up as LinearLayout, so these ids must be LinearLayouts in
    // the list row layout or binding fails.
    target.ll_ReplyContent3 = Utils.findRequiredViewAsType(source, R.id.ll_ReplyContent3, "field 'll_ReplyContent3'", LinearLayout.class);
    target.ll_ReplyFileContent3 = Utils.findRequiredViewAsType(source, R.id.ll_ReplyFileContent3, "field 'll_ReplyFileContent3'", LinearLayout.class);

    // 공식 아이콘
    target.icon_official = Utils.findRequiredViewAsType(source, R.id.icon_official, "field 'icon_official'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollaboListAdapter.ListViewHolder target = this.target;
    // Calling unbind twice throws here instead of clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared, so after unbind the holder no longer refers to
    // any of the row views.
    target.onClick = null;
    target.cardBG = null;
    target.title = null;
    target.icon_lock = null;
    target.icon_alram = null;
    target.icon_company = null;
    target.favoritesLayer = null;
    target.favorites = null;
    target.badge = null;
    target.subscription = null;
    target.ll_ReplyContent3 = null;
    target.ll_ReplyFileContent3 = null;
    target.icon_official = null;
  }
}
