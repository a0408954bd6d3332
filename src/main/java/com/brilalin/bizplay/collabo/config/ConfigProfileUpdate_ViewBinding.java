/*
 * Binds ConfigProfileUpdate's views, its text-change handler and its clear-icon click, and
 * releases them again in unbind. The constructor resolves each id in the source view and writes
 * the activity's fields. The input box gets a TextWatcher that forwards only onTextChanged, and
 * the clear icon gets a debouncing click listener. Both listeners are kept so that unbind, allowed
 * once, can remove them.
 */
package com.brilalin.bizplay.collabo.config;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ConfigProfileUpdate_ViewBinding implements Unbinder {
  private ConfigProfileUpdate target;

  private View viewInput;

  /**
   * Kept so the same watcher instance can be removed in unbind, since removal matches by identity.
   */
  private TextWatcher viewInputTextWatcher;

  private View viewClear;

  @UiThread
  public ConfigProfileUpdate_ViewBinding(ConfigProfileUpdate target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigProfileUpdate_ViewBinding(final ConfigProfileUpdate target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tvCounter, "field 'tvCounter'", TextView.class);
    target.countryCodes = Utils.findRequiredViewAsType(source, R.id.countryCodes, "field 'countryCodes'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.etInput, "field 'etInput' and method 'onTextChanged'");
    target.etInput = Utils.castView(view, R.id.etInput, "field 'etInput'", EditText.class);
    viewInput = view;
    viewInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // castParam turns the CharSequence into the Editable the activity method expects; if the
        // value has another type, it fails with an error naming the method and parameter.
        target.onTextChanged(Utils.castParam(s, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewInputTextWatcher);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClick'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The back layout is bound only as a field; the activity sets its click listener itself in
    // setupViews.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_Back, "field 'rlBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigProfileUpdate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.tvTitle = null;
    target.tvCounter = null;
    target.countryCodes = null;
    target.etInput = null;
    target.ivClear = null;
    target.rlBack = null;

    ((TextView) viewInput).removeTextChangedListener(viewInputTextWatcher);
    viewInputTextWatcher = null;
    viewInput = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
