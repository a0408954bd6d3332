/*
 * Hosts the email certification flow behind a custom title bar whose back button simply finishes
 * the activity. It places either the email-address input fragment, when the "fragment" extra names
 * that fragment's tag, or the email confirmation fragment. Both fragments get arguments rebuilt
 * from the launching intent through Extra_Cert. An optional "PWD" extra is kept so the
 * confirmation fragment can read it through getPassword and log in again. Any failure during setup
 * is shown through ErrorUtils.
 */
package com.brilalin.bizplay.collabo.certification;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Cert;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;

public class EmailCertActivity extends BaseActivity {
	/**
	 * Time of the last back press in milliseconds. Starting at 0 makes the first press always fall
	 * outside the two-second window.
	 */
	private long lastBackPressTime = 0;
	private Toast toast;
	private String password = "";

	public void showFinishToast() {
		toast = UIUtils.CollaboToast.makeText(this, getString(R.string.TFINISH_A_000), Toast.LENGTH_SHORT);
		toast.show();
	}

	@Override
	public void onBackPressed() {
		if ("ReviewListView".equals(findViewById(UIUtils.getRootViewId()).getTag())){
			// Example: a press at 10000 ms stores that time and shows the toast. A second press at
			// 11500 ms is within 12000, so every activity of the task affinity finishes. A press
			// at 12500 ms instead restarts the window.
			if (System.currentTimeMillis() > lastBackPressTime + 2000) {
				lastBackPressTime = System.currentTimeMillis();
				showFinishToast();
				return;
			}
			if (System.currentTimeMillis() <= lastBackPressTime + 2000) {
				ActivityCompat.finishAffinity(this);
				// The toast is non-null here, because reaching this branch requires an earlier
				// press that created it.
				toast.cancel();
			}

		}
		else {
			// Screens not tagged "ReviewListView" use the default back behaviour.
			super.onBackPressed();
		}
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			//액션바 설정
			setContentView(R.layout.comm_activity_of_fragment_custom_titlebar);
			Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
			TextView title = (TextView)findViewById(R.id.tv_Title);
			title.setText(getString(R.string.activity_title_emailcert));
			Button btnBack = (Button) findViewById(R.id.btn_Back);
			btnBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					finish();
				}
			});
			// Debug builds switch the title bar to white with a black title and a dark back arrow.
			if (Conf.debugBuild == true) {
				toolbar.setBackgroundColor(Color.WHITE);
				title.setTextColor(Color.BLACK);
				btnBack.setBackgroundResource(R.drawable.ic_arrow_back_black_24dp);
			}


			// 이메일 작성한 페이지로 이동
			InputEmailAddressFragment certInfo = new InputEmailAddressFragment();
			Extra_Cert param = new Extra_Cert(this, getIntent());
			if (getIntent().hasExtra("fragment") && certInfo.getTagName().equals(getIntent().getStringExtra("fragment"))) {
				FragmentManager fragmentManager = getSupportFragmentManager();
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				certInfo.setArguments(param.getBundle());
				fragmentTransaction.replace(R.id.fl_Container, certInfo, certInfo.getTagName());
				fragmentTransaction.commit();
			} else {
				FragmentManager fragmentManager = getSupportFragmentManager();
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				EmailCertFragment fia = new EmailCertFragment();
				fia.setArguments(param.getBundle());
				fragmentTransaction.replace(R.id.fl_Container, fia, fia.getTagName());
				fragmentTransaction.commit();
			}

			// Without the extra the password stays an empty string.
			if (getIntent().hasExtra("PWD")) {
				password = getIntent().getStringExtra("PWD");
			}
		} catch(Exception e) {
			ErrorUtils.showError(this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
		}
    }

	public String getPassword() {
		return password;
	}
}
