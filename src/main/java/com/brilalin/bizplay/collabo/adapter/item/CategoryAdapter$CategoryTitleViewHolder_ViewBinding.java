/*
 * Connects the views of a category title row to its holder's fields and sends taps on the row to
 * the holder's onClick; unbind undoes that work. The constructor finds each view by id in the
 * given source view and fails if any is missing. It also keeps the clickable row so unbind can
 * remove that row's listener later. A binding can be unbound only once.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class CategoryAdapter$CategoryTitleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, so a second unbind throws.
   */
  private CategoryAdapter.CategoryTitleViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View rlCategoryView;

  @UiThread
  public CategoryAdapter$CategoryTitleViewHolder_ViewBinding(
      final CategoryAdapter.CategoryTitleViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_category, "field 'rlCategory' and method 'onClick'");
    target.rlCategory = Utils.castView(view, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    rlCategoryView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tvCategoryTitle'", TextView.class);
    target.flCategoryPlus = Utils.findRequiredViewAsType(source, R.id.fl_category_plus, "field 'flCategoryPlus'", FrameLayout.class);
    target.ivCategoryPlus = Utils.findRequiredViewAsType(source, R.id.iv_category_plus, "field 'ivCategoryPlus'", ImageView.class);
    target.rlTopLine = Utils.findRequiredViewAsType(source, R.id.rl_category_topline, "field 'rlTopLine'", RelativeLayout.class);
    target.rlBottomLine = Utils.findRequiredViewAsType(source, R.id.rl_category_bottomline, "field 'rlBottomLine'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.CategoryTitleViewHolder target = this.target;
    // A second call fails here instead of clearing a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCategory = null;
    target.tvCategoryTitle = null;
    target.flCategoryPlus = null;
    target.ivCategoryPlus = null;
    target.rlTopLine = null;
    target.rlBottomLine = null;

    rlCategoryView.setOnClickListener(null);
    rlCategoryView = null;
  }
}
