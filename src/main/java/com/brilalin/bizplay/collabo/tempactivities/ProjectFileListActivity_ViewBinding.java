/*
 * Connects a ProjectFileListActivity's view fields to the views in its layout, and later
 * disconnects them. The constructor looks up each id under a root view, checks the view's type and
 * stores it in the matching field of the activity. unbind() sets each of those fields back to null
 * and drops the activity reference. The activity's layout must already be inflated when the
 * constructor runs, and unbind() may be called only once per instance.
 */
package com.brilalin.bizplay.collabo.tempactivities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ProjectFileListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets this to null to mark the bindings as
   * cleared.
   */
  private ProjectFileListActivity target;

  @UiThread
  public ProjectFileListActivity_ViewBinding(ProjectFileListActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectFileListActivity_ViewBinding(ProjectFileListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is absent or the view is not of the given
    // class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.rl_Back = Utils.findRequiredViewAsType(source, R.id.rl_Back, "field 'rl_Back'", RelativeLayout.class);
    target.ll_SearchTypeSelect = Utils.findRequiredViewAsType(source, R.id.ll_SearchTypeSelect, "field 'll_SearchTypeSelect'", LinearLayout.class);
    target.SelectTabFrameLayout = Utils.findRequiredViewAsType(source, R.id.SelectTabFrameLayout, "field 'SelectTabFrameLayout'", FrameLayout.class);
    target.SearchTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.SearchTypeRecyclerView, "field 'SearchTypeRecyclerView'", RecyclerView.class);
    target.FileTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.FileTypeRecyclerView, "field 'FileTypeRecyclerView'", RecyclerView.class);
    target.tv_FileSearchTypeSelectTab = Utils.findRequiredViewAsType(source, R.id.tv_FileSearchTypeSelectTab, "field 'tv_FileSearchTypeSelectTab'", TextView.class);
    target.tv_FileSearchUnderLine = Utils.findRequiredViewAsType(source, R.id.tv_FileSearchUnderLine, "field 'tv_FileSearchUnderLine'", TextView.class);
    target.tv_FileTypeUnderLine = Utils.findRequiredViewAsType(source, R.id.tv_FileTypeUnderLine, "field 'tv_FileTypeUnderLine'", TextView.class);
    target.tv_FileTypeSelectTab = Utils.findRequiredViewAsType(source, R.id.tv_FileTypeSelectTab, "field 'tv_FileTypeSelectTab'", TextView.class);
    // Field names need not match ids: this field comes from swipeRefreshLayout and the next from
    // recycler_view.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_EmptyViewFile = Utils.findRequiredViewAsType(source, R.id.ll_EmptyViewFile, "field 'll_EmptyViewFile'", LinearLayout.class);
    target.ll_EmptyViewSearch = Utils.findRequiredViewAsType(source, R.id.ll_EmptyViewSearch, "field 'll_EmptyViewSearch'", LinearLayout.class);
    target.iv_TopSearch = Utils.findRequiredViewAsType(source, R.id.iv_TopSearch, "field 'iv_TopSearch'", ImageView.class);
    target.tv_selectFileList = Utils.findRequiredViewAsType(source, R.id.tv_selectFileList, "field 'tv_selectFileList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectFileListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second unbind() hit the check above and
    // throw.
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding; reading them
    // afterwards yields null.
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.rl_Back = null;
    target.ll_SearchTypeSelect = null;
    target.SelectTabFrameLayout = null;
    target.SearchTypeRecyclerView = null;
    target.FileTypeRecyclerView = null;
    target.tv_FileSearchTypeSelectTab = null;
    target.tv_FileSearchUnderLine = null;
    target.tv_FileTypeUnderLine = null;
    target.tv_FileTypeSelectTab = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.ll_EmptyViewFile = null;
    target.ll_EmptyViewSearch = null;
    target.iv_TopSearch = null;
    target.tv_selectFileList = null;
  }
}
