/*
 * Fills JoinListActivity's toolbar, RecyclerView and empty-view fields by looking up their ids
 * under a root view, and unbind sets those fields back to null.
 */
package com.brilalin.bizplay.collabo.content.join;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class JoinListActivity_ViewBinding implements Unbinder {
  private JoinListActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  @UiThread
  public JoinListActivity_ViewBinding(JoinListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinListActivity_ViewBinding(JoinListActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception when the id is absent or the view has another
    // type.
    target.tbJoinList = Utils.findRequiredViewAsType(source, R.id.tb_join_list, "field 'tbJoinList'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_EmptyView, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinListActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbJoinList = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
