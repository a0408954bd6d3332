/*
 * Runs the forgot-password flow from the launcher's intro to the main screen against the stub
 * server. The reset screen's button makes the stub mail a temporary password. Signing in with it
 * starts the new-password screen, and that screen's result is handed back to the login before the
 * chain of screens is followed to the main activity. The user's JSON from the stub is kept so the
 * new password and the temporary flag can be read straight from server state.
 */
package com.brilalin.bizplay.collabo.sign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.LoginByAll;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.NewIntroduce;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    /**
     * "Forgot password" mails a temporary password; signing in with it asks for a new one, which the server keeps,
     * and the sign-in goes on to the main screen.
     */
    @Test
    public void resetPasswordThenSetANewOne() {
        StubServer.state().clear();
        StubServer.state().addTeam("acme", "Acme");
        JSONObject user = StubServer.state().addUser("kim@acme.example", "pass1234", "Kim", "acme");
        Launch.standIn();
        BizPref.Config.INSTANCE.setPermissionShow(Launch.app(), false);

        Launch.launcher(NewIntroduce.class);
        LoginByAll login = Launch.open(Launch.nextStarted(LoginByAll.class));
        Launch.type(login.findViewById(R.id.inc_edittext_enter_domain), "acme");
        Launch.type(login.findViewById(R.id.inc_edittext_enter_id), "kim@acme.example");
        // The team and id are typed before the reset screen opens, and the same login activity is
        // reused for the sign-in afterwards.
        login.findViewById(R.id.ll_EnterFindPassword).performClick();
        ResetPasswordActivity reset = Launch.open(Launch.nextStarted(ResetPasswordActivity.class));
        reset.findViewById(R.id.btn_RecvResetPwdEmail).performClick();
        // Yields the first TEMP_PWD mail's content, or null until the stub has written one.
        String temp = Launch.await(() -> {
            for (JSONObject m : StubServer.state().where("MAIL", "KIND", "TEMP_PWD")) return m.optString("CNTN");
            return null;
        });

        // The login activity stays open under the reset screen, so the temporary password goes
        // into its field.
        Launch.type(login.findViewById(R.id.inc_edittext_enter_pwd), temp);
        login.findViewById(R.id.btn_Enterlogin).performClick();
        Intent editIntent = Launch.nextStarted(EditPasswordSettingActivity.class);
        EditPasswordSettingActivity edit = Launch.open(editIntent);
        Launch.type(edit.findViewById(R.id.inc_edittext_pwd1), "NewPass12!");
        Launch.type(edit.findViewById(R.id.inc_edittext_pwd2), "NewPass12!");
        edit.findViewById(R.id.btn_password).performClick();
        Launch.await(() -> edit.isFinishing() ? true : null);
        // The stub's user record now holds the new password, with TEMP_PWD_YN reset to "N".
        assertEquals("NewPass12!", user.optString("PWD"));
        assertEquals("N", user.optString("TEMP_PWD_YN"));
        // The edit screen's own result code and intent go back to the login, since nothing routes
        // them between activities here.
        shadowOf(login).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        // Opens each newly started activity in turn until one is the main screen, whatever screens
        // lie in between.
        Activity screen = login;
        while (!(screen instanceof MaterialSlideMenuActivity)) screen = Launch.open(Launch.nextStarted());
        assertEquals("kim@acme.example", BizPref.Config.INSTANCE.getUserId(Launch.app()));
    }
}
