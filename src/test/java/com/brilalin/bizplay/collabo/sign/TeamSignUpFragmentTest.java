package com.brilalin.bizplay.collabo.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.NewIntroduce;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.Walkthroughs;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.invitation.LoginByInvite;
import com.brilalin.bizplay.collabo.login.LoginAuthenticationActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TeamSignUpFragmentTest {

    /**
     * The first start of an app installed from an invitation link: its card, then the walkthrough's "Sign up"
     * (login false) or "log in" (login true), which opens the sign-up screen.
     */
    static SelectSignTypeActivity signScreen(boolean login) {
        Launch.standIn();
        BizPref.Config.INSTANCE.setPermissionShow(Launch.app(), false);
        // As the store does on an install from an invitation link.
        Launch.app().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "INVT_1"));
        Launch.launcher(NewIntroduce.class);
        LoginByInvite card = Launch.open(Launch.nextStarted(LoginByInvite.class));
        card.findViewById(R.id.btn_DoStart).performClick();
        Walkthroughs walk = Launch.open(Launch.nextStarted(Walkthroughs.class));
        walk.findViewById(login ? R.id.tv_DoLogin : R.id.tv_DoStart).performClick();
        return Launch.open(Launch.nextStarted(SelectSignTypeActivity.class));
    }

    /** Taps a spinner and then the item at position in the list it drops down. */
    static void choose(Spinner spinner, int position) {
        spinner.performClick();
        View shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = shown instanceof ListView ? (ListView) shown : (ListView) ((ViewGroup) shown).getChildAt(0);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    }

    /** Fills the sign-up form, then enters the code the stand-in server mailed and hands the result back. */
    static void signUpWithMailedCode(SelectSignTypeActivity sign, String name, String email) {
        Launch.await(() -> sign.findViewById(R.id.btn_TeamSignUpNext));
        Launch.type(sign.findViewById(R.id.inc_edittext_name), name);
        Launch.type(sign.findViewById(R.id.inc_edittext_email), email);
        Launch.type(sign.findViewById(R.id.inc_edittext_pwd), "pass1234");
        sign.findViewById(R.id.chk_PrivacyPolicy).performClick();
        sign.findViewById(R.id.btn_TeamSignUpNext).performClick();
        Intent codeIntent = Launch.nextStarted(LoginAuthenticationActivity.class);
        LoginAuthenticationActivity code = Launch.open(codeIntent);
        String mailed = Launch.await(() -> {
            for (JSONObject m : StubServer.state().where("MAIL", "TO", email)) return m.optString("CNTN");
            return null;
        });
        // The code request's answer clears the input, and may come after the code is typed: type it again then.
        Launch.await(() -> {
            EditText number = code.findViewById(R.id.etNumber);
            if (number.length() == 0) {
                number.setText(mailed);
                code.findViewById(R.id.tvConfirm).performClick();
            }
            return code.isFinishing() ? true : null;
        });
        shadowOf(sign).receiveResult(codeIntent, Activity.RESULT_OK, null);
    }

    /**
     * A company account: name, e-mail, password and its code, then the team's name, domain and field (the team
     * can't be made before a field is chosen); the team is made with the user as admin.
     */
    @Test
    public void teamSignUpCreatesTheDomain() {
        StubServer.state().clear();
        SelectSignTypeActivity sign = signScreen(false);
        sign.findViewById(R.id.tv_MakeAccount1).performClick();
        signUpWithMailedCode(sign, "Choi", "choi@beta.example");

        View create = Launch.await(() -> sign.findViewById(R.id.btn_TeamSignUpComplete));
        Launch.type(sign.findViewById(R.id.inc_edittext_team_name), "Beta");
        Launch.type(sign.findViewById(R.id.inc_edittext_team_domain), "beta");
        assertFalse(create.isEnabled());
        choose(sign.findViewById(R.id.sp_SubscriptionPath), 4);
        assertTrue(create.isEnabled());
        create.performClick();
        Launch.<View>await(() -> sign.findViewById(R.id.tvStart)).performClick();
        Launch.nextStarted(MaterialSlideMenuActivity.class);
        JSONObject team = StubServer.state().find("TEAM", "SUB_DOM", "beta");
        assertEquals("choi@beta.example", team.optString("ADMIN_ID"));
    }
}
