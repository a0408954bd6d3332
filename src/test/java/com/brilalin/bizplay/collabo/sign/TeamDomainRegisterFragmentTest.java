package com.brilalin.bizplay.collabo.sign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.login.LoginAuthenticationActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TeamDomainRegisterFragmentTest {

    /** Sign-up, "join your team": the domain is looked up, then the new account is made in that team and signed in. */
    @Test
    public void joinAnExistingTeam() {
        StubServer.state().clear();
        JSONObject team = StubServer.state().addTeam("acme", "Acme");
        Launch.standIn();
        SelectSignTypeActivity sign = Launch.open(new Intent(Launch.app(), SelectSignTypeActivity.class).putExtra("IS_START_SIGN_UP", true));
        sign.findViewById(R.id.tv_JoinExistCompany).performClick();
        Launch.type(Launch.await(() -> sign.findViewById(R.id.inc_edittext_team_domain)), "acme");
        sign.findViewById(R.id.btn_TeamSignUpComplete).performClick();
        Launch.await(() -> sign.findViewById(R.id.btn_TeamCheckNext).isShown() ? true : null);
        sign.findViewById(R.id.btn_TeamCheckNext).performClick();

        Launch.await(() -> sign.findViewById(R.id.btn_TeamSignUpNext));
        Launch.type(sign.findViewById(R.id.inc_edittext_name), "Lee");
        Launch.type(sign.findViewById(R.id.inc_edittext_email), "lee@acme.example");
        Launch.type(sign.findViewById(R.id.inc_edittext_pwd), "pass1234");
        ((CheckBox) sign.findViewById(R.id.chk_PrivacyPolicy)).setChecked(true);
        sign.findViewById(R.id.btn_TeamSignUpNext).performClick();
        Intent codeIntent = Launch.nextStarted(LoginAuthenticationActivity.class);
        LoginAuthenticationActivity code = Launch.open(codeIntent);
        String mailed = Launch.await(() -> {
            for (JSONObject m : StubServer.state().where("MAIL", "TO", "lee@acme.example")) return m.optString("CNTN");
            return null;
        });
        ((EditText) code.findViewById(R.id.etNumber)).setText(mailed);
        code.findViewById(R.id.tvConfirm).performClick();
        Launch.await(() -> code.isFinishing() ? true : null);
        shadowOf(sign).receiveResult(codeIntent, Activity.RESULT_OK, null);

        Launch.nextStarted(MaterialSlideMenuActivity.class);
        assertEquals(team.optString("USE_INTT_ID"), StubServer.state().user("lee@acme.example").optString("USE_INTT_ID"));
    }
}
