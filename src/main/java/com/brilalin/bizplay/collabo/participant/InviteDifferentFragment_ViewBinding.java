/*
 * Binds an InviteDifferentFragment to its layout. The constructor resolves five views under source
 * into the fragment's fields and points both rows at the fragment's single onClick, which tells
 * the rows apart by the view it receives. The two row views are also kept here so unbind can
 * detach their listeners, and unbind works only once per binding.
 */
package com.brilalin.bizplay.collabo.participant;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

/**
 * Assigns the fragment's @BindView fields and routes clicks on the project and employee rows to
 * onClick; unbind releases them.
 */
public class InviteDifferentFragment_ViewBinding implements Unbinder {
  private InviteDifferentFragment target;

  /**
   * Held only so unbind can remove the listener after the fragment's own field is nulled.
   */
  private View viewProject;

  private View viewEmployee;

  @UiThread
  public InviteDifferentFragment_ViewBinding(final InviteDifferentFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the description names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.rlProject, "field 'rlProject' and method 'onClick'");
    target.rlProject = Utils.castView(view, R.id.rlProject, "field 'rlProject'", RelativeLayout.class);
    viewProject = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEmployee, "field 'rlEmployee' and method 'onClick'");
    target.rlEmployee = Utils.castView(view, R.id.rlEmployee, "field 'rlEmployee'", RelativeLayout.class);
    viewEmployee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_inviteLayout = Utils.findRequiredViewAsType(source, R.id.ll_inviteLayout, "field 'll_inviteLayout'", LinearLayout.class);
    target.tvInviteTitle = Utils.findRequiredViewAsType(source, R.id.tvInviteTitle, "field 'tvInviteTitle'", TextView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteDifferentFragment target = this.target;
    // A second unbind fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlProject = null;
    target.rlEmployee = null;
    target.ll_inviteLayout = null;
    target.tvInviteTitle = null;
    target.scrollLayout = null;

    // The anonymous listeners capture the fragment, so clearing them stops the views from calling
    // onClick on it after unbind.
    viewProject.setOnClickListener(null);
    viewProject = null;
    viewEmployee.setOnClickListener(null);
    viewEmployee = null;
  }
}
