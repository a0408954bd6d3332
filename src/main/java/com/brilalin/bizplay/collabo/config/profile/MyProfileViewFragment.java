/*
 * Shows the signed-in user's profile inside MyProfileActivity and routes the edit, phone
 * re-certification, premium notice and account deletion actions. When the view is created, a
 * current-time transaction is sent first. Its reply may carry a key: if it does, the profile read
 * request is RSA-encrypted, and if not, it is sent with plain fields. The profile reply is stored
 * in profileResponse, cached in Config and bound to the views. Row clicks check the host
 * activity's guest-required flag and the profile's edit status, then either show a toast or open
 * MyProfileUpdateFragment. Every method casts the activity to MyProfileActivity, so the fragment
 * assumes that host.
 */
package com.brilalin.bizplay.collabo.config.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.certification.CertCellPhoneActivity;
import com.brilalin.bizplay.collabo.certification.InputPhoneNumberReCertificationFragment;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Cert;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.pref.BizPref.Config;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.AES256Util;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.LogoutUtils;
import com.brilalin.bizplay.collabo.comm.util.RSAUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FCM_PUSH_D001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGOUT_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_DELETE_001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.util.Convert;

import java.util.ArrayList;

import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 내 프로필 프레그먼트.
 */
public class MyProfileViewFragment extends BaseFragment implements BizInterface {

	private final String logTag = "MyProfileViewFragment"; //로그용 태그

	/**
	 * Replaced by msgTrRecv on each profile reply and null before the first one; the click
	 * handlers read its edit status and toast text directly.
	 */
	public TX_COLABO2_USER_PRFL_R002_RES profileResponse;

	/**
	 * Assigned in onViewCreated; every request, preference read and host cast goes through it, so
	 * it is null in any method that runs before then.
	 */
	private Activity activity;

	@BindView(R.id.ivEditPhoto)
	ImageView ivEditPhoto;

	@BindView(R.id.ivMyPhoto)
	ImageView ivMyPhoto;

	@BindView(R.id.tvTitleCompanyName)
	TextView tvTitleCompanyName;

	@BindView(R.id.tvCompanyName)
	TextView tvCompanyName;

	@BindView(R.id.tvTitleTeamName)
	TextView tvTitleTeamName;

	@BindView(R.id.tvTeamName)
	TextView tvTeamName;

	@BindView(R.id.tvTitleName)
	TextView tvTitleName;

	@BindView(R.id.tvName)
	TextView tvName;

	@BindView(R.id.rlCellPhoneNo)
	RelativeLayout rlCellPhoneNo;

	@BindView(R.id.tvTitleCellPhoneNo)
	TextView tvTitleCellPhoneNo;

	@BindView(R.id.tvTitleEmail)
	TextView tvTitleEmail;

	@BindView(R.id.tvEmail)
	TextView tvEmail;

	@BindView(R.id.tvTitlePositionName)
	TextView tvTitlePositionName;

	@BindView(R.id.tvPositionName)
	TextView tvPositionName;

	@BindView(R.id.tvCompanyNo)
	TextView tvCompanyNo;

	@BindView(R.id.tvDropOutFlow)
	TextView tvDropOutFlow;

	@BindView(R.id.rlCancelPremium)
	RelativeLayout rlCancelPremium;

	@BindView(R.id.tvUserName)
	TextView tvUserName;

	@BindView(R.id.tvCellPhoneNo)
	TextView tvCellPhoneNo;

	@BindView(R.id.tvRegisterCellPhoneNo)
	TextView tvRegisterCellPhoneNo;

	@BindView(R.id.tvUsePurpose)
	TextView tvUsePurpose;

	@BindView(R.id.ll_usepurpose)
	LinearLayout ll_usepurpose;

	@BindView(R.id.rl_usepurpose)
	RelativeLayout rl_usepurpose;

	/**
	 * Filled by collectTitleViews, which appends without clearing, so the list can hold
	 * duplicates; markRequiredLabels tolerates that because it skips labels already ending in a
	 * star.
	 */
	private ArrayList<TextView> titleViews = new ArrayList<>();

	/**
	 * The toast last shown; each new toast cancels this one first so rapid taps replace the
	 * message instead of queuing several, and onDestroyView cancels it.
	 */
	private Toast currentToast;

	/**
	 * Held in a field so the delete dialog's checkbox listener can enable or disable the confirm
	 * button after the dialog is built.
	 */
	private View positiveButton;

	public MyProfileViewFragment()
	{
		super();
		// Gives BaseFragment the name this fragment is known by.
		setTagName("MyProfileViewFragment");
	}

	/**
	 * 로그아웃을 실행한다.
	 */
	private void logoutByLoginType(String loginType) {
		// Login type "2" goes through the Kakao logout callback, "3" through Google, and any other
		// value logs out directly.
		if ("2".equals(loginType)) {
			// 카카오 간편 로그인시
			UserManagement.getInstance().requestLogout(new LogoutResponseCallback() {
				@Override
				public void onCompleteLogout() {
					performLogout();
				}
			});
		} else if ("3".equals(loginType)) {
			// 구글 간편 로그인시
			GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
					.requestEmail().build();

			// A fresh client is built with the same default-sign-in options plus email, so it
			// refers to the same Google account that signed in.
			final GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(activity, gso);

			// revokeAccess runs from the signOut completion listener, which Task fires on success
			// and on failure alike, so logout proceeds even if signing out fails.
			googleSignInClient.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
				@Override
				public void onComplete(@NonNull Task<Void> task) {
					googleSignInClient.revokeAccess().addOnCompleteListener(new OnCompleteListener<Void>() {
						@Override
						public void onComplete(@NonNull Task<Void> task) {
							performLogout();
						}
					});
				}
			});
		} else {
			performLogout();
		}
	}

	/**
	 * 필수정보 입력 여부 체크
	 */
	private void checkGuestRequiredProfile() {
		try {
			PrintLog.printSingleLog("sds", "checkEnterGuestRequiredProfile // isEnterGuestRequiredProfile >> "+((MyProfileActivity)activity).isEnterGuestRequiredProfile);
			TX_COLABO2_BUY_R001_REQ tx_colabo2_BUY_r001_req = new TX_COLABO2_BUY_R001_REQ(activity, "COLABO2_BUY_R001");
			tx_colabo2_BUY_r001_req.setUserId(Config.INSTANCE.getUserId(activity));
			tx_colabo2_BUY_r001_req.setRegisterDttm(Config.INSTANCE.getRgsnDttm(activity));

			//조회
			ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
				@Override
				public void msgTrRecv(String trID, Object ut) {
					super.msgTrRecv(trID, ut);
					try {
						// The deploy list is read from preferences when the reply arrives, so it
						// reflects whatever was stored by then, not data in this reply.
						FUNC_DEPLOY_LIST sResult_object = CommonUtil.parseDeployList(Config.INSTANCE.getFuncDeployList(activity));
						PrintLog.printSingleLog("sds", "requestBuyR001 // getGUEST_INPUT_REQUIRED >> " + sResult_object.getGUEST_INPUT_REQUIRED());
						if(!TextUtils.isEmpty(sResult_object.getGUEST_INPUT_REQUIRED())){ //필수 입력모드가 시작되었을때 해당 여부를 체크한다.
							((MyProfileActivity)activity).isEnterGuestRequiredProfile = true;
							collectTitleViews();
							markRequiredLabels();
							PrintLog.printSingleLog("sds", "requestBuyR001 // isEnterGuestRequiredProfile 1 >> " + ((MyProfileActivity)activity).isEnterGuestRequiredProfile);
						}
					} catch (Exception e) {
						PrintLog.printException(e);
					}
				}
			});
			comTran.requestTran("COLABO2_BUY_R001", tx_colabo2_BUY_r001_req.getSendMessage(), true);
		} catch (Exception e){
			PrintLog.printException(e);
		}
	}

	/**
	 * 파일저장 API 요청시 saveFile 파라미터를 만드는 메소드
	 *
	 * @param saveFileName the save file name
	 * @return the save file
	 * @throws Exception the exception
	 */
	private JSONArray buildSaveFileArray(String saveFileName) throws Exception
	{
		// Wraps one file name in the array shape the save-file parameter expects; for example,
		// "a.jpg" becomes [{"SAVE_FILE_NM":"a.jpg"}].
		JSONArray jsonArray = new JSONArray();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("SAVE_FILE_NM", saveFileName);
		jsonArray.put(jsonObject);

		return jsonArray;
	}

	/**
	 * Reads profileResponse without a null check, so it must be called only from
	 * applyProfileResponse after its guard; the company phone is formatted together with its
	 * country code.
	 */
	private void bindCompanyInfo() throws Exception
	{
		tvCompanyName.setText(profileResponse.getCompanyName());
		tvTeamName.setText(profileResponse.getDeptName());
		tvPositionName.setText(profileResponse.getJobTitle());
		tvCompanyNo.setText(FormatUtil.formatPhoneNumber(profileResponse.getCompanyPhoneNo(), profileResponse.getCompanyPhoneCountryCode()));
	}

	private void bindEmail() throws Exception
	{
		tvEmail.setText(profileResponse.getEmail());
	}

	/**
	 * In guest-required mode, appends " *" to each collected title and colours only the added part
	 * red. For a title "Name" (length 4), the new text "Name *" has length 6, and the span covers
	 * 4 to 6, that is, the space and the star. applyProfileResponse calls this on every profile
	 * reply. The endsWith("*") test keeps repeat calls and duplicate list entries from adding a
	 * second star.
	 */
	private void markRequiredLabels()
	{
		try
		{
			if(((MyProfileActivity)activity).isEnterGuestRequiredProfile){ //필수 정보입력을 강제하는 경우
				for(TextView textView : titleViews){
					PrintLog.printSingleLog("sds", "textView.getText() 1 >> "+textView.getText()); //ex) 유저명
					if(!textView.getText().toString().endsWith("*")){ //* 없는 타이틀뷰만 *문자 추가한다
						String mTartget_text = textView.getText().toString() + " *"; //ex) 유저명 *
						PrintLog.printSingleLog("sds", "label >> "+mTartget_text);
						Spannable word = new SpannableString(textView.getText().toString() + " *"); //ex) 유저명 *
						word.setSpan(new ForegroundColorSpan(Color.parseColor("#fc0d1b")), textView.getText().length(), mTartget_text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

						textView.setText(word, TextView.BufferType.SPANNABLE);

						PrintLog.printSingleLog("sds", "textView.getText() 2 >> "+textView.getText());
					}
				}
			}
		}
		catch (Exception e)
		{
			PrintLog.printException(e);
		}
	}

	/**
	 * Two numbers are shown: the registered one from Config, formatted by Convert, and the
	 * profile's mobile number with its country code, formatted by FormatUtil.
	 */
	private void bindPhoneNumber() throws Exception
	{
		String sCellphoneNum = Config.INSTANCE.getCellphoneNo(activity);
		tvRegisterCellPhoneNo.setText(Convert.PhoneNum.formatPhoneNum(sCellphoneNum));
		tvCellPhoneNo.setText(FormatUtil.formatPhoneNumber(profileResponse.getMobileNo(), profileResponse.getMobileCountryCode()));
	}

	/**
	 * The name comes from Config rather than profileResponse, so it shows the current reply only
	 * because applyProfileResponse stores the name in Config before calling this.
	 */
	private void bindUserName() throws Exception
	{
		String cuserNm = Config.INSTANCE.getUserNm(activity);
		tvUserName.setText(cuserNm);
		tvName.setText(cuserNm);
	}

	/**
	 * Builds the profile query (user id, registration time, and the same user id as the search id)
	 * and encrypts it with the AES key and received public key through RSAUtil. On any failure it
	 * prints the stack trace and returns null, which the caller turns into an
	 * IllegalStateException.
	 */
	private String encryptUserInfo(SecretKey sAESKey, String puK)
	{
		try
		{
			JSONObject sendObject = new JSONObject();
			sendObject.put("USER_ID", Config.INSTANCE.getUserId(activity));
			sendObject.put("RGSN_DTTM", Config.INSTANCE.getRgsnDttm(activity));
			sendObject.put("SRCH_USER_ID", Config.INSTANCE.getUserId(activity));

			return RSAUtil.encryptJsonPayload(sendObject, sAESKey, puK);
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * The six title labels that markRequiredLabels stars; their order has no effect.
	 */
	private void collectTitleViews()
	{
		titleViews.add(tvTitleName);
		titleViews.add(tvTitleEmail);
		titleViews.add(tvTitleCellPhoneNo);
		titleViews.add(tvTitleCompanyName);
		titleViews.add(tvTitleTeamName);
		titleViews.add(tvTitlePositionName);
	}

	private void performLogout()
	{
		// Local logout is handed to LogoutUtils along with the host's collabo object.
		LogoutUtils.INSTANCE.logout(activity, ((MyProfileActivity)activity).getCollabo());
	}

	/**
	 * Puts the profile mobile number into the certification extras, keeping only its digits. The
	 * profile country code is used only when it is non-empty and at least four characters long;
	 * "KR_82" (length 5) passes, while a two-character value such as "82" falls back to "KR_82".
	 * On an exception it only logs, and the intent then goes out without these extras.
	 */
	private void putCertExtras(Intent intent)
	{
		try
		{
			Extra_Cert extra_cert = new Extra_Cert(activity);
			extra_cert.param.setCellphoneNo(Convert.getNumber(profileResponse.getMobileNo()));

			PrintLog.printSingleLog("sds", "userPrflResMsg.getCLPH_NTNL_CD() >> "+profileResponse.getMobileCountryCode());
			if(!TextUtils.isEmpty(profileResponse.getMobileCountryCode()) && (profileResponse.getMobileCountryCode().length() >= 4)){
				extra_cert.param.setCellphoneNationCd(profileResponse.getMobileCountryCode());
			}else{
				extra_cert.param.setCellphoneNationCd("KR_82");
			}
			intent.putExtras(extra_cert.getBundle());
		}
		catch (Exception e)
		{
			PrintLog.printException(e);
		}
	}

	/**
	 * Applies the profile reply in a set order. The name, email, formatted mobile number and photo
	 * URL are first written to Config. Then the photo is loaded from Config, and each bind method
	 * updates its views. Any exception stops the remaining steps and shows the shared error
	 * dialog.
	 */
	private void applyProfileResponse()
	{
		if (profileResponse == null)
		{
			return;
		}

		try
		{
			Config.INSTANCE.setUserNm(activity, profileResponse.getName());
			Config.INSTANCE.setEml(activity, profileResponse.getEmail());
			Config.INSTANCE.setProfileCellphoneNo(activity, FormatUtil.formatPhoneNumber(profileResponse.getMobileNo(), profileResponse.getMobileCountryCode()));
			Config.INSTANCE.setPrflPhoto(activity, profileResponse.getProfilePhoto());

			// Must come after setPrflPhoto, because loadProfilePhoto reads the URL from Config,
			// not from the reply.
			loadProfilePhoto();

			// 사용자 이름
			bindUserName();

			// 이메일
			bindEmail();

			// 전화번호
			bindPhoneNumber();

			// 회사 정보 관련
			bindCompanyInfo();

			// 필수값 명시
			markRequiredLabels();

			// The withdrawal entry is visible only when the secession flag is exactly "Y"; its
			// text and the phone row's visibility depend on build flags.
			tvDropOutFlow.setVisibility("Y".equals(profileResponse.getSecessionYn()) ? View.VISIBLE : View.GONE);
			tvDropOutFlow.setText(Conf.boraBuild ? R.string.SETTING_A_176 : R.string.SETTING_A_047);
			rlCellPhoneNo.setVisibility(Conf.dbfiBuild ? View.GONE : View.VISIBLE);

			// Hides the photo edit icon only in a dbfiBuild when the edit status is PART or NO;
			// other builds keep it and gate the tap in onViewClick instead.
			if(profileResponse.getEditStatus().equals("PART") || profileResponse.getEditStatus().equals("NO")){
				if(Conf.dbfiBuild){
					ivEditPhoto.setVisibility(View.GONE);
				}
			}

		} catch (Exception e)
		{
			// Any failure while binding ends here with the shared error dialog and its fixed
			// message string.
			ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
		}
	}

	/**
	 * Used both for the profile reply and after a photo update, because it always loads the URL
	 * cached in Config. The isAdded guard is needed because Glide.with(Fragment) requires an
	 * attached fragment. DATA caching keeps the downloaded original on disk, and the person icon
	 * stands in while loading and on error.
	 */
	public void loadProfilePhoto() throws Exception
	{
		if (isAdded())
		{
			Glide.with(this)
					.load(Config.INSTANCE.getPrflPhoto(activity))
					.diskCacheStrategy(DiskCacheStrategy.DATA)
					.transform(new CircleTransform(activity))
					.placeholder(R.drawable.person_icon_circle).error(R.drawable.person_icon_circle)
					.into(ivMyPhoto);
		}
	}

	/**
	 * Decides whether the photo may be changed before the host shows the image dialog. In a
	 * bgfBuild, edit status PRFL_IMG_UPDATE_OFF or NO blocks the change. Other builds block it
	 * when the launching intent carries a non-empty PRFL_IMG_UPDATE_OFF extra. A blocked tap shows
	 * the server-supplied toast text and returns.
	 */
	@OnClick(R.id.ivEditPhoto)
	public void onViewClick(View v)
	{
		try
		{
			switch (v.getId())
			{
				case R.id.ivEditPhoto: {

					if(Conf.bgfBuild){
						if(profileResponse.getEditStatus().equals("PRFL_IMG_UPDATE_OFF") || profileResponse.getEditStatus().equals("NO")){ //프로필 이미지 변경 off 인경우 UI 처리
							if (currentToast != null)
								currentToast.cancel();
							currentToast = UIUtils.CollaboToast.makeText(getActivity(), profileResponse.getToastState(), Toast.LENGTH_SHORT);
							currentToast.show();
							return;
						}
					}else{
						if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("PRFL_IMG_UPDATE_OFF"))) {
							if (currentToast != null)
								currentToast.cancel();
							currentToast = UIUtils.CollaboToast.makeText(getActivity(), profileResponse.getToastState(), Toast.LENGTH_SHORT);
							currentToast.show();
							return;
						}
					}
					((MyProfileActivity) activity).showProfileImageDialog();
					break;
				}
			}
		} catch (Exception e)
		{
			PrintLog.printException(e);
		}
	}

	/**
	 * activity must be assigned first, since every later step casts or reads through it.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		activity = getActivity();
		((MyProfileActivity) activity).getToolbar().setTitle(R.string.SETTING_A_022);

		// 디버그 빌드가 아니고 메인으로 이동하는 경우 완료 버튼 표시
		if(!Conf.debugBuild && ((MyProfileActivity)activity).isGoMain){
			PrintLog.printSingleLog("sds", "MyProfileViewFragment // onViewCreated // tv_Complete >> visible" + " // isGoMain >> "+((MyProfileActivity)activity).isGoMain);
			((MyProfileActivity)activity).displayCompleteButton(true);
		}

		// 프리미엄 해지 뷰 설정하기
		rlCancelPremium.setVisibility(View.GONE);
		if ("P".equals(Config.INSTANCE.getBusinessBuyYn(activity)))
			rlCancelPremium.setVisibility(Conf.boraBuild ? View.GONE : View.VISIBLE);

		PrintLog.printSingleLog("sds", "MyProfileViewFragment // onViewCreated // isEnterGuestRequiredProfile >> "+((MyProfileActivity)activity).isEnterGuestRequiredProfile);
		// Sent before label marking; the reply arrives later and calls markRequiredLabels again,
		// which the star check makes harmless.
		requestUserProfile();

		// If the host already knows guest input is required, titles are starred at once; otherwise
		// the server round trip in checkGuestRequiredProfile decides.
		if(((MyProfileActivity)activity).isEnterGuestRequiredProfile){
			collectTitleViews();
			markRequiredLabels(); //필수 값 여부 마킹처리
		}else{
			checkGuestRequiredProfile(); //필수 값 여부 체크
		}
	}

	/**
	 * 항목을 선택했을때의 동작을 정의한다.
	 */
	public void handleRowClick(View v)
	{
		try
		{
			MyProfileUpdateFragment targetFragment = new MyProfileUpdateFragment();
			Bundle bundle = new Bundle();

			switch (v.getId())
			{
				// In required mode the editor always opens. Otherwise, a disabled division tree
				// opens it with no edit-status check. Edit status PART or NO shows the server
				// toast. A plan other than "P" shows a fixed notice. Only then does the editor
				// open, with a limit of 30 characters.
				case R.id.rlCompanyName: // 회사명
					if(((MyProfileActivity)activity).isEnterGuestRequiredProfile){
						bundle.putBoolean("required_value", true);

						bundle.putString("field_name", getString(R.string.SETTING_A_037));
						bundle.putString("keyboard_type", "text");
						bundle.putInt("max_length", 30);
						bundle.putString("value", ((TextView) findRootViewById(R.id.tvCompanyName)).getText().toString());

						targetFragment.setArguments(bundle);

						addFragmentWithOptions(getActivity(), targetFragment, true);
					}
					else{
						if(CommonUtil.isDvsnTreeDisabled(Config.INSTANCE.getBusinessBuyYn(activity))){
							bundle.putString("field_name", getString(R.string.SETTING_A_037));
							bundle.putString("keyboard_type", "text");
							bundle.putInt("max_length", 30);
							bundle.putString("value", ((TextView) findRootViewById(R.id.tvCompanyName)).getText().toString());

							targetFragment.setArguments(bundle);

							addFragmentWithOptions(getActivity(), targetFragment, true);
							return;
						}

						if (profileResponse.getEditStatus().equals("PART") || profileResponse.getEditStatus().equals("NO")){
							if (currentToast != null)
								currentToast.cancel();
							currentToast = UIUtils.CollaboToast.makeText(getActivity(), profileResponse.getToastState(), Toast.LENGTH_SHORT);
							currentToast.show();
							return;
						}else{
							if (!"P".equals(Config.INSTANCE.getBusinessBuyYn(getActivity()))) {
								if (currentToast != null)
									currentToast.cancel();
								currentToast = UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.SETTING_A_051), Toast.LENGTH_SHORT);
								currentToast.show();
								return;
							}
							bundle.putString("field_name", getString(R.string.SETTING_A_037));
							bundle.putString("keyboard_type", "text");
							bundle.putInt("max_length", 30);
							bundle.putString("value", ((TextView) findRootViewById(R.id.tvCompanyName)).getText().toString());

							targetFragment.setArguments(bundle);

							addFragmentWithOptions(getActivity(), targetFragment, true);
						}
					}
					return;

				case R.id.rlCellPhoneNo:
					if(((MyProfileActivity)activity).isEnterGuestRequiredProfile){
						bundle.putBoolean("required_value", true);
					} else if (profileResponse.getEditStatus().equals("PART") || profileResponse.getEditStatus().equals("NO"))
					{
						if (currentToast != null)
							currentToast.cancel();
						currentToast = UIUtils.CollaboToast.makeText(getActivity(), profileResponse.getToastState(), Toast.LENGTH_SHORT);
						currentToast.show();
						return;
					}

					// Certification opens with request code 2. Because the activity starts it, the
					// result goes to the host's onActivityResult, not to this fragment.
					Intent cellIntent = new Intent(getActivity(), CertCellPhoneActivity.class);
					putCertExtras(cellIntent);

					// When a number is already shown, the extra names the re-certification
					// fragment's tag so the activity opens in re-certify mode.
					if (!TextUtils.isEmpty(tvCellPhoneNo.getText()))
						cellIntent.putExtra("fragment", new InputPhoneNumberReCertificationFragment().getTagName());
					activity.startActivityForResult(cellIntent, 2);
					return;

				case R.id.rlEmail:
					if(((MyProfileActivity)activity).isEnterGuestRequiredProfile){
						bundle.putBoolean("required_value", true);
					}else{
						if (profileResponse.getEditStatus().equals("PART") || profileResponse.getEditStatus().equals("NO"))
						{
							if (currentToast != null)
								currentToast.cancel();
							currentToast = UIUtils.CollaboToast.makeText(getActivity(), profileResponse.getToastState(), Toast.LENGTH_SHORT);
							currentToast.show();
							return;
						}
					}

					// Checked even in required mode: when the user id equals the email, the email
					// cannot be edited and a fixed notice is shown.
					if(profileResponse.getUserId().equals(profileResponse.getEmail())){
						if (currentToast != null)
							currentToast.cancel();
						currentToast = UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.SETTING_A_049), Toast.LENGTH_SHORT);
						currentToast.show();
						return;
					}

					bundle.putString("field_name", getString(R.string.SETTING_A_050));
					bundle.putString("keyboard_type", "text");
					bundle.putInt("max_length", 30);
					bundle.putString("value", ((TextView) findRootViewById(R.id.tvEmail)).getText().toString());

					targetFragment.setArguments(bundle);

					addFragmentWithOptions(getActivity(), targetFragment, true);
					return;

				case R.id.rlName://이름
					if(((MyProfileActivity)activity).isEnterGuestRequiredProfile){
						bundle.putBoolean("required_value", true);
					}else {
						// Unlike the other rows, only status NO blocks the name; PART still allows
						// it, with the name keyboard and up to 50 characters.
						if (profileResponse.getEditStatus().equals("NO")) {
							if (currentToast != null)
								currentToast.cancel();
							currentToast = UIUtils.CollaboToast.makeText(getActivity(), profileResponse.getToastState(), Toast.LENGTH_SHORT);
							currentToast.show();
							return;
						}
					}

					bundle.putString("field_name", getString(R.string.SETTING_A_031));
					bundle.putString("keyboard_type", "name");
					bundle.putInt("max_length", 50);
					bundle.putString("value", ((TextView) findRootViewById(R.id.tvName)).getText().toString());

					targetFragment.setArguments(bundle);

					addFragmentWithOptions(getActivity(), targetFragment, true);
					return;

				// The company number has no required-mode path; the raw number and its country
				// code go as value and value2, and no max_length is set.
				case R.id.rlCompanyNo:
					if (profileResponse.getEditStatus().equals("PART") || profileResponse.getEditStatus().equals("NO"))
					{
						if (currentToast != null)
							currentToast.cancel();
						currentToast = UIUtils.CollaboToast.makeText(getActivity(), profileResponse.getToastState(), Toast.LENGTH_SHORT);
						currentToast.show();
						return;
					}
					bundle.putString("field_name", getString(R.string.SETTING_A_043));
					bundle.putString("keyboard_type", "phone");
					bundle.putString("value", profileResponse.getCompanyPhoneNo());
					bundle.putString("value2", profileResponse.getCompanyPhoneCountryCode());

					targetFragment.setArguments(bundle);

					addFragmentWithOptions(getActivity(), targetFragment, true);
					return;

				case R.id.rlCancelPremium:
					// Shows only an information dialog with a single button and logs the analytics
					// event; nothing else happens here.
					new MaterialDialog.Builder(activity)
							.content(R.string.SETTING_A_046)
							.positiveText(R.string.ANOT_A_001)
							.show();
					GAUtils.logScreenEvent(activity, GAEventsConstants.MYPROFILE.cancelPremiumClickEvent);
					return;

				// The use-purpose field skips both the edit-status and required-mode checks.
				case R.id.tvUsePurpose:
					// 사용 용도
					bundle.putString("field_name", getString(R.string.SETTING_A_144));
					bundle.putString("keyboard_type", "name");
					bundle.putInt("max_length", 30);
					bundle.putString("value", ((TextView) findRootViewById(R.id.tvUsePurpose)).getText().toString());

					targetFragment.setArguments(bundle);

					addFragmentWithOptions(getActivity(), targetFragment, true);
					return;

			}

			// 팀명
			if (v.getId() == R.id.rlTeamName)
			{
				if(((MyProfileActivity)activity).isEnterGuestRequiredProfile){
					bundle.putBoolean("required_value", true);
				}else{
					if (profileResponse.getEditStatus().equals("PART") || profileResponse.getEditStatus().equals("NO"))
					{
						if (currentToast != null)
							currentToast.cancel();
						currentToast = UIUtils.CollaboToast.makeText(getActivity(), profileResponse.getToastState(), Toast.LENGTH_SHORT);
						currentToast.show();
						return;
					}
				}
				bundle.putString("field_name", getString(R.string.SETTING_A_039));
				bundle.putString("keyboard_type", "text");
				bundle.putInt("max_length", 50);
				bundle.putString("value", ((TextView) findRootViewById(R.id.tvTeamName)).getText().toString());

				targetFragment.setArguments(bundle);

				addFragmentWithOptions(getActivity(), targetFragment, true);
				return;
			}
			//직위
			if (v.getId() == R.id.rlPositionName)
			{
				if(((MyProfileActivity)activity).isEnterGuestRequiredProfile){
					bundle.putBoolean("required_value", true);
				}else{
					if (profileResponse.getEditStatus().equals("PART") || profileResponse.getEditStatus().equals("NO"))
					{
						if (currentToast != null)
							currentToast.cancel();
						currentToast = UIUtils.CollaboToast.makeText(getActivity(), profileResponse.getToastState(), Toast.LENGTH_SHORT);
						currentToast.show();
						return;
					}
				}
				bundle.putString("field_name", getString(R.string.SETTING_A_041));
				bundle.putString("keyboard_type", "text");
				bundle.putInt("max_length", 100);
				bundle.putString("value", ((TextView) findRootViewById(R.id.tvPositionName)).getText().toString());

				targetFragment.setArguments(bundle);

				addFragmentWithOptions(getActivity(), targetFragment, true);
				return;
			}

			if (v.getId() == R.id.tvDropOutFlow)
			{
				// fastbox 서브도메인에서는 회원 탈퇴 불가
				if("fastbox".equals(Config.INSTANCE.getSubDomain(activity))) {
					UIUtils.CollaboToast.makeText(activity, getString(R.string.HOME_A_063),
							Toast.LENGTH_SHORT).show();
					return;
				}

				MaterialDialog leave_dialog = new MaterialDialog.Builder(activity)
						.customView(R.layout.config_leave_dialog, true)
						.positiveText(R.string.SETTING_A_052)
						.negativeText(R.string.ANOT_A_002)
						.build();
				// The confirm button starts disabled, and the checkbox listener mirrors its
				// checked state onto it, so confirmation needs the consent box ticked.
				positiveButton = leave_dialog.getActionButton(DialogAction.POSITIVE);
				positiveButton.setEnabled(false);
				View v_dialog = leave_dialog.getCustomView();
				TextView tv_leave_description2 = v_dialog.findViewById(R.id.tv_leave_description2);
				tv_leave_description2.setVisibility(Conf.boraBuild ? View.GONE : View.VISIBLE);
				CheckBox chk_leave = v_dialog.findViewById(R.id.chk_leave);
				// 동의 체크시에만 확인 버튼 활성화
				chk_leave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
						positiveButton.setEnabled(isChecked);
					}
				});
				// 확인 클릭시 탈퇴 요청
				leave_dialog.getBuilder().onPositive(new MaterialDialog.SingleButtonCallback()
				{
					@Override
					public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
					{
						// Sends the delete transaction; its reply in msgTrRecv starts the
						// login-type-specific logout.
						msgTrSend("COLABO2_USER_DELETE_001");
					}
				});
				leave_dialog.show();
				GAUtils.logScreenEvent(activity, GAEventsConstants.MYPROFILE.cancelSecessionClickEvent);
			}
		}

		catch (Exception e)
		{
			ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
		}
	}

	/**
	 * True only when all six profile fields are non-empty; evaluation stops at the first empty
	 * one. The phone is read through the bound field, and the others through findRootViewById on
	 * the root view.
	 */
	public boolean isRequiredFieldsFilled()
	{
		return

		!TextUtils.isEmpty(((TextView) findRootViewById(R.id.tvName)).getText().toString())
				&&
				!TextUtils.isEmpty(((TextView) findRootViewById(R.id.tvEmail)).getText().toString())
				&&
				!TextUtils.isEmpty(tvCellPhoneNo.getText().toString())
				&&
				!TextUtils.isEmpty(((TextView) findRootViewById(R.id.tvCompanyName)).getText().toString())
				&&
				!TextUtils.isEmpty(((TextView) findRootViewById(R.id.tvTeamName)).getText().toString())
				&&
				!TextUtils.isEmpty(((TextView) findRootViewById(R.id.tvPositionName)).getText().toString())

				;

	}

	public void requestUserProfile()
	{
		// Starts the two-step profile read that msgTrSend builds.
		msgTrSend("COLABO2_USER_PRFL_R002");
	}

	/**
	 * Handles replies sent with this fragment as the listener. A profile reply is stored and
	 * applied. A photo update caches the new URL and reloads the image. A delete reply triggers
	 * logout. Replies to the push-token and logout transactions match no branch and are ignored.
	 */
	@Override
	public void msgTrRecv(String trID, Object ut)
	{
		try
		{
			if (trID.equals("COLABO2_USER_PRFL_R002"))
			{
				profileResponse = new TX_COLABO2_USER_PRFL_R002_RES(activity, ut, trID);
				applyProfileResponse();

			}
			else if (trID.equals("COLABO2_USER_PRFL_U002"))
			{
				TX_COLABO2_USER_PRFL_U002_RES userPrflResMsg = new TX_COLABO2_USER_PRFL_U002_RES(activity, ut, trID);
				Config.INSTANCE.setPrflPhoto(activity, userPrflResMsg.getProfilePhoto());
				loadProfilePhoto();
			}
			else if (trID.equals("COLABO2_USER_DELETE_001"))
			{
				logoutByLoginType(BizPref.Config.INSTANCE.getLoginType(activity));
			}
		}
		catch (Exception e)
		{
			ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
		}

	}

	@Override
	public void msgTrSend(String trID)
	{
		try
		{
			if (trID.equals("COLABO2_USER_PRFL_R002"))
			{
				// The profile read first asks for the current time; an anonymous adapter receives
				// that reply and then builds the real request.
				TxMessage txMessage = new TX_FLOW_CUR_TIME_R001_REQ(activity, "FLOW_CUR_TIME_R001");

				ComTran comTran = new ComTran(activity, new BizInterfaceAdapter()
				{
					@Override
					public void msgTrRecv(String trID, Object ut)
					{
						super.msgTrRecv(trID, ut);

						try
						{
							TX_FLOW_CUR_TIME_R001_RES curTimeResponse = new TX_FLOW_CUR_TIME_R001_RES(activity, ut, "FLOW_CUR_TIME_R001");
							TX_COLABO2_USER_PRFL_R002_REQ userPrflRequestMsg = new TX_COLABO2_USER_PRFL_R002_REQ(activity, "COLABO2_USER_PRFL_R002");

							// 1차 통신은 성공하였으나 공개키가 수신되지 않은 경우의 예외처리
							if (TextUtils.isEmpty(curTimeResponse.getKey()))
							{
								userPrflRequestMsg.setUserId(Config.INSTANCE.getUserId(activity));
								userPrflRequestMsg.setRgsnDttm(Config.INSTANCE.getRgsnDttm(activity));
								userPrflRequestMsg.setSrchUserId(Config.INSTANCE.getUserId(activity));
							}

							else
							{
								// AES 대칭키 생성
								SecretKey sAESKey = AES256Util.createSecretKey(curTimeResponse.getKey());
								// 회신받은 공개키로 암호화
								userPrflRequestMsg.setEncryptYn("RSA");
								// The encryption step uses the AES key derived from the received
								// key, plus that same key as the public key; a null token aborts
								// the request and shows the error dialog.
								String token = encryptUserInfo(sAESKey, curTimeResponse.getKey());
								if (token == null)
								{
									throw new IllegalStateException("profile request token is empty");
								}
								userPrflRequestMsg.setToken(token);
							}


							// The second request uses this fragment as its listener, so its reply
							// reaches msgTrRecv under COLABO2_USER_PRFL_R002.
							ComTran comTran = new ComTran(activity, MyProfileViewFragment.this);
							comTran.requestTran("COLABO2_USER_PRFL_R002", userPrflRequestMsg.getSendMessage(), true);

						} catch (Exception e)
						{
							ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
						}
					}
				});
				comTran.requestTran("FLOW_CUR_TIME_R001", txMessage.getSendMessage(), false);
			}
			else if (trID.equals("COLABO2_USER_PRFL_U002"))
			{

				// Sends the user id, the registration time and a one-entry image list from
				// buildSaveFileArray; the reply updates the cached photo URL.
				TX_COLABO2_USER_PRFL_U002_REQ userPrflUpdateRequest = new TX_COLABO2_USER_PRFL_U002_REQ(activity, trID);
				userPrflUpdateRequest.setUserId(Config.INSTANCE.getUserId(activity));
				userPrflUpdateRequest.setRegisterTime(Config.INSTANCE.getRgsnDttm(activity));
				userPrflUpdateRequest.setImageFileList(buildSaveFileArray(""));

				ComTran comTran = new ComTran(activity, this);
				comTran.requestTran(trID, userPrflUpdateRequest.getSendMessage(), true);
			} else if (trID.equals("COLABO2_USER_DELETE_001"))
			{
				// Every request identifies the caller by the stored user id and registration time;
				// deletion also names the same user id as the target.
				TX_COLABO2_USER_DELETE_001_REQ param = new TX_COLABO2_USER_DELETE_001_REQ(activity, trID);
				param.setUserId(Config.INSTANCE.getUserId(activity));
				param.setRgsnDttm(Config.INSTANCE.getRgsnDttm(activity));
				param.setSrchUserId(Config.INSTANCE.getUserId(activity));

				ComTran comTran = new ComTran(activity, this);
				comTran.requestTran(trID, param.getSendMessage());

			} else if (trID.equals("COLABO2_FCM_PUSH_D001"))
			{
				TX_COLABO2_FCM_PUSH_D001_REQ param = new TX_COLABO2_FCM_PUSH_D001_REQ(activity, trID);
				param.setUserId(Config.INSTANCE.getUserId(activity));
				param.setRgsnDttm(Config.INSTANCE.getRgsnDttm(activity));
				// The push registration to remove is identified by the FCM token held in Config.
				param.setPushId(Config.INSTANCE.getFcmToken(activity));

				ComTran comTran = new ComTran(activity, this);
				comTran.requestTran(trID, param.getSendMessage(), false);

			} else if (trID.equals("COLABO2_LOGOUT_R001"))
			{
				TX_COLABO2_LOGOUT_R001_REQ param = new TX_COLABO2_LOGOUT_R001_REQ(activity, trID);
				param.setUserId(Config.INSTANCE.getUserId(activity));
				param.setRgsnDttm(Config.INSTANCE.getRgsnDttm(activity));

				ComTran comTran = new ComTran(activity, this);
				comTran.requestTran(trID, param.getSendMessage(), false);
			}
		}

		catch (Exception e)
		{
			ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
		}
	}

	/**
	 * Cancellation needs no cleanup here.
	 */
	@Override
	public void msgTrCancel(String trID)
	{

	}

	/**
	 * Transaction errors are not acted on in this fragment.
	 */
	@Override
	public void msgTrError(String trID) throws Exception
	{

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.my_profile_view_fragment, container, false);
		// findRootViewById (the row clicks, the required-field check) reads this view.
		rootView = view;
		// Binds the @BindView fields and the @OnClick handler; this must run before onViewCreated
		// touches any bound view.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Cancels any visible toast so it does not outlive the view.
		if (currentToast != null)
			currentToast.cancel();
	}

}
