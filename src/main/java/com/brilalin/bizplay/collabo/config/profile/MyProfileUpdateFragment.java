/*
 * Edits one profile field, chosen by the fragment arguments, and sends the new value to the
 * server. onViewCreated reads the arguments (label, max length, required flag, keyboard type,
 * current value, country code), sets up the input views and shows a completion button in the host
 * MyProfileActivity's toolbar. The label text is also stored as the label's tag, and both the
 * click handler and submitProfileUpdate compare that tag with string resources to decide what to
 * validate and which request field to fill. For the company phone label, msgTrSend requests the
 * country list and msgTrRecv fills the spinner from the response. A successful update response
 * asks the activity to close this fragment.
 */
package com.brilalin.bizplay.collabo.config.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.NationalCodeItem;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.NationalCdUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_NTNL_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_NTNL_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.util.ComUtil;
import com.brilalin.sws.comm.util.Convert;

import java.util.ArrayList;

/**
 * Acts as its own BizInterface so the country list response comes back to msgTrRecv; every
 * getActivity() cast assumes the host is MyProfileActivity.
 */
public class MyProfileUpdateFragment extends BaseFragment implements BizInterface {

    private final String logTag = "MyProfileUpdateFragment";
    private FragmentActivity    activity;
    private NationalCdUtil nationalCdUtil;
    private TextView counterLabel;
    /**
     * Stays null until the country list response arrives, so getCountryCodeLabels and
     * selectSpinnerItem read it only inside try blocks.
     */
    private ArrayList<NationalCodeItem> nationalCodeItems;
    private Spinner countryCodeSpinner;
    private EditText inputField;
    private EditText addressField;

    public MyProfileUpdateFragment() {
        setTagName("MyProfileUpdateFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_profile_update_fragment, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the toolbar completion button that onViewCreated made visible, so it does not stay on
     * the activity after this fragment's view is gone.
     */
    @Override
    public void onDestroyView() {
        ((MyProfileActivity)getActivity()).getToolbar().findViewById(R.id.tv_UpdateComplete).setVisibility(View.GONE);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Keeps the starting country code from onViewCreated so that msgTrRecv, which runs later when
     * the country list arrives, can select it in the spinner.
     */
    private String countryCode = "";
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        activity = getActivity();

        try{
            // If there are no arguments, the first getString throws NullPointerException, which
            // the outer catch reports through ErrorUtils.
            Bundle bundle = getArguments();
            String labelValue = bundle.getString("field_name", "");
            // The default of -1 means no length limit and no counter, because the text watcher
            // acts only when maxLength is at least 1.
            final int maxLength = bundle.getInt("max_length", -1);
            final boolean isRequiredValue = bundle.getBoolean("required_value", false);
            // keyboard_type is read three times with the default "text", so at most one of these
            // flags is true; any other value leaves a plain multi-line field.
            final boolean isPhoneNumValue = "phone".equals(bundle.getString("keyboard_type", "text"));
            final boolean isAddressValue = "address".equals(bundle.getString("keyboard_type", "text"));
            final boolean isNameValue = "name".equals(bundle.getString("keyboard_type", "text"));
            String textValue = bundle.getString("value", "");
            // In US builds the argument is ignored and "US_1" is used, which matches the value
            // submitProfileUpdate sends for those builds.
            String textValue2 = Conf.isUsBuild ? "US_1" : bundle.getString("value2", ""); // 국가코드값
            countryCode = textValue2; // 국가코드 기본값

            PrintLog.printSingleLog("sds","textValue >> "+textValue);
            PrintLog.printSingleLog("sds","textValue2 >> "+textValue2);

            ((MyProfileActivity) getActivity()).getToolbar().setTitle(labelValue);

            // Only the company phone label starts the country list request; the spinner itself is
            // shown only when the keyboard type is "phone".
            if(labelValue.equals(getString(R.string.SETTING_A_043)))
                this.msgTrSend("COLABO2_NTNL_R001");
            // 완료 버튼 안보이게 하기
            ((MyProfileActivity) getActivity()).displayCompleteButton(false);
            ((MyProfileActivity) getActivity()).getToolbar().findViewById(R.id.tv_UpdateComplete).setVisibility(View.VISIBLE);

            ((MyProfileActivity) getActivity()).getToolbar().findViewById(R.id.tv_UpdateComplete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getString needs an attached context, so clicks that arrive after the
                    // fragment is detached are dropped here. The email check runs first, and an
                    // invalid address stops the click before the required-value check.
                    if(!isAdded()) return;
                    // 이메일일 경우
                    if (getString(R.string.SETTING_A_050).equals(((TextView) findRootViewById(R.id.tv_Label)).getTag()) // 이메일
                            && !UIUtils.Validation.isValidEmail(inputField.getText().toString())) {
                        UIUtils.CollaboToast.makeText(getActivity(), R.string.SETTING_A_056, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    PrintLog.printSingleLog("sds","MyProfileUpdateFragment // tv_Complete // isRequiredValue >> "+isRequiredValue+" // editText >> "+inputField.getText().toString());
                    // TextUtils.isEmpty does not trim, so text made only of spaces passes the
                    // required check and is submitted.
                    if(isRequiredValue && TextUtils.isEmpty(inputField.getText().toString())){
                        UIUtils.CollaboToast.makeText(getActivity(), R.string.SETTING_A_177, Toast.LENGTH_SHORT).show();
                    }else{
                        MyProfileUpdateFragment.this.submitProfileUpdate();
                    }
                }
            });

            TextView label = (TextView) findRootViewById(R.id.tv_Label);
            label.setText(labelValue);
            // The tag keeps the plain label text. The " *" added later changes only the displayed
            // text, so the tag comparisons in the click handler and in submitProfileUpdate still
            // match.
            label.setTag(labelValue);
            counterLabel = (TextView) findRootViewById(R.id.tv_Counter);
            countryCodeSpinner = (Spinner) findRootViewById(R.id.spn_CountryCodes);
            nationalCdUtil = new NationalCdUtil(activity);
            inputField = (EditText) findRootViewById(R.id.editText);
            addressField = (EditText) findRootViewById(R.id.editText2);
            if(Conf.isUsBuild) {
                inputField.setHint("Type here");
            }

            // Both optional views start hidden and are shown again only by the matching keyboard
            // type below.
            countryCodeSpinner.setVisibility(View.GONE);
            addressField.setVisibility(View.GONE);

            if(isPhoneNumValue){
                // Phone fields get the phone formatting watcher in addition to the length watcher
                // added below; both run on every change.
                inputField.setInputType(InputType.TYPE_CLASS_PHONE|InputType.TYPE_TEXT_VARIATION_PHONETIC);
                inputField.addTextChangedListener(new FormatUtil.PhoneNumTextWatcher(inputField));
                countryCodeSpinner.setVisibility(View.VISIBLE);
                // Preselects the spinner through NationalCdUtil. The adapter is replaced later in
                // msgTrRecv when the country list response arrives.
                nationalCdUtil.selectByPhoneCode(countryCodeSpinner,textValue2);
            }
            else if(isAddressValue){
                addressField.setVisibility(View.VISIBLE);
            }
            else if(isNameValue){
                inputField.setMaxLines(1);
                inputField.setSingleLine();
            }

            // The watcher is added before setText so the initial value already updates the counter
            // and the clear icon.
            inputField.addTextChangedListener(new ProfileUpdateTextWatcher(maxLength));
            inputField.setText(textValue);
            inputField.requestFocus();

            if(isRequiredValue) {
                PrintLog.printSingleLog("sds", "label.getText() 1 >> " + label.getText().toString());
                // Skips labels that already end in "*", so the marker is never added twice.
                if(!label.getText().toString().endsWith("*")) {
                    String requiredLabel = label.getText().toString() + " *";
                    PrintLog.printSingleLog("sds","requiredLabel >> "+requiredLabel);
                    Spannable spannable = new SpannableString(requiredLabel);
                    // The span runs from the old label length to the end, covering only " *"; for
                    // "Email" (length 5) it becomes "Email *" (length 7), and characters 5 to 7
                    // are drawn red.
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#fc0d1b")), label.getText().length(), requiredLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    label.setText(spannable, TextView.BufferType.SPANNABLE);
                    PrintLog.printSingleLog("sds", "label.getText() 2 >> " + label.getText().toString());
                }
            }
            ComUtil.softkeyboardShow(getActivity(),inputField);
        }catch (Exception e){
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    // 국가 코드 리스트 라벨 꺼내기
    private ArrayList<String> getCountryCodeLabels() {
        // Builds one label per country item in list order, so spinner position i matches
        // nationalCodeItems index i; an abbreviation A with name N gives "A (+N)". On an exception
        // the labels built so far are returned.
        ArrayList<String> labels = new ArrayList<String>();

        try{
            for (int i = 0; i < nationalCodeItems.size(); i++) {
                labels.add(String.format("%s (+%s)", nationalCodeItems.get(i).getAbbreviation(), nationalCodeItems.get(i).getName()));
            }
        }catch (Exception e){
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }

        return labels;
    }

    private void submitProfileUpdate() {
        try{
            // The response handler closes the fragment through the activity captured in
            // onViewCreated, not through getActivity().
            ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter(){
                @Override
                public void msgTrRecv(String trNo, Object o) {
                    super.msgTrRecv(trNo, o);
                    ((MyProfileActivity)activity).finishMyProfileUpdateFragment();
                }
            });
            // Every update request carries the user id and registration time stored in BizPref,
            // whichever field is being changed.
            TX_COLABO2_USER_PRFL_U002_REQ tx = new TX_COLABO2_USER_PRFL_U002_REQ(activity, "COLABO2_USER_PRFL_U002");
            tx.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
            tx.setRegisterTime(BizPref.Config.INSTANCE.getRgsnDttm(activity));

            TextView label = (TextView) findRootViewById(R.id.tv_Label);
            // Chooses the request field by comparing the label tag with string resources; a tag
            // that matches none of them sends a request carrying only the user id and registration
            // time.
            if (getString(R.string.SETTING_A_031).equals(label.getTag())) {
                // 이름
                tx.setName(inputField.getText().toString());
            } else if (getString(R.string.SETTING_A_029).equals(label.getTag())) {
                // 상태메세지
                tx.setSlogan(inputField.getText().toString());
            } else if (getString(R.string.SETTING_A_037).equals(label.getTag())) {
                // 회사명
                tx.setCompanyName(inputField.getText().toString());
            } else if (getString(R.string.SETTING_A_039).equals(label.getTag())) {
                // 부서/팀
                tx.setDeptName(inputField.getText().toString());
            } else if (getString(R.string.SETTING_A_043).equals(label.getTag())) {
                // 회사전화번호
                tx.setCompanyPhoneCountryCode(Conf.isUsBuild ? "US_1" : nationalCdUtil.getSelectedCountryKey(countryCodeSpinner));
                tx.setCompanyPhoneNo(Convert.getNumber(inputField.getText().toString()));
            } else if (getString(R.string.SETTING_A_050).equals(label.getTag())) {
                // 이메일
                tx.setEmail(inputField.getText().toString());
            } else if (getString(R.string.SETTING_A_041).equals(label.getTag())) {
                // 직책명
                tx.setJobTitle(inputField.getText().toString());
            }

            comTran.requestData("COLABO2_USER_PRFL_U002", tx.getSendMessage(), true);
        }catch (Exception e){
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    // 국가 라벨 선택
    public void selectSpinnerItem(Spinner spinner, String value) {
        // Selects the first item whose code equals value and stops there. With no match the
        // selection stays as it was, and exceptions such as a null list or null value are
        // swallowed.
        try{
            for (int i = 0; i < nationalCodeItems.size(); i++) {
                NationalCodeItem item = nationalCodeItems.get(i);
                if (value.equals(item.getCode())) {
                    spinner.setSelection(i);
                    break;
                }
            }
        }catch (Exception e){

        }
    }

    @Override
    public void msgTrRecv(String trNo, Object object) {
        try{
            // Only the country list response is handled here; the profile update response goes to
            // its own adapter in submitProfileUpdate.
            if(trNo.equals("COLABO2_NTNL_R001")){
                TX_COLABO2_NTNL_R001_RES res = new TX_COLABO2_NTNL_R001_RES(activity, object, trNo);
                // Builds the items from the response, uses them for the spinner labels, then
                // selects the saved countryCode.
                nationalCodeItems = new NationalCodeItem().loadItems(res.getNtnlRec());

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item, getCountryCodeLabels());
                countryCodeSpinner.setAdapter(adapter);
                selectSpinnerItem(countryCodeSpinner, countryCode);
            }
        }catch (Exception e){
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrSend(String trNo) {
        try{
            if(trNo.equals("COLABO2_NTNL_R001")){
                TX_COLABO2_NTNL_R001_REQ tx = new TX_COLABO2_NTNL_R001_REQ(activity, "COLABO2_NTNL_R001");
                tx.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
                tx.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(activity));

                // Passing this as the interface routes the response to msgTrRecv above.
                ComTran comTran = new ComTran(activity, this);
                comTran.requestData(trNo, tx.getSendMessage(), false);
            }
        }catch (Exception e){
            PrintLog.printException(e);
        }
    }

    /**
     * Failed and cancelled requests are ignored, so a failed country list request leaves the
     * spinner as NationalCdUtil set it.
     */
    @Override
    public void msgTrError(String trNo) throws Exception {

    }

    @Override
    public void msgTrCancel(String trNo) {

    }

    /**
     * Shows the length counter and the clear icon for inputField and enforces maxLength.
     */
    private class ProfileUpdateTextWatcher implements TextWatcher {
        int maxLength = -1;
        public ProfileUpdateTextWatcher(int maxLength) {
            this.maxLength = maxLength;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The length filter is installed again on every change, starting with the first
            // setText. For example, 3 characters with maxLength 20 show "3/20".
            if (maxLength >= 1) {
                inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                counterLabel.setVisibility(View.VISIBLE);
                counterLabel.setText(String.format("%d/%d", s.length(), maxLength));
            } else {
                counterLabel.setVisibility(View.GONE);
            }

            // The clear icon is visible only while the trimmed text is non-empty. Its listener is
            // set again on every change, and clearing the text runs this watcher again, which
            // hides the icon.
            UIUtils.setVisible(findRootViewById(R.id.iv_TextClear), !TextUtils.isEmpty(s.toString().trim()));
            findRootViewById(R.id.iv_TextClear).setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    inputField.setText("");
                }
            });
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
