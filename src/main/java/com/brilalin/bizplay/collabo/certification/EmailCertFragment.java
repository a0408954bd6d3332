/*
 * Runs email confirmation for one user. It shows the target address, immediately asks the server
 * to send the certification mail, and lets the user resend it or check whether it has been
 * confirmed. Arguments choose between two modes. With an email address supplied, a confirmed check
 * reads the profile (b2bccstm38), writes it back with that address (b2bccstm40), and finishes the
 * activity with RESULT_OK. Without one, the fragment is in the login flow: it marks email
 * certification complete in preferences and logs in again with the password held by
 * EmailCertActivity. Each step continues inside the BizInterfaceAdapter callback of the previous
 * server call.
 */
package com.brilalin.bizplay.collabo.certification;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Cert;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_EMAIL_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_EMAIL_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_EMAIL_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_b2bccstm38_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_b2bccstm40_REQ;
import com.brilalin.bizplay.collabo.tx.parcelable.b2bccstm38_RES;
import com.brilalin.sws.comm.debug.PrintLog;

import org.json.JSONArray;

public class EmailCertFragment extends BaseFragment {
	private Button completeButton;
	private Extra_Cert certExtras;
	private FragmentActivity activity;
	/**
	 * Set in onViewCreated. It is true when the arguments carry no email address.
	 */
	private boolean loginFlow;
	private final String screenName = "EmailCertFragment";

	/**
	 * The tag name is what EmailCertActivity compares with its "fragment" extra, and it also
	 * serves as the transaction tag.
	 */
	public EmailCertFragment(){
		setTagName("EmailCertFragment");
	}

	/**
	 * Sends COLABO2_EMAIL_R001 with the stored user id and registration time. The response's
	 * confirmation flag decides which dialog appears.
	 */
	private void requestEmailCert(){
		try {
			TX_COLABO2_EMAIL_R001_REQ tx;
			ComTran comTran;

			// 인증 체크
			tx = new TX_COLABO2_EMAIL_R001_REQ(activity, "COLABO2_EMAIL_R001");
			tx.setUserId(BizPref.Config.instance.getUserId(activity));
			tx.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activity));
			comTran = new ComTran(activity, new BizInterfaceAdapter() {
				@Override
				public void msgTrRecv(String TrxCode, Object SvcData) {
					super.msgTrRecv(TrxCode, SvcData);
					try{
						TX_COLABO2_EMAIL_R001_RES res = new TX_COLABO2_EMAIL_R001_RES(activity, SvcData, TrxCode);

						// Only "N" counts as unconfirmed. Any other value, including null, is
						// treated as confirmed.
						if( "N".equals(res.getEmailConfYn()) ){
							MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
							builder.title(R.string.ANOT_A_000);
							builder.content(R.string.has_not_yet_been_email_certified);
							builder.positiveText(R.string.ANOT_A_001);
							builder.show();
						} else{
							// 이메일 인증 완료
							MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
							builder.title(R.string.ANOT_A_000);
							builder.content(R.string.has_been_email_certified);
							builder.positiveText(R.string.ANOT_A_001).onPositive(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
									if( loginFlow ){
										try{
											// Certification is recorded as "Y" in preferences
											// before the encrypted login is retried with the
											// stored user id and sub-domain.
											BizPref.Config.instance.setEmailCertComplete(activity, "Y");
											LoginApi api = new LoginApi(activity);
											api.setAutoRetry(true);
											api.loginWithEncryptedFlow(BizPref.Config.instance.getUserId(activity),
													((EmailCertActivity)getActivity()).getPassword(), BizPref.Config.instance.getSubDomain(activity));
										} catch(Exception e){
											ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
										}
									} else{
										queryCertInfo();
									}
								}
							}).cancelable(false).show();
						}
					} catch(Exception e){
						ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
					}
				}
			});
			comTran.msgTrSend("COLABO2_EMAIL_R001", tx.getSendMessage(), false);
		} catch(Exception e){
			ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
		}
	}

	/**
	 * Requests that the certification mail be sent (COLABO2_EMAIL_C001). isShowDialog is false for
	 * the automatic send on view creation and true for the resend button.
	 */
	private void requestEmailReSend(boolean isShowDialog){
		try{
			TX_COLABO2_EMAIL_C001_REQ tx;
			ComTran comTran;

			PrintLog.printSingleLog("sds", "requestEmailReSend >> ");
			// The complete button stays disabled until the send response arrives, so a check
			// cannot be made while the mail is still being requested.
			completeButton.setEnabled(false);

			// 이메일 재전송
			tx = new TX_COLABO2_EMAIL_C001_REQ(activity, "COLABO2_EMAIL_C001");
			tx.setUserId(BizPref.Config.instance.getUserId(activity));
			tx.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activity));
			tx.setUserNm(BizPref.Config.instance.getUserNm(activity));
			comTran = new ComTran(activity, new BizInterfaceAdapter() {
				@Override
				public void msgTrRecv(String TrxCode, Object SvcData) {
					super.msgTrRecv(TrxCode, SvcData);
					// The button is re-enabled for any response, before the optional success
					// dialog.
					completeButton.setEnabled(true);
					if (isShowDialog) {
						MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
						builder.title(R.string.ANOT_A_000);
						builder.content(R.string.success_send_email_alert);
						builder.positiveText(R.string.ANOT_A_001);
						builder.show();
					}
				}
			});

			comTran.msgTrSend("COLABO2_EMAIL_C001", tx.getSendMessage(), false);
		} catch(Exception e){
			ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
		}
	}

	/**
	 * Fetches the user's profile through the gateway URL built from the stored base URL. Only a
	 * response coded "b2bccstm38" moves on to submitCertInfo.
	 */
	private void queryCertInfo() {
		try {
			ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
				@Override
				public void msgTrRecv(String TrxCode, Object SvcData) {
					super.msgTrRecv(TrxCode, SvcData);

					if (TrxCode.equals("b2bccstm38")) {
						// The service data is expected to be a JSONArray for this transaction
						// code.
						b2bccstm38_RES result = new b2bccstm38_RES((JSONArray) SvcData);
						submitCertInfo(result);
					}
				}
			});

			TX_b2bccstm38_REQ tx = new TX_b2bccstm38_REQ(activity, "b2bccstm38");
			tx.setUserId(BizPref.Config.instance.getUserId(activity));
			tx.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activity));
			tx.setUseInttId(BizPref.Config.instance.getUseInttId(activity));
			tx.setPtlId(BizPref.Config.instance.getPtlId(activity));
			tx.setChnlId(BizPref.Config.instance.getChannelId(activity));

			comTran.sendServiceTran(BizPref.Config.INSTANCE.getBaseUrl(activity) + "gw/ApiGate", "b2bccstm38", tx.getSendMessage(), true);
		} catch (Exception e) {
			ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
		}
	}


	/**
	 * Copies each profile field from the b2bccstm38 response into a b2bccstm40 update. Any
	 * response then closes the activity with RESULT_OK, whatever its contents.
	 */
	private void submitCertInfo(b2bccstm38_RES certInfo) {
		try {
			ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
				@Override
				public void msgTrRecv(String TrxCode, Object SvcData) {
					super.msgTrRecv(TrxCode, SvcData);

					getActivity().setResult(Activity.RESULT_OK);
					getActivity().finish();
				}
			});

			TX_b2bccstm40_REQ tx = new TX_b2bccstm40_REQ(activity, "b2bccstm40");

			tx.setPortId(BizPref.Config.instance.getPtlId(activity));
			tx.setChannelId(BizPref.Config.instance.getChannelId(activity));
			tx.setUseInstitutionId(BizPref.Config.instance.getUseInttId(activity));
			tx.setUserId(BizPref.Config.instance.getUserId(activity));
			tx.setRegistrationDate(BizPref.Config.instance.getRgsnDttm(activity));

			// 서버로부터 받은 값
			tx.setCompanyName(certInfo.getCompanyName());
			tx.setDepartmentName(certInfo.getDivisionName());
			tx.setJobLevelName(certInfo.getJobClassificationName());
			tx.setEmail(certInfo.getEmail());
			tx.setMobileNumber(certInfo.getPhoneNumber());
			tx.setMobileCountryCode(certInfo.getCompanyTelephoneNationCode());
			tx.setFaxNumber(certInfo.getFaxNumber());
			tx.setFaxCountryCode(certInfo.getFaxNationCode());
			tx.setPostalCode(certInfo.getDestinationZipCode());
			tx.setAddress(certInfo.getDestinationPostalAddress());
			tx.setDetailAddress(certInfo.getDestinationDetailAddress());
			tx.setFullName(certInfo.getName());
			tx.setSlogan(certInfo.getSlogan());
			// This second setEmail replaces the profile email set above with the address passed in
			// the arguments.
			tx.setEmail(new Extra_Cert(getActivity(), getArguments()).param.getEmailAddress());

			comTran.sendServiceTran(BizPref.Config.INSTANCE.getBaseUrl(activity) + "gw/ApiGate", "b2bccstm40", tx.getSendMessage(), true);
		}	catch (Exception e)	{
			ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
		}
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.email_cert_fragment, container, false);
        return rootView;
    }

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Cached here and used by the request methods, so those run only after this point.
		activity = getActivity();
		// Assigned to the inherited field before the findRootViewById lookups below.
		rootView = view;
		// 이메일 주소 처리
		TextView txEmail = (TextView)findRootViewById(R.id.tv_Email);
		certExtras = new Extra_Cert(getActivity(), getArguments());
		// A non-empty argument email selects the profile-update mode. Otherwise the value stored
		// by getFlowAccountCertStep is displayed and the login flow is used.
		if( !TextUtils.isEmpty(certExtras.param.getEmailAddress())){
			txEmail.setText(certExtras.param.getEmailAddress());
			loginFlow = false;
		} else{
			txEmail.setText(BizPref.Config.instance.getFlowAccountCertStep(activity));
			loginFlow = true;
		}

		completeButton = (Button) findRootViewById(R.id.btn_EmailCertComplete);
		// Sends the certification mail right away without a dialog, and disables the complete
		// button until it is answered.
		requestEmailReSend(false);

		// 이메일 인증 확인요청
		completeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				requestEmailCert();
				// The event is logged on the tap, before the server has answered.
				GAUtils.logScreenEvent(getActivity(), GAEventsConstants.EMAIL_AUTH.successEvent);
			}
		});

		// 이메일 재전송 버튼
		findRootViewById(R.id.btn_RequestEmailReSend).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				requestEmailReSend(true);
				GAUtils.logScreenEvent(getActivity(), GAEventsConstants.EMAIL_AUTH.resendAuthMailEvent);
			}
		});
		GAUtils.logScreenEventStub(getActivity(), GAEventsConstants.EMAIL_AUTH.screenName);
	}
}
