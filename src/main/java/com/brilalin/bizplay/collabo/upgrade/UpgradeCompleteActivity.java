/*
 * Shows the end of an upgrade. It reads a user id, password, team domain and new-account flag from
 * the intent, then fills the title, description and team address. For new accounts it also
 * registers the stored push token. The start button, and the back key through it, either marks the
 * upgrade as done and returns to the main menu, or, for a new account, runs a logout chain. That
 * chain signs out of the login provider, deletes two local message files, sends a server logout,
 * and then logs in again with the intent's credentials. A share button opens a dialog for the team
 * address.
 */
package com.brilalin.bizplay.collabo.upgrade;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.ShareDialog;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FCM_PUSH_D001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGOUT_R001_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tx.TxMessage;

import java.io.File;

public class UpgradeCompleteActivity extends BaseActivity {
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.tvDescription)
	TextView tvDescription;
	@BindView(R.id.tvDescription2)
	TextView tvDescription2;
	@BindView(R.id.tvStart)
	TextView tvStart;
	@BindView(R.id.tvUrl)
	TextView tvUrl;
	private String userId;
	private String userPw;
	private String teamDomain;
	/**
	 * Decides whether start re-logs in (true) or returns to the main screen (false), and gates
	 * push-token registration.
	 */
	private boolean newAccount = false;

	@Override
	public void onBackPressed() {
		// Back is treated as pressing start, so leaving always goes through that flow.
		onViewClick(tvStart);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.upgrade_complete_activity);
		ButterKnife.bind(this);
		userId = getIntent().getStringExtra("USER_ID");
		userPw = getIntent().getStringExtra("USER_PW");
		teamDomain = getIntent().getStringExtra("TEAM_DOMAIN");
		// The displayed host is the team domain plus a suffix that depends on the edition.
		String host = Conf.isPartnerEdition ? teamDomain + ".teamhub.example" : teamDomain + getString(R.string.text_default_domain);
		newAccount = getIntent().getBooleanExtra("NEW_ACCOUNT", false);

		tvTitle.setText(String.format(getString(R.string.LOGIN_A_029), getString(Conf.getAppNameResId())));
		if (Conf.isPartnerEdition) {
			tvDescription.setText("You are now account administrator! Please invite members to get started Teamhub");
			tvDescription2.setVisibility(View.GONE);
		} else {
			tvDescription.setText(String.format(getString(R.string.LOGIN_A_030), BizPref.Config.INSTANCE.getUserNm(this)));
		}

		// registerPushToken reads newAccount, so it must run after the flag is read above.
		registerPushToken();
		tvUrl.setText(host);
	}

	@OnClick({R.id.tvStart,R.id.tvShareUrl})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.tvStart:
				if (newAccount) {
					logoutByType(BizPref.Config.INSTANCE.getLoginType(this));
				} else {
					BizPref.Config.INSTANCE.setUpgradeStatus(this,"Y");
					Intent intent = new Intent(this, MaterialSlideMenuActivity.class);
					// CLEAR_TOP with SINGLE_TOP returns to an existing main menu instance and
					// removes the activities above it, rather than stacking a new one.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
					finish();
				}
				// Logged as soon as either branch starts; for a new account the logout is still in
				// progress at this point.
				GAUtils.logScreenEvent(this,GAEventsConstants.UPGRADE_COMPLETE.startClickEvent);
				break;
			case R.id.tvShareUrl:
				ShareDialog dialog = new ShareDialog(this,this);
				dialog.setTeamDomain(true);
				dialog.showWithTitle(getString(R.string.LOGIN_A_048));
				break;
		}
	}

	private void logoutByType(String loginType) {
		// Login type "2" signs out through UserManagement; type "3" signs out of Google and then
		// revokes access. Any other value, including null, goes straight to local cleanup.
		if ("2".equals(loginType)) {
			UserManagement.getInstance().requestLogout(new LogoutResponseCallback() {
				@Override
				public void onCompleteLogout() {
					clearLocalDataAndExit();
				}
			});
		}else if ("3".equals(loginType)) {
			GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(this,new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
			googleSignInClient.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
				@Override
				public void onComplete(@NonNull Task<Void> task) {
					// Revoke starts only after sign-out completes, and cleanup follows revoke;
					// neither callback checks whether its task succeeded.
					googleSignInClient.revokeAccess().addOnCompleteListener(new OnCompleteListener<Void>() {
						@Override
						public void onComplete(@NonNull Task<Void> task) {
							clearLocalDataAndExit();
						}
					});
				}
			});
		}else {
			clearLocalDataAndExit();
		}
	}

	private void clearLocalDataAndExit() {
		// Both message files live in the app's files directory and are deleted only if present;
		// the result of delete is ignored.
		String failMessage = String.valueOf(getFilesDir());
		failMessage += File.separator + "failMessage.dat";
		File f = new File(failMessage);
		if (f.exists()) {
			f.delete();
		}

		failMessage = getFilesDir() + File.separator + "sendingMessage.dat";
		f = new File(failMessage);
		if (f.exists()) {
			f.delete();
		}
		// logoutServer only sends the request; the re-login happens later, in its reply callback.
		logoutServer();
		getCollabo().setEnabledFlag(true);
	}

	private void logoutServer() {
		try {
			TxMessage logoutHead = new TX_COLABO2_LOGOUT_R001_REQ(this, "COLABO2_LOGOUT_R001");

			ComTran comTran = new ComTran(this, new BizInterfaceAdapter() {
				@Override
				public void msgTrRecv(String trCode, Object o) {
					super.msgTrRecv(trCode, o);

					getCollabo().setEnabledFlag(true);

					// Stored config is wiped, but the team domain is written back so the login
					// below targets the same team with the intent's credentials.
					BizPref.Config.INSTANCE.clearConfig(UpgradeCompleteActivity.this);
					BizPref.Config.INSTANCE.setTeamDomain(UpgradeCompleteActivity.this,teamDomain);

					LoginApi api = new LoginApi(UpgradeCompleteActivity.this);
					api.loginWithEncryptedFlow(userId, userPw, teamDomain);
				}
			});
			comTran.msgTrSend("COLABO2_LOGOUT_R001", logoutHead.getSendMessage(), false);
		} catch (Exception ex) {
			PrintLog.printException(ex);
		}
	}

	private void registerPushToken() {
		try {
			// Only new accounts with a non-empty stored FCM token register; in every other case
			// nothing is sent.
			if (!newAccount) return;
			if (TextUtils.isEmpty(BizPref.Config.INSTANCE.getFcmToken(this))) return;

			TX_COLABO2_FCM_PUSH_D001_REQ txHead = new TX_COLABO2_FCM_PUSH_D001_REQ(this, "COLABO2_FCM_PUSH_D001");
			txHead.setUserId(BizPref.Config.INSTANCE.getUserId(this));
			txHead.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
			txHead.setPushId(BizPref.Config.INSTANCE.getFcmToken(this));

			ComTran comTran = new ComTran(this, new BizInterfaceAdapter() {
				@Override
				public void msgTrRecv(String trCode, Object o) {
					super.msgTrRecv(trCode, o);
				}
			});
			// Sent with requestTran rather than msgTrSend; the reply gets only the base adapter's
			// handling.
			comTran.requestTran("COLABO2_FCM_PUSH_D001", txHead.getSendMessage());
		} catch (Exception ex) {
			PrintLog.printException(ex);
		}
	}
}
