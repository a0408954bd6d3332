/*
 * Connects ConfigPrivateSetting's @BindView fields to the views under a root view and routes
 * clicks on the profile, password, keyboard-option and device-management rows to onViewClick. Each
 * lookup is required and throws if the id is missing or has the wrong type. unbind nulls the
 * fields and detaches the four listeners, and it can run only once.
 */
package com.brilalin.bizplay.collabo.config;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ConfigPrivateSetting_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have been cleared.
   */
  private ConfigPrivateSetting target;

  /**
   * The clickable rows are kept only so that unbind can detach their listeners.
   */
  private View llProfileView;

  private View llPasswordView;

  private View llChatKeyboardOptionsView;

  private View llDeviceManageView;

  @UiThread
  public ConfigPrivateSetting_ViewBinding(ConfigPrivateSetting target) {
    // Uses the window's decor view as the root, so setContentView must run first, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigPrivateSetting_ViewBinding(final ConfigPrivateSetting target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tvProfile, "field 'tvProfile'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tvPassword, "field 'tvPassword'", TextView.class);
    target.llDeviceManageContainer = Utils.findRequiredViewAsType(source, R.id.llDeviceManageContainer, "field 'llDeviceManageContainer'", LinearLayout.class);
    target.tvChatKeyboardOption = Utils.findRequiredViewAsType(source, R.id.tvChatKeyboardOption, "field 'tvChatKeyboardOption'", TextView.class);
    // These rows have no field; they are looked up only to attach the click handler, which the
    // description string reflects.
    view = Utils.findRequiredView(source, R.id.llProfile, "method 'onViewClick'");
    llProfileView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPassword, "method 'onViewClick'");
    llPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChatKeyboardOptions, "method 'onViewClick'");
    llChatKeyboardOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDeviceManage, "method 'onViewClick'");
    llDeviceManageView = view;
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
    ConfigPrivateSetting target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.tvProfile = null;
    target.tvPassword = null;
    target.llDeviceManageContainer = null;
    target.tvChatKeyboardOption = null;

    // Detaching the listeners stops the rows from holding references to the activity.
    llProfileView.setOnClickListener(null);
    llProfileView = null;
    llPasswordView.setOnClickListener(null);
    llPasswordView = null;
    llChatKeyboardOptionsView.setOnClickListener(null);
    llChatKeyboardOptionsView = null;
    llDeviceManageView.setOnClickListener(null);
    llDeviceManageView = null;
  }
}
