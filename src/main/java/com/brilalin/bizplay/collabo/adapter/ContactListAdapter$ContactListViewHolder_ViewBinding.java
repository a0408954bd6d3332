/*
 * Connects a ContactListViewHolder to the views inside one contact row. Each annotated field is
 * looked up by id in source and cast to its declared type. The create-chat icon, the invite text
 * and the row root all forward clicks to the holder's onViewClick. Those three views are also kept
 * here so unbind can detach their listeners; unbind then nulls the holder's fields and can succeed
 * only once.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ContactListAdapter$ContactListViewHolder_ViewBinding implements Unbinder {
  private ContactListAdapter.ContactListViewHolder target;

  private View chattingView;

  private View inviteView;

  private View rootView;

  @UiThread
  public ContactListAdapter$ContactListViewHolder_ViewBinding(
      final ContactListAdapter.ContactListViewHolder target, View source) {
    this.target = target;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.iv_Photo = Utils.findRequiredViewAsType(source, R.id.iv_Photo, "field 'iv_Photo'", ImageView.class);
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
    target.tv_CompanyName = Utils.findRequiredViewAsType(source, R.id.tv_CompanyName, "field 'tv_CompanyName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_CreateNewChatting, "field 'iv_CreateNewChatting' and method 'onViewClick'");
    target.iv_CreateNewChatting = Utils.castView(view, R.id.iv_CreateNewChatting, "field 'iv_CreateNewChatting'", ImageView.class);
    // Kept so unbind can remove this listener later.
    chattingView = view;
    // The debouncing listener ignores a click, on any view using such listeners, that arrives
    // before the previous click's handling has been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Invite, "field 'tv_Invite' and method 'onViewClick'");
    target.tv_Invite = Utils.castView(view, R.id.tv_Invite, "field 'tv_Invite'", TextView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.iv_UnderLine = Utils.findRequiredViewAsType(source, R.id.iv_UnderLine, "field 'iv_UnderLine'", ImageView.class);
    // The root has no field, only a click handler, so only the local reference is kept.
    view = Utils.findRequiredView(source, R.id.rootView, "method 'onViewClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListAdapter.ContactListViewHolder target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Photo = null;
    target.tv_Name = null;
    target.tv_CompanyName = null;
    target.iv_CreateNewChatting = null;
    target.tv_Invite = null;
    target.iv_UnderLine = null;

    chattingView.setOnClickListener(null);
    chattingView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
