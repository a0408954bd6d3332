/*
 * Connects a CollectViewHolder to its layout: the constructor finds the row container, icon and
 * label by ID, stores them in the holder's fields, and routes clicks on the container to the
 * holder's onViewClick; unbind reverses this.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ChatParticipantAdapter$CollectViewHolder_ViewBinding implements Unbinder {
  private ChatParticipantAdapter.CollectViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the container after the holder's fields are
   * cleared.
   */
  private View viewCollect;

  @UiThread
  public ChatParticipantAdapter$CollectViewHolder_ViewBinding(
      final ChatParticipantAdapter.CollectViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llCollect, "field 'llCollect' and method 'onViewClick'");
    target.llCollect = Utils.castView(view, R.id.llCollect, "field 'llCollect'", LinearLayout.class);
    viewCollect = view;
    // Debounced so a quick double tap runs the holder's click handling once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tvCollect, "field 'tvCollect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatParticipantAdapter.CollectViewHolder target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCollect = null;
    target.ivCollect = null;
    target.tvCollect = null;

    viewCollect.setOnClickListener(null);
    viewCollect = null;
  }
}
