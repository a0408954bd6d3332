/*
 * Assigns InviteContactActivity's toolbar field for ButterKnife: the constructor finds
 * tb_contact_invite in the given view, or in the window's decor view by default, and unbind clears
 * the field.
 */
package com.brilalin.bizplay.collabo.participant;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class InviteContactActivity_ViewBinding implements Unbinder {
    private InviteContactActivity target;

    @UiThread
    public InviteContactActivity_ViewBinding(InviteContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteContactActivity_ViewBinding(InviteContactActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a Toolbar.
        target.tbContactInvite = Utils.findRequiredViewAsType(source, R.id.tb_contact_invite, "field 'tbContactInvite'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteContactActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbContactInvite = null;
    }
}
