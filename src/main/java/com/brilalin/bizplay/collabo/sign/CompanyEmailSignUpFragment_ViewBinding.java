/*
 * Binds the fragment's two TextView fields and sends clicks on tv_CreateNewAccount and
 * ll_StartExistId to onViewClick with the clicked view, which the fragment uses to tell the two
 * apart by id. unbind clears the fields and detaches both listeners, and it may run only once.
 */
package com.brilalin.bizplay.collabo.sign;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class CompanyEmailSignUpFragment_ViewBinding implements Unbinder {
  private CompanyEmailSignUpFragment target;

  private View tvNewCreateAccountView;

  /**
   * ll_StartExistId has no field in the fragment; this stored view lets unbind remove its
   * listener.
   */
  private View llStartExistIdView;

  @UiThread
  public CompanyEmailSignUpFragment_ViewBinding(
      final CompanyEmailSignUpFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvExistId = Utils.findRequiredViewAsType(source, R.id.tv_ExistId, "field 'tvExistId'", TextView.class);
    // One view serves as both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_CreateNewAccount, "field 'tvNewCreateAccount' and method 'onViewClick'");
    target.tvNewCreateAccount = Utils.castView(view, R.id.tv_CreateNewAccount, "field 'tvNewCreateAccount'", TextView.class);
    tvNewCreateAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view through is what lets the fragment's id switch pick the branch.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_StartExistId, "method 'onViewClick'");
    llStartExistIdView = view;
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
    CompanyEmailSignUpFragment target = this.target;
    // A repeated call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExistId = null;
    target.tvNewCreateAccount = null;

    tvNewCreateAccountView.setOnClickListener(null);
    tvNewCreateAccountView = null;
    llStartExistIdView.setOnClickListener(null);
    llStartExistIdView = null;
  }
}
