/*
 * Connects ConfigEtcSetting's @BindView fields to the views under a root view and routes clicks on
 * idCardSwitch, namecardSwitch and llLanguage to onViewClick. Each lookup is required and throws
 * if the id is missing or has the wrong type, naming the field in the message. unbind reverses the
 * work: it nulls the fields and detaches the listeners, and it can run only once.
 */
package com.brilalin.bizplay.collabo.config;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ConfigEtcSetting_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have been cleared.
   */
  private ConfigEtcSetting target;

  /**
   * This view and the next two are kept so that unbind can detach their click listeners.
   */
  private View idCardSwitchView;

  private View namecardSwitchView;

  private View llLanguageView;

  @UiThread
  public ConfigEtcSetting_ViewBinding(ConfigEtcSetting target) {
    // Uses the window's decor view as the root, so the content view must be set first, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigEtcSetting_ViewBinding(final ConfigEtcSetting target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    // The view is found and cast in two steps because it also gets a listener; the description
    // names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.idCardSwitch, "field 'idCardSwitch' and method 'onViewClick'");
    target.idCardSwitch = Utils.castView(view, R.id.idCardSwitch, "field 'idCardSwitch'", SwitchCompat.class);
    idCardSwitchView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.namecardSwitch, "field 'namecardSwitch' and method 'onViewClick'");
    target.namecardSwitch = Utils.castView(view, R.id.namecardSwitch, "field 'namecardSwitch'", SwitchCompat.class);
    namecardSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLanguage, "field 'llLanguage' and method 'onViewClick'");
    target.llLanguage = Utils.castView(view, R.id.llLanguage, "field 'llLanguage'", LinearLayout.class);
    llLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // rlBack gets no click binding here; initSettings sets its listener.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_Back, "field 'rlBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigEtcSetting target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.llContainer = null;
    target.idCardSwitch = null;
    target.namecardSwitch = null;
    target.tvLanguage = null;
    target.llLanguage = null;
    target.rlBack = null;

    // Detaching the listeners stops the views from holding references to the activity.
    idCardSwitchView.setOnClickListener(null);
    idCardSwitchView = null;
    namecardSwitchView.setOnClickListener(null);
    namecardSwitchView = null;
    llLanguageView.setOnClickListener(null);
    llLanguageView = null;
  }
}
