/*
 * Shows the open-source license screen. The layout is bound, the toolbar becomes the action bar
 * with its built-in title and home button hidden, and the title text and colors follow the theme
 * stored in BizPref. The custom back row calls onBackPressed.
 */
package com.brilalin.bizplay.collabo.config;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.debug.PrintLog;

public class OpenSourceLicenseActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.rl_Back)
    RelativeLayout rlBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any failure during setup is logged instead of thrown, so the screen can be left partly
        // set up.
        try {
            setContentView(R.layout.open_source_license_activity);
            ButterKnife.bind(this);

            setSupportActionBar(toolbar);

            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // The title is shown in tvToolbarTitle by setToolbarTitle below, so the action
                // bar's own title is turned off.
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(false);
            }

            rlBack.setVisibility(View.VISIBLE);
            rlBack.setOnClickListener(this::onBackClick);

            String currentTheme = BizPref.Config.instance.getTheme(this);
            UIUtils.setToolbarTheme(this, toolbar,currentTheme);
            UIUtils.setToolbarTitle(tvToolbarTitle, R.string.SETTING_A_122, currentTheme);

        }catch(Exception e){
            PrintLog.printException(e);
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }
}
