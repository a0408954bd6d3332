/*
 * Fills the view fields of ProjectPictureView's page holder from one inflated page layout, then
 * clears them again. The constructor looks up each field by its layout id and expected type
 * through Utils.findRequiredViewAsType. The quoted field name is there for its error message.
 * unbind nulls the same nine fields and works only once per binding.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.custom.library.ui.DownloadProgressBar;
import com.brilalin.bizplay.collabo.R;

public class ProjectPictureView$ImagePagerAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ProjectPictureView.ImagePagerAdapter.ImageViewHolder target;

  @UiThread
  public ProjectPictureView$ImagePagerAdapter$ImageViewHolder_ViewBinding(
      ProjectPictureView.ImagePagerAdapter.ImageViewHolder target, View source) {
    // Kept so unbind can later reach the same holder and clear its fields.
    this.target = target;

    // Each lookup fails at once if the view is missing or has another type, so the page layout
    // must contain all nine ids.
    target.mDownloadProgressBar = Utils.findRequiredViewAsType(source, R.id.downloadProgressbar, "field 'mDownloadProgressBar'", DownloadProgressBar.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_ImageView, "field 'mImageView'", ImageView.class);
    target.cdPhotoIndicator = Utils.findRequiredViewAsType(source, R.id.cdPhotoIndicator, "field 'cdPhotoIndicator'", CardView.class);
    target.tvPhotoIndicator = Utils.findRequiredViewAsType(source, R.id.tvPhotoIndicator, "field 'tvPhotoIndicator'", TextView.class);
    target.iv_downloadStartImage = Utils.findRequiredViewAsType(source, R.id.iv_downloadStartImage, "field 'iv_downloadStartImage'", ImageView.class);
    target.iv_downloadStopImage = Utils.findRequiredViewAsType(source, R.id.iv_downloadStopImage, "field 'iv_downloadStopImage'", ImageView.class);
    target.tvProgressSize = Utils.findRequiredViewAsType(source, R.id.tvProgressSize, "field 'tvProgressSize'", TextView.class);
    target.tvProgressPercent = Utils.findRequiredViewAsType(source, R.id.tvProgressPercent, "field 'tvProgressPercent'", TextView.class);
    target.ivLimit = Utils.findRequiredViewAsType(source, R.id.ivLimit, "field 'ivLimit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectPictureView.ImagePagerAdapter.ImageViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownloadProgressBar = null;
    target.mImageView = null;
    target.cdPhotoIndicator = null;
    target.tvPhotoIndicator = null;
    target.iv_downloadStartImage = null;
    target.iv_downloadStopImage = null;
    target.tvProgressSize = null;
    target.tvProgressPercent = null;
    target.ivLimit = null;
  }
}
