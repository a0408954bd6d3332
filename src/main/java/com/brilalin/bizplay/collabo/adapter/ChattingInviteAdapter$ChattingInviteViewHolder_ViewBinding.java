/*
 * Wires a ChattingInviteViewHolder to its row layout. The constructor looks up each required view
 * by id, casts it and stores it in the holder's fields. It also attaches listeners that forward a
 * row click to onItemViewClick and a check-box change to onCheckChanged. unbind reverses this by
 * nulling the holder fields and detaching both listeners, and it may run only once per binding.
 * Construction needs a source view that contains every listed id.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ChattingInviteAdapter$ChattingInviteViewHolder_ViewBinding implements Unbinder {
    private ChattingInviteAdapter.ChattingInviteViewHolder target;

    /**
     * The two views that carry listeners are kept so unbind can remove those listeners after the
     * holder's fields are cleared.
     */
    private View itemLayoutView;
    private View checkBoxView;

    @UiThread
    public ChattingInviteAdapter$ChattingInviteViewHolder_ViewBinding(final ChattingInviteAdapter.ChattingInviteViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the description string when the id is
        // missing, so a layout without ll_ItemLayout fails when the holder is created, not at the
        // first click.
        view = Utils.findRequiredView(source, R.id.ll_ItemLayout, "field 'rootView' and method 'onItemViewClick'");
        target.rootView = Utils.castView(view, R.id.ll_ItemLayout, "field 'rootView'", LinearLayout.class);
        itemLayoutView = view;
        // The debouncer drops clicks that arrive before the main thread re-enables it, so a quick
        // double tap toggles the selection only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemViewClick(p0);
            }
        });
        target.iv_UserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_UserPhoto, "field 'iv_UserPhoto'", ImageView.class);
        target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
        target.tv_JbclName = Utils.findRequiredViewAsType(source, R.id.tv_JbclName, "field 'tv_JbclName'", TextView.class);
        target.ll_CompanyInfo = Utils.findRequiredViewAsType(source, R.id.ll_CompanyInfo, "field 'll_CompanyInfo'", LinearLayout.class);
        target.tv_CompanyName = Utils.findRequiredViewAsType(source, R.id.tv_CompanyName, "field 'tv_CompanyName'", TextView.class);
        target.tv_Divider = Utils.findRequiredViewAsType(source, R.id.tv_Divider, "field 'tv_Divider'", TextView.class);
        target.tv_DvsnName = Utils.findRequiredViewAsType(source, R.id.tv_DvsnName, "field 'tv_DvsnName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox' and method 'onCheckChanged'");
        target.checkBox = Utils.castView(view, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        checkBoxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckChanged(p0, p1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChattingInviteAdapter.ChattingInviteViewHolder target = this.target;
        // A second unbind throws here instead of running again on a binding that is already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.iv_UserPhoto = null;
        target.tv_Name = null;
        target.tv_JbclName = null;
        target.ll_CompanyInfo = null;
        target.tv_CompanyName = null;
        target.tv_Divider = null;
        target.tv_DvsnName = null;
        target.checkBox = null;

        itemLayoutView.setOnClickListener(null);
        itemLayoutView = null;
        ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
        checkBoxView = null;
    }
}
