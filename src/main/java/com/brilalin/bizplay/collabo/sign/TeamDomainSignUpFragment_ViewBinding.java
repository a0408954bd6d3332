/*
 * Binds the fragment's view fields and its complete-button click for ButterKnife. The constructor
 * runs from ButterKnife.bind in onCreateView. It looks up each view by id in the inflated root and
 * writes it into the fragment's package-visible fields. The button's click is routed to
 * onViewClick through a debouncing listener. unbind, called from onDestroyView, sets every field
 * to null, detaches the listener and may run only once.
 */
package com.brilalin.bizplay.collabo.sign;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class TeamDomainSignUpFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null on unbind; a null value marks the bindings as already released.
	 */
	private TeamDomainSignUpFragment target;

	/**
	 * Kept so that unbind can detach the click listener from the same view.
	 */
	private View clickView;

	@UiThread
	public TeamDomainSignUpFragment_ViewBinding(TeamDomainSignUpFragment target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent from source or the view is not of the given
		// class; the quoted description names the field in that error.
		target.ll_Stage = Utils.findRequiredViewAsType(source, R.id.ll_Stage, "field 'll_Stage'", LinearLayout.class);
		target.tv_TeamInfoRegister = Utils.findRequiredViewAsType(source, R.id.tv_TeamInfoRegister, "field 'tv_TeamInfoRegister'", TextView.class);
		target.tv_TeamInfoRegisterComment = Utils.findRequiredViewAsType(source, R.id.tv_TeamInfoRegisterComment, "field 'tv_TeamInfoRegisterComment'", TextView.class);

		// The included rows are bound as plain View without a cast, since the fragment looks up
		// their children itself.
		target.inc_edittext_team_name = Utils.findRequiredView(source, R.id.inc_edittext_team_name, "field 'inc_edittext_team_name'");
		target.inc_edittext_team_domain = Utils.findRequiredView(source, R.id.inc_edittext_team_domain, "field 'inc_edittext_team_domain'");
		// One lookup serves both the field and the click binding, so the description names both.
		clickView = Utils.findRequiredView(source, R.id.btn_TeamSignUpComplete, "field 'btn_TeamSignUpComplete' and method 'onViewClick'");

		target.btn_TeamSignUpComplete = Utils.castView(clickView, R.id.btn_TeamSignUpComplete, "field 'btn_TeamSignUpComplete'", Button.class);

		// Debouncing ignores a click that arrives before the previous click's reset has run, so a
		// quick double tap does not call onViewClick, and send the sign-up request, twice.
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClick(clicked);
			}
		});

		target.text_warning = Utils.findRequiredViewAsType(source, R.id.text_warning, "field 'text_warning'", TextView.class);

		target.sp_SubscriptionPath = Utils.findRequiredViewAsType(source, R.id.sp_SubscriptionPath, "field 'sp_SubscriptionPath'", Spinner.class);

		target.create_account_level_1 = Utils.findRequiredViewAsType(source, R.id.create_account_level_1, "field 'create_account_level_1'", TextView.class);
		target.create_account_level_1_active = Utils.findRequiredViewAsType(source, R.id.create_account_level_1_active, "field 'create_account_level_1_active'", TextView.class);
		target.create_account_level_2 = Utils.findRequiredViewAsType(source, R.id.create_account_level_2, "field 'create_account_level_2'", TextView.class);
		target.create_account_level_2_active = Utils.findRequiredViewAsType(source, R.id.create_account_level_2_active, "field 'create_account_level_2_active'", TextView.class);


		target.text_howtoknow = Utils.findRequiredViewAsType(source, R.id.text_howtoknow, "field 'text_howtoknow'", TextView.class);

		target.tv_TeamUrl = Utils.findRequiredViewAsType(source, R.id.tv_TeamUrl, "field 'tv_TeamUrl'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		TeamDomainSignUpFragment target = this.target;
		// A second unbind throws; the fragment sets its Unbinder to null after the first call to
		// avoid that.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.ll_Stage = null;
		target.tv_TeamInfoRegister = null;
		target.tv_TeamInfoRegisterComment = null;
		target.inc_edittext_team_name = null;
		target.inc_edittext_team_domain = null;
		target.btn_TeamSignUpComplete = null;
		target.text_warning = null;
		target.sp_SubscriptionPath = null;
		target.create_account_level_1= null;
		target.create_account_level_1_active= null;
		target.create_account_level_2= null;
		target.create_account_level_2_active= null;
		target.text_howtoknow = null;
		target.tv_TeamUrl = null;

		// Detaching the listener drops the view's reference to the fragment.
		clickView.setOnClickListener(null);
		clickView = null;
	}
}
