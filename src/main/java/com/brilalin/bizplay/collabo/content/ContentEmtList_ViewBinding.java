/*
 * Connects each @BindView field of ContentEmtList to its view in the layout, and disconnects them
 * again. ButterKnife.bind(activity) finds this class by the activity's name and calls it with the
 * window's decor view, after which every bound field refers to a view. unbind clears all of them
 * and may be called only once.
 */
package com.brilalin.bizplay.collabo.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ContentEmtList_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind so the fields can be nulled. A null value afterwards marks the binding
   * as cleared.
   */
  private ContentEmtList target;

  @UiThread
  public ContentEmtList_ViewBinding(ContentEmtList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentEmtList_ViewBinding(ContentEmtList target, View source) {
    this.target = target;

    target.rl_TitleBar = Utils.findRequiredViewAsType(source, R.id.rl_TitleBar, "field 'rl_TitleBar'", RelativeLayout.class);
    target.iv_Back = Utils.findRequiredViewAsType(source, R.id.iv_Back, "field 'iv_Back'", ImageView.class);
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.emtList = Utils.findRequiredViewAsType(source, R.id.list_emt, "field 'emtList'", ListView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_ProjectTtl, "field 'tvProjectName'", TextView.class);
    target.tvEmtCnt = Utils.findRequiredViewAsType(source, R.id.tv_EmtCnt, "field 'tvEmtCnt'", TextView.class);
    target.ivEmt1 = Utils.findRequiredViewAsType(source, R.id.iv_Emt1, "field 'ivEmt1'", ImageView.class);
    target.tvEmtCd1 = Utils.findRequiredViewAsType(source, R.id.tv_EmtCd1, "field 'tvEmtCd1'", TextView.class);
    target.rlEmt1 = Utils.findRequiredViewAsType(source, R.id.rl_Emt1, "field 'rlEmt1'", RelativeLayout.class);
    target.ivEmt2 = Utils.findRequiredViewAsType(source, R.id.iv_Emt2, "field 'ivEmt2'", ImageView.class);
    target.tvEmtCd2 = Utils.findRequiredViewAsType(source, R.id.tv_EmtCd2, "field 'tvEmtCd2'", TextView.class);
    target.rlEmt2 = Utils.findRequiredViewAsType(source, R.id.rl_Emt2, "field 'rlEmt2'", RelativeLayout.class);
    target.ivEmt3 = Utils.findRequiredViewAsType(source, R.id.iv_Emt3, "field 'ivEmt3'", ImageView.class);
    target.tvEmtCd3 = Utils.findRequiredViewAsType(source, R.id.tv_EmtCd3, "field 'tvEmtCd3'", TextView.class);
    target.rlEmt3 = Utils.findRequiredViewAsType(source, R.id.rl_Emt3, "field 'rlEmt3'", RelativeLayout.class);
    target.ivEmt4 = Utils.findRequiredViewAsType(source, R.id.iv_Emt4, "field 'ivEmt4'", ImageView.class);
    target.tvEmtCd4 = Utils.findRequiredViewAsType(source, R.id.tv_EmtCd4, "field 'tvEmtCd4'", TextView.class);
    target.rlEmt4 = Utils.findRequiredViewAsType(source, R.id.rl_Emt4, "field 'rlEmt4'", RelativeLayout.class);
    target.ivEmt5 = Utils.findRequiredViewAsType(source, R.id.iv_Emt5, "field 'ivEmt5'", ImageView.class);
    target.tvEmtCd5 = Utils.findRequiredViewAsType(source, R.id.tv_EmtCd5, "field 'tvEmtCd5'", TextView.class);
    target.rlEmt5 = Utils.findRequiredViewAsType(source, R.id.rl_Emt5, "field 'rlEmt5'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentEmtList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_TitleBar = null;
    target.iv_Back = null;
    target.tv_Title = null;
    target.emtList = null;
    target.tvProjectName = null;
    target.tvEmtCnt = null;
    target.ivEmt1 = null;
    target.tvEmtCd1 = null;
    target.rlEmt1 = null;
    target.ivEmt2 = null;
    target.tvEmtCd2 = null;
    target.rlEmt2 = null;
    target.ivEmt3 = null;
    target.tvEmtCd3 = null;
    target.rlEmt3 = null;
    target.ivEmt4 = null;
    target.tvEmtCd4 = null;
    target.rlEmt4 = null;
    target.ivEmt5 = null;
    target.tvEmtCd5 = null;
    target.rlEmt5 = null;
  }
}
