/*
 * Shows the config_text_size_setting layout under a toolbar that has an up button, a fixed title
 * and the theme stored in BizPref. onCreate sets the layout and binds the toolbar field. It then
 * runs initViews, which does nothing, and setupToolbar, which needs the bound toolbar.
 */
package com.brilalin.bizplay.collabo.config.team;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;

/**
 * 환경설정 > 글자 크기 설정
 */

public class ConfigTextSizeSetting extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private void initViews(){}

    private void setupToolbar(){
        // Installing the toolbar first is what gives getSupportActionBar a bar backed by it, which
        // the two calls below use.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.SETTING_A_104);

        String themeName = BizPref.Config.INSTANCE.getTheme(this);
        UIUtils.applyTheme(this, toolbar, themeName);
    }

    /**
     * 기본적인 초기화 작업
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.config_text_size_setting);

        // Binding must come before setupToolbar, because toolbar stays null until this call fills
        // it.
        ButterKnife.bind(this);

        initViews();
        setupToolbar();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
