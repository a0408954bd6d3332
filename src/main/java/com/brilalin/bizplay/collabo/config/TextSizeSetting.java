/*
 * Lets the user choose a text size from a group of radio buttons and stores the choice when the
 * screen closes. onCreate sets up the toolbar and theme. It then checks the first radio button
 * whose own text size in pixels equals the stored pixel size. Every path that calls finish,
 * including the back control, first saves the checked button's pixel size and label. It then logs
 * an analytics event picked by comparing that size with two reference buttons.
 */
package com.brilalin.bizplay.collabo.config;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.sws.comm.debug.PrintLog;

public class TextSizeSetting extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_Back)
    RelativeLayout rl_Back;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    private RadioGroup radioGroup;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void finish() {
        // The group is looked up again so finish works from the current layout even if the field
        // were unset.
        radioGroup = (RadioGroup) findViewById(R.id.radioButtonGroup);
        RadioButton radioButton = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());
        // With no button checked, for example when no stored size matched in onCreate, the screen
        // closes without saving anything.
        if (radioButton == null) {
            super.finish();
            return;
        }

        // getTextSize returns pixels as a float; truncating to int (18.6f becomes 18) matches the
        // int comparison in onCreate.
        BizPref.Config.instance.setTextSize(this, (int) radioButton.getTextSize());
        BizPref.Config.instance.setTextSizeType(this, (String) radioButton.getText());
        try {
            RadioButton smallTextRadio = findViewById(R.id.rbtn02);
            RadioButton normalTextRadio = findViewById(R.id.rbtn03);
            // The selected size is compared with rbtn02 and rbtn03, in that order. rbtn02 logs
            // largeEvent, rbtn03 logs extraLargeEvent, and any other size logs normalEvent.
            if (radioButton.getTextSize() == smallTextRadio.getTextSize())
                GAUtils.logScreenEventStub(this, GAEventsConstants.TEXT_SIZE_SETTING.largeEvent);
            else if (radioButton.getTextSize() == normalTextRadio.getTextSize())
                GAUtils.logScreenEventStub(this, GAEventsConstants.TEXT_SIZE_SETTING.extraLargeEvent);
            else
                GAUtils.logScreenEventStub(this, GAEventsConstants.TEXT_SIZE_SETTING.normalEvent);
        } catch (Exception e) {
            // A logging failure is only recorded; the settings are already saved and the screen
            // still closes.
            PrintLog.printException(e);
        }
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.config_text_size_setting);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        tvToolbarTitle.setText(R.string.SETTING_A_104);
        rl_Back.setVisibility(View.VISIBLE);
        rl_Back.setOnClickListener(view -> onBackClick(view));
        UIUtils.applyToolbarTheme(this, toolbar, BizPref.Config.instance.getTheme(this));

        radioGroup = (RadioGroup) findViewById(R.id.radioButtonGroup);
        // Non-RadioButton children are skipped, and the loop stops at the first match; if no size
        // matches, nothing is checked.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {

            if (radioGroup.getChildAt(i) instanceof RadioButton) {

                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                if ((int) radioButton.getTextSize() == BizPref.Config.instance.getTextSizePx(this)) {
                    radioButton.setChecked(true);
                    break;
                }
            }
        }
        GAUtils.logScreenEventStub(this, GAEventsConstants.TEXT_SIZE_SETTING.screenName);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
