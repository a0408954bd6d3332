/*
 * Binds a PremiumFragment to its layout. The constructor looks up seven views by id and stores
 * them in the fragment's fields. It then attaches a debouncing click listener to eight more views,
 * and every one of them forwards to the fragment's single onViewClick handler. The private View
 * fields keep those eight clicked views so unbind can later detach their listeners. unbind clears
 * the fragment's view fields and the listeners, and throws if it is called a second time. A
 * missing id, or a view of the wrong type, makes the Utils lookup fail during construction.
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

public class PremiumFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as its "already cleared"
   * marker.
   */
  private PremiumFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other View fields below
   * serve the same purpose for their own views.
   */
  private View viewNext;

  private View viewPrev;

  private View viewBusinessTab;

  private View viewUsecase;

  private View viewUseCase1;

  private View viewUseCase3;

  private View viewUseCase4;

  private View viewUseCase6;

  /**
   * Must run on the UI thread with source being the fragment's inflated root; every view is
   * resolved from source, not from the fragment itself.
   */
  @UiThread
  public PremiumFragment_ViewBinding(final PremiumFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view before it is copied into its own field.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollChangeScrollView.class);
    target.vfUsecase = Utils.findRequiredViewAsType(source, R.id.vfUsecase, "field 'vfUsecase'", ViewFlipper.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RelativeLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    target.tvPremiumDescription1 = Utils.findRequiredViewAsType(source, R.id.tvPremiumDescription1, "field 'tvPremiumDescription1'", TextView.class);
    target.tvPremiumDescription2 = Utils.findRequiredViewAsType(source, R.id.tvPremiumDescription2, "field 'tvPremiumDescription2'", TextView.class);
    target.tvPremiumDescription3 = Utils.findRequiredViewAsType(source, R.id.tvPremiumDescription3, "field 'tvPremiumDescription3'", TextView.class);
    // The description names the handler, so a missing ivNext is reported as needed for onViewClick
    // rather than for a field.
    view = Utils.findRequiredView(source, R.id.ivNext, "method 'onViewClick'");
    viewNext = view;
    // All eight listeners pass the clicked view itself, so onViewClick must tell them apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrev, "method 'onViewClick'");
    viewPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBusinessTab, "method 'onViewClick'");
    viewBusinessTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUsecase, "method 'onViewClick'");
    viewUsecase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUseCase1, "method 'onViewClick'");
    viewUseCase1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUseCase3, "method 'onViewClick'");
    viewUseCase3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUseCase4, "method 'onViewClick'");
    viewUseCase4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUseCase6, "method 'onViewClick'");
    viewUseCase6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled.
    PremiumFragment target = this.target;
    // A second unbind stops here instead of reaching the View fields below, which are already null
    // by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest, so the check above catches any later call.
    this.target = null;

    target.scrollView = null;
    target.vfUsecase = null;
    target.rlStatus = null;
    target.llTab = null;
    target.tvPremiumDescription1 = null;
    target.tvPremiumDescription2 = null;
    target.tvPremiumDescription3 = null;

    // Each listener is removed before its reference is dropped, because the field is the only
    // handle left to that view.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPrev.setOnClickListener(null);
    viewPrev = null;
    viewBusinessTab.setOnClickListener(null);
    viewBusinessTab = null;
    viewUsecase.setOnClickListener(null);
    viewUsecase = null;
    viewUseCase1.setOnClickListener(null);
    viewUseCase1 = null;
    viewUseCase3.setOnClickListener(null);
    viewUseCase3 = null;
    viewUseCase4.setOnClickListener(null);
    viewUseCase4 = null;
    viewUseCase6.setOnClickListener(null);
    viewUseCase6 = null;
  }
}
