/*
 * Wires a ChatEmoticonViewHolder to its item view. The constructor looks up the ivEmoticon view,
 * stores it in the holder and sends its debounced clicks to onViewClick. unbind undoes both steps.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ChatEmoticonAdapter$ChatEmoticonViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which marks the binding as cleared.
   */
  private ChatEmoticonAdapter.ChatEmoticonViewHolder target;

  private View clickView;

  @UiThread
  public ChatEmoticonAdapter$ChatEmoticonViewHolder_ViewBinding(
      final ChatEmoticonAdapter.ChatEmoticonViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivEmoticon, "field 'ivEmoticon' and method 'onViewClick'");
    target.ivEmoticon = Utils.castView(view, R.id.ivEmoticon, "field 'ivEmoticon'", ImageView.class);
    // Kept so unbind can detach the click listener after the holder's field has been nulled.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatEmoticonAdapter.ChatEmoticonViewHolder target = this.target;
    // A binding can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmoticon = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
