/*
 * Connects the six view fields of the image grid's ViewHolder to views found by id in an item
 * layout, and clears them on unbind. Utils.findRequiredViewAsType throws when a view is absent or
 * of another type, and the quoted field name is used in that error message. The target is held
 * only between construction and the first unbind.
 */
package com.brilalin.bizplay.collabo.imagepicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ImageSelectFragment$ImageSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageSelectFragment.ImageSelectAdapter.ViewHolder target;

  @UiThread
  public ImageSelectFragment$ImageSelectAdapter$ViewHolder_ViewBinding(
      ImageSelectFragment.ImageSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.uncheckImage = Utils.findRequiredViewAsType(source, R.id.imgQueue, "field 'uncheckImage'", ImageView.class);
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.imgQueueMultiSelected, "field 'checkImage'", ImageView.class);
    target.tv_vTime = Utils.findRequiredViewAsType(source, R.id.tv_vTime, "field 'tv_vTime'", TextView.class);
    target.iv_imgCustom = Utils.findRequiredViewAsType(source, R.id.iv_imgCustom, "field 'iv_imgCustom'", ImageView.class);
    target.iv_countBackGround = Utils.findRequiredViewAsType(source, R.id.iv_countBackGround, "field 'iv_countBackGround'", ImageView.class);
    target.tv_imageCount = Utils.findRequiredViewAsType(source, R.id.tv_imageCount, "field 'tv_imageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSelectFragment.ImageSelectAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uncheckImage = null;
    target.checkImage = null;
    target.tv_vTime = null;
    target.iv_imgCustom = null;
    target.iv_countBackGround = null;
    target.tv_imageCount = null;
  }
}
