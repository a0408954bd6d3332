/*
 * Binds BusinessFragment to its inflated view. The constructor finds each view by id, stores it in
 * the fragment's matching field, and hooks nine clickable views to onViewClick through debouncing
 * listeners. It keeps those nine views so that unbind can later detach their listeners and clear
 * every field it set on the fragment. target doubles as the bound flag: the constructor sets it,
 * unbind clears it, and a second unbind throws. The constructor is marked to run on the UI thread,
 * and the fragment reaches it through ButterKnife.bind in onCreateView.
 */
package com.brilalin.bizplay.collabo.upgrade;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView;

public class BusinessFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null means the bindings have been cleared.
   */
  private BusinessFragment target;

  /**
   * Kept only so unbind can remove the click listeners set below.
   */
  private View ivNextView;
  private View ivPrevView;
  private View rlPremiumTabView;
  private View llUsecaseView;
  private View llServiceView;
  private View llUseCase1View;
  private View llUseCase3View;
  private View llUseCase4View;
  private View llUseCase6View;

  @UiThread
  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from the source view or the view has another type. Every id here must therefore exist in the
    // inflated layout.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollChangeScrollView.class);
    target.vfUsecase = Utils.findRequiredViewAsType(source, R.id.vfUsecase, "field 'vfUsecase'", ViewFlipper.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RelativeLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.llBusiness, "field 'llBusiness'", LinearLayout.class);
    target.llBizplay = Utils.findRequiredViewAsType(source, R.id.llBizplay, "field 'llBizplay'", LinearLayout.class);
    target.tvBusinessDescription1 = Utils.findRequiredViewAsType(source, R.id.tvBusinessDescription1, "field 'tvBusinessDescription1'", TextView.class);
    target.tvBusinessDescription2 = Utils.findRequiredViewAsType(source, R.id.tvBusinessDescription2, "field 'tvBusinessDescription2'", TextView.class);
    target.tvBusinessDescription3 = Utils.findRequiredViewAsType(source, R.id.tvBusinessDescription3, "field 'tvBusinessDescription3'", TextView.class);
    target.tvBusinessDescription4 = Utils.findRequiredViewAsType(source, R.id.tvBusinessDescription4, "field 'tvBusinessDescription4'", TextView.class);
    target.tvBusinessDescription5 = Utils.findRequiredViewAsType(source, R.id.tvBusinessDescription5, "field 'tvBusinessDescription5'", TextView.class);
    target.tvBusinessDescription7 = Utils.findRequiredViewAsType(source, R.id.tvBusinessDescription7, "field 'tvBusinessDescription7'", TextView.class);
    target.tvBizplayDescription1 = Utils.findRequiredViewAsType(source, R.id.tvBizplayDescription1, "field 'tvBizplayDescription1'", TextView.class);
    target.tvBizplayDescription2 = Utils.findRequiredViewAsType(source, R.id.tvBizplayDescription2, "field 'tvBizplayDescription2'", TextView.class);
    target.tvBizplayDescription3 = Utils.findRequiredViewAsType(source, R.id.tvBizplayDescription3, "field 'tvBizplayDescription3'", TextView.class);
    // One local is reused for each click target, and each view is stored in its own field before
    // its listener is set.
    View view;
    view = Utils.findRequiredView(source, R.id.ivNext, "method 'onViewClick'");
    ivNextView = view;
    // ButterKnife's debouncing state is shared by all such listeners. After any click, a second
    // click on any of these views is ignored until the main thread runs the posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClick can switch on its id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrev, "method 'onViewClick'");
    ivPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPremiumTab, "method 'onViewClick'");
    rlPremiumTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUsecase, "method 'onViewClick'");
    llUsecaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llService, "method 'onViewClick'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUseCase1, "method 'onViewClick'");
    llUseCase1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUseCase3, "method 'onViewClick'");
    llUseCase3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUseCase4, "method 'onViewClick'");
    llUseCase4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUseCase6, "method 'onViewClick'");
    llUseCase6View = view;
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
    // The field is cleared before anything else, so a repeated call hits the null check and
    // throws.
    BusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment itself
    // lives on.
    target.scrollView = null;
    target.vfUsecase = null;
    target.rlStatus = null;
    target.llTab = null;
    target.llBusiness = null;
    target.llBizplay = null;
    target.tvBusinessDescription1 = null;
    target.tvBusinessDescription2 = null;
    target.tvBusinessDescription3 = null;
    target.tvBusinessDescription4 = null;
    target.tvBusinessDescription5 = null;
    target.tvBusinessDescription7 = null;
    target.tvBizplayDescription1 = null;
    target.tvBizplayDescription2 = null;
    target.tvBizplayDescription3 = null;

    // The listeners are removed because each one refers to the fragment through target.
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivPrevView.setOnClickListener(null);
    ivPrevView = null;
    rlPremiumTabView.setOnClickListener(null);
    rlPremiumTabView = null;
    llUsecaseView.setOnClickListener(null);
    llUsecaseView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llUseCase1View.setOnClickListener(null);
    llUseCase1View = null;
    llUseCase3View.setOnClickListener(null);
    llUseCase3View = null;
    llUseCase4View.setOnClickListener(null);
    llUseCase4View = null;
    llUseCase6View.setOnClickListener(null);
    llUseCase6View = null;
  }
}
