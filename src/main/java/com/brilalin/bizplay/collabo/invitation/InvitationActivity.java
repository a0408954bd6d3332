package com.brilalin.bizplay.collabo.invitation;

import android.os.Bundle;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

/**
 * 초대 화면. 인텐트의 Extra_Invite 값을 인자로 InvitationCardFragment 를 띄우고, 대기 화면
 * (InvitationPendingFragment)으로의 전환은 카드 프래그먼트가 같은 컨테이너에서 한다.
 */
public class InvitationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_activity_of_fragment_custom_titlebar);
        findViewById(R.id.btn_Back).setOnClickListener(v -> finish());

        if (savedInstanceState == null) {
            InvitationCardFragment card = new InvitationCardFragment();
            card.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_Container, card, card.getTagName())
                    .commit();
        }
    }
}
