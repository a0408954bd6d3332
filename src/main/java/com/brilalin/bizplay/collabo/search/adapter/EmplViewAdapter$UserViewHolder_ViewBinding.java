/*
 * Binds the user row holder to its inflated row. It fills four display fields by typed lookup,
 * then wires both the checkbox and the row container to the holder's single onViewClick, passing
 * along the tapped view, and finally binds the invite layout. Every lookup is required, so a row
 * layout without any of these ids fails at bind time rather than on first use. unbind nulls all
 * seven fields and detaches both click listeners; it may run only once and throws if the bindings
 * are already cleared.
 */
package com.brilalin.bizplay.collabo.search.adapter;

import android.view.View;
import android.widget.CheckBox;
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

public class EmplViewAdapter$UserViewHolder_ViewBinding implements Unbinder {
    private EmplViewAdapter.UserViewHolder target;
    private View viewLlUser;
    private View viewCbSelect;

    @UiThread
    public EmplViewAdapter$UserViewHolder_ViewBinding(final EmplViewAdapter.UserViewHolder target, View source) {
        this.target = target;
        View view;

        target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvUserJbcl = Utils.findRequiredViewAsType(source, R.id.tvUserJbcl, "field 'tvUserJbcl'", TextView.class);
        target.tvDvsn = Utils.findRequiredViewAsType(source, R.id.tvDvsn, "field 'tvDvsn'", TextView.class);

        // The untyped lookup is used here because the raw view is needed three times: cast into
        // the field, given a listener, and remembered for unbind.
        view = Utils.findRequiredView(source, R.id.cbSelect, "field 'cbSelect' and method 'onViewClick'");
        target.cbSelect = Utils.castView(view, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
        viewCbSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.llUser, "field 'llUser' and method 'onViewClick'");
        target.llUser = Utils.castView(view, R.id.llUser, "field 'llUser'", LinearLayout.class);
        // The container gets the same handler as the checkbox, so tapping anywhere on the row runs
        // the same selection logic as tapping the box itself.
        viewLlUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.rlInvite = Utils.findRequiredViewAsType(source, R.id.rlInvite, "field 'rlInvite'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmplViewAdapter.UserViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUser = null;
        target.tvUserName = null;
        target.tvUserJbcl = null;
        target.tvDvsn = null;
        target.cbSelect = null;
        target.llUser = null;
        target.rlInvite = null;

        // Both remembered views are detached here, because the holder's own references are already
        // null by this point.
        viewCbSelect.setOnClickListener(null);
        viewCbSelect = null;
        viewLlUser.setOnClickListener(null);
        viewLlUser = null;
    }
}
