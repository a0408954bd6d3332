/*
 * Binds a DepartmentHorizontalAdapter cell holder to its views and releases it again. The
 * constructor assigns the cell container, label, icon and both underline views, and sends
 * debounced clicks on the container to the holder's onViewClick. unbind clears these fields and
 * the listener so the holder can be reclaimed.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class DepartmentHorizontalAdapter$DepartmentViewHolder_ViewBinding implements Unbinder {
  private DepartmentHorizontalAdapter.DepartmentViewHolder target;

  /**
   * Held only so unbind can remove the listener it set.
   */
  private View llDvsnView;

  @UiThread
  public DepartmentHorizontalAdapter$DepartmentViewHolder_ViewBinding(final DepartmentHorizontalAdapter.DepartmentViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The container is both a bound field and the click target, so it is fetched once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.llDvsn, "field 'llDvsn' and method 'onViewClick'");
    target.llDvsn = Utils.castView(view, R.id.llDvsn, "field 'llDvsn'", LinearLayout.class);
    llDvsnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    target.tvDvsn = Utils.findRequiredViewAsType(source, R.id.tvDvsn, "field 'tvDvsn'", TextView.class);
    target.ivDvsn = Utils.findRequiredViewAsType(source, R.id.ivDvsn, "field 'ivDvsn'", ImageView.class);
    target.ivLeftUnderLine = Utils.findRequiredViewAsType(source, R.id.ivLeftUnderLine, "field 'ivLeftUnderLine'", ImageView.class);
    target.ivRightUnderLine = Utils.findRequiredViewAsType(source, R.id.ivRightUnderLine, "field 'ivRightUnderLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentHorizontalAdapter.DepartmentViewHolder target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDvsn = null;
    target.tvDvsn = null;
    target.ivDvsn = null;
    target.ivLeftUnderLine = null;
    target.ivRightUnderLine = null;

    llDvsnView.setOnClickListener(null);
    llDvsnView = null;
  }
}
