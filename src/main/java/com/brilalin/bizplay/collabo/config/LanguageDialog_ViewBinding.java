/*
 * Binds LanguageDialog's five language TextViews through ButterKnife's Utils. Each view is
 * assigned to its dialog field, and its clicks go through a debouncing listener to the dialog's
 * onViewClick. The saved view references let unbind detach every listener after the dialog fields
 * are nulled. unbind may run only once.
 */
package com.brilalin.bizplay.collabo.config;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class LanguageDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call throws on that.
   */
  private LanguageDialog target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View tvChineseView;

  private View tvEnglishView;

  private View tvKoreanView;

  private View tvJapaneseView;

  private View tvLanguageView;

  @UiThread
  public LanguageDialog_ViewBinding(LanguageDialog target) {
    // Looks up from the dialog window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageDialog_ViewBinding(final LanguageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field and method, if the id is missing; castView
    // then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvKorean, "field 'tvKorean' and method 'onViewClick'");
    target.tvKorean = Utils.castView(view, R.id.tvKorean, "field 'tvKorean'", TextView.class);
    tvKoreanView = view;
    // All five listeners call the same onViewClick with the clicked view, leaving the dialog to
    // branch on its id. DebouncingOnClickListener ignores a repeat click until its re-enable post
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnglish, "field 'tvEnglish' and method 'onViewClick'");
    target.tvEnglish = Utils.castView(view, R.id.tvEnglish, "field 'tvEnglish'", TextView.class);
    tvEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJapanese, "field 'tvJapanese' and method 'onViewClick'");
    target.tvJapanese = Utils.castView(view, R.id.tvJapanese, "field 'tvJapanese'", TextView.class);
    tvJapaneseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChinese, "field 'tvChinese' and method 'onViewClick'");
    target.tvChinese = Utils.castView(view, R.id.tvChinese, "field 'tvChinese'", TextView.class);
    tvChineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLanguage, "field 'tvLanguage' and method 'onViewClick'");
    target.tvLanguage = Utils.castView(view, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    tvLanguageView = view;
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
    LanguageDialog target = this.target;
    // Guards against a second call, which would otherwise hit the nulled saved views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKorean = null;
    target.tvEnglish = null;
    target.tvJapanese = null;
    target.tvChinese = null;
    target.tvLanguage = null;

    // Listeners are cleared through the kept views because the dialog's fields were already nulled
    // above.
    tvKoreanView.setOnClickListener(null);
    tvKoreanView = null;
    tvEnglishView.setOnClickListener(null);
    tvEnglishView = null;
    tvJapaneseView.setOnClickListener(null);
    tvJapaneseView = null;
    tvChineseView.setOnClickListener(null);
    tvChineseView = null;
    tvLanguageView.setOnClickListener(null);
    tvLanguageView = null;
  }
}
