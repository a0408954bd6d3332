package com.brilalin.bizplay.collabo.sign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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
public class TeamSignUpFragmentTest {

    /** A company account: name, e-mail, password and its code, then the team's name and domain; the team is made with the user as admin. */
    /** Fills the sign-up form, then enters the code the stand-in server mailed and hands the result back. */
    static void signUpWithMailedCode(SelectSignTypeActivity sign, String name, String email) {
        Launch.await(() -> sign.findViewById(R.id.btn_TeamSignUpNext));
        Launch.type(sign.findViewById(R.id.inc_edittext_name), name);
        Launch.type(sign.findViewById(R.id.inc_edittext_email), email);
        Launch.type(sign.findViewById(R.id.inc_edittext_pwd), "pass1234");
        ((CheckBox) sign.findViewById(R.id.chk_PrivacyPolicy)).setChecked(true);
        sign.findViewById(R.id.btn_TeamSignUpNext).performClick();
        Intent codeIntent = Launch.nextStarted(LoginAuthenticationActivity.class);
        LoginAuthenticationActivity code = Launch.open(codeIntent);
        // The screen clears the input when the code request's answer comes (its timer then shows): type after it.
        String mailed = Launch.await(() -> {
            for (JSONObject m : StubServer.state().where("MAIL", "TO", email)) {
                if (((TextView) code.findViewById(R.id.tvTime)).length() > 0) return m.optString("CNTN");
            }
            return null;
        });
        ((EditText) code.findViewById(R.id.etNumber)).setText(mailed);
        code.findViewById(R.id.tvConfirm).performClick();
        Launch.await(() -> code.isFinishing() ? true : null);
        shadowOf(sign).receiveResult(codeIntent, Activity.RESULT_OK, null);
    }

    @Test
    public void teamSignUpCreatesTheDomain() {
        StubServer.state().clear();
        Launch.standIn();
        Intent start = new Intent(Launch.app(), SelectSignTypeActivity.class).putExtra("IS_START_SIGN_UP", true);
        SelectSignTypeActivity sign = Launch.open(start);
        sign.findViewById(R.id.tv_MakeAccount1).performClick();
        signUpWithMailedCode(sign, "Choi", "choi@beta.example");

        Launch.await(() -> sign.findViewById(R.id.btn_TeamSignUpComplete));
        Launch.type(sign.findViewById(R.id.inc_edittext_team_name), "Beta");
        Launch.type(sign.findViewById(R.id.inc_edittext_team_domain), "beta");
        sign.findViewById(R.id.btn_TeamSignUpComplete).performClick();
        Launch.<View>await(() -> sign.findViewById(R.id.tvStart)).performClick();
        Launch.nextStarted(MaterialSlideMenuActivity.class);
        JSONObject team = StubServer.state().find("TEAM", "SUB_DOM", "beta");
        assertEquals("choi@beta.example", team.optString("ADMIN_ID"));
    }
}
