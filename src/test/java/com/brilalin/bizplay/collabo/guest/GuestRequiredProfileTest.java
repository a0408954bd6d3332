/*
 * Drives one guest sign-in through the stub server, from the intro screen to the main screen,
 * while the profile still lacks the required name. The guest is given every profile field except
 * the name. The test checks that Complete is refused while the name is missing, fills the name
 * through the update fragment, and expects the main activity once Complete is pressed again.
 */
package com.brilalin.bizplay.collabo.guest;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.LoginByAll;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.NewIntroduce;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.config.ConfigSettingTest;
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivity;
import com.brilalin.bizplay.collabo.config.profile.MyProfileUpdateFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GuestRequiredProfileTest {

    /**
     * A guest account without a name signs in with domain, id and password: the plan check asks for the required
     * profile, which holds the main screen back until the name is given.
     */
    @Test
    public void guestFillsTheRequiredProfileBeforeTheMainScreen() {
        StubServer.state().clear();
        // The empty name is the only missing required field, and it is what sends the sign-in to
        // MyProfileActivity.
        JSONObject guest = StubServer.state().addUser("lim@partner.example", "pass1234", "", "acme");
        State.put(guest, "GUEST_YN", "Y");
        // Phone, company, department and job title are set so the name is the only thing left to
        // fill. "Partner Co" also serves as a sign that the profile has loaded.
        String[][] profile = {{"CLPH_NO", "01012345678"}, {"CMNM", "Partner Co"}, {"DVSN_NM", "Sales"}, {"JBCL_NM", "Manager"}};
        for (String[] f : profile) State.put(guest, f[0], f[1]);
        // The launcher is stood in and the permission prompt is switched off before launch, so the
        // intro goes straight to the login screen.
        Launch.standIn();
        BizPref.Config.INSTANCE.setPermissionShow(Launch.app(), false);
        Launch.launcher(NewIntroduce.class);
        LoginByAll login = Launch.open(Launch.nextStarted(LoginByAll.class));
        Launch.type(login.findViewById(R.id.inc_edittext_enter_domain), "acme");
        Launch.type(login.findViewById(R.id.inc_edittext_enter_id), "lim@partner.example");
        Launch.type(login.findViewById(R.id.inc_edittext_enter_pwd), "pass1234");
        login.findViewById(R.id.btn_Enterlogin).performClick();

        MyProfileActivity my = Launch.open(Launch.nextStarted(MyProfileActivity.class));
        // Waits until the loaded profile is on screen before pressing Complete.
        Launch.await(() -> Launch.screen(my).contains("Partner Co") ? true : null);
        // Pressing Complete before the name is entered must raise the SETTING_A_177 toast and stay
        // on the screen.
        my.findViewById(R.id.tv_Complete).performClick();
        assertEquals(my.getString(R.string.SETTING_A_177), ShadowToast.getTextOfLatestToast());

        // The required name row is labelled with the SETTING_A_031 string followed by " *".
        ConfigSettingTest.tap(my.findViewById(R.id.fl_Container), my.getString(R.string.SETTING_A_031) + " *");
        // Waits for the update fragment to be resumed, because its view holds the edit field.
        Fragment edit = Launch.await(() -> my.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyProfileUpdateFragment && f.isResumed()).findFirst().orElse(null));
        ((EditText) edit.getView().findViewById(R.id.editText)).setText("Lim");
        my.findViewById(R.id.tv_UpdateComplete).performClick();
        // Done only when the new name shows and the edit fragment has left the resumed state,
        // which means control is back on the profile screen.
        Launch.await(() -> Launch.screen(my).contains("Lim") && !(edit.isResumed()) ? true : null);
        my.findViewById(R.id.tv_Complete).performClick();
        // nextStarted with MaterialSlideMenuActivity expects the main screen to be the next
        // activity started.
        Launch.nextStarted(MaterialSlideMenuActivity.class);
    }
}
