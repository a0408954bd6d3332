/*
 * Connects the views of one reply row to the fields of a
 * PostDetailViewReplyAdapter.ReplyViewHolder by resource id, and routes long presses on the row
 * container and on the reply text to that holder's onViewLongClick. The constructor does every
 * lookup at once when the holder is built. Later, unbind clears every field and both long-press
 * listeners so the holder no longer reaches the views, and it may run only once per binding.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class PostDetailViewReplyAdapter$ReplyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private PostDetailViewReplyAdapter.ReplyViewHolder target;

  /**
   * The row container and the reply text view are kept apart from the holder because they carry
   * listeners that unbind must still remove after the holder fields are cleared.
   */
  private View rlItemView;

  private View tvReplyContentView;

  @UiThread
  public PostDetailViewReplyAdapter$ReplyViewHolder_ViewBinding(
      final PostDetailViewReplyAdapter.ReplyViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id and puts the quoted
    // description in the error, so the missing view is named; the same holds for every lookup
    // below.
    view = Utils.findRequiredView(source, R.id.rl_Item, "field 'rl_item' and method 'onViewLongClick'");
    target.rl_item = Utils.castView(view, R.id.rl_Item, "field 'rl_item'", RelativeLayout.class);
    rlItemView = view;
    // Returns the holder's result, so a true from onViewLongClick marks the press as consumed and
    // no normal click follows it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onViewLongClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, so a view of the wrong
    // class also fails here rather than later in the adapter.
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_UserPhoto, "field 'ivUserPhoto'", ImageView.class);
    target.tvWriterName = Utils.findRequiredViewAsType(source, R.id.tv_WriterName, "field 'tvWriterName'", TextView.class);
    target.tvWriteDateTime = Utils.findRequiredViewAsType(source, R.id.tv_WriteDateTime, "field 'tvWriteDateTime'", TextView.class);
    target.rlReplyTextContent = Utils.findRequiredViewAsType(source, R.id.rl_ReplyTextContent, "field 'rlReplyTextContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ReplyContent, "field 'tvReplyContent' and method 'onViewLongClick'");
    target.tvReplyContent = Utils.castView(view, R.id.tv_ReplyContent, "field 'tvReplyContent'", TextView.class);
    tvReplyContentView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onViewLongClick(v);
      }
    });
    target.ivReplyLike = Utils.findRequiredViewAsType(source, R.id.iv_ReplyLike, "field 'ivReplyLike'", ImageView.class);
    target.ivReplyLikes = Utils.findRequiredViewAsType(source, R.id.iv_ReplyLikeS, "field 'ivReplyLikes'", ImageView.class);
    target.tvReplyEmtCnt = Utils.findRequiredViewAsType(source, R.id.tv_ReplyEmtCnt, "field 'tvReplyEmtCnt'", TextView.class);
    target.bottomDivider = Utils.findRequiredViewAsType(source, R.id.bottomHorizontalDivider, "field 'bottomDivider'", ImageView.class);
    target.bottomEndLine = Utils.findRequiredViewAsType(source, R.id.bottomHorizontalLine, "field 'bottomEndLine'", ImageView.class);
    target.rlReplyImageContent = Utils.findRequiredViewAsType(source, R.id.rl_ReplyImageContent, "field 'rlReplyImageContent'", RelativeLayout.class);
    target.llReplyImageContent = Utils.findRequiredViewAsType(source, R.id.ll_ReplyImageContent, "field 'llReplyImageContent'", LinearLayout.class);
    target.llReplyFileContent = Utils.findRequiredViewAsType(source, R.id.ll_ReplyFileContent, "field 'llReplyFileContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDetailViewReplyAdapter.ReplyViewHolder target = this.target;
    // A binding can be released only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item = null;
    target.ivUserPhoto = null;
    target.tvWriterName = null;
    target.tvWriteDateTime = null;
    target.rlReplyTextContent = null;
    target.tvReplyContent = null;
    target.ivReplyLike = null;
    target.ivReplyLikes = null;
    target.tvReplyEmtCnt = null;
    target.bottomDivider = null;
    target.bottomEndLine = null;
    target.rlReplyImageContent = null;
    target.llReplyImageContent = null;
    target.llReplyFileContent = null;

    // Detaching the listeners removes the views' references to the holder through the anonymous
    // callbacks.
    rlItemView.setOnLongClickListener(null);
    rlItemView = null;
    tvReplyContentView.setOnLongClickListener(null);
    tvReplyContentView = null;
  }
}
