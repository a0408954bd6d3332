/*
 * Binds the six view fields of SecurityPledgeActivity to their layout ids and clears them again.
 * The one-argument constructor looks the views up in the activity's window decor view. unbind
 * nulls every field and may be called only once.
 */
package com.brilalin.bizplay.collabo;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView;

public class SecurityPledgeActivity_ViewBinding implements Unbinder {
    private SecurityPledgeActivity target;

    @UiThread
    public SecurityPledgeActivity_ViewBinding(SecurityPledgeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        SecurityPledgeActivity target = this.target;
        // A second unbind throws IllegalStateException, because target is cleared before the
        // fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.Wv_securityPledge = null;
        target.tv_securityPledge = null;
        target.btn_Agree = null;
        target.scrollView = null;
        target.btn_Degree = null;
    }

    @UiThread
    public SecurityPledgeActivity_ViewBinding(SecurityPledgeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // names the field in the message. Each class passed here must therefore match its field's
        // declared type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'toolbar'", Toolbar.class);
        target.Wv_securityPledge = Utils.findRequiredViewAsType(source, R.id.Wv_securityPledge, "field 'Wv_securityPledge'", WebView.class);
        target.tv_securityPledge = Utils.findRequiredViewAsType(source, R.id.tv_securityPledge, "field 'tv_securityPledge'", TextView.class);
        target.btn_Agree = Utils.findRequiredViewAsType(source, R.id.btn_Agree, "field 'btn_Agree'", Button.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollChangeScrollView.class);
        target.btn_Degree = Utils.findRequiredViewAsType(source, R.id.btn_Degree, "field 'btn_Degree'", Button.class);
    }
}
