/*
 * Connects the MDM SDK to a RemoteMDMService run in this process, then checks login, logout and
 * device-user reporting through the callback codes. Before each test, the package manager gets the
 * MGUARD package and binding its service intent is wired to that service's binder. This lets
 * connect report code 0 once the main looper runs. Replies are kept in arrival order as code|value
 * strings in results.
 */
package com.dalleria.touchen_mguard_4_0;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MDMAPITest {
    private static final String MGUARD = "com.dalleria.touchen_mguard_4_0";
    private final List<String> results = new ArrayList<>();
    /**
     * Records each callback as code|value, so the order and content of all replies can be compared
     * as strings.
     */
    private final MDMAPI.MGuardCallbackListener record = (code, value) -> results.add(code + "|" + value);

    /** The MDM app (the stand-in) is installed and bindable; the SDK connects to it. */
    @Before
    public void connect() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = MGUARD;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = MGUARD;
        shadowOf(app.getPackageManager()).installPackage(info);
        Intent bind = new Intent().setAction(MGUARD + ".RemoteMDMService").setPackage(MGUARD);
        // Binding the MGUARD service intent is answered with the binder of a RemoteMDMService set
        // up in this process.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(MGUARD, RemoteMDMService.class.getName()),
                Robolectric.setupService(RemoteMDMService.class).onBind(bind));
        MDMAPI.getInstance().connect(app, "https://mdm.test", code -> results.add("connect|" + code), null);
        shadowOf(Looper.getMainLooper()).idle();
        // The connect entry is removed, so each test's results list starts with its own replies.
        assertEquals("connect|0", results.remove(0));
    }

    @Test
    public void officeLoginOnResumeAndLogoutOnExit() {
        MDMAPI mdm = MDMAPI.getInstance();
        mdm.officeLogin(record);
        mdm.enroll("user1", "pw", "01000000000", "", record);
        mdm.officeLogin(record);
        shadowOf(Looper.getMainLooper()).idle();
        // Login before enrolling reports -102 with "not enrolled"; enroll and the second login
        // each report 0 with an empty value.
        assertEquals(List.of("-102|not enrolled", "0|", "0|"), results);
        assertEquals(0, mdm.getLoginStatus());

        mdm.officeLogout(record);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MDMResultCode.RESULT_NOT_LOGGED_IN, mdm.getLoginStatus());
    }

    @Test
    public void deviceUserCheckReportsTheEnrolledUser() throws Exception {
        MDMAPI mdm = MDMAPI.getInstance();
        mdm.enroll("user1", "pw", "01000000000", "", record);
        mdm.requestInfo(record);
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 is requestInfo's reply, after enroll's; the split limit of 2 keeps any | inside
        // the JSON value.
        String[] info = results.get(1).split("\\|", 2);
        assertEquals("0", info[0]);
        // deviceUserInfos holds a JSON array as a string, so it is parsed a second time.
        JSONArray users = new JSONArray(new JSONObject(info[1]).getString("deviceUserInfos"));
        assertEquals("user1", new JSONObject(users.get(0).toString()).getString("userId"));
    }
}
