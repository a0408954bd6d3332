/*
 * Copies views found by resource id under a root view into the fields of a ProjectFileSearch, and
 * later clears those fields. The one-argument constructor passes the window's decor view as the
 * root to the two-argument one, which does every lookup. The object holds its target until unbind.
 * unbind clears that reference first, so a second unbind throws IllegalStateException instead of
 * running again.
 */
package com.brilalin.bizplay.collabo.content.file;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ProjectFileSearch_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; it is the only state this class keeps.
   */
  private ProjectFileSearch target;

  @UiThread
  public ProjectFileSearch_ViewBinding(ProjectFileSearch target) {
    // The decor view is the search root, so the activity's content view must already be set;
    // otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectFileSearch_ViewBinding(ProjectFileSearch target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that exception message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_SearchTypeSelect = Utils.findRequiredViewAsType(source, R.id.ll_SearchTypeSelect, "field 'll_SearchTypeSelect'", LinearLayout.class);
    target.SelectTabFrameLayout = Utils.findRequiredViewAsType(source, R.id.SelectTabFrameLayout, "field 'SelectTabFrameLayout'", FrameLayout.class);
    target.SearchTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.SearchTypeRecyclerView, "field 'SearchTypeRecyclerView'", RecyclerView.class);
    target.FileTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.FileTypeRecyclerView, "field 'FileTypeRecyclerView'", RecyclerView.class);
    target.tv_FileSearchTypeSelectTab = Utils.findRequiredViewAsType(source, R.id.tv_FileSearchTypeSelectTab, "field 'tv_FileSearchTypeSelectTab'", TextView.class);
    target.tv_FileSearchUnderLine = Utils.findRequiredViewAsType(source, R.id.tv_FileSearchUnderLine, "field 'tv_FileSearchUnderLine'", TextView.class);
    target.tv_FileTypeUnderLine = Utils.findRequiredViewAsType(source, R.id.tv_FileTypeUnderLine, "field 'tv_FileTypeUnderLine'", TextView.class);
    target.tv_FileTypeSelectTab = Utils.findRequiredViewAsType(source, R.id.tv_FileTypeSelectTab, "field 'tv_FileTypeSelectTab'", TextView.class);
    // The field name and the id differ here and on the next line: mSwipeRefreshLayout comes from
    // swipeRefreshLayout and mRecyclerView from recycler_view.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_EmptyViewFile = Utils.findRequiredViewAsType(source, R.id.ll_EmptyViewFile, "field 'll_EmptyViewFile'", LinearLayout.class);
    target.ll_EmptySearchWord = Utils.findRequiredViewAsType(source, R.id.ll_EmptySearchWord, "field 'll_EmptySearchWord'", LinearLayout.class);
    target.ll_EmptyViewSearch = Utils.findRequiredViewAsType(source, R.id.ll_EmptyViewSearch, "field 'll_EmptyViewSearch'", LinearLayout.class);
    target.et_SearchBar = Utils.findRequiredViewAsType(source, R.id.et_SearchBar, "field 'et_SearchBar'", EditText.class);
    target.iv_SearchCancel = Utils.findRequiredViewAsType(source, R.id.iv_SearchCancel, "field 'iv_SearchCancel'", ImageView.class);
    target.tv_selectFileList = Utils.findRequiredViewAsType(source, R.id.tv_selectFileList, "field 'tv_selectFileList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectFileSearch target = this.target;
    // A null target means unbind already ran; the field is cleared right after this check, so any
    // later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the target's references to the views, so it no longer holds
    // the layout after unbind.
    target.toolbar = null;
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
    target.ll_EmptySearchWord = null;
    target.ll_EmptyViewSearch = null;
    target.et_SearchBar = null;
    target.iv_SearchCancel = null;
    target.tv_selectFileList = null;
  }
}
