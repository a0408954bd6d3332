/*
 * Binds the lock screen password activity to its layout. The constructor finds the two description
 * texts, the four indicator views and the cancel text, and stores them on the activity. It then
 * attaches a debounced listener to the cancel key, the ten digit keys and the delete key. Every
 * listener forwards the clicked view to onViewClick, which branches on its id. Each clickable view
 * is also kept here so unbind can detach its listener, and unbind works only once per binding.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class LockScreenSetActivity_ViewBinding implements Unbinder {
  private LockScreenSetActivity target;

  /**
   * Listener views. Only the cancel key is also an activity field; the digit and delete keys are
   * held here alone.
   */
  private View tvPadCancelView;

  private View tvPad1View;

  private View tvPad2View;

  private View tvPad3View;

  private View tvPad4View;

  private View tvPad5View;

  private View tvPad6View;

  private View tvPad7View;

  private View tvPad8View;

  private View tvPad9View;

  private View tvPad0View;

  private View rlPadDeleteView;

  @UiThread
  public LockScreenSetActivity_ViewBinding(LockScreenSetActivity target) {
    // Searches the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockScreenSetActivity_ViewBinding(final LockScreenSetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here with an exception naming the field, before any
    // listener is set.
    target.tvPasswordDescription1 = Utils.findRequiredViewAsType(source, R.id.tv_password_description1, "field 'tvPasswordDescription1'", TextView.class);
    target.tvPasswordDescription2 = Utils.findRequiredViewAsType(source, R.id.tv_password_description2, "field 'tvPasswordDescription2'", TextView.class);
    // The indicator views are bound as plain Views, since the activity only changes their
    // background.
    target.passwordView1 = Utils.findRequiredView(source, R.id.password_1, "field 'passwordView1'");
    target.passwordView2 = Utils.findRequiredView(source, R.id.password_2, "field 'passwordView2'");
    target.passwordView3 = Utils.findRequiredView(source, R.id.password_3, "field 'passwordView3'");
    target.passwordView4 = Utils.findRequiredView(source, R.id.password_4, "field 'passwordView4'");
    // The cancel key is both a field and a click source, so one lookup serves both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_pad_cancel, "field 'tvPadCancel' and method 'onViewClick'");
    target.tvPadCancel = Utils.castView(view, R.id.tv_pad_cancel, "field 'tvPadCancel'", TextView.class);
    tvPadCancelView = view;
    // Passing v lets onViewClick tell the keys apart by id. Debouncing suppresses clicks that
    // arrive in rapid succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Digit keys have no activity field; onViewClick reads the digit from the clicked view's
    // label.
    view = Utils.findRequiredView(source, R.id.tv_pad_1, "method 'onViewClick'");
    tvPad1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pad_2, "method 'onViewClick'");
    tvPad2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pad_3, "method 'onViewClick'");
    tvPad3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pad_4, "method 'onViewClick'");
    tvPad4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pad_5, "method 'onViewClick'");
    tvPad5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pad_6, "method 'onViewClick'");
    tvPad6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pad_7, "method 'onViewClick'");
    tvPad7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pad_8, "method 'onViewClick'");
    tvPad8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pad_9, "method 'onViewClick'");
    tvPad9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pad_0, "method 'onViewClick'");
    tvPad0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The delete key is bound as a plain View because only its click is used.
    view = Utils.findRequiredView(source, R.id.rl_pad_delete, "method 'onViewClick'");
    rlPadDeleteView = view;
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
    LockScreenSetActivity target = this.target;
    // target is nulled before anything is cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it stops referencing the layout after unbind.
    target.tvPasswordDescription1 = null;
    target.tvPasswordDescription2 = null;
    target.passwordView1 = null;
    target.passwordView2 = null;
    target.passwordView3 = null;
    target.passwordView4 = null;
    target.tvPadCancel = null;

    // Each listener captures target, so removing them stops clicks from reaching onViewClick after
    // unbind.
    tvPadCancelView.setOnClickListener(null);
    tvPadCancelView = null;
    tvPad1View.setOnClickListener(null);
    tvPad1View = null;
    tvPad2View.setOnClickListener(null);
    tvPad2View = null;
    tvPad3View.setOnClickListener(null);
    tvPad3View = null;
    tvPad4View.setOnClickListener(null);
    tvPad4View = null;
    tvPad5View.setOnClickListener(null);
    tvPad5View = null;
    tvPad6View.setOnClickListener(null);
    tvPad6View = null;
    tvPad7View.setOnClickListener(null);
    tvPad7View = null;
    tvPad8View.setOnClickListener(null);
    tvPad8View = null;
    tvPad9View.setOnClickListener(null);
    tvPad9View = null;
    tvPad0View.setOnClickListener(null);
    tvPad0View = null;
    rlPadDeleteView.setOnClickListener(null);
    rlPadDeleteView = null;
  }
}
