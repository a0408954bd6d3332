/*
 * Connects the views of a category row to its holder's fields and sends both taps and long presses
 * on the row to the holder. The constructor finds each view by id in the given source view and
 * fails if one is missing. It keeps the row view so unbind can remove both listeners from it.
 * After unbind, the holder's view fields are null and the binding cannot be used again.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class CategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private CategoryAdapter.CategoryViewHolder target;

  /**
   * The one view that carries listeners, held so both can be removed in unbind.
   */
  private View rlCategoryView;

  @UiThread
  public CategoryAdapter$CategoryViewHolder_ViewBinding(
      final CategoryAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_category, "field 'rlCategory', method 'onClick', and method 'onLongClick'");
    target.rlCategory = Utils.castView(view, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    rlCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The holder's return value is passed straight through, so whether the press is consumed is up
    // to onLongClick.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick();
      }
    });
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category_icon, "field 'ivCategory'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvCategoryCount = Utils.findRequiredViewAsType(source, R.id.tv_not_category_count, "field 'tvCategoryCount'", TextView.class);
    target.rlTopLine = Utils.findRequiredViewAsType(source, R.id.rl_category_topline, "field 'rlTopLine'", RelativeLayout.class);
    target.rlBottomLine = Utils.findRequiredViewAsType(source, R.id.rl_category_bottomline, "field 'rlBottomLine'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.CategoryViewHolder target = this.target;
    // Throws instead of silently unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCategory = null;
    target.ivCategory = null;
    target.tvCategory = null;
    target.tvCategoryCount = null;
    target.rlTopLine = null;
    target.rlBottomLine = null;

    rlCategoryView.setOnClickListener(null);
    // Both listeners are removed, because the row carries a click and a long-click listener.
    rlCategoryView.setOnLongClickListener(null);
    rlCategoryView = null;
  }
}
