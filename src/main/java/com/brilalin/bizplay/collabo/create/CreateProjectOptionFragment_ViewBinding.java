/*
 * Connects the option fragment's Java fields to the views in its inflated layout and routes clicks
 * on ten of those views to the fragment's single onClick method. The constructor does every lookup
 * and listener setup in one pass over the root view, while unbind undoes it: it clears the
 * fragment fields, then detaches each listener. The two must be called in that order, and only
 * once each, because unbind treats a null target as "already cleared" and throws. The fragment's
 * onClick receives the tapped view and has to tell the ten sources apart by id.
 */
package com.brilalin.bizplay.collabo.create;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class CreateProjectOptionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind, and its being null is the only marker that
   * unbind has already run.
   */
  private CreateProjectOptionFragment target;

  /**
   * Each view* field keeps one clickable view so unbind can detach its listener later; fl_Close
   * and fl_Confirm have no matching fragment field, so these references are the only way back to
   * them.
   */
  private View viewNoticeTypeText;

  private View viewClose;

  private View viewNoticeTypeImage;

  private View viewAuthorWritePost;

  private View viewAuthorWriteReply;

  private View viewAuthorReadPost;

  private View viewAuthorFileDown;

  private View viewPostModDelAuthYn;

  private View viewReplyModDelAuthYn;

  private View viewConfirm;

  /**
   * Must run on the main thread after the fragment's layout has been inflated into source; every
   * lookup is required, so a layout missing any of these ids makes the constructor throw, with the
   * quoted description naming the field or method in the message.
   */
  @UiThread
  public CreateProjectOptionFragment_ViewBinding(final CreateProjectOptionFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view so one lookup serves both the fragment field and the listener
    // registration.
    View view;
    target.ll_Titlebar = Utils.findRequiredViewAsType(source, R.id.ll_Titlebar, "field 'll_Titlebar'", LinearLayout.class);
    target.iv_Close = Utils.findRequiredViewAsType(source, R.id.iv_Close, "field 'iv_Close'", ImageView.class);
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_Confirm = Utils.findRequiredViewAsType(source, R.id.tv_Confirm, "field 'tv_Confirm'", TextView.class);
    // Found as a plain View first and cast afterwards, so the same object goes into the fragment
    // field, the unbind reference and the listener; the cast throws if the layout declares
    // something other than a ConstraintLayout under this id.
    view = Utils.findRequiredView(source, R.id.cl_NoticeTypeText, "field 'cl_NoticeTypeText' and method 'onClick'");
    target.cl_NoticeTypeText = Utils.castView(view, R.id.cl_NoticeTypeText, "field 'cl_NoticeTypeText'", ConstraintLayout.class);
    viewNoticeTypeText = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been released on the next frame, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound with findRequiredViewAsType alone get no listener, so unbind only has to null
    // their fragment fields.
    target.fl_NoticeTypeText = Utils.findRequiredViewAsType(source, R.id.fl_NoticeTypeText, "field 'fl_NoticeTypeText'", FrameLayout.class);
    target.iv_NoticeTypeText = Utils.findRequiredViewAsType(source, R.id.iv_NoticeTypeText, "field 'iv_NoticeTypeText'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_NoticeTypeImage, "field 'cl_NoticeTypeImage' and method 'onClick'");
    target.cl_NoticeTypeImage = Utils.castView(view, R.id.cl_NoticeTypeImage, "field 'cl_NoticeTypeImage'", ConstraintLayout.class);
    viewNoticeTypeImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fl_NoticeTypeImage = Utils.findRequiredViewAsType(source, R.id.fl_NoticeTypeImage, "field 'fl_NoticeTypeImage'", FrameLayout.class);
    target.iv_NoticeTypeImage = Utils.findRequiredViewAsType(source, R.id.iv_NoticeTypeImage, "field 'iv_NoticeTypeImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_AuthorWritePost, "field 'cl_AuthorWritePost' and method 'onClick'");
    target.cl_AuthorWritePost = Utils.castView(view, R.id.cl_AuthorWritePost, "field 'cl_AuthorWritePost'", ConstraintLayout.class);
    viewAuthorWritePost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_AuthorWritePostStatus = Utils.findRequiredViewAsType(source, R.id.tv_AuthorWritePostStatus, "field 'tv_AuthorWritePostStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_AuthorWriteReply, "field 'cl_AuthorWriteReply' and method 'onClick'");
    target.cl_AuthorWriteReply = Utils.castView(view, R.id.cl_AuthorWriteReply, "field 'cl_AuthorWriteReply'", ConstraintLayout.class);
    viewAuthorWriteReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_AuthorWriteReplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_AuthorWriteReplyStatus, "field 'tv_AuthorWriteReplyStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_AuthorReadPost, "field 'cl_AuthorReadPost' and method 'onClick'");
    target.cl_AuthorReadPost = Utils.castView(view, R.id.cl_AuthorReadPost, "field 'cl_AuthorReadPost'", ConstraintLayout.class);
    viewAuthorReadPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name and the id are spelled the same way here, so renaming either means changing
    // the fragment field, the layout id and this line together.
    target.tv_AuthorReadPostSatus = Utils.findRequiredViewAsType(source, R.id.tv_AuthorReadPostSatus, "field 'tv_AuthorReadPostSatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_AuthorFileDown, "field 'cl_AuthorFileDown' and method 'onClick'");
    target.cl_AuthorFileDown = Utils.castView(view, R.id.cl_AuthorFileDown, "field 'cl_AuthorFileDown'", ConstraintLayout.class);
    viewAuthorFileDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_AuthorFileDownSatus = Utils.findRequiredViewAsType(source, R.id.tv_AuthorFileDownSatus, "field 'tv_AuthorFileDownSatus'", TextView.class);
    target.tv_PostReadAuthDescription = Utils.findRequiredViewAsType(source, R.id.tv_PostReadAuthDescription, "field 'tv_PostReadAuthDescription'", TextView.class);
    // The lookup is by the R.id constant, not by name, which is why a snake_case id can feed a
    // camelCase field.
    target.clCoEditingPermissions = Utils.findRequiredViewAsType(source, R.id.cl_co_editing_permissions, "field 'clCoEditingPermissions'", ConstraintLayout.class);
    target.tvCoEditingPermissions = Utils.findRequiredViewAsType(source, R.id.tv_co_editing_permissions, "field 'tvCoEditingPermissions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_post_mod_del_auth_yn, "field 'clPostModDelAuthYn' and method 'onClick'");
    target.clPostModDelAuthYn = Utils.castView(view, R.id.cl_post_mod_del_auth_yn, "field 'clPostModDelAuthYn'", ConstraintLayout.class);
    viewPostModDelAuthYn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPostModDelAuthYn = Utils.findRequiredViewAsType(source, R.id.tv_post_mod_del_auth_yn, "field 'tvPostModDelAuthYn'", TextView.class);
    target.tvPostModDelAuthYnDescription = Utils.findRequiredViewAsType(source, R.id.tv_post_mod_del_auth_yn_description, "field 'tvPostModDelAuthYnDescription'", TextView.class);
    target.tvPostModDelAuthYnStatus = Utils.findRequiredViewAsType(source, R.id.tv_post_mod_del_auth_yn_status, "field 'tvPostModDelAuthYnStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_reply_mod_del_auth_yn, "field 'clReplyModDelAuthYn' and method 'onClick'");
    target.clReplyModDelAuthYn = Utils.castView(view, R.id.cl_reply_mod_del_auth_yn, "field 'clReplyModDelAuthYn'", ConstraintLayout.class);
    viewReplyModDelAuthYn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvReplyModDelAuthYn = Utils.findRequiredViewAsType(source, R.id.tv_reply_mod_del_auth_yn, "field 'tvReplyModDelAuthYn'", TextView.class);
    target.tvReplyModDelAuthYnDescription = Utils.findRequiredViewAsType(source, R.id.tv_reply_mod_del_auth_yn_description, "field 'tvReplyModDelAuthYnDescription'", TextView.class);
    target.tvReplyModDelAuthYnStatus = Utils.findRequiredViewAsType(source, R.id.tv_reply_mod_del_auth_yn_status, "field 'tvReplyModDelAuthYnStatus'", TextView.class);
    // Only a listener is attached here, with no fragment field, so the fragment reaches this view
    // only through the id passed to onClick.
    view = Utils.findRequiredView(source, R.id.fl_Close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_Confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, so callers must make sure this runs once per
   * binding, typically when the fragment's view is destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateProjectOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the null check instead of partly
    // repeating the teardown.
    this.target = null;

    // Nulling the fragment fields stops the fragment from holding views after its layout is gone;
    // code that touches these fields after unbind gets a NullPointerException.
    target.ll_Titlebar = null;
    target.iv_Close = null;
    target.tv_Title = null;
    target.tv_Confirm = null;
    target.cl_NoticeTypeText = null;
    target.fl_NoticeTypeText = null;
    target.iv_NoticeTypeText = null;
    target.cl_NoticeTypeImage = null;
    target.fl_NoticeTypeImage = null;
    target.iv_NoticeTypeImage = null;
    target.cl_AuthorWritePost = null;
    target.tv_AuthorWritePostStatus = null;
    target.cl_AuthorWriteReply = null;
    target.tv_AuthorWriteReplyStatus = null;
    target.cl_AuthorReadPost = null;
    target.tv_AuthorReadPostSatus = null;
    target.cl_AuthorFileDown = null;
    target.tv_AuthorFileDownSatus = null;
    target.tv_PostReadAuthDescription = null;
    target.clCoEditingPermissions = null;
    target.tvCoEditingPermissions = null;
    target.clPostModDelAuthYn = null;
    target.tvPostModDelAuthYn = null;
    target.tvPostModDelAuthYnDescription = null;
    target.tvPostModDelAuthYnStatus = null;
    target.clReplyModDelAuthYn = null;
    target.tvReplyModDelAuthYn = null;
    target.tvReplyModDelAuthYnDescription = null;
    target.tvReplyModDelAuthYnStatus = null;

    // Each listener is an anonymous class capturing the final target, so removing it from the view
    // drops the last link from the view tree back to the fragment.
    viewNoticeTypeText.setOnClickListener(null);
    viewNoticeTypeText = null;
    viewNoticeTypeImage.setOnClickListener(null);
    viewNoticeTypeImage = null;
    viewAuthorWritePost.setOnClickListener(null);
    viewAuthorWritePost = null;
    viewAuthorWriteReply.setOnClickListener(null);
    viewAuthorWriteReply = null;
    viewAuthorReadPost.setOnClickListener(null);
    viewAuthorReadPost = null;
    viewAuthorFileDown.setOnClickListener(null);
    viewAuthorFileDown = null;
    viewPostModDelAuthYn.setOnClickListener(null);
    viewPostModDelAuthYn = null;
    viewReplyModDelAuthYn.setOnClickListener(null);
    viewReplyModDelAuthYn = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
