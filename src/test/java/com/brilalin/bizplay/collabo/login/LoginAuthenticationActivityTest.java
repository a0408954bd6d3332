/*
 * Drives a sign-in for a user set up with an e-mail two-step code, from the intro through
 * LoginByAll to the code screen. It reads the code from the MAIL records the stub server keeps,
 * enters it, and expects the main activity to start next.
 */
package com.brilalin.bizplay.collabo.login;

import android.widget.EditText;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.LoginByAll;
import com.brilalin.bizplay.collabo.NewIntroduce;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginAuthenticationActivityTest {

    /** A user with an e-mail two-step code: sign-in stops at the code screen, the mailed code lets them in. */
    @Test
    public void twoStepCodeByEmailOpensTheMainScreen() {
        StubServer.state().clear();
        StubServer.state().addTeam("acme", "Acme");
        JSONObject user = StubServer.state().addUser("lee@acme.example", "pass1234", "Lee", "acme");
        // AUTH_TYPE "E" is the setting under which sign-in must stop at
        // LoginAuthenticationActivity. A phone number is also set on the user.
        State.put(user, "AUTH_TYPE", "E");
        State.put(user, "CLPH_NO", "01012345678");
        Launch.standIn();
        BizPref.Config.INSTANCE.setPermissionShow(Launch.app(), false);

        Launch.launcher(NewIntroduce.class);
        LoginByAll login = Launch.open(Launch.nextStarted(LoginByAll.class));
        Launch.type(login.findViewById(R.id.inc_edittext_enter_domain), "acme");
        Launch.type(login.findViewById(R.id.inc_edittext_enter_id), "lee@acme.example");
        Launch.type(login.findViewById(R.id.inc_edittext_enter_pwd), "pass1234");
        login.findViewById(R.id.btn_Enterlogin).performClick();

        LoginAuthenticationActivity code = Launch.open(Launch.nextStarted(LoginAuthenticationActivity.class));
        // Polls the MAIL records of kind AUTH_NO and returns the CNTN of the first one. The result
        // is null until the server has sent the code, so the wait lasts until then.
        String mailed = Launch.await(() -> {
            for (JSONObject m : StubServer.state().where("MAIL", "KIND", "AUTH_NO")) return m.optString("CNTN");
            return null;
        });
        ((EditText) code.findViewById(R.id.etNumber)).setText(mailed);
        code.findViewById(R.id.tvConfirm).performClick();
        // Passes only if the main screen is the next activity started after the code is confirmed.
        Launch.nextStarted(MaterialSlideMenuActivity.class);
    }
}
