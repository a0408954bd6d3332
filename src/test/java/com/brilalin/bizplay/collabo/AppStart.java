package com.brilalin.bizplay.collabo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/**
 * The README's start command: starts the stand-in server, launches the manifest's launcher
 * activity as Android would, follows the screens the app opens and prints what each one holds.
 * On the login screen it signs in with -Dstart.domain, -Dstart.id, -Dstart.pwd (by default a demo
 * team "demo" with demo@example.com / demo1234, added to the stand-in server's state).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        String domain = System.getProperty("start.domain", "demo");
        String id = System.getProperty("start.id", "demo@example.com");
        String pwd = System.getProperty("start.pwd", "demo1234");
        if (StubServer.state().find("TEAM", "SUB_DOM", domain) == null) StubServer.state().addTeam(domain, "Demo team");
        if (StubServer.state().user(id) == null) StubServer.state().addUser(id, pwd, "Demo User", domain);
        Launch.standIn();
        System.out.println("stand-in server: " + StubServer.gatewayUrl());

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(Launch.app().getPackageName());
        ActivityInfo info = Launch.app().getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL).get(0).activityInfo;
        System.out.println(Launch.screen(Launch.open(main.setClassName(info.packageName, info.name))));

        Activity screen = Launch.open(Launch.nextStarted());
        System.out.println(Launch.screen(screen));
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (guide != null && PermissionActivity.class.getName().equals(guide.getComponent().getClassName())) {
            Activity permissions = Launch.open(Launch.nextStarted());
            System.out.println(Launch.screen(permissions));
            permissions.findViewById(R.id.btnConfirm).performClick();
        }
        if (screen instanceof LoginByAll) {
            Launch.type(screen.findViewById(R.id.inc_edittext_enter_domain), domain);
            Launch.type(screen.findViewById(R.id.inc_edittext_enter_id), id);
            Launch.type(screen.findViewById(R.id.inc_edittext_enter_pwd), pwd);
            System.out.println("  signing in as " + id + " of " + domain);
            screen.findViewById(R.id.btn_Enterlogin).performClick();
            do {
                screen = Launch.open(Launch.nextStarted());
                System.out.println(Launch.screen(screen));
            } while (!(screen instanceof MaterialSlideMenuActivity));
        }
    }
}
