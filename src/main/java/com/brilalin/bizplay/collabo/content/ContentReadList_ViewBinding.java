/*
 * Connects ContentReadList's toolbar and list fields to their views under the window's decor view,
 * and nulls them again on unbind. Each lookup raises an exception naming the field if the ID is
 * missing or its view is of another type. unbind throws if it is called twice.
 */
package com.brilalin.bizplay.collabo.content;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ContentReadList_ViewBinding implements Unbinder {
  private ContentReadList target;

  @UiThread
  public ContentReadList_ViewBinding(ContentReadList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentReadList_ViewBinding(ContentReadList target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ListRead = Utils.findRequiredViewAsType(source, R.id.list_read, "field 'ListRead'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentReadList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ListRead = null;
  }
}
