/*
 * Runs the phone-number certification steps inside one fragment container and reports
 * RESULT_CANCELED to the caller when the user backs out. On first creation it places the
 * phone-input fragment, or in debug builds the re-certification fragment when asked for. Each
 * placed fragment receives the launching intent's extras unchanged as its arguments. When a later
 * intent reaches this running instance, its "smsBody" extra is passed to the cert-number fragment
 * if that step is showing.
 */
package com.brilalin.bizplay.collabo.certification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;

/**
 * 휴대폰 인증 전용 화면
 */

public class CertCellPhoneActivity extends BaseActivity {
	
	@Override
	public void onBackPressed() {
		// The superclass back handling is not called, so fragment back-stack entries are never
		// popped. One back press always closes the whole screen as cancelled.
		setResult(Activity.RESULT_CANCELED);
		finish();
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The theme stored in preferences only colours the toolbar below.
		String theme = BizPref.Config.instance.getTheme(this);
        setContentView(R.layout.config_my_profile_cert_cellphone);

        //액션바 설정
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_cert_cellphone);
        toolbar.setBackgroundColor(CommonUtil.getThemeColor(this, theme));
		setSupportActionBar(toolbar);

		ActionBar actionBar = getSupportActionBar();
		// getSupportActionBar can return null, so the up arrow and title are set only when a bar
		// exists.
		if (actionBar!=null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle(R.string.SETTING_A_123);
		}

        // On first creation, outside debug builds the phone input fragment is always shown; the
        // "fragment" extra is honored only in debug builds. A recreated activity keeps the
        // fragment the system restored, such as the cert number step.
        if (savedInstanceState == null) {
            if( !Conf.debugBuild) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                InputCellPhoneFragment fia = new InputCellPhoneFragment();
                // The intent's extras are handed to the fragment as its arguments.
                fia.setArguments(getIntent().getExtras());
                fragmentTransaction.replace(R.id.fl_Container, fia, fia.getTagName());
                fragmentTransaction.commit();
            } else {
                InputCellPhoneReCertificationFragment fia = new InputCellPhoneReCertificationFragment();
				// The re-certification fragment is used only when the "fragment" extra equals its
				// tag name. A missing extra or any other value falls back to the plain phone-input
				// fragment.
				if( getIntent().hasExtra("fragment") && fia.getTagName().equals(getIntent().getStringExtra("fragment"))){
					FragmentManager fragmentManager = getSupportFragmentManager();
					FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
					fia.setArguments(getIntent().getExtras());
					fragmentTransaction.replace(R.id.fl_Container, fia, fia.getTagName());
					fragmentTransaction.commit();
				} else {
					FragmentManager fragmentManager = getSupportFragmentManager();
					FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
					InputCellPhoneFragment cellPhoneFragment = new InputCellPhoneFragment();
					cellPhoneFragment.setArguments(getIntent().getExtras());
					fragmentTransaction.replace(R.id.fl_Container, cellPhoneFragment, cellPhoneFragment.getTagName());
					fragmentTransaction.commit();
				}
            }
        }
    }

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onNewIntent(Intent intent){
		super.onNewIntent(intent);
		// Finds whichever step currently fills the container, for example after the phone-input
		// step replaced itself with the cert-number step.
		Fragment fr = getSupportFragmentManager().findFragmentById(R.id.fl_Container);
		if( fr != null ) {
			// Only the cert-number step consumes the SMS text. Other steps ignore the new intent,
			// and a missing "smsBody" is passed on as null.
			if( fr instanceof InputCertNumberFragment ){
				((InputCertNumberFragment) fr).setCertNumber(intent.getStringExtra("smsBody"));
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		//커스텀액션바 좌측 <- 버튼
		switch( item.getItemId() ) {
			case android.R.id.home: {
				// Only the result is set here. Closing the screen is left to the superclass
				// handling of the home item.
				setResult(Activity.RESULT_CANCELED);
				break;
			}
		}

		return super.onOptionsItemSelected(item);
	}
}
