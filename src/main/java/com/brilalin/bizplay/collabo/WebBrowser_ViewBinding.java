/*
 * Connects a WebBrowser screen's fields to views in its layout and routes taps on the six
 * navigation icons to its onViewClick. The constructor looks up each required view by id, casts it
 * to the field's type and stores it on the target, keeping a private reference to every clickable
 * view. unbind clears the target's fields and detaches the click listeners, and may run only once
 * per instance.
 */
package com.brilalin.bizplay.collabo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public class WebBrowser_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WebBrowser target;

  /**
   * Clickable views are held here, apart from the target's fields, so unbind can still remove
   * their listeners after clearing those fields.
   */
  private View viewIvPrev;

  private View viewIvNext;

  private View viewIvHome;

  private View viewIvShare;

  private View viewIvRefresh;

  private View viewIvClose;

  @UiThread
  public WebBrowser_ViewBinding(WebBrowser target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebBrowser_ViewBinding(final WebBrowser target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.windowMiddleLinearLayout = Utils.findRequiredViewAsType(source, R.id.windowMiddleLinearLayout, "field 'windowMiddleLinearLayout'", RelativeLayout.class);
    target.webNavigation = Utils.findRequiredViewAsType(source, R.id.webNavigation, "field 'webNavigation'", LinearLayout.class);
    View view;
    // Clickable views are fetched untyped first, so the same view can be cast into the field and
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.ivPrev, "field 'ivPrev' and method 'onViewClick'");
    target.ivPrev = Utils.castView(view, R.id.ivPrev, "field 'ivPrev'", ImageView.class);
    viewIvPrev = view;
    // ButterKnife's debouncing listener ignores further clicks, on any such view, until a
    // re-enable task it posts to the main thread has run. The same onViewClick receives all six
    // icons, with the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'onViewClick'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHome, "field 'ivHome' and method 'onViewClick'");
    target.ivHome = Utils.castView(view, R.id.ivHome, "field 'ivHome'", ImageView.class);
    viewIvHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClick'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRefresh, "field 'ivRefresh' and method 'onViewClick'");
    target.ivRefresh = Utils.castView(view, R.id.ivRefresh, "field 'ivRefresh'", ImageView.class);
    viewIvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", CustomMaterialProgressBar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_webview = Utils.findRequiredViewAsType(source, R.id.rl_webview, "field 'rl_webview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebBrowser target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the target's references to the layout's views.
    target.windowMiddleLinearLayout = null;
    target.webNavigation = null;
    target.ivPrev = null;
    target.ivNext = null;
    target.ivHome = null;
    target.ivShare = null;
    target.ivRefresh = null;
    target.ivClose = null;
    target.progress1 = null;
    target.ivBack = null;
    target.tv_title = null;
    target.rl_webview = null;

    // Removing the listeners drops the anonymous listeners' references to the target.
    viewIvPrev.setOnClickListener(null);
    viewIvPrev = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
    viewIvHome.setOnClickListener(null);
    viewIvHome = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvRefresh.setOnClickListener(null);
    viewIvRefresh = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
