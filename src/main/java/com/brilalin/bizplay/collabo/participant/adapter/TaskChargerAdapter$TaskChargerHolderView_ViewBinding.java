/*
 * Wires the views of one task charger row to the fields of its holder, and sends taps on the row
 * layout to the holder's onItemViewClick. The constructor looks up each required view by id and
 * casts it, so a layout that lacks an id or has the wrong view type fails right there. unbind
 * reverses the wiring. It clears the holder reference first, so it can run only once per binding.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class TaskChargerAdapter$TaskChargerHolderView_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding filled; unbind sets it to null, and a null here means the
     * bindings were already cleared.
     */
    private TaskChargerAdapter.TaskChargerHolderView holder;
    /**
     * Kept only so unbind can detach the click listener from the same view it was attached to.
     */
    private View menuItemView;

    @UiThread
    public TaskChargerAdapter$TaskChargerHolderView_ViewBinding(TaskChargerAdapter.TaskChargerHolderView taskChargerHolderView, View view) {
        this.holder = taskChargerHolderView;
        taskChargerHolderView.iv_Photo = Utils.findRequiredViewAsType(view, R.id.iv_Photo, "field 'iv_Photo'", ImageView.class);
        taskChargerHolderView.tv_Name = Utils.findRequiredViewAsType(view, R.id.tv_Name, "field 'tv_Name'", TextView.class);
        taskChargerHolderView.tv_JbclName = Utils.findRequiredViewAsType(view, R.id.tv_JbclName, "field 'tv_JbclName'", TextView.class);
        taskChargerHolderView.ll_CompanyInfo = Utils.findRequiredViewAsType(view, R.id.ll_CompanyInfo, "field 'll_CompanyInfo'", LinearLayout.class);
        taskChargerHolderView.tv_CompanyName = Utils.findRequiredViewAsType(view, R.id.tv_CompanyName, "field 'tv_CompanyName'", TextView.class);
        taskChargerHolderView.tv_Divider = Utils.findRequiredViewAsType(view, R.id.tv_Divider, "field 'tv_Divider'", TextView.class);
        taskChargerHolderView.tv_DvsnName = Utils.findRequiredViewAsType(view, R.id.tv_DvsnName, "field 'tv_DvsnName'", TextView.class);
        taskChargerHolderView.cb_Select = Utils.findRequiredViewAsType(view, R.id.cb_Select, "field 'cb_Select'", CheckBox.class);
        // The description string names the target method and appears in the error if the layout
        // has no MenuItemLayout.
        View menuItemLayout = Utils.findRequiredView(view, R.id.MenuItemLayout, "method 'onItemViewClick'");
        this.menuItemView = menuItemLayout;
        // The debouncing listener ignores a click that comes before the previous click has been
        // handled, so a fast double tap toggles the selection only once.
        menuItemLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                taskChargerHolderView.onItemViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskChargerAdapter.TaskChargerHolderView taskChargerHolderView = this.holder;
        // A second unbind throws instead of passing silently, which exposes a double cleanup.
        if (taskChargerHolderView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        taskChargerHolderView.iv_Photo = null;
        taskChargerHolderView.tv_Name = null;
        taskChargerHolderView.tv_JbclName = null;
        taskChargerHolderView.ll_CompanyInfo = null;
        taskChargerHolderView.tv_CompanyName = null;
        taskChargerHolderView.tv_Divider = null;
        taskChargerHolderView.tv_DvsnName = null;
        taskChargerHolderView.cb_Select = null;
        // The listener is removed before the reference is dropped, so the row view no longer holds
        // the holder through the anonymous listener.
        this.menuItemView.setOnClickListener(null);
        this.menuItemView = null;
    }
}
