/*
 * Collects a team name, a sub-domain and a signup-path category, then sends either a team-creation
 * request or, in joining mode, a sub-domain lookup request. Two validator toggles and the spinner
 * choice decide through updateSubmitButton whether the submit button is enabled. Replies come back
 * through msgTrRecv. A lookup result is handed to the hosting SelectSignTypeActivity. A successful
 * creation stores the sub-domain, team URL and team name in preferences and logs in again on the
 * new domain. The host activity is cast to SelectSignTypeActivity and, in logoutAndRelogin, to
 * BaseActivity.
 */
package com.brilalin.bizplay.collabo.sign;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.Task;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FCM_PUSH_D001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGOUT_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_C001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.tx.TxMessage;

import java.io.File;
import java.util.regex.Pattern;

public class TeamDomainRegisterFragment extends Fragment implements View.OnClickListener, BizInterface, AdapterView.OnItemSelectedListener {

	public static final String TAG = "TeamDomainRegisterFragment";
	private View rootView;
	private Activity activity;
	@BindView(R.id.ll_Stage)
	LinearLayout ll_Stage;
	@BindView(R.id.tv_TeamInfoRegister)
	TextView tv_TeamInfoRegister;
	@BindView(R.id.tv_TeamInfoRegisterComment)
	TextView tv_TeamInfoRegisterComment;
	@BindView(R.id.inc_edittext_team_name)
	View inc_edittext_team_name;
	@BindView(R.id.inc_edittext_team_domain)
	View inc_edittext_team_domain;
	@BindView(R.id.btn_TeamSignUpComplete)
	Button btn_TeamSignUpComplete;
	@BindView(R.id.tv_TeamUrl)
	TextView tv_TeamUrl;
	@BindView(R.id.text_warning)
	TextView text_warning;
	@BindView(R.id.sp_SubscriptionPath)
	Spinner sp_SubscriptionPath;

	@BindView(R.id.create_account_level_1)
	TextView create_account_level_1;
	@BindView(R.id.create_account_level_1_active)
	TextView create_account_level_1_active;
	@BindView(R.id.create_account_level_2)
	TextView create_account_level_2;
	@BindView(R.id.create_account_level_2_active)
	TextView create_account_level_2_active;
	@BindView(R.id.text_howtoknow)
	TextView text_howtoknow;

	@BindView(R.id.tvError)
	TextView tvError;
	private ComTran comTran;

	private EditText teamNameEdit;

	private EditText domainEdit;

	private ToggleButton teamNameValidation;
	private ToggleButton domainValidation;

	private String domain;
	private String userName;
	private String email;
	private String password;

	/**
	 * Becomes true only after a creation reply with error code "0000" outside joining mode, and
	 * nothing in this class sets it back to false.
	 */
	public boolean registered = false;

	// 가입한 계정에 소속된 팀으로 들어가기 (설정에서)
	private boolean joinExistAccountByConfig = false;
	// 가입한 계정에 소속된 팀으로 들어가기 (비회원 업무에서)
	private boolean joinExistAccountByBusiness = false;
	/**
	 * Sent as pathCd with the creation request. It is set from the spinner position or, for the
	 * free-text choice, from setHowToKnowText. A value of "S", null or empty keeps the submit
	 * button disabled in creation mode.
	 */
	private String category;
	private LoginApi loginApi = null;
	/**
	 * Holds the domain text captured just before each edit, so an edit that adds a disallowed
	 * character can be undone.
	 */
	private String previousText = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.team_domain_register_fragment, container, false);
		ButterKnife.bind(this, rootView);
		return rootView;
	}


	@Override
	public void onDestroyView() {
		GAUtils.logScreenEvent(activity, "SIGNUP_TEAM2 click_back");
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		try {
			activity = getActivity();
			// The fields are initialised before the arguments are read because joining mode calls
			// domainEdit.setText, and domainEdit exists only after initDomainField.
			initTeamNameField();
			initDomainField();

			// A null arguments bundle throws here. The catch below only reports the error, so
			// comTran, loginApi and the spinner adapter are then never set up.
			Bundle bundle = getArguments();
			joinExistAccountByConfig = bundle.getBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_CONFIG", false);
			joinExistAccountByBusiness = bundle.getBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", false);

			domain = bundle.getString("domain");
			userName = bundle.getString("NAME");
			email = bundle.getString("EMAIL");
			password = bundle.getString("PWD");
			// Joining mode hides the team name field and the spinner and swaps which step
			// indicators are shown. It also pre-fills the domain passed in the arguments.
			if (joinExistAccountByBusiness) {
				create_account_level_1.setVisibility(View.GONE);
				create_account_level_1_active.setVisibility(View.VISIBLE);
				create_account_level_2.setVisibility(View.VISIBLE);
				create_account_level_2_active.setVisibility(View.GONE);

				inc_edittext_team_name.setVisibility(View.GONE);
				sp_SubscriptionPath.setVisibility(View.GONE);
				tv_TeamInfoRegister.setText(getString(R.string.JOINB_A_033));
				tv_TeamInfoRegisterComment.setText(getString(R.string.JOINB_A_051));
				btn_TeamSignUpComplete.setText(getString(R.string.JOINB_A_052));
				text_warning.setText(getString(R.string.JOINB_A_059));
				domainEdit.setText(domain);
			} else {
				create_account_level_1.setVisibility(View.VISIBLE);
				create_account_level_1_active.setVisibility(View.GONE);
				create_account_level_2.setVisibility(View.GONE);
				create_account_level_2_active.setVisibility(View.VISIBLE);
				inc_edittext_team_name.setVisibility(View.VISIBLE);
				sp_SubscriptionPath.setVisibility(View.VISIBLE);
				tv_TeamInfoRegister.setText(getString(R.string.JOINB_A_012));
				if (Conf.boraBuild) {
					tv_TeamInfoRegisterComment.setVisibility(View.GONE);
				} else {
					tv_TeamInfoRegisterComment.setText(getString(R.string.JOINB_A_037));
				}
				text_warning.setText(getString(R.string.JOINB_A_038));
			}
			// Both helpers are created only here, and msgTrSend, the reply handlers and onResume
			// all rely on them.
			comTran = new ComTran(activity, this);
			loginApi = new LoginApi(activity);
			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity,
					R.array.subscription_path_array,
					R.layout.spinner_item
			);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			// When the spinner reports its initial position 0, category becomes "S", which keeps
			// the button disabled until a real path is picked.
			sp_SubscriptionPath.setOnItemSelectedListener(this);
			sp_SubscriptionPath.setAdapter(adapter);

			// Resizes the window for the soft keyboard so the form and the button stay reachable.
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		} catch (Exception e) {
			ErrorUtils.reportException(e);
		}
	}


	/**
	 * Shared by both validation toggles, so any change in their checked state re-evaluates whether
	 * submission is allowed.
	 */
	private class validationCheckedChanged implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			updateSubmitButton();
		}
	}

	/**
	 * Finds the toggle and the edit text inside the included domain layout. It limits input to
	 * letters and digits, attaches the domain validator and picks the URL suffix from the build
	 * flags.
	 */
	private void initDomainField() throws Exception {
		domainValidation = (ToggleButton) inc_edittext_team_domain.findViewById(R.id.tbtn_Validation);
		domainValidation.setOnCheckedChangeListener(new validationCheckedChanged());

		domainEdit = (EditText) inc_edittext_team_domain.findViewById(R.id.editText);
		domainEdit.setHint(R.string.JOINB_A_060);
		domainEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		domainEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				previousText = charSequence.toString();
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// 영문/숫자 이외의 입력은 이전 텍스트로 되돌림
				if (charSequence.length() > 0 && !Pattern.compile("^[a-zA-Z0-9]+$").matcher(charSequence).matches()) {
					// Calling setText fires this watcher again. The restored text already matches
					// the pattern, so the loop stops after one round. Example: typing "-" after
					// "abc" gives "abc-", which fails the pattern and is reset to "abc".
					domainEdit.setText(previousText);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		UIUtils.Validation validation = new UIUtils.Validation(inc_edittext_team_domain);
		validation.attachDomainValidator();

		// Clearing after the validator is attached lets it start from an empty value. The length
		// check in onTextChanged lets empty text pass.
		domainEdit.setText("");

		// If both flags are set, the second assignment wins. If neither is set, the suffix from
		// the layout stays.
		if(Conf.ktworksBuild) {
			tv_TeamUrl.setText(".ktworks.co.kr");
		}
		if(Conf.boraBuild){
			tv_TeamUrl.setText(".borawork.com");

		}
	}


	/**
	 * Same setup as the domain field, but with no character filter. Team-name checking is left to
	 * the attached validator.
	 */
	private void initTeamNameField() throws Exception {
		teamNameValidation = (ToggleButton) inc_edittext_team_name.findViewById(R.id.tbtn_Validation);
		teamNameValidation.setOnCheckedChangeListener(new validationCheckedChanged());

		teamNameEdit = (EditText) inc_edittext_team_name.findViewById(R.id.editText);
		teamNameEdit.setHint(R.string.JOINB_A_016);
		teamNameEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);

		UIUtils.Validation validation = new UIUtils.Validation(inc_edittext_team_name);
		validation.attachTeamNameValidator();

		teamNameEdit.setText("");
	}

	/**
	 * Joining mode only looks up an existing sub-domain, while creation mode sends the
	 * team-creation request with the signup details from the arguments.
	 */
	@OnClick(R.id.btn_TeamSignUpComplete)
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_TeamSignUpComplete:

				if (joinExistAccountByBusiness) {
					msgTrSend("FLOW_SUB_DOM_R001");
					GAUtils.logScreenEvent(activity, "SIGNUP_TEAM2 click_join");

				} else {
					msgTrSend("FLOW_SUB_DOM_C001");
					GAUtils.logScreenEvent(activity, "SIGNUP_TEAM2 click_next");
				}
				break;
			default:
				break;
		}

	}

	/**
	 * Only the loading view is hidden here, and no message is shown in tvError.
	 */
	@Override
	public void msgTrError(String code) throws Exception {
		try {
			loginApi.hideLoadingView();
		} catch (Exception e) {
			PrintLog.printException(e);
			ErrorUtils.reportException(e);
		}
	}

	@Override
	public void msgTrCancel(String code) {
		try {
			loginApi.hideLoadingView();
		} catch (Exception e) {
			PrintLog.printException(e);
			ErrorUtils.reportException(e);
		}
	}

	@Override
	public void msgTrRecv(String trCode, Object data) {

		try {
			if (trCode.equals("FLOW_SUB_DOM_R001")) {
				TX_FLOW_SUB_DOM_R001_RES res = new TX_FLOW_SUB_DOM_R001_RES(activity, data, trCode);

				// Any code other than "0000" shows the server message and stops, so the host
				// activity is not told about the team.
				if (!res.getErrCd().equals("0000")) {
					tvError.setVisibility(View.VISIBLE);
					tvError.setText(res.getErrMsg());
					return;
				}

				// 정상
				((SelectSignTypeActivity) activity).showTeamInfo(res);
				tvError.setVisibility(View.GONE);


				// FLOW_SUB_DOM_C001 TR 호출 성공
			} else if (trCode.equals("FLOW_SUB_DOM_C001")) {
				// A creation reply hides the loading view on both the failure path and the success
				// path.
				TX_FLOW_SUB_DOM_C001_RES res = new TX_FLOW_SUB_DOM_C001_RES(activity, data, trCode);

				// 가입 실패
				if (!res.getErrCd().equals("0000")) {
					loginApi.hideLoadingView();
					tvError.setVisibility(View.VISIBLE);
					tvError.setText(res.getErrMsg());
					return;
				}

				// 정상
				loginApi.hideLoadingView();
				tvError.setVisibility(View.GONE);

				// On success, joining mode goes through the logout sequence. Creation mode saves
				// the new team and logs in on it directly.
				if(joinExistAccountByBusiness) {
					logoutByLoginType();
				} else {
					BizPref.Config.instance.setSubDomain(activity, domainEdit.getText().toString());
					BizPref.Config.instance.setTeamDomain(activity, buildTeamUrl(domainEdit.getText().toString()));

					BizPref.Config.instance.setSubDomainName(activity, teamNameEdit.getText().toString());
					registered = true;

					// Passes the host without a scheme. Example: "acme.ktworks.co.kr".
					loginApi.setUpgradeState(true, domainEdit.getText().toString() + tv_TeamUrl.getText().toString());

					// 새로 만들어진 도메인으로 로그인 재시도
					loginApi.loginWithEncryptedFlow(email, password, domainEdit.getText().toString());

				}
			}

		} catch (Exception e) {
			PrintLog.printException(e);
			ErrorUtils.reportException(e);
		}
	}

	/**
	 * Login type "2" first logs out of Kakao, and type "3" signs out of Google and then revokes
	 * access when a sign-in client exists. Every path, including any other type, ends in
	 * logoutAndRelogin.
	 */
	private void logoutByLoginType() {

		if("2".equals(BizPref.Config.instance.getLoginType(activity))) {
			UserManagement.getInstance().requestLogout(new LogoutResponseCallback() {
				@Override
				public void onCompleteLogout() {
					logoutAndRelogin();
				}
			});

		} else if("3".equals(BizPref.Config.instance.getLoginType(activity))) {

			if(((SelectSignTypeActivity) activity).getGoogleSignInClient() != null) {
				((SelectSignTypeActivity) activity).getGoogleSignInClient().signOut()
						.addOnCompleteListener(
								task -> {
									revokeGoogleAccess(task);
								});
			} else {
				logoutAndRelogin();
			}
		} else {
			logoutAndRelogin();
		}
	}

	/**
	 * Runs after sign-out completes, whatever the outcome of the passed task.
	 */
	private void revokeGoogleAccess(Task task) {
		((SelectSignTypeActivity) activity).getGoogleSignInClient().revokeAccess().addOnCompleteListener(task1 -> onRevokeComplete(task1));
	}


	/**
	 * The revoke task's result is not checked, so the relogin runs even if revoking fails.
	 */
	private void onRevokeComplete(Task task) {
		logoutAndRelogin();
	}

	/**
	 * Order matters here. The FCM delete request and the logout request read the user id,
	 * registration time and token from preferences, so they are sent before resetAll. The
	 * sub-domain is written after resetAll, because resetAll would otherwise erase it before the
	 * relogin.
	 */
	private void logoutAndRelogin() {
		// 로그아웃
		// FCM토큰이 있다면 삭제
		BizPref.Config pref = BizPref.Config.instance;
		// Skipped when no token is stored or in debug builds.
		if(!TextUtils.isEmpty(pref.getFcmToken(activity)) && !Conf.debugBuild) {
			msgTrSend("COLABO2_FCM_PUSH_D001");
		}

		// 실패 메세지 정보 파일 삭제
		File file = new File(activity.getFilesDir() + File.separator + "failMessageList" + ".dat");
		if (file.exists()) {
			file.delete();
		}
		// 전송 메세지 정보 파일 삭제
		file = new File(activity.getFilesDir() + File.separator + "sendingMessageList" + ".dat");
		if (file.exists()) {
			file.delete();
		}

		msgTrSend("COLABO2_LOGOUT_R001");
		((BaseActivity) activity).getCollabo().setEnabledFlag(true);

		// 설정 지움
		pref.resetAll(activity);

		// 팀 회원  가입 후  자동 로그인 처리를 위해 설정
		pref.setSubDomain(activity, domainEdit.getText().toString());

		// A fresh LoginApi is used for the relogin, separate from the field instance.
		LoginApi loginApi = new LoginApi(activity);
		loginApi.loginWithEncryptedFlow(email, password, domainEdit.getText().toString());
	}

	private String buildTeamUrl(String aDomain) {
		if(Conf.ktworksBuild) {
			return "https://" + aDomain + tv_TeamUrl.getText().toString();
		} else {
			return "https://" + aDomain + tv_TeamUrl.getText().toString();
		}
	}

	/**
	 * Builds and sends the request for the given code. Codes other than the four handled ones are
	 * ignored.
	 */
	@Override
	public void msgTrSend(String trCode) {
		try {
			if (trCode.equals("FLOW_SUB_DOM_R001")) {

				TX_FLOW_SUB_DOM_R001_REQ req = new TX_FLOW_SUB_DOM_R001_REQ(activity, trCode);
				req.setSubDom(domainEdit.getText().toString());
				comTran.sendRequest(trCode, req.getSendMessage(), true);

			} else if (trCode.equals("FLOW_SUB_DOM_C001")) {

				TX_FLOW_SUB_DOM_C001_REQ req = new TX_FLOW_SUB_DOM_C001_REQ(activity, "FLOW_SUB_DOM_C001");
				req.setUserId(email);
				req.setPwd(password);
				req.setUserNm(userName);
				req.setSubDom(domainEdit.getText().toString());
				req.setSubDomNm(teamNameEdit.getText().toString());
				req.setCpCd("");
				// May hold a spinner code such as "IT" or free text set through setHowToKnowText.
				req.setPathCd(category);
				comTran.sendRequest(trCode, req.getSendMessage(), true);

			} else if (trCode.equals("COLABO2_FCM_PUSH_D001")) {
				TX_COLABO2_FCM_PUSH_D001_REQ req = new TX_COLABO2_FCM_PUSH_D001_REQ(activity, "COLABO2_FCM_PUSH_D001");
				// Reads the user id, registration time and token from preferences, so it has to
				// run before those are reset.
				req.setUserId(BizPref.Config.instance.getUserId(activity));
				req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activity));
				req.setPushId(BizPref.Config.instance.getFcmToken(activity));
				comTran.requestTranWithProgress("COLABO2_FCM_PUSH_D001", req.getSendMessage(), false);
			}  else if(trCode.equals("COLABO2_LOGOUT_R001")) {
				TxMessage message = new TX_COLABO2_LOGOUT_R001_REQ(activity, trCode);
				comTran.sendRequest(trCode, message.getSendMessage(), false);
			}
		} catch (Exception e) {
			PrintLog.printException(e);
			ErrorUtils.reportException(e);
		}
	}

	/**
	 * Posting through a new Handler defers the change to a later pass of the calling thread's
	 * looper, so this has to be called from a looper thread such as the main thread.
	 */
	public void updateStageVisibility(boolean hide) {

		if (hide) {
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					hideRegisterStage();
				}
			});


		} else {
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					showRegisterStage();
				}

			});
		}
	}

	/**
	 * Hides the step header and the titles and moves the matching title into the action bar.
	 */
	private void hideRegisterStage() {
		ll_Stage.setVisibility(View.GONE);
		tv_TeamInfoRegister.setVisibility(View.GONE);
		tv_TeamInfoRegisterComment.setVisibility(View.GONE);
		if(joinExistAccountByBusiness) {
			((SelectSignTypeActivity) activity).setActionBarTitle(activity.getString(R.string.JOINB_A_033));
		} else {
			((SelectSignTypeActivity) activity).setActionBarTitle(activity.getString(R.string.JOINB_A_012));
		}

	}

	/**
	 * Shows the step header and the titles again and clears the action bar title.
	 */
	private void showRegisterStage() {
		ll_Stage.setVisibility(View.VISIBLE);
		tv_TeamInfoRegister.setVisibility(View.VISIBLE);
		tv_TeamInfoRegisterComment.setVisibility(View.VISIBLE);
		((SelectSignTypeActivity) activity).setActionBarTitle("");
	}

	/**
	 * Maps the spinner position to a path code and re-evaluates the button. The free-text label is
	 * hidden first and shown again only for position 16.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		text_howtoknow.setVisibility(View.GONE);
		switch (position) {
			case 0:
				// "S" is treated by updateSubmitButton as no choice made yet.
				category = "S";
				break;
			case 1:
				category = "Tax";
				break;
			case 2:
				category = "Produce";
				break;
			case 3:
				category = "Service";
				break;
			case 4:
				category = "IT";
				break;
			case 5:
				category = "Logistics";
				break;
			case 6:
				category = "Marketing";
				break;
			case 7:
				category = "Research";
				break;
			case 8:
				category = "Construct";
				break;
			case 9:
				category = "Medical";
				break;
			case 10:
				category = "Finance";
				break;
			case 11:
				category = "Consumer";
				break;
			case 12:
				category = "Public";
				break;
			case 13:
				category = "Franchise";
				break;
			case 14:
				category = "Entertain";
				break;
			case 15:
				category = "Fishing";
				break;
			// Position 16 clears category. setHowToKnowText fills it later with free
			// text. Positions above 16 keep the previous value.
			case 16:
				category = null;
				((SelectSignTypeActivity)activity).setHowToKnowVisible(true);
				text_howtoknow.setVisibility(View.VISIBLE);
				break;
		}
		updateSubmitButton();
	}

	/**
	 * Joining mode needs only a checked domain toggle. Creation mode needs both toggles checked
	 * and a category other than "S", null or empty. Example: both checked with position 3
	 * ("Service") enables the button, but position 16 keeps it disabled until setHowToKnowText
	 * supplies non-empty text.
	 */
	private void updateSubmitButton() {
		if (joinExistAccountByBusiness) {
			btn_TeamSignUpComplete.setEnabled(domainValidation.isChecked());
		} else {
			if (teamNameValidation.isChecked() && domainValidation.isChecked() && !"S".equals(category) && !TextUtils.isEmpty(category)) {
				btn_TeamSignUpComplete.setEnabled(true);
			} else {
				btn_TeamSignUpComplete.setEnabled(false);
			}
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * The free text becomes the category directly, so an empty message keeps the button disabled.
	 */
	public void setHowToKnowText(String msg) {
		text_howtoknow.setVisibility(View.VISIBLE);
		text_howtoknow.setText(msg);
		category = msg;
		updateSubmitButton();
	}

	/**
	 * Uses loginApi from onViewCreated, which is still null if setup threw before creating it.
	 */
	@Override
	public void onResume() {
		super.onResume();
		loginApi.retryBusinessCheck();
	}
}
