/*
 * Binds a newsletter preview activity's layout. The constructor finds the required web view and
 * close button under the source view and stores the web view on the activity. Debounced close
 * clicks are routed to closeNewsLetter. The close button has no activity field, so only this
 * binding keeps it, which lets unbind detach its listener.
 */
package com.brilalin.bizplay.collabo.joins;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class NewsLetterPreviewActivity_ViewBinding implements Unbinder {
  private NewsLetterPreviewActivity target;

  private View ivCloseView;

  @UiThread
  public NewsLetterPreviewActivity_ViewBinding(NewsLetterPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsLetterPreviewActivity_ViewBinding(final NewsLetterPreviewActivity target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Only the click method needs this view, so the failure message names closeNewsLetter if the
    // id is missing.
    View ivCloseView = Utils.findRequiredView(source, R.id.ivClose, "method 'closeNewsLetter'");
    this.ivCloseView = ivCloseView;
    ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeNewsLetter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsLetterPreviewActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
