/*
 * Checks a certification number typed by the user and, once the server accepts it, saves the
 * user's profile. The complete button sends COLABO2_CRTC_R002 with the number, country code and
 * typed code. On success sendCertification posts b2bccstm40 to the gateway and finishes the
 * activity with RESULT_OK; on error the mismatch group becomes visible. Tapping that group clears
 * the input, and resendCertNumber asks for a new code with COLABO2_CRTC_R001. All three requests
 * read the phone number and nation code from the fragment's arguments through Extra_Cert, so the
 * caller must supply them there.
 */
package com.brilalin.bizplay.collabo.certification;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Cert;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.NationalCdUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CRTC_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CRTC_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_b2bccstm40_REQ;
import com.brilalin.bizplay.collabo.tx.parcelable.b2bccstm38_RES;

public class InputCertNoFragment extends BaseFragment {
    private final String fragmentName = "InputCertNoFragment";

    private EditText certNoInput;
    private Button completeButton;
    private FirebaseAnalytics analytics2;

    /**
     * Builds the profile request from the b2bccstm38 parcelable in the arguments plus stored
     * configuration values. If the parcelable is missing, person is null, and the resulting
     * exception is shown through the error dialog.
     */
    private void sendCertification() {
        try {
            b2bccstm38_RES person = getArguments().getParcelable("b2bccstm38");

            ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String serviceID, Object recvMessage) {
                    super.msgTrRecv(serviceID, recvMessage);
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            });

            TX_b2bccstm40_REQ request = new TX_b2bccstm40_REQ(getActivity(), "b2bccstm40");

            request.setPortId(BizPref.Config.INSTANCE.getPtlId(getActivity()));
            request.setChannelId(BizPref.Config.INSTANCE.getChannelId(getActivity()));
            request.setUseInstitutionId(BizPref.Config.INSTANCE.getUseInttId(getActivity()));
            request.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
            request.setRegistrationDate(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));
            request.setFullName(person.getName());
            request.setSlogan(person.getSlogan());
            request.setCompanyName(person.getCompanyName());
            request.setDepartmentName(person.getDivisionName());
            request.setAddress(person.getDestinationPostalAddress());
            request.setDetailAddress(person.getDestinationDetailAddress());
            request.setCompanyPhoneCountryCode(person.getCompanyTelephoneNationCode());
            request.setCompanyPhoneNumber(person.getCompanyTelephoneNumber());

            Extra_Cert certExtras = new Extra_Cert(getActivity(), getArguments());

            request.setMobileNumber(certExtras.param.getCellphoneNo());
            // The stored nation code goes through NationalCdUtil.getCountryCodeByPhoneCode before
            // sending, whereas both CRTC requests send it unchanged.
            request.setMobileCountryCode(new NationalCdUtil(getActivity()).getCountryCodeByPhoneCode(certExtras.param.getCellphoneNationCd()));

            // Unlike the CRTC requests, this one is sent with sendServiceTran to the gw/ApiGate
            // path under the stored base URL.
            comTran.sendServiceTran(BizPref.Config.INSTANCE.getBaseUrl(getActivity()) + "gw/ApiGate", "b2bccstm40", request.getSendMessage(), true);

        } catch (Exception e) {
            ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * The ComTran and its handler are created outside the try; only building and sending the
     * request are guarded. Success only shows a message, so the user then types the new code.
     */
    private void resendCertNumber() {
        ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
            @Override
            public void msgTrRecv(String serviceID, Object AllData) {
                super.msgTrRecv(serviceID, AllData);
                UIUtils.showMessage(getActivity(), getString(R.string.SETTING_A_137));
            }
        });
        try {
            Extra_Cert certExtras = new Extra_Cert(getActivity(), getArguments());

            TX_COLABO2_CRTC_R001_REQ request = new TX_COLABO2_CRTC_R001_REQ(getActivity(), "COLABO2_CRTC_R001");

            request.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
            request.setRegisterDttm(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));

            request.setPhoneNo(certExtras.param.getCellphoneNo());
            request.setCountryCode(certExtras.param.getCellphoneNationCd());

            comTran.sendRequest("COLABO2_CRTC_R001", request.getSendMessage());
        } catch (Exception e) {
            ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    public InputCertNoFragment() {
        setTagName(fragmentName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.input_cert_no_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The analytics select-content event is logged each time the view is created, with the
        // screen name and a string resource as its fields.
        analytics2 = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, GAUtils.getActivityScreenName(getActivity()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getString(R.string.SETTING_A_139));
        analytics2.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        rootView = view;

        // The group is hidden at start and again on every submit, so it only shows after the
        // latest check fails.
        findRootViewById(R.id.ll_GroupDoNotMatchCertNo).setVisibility(View.GONE);

        UIUtils.applyTextStyle((TextView) findRootViewById(R.id.tv_doNotMatchCertNo1));
        UIUtils.applyTextStyle((TextView) findRootViewById(R.id.tv_doNotMatchCertNo2));

        certNoInput = (EditText) findRootViewById(R.id.et_CertNo);
        completeButton = (Button) findRootViewById(R.id.btn_CertComplete);
        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findRootViewById(R.id.ll_GroupDoNotMatchCertNo).setVisibility(View.GONE);

                ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String serviceID, Object recvMessage) {
                        super.msgTrRecv(serviceID, recvMessage);

                        // Only a successful check triggers the profile save, and the activity
                        // closes when that second request succeeds.
                        sendCertification();
                    }

                    @Override
                    public void msgTrError(String serviceID) throws Exception {
                        super.msgTrError(serviceID);
                        // Reveals the mismatch group, which also works as the resend control set
                        // up below.
                        findRootViewById(R.id.ll_GroupDoNotMatchCertNo).setVisibility(View.VISIBLE);
                    }
                });
                try {
                    Extra_Cert certExtras = new Extra_Cert(getActivity(), getArguments());

                    TX_COLABO2_CRTC_R002_REQ request = new TX_COLABO2_CRTC_R002_REQ(getActivity(), "COLABO2_CRTC_R002");

                    request.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
                    request.setRegisterDttm(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));

                    request.setPhoneNo(certExtras.param.getCellphoneNo());
                    request.setCountryCode(certExtras.param.getCellphoneNationCd());
                    request.setCertNo(certNoInput.getText().toString());

                    comTran.sendRequest("COLABO2_CRTC_R002", request.getSendMessage());
                } catch (Exception e) {
                    ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
                }
            }
        });

        certNoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the button at four or more characters: "123" keeps it disabled and
                // "1234" enables it. No upper length limit is checked here.
                if (TextUtils.isEmpty(s) || s.length() < 4) {
                    completeButton.setEnabled(false);
                } else {
                    completeButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findRootViewById(R.id.ll_GroupDoNotMatchCertNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field fires the watcher with an empty text, which disables the
                // button until a new code of at least four characters is typed.
                certNoInput.setText("");
                resendCertNumber();
            }
        });
    }
}
