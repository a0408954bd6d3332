/*
 * Binds an IdcardActivity's views through ButterKnife's Utils. Each required lookup is cast and
 * assigned to an activity field, the two LinearLayouts get click listeners that forward to
 * onViewClick, and two dimension resources are read as pixel sizes. The binding keeps the activity
 * and both clickable views until unbind, which clears every view field it set, detaches both
 * listeners and may run only once.
 */
package com.brilalin.bizplay.collabo.config;

import android.content.Context;
import android.content.res.Resources;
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

import com.brilalin.bizplay.collabo.R;

public class IdcardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value means the bindings are already
   * cleared.
   */
  private IdcardActivity target;

  private View llNormalView;

  private View llZoomView;

  @UiThread
  public IdcardActivity_ViewBinding(IdcardActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdcardActivity_ViewBinding(final IdcardActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, naming the quoted field, if the id is absent or, for the
    // AsType form, if the view is of another class.
    target.rlDefault = Utils.findRequiredViewAsType(source, R.id.rlDefault, "field 'rlDefault'", RelativeLayout.class);
    target.rlJoins = Utils.findRequiredViewAsType(source, R.id.rlJoins, "field 'rlJoins'", RelativeLayout.class);
    target.rlMegabox = Utils.findRequiredViewAsType(source, R.id.rlMegabox, "field 'rlMegabox'", RelativeLayout.class);
    target.rlJtbc = Utils.findRequiredViewAsType(source, R.id.rlJtbc, "field 'rlJtbc'", RelativeLayout.class);
    target.tvEmplNm = Utils.findRequiredViewAsType(source, R.id.tvEmplNm, "field 'tvEmplNm'", TextView.class);
    target.tvEmplCd = Utils.findRequiredViewAsType(source, R.id.tvEmplCd, "field 'tvEmplCd'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.ivBarcode, "field 'ivBarcode'", ImageView.class);
    target.ivZoomBarcode = Utils.findRequiredViewAsType(source, R.id.ivZoomBarcode, "field 'ivZoomBarcode'", ImageView.class);
    target.tvZoomEmplCd = Utils.findRequiredViewAsType(source, R.id.tvZoomEmplCd, "field 'tvZoomEmplCd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llNormal, "field 'llNormal' and method 'onViewClick'");
    target.llNormal = Utils.castView(view, R.id.llNormal, "field 'llNormal'", LinearLayout.class);
    llNormalView = view;
    // DebouncingOnClickListener ignores a further click until its re-enable post runs, then calls
    // doClick. Both layouts forward to the same onViewClick with the clicked view, so that handler
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llZoom, "field 'llZoom' and method 'onViewClick'");
    target.llZoom = Utils.castView(view, R.id.llZoom, "field 'llZoom'", LinearLayout.class);
    llZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvCmnm = Utils.findRequiredViewAsType(source, R.id.tv_Cmnm, "field 'tvCmnm'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current density, e.g.
    // 40dp at density 2.0 gives 80. These int fields are not reset in unbind.
    target.dp40  = res.getDimensionPixelSize(R.dimen.dp_40);
    target.dp20  = res.getDimensionPixelSize(R.dimen.dp_20);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdcardActivity target = this.target;
    // A second unbind call fails here instead of reaching the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDefault = null;
    target.rlJoins = null;
    target.rlMegabox = null;
    target.rlJtbc = null;
    target.tvEmplNm = null;
    target.tvEmplCd = null;
    target.ivUser = null;
    target.ivBarcode = null;
    target.ivZoomBarcode = null;
    target.tvZoomEmplCd = null;
    target.llNormal = null;
    target.llZoom = null;
    target.ivLogo = null;
    target.tvCmnm = null;

    // Uses the saved views rather than target.llNormal and target.llZoom, which were nulled above.
    llNormalView.setOnClickListener(null);
    llNormalView = null;
    llZoomView.setOnClickListener(null);
    llZoomView = null;
  }
}
