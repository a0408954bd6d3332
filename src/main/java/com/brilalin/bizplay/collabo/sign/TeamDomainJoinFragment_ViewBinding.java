/*
 * Binds the fragment's views for ButterKnife: the constructor finds each required view by id in
 * the inflated layout, casts it and writes it into the fragment's package-visible fields, and
 * routes complete-button clicks to the fragment's onClick. unbind reverses this by clearing those
 * fields and the click listener.
 */
package com.brilalin.bizplay.collabo.sign;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class TeamDomainJoinFragment_ViewBinding implements Unbinder {
    private TeamDomainJoinFragment target;
    private View clickView;

    @UiThread
    public TeamDomainJoinFragment_ViewBinding(TeamDomainJoinFragment target, View source) {
        this.target = target;

        // These lookups throw an exception naming the field when the layout lacks the id or the
        // view has another type.
        target.ll_Stage = Utils.findRequiredViewAsType(source, R.id.ll_Stage, "field 'll_Stage'", LinearLayout.class);
        target.tv_TeamInfoRegister = Utils.findRequiredViewAsType(source, R.id.tv_TeamInfoRegister, "field 'tv_TeamInfoRegister'", TextView.class);
        target.tv_TeamInfoRegisterComment = Utils.findRequiredViewAsType(source, R.id.tv_TeamInfoRegisterComment, "field 'tv_TeamInfoRegisterComment'", TextView.class);
        target.inc_edittext_team_domain = Utils.findRequiredView(source, R.id.inc_edittext_team_domain, "field 'inc_edittext_team_domain'");
        View view;
        view = Utils.findRequiredView(source, R.id.btn_TeamJoinComplete, "field 'btn_TeamJoinComplete' and method 'onClick'");
        target.btn_TeamJoinComplete = Utils.castView(view, R.id.btn_TeamJoinComplete, "field 'btn_TeamJoinComplete'", Button.class);
        // Kept so unbind can remove the click listener later.
        clickView = view;
        // The debouncing listener drops a click that comes right after another, so a double tap
        // starts one subdomain lookup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });

        target.tv_TeamUrl = Utils.findRequiredViewAsType(source, R.id.tv_TeamUrl, "field 'tv_TeamUrl'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamDomainJoinFragment target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_Stage = null;
        target.tv_TeamInfoRegister = null;
        target.tv_TeamInfoRegisterComment = null;
        target.inc_edittext_team_domain = null;
        target.btn_TeamJoinComplete = null;
        target.tv_TeamUrl = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
