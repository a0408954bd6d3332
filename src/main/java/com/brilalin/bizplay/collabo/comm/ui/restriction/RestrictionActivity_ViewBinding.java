/*
 * Connects RestrictionActivity's annotated fields to views in a layout and routes clicks from six
 * views to onViewClick. The constructor looks up each required view by id, casts the ones that
 * back fields to their declared types, and attaches a debouncing click listener that forwards to
 * the activity. The clickable views are kept so that unbind can detach their listeners. unbind
 * clears the activity's fields and listeners, and a second call throws because target is already
 * null.
 */
package com.brilalin.bizplay.collabo.comm.ui.restriction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class RestrictionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how a repeated unbind is detected.
   */
  private RestrictionActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners; rlBack, iv_cancel and
   * btn_upgrade have no activity field and are reachable only through these.
   */
  private View upgradeView;
  private View bannerView;
  private View helpView;
  private View rlBackView;
  private View cancelView;
  private View upgradeButtonView;

  @UiThread
  public RestrictionActivity_ViewBinding(RestrictionActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestrictionActivity_ViewBinding(final RestrictionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a mismatched layout fails here at bind time.
    target.ivRestricion = Utils.findRequiredViewAsType(source, R.id.ivRestricion, "field 'ivRestricion'", ImageView.class);
    target.tvRestriction = Utils.findRequiredViewAsType(source, R.id.tvRestriction, "field 'tvRestriction'", TextView.class);
    target.tvRestrictionDescription = Utils.findRequiredViewAsType(source, R.id.tvRestrictionDescription, "field 'tvRestrictionDescription'", TextView.class);
    // Views that are both a field and a click target are looked up once and then cast, so one
    // lookup serves both roles.
    view = Utils.findRequiredView(source, R.id.tvUpgrade, "field 'tvUpgrade' and method 'onViewClick'");
    target.tvUpgrade = Utils.castView(view, R.id.tvUpgrade, "field 'tvUpgrade'", TextView.class);
    upgradeView = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled on the
    // main thread, so a quick double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ProjectIntroduceBanner2, "field 'll_ProjectIntroduceBanner2' and method 'onViewClick'");
    target.ll_ProjectIntroduceBanner2 = Utils.castView(view, R.id.ll_ProjectIntroduceBanner2, "field 'll_ProjectIntroduceBanner2'", LinearLayout.class);
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.cl_upgradeToZoom = Utils.findRequiredViewAsType(source, R.id.cl_upgradeToZoom, "field 'cl_upgradeToZoom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tv_help' and method 'onViewClick'");
    target.tv_help = Utils.castView(view, R.id.tv_help, "field 'tv_help'", TextView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // rlBack has no field in the activity, so only its click listener is wired.
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upgrade, "method 'onViewClick'");
    upgradeButtonView = view;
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
    RestrictionActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear the fields of an activity the
    // binding no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity after this call.
    this.target = null;

    target.ivRestricion = null;
    target.tvRestriction = null;
    target.tvRestrictionDescription = null;
    target.tvUpgrade = null;
    target.ll_ProjectIntroduceBanner2 = null;
    target.cl_upgradeToZoom = null;
    target.tv_help = null;

    // Listeners are removed before their references are dropped, because each anonymous listener
    // captures the activity and would otherwise keep it reachable from the views.
    upgradeView.setOnClickListener(null);
    upgradeView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    upgradeButtonView.setOnClickListener(null);
    upgradeButtonView = null;
  }
}
