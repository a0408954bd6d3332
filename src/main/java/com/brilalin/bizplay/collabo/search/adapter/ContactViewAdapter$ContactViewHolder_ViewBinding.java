/*
 * Connects one contact row's views to its holder: it finds each required child view by id, casts
 * it to the field's type and stores it on the holder. Clicks on both the checkbox and the row
 * container go to the holder's single click handler. The constructor must run before the holder's
 * fields are used. unbind reverses it, clearing the fields and click listeners so the holder no
 * longer refers to the row views.
 */
package com.brilalin.bizplay.collabo.search.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ContactViewAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private ContactViewAdapter.ContactViewHolder target;

    /**
     * The clickable views are kept here so unbind can detach their listeners later.
     */
    private View cbSelectView;

    private View llUserView;

    @UiThread
    public ContactViewAdapter$ContactViewHolder_ViewBinding(final ContactViewAdapter.ContactViewHolder holder, View source) {
        this.target = holder;

        holder.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
        holder.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        holder.tvDvsn = Utils.findRequiredViewAsType(source, R.id.tvDvsn, "field 'tvDvsn'", TextView.class);
        holder.tvUserJbcl = Utils.findRequiredViewAsType(source, R.id.tvUserJbcl, "field 'tvUserJbcl'", TextView.class);
        // The checkbox is both a field and a click target, so it is looked up once as a plain
        // View, then cast for the field and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.cbSelect, "field 'cbSelect' and method 'onViewClick'");
        holder.cbSelect = Utils.castView(view, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
        this.cbSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                holder.onViewClick();
            }
        });
        holder.rlInvite = Utils.findRequiredViewAsType(source, R.id.rlInvite, "field 'rlInvite'", RelativeLayout.class);
        // The row container llUser only gets a click listener and has no holder field, so a tap
        // anywhere on the row runs the same onViewClick as the checkbox.
        view = Utils.findRequiredView(source, R.id.llUser, "method 'onViewClick'");
        this.llUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                holder.onViewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactViewAdapter.ContactViewHolder target = this.target;
        // target is nulled on the first call, so a second unbind on the same binding throws here.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivUser = null;
        target.tvUserName = null;
        target.tvDvsn = null;
        target.tvUserJbcl = null;
        target.cbSelect = null;
        target.rlInvite = null;

        this.cbSelectView.setOnClickListener(null);
        this.cbSelectView = null;

        this.llUserView.setOnClickListener(null);
        this.llUserView = null;
    }
}
