/*
 * Looks up the title text of a section header row by id in source and stores it on
 * TitleContactListViewHolder; unbind clears that field and can succeed only once.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ContactListAdapter$TitleContactListViewHolder_ViewBinding implements Unbinder {
  private ContactListAdapter.TitleContactListViewHolder target;

  @UiThread
  public ContactListAdapter$TitleContactListViewHolder_ViewBinding(
      ContactListAdapter.TitleContactListViewHolder target, View source) {
    this.target = target;
    // Throws if the row's layout has no TextView with this id.
    target.tv_ListTitle = Utils.findRequiredViewAsType(source, R.id.tv_ListTitle, "field 'tv_ListTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListAdapter.TitleContactListViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ListTitle = null;
  }
}
