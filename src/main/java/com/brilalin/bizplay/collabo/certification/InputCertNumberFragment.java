/*
 * Takes the certification number the user types and checks it with the server; on success it
 * updates the user's profile with the phone number and closes the host activity with RESULT_OK.
 * The complete button turns on once at least four characters are entered. Tapping it sends
 * COLABO2_CRTC_R002 with the user id, registration time, and the phone number and country code
 * from the fragment arguments. If the result is not "0000" or the transaction fails, the mismatch
 * group appears. Tapping that group clears the input and asks for a new number through
 * COLABO2_CRTC_R001. Views are bound in onViewCreated, so every handler here assumes that method
 * has run.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Cert;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.NationalCdUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CRTC_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CRTC_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CRTC_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.ComUtil;

/**
 * Takes the certification number sent to the phone and verifies it.
 */

public class InputCertNumberFragment extends BaseFragment {

    /**
     * Tag passed to BaseFragment through setTagName in the constructor.
     */
    private final String logTag;
    private Button completeButton;
    private EditText certNoEditText;
    /**
     * Holds both mismatch texts. It starts hidden, is shown after a failed verification, and also
     * acts as the retry button.
     */
    private LinearLayout errorGroup;
    private TextView mismatchTextFirst;
    private TextView mismatchTextSecond;

    public InputCertNumberFragment()
    {
        logTag = "InputCertNumberFragment";
        setTagName(logTag);
    }

    /**
     * certNoEditText is only assigned in onViewCreated, so call this only after the view has been
     * created.
     */
    public void setCertNumber(String number)
    {
        certNoEditText.setText(number);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container , Bundle savedInstanceState)
    {
        View mainView = inflater.inflate(R.layout.input_cert_no_fragment, container, false);
        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // findRootViewById searches rootView, so rootView must be set before any lookup below.
        rootView = view;

        // 01. mismatch notice; tapping it clears the input and requests a new number

        errorGroup = (LinearLayout) findRootViewById(R.id.ll_GroupDoNotMatchCertNo);
        errorGroup.setVisibility(View.GONE);
        errorGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                errorGroup.setVisibility(View.GONE);
                // Clearing the text fires the TextWatcher, and the length 0 < 4 turns the complete
                // button off again.
                certNoEditText.setText("");
                // A new number goes to the same phone from the arguments. The old input is already
                // cleared, so the user types the new code from scratch.
                requestCertNumber();
            }
        });

        mismatchTextFirst = (TextView) findRootViewById(R.id.tv_doNotMatchCertNo1);
        mismatchTextSecond = (TextView) findRootViewById(R.id.tv_doNotMatchCertNo2);
        // Only the second mismatch line gets the UIUtils text style.
        UIUtils.applyTextStyle(mismatchTextSecond);

        // 02. certification number input

        certNoEditText = (EditText) findRootViewById(R.id.et_CertNo);
        certNoEditText.requestFocus();
        // The field takes focus and the keyboard opens at once, so the user can type without
        // tapping the field.
        ComUtil.softkeyboardShow(getActivity(), certNoEditText);

        certNoEditText.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // The button state follows the current length. For example, "123" keeps it off and
                // "1234" turns it on. The listener refers to completeButton, which is assigned
                // below, so it relies on no text change happening before that.
                if(TextUtils.isEmpty(s) || s.length() < 4)
                {
                    completeButton.setEnabled(false);
                }
                else
                {
                    completeButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        // 03. complete button
        completeButton = (Button) findRootViewById(R.id.btn_CertComplete);
        completeButton.setOnClickListener(new View.OnClickListener(){

            @Override public void onClick(View view)
            {
                // The callback is built first and handed to ComTran. The request itself is sent at
                // the end of this click handler.
                ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter(){

                    @Override
                    public void msgTrError(String errMessage) throws Exception
                    {
                        super.msgTrError(errMessage);
                        // A failed transaction gets the same mismatch notice as a wrong number, so
                        // tapping it still offers a retry.
                        errorGroup.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void msgTrRecv(String logicName, Object out)
                    {
                        super.msgTrRecv(logicName, out);

                        try
                        {
                            TX_COLABO2_CRTC_R002_RES res = new TX_COLABO2_CRTC_R002_RES(getActivity(), out, logicName);

                            // "0000" is the only result code treated as a match. Any other code
                            // shows the mismatch group.
                            if(res.getResultCode().equals("0000"))
                            {
                                try
                                {
                                    // After a match, the verified phone number and its country are
                                    // written to the user's profile through
                                    // COLABO2_USER_PRFL_U002.
                                    TX_COLABO2_USER_PRFL_U002_REQ request = new TX_COLABO2_USER_PRFL_U002_REQ(getActivity(), "COLABO2_USER_PRFL_U002");

                                    request.setUserId(BizPref.Config.instance.getUserId(getActivity()));
                                    request.setRegisterTime(BizPref.Config.instance.getRgsnDttm(getActivity()));

                                    Extra_Cert certExtra = new Extra_Cert(getActivity(), getArguments());

                                    request.setMobileNo(certExtra.param.getCellphoneNo());

                                    NationalCdUtil nationalCdUtil = new NationalCdUtil(getActivity());
                                    // The arguments hold a phone calling code. NationalCdUtil
                                    // turns it into the country code that the profile request
                                    // takes.
                                    request.setMobileCountryCode(nationalCdUtil.getCountryCodeByPhoneCode(certExtra.param.getCellphoneNationCd()));

                                    // The reply is not inspected. Any received message sets
                                    // RESULT_OK and finishes the activity.
                                    new ComTran(getActivity(), new BizInterfaceAdapter() {
                                        @Override
                                        public void msgTrRecv(String logicName, Object out)
                                        {
                                            super.msgTrRecv(logicName, out);

                                            getActivity().setResult(Activity.RESULT_OK);
                                            getActivity().finish();
                                        }
                                    }).sendTranWithFlag("COLABO2_USER_PRFL_U002", request.getSendMessage(), true);
                                    
                                } catch (Exception e)
                                {
                                    // If building the update fails, the exception is only logged.
                                    // The user stays on this screen with no message.
                                    PrintLog.printException(e);
                                }
                            }
                            else
                            {
                                errorGroup.setVisibility(View.VISIBLE);
                            }
                        }
                        catch(Exception e)
                        {
                            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
                        }
                    }
                });

                try
                {
                    // The request is built from the same Extra_Cert arguments later used for the
                    // profile update, so both refer to the same phone.
                    Extra_Cert certExtra = new Extra_Cert(getActivity(), getArguments());

                    TX_COLABO2_CRTC_R002_REQ request = new TX_COLABO2_CRTC_R002_REQ(getActivity(), "COLABO2_CRTC_R002");
                    request.setUserId(BizPref.Config.instance.getUserId(getActivity()));
                    request.setRegisterDttm(BizPref.Config.instance.getRgsnDttm(getActivity()));
                    request.setPhoneNo(certExtra.param.getCellphoneNo());
                    request.setCountryCode(certExtra.param.getCellphoneNationCd());
                    // The code is sent exactly as typed, with no trimming.
                    request.setCertNo(certNoEditText.getText().toString());

                    comTran.requestTran("COLABO2_CRTC_R002", request.getSendMessage());
                }
                catch(Exception e)
                {
                    ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
                }
            }
        });
    }

    /**
     * Sends COLABO2_CRTC_R001 again with the user id, registration time, and phone data from the
     * arguments. Any reply shows the SETTING_A_137 message. Errors building the request go to the
     * shared error dialog.
     */
    private void requestCertNumber()
    {
        BizInterfaceAdapter bizInterfaceAdapter = new BizInterfaceAdapter(){

            @Override
            public void msgTrRecv(String logicName, Object out)
            {
                super.msgTrRecv(logicName, out);
                UIUtils.showMessage(getActivity(), getString(R.string.SETTING_A_137));
            }
        };

        // request a new certification number
        {
            // The braces only limit the scope of comTran and request.
            ComTran comTran = new ComTran(getActivity(), bizInterfaceAdapter);

            try
            {
                Extra_Cert certExtra = new Extra_Cert(getActivity(), getArguments());
                TX_COLABO2_CRTC_R001_REQ request = new TX_COLABO2_CRTC_R001_REQ(getActivity(), "COLABO2_CRTC_R001");

                request.setUserId(BizPref.Config.instance.getUserId(getActivity()));
                request.setRegisterDttm(BizPref.Config.instance.getRgsnDttm(getActivity()));
                request.setPhoneNo(certExtra.param.getCellphoneNo());
                request.setCountryCode(certExtra.param.getCellphoneNationCd());

                comTran.requestTran("COLABO2_CRTC_R001", request.getSendMessage());
            }catch (Exception e)
            {
                ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
            }
        }
    }
}
