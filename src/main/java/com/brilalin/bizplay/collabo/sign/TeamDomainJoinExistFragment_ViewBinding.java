/*
 * Fills TeamDomainJoinExistFragment's view fields, sends clicks on two views to its onClick, and
 * undoes both on unbind. Each view is looked up under the given source and cast, which throws if
 * it is missing or has another type. The two clickable views are also kept in their own fields so
 * unbind can remove their listeners after the target's fields are nulled. A second unbind throws
 * IllegalStateException.
 */
package com.brilalin.bizplay.collabo.sign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class TeamDomainJoinExistFragment_ViewBinding implements Unbinder {
  private TeamDomainJoinExistFragment target;

  /**
   * Kept apart from the target's fields because those are nulled before the listeners are removed.
   */
  private View startExistIdView;
  private View createNewAccountView;

  @UiThread
  public TeamDomainJoinExistFragment_ViewBinding(TeamDomainJoinExistFragment target, View source) {
    this.target = target;

    View view;
    target.tv_MakeAccount = Utils.findRequiredViewAsType(source, R.id.tv_MakeAccount, "field 'tv_MakeAccount'", TextView.class);
    target.tv_MakeAccountComment = Utils.findRequiredViewAsType(source, R.id.tv_MakeAccountComment, "field 'tv_MakeAccountComment'", TextView.class);
    // findRequiredView then castView keeps the plain View for setting the listener as well as the
    // typed field.
    view = Utils.findRequiredView(source, R.id.ll_StartExistId, "field 'll_StartExistId' and method 'onClick'");
    target.ll_StartExistId = Utils.castView(view, R.id.ll_StartExistId, "field 'll_StartExistId'", LinearLayout.class);
    startExistIdView = view;
    // The debouncing listener drops clicks that come too close together and passes the clicked
    // view to target.onClick, whose id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_ExistId = Utils.findRequiredViewAsType(source, R.id.tv_ExistId, "field 'tv_ExistId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_CreateNewAccount, "field 'tv_CreateNewAccount' and method 'onClick'");
    target.tv_CreateNewAccount = Utils.castView(view, R.id.tv_CreateNewAccount, "field 'tv_CreateNewAccount'", TextView.class);
    createNewAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_MakeAccountNotice = Utils.findRequiredViewAsType(source, R.id.tv_MakeAccountNotice, "field 'tv_MakeAccountNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDomainJoinExistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_MakeAccount = null;
    target.tv_MakeAccountComment = null;
    target.ll_StartExistId = null;
    target.tv_ExistId = null;
    target.tv_CreateNewAccount = null;
    target.tv_MakeAccountNotice = null;

    // Removing the listeners stops these views from calling into the fragment after unbind.
    startExistIdView.setOnClickListener(null);
    startExistIdView = null;
    createNewAccountView.setOnClickListener(null);
    createNewAccountView = null;
  }
}
