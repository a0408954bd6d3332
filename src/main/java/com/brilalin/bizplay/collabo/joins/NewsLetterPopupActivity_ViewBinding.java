/*
 * Wires a newsletter popup activity to its layout. The constructor looks up the web view and four
 * image buttons under the source view and stores each one on the activity. Each button gets a
 * debounced click listener that forwards to the matching activity method: back, forward, refresh
 * or close. The button views are also kept in this binding so unbind can detach their listeners
 * later. unbind clears the activity's fields and listeners, and it can run only once per binding.
 */
package com.brilalin.bizplay.collabo.joins;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class NewsLetterPopupActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and nulled by unbind, which uses that null
   * to detect a repeated unbind.
   */
  private NewsLetterPopupActivity target;

  /**
   * Kept apart from target.ivClose so unbind can still remove the listener after the activity
   * field is cleared; the same holds for the three fields below.
   */
  private View ivCloseView;

  private View ivPrevView;

  private View ivNextView;

  private View ivRefreshView;

  @UiThread
  public NewsLetterPopupActivity_ViewBinding(NewsLetterPopupActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsLetterPopupActivity_ViewBinding(final NewsLetterPopupActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from source or the view is not a WebView, this fails with an exception
    // naming the field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Each button is looked up once as a plain View, then cast for the activity field and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.ivPrev, "field 'ivPrev' and method 'backNewsLetter'");
    target.ivPrev = Utils.castView(view, R.id.ivPrev, "field 'ivPrev'", ImageView.class);
    ivPrevView = view;
    // The debounced listener suppresses taps that come in rapid succession, so one burst does not
    // call backNewsLetter repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backNewsLetter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'forwardNewsLetter'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forwardNewsLetter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRefresh, "field 'ivRefresh' and method 'refreshNewsLetter'");
    target.ivRefresh = Utils.castView(view, R.id.ivRefresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshNewsLetter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'closeNewsLetter'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeNewsLetter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsLetterPopupActivity target = this.target;
    // Guards against a double unbind: target is nulled on the first call, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivPrev = null;
    target.ivNext = null;
    target.ivRefresh = null;
    target.ivClose = null;

    // Detaching the listeners stops the views from holding the anonymous classes that capture the
    // activity.
    ivPrevView.setOnClickListener(null);
    ivPrevView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
