package com.brilalin.bizplay.collabo.sign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.login.LoginAuthenticationActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PrivateSignUpFragmentTest {

    /** Sign up with name, e-mail and password: the mailed code confirms the address, the account is made and signed in. */
    @Test
    public void signUpByEmailRegistersAndSignsIn() {
        StubServer.state().clear();
        Launch.standIn();
        Intent start = new Intent(Launch.app(), SelectSignTypeActivity.class).putExtra("IS_START_SIGN_UP", true);
        SelectSignTypeActivity sign = Launch.open(start);
        sign.findViewById(R.id.tv_MakeAccount2).performClick();
        Launch.await(() -> sign.findViewById(R.id.btn_SignUpComplete));
        Launch.type(sign.findViewById(R.id.inc_edittext_name), "Park");
        Launch.type(sign.findViewById(R.id.inc_edittext_email), "park@mail.example");
        Launch.type(sign.findViewById(R.id.inc_edittext_pwd), "pass1234");
        ((CheckBox) sign.findViewById(R.id.chk_PrivacyPolicy)).setChecked(true);
        sign.findViewById(R.id.btn_SignUpComplete).performClick();

        Intent codeIntent = Launch.nextStarted(LoginAuthenticationActivity.class);
        LoginAuthenticationActivity code = Launch.open(codeIntent);
        // The screen clears the input when the code request's answer comes (its timer then shows): type after it.
        String mailed = Launch.await(() -> {
            for (JSONObject m : StubServer.state().where("MAIL", "TO", "park@mail.example")) {
                if (((TextView) code.findViewById(R.id.tvTime)).length() > 0) return m.optString("CNTN");
            }
            return null;
        });
        ((EditText) code.findViewById(R.id.etNumber)).setText(mailed);
        code.findViewById(R.id.tvConfirm).performClick();
        Launch.await(() -> code.isFinishing() ? true : null);
        shadowOf(sign).receiveResult(codeIntent, Activity.RESULT_OK, null);

        Launch.nextStarted();
        JSONObject user = StubServer.state().user("park@mail.example");
        assertEquals("Park", user.optString("USER_NM"));
    }
}
