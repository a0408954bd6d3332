/*
 * Binds an UpgradeActivity to its layout. Seven views are looked up by id into the activity's
 * fields. Four clickable views get debouncing listeners that all call the activity's onViewClick.
 * The one-argument constructor binds against the window's decor view, so the content must already
 * be set. unbind undoes this once, detaching the listeners and nulling the fields, and throws if
 * it is called again.
 */
package com.brilalin.bizplay.collabo.upgrade;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class UpgradeActivity_ViewBinding implements Unbinder {
  private UpgradeActivity target;

  private View viewUpgrade;

  private View viewBack;

  private View viewPremiumTab;

  private View viewBusinessTab;

  @UiThread
  public UpgradeActivity_ViewBinding(UpgradeActivity target) {
    // The decor view spans the whole window, so ids set by setContentView are found under it;
    // onCreate binds right after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeActivity_ViewBinding(final UpgradeActivity target, View source) {
    this.target = target;

    View view;
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
    target.tvUpgrade = Utils.findRequiredViewAsType(source, R.id.tvUpgrade, "field 'tvUpgrade'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    target.tvPremiumTab = Utils.findRequiredViewAsType(source, R.id.tvPremiumTab, "field 'tvPremiumTab'", TextView.class);
    // The two indicators are bound as plain View, so no type check is made for them.
    target.PremiumTabIndicator = Utils.findRequiredView(source, R.id.PremiumTabIndicator, "field 'PremiumTabIndicator'");
    target.BusinessTabIndicator = Utils.findRequiredView(source, R.id.BusinessTabIndicator, "field 'BusinessTabIndicator'");
    // Each of the four listeners hands the clicked view to the same handler, which switches on its
    // id.
    view = Utils.findRequiredView(source, R.id.rlUpgrade, "method 'onViewClick'");
    viewUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPremiumTab, "method 'onViewClick'");
    viewPremiumTab = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeActivity target = this.target;
    // A repeated call throws here instead of failing on the View fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
    target.tvUpgrade = null;
    target.tvTitle = null;
    target.llTab = null;
    target.tvPremiumTab = null;
    target.PremiumTabIndicator = null;
    target.BusinessTabIndicator = null;

    // Each listener is removed before its reference is dropped, since the field is the only handle
    // left to that view.
    viewUpgrade.setOnClickListener(null);
    viewUpgrade = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPremiumTab.setOnClickListener(null);
    viewPremiumTab = null;
    viewBusinessTab.setOnClickListener(null);
    viewBusinessTab = null;
  }
}
