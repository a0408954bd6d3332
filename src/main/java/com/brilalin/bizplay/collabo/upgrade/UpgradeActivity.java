/*
 * Shows an upgrade screen with two tabs. Each tab hosts a different fragment in rlContainer, and
 * all header and tab clicks go through one handler. onCreate picks the first tab from the
 * ISPREMIUM extra. showTab swaps the fragment and restyles the title, tab label, indicators and
 * upgrade button text. On the business tab, the upgrade button either closes the screen with a
 * toast or sends a COLABO2_BUY_R001 request, guarded by the requesting flag. The reply stores the
 * upgrade status and opens sign-type selection, with an extra that depends on whether an account
 * already exists.
 */
package com.brilalin.bizplay.collabo.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.sign.SelectSignTypeActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;

public class UpgradeActivity extends BaseActivity {
	/**
	 * Set in onCreate and cleared in onDestroy when it still points at the instance being destroyed.
	 */
	public static Activity currentActivity;
	@BindView(R.id.tvUpgrade)
	TextView tvUpgrade;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.llTab)
	LinearLayout llTab;
	@BindView(R.id.rlContainer)
	RelativeLayout rlContainer;
	@BindView(R.id.tvPremiumTab)
	TextView tvPremiumTab;
	@BindView(R.id.PremiumTabIndicator)
	View PremiumTabIndicator;
	@BindView(R.id.BusinessTabIndicator)
	View BusinessTabIndicator;
	/**
	 * True while a buy request is outstanding; the cancel, error and receive callbacks reset it,
	 * so repeated taps in between send nothing.
	 */
	private boolean requesting = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.upgrade_activity);
		// Binding must happen before showTab, which writes to the bound views.
		ButterKnife.bind(this);

		currentActivity = this;
		// Falls back to the business tab when the extra is absent.
		showTab(getIntent().getBooleanExtra("ISPREMIUM",false));
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		if (currentActivity == this) {
			currentActivity = null;
		}
		super.onDestroy();
	}

	@OnClick({R.id.rlUpgrade, R.id.rlBack,R.id.rlPremiumTab,R.id.rlBusinessTab})
	public void onViewClick(View view) {
		// The active tab is read back from whichever fragment sits in rlContainer, not from a
		// stored flag.
		switch (view.getId()) {
			case R.id.rlUpgrade:
				// If the container holds neither fragment type, including null, the upgrade click
				// does nothing.
				Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.rlContainer);
				if (fragment instanceof PremiumFragment) {
					new MaterialDialog.Builder(this)
							.content(R.string.UPGRADE_A_024)
							.positiveText(R.string.ANOT_A_001)
							.show();
					GAUtils.logScreenEvent(this, GAEventsConstants.UP_PREMIUM.upgradeClickEvent);

				} else if (fragment instanceof BusinessFragment) {
					// When getUseInttId contains "UTLZ", the user gets a toast and the screen
					// closes instead of a request being sent; showTab uses the same check to pick
					// the button label.
					if (BizPref.Config.INSTANCE.getUseInttId(this).contains("UTLZ")) {
						CommonUtil.showToast(this,getString(R.string.text_request_consult_flow));
						finish();
					} else {
						GAUtils.logScreenEvent(this, GAEventsConstants.UP_BUSINESS.startExpClickEvent);
						if (!requesting) {
							requesting = true;
							sendBuyRequest();
						}
					}
				}
				break;
			case R.id.rlBack:
				fragment = getSupportFragmentManager().findFragmentById(R.id.rlContainer);
				if (fragment instanceof PremiumFragment) {
					GAUtils.logScreenEvent(this, GAEventsConstants.UP_PREMIUM.closeClickEvent);
				} else if (fragment instanceof BusinessFragment) {
					GAUtils.logScreenEvent(this, GAEventsConstants.UP_BUSINESS.closeClickEvent);
				}
				finish();
				break;
			case R.id.rlPremiumTab:
				// Tapping the tab already shown returns early, so no event is logged and the
				// fragment is not recreated.
				if (getSupportFragmentManager().findFragmentById(R.id.rlContainer) instanceof PremiumFragment) {
					return;
				} else {
					// Logged under the group of the tab being left; any fragment that is not
					// premium counts as business here.
					GAUtils.logScreenEvent(this, GAEventsConstants.UP_BUSINESS.personClickEvent);
				}
				showTab(true);
				break;
			case R.id.rlBusinessTab:
				if (getSupportFragmentManager().findFragmentById(R.id.rlContainer) instanceof BusinessFragment) {
					return;
				} else {
					GAUtils.logScreenEvent(this, GAEventsConstants.UP_PREMIUM.teamClickEvent);
				}
				showTab(false);
				break;
		}
	}

	public void showTab(boolean isPremium) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// A fresh fragment is created on every call, so the previous tab's fragment state is not
		// kept.
		transaction.replace(R.id.rlContainer, isPremium ? new PremiumFragment(): new BusinessFragment());
		// commitAllowingStateLoss lets the swap proceed even after the activity's state has been
		// saved, but then the swap is not recorded in that saved state.
		transaction.commitAllowingStateLoss();
		tvTitle.setText(isPremium ? R.string.UPGRADE_A_020 : R.string.UPGRADE_A_021);
		// Only the premium label is restyled: dark and bold when active, light grey and normal
		// otherwise. The business side changes only through its indicator.
		tvPremiumTab.setTextColor(Color.parseColor(isPremium ? "#111111" : "#BCBDBD"));
		tvPremiumTab.setTypeface(tvPremiumTab.getTypeface(),isPremium ? Typeface.BOLD : Typeface.NORMAL);
		PremiumTabIndicator.setVisibility(isPremium ? View.VISIBLE : View.INVISIBLE);
		BusinessTabIndicator.setVisibility(isPremium ? View.INVISIBLE : View.VISIBLE);
		// Button text: users matching "UTLZ" always see UPGRADE_A_022; everyone else sees
		// UPGRADE_A_019 on premium and UPGRADE_A_023 on business.
		if (BizPref.Config.INSTANCE.getUseInttId(this).contains("UTLZ")) {
			tvUpgrade.setText(R.string.UPGRADE_A_022);
		} else {
			tvUpgrade.setText(getString(isPremium ? R.string.UPGRADE_A_019 : R.string.UPGRADE_A_023));
		}
	}


	public void setTitleVisible(boolean visible) {
		// GONE, unlike INVISIBLE, frees the title's space in the layout.
		tvTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setTabVisible(boolean visible) {
		llTab.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private void openSignTypeSelection(boolean joinConfirm) {
		// Exactly one of the two boolean extras is set: the existing-account one when joinConfirm
		// is true, the new-account one otherwise.
		Intent intent = new Intent(this, SelectSignTypeActivity.class);
		if (joinConfirm) {
			intent.putExtra("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS",true);
		} else {
			intent.putExtra("IS_TEAM_JOIN_NEW_ACCOUNT",true);
		}
		startActivity(intent);
	}

	private void sendBuyRequest() {
		try {
			// The request carries the stored user id and registration timestamp, both read from
			// BizPref.
			TX_COLABO2_BUY_R001_REQ txHeader = new TX_COLABO2_BUY_R001_REQ(this, "COLABO2_BUY_R001");
			txHeader.setUserId(BizPref.Config.INSTANCE.getUserId(this));
			txHeader.setRegisterDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));

			ComTran comTran = new ComTran(this, new BizInterfaceAdapter() {
				@Override
				public void msgTrCancel(String trcode) {
					super.msgTrCancel(trcode);
					requesting = false;
				}

				@Override
				public void msgTrError(String trcode) throws Exception {
					super.msgTrError(trcode);
					requesting = false;
				}

				@Override
				public void msgTrRecv(String trCode, Object o) {
					super.msgTrRecv(trCode, o);
					try {
						requesting = false;
						// The response is parsed from the raw payload o; a parse or storage
						// failure is only logged, and requesting has already been reset by then.
						TX_COLABO2_BUY_R001_RES txResHeader = new TX_COLABO2_BUY_R001_RES(UpgradeActivity.this, o, trCode);
						BizPref.Config.INSTANCE.setUpgradeStatus(UpgradeActivity.this,txResHeader.getBuyYn());
						// Only an exact "Y" counts as an existing account; null or any other value
						// takes the new-account path.
						openSignTypeSelection("Y".equals(txResHeader.getExistAccountYn()));
					} catch (Exception e) {
						PrintLog.printException(e);
					}
				}
			});
			comTran.msgTrSend("COLABO2_BUY_R001", txHeader.getSendMessage(), false);
		} catch (Exception ex) {
			PrintLog.printException(ex);
		}

	}
}
