/*
 * Fills the view fields of a ProjectFileViewHolder from its item view and wires three of those
 * views so that a click calls the holder's onViewClick with the clicked view. The clickable views
 * are also kept in this object's own fields, because unbind needs them to remove the listeners
 * after the holder's fields have been nulled. A second unbind throws IllegalStateException, since
 * the target reference is cleared on the first.
 */
package com.brilalin.bizplay.collabo.content.file.adapter;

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

public class ProjectFileAdapter$ProjectFileViewHolder_ViewBinding implements Unbinder {
  private ProjectFileAdapter.ProjectFileViewHolder target;

  /**
   * Kept only so unbind can remove this view's click listener; the two fields below serve the same
   * purpose.
   */
  private View viewFileTextGroup;

  private View viewProjectFileMenu;

  private View viewCheckbox;

  /**
   * Unlike the activity binding there is no decor-view overload; the caller passes the item view
   * as the root.
   */
  @UiThread
  public ProjectFileAdapter$ProjectFileViewHolder_ViewBinding(
      final ProjectFileAdapter.ProjectFileViewHolder target, View source) {
    this.target = target;

    View view;
    target.iv_FileImage = Utils.findRequiredViewAsType(source, R.id.iv_FileImage, "field 'iv_FileImage'", ImageView.class);
    target.iv_drmImage = Utils.findRequiredViewAsType(source, R.id.iv_drmImage, "field 'iv_drmImage'", ImageView.class);
    // The view is fetched untyped first so the same object can be cast into the field, remembered
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_FileTextGroup, "field 'll_FileTextGroup' and method 'onViewClick'");
    target.ll_FileTextGroup = Utils.castView(view, R.id.ll_FileTextGroup, "field 'll_FileTextGroup'", LinearLayout.class);
    viewFileTextGroup = view;
    // The debouncing listener drops rapid repeat clicks; all three listeners pass the clicked view
    // on, so onViewClick tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_FileName = Utils.findRequiredViewAsType(source, R.id.tv_FileName, "field 'tv_FileName'", TextView.class);
    target.tv_FileInfo = Utils.findRequiredViewAsType(source, R.id.tv_FileInfo, "field 'tv_FileInfo'", TextView.class);
    target.tv_FileDate = Utils.findRequiredViewAsType(source, R.id.tv_FileDate, "field 'tv_FileDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ProjectFileMenu, "field 'iv_ProjectFileMenu' and method 'onViewClick'");
    target.iv_ProjectFileMenu = Utils.castView(view, R.id.iv_ProjectFileMenu, "field 'iv_ProjectFileMenu'", ImageView.class);
    viewProjectFileMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Checkbox, "field 'iv_Checkbox' and method 'onViewClick'");
    target.iv_Checkbox = Utils.castView(view, R.id.iv_Checkbox, "field 'iv_Checkbox'", ImageView.class);
    viewCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectFileAdapter.ProjectFileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_FileImage = null;
    target.iv_drmImage = null;
    target.ll_FileTextGroup = null;
    target.tv_FileName = null;
    target.tv_FileInfo = null;
    target.tv_FileDate = null;
    target.iv_ProjectFileMenu = null;
    target.iv_Checkbox = null;

    // The listeners are detached through the saved views, since the holder's fields above are
    // already null.
    viewFileTextGroup.setOnClickListener(null);
    viewFileTextGroup = null;
    viewProjectFileMenu.setOnClickListener(null);
    viewProjectFileMenu = null;
    viewCheckbox.setOnClickListener(null);
    viewCheckbox = null;
  }
}
