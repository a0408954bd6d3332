package com.brilalin.bizplay.collabo.content;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList;
import com.brilalin.bizplay.collabo.content.file.ProjectFileListFragmentTest;
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo;
import com.brilalin.bizplay.collabo.viewmodel.MainViewModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ParticipantListFragmentTest {

    static final String ME = "kim@acme.example";

    /**
     * Taps the member's settings until its menu offers the item (rows are redrawn as the server's answers come, and
     * an admin's menu shows once the screen knows who is admin), picks it, then confirms the dialog it opens.
     */
    private static void choose(MaterialSlideMenuActivity main, ListView list, String name, int item) {
        String wanted = main.getString(item);
        Launch.await(() -> {
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
                for (int i = 0; i < menu.getCount(); i++) {
                    if (wanted.equals(String.valueOf(menu.getItemAtPosition(i)))) return menu.performItemClick(null, i, i);
                }
                ShadowDialog.getLatestDialog().dismiss();
            }
            ProjectFileListFragmentTest.tap(list, name, R.id.ll_ProjectParticipantSetting);
            return null;
        });
        confirm();
    }

    /** Confirms the question shown last (a list reload's progress dialog may show after it). */
    private static void confirm() {
        ((MaterialDialog) Launch.await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof MaterialDialog && d.isShowing()).reduce((a, b) -> b).orElse(null)))
                .getActionButton(DialogAction.POSITIVE).performClick();
    }

    /**
     * A project's members, as the project screen's member icons open them: an admin makes a member an admin, then
     * removes them; an invitation is sent again, then withdrawn.
     */
    @Test
    public void membersAndInvitees() {
        State s = StubServer.state();
        s.clear();
        s.addUser(ME, "pass1234", "Kim", "acme");
        s.addUser("lee@acme.example", "pass1234", "Lee Jun", "acme");
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "1");
        State.put(p, "TTL", "Launch plan");
        State.put(p, "MEMBERS", new JSONArray().put(ME).put("lee@acme.example"));
        State.put(p, "JOIN_REQ", new JSONArray());
        s.insert("PROJECT", State.put(p, "ADMINS", new JSONArray().put(ME)));
        JSONObject invite = State.put(State.pick(p, "COLABO_SRNO"), "RCVR_ID", "park@example.com");
        State.put(invite, "RCVR_FLNM", "Park");
        State.put(invite, "NOTI_GB", "E");
        State.put(invite, "RE_INVT_YN", "Y");
        s.insert("INVITE", State.put(invite, "RGSR_ID", ME));

        MaterialSlideMenuActivity main = Launch.signedIn("acme", ME, "pass1234", "Kim");
        Extra_ParticipantList extra = new Extra_ParticipantList(main);
        extra.param.setColaboSrno("1");
        extra.param.setProjectName("Launch plan");
        extra.param.setAddParticipantYn("N");
        Intent intent = new Intent().putExtras(extra.getBundle()).putExtra("JNNG_ATHZ_YN", "N");
        new ViewModelProvider(main).get(MainViewModel.class).setDisplayFragment(new DisplayFragmentInfo("ParticipantListFragment", intent, true, 0, false));
        String screen = Launch.await(() -> {
            String text = Launch.screen(main);
            return text.contains("Lee Jun") ? text : null;
        });
        assertTrue(screen, screen.contains("[ParticipantListFragment]"));
        ListView list = main.findViewById(R.id.lv_List);

        choose(main, list, "Lee Jun", R.string.PRJATTENDEE_A_008);
        Launch.await(() -> State.contains(p.optJSONArray("ADMINS"), "lee@acme.example") ? true : null);
        choose(main, list, "Lee Jun", R.string.PRJATTENDEE_A_010);
        Launch.await(() -> State.contains(p.optJSONArray("MEMBERS"), "lee@acme.example") ? null : true);

        String sent = invite.optString("RGSN_DTTM");
        list.setSelection(list.getCount() - 1);
        ProjectFileListFragmentTest.tap(list, "Park", R.id.btn_ReInvite);
        confirm();
        Launch.await(() -> sent.equals(invite.optString("RGSN_DTTM")) ? null : true);
        ProjectFileListFragmentTest.tap(list, "Park", R.id.btn_DeleteInvite);
        confirm();
        Launch.await(() -> s.table("INVITE").isEmpty() ? true : null);
        Launch.await(() -> Launch.screen(main).contains("Park") ? null : true);
    }
}
