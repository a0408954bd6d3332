/*
 * Lets the user choose a country and type a phone number, then requests a certification number
 * with COLABO2_CRTC_R001. Creating the view logs a Firebase select-content event. The number and
 * country are pre-filled from the activity intent's Extra_Cert when it holds a phone number;
 * otherwise the default country is selected. When the server replies, the typed number and the
 * selected phone code are written into an Extra_Cert built from the fragment arguments. An
 * InputCertNoFragment is then added with that bundle.
 */
package com.brilalin.bizplay.collabo.certification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Cert;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.NationalCdUtil;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CRTC_R001_REQ;

public class InputPhoneNumberFragment extends BaseFragment
{
    private final String        logTag;
    private EditText            phoneEditText;   // 핸드폰 번호 입력
    private Spinner             countrySpinner;  // 국가 선택 스피너
    private NationalCdUtil      nationalCdUtil;  // 국가 유틸
    private Extra_Cert          certExtra;
    /**
     * Used only for the single event logged in onViewCreated.
     */
    private FirebaseAnalytics   analytics3;

    public InputPhoneNumberFragment()
    {
        logTag = "InputPhoneNumberFragment";
        setTagName(logTag);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.input_phone_number_fragment, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        /* 구글 애널리틱스 */
        analytics3 = FirebaseAnalytics.getInstance (getActivity());
        // The event records the screen name as content type and the SETTING_A_139 string as item
        // id.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, GAUtils.getActivityScreenName (getActivity ()));
        params.putString(FirebaseAnalytics.Param.ITEM_ID, getString(R.string.SETTING_A_139));
        analytics3.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        rootView = view;

        // 01. extra
        certExtra = new Extra_Cert(getActivity(), getActivity().getIntent());

        // 02. 전화번호 입력
        phoneEditText = (EditText) findRootViewById(R.id.et_MyCellPhoneNo);

        // 03. 국가 코드 스피너 / 리스트 설정
        countrySpinner = (Spinner) findRootViewById(R.id.spn_CountryCodes);

        nationalCdUtil = new NationalCdUtil(getActivity());
        // Spinner positions follow the order of nationalCdUtil.getCountryNames().
        // getSelectedPhoneCode later reads the phone code back from the selected position.
        ArrayAdapter<String> androidArr = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, nationalCdUtil.getCountryNames());

        countrySpinner.setAdapter(androidArr);

        // 04. 휴대폰 번호 입력 유효성 검사 버튼
        FormatUtil.PhoneNumTextWatcher pntw = new FormatUtil.PhoneNumTextWatcher(phoneEditText);
        // The watcher is given the same request button that step 05 attaches its click handler to.
        pntw.setButton((Button) findRootViewById(R.id.btn_RequestCertNo));
        phoneEditText.addTextChangedListener(pntw);

        // A null or empty stored number gives a blank field and the default country. Otherwise
        // both the number and the country are restored from the extras.
        if(TextUtils.isEmpty(certExtra.param.getCellphoneNo()))
        {
            phoneEditText.setText("");
            nationalCdUtil.selectDefaultCountry(countrySpinner);
        }
        else
        {
            phoneEditText.setText(certExtra.param.getCellphoneNo());
            nationalCdUtil.selectByPhoneCode(countrySpinner, certExtra.param.getCellphoneNationCd());
        }

        // 05. 인증번호 요청 버튼
        findRootViewById(R.id.btn_RequestCertNo).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The callback handles only the received reply. Moving to the next step waits for
                // the server to answer the request.
                ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter()
                {
                    @Override
                    public void msgTrRecv(String logicName, Object out)
                    {
                        super.msgTrRecv(logicName, out);

                        Bundle nextExtraBundle = getArguments();
                        Extra_Cert nextCertExtra = new Extra_Cert(getActivity(), getArguments());

                        // The field and spinner are read again when the reply arrives, and those
                        // values go into the next step's extras.
                        nextCertExtra.param.setCellphoneNo(phoneEditText.getText().toString());
                        nextCertExtra.param.setCellphoneNationCd(nationalCdUtil.getSelectedPhoneCode(countrySpinner));

                        InputCertNoFragment inputCertNoFragment = new InputCertNoFragment();
                        inputCertNoFragment.setArguments(nextExtraBundle);
                        inputCertNoFragment.setArguments(nextCertExtra.getBundle());

                        addFragmentWithOptions(getActivity(), inputCertNoFragment, true);
                    }
                });

                try
                {
                    // The number and phone code are read when the button is clicked, not when the
                    // view is created.
                    TX_COLABO2_CRTC_R001_REQ request = new TX_COLABO2_CRTC_R001_REQ(getActivity(), "COLABO2_CRTC_R001");
                    request.setUserId(BizPref.Config.instance.getUserId(getActivity()));
                    request.setRegisterDttm(BizPref.Config.instance.getRgsnDttm(getActivity()));
                    request.setPhoneNo(phoneEditText.getText().toString());
                    request.setCountryCode(nationalCdUtil.getSelectedPhoneCode(countrySpinner));

                    comTran.requestTran("COLABO2_CRTC_R001", request.getSendMessage());
                }
                catch(Exception e)
                {
                    ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
                }
            }
        });
    }
}
