/*
 * Second step of team sign-up: it collects a team name and a letters-and-digits team domain, then
 * submits them with the credentials passed in the fragment arguments. ButterKnife binds the views,
 * onViewCreated wires the two input rows, and one shared toggle listener enables the complete
 * button only while both validation toggles are checked. Tapping the button shows a loading view
 * and sends the FLOW_SUB_DOM_C001 request. The response callback hides the loading view, then
 * either shows the server error or stores the domain settings and opens the completion screen.
 * updateStageVisibility is a public entry point that shows or hides the step header.
 */
package com.brilalin.bizplay.collabo.sign;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_C001_RES;
import com.brilalin.bizplay.collabo.upgrade.UpgradeActivity;
import com.brilalin.bizplay.collabo.upgrade.UpgradeCompleteActivity;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.ComUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TeamDomainSignUpFragment extends Fragment
{
	public static final String TAG = "TeamDomainSignUpFragment";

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

	@BindView(R.id.text_warning)
	TextView text_warning;

	@BindView(R.id.sp_SubscriptionPath)
	Spinner sp_SubscriptionPath;

	@BindView(R.id.create_account_level_1)
	TextView create_account_level_1;//회원가입

	@BindView(R.id.create_account_level_1_active)
	TextView create_account_level_1_active;

	@BindView(R.id.create_account_level_2)
	TextView create_account_level_2;//팀링크생성

	@BindView(R.id.create_account_level_2_active)
	TextView create_account_level_2_active;

	@BindView(R.id.text_howtoknow)
	TextView text_howtoknow;

	@BindView(R.id.tv_TeamUrl)
	TextView tv_TeamUrl;

	/**
	 * Created in onViewCreated from the host activity; onResume, the click handler and the
	 * response callback all use it, so they rely on view setup having completed.
	 */
	private LoginApi loginApi = null;

	/**
	 * Returned by ButterKnife.bind and set to null after unbinding, because the binding throws if
	 * unbind runs a second time.
	 */
	private Unbinder unbinder;

	/**
	 * Inner EditTexts of the two included input rows, looked up in the setup methods rather than
	 * bound by annotation.
	 */
	private EditText teamNameInput;
	private EditText teamDomainInput;

	/**
	 * Validation toggles of the two rows; their combined checked state decides whether the
	 * complete button is enabled.
	 */
	private ToggleButton teamNameValidation;
	private ToggleButton teamDomainValidation;

	/**
	 * Read from the fragment arguments NAME, EMAIL and PWD and sent unchanged as user name, user
	 * id and password.
	 */
	private String teamName;
	private String email;
	private String password;

	/**
	 * Domain text captured just before each edit, so a rejected edit can be rolled back to it.
	 */
	private String previousDomainText = "";

	@OnClick({R.id.btn_TeamSignUpComplete})
	public void onViewClick(View view){
		switch (view.getId()){
			case R.id.btn_TeamSignUpComplete:
				// submitSignUp hides this loading view again when the response arrives or when an
				// exception is caught.
				loginApi.showLoadingView();
				submitSignUp();
				break;
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.team_domain_register_fragment, container, false);

		// Fills the @BindView fields through the generated binding; the returned Unbinder is
		// released in onDestroyView.
		unbinder = ButterKnife.bind(this, root);

		return root;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Hides the soft keyboard that may still be open for the team name field.
		if (teamNameInput != null)
			ComUtil.softkeyboardHide(activity, teamNameInput);

		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		loginApi.retryBusinessCheck();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// Any exception here is only logged, so a failure part-way leaves the later steps undone,
		// including the creation of loginApi.
		try {
			setupTeamNameInput();
			setupTeamDomainInput();

			// Keys missing from the arguments give null values.
			teamName = getArguments().getString("NAME");
			email = getArguments().getString("EMAIL");
			password = getArguments().getString("PWD");

			// Step indicator: step 1 is shown in its plain style and step 2 in its active style.
			create_account_level_1.setVisibility(View.VISIBLE);
			create_account_level_1_active.setVisibility(View.GONE);
			create_account_level_2.setVisibility(View.GONE);
			create_account_level_2_active.setVisibility(View.VISIBLE);

			// The subscription-path spinner and its label are not used in this step.
			sp_SubscriptionPath.setVisibility(View.GONE);
			text_howtoknow.setVisibility(View.GONE);

			activity = getActivity();
			loginApi = new LoginApi((FragmentActivity) activity);

			// When Conf.boraBuild is set, the displayed suffix changes to match the host that
			// buildTeamUrl uses.
			if(Conf.boraBuild){
				tv_TeamUrl.setText(".workspace-alt.example");
			}
		}catch (Exception e){
			PrintLog.printException(e);
		}
	}

	private void setupTeamNameInput()throws Exception
	{
		// Both rows inflate the same included layout, so the same child ids are looked up within
		// each row's own root.
		teamNameValidation = inc_edittext_team_name.findViewById(R.id.tbtn_Validation);
		teamNameValidation.setOnCheckedChangeListener(new validationCheckedChanged());

		teamNameInput = inc_edittext_team_name.findViewById(R.id.editText);
		teamNameInput.setHint(R.string.JOINB_A_027);
		teamNameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
		teamNameInput.setFocusable(true);

		// Tints the field background gray; SRC_IN keeps the drawable's shape and replaces its
		// colour.
		Drawable bg = teamNameInput.getBackground();
		bg.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);

		new UIUtils.Validation(inc_edittext_team_name).applyTeamNameRule();
		teamNameInput.setText("");
	}

	private void setupTeamDomainInput() throws Exception
	{
		teamDomainValidation = inc_edittext_team_domain.findViewById(R.id.tbtn_Validation);
		teamDomainValidation.setOnCheckedChangeListener(new validationCheckedChanged());

		teamDomainInput = inc_edittext_team_domain.findViewById(R.id.editText);
		teamDomainInput.setHint(R.string.JOINB_A_028);
		teamDomainInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		teamDomainInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Runs before every change, including the rollback setText below, so it holds the
				// text as it was before the current edit.
				previousDomainText = s.toString();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// only letters and digits are allowed; otherwise restore the previous text
				if (s.length() > 0) {
					// An empty field skips this check. For example, "team1" matches and is kept,
					// but typing "-" to make "team1-" fails, so the field is set back to "team1".
					// The rollback re-enters this watcher with text that matches, so it does not
					// loop.
					Pattern pattern = Pattern.compile("^[a-zA-Z0-9]+$");
					Matcher matcher = pattern.matcher(s);

					if (matcher.matches())
						return;
					else
						teamDomainInput.setText(previousDomainText);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// The empty setText after this passes the watcher, because empty text is not checked.
		new UIUtils.Validation(inc_edittext_team_domain).applyDomainRule();
		teamDomainInput.setText("");
	}

	/**
	 * Called through updateStageVisibility. It casts the activity to SelectSignTypeActivity, so it
	 * needs that host, and sets the title to the JOINB_A_012 string.
	 */
	private void hideStage()
	{
		ll_Stage.setVisibility(View.GONE);

		tv_TeamInfoRegister.setVisibility(View.GONE);
		tv_TeamInfoRegisterComment.setVisibility(View.GONE);

		((SelectSignTypeActivity) activity).setActionBarTitle(activity.getString(R.string.JOINB_A_012));
	}

	/**
	 * Reverse of hideStage: shows the header views and clears the action bar title.
	 */
	private void showStage()
	{
		ll_Stage.setVisibility(View.VISIBLE);

		tv_TeamInfoRegister.setVisibility(View.VISIBLE);
		tv_TeamInfoRegisterComment.setVisibility(View.VISIBLE);

		((SelectSignTypeActivity) activity).setActionBarTitle("");
	}

	/**
	 * Posting to a new Handler on the calling thread's looper runs the change after the current
	 * message finishes, not right away. The calling thread must have a looper.
	 */
	public void updateStageVisibility(boolean hide)
	{
		if (hide) {
			new Handler().post(() -> hideStage());
		} else {
			new Handler().post(() -> showStage());
		}
	}




	/**
	 * Attached to both toggles. On any change it rechecks both, so for example name checked and
	 * domain unchecked leaves the button disabled.
	 */
	private class validationCheckedChanged implements CompoundButton.OnCheckedChangeListener
	{
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
		{
			if (teamNameValidation.isChecked() && teamDomainValidation.isChecked())
				btn_TeamSignUpComplete.setEnabled(true);
			else
				btn_TeamSignUpComplete.setEnabled(false);
		}
	}




	/**
	 * Sends the request asynchronously through ComTran; the result arrives in msgTrRecv.
	 */
	private void submitSignUp()
	{
		try {
			TX_FLOW_SUB_DOM_C001_REQ req = new TX_FLOW_SUB_DOM_C001_REQ(activity, "FLOW_SUB_DOM_C001");
			req.setUserId(email);
			req.setPwd(password);
			req.setUserNm(teamName);
			// The domain is sent as SubDom and the typed team name as SubDomNm, while the NAME
			// argument goes to UserNm.
			req.setSubDom(teamDomainInput.getText().toString());
			req.setSubDomNm(teamNameInput.getText().toString());
			new ComTran(activity, new BizInterfaceAdapter() {
				@Override
				public void msgTrRecv(String TxNo, Object item) {
					super.msgTrRecv(TxNo, item);
					try {
						loginApi.hideLoadingView();

						TX_FLOW_SUB_DOM_C001_RES res = new TX_FLOW_SUB_DOM_C001_RES(activity, item, TxNo);
						// Error code "0000" is the only success value. Any other code shows the
						// server's message in a dialog and leaves the fragment in place.
						boolean isSuccess = res.getErrCd().equals("0000");

						if (!isSuccess) {
							new MaterialDialog.Builder(activity)
									.title(R.string.ANOT_A_000)
									.content(res.getErrMsg())
									.positiveText(R.string.ANOT_A_001)
									.show();
						} else {
							// Stores the bare domain, the full URL from buildTeamUrl and the typed
							// team name.
							BizPref.Config config = BizPref.Config.instance;
							config.setSubDomain(activity, teamDomainInput.getText().toString());
							config.setTeamDomain(activity, buildTeamUrl(teamDomainInput.getText().toString()));
							config.setSubDomainName(activity, teamNameInput.getText().toString());

							Intent intent = new Intent(activity, UpgradeCompleteActivity.class);
							// If the email matches the stored user id and the password is empty,
							// the account is already signed in and only NEW_ACCOUNT false is
							// passed. Otherwise the credentials go to the completion screen and
							// the NAME argument is saved as the user name.
							if (email.equals(config.getUserId(activity))
									&& TextUtils.isEmpty(password)) {
								intent.putExtra("NEW_ACCOUNT", false);
							} else {
								intent.putExtra("NEW_ACCOUNT", true);
								intent.putExtra("USER_ID", email);
								intent.putExtra("USER_PW", password);
								config.setUserNm(activity, teamName);
							}

							intent.putExtra("TEAM_DOMAIN", teamDomainInput.getText().toString());
							// Finishes both this host activity and UpgradeActivity.currentActivity
							// so that neither stays behind the completion screen.
							// UpgradeActivity.currentActivity must be set.
							startActivity(intent);
							activity.finish();
							UpgradeActivity.currentActivity.finish();
						}
					} catch (Exception e) {
						// Failures while parsing the response or navigating are logged, and the
						// loading view is hidden.
						PrintLog.printException(e);
						loginApi.hideLoadingView();
					}
				}
			}).sendRequest("FLOW_SUB_DOM_C001", req.getSendMessage(), Boolean.TRUE);
		}catch (Exception e){
			PrintLog.printException(e);
			loginApi.hideLoadingView();
		}
	}

	private String buildTeamUrl(String domain){
		return Conf.boraBuild ?
				"https://" + domain + ".workspace-alt.example":
				"https://" + domain + ".teamspace.example";
    }
}
