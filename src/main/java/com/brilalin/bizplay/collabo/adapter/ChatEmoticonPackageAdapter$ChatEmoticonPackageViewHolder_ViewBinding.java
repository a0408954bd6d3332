/*
 * Connects a ChatEmoticonPackageViewHolder to its item view. The constructor finds the
 * llEmoticonPackage container, stores it and routes its debounced clicks to onViewClick, then
 * finds the ivEmoticonPackage image. unbind nulls both fields and removes the container's click
 * listener.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ChatEmoticonPackageAdapter$ChatEmoticonPackageViewHolder_ViewBinding implements Unbinder {
  private ChatEmoticonPackageAdapter.ChatEmoticonPackageViewHolder target;

  private View clickView;

  @UiThread
  public ChatEmoticonPackageAdapter$ChatEmoticonPackageViewHolder_ViewBinding(
      final ChatEmoticonPackageAdapter.ChatEmoticonPackageViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llEmoticonPackage, "field 'llEmoticonPackage' and method 'onViewClick'");
    target.llEmoticonPackage = Utils.castView(view, R.id.llEmoticonPackage, "field 'llEmoticonPackage'", LinearLayout.class);
    // Only the container is remembered, because it is the one view that gets a listener to remove
    // later.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // The image gets no click handler, so taps are handled by its container.
    target.ivEmoticonPackage = Utils.findRequiredViewAsType(source, R.id.ivEmoticonPackage, "field 'ivEmoticonPackage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatEmoticonPackageAdapter.ChatEmoticonPackageViewHolder target = this.target;
    // Clearing twice is rejected; target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmoticonPackage = null;
    target.ivEmoticonPackage = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
