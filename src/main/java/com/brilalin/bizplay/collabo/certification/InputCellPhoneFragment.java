/*
 * Collects a mobile number and its country dialing code, then either requests a certification
 * number or updates the user's profile directly. onViewCreated asks for the country list with
 * COLABO2_NTNL_R001. msgTrRecv fills nationalCodeItems, builds the spinner labels and preselects a
 * country from a previously saved number or from the device locale. The request button then
 * branches: in debug builds, or when the selected dialing code is not 82, it sends
 * COLABO2_USER_PRFL_U002 and finishes the activity with RESULT_OK. For 82 it asks for
 * confirmation, sends COLABO2_CRTC_R001 and pushes InputCertNumberFragment with the number and
 * code in its arguments. Every lookup by spinner position indexes nationalCodeItems, so the list
 * and the spinner adapter must stay in the same order.
 */
package com.brilalin.bizplay.collabo.certification;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.NationalCodeItem;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Cert;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CRTC_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_NTNL_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_NTNL_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.util.ComUtil;

import java.util.ArrayList;
import java.util.Locale;

public class InputCellPhoneFragment extends BaseFragment implements BizInterface {
    /**
     * Tag name registered through setTagName in the constructor, so transactions can find this
     * fragment by tag.
     */
    private final String fragmentName = "InputCellPhoneFragment";

    private Activity activity;

    /**
     * Built from the host activity's intent in onViewCreated; its param supplies a previously
     * saved number and nation code used to prefill the form.
     */
    private Extra_Cert certExtras;

    private EditText cellPhoneInput;
    private Spinner countryCodeSpinner;

    /**
     * Filled only when the country-list reply arrives and null until then; an index lookup in the
     * click handler before that throws inside its try and ends in the error dialog.
     */
    private ArrayList<NationalCodeItem> nationalCodeItems;
    private Button requestCertButton;

    /**
     * Builds one spinner label per item as the abbreviation followed by the name in the
     * dialing-code slot, e.g. abbreviation KR and name 82 give "KR (+82)". Labels keep the list's
     * order, so a spinner position maps straight back to nationalCodeItems. If an exception
     * occurs, the error is shown and only the labels built so far are returned.
     */
    private ArrayList<String> buildCountryLabels() {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            for (int i = 0; i < nationalCodeItems.size(); i++) {
                arrayList.add(String.format("%s (+%s)",
                        nationalCodeItems.get(i).getAbbreviation(), nationalCodeItems.get(i).getName()));
            }
        } catch (Exception e) {
            ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
        return arrayList;
    }

    public InputCellPhoneFragment() {
        setTagName(fragmentName);
    }

    /**
     * Selects the first item whose code equals the device locale's upper-cased country, such as
     * "KR", and stops there. If nothing matches, the spinner keeps its current selection. Any
     * exception, including one from a null list, is swallowed.
     */
    public void selectCountryByLocale(Spinner spinner) {
        try {
            String country = Locale.getDefault().getCountry().toUpperCase();
            PrintLog.printSingleLog("sds", "mNationalCodeList.size() >> " + nationalCodeItems.size());
            for (int i = 0; i < nationalCodeItems.size(); i++) {
                PrintLog.printSingleLog("sds", i + ") country >> " + country + " // getNTNL_CD  >> " + nationalCodeItems.get(i).getCode());
                if (country.equals(nationalCodeItems.get(i).getCode())) {
                    spinner.setSelection(i);
                    break;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Same first-match search as selectCountryByLocale, but against a supplied code. A null
     * codeValue throws inside the try and is ignored, leaving the selection unchanged.
     */
    public void selectCountryByCode(Spinner spinner, String codeValue) {
        try {
            PrintLog.printSingleLog("sds", "mNationalCodeList.size() >> " + nationalCodeItems.size());
            for (int i = 0; i < nationalCodeItems.size(); i++) {
                PrintLog.printSingleLog("sds", i + ") codeValue >> " + codeValue + " // getNTNL_CD  >> " + nationalCodeItems.get(i).getCode());
                if (codeValue.equals(nationalCodeItems.get(i).getCode())) {
                    spinner.setSelection(i);
                    break;
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * Only COLABO2_NTNL_R001 is built here, from the stored user id and registration timestamp.
     * Passing this fragment to ComTran routes the reply back to this fragment's msgTrRecv.
     */
    @Override
    public void msgTrSend(String serviceID) {
        try {
            if (serviceID.equals("COLABO2_NTNL_R001")) {
                TX_COLABO2_NTNL_R001_REQ request = new TX_COLABO2_NTNL_R001_REQ(activity, "COLABO2_NTNL_R001");

                request.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
                request.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(activity));

                ComTran comTran = new ComTran(activity, this);
                comTran.sendRequestWithOption(serviceID, request.getSendMessage(), false);
            }
        } catch (Exception e) {
            ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    @Override
    public void msgTrRecv(final String trCode, Object trObject) {
        try {
            if (trCode.equals("COLABO2_NTNL_R001")) {
                TX_COLABO2_NTNL_R001_RES response = new TX_COLABO2_NTNL_R001_RES(activity, trObject, trCode);

                // The list is replaced before the adapter is built from it, so the labels and the
                // items share one order.
                nationalCodeItems = new NationalCodeItem().loadItems(response.getNtnlRec());
                ArrayAdapter<String> countryNameAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, buildCountryLabels());
                countryCodeSpinner.setAdapter(countryNameAdapter);

                // A saved number means an existing entry is being changed, so the number is
                // prefilled and its stored nation code picks the country. Otherwise the field is
                // cleared and the country is guessed from the locale.
                if (!TextUtils.isEmpty(certExtras.param.getCellphoneNo())) {
                    PrintLog.printSingleLog("sds", "getCellPhoneNo not empty >> " + certExtras.param.getCellphoneNo());
                    cellPhoneInput.setText(certExtras.param.getCellphoneNo());

                    selectCountryByCode(countryCodeSpinner,certExtras.param.getCellphoneNationCd());
                } else {
                    PrintLog.printSingleLog("sds", "getCellPhoneNo empty >> " + certExtras.param.getCellphoneNo());
                    cellPhoneInput.setText("");

                    selectCountryByLocale(countryCodeSpinner);
                }

                // Focus and the soft keyboard are given to the number field only after the list is
                // ready, so the user can type at once.
                cellPhoneInput.requestFocus();
                ComUtil.softkeyboardShow(activity, cellPhoneInput);

            }
        } catch (Exception e) {
            ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    @Override
    public void msgTrError(String serviceID) throws Exception {
    }

    @Override
    public void msgTrCancel(String serviceID) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.input_cellphone_fragment, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The country request is sent before the views below are looked up. msgTrRecv writes to the
     * spinner and the input field, so it depends on the reply being delivered after this method
     * has assigned them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        activity = getActivity();

        // Extras come from the activity's intent here, while the success path further down reads
        // the fragment's arguments instead.
        certExtras = new Extra_Cert(activity, activity.getIntent());

        msgTrSend("COLABO2_NTNL_R001");

        requestCertButton = (Button)findRootViewById(R.id.btn_RequestCertNo);
        cellPhoneInput = (EditText)findRootViewById(R.id.et_MyCellPhoneNo);
        countryCodeSpinner = (Spinner)findRootViewById(R.id.spn_CountryCodes);

        // The formatting watcher is handed the same request button found above, along with the
        // input it watches.
        FormatUtil.PhoneNumTextWatcher phoneNumTextWatcher = new FormatUtil.PhoneNumTextWatcher(cellPhoneInput);
        phoneNumTextWatcher.setButton((Button)findRootViewById(R.id.btn_RequestCertNo));

        cellPhoneInput.addTextChangedListener(phoneNumTextWatcher);
        requestCertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The keyboard is hidden before any dialog or request starts.
                    ComUtil.softkeyboardHide(activity, cellPhoneInput);


                    // Debug builds skip the certification step and always take the direct
                    // profile-update path, whatever country is selected.
                    if(Conf.debugBuild)
                    {
                        TX_COLABO2_USER_PRFL_U002_REQ request = new TX_COLABO2_USER_PRFL_U002_REQ(getActivity(), "COLABO2_USER_PRFL_U002");

                        request.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
                        request.setRegisterTime(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));

                        request.setMobileNo(cellPhoneInput.getText().toString());
                        request.setMobileCountryCode(nationalCodeItems.get(countryCodeSpinner.getSelectedItemPosition()).getName());

                        // The activity closes with RESULT_OK only when the profile update reply
                        // succeeds.
                        ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter()
                        {
                            @Override
                            public void msgTrRecv(String serviceID, Object recvMessage)
                            {
                                super.msgTrRecv(serviceID, recvMessage);

                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        });
                        comTran.sendRequestWithOption("COLABO2_USER_PRFL_U002", request.getSendMessage(), true);
                    }
                    else
                    {
                        // Numbers with country code 82 get a certification number first; others update the profile directly
                        if("82".equals(nationalCodeItems.get(countryCodeSpinner.getSelectedItemPosition()).getName())) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            // The message shows the string resource in bold, then the selected
                            // country in the same form as the spinner label, followed by the typed
                            // number. With setCancelable(false) the user must choose one of the
                            // two buttons.
                            builder.setMessage(Html.fromHtml("<strong>" + getString(R.string.SETTING_A_128) + "</strong><br><br>" + nationalCodeItems.get(countryCodeSpinner.getSelectedItemPosition()).getAbbreviation() +" (+"+nationalCodeItems.get(countryCodeSpinner.getSelectedItemPosition()).getName()+")  "+ cellPhoneInput.getText().toString()))
                                .setCancelable(false)
                                .setPositiveButton(R.string.ANOT_A_001, new DialogInterface.OnClickListener() {
                                    // Requests a certification number for the typed number and the
                                    // selected dialing code. The server reply, not this button
                                    // press, moves the flow on.
                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            TX_COLABO2_CRTC_R001_REQ request = new TX_COLABO2_CRTC_R001_REQ(activity, "COLABO2_CRTC_R001");
                                            request.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
                                            request.setRegisterDttm(BizPref.Config.INSTANCE.getRgsnDttm(activity));
                                            request.setPhoneNo(cellPhoneInput.getText().toString());
                                            request.setCountryCode(nationalCodeItems.get(countryCodeSpinner.getSelectedItemPosition()).getName());

                                            ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                                                @Override
                                                public void msgTrRecv(String serviceID, Object recvMessage) {
                                                    super.msgTrRecv(serviceID, recvMessage);
                                                    UIUtils.CollaboToast.makeText(activity, getString(R.string.SETTING_A_127), Toast.LENGTH_SHORT).show();
                                                    // On success a toast is shown, then arguments for
                                                    // InputCertNumberFragment are built from this
                                                    // fragment's arguments with the number and dialing
                                                    // code added.
                                                    Bundle bundle = getArguments();

                                                    Extra_Cert certExtras = new Extra_Cert(activity, getArguments());
                                                    certExtras.param.setCellphoneNo(cellPhoneInput.getText().toString());
                                                    certExtras.param.setCellphoneNationCd(nationalCodeItems.get(countryCodeSpinner.getSelectedItemPosition()).getName());

                                                    InputCertNumberFragment inputCertNumberFragment = new InputCertNumberFragment();
                                                    inputCertNumberFragment.setArguments(bundle);
                                                    inputCertNumberFragment.setArguments(certExtras.getBundle());
                                                    addFragmentWithOptions(getActivity(), inputCertNumberFragment, true);
                                                }
                                            });
                                            comTran.sendRequest("COLABO2_CRTC_R001", request.getSendMessage());
                                        } catch (Exception e) {
                                            ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
                                        }
                                    }
                                })
                                .setNegativeButton(R.string.ANOT_A_002, new DialogInterface.OnClickListener() {
                                    // Declining ends the whole activity with RESULT_CANCELED
                                    // rather than returning to the input.
                                    public void onClick(DialogInterface dialog, int id) {
                                        activity.setResult(Activity.RESULT_CANCELED);
                                        activity.finish();
                                    }
                                });

                            builder.create().show();
                        }
                        else
                        {
                            // Numbers outside code 82 are written to the profile without a
                            // certification number, and the activity finishes with RESULT_OK on
                            // success.
                            TX_COLABO2_USER_PRFL_U002_REQ request = new TX_COLABO2_USER_PRFL_U002_REQ(getActivity(), "COLABO2_USER_PRFL_U002");

                            request.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
                            request.setRegisterTime(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));

                            request.setMobileNo(cellPhoneInput.getText().toString());
                            request.setMobileCountryCode(nationalCodeItems.get(countryCodeSpinner.getSelectedItemPosition()).getName());

                            ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter()
                            {
                                @Override
                                public void msgTrRecv(String serviceID, Object recvMessage)
                                {
                                    super.msgTrRecv(serviceID, recvMessage);

                                    getActivity().setResult(Activity.RESULT_OK);
                                    getActivity().finish();
                                }
                            });
                            comTran.sendRequestWithOption("COLABO2_USER_PRFL_U002", request.getSendMessage(), true);
                        }
                    }

                } catch (Exception e) {
                    // Any failure while building or sending a request is logged and then shown to
                    // the user.
                    PrintLog.printException(e);
                    ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
                }
            }
        });
    }
}
