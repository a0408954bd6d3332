/*
 * Edits one profile field, chosen by the title passed in, and saves it to the server. onCreate
 * reads the intent extras, maps the title to a field type from 0 to 6, and sets up the toolbar,
 * length limit and input. For the two phone types it also shows a country-code spinner and fetches
 * the national code list, preselecting the entry that matches the CODE extra. The complete menu
 * action sends the typed value in a COLABO2_USER_PRFL_U002 request; on reply the activity posts a
 * ProfileEvent on the config bus and closes. The country list, field type and code are shared
 * between setup, the fetch callback and the submit path.
 */
package com.brilalin.bizplay.collabo.config;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.NationalCodeItem;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.otto.ConfigProvider;
import com.brilalin.bizplay.collabo.otto.event.ProfileEvent;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_NTNL_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_NTNL_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_U002_REQ;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;
import java.util.List;

public class ConfigProfileUpdate extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate through ConfigProfileUpdate_ViewBinding, so these
     * fields are null before that call and after unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar                     toolbar     ;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle     ;
    @BindView(R.id.rl_Back)
    RelativeLayout              rlBack      ;
    @BindView(R.id.tvTitle)
    TextView tvTitle            ;
    @BindView(R.id.tvCounter)
    TextView tvCounter          ;
    @BindView(R.id.etInput)
    EditText etInput            ;
    @BindView(R.id.ivClear)
    ImageView ivClear           ;
    @BindView(R.id.countryCodes)
    Spinner countryCodes        ;

    private String                  title       ;
    private String                  value       ;
    /**
     * Starts as the CODE extra and is used to preselect the spinner; submitting a phone field
     * overwrites it with "+" plus the selected item's name, and the reply handler then reads it.
     */
    private String                  code        ;
    /**
     * 100 is the default when MAX_LENGTH is absent and means no limit: no length filter is
     * installed and the counter stays hidden.
     */
    private int                     maxLength   ;
    private int fieldType                       ;
    /**
     * Null until the country-code reply arrives; submitProfile will not send a phone field while
     * it is null or empty.
     */
    private List<NationalCodeItem> countryCodeItems ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config_profile_update);
        // Binding must follow setContentView because views are looked up in the window content;
        // readIntentExtras must run before setupViews, which reads title, maxLength and fieldType.
        ButterKnife.bind(this);

        readIntentExtras();

        setupViews();
    }

    /* Interface -----------------------------------------------------------------------------------*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile_update, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick(R.id.ivClear)
    public void onViewClick(View view){
        if (view.getId() == R.id.ivClear) {
            // Emptying the text also fires onTextChanged, which then hides the counter and this
            // clear icon.
            etInput.setText("");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_complete:
                // The current text is passed as it stands, without trimming; for phone fields it
                // already includes whatever the phone-number watcher changed.
                submitProfile(etInput.getText().toString());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnTextChanged(value = R.id.etInput, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable s) {
        int length = s.length();

        // Example: with maxLength 20 and five characters typed, the counter reads "5/20" and is
        // shown; with maxLength 100 or an empty box it is hidden. The text is updated even while
        // hidden.
        tvCounter.setVisibility(maxLength != 100 && length != 0 ? View.VISIBLE : View.GONE);
        tvCounter.setText(String.format("%d/%d", length, maxLength));

        ivClear.setVisibility(length != 0 ? View.VISIBLE : View.GONE);
    }

    /* Private -------------------------------------------------------------------------------------*/
    private void onBackClick(View v){
        onBackPressed();
    }
    /**
     * Builds one label per item as the abbreviation followed by the name in "(+...)", so
     * abbreviation "AB" and name "12" give "AB (+12)". Labels keep the order of countryCodeItems,
     * so a spinner position indexes both lists. A null list is caught and gives an empty result.
     */
    private List<String> getCountryCodeLabels() {
        List<String> labels = new ArrayList<>();
        try {
            for (int i = 0; i < countryCodeItems.size(); i++) {
                String label = String.format("%s (+%s)", countryCodeItems.get(i).getAbbreviation(), countryCodeItems.get(i).getName());
                labels.add(label);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return labels;
    }
    private void readIntentExtras() {
        title       = getIntent().getStringExtra("TITLE"   );
        value       = getIntent().getStringExtra("VALUE"   );
        code        = getIntent().getStringExtra("CODE"    );
        // The TITLE extra must be present, since equals is called on it; a title matching none of
        // the six strings below becomes type 6.
        maxLength   = getIntent().getIntExtra("MAX_LENGTH" , 100);

        // 0 name, 1 email, 2 mobile phone, 3 company, 4 department, 5 job title, 6 company phone
        if (title.equals(getString(R.string.SETTING_A_031)))        fieldType = 0;
        else if (title.equals(getString(R.string.SETTING_A_050)))   fieldType = 1;
        else if (title.equals(getString(R.string.SETTING_A_034)))   fieldType = 2;
        else if (title.equals(getString(R.string.SETTING_A_037)))   fieldType = 3;
        else if (title.equals(getString(R.string.SETTING_A_039)))   fieldType = 4;
        else if (title.equals(getString(R.string.text_jobtitle)))   fieldType = 5;
        else                                                        fieldType = 6;
    }

    private void setupViews() {
        // Hides the built-in toolbar title and up button; a custom back layout and title view are
        // used instead, both styled by the saved theme.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        rlBack.setVisibility(View.VISIBLE);
        rlBack.setOnClickListener(v -> onBackClick(v));

        //Tool Bar Title
        String theme = BizPref.Config.INSTANCE.getTheme(this);
        UIUtils.applyToolbarTheme(this, toolbar, theme);
        UIUtils.applyTitleTextTheme(tvToolbarTitle, title, theme);

        tvTitle.setText(title);

        if (maxLength != 100) {
            // The filter caps typed and pasted text, and setText(value) runs after it, so a longer
            // starting value is cut to maxLength as well.
            etInput.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength)
            });
        }
        // Types 2 and 6 are the mobile and company phone fields; only they show the spinner,
        // switch the input type, add the formatting watcher and fetch country codes.
        countryCodes.setVisibility((fieldType == 2 || fieldType == 6) ? View.VISIBLE : View.GONE);
        if (fieldType == 2 || fieldType == 6) {
            etInput.setInputType(195);
            etInput.addTextChangedListener(new FormatUtil.PhoneNumTextWatcher(etInput));

            requestCountryCodes();
        }
        // Setting the text last fires onTextChanged, so the counter and clear icon match the
        // starting value.
        etInput.setText(value);
    }
    /**
     * Fetches the national code list for the current user. The reply replaces countryCodeItems,
     * rebuilds the spinner adapter from it, and selects the entry whose code equals the current
     * code field. Errors in the request or in parsing the reply are only logged.
     */
    private void requestCountryCodes() {
        try {
            TX_COLABO2_NTNL_R001_REQ req = new TX_COLABO2_NTNL_R001_REQ(this, "COLABO2_NTNL_R001");
            req.setUserId(BizPref.Config.INSTANCE.getUserId(this));
            req.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));

            new ComTran(this, new BizInterfaceAdapter(){
                @Override
                public void msgTrRecv(String trcode, Object trObj) {
                    super.msgTrRecv(trcode, trObj);

                    try {
                        TX_COLABO2_NTNL_R001_RES res = new TX_COLABO2_NTNL_R001_RES(ConfigProfileUpdate.this, trObj, trcode);
                        countryCodeItems = new NationalCodeItem().loadItems(res.getNtnlRec());
                        countryCodes.setAdapter(new ArrayAdapter<>(ConfigProfileUpdate.this, android.R.layout.simple_spinner_dropdown_item, getCountryCodeLabels()));

                        selectCountryCode(countryCodes, code);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }

                }
            }).requestTranWithProgress("COLABO2_NTNL_R001", req.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    private void submitProfile(String data) {
        // A phone value is never sent without a country list, because its dialing code comes from
        // the selected entry; the list is requested again and the user has to tap complete once
        // more.
        if ((fieldType == 2 || fieldType == 6) && (countryCodeItems == null || countryCodeItems.isEmpty())) {
            requestCountryCodes();
            return;
        }
        try {
            TX_COLABO2_USER_PRFL_U002_REQ req = new TX_COLABO2_USER_PRFL_U002_REQ(this, "COLABO2_USER_PRFL_U002");
            req.setUserId(BizPref.Config.INSTANCE.getUserId(this));
            req.setRegisterTime(BizPref.Config.INSTANCE.getRgsnDttm(this));

            switch(fieldType) {
                case 0:
                    req.setName(data);
                    break;
                case 1:
                    req.setEmail(data);
                    break;
                case 2:
                    // The dialing code is rebuilt from the selected item. For example, name "12"
                    // gives "+12". This needs the country list to be loaded. Otherwise the list
                    // is requested again at the top and nothing is sent.
                    code = "+" + countryCodeItems.get(countryCodes.getSelectedItemPosition()).getName();
                    req.setMobileCountryCode(code);
                    req.setMobileNo(data);
                    break;
                case 3:
                    req.setCompanyName(data);
                    break;
                case 4:
                    req.setDeptName(data);
                    break;
                case 5:
                    req.setJobTitle(data);
                    break;
                case 6:
                    // Same derivation as case 2, applied to the company phone.
                    code = "+" + countryCodeItems.get(countryCodes.getSelectedItemPosition()).getName();
                    req.setCompanyPhoneCountryCode(code);
                    req.setCompanyPhoneNo(data);
                default:
                    break;
            }

            // On reply the result is announced rather than the profile reloaded: the event's name
            // holds the typed text, email the dialing code when one is known, and age the field
            // type 0 to 6, so a receiver can tell which field changed.
            new ComTran(this, new BizInterfaceAdapter(){
                @Override
                public void msgTrRecv(String trcode, Object trObj) {
                    super.msgTrRecv(trcode, trObj);

                    ProfileEvent event = new ProfileEvent();
                    event.name = etInput.getText().toString();
                    // For non-phone fields code is still the CODE extra, which may be null;
                    // TextUtils.isEmpty covers both null and empty.
                    if (!TextUtils.isEmpty(code)) {
                        event.email = code;
                    }
                    event.age = fieldType;
                    ConfigProvider.getBus().post(event);
                    ConfigProfileUpdate.this.finish();
                }
            }).requestTranWithProgress("COLABO2_USER_PRFL_U002", req.getSendMessage(), true);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Linear search for the first item whose getCode equals code. A null code or list throws
     * inside and is ignored, leaving the spinner where it was, which right after setAdapter is the
     * first entry.
     */
    private void selectCountryCode(Spinner spinner, String code) {
        try {
            for (int i = 0; i < countryCodeItems.size(); i++) {
                if (code.equals(countryCodeItems.get(i).getCode())) {
                    spinner.setSelection(i);

                    break;
                }
            }
        } catch (Exception e) {
            // Ignore.
        }
    }

}
