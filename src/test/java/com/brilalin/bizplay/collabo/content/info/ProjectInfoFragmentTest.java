/*
 * Robolectric tests for a project's info screen against a stub server. Each test clears the stub
 * state, seeds a project through CollaboListFragmentTest.project, and signs in. info() then opens
 * the feed, waits until the project detail and members are bound, opens the info screen from the
 * bottom menu, and idles the main looper so that its clicks are bound. The tests tap an entry,
 * answer the dialog or screen it opens, and wait until the stub state changes, mostly fields of
 * the project object returned by project().
 */
package com.brilalin.bizplay.collabo.content.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.content.DetailViewModeSelect;
import com.brilalin.bizplay.collabo.content.join.JoinListActivity;
import com.brilalin.bizplay.collabo.create.CreateProjectActivity;
import com.brilalin.bizplay.collabo.create.CreateProjectActivityTest;
import com.brilalin.bizplay.collabo.databinding.ActivityCreateProjectBinding;
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProjectInfoFragmentTest {

    /** The feed of the project, then its info screen from the feed's bottom menu. */
    static ProjectInfoFragment info(MaterialSlideMenuActivity main, String project) {
        View feed = DetailViewFragmentTest.feed(main, project).requireView();
        // The feed has bound the project's detail: these projects offer no writers, so its "+" menu goes.
        Launch.await(() -> feed.findViewById(R.id.AddFloatingMenu).getVisibility() == View.GONE ? true : null);
        // and its members (the admins among them are counted for the info screen).
        Launch.await(() -> header(feed) != null && header(feed).partUserPhotoFrame0.getVisibility() == View.VISIBLE ? true : null);
        // The info entry is only tapped after both waits above, so the info screen sees the detail
        // and the admins.
        DetailViewFragmentTest.tap(feed.findViewById(R.id.DetailBottomMenuBar), main.getString(R.string.detail_menu_info));
        ProjectInfoFragment info = Launch.await(() -> CreateProjectActivityTest.find(main.getSupportFragmentManager(), ProjectInfoFragment.class));
        // The await ends once the fragment's view is non-null.
        Launch.await(() -> info.getView());
        // Its clicks are bound with the first frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return info;
    }

    /**
     * Depth-first search for the first view whose data binding is the feed header's binding. It
     * returns null while the header is not yet bound.
     */
    private static ContentDetailViewHeaderBinding header(View v) {
        if (DataBindingUtil.getBinding(v) instanceof ContentDetailViewHeaderBinding) return DataBindingUtil.getBinding(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ContentDetailViewHeaderBinding found = header(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void editTitleAndOptions() {
        StubServer.state().clear();
        JSONObject p = CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        // The edit entry opens the create screen in edit mode.
        DetailViewFragmentTest.tap(info(main, "Launch plan").requireView(), main.getString(R.string.prjinfo_edit));
        Activity edit = Launch.open(Launch.nextStarted(CreateProjectActivity.class));
        // The screen's binding is read from the first child of the content view.
        ActivityCreateProjectBinding b = DataBindingUtil.getBinding(((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        b.projectNameInput.setText("Launch plan 2");
        // Clicking the explanation field opens its editor. Idling lets that editor show up before
        // et_ProjectExplain is filled in and saved.
        b.inputProjectExplainText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) edit.findViewById(R.id.et_ProjectExplain)).setText("Spring release");
        edit.findViewById(R.id.fl_Save).performClick();
        // Toggling the admin-approval switch is expected to store JNNG_ATHZ_YN as "Y". The click
        // on the layout submits the form.
        b.adminApprovalSwitch.performClick();
        b.createProjectLayout.performClick();
        Launch.await(() -> "Launch plan 2".equals(p.optString("TTL")) ? true : null);
        assertEquals("Spring release", p.optString("CNTN"));
        assertEquals("Y", p.optString("JNNG_ATHZ_YN"));
    }

    @Test
    public void adminSetsPermissionAndDeletes() {
        StubServer.state().clear();
        JSONObject p = CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        View info = info(main, "Launch plan").requireView();
        // Opens the file-download option, and the dialog's choice is expected to set PRJ_AUTH to
        // "Y".
        DetailViewFragmentTest.tap(info, main.getString(R.string.prjoption_download_files));
        DetailViewFragmentTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.PRJCREATE_A_039));
        Launch.await(() -> "Y".equals(p.optString("PRJ_AUTH")) ? true : null);
        DetailViewFragmentTest.tap(info, main.getString(R.string.prjinfo_delete));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Launch.await(() -> StubServer.state().find("PROJECT", "COLABO_SRNO", "1") == null ? true : null);
    }

    /** A member who is no admin may not edit the project (made, as the app makes them, with W_MODE "M"), and leaves it. */
    @Test
    public void memberLeaves() {
        StubServer.state().clear();
        // Lee creates the project and Kim is only a member, so Kim's edit tap is refused with a
        // toast.
        JSONObject p = CollaboListFragmentTest.project("1", "Launch plan", "lee@example.com");
        State.put(p, "W_MODE", "M");
        State.put(p, "MEMBERS", new JSONArray().put("lee@example.com").put("kim@example.com"));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        View info = info(main, "Launch plan").requireView();
        DetailViewFragmentTest.tap(info, main.getString(R.string.prjinfo_edit));
        assertEquals(main.getString(R.string.PRJINFO_A_025), ShadowToast.getTextOfLatestToast());
        DetailViewFragmentTest.tap(info, main.getString(R.string.prjinfo_leave));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The await succeeds once Kim is missing from MEMBERS; null keeps it waiting while Kim is
        // still there.
        Launch.await(() -> State.contains(p.optJSONArray("MEMBERS"), "kim@example.com") ? null : true);
    }

    /** An admin may leave while another admin stays. */
    @Test
    public void oneOfTwoAdminsLeaves() {
        StubServer.state().clear();
        // Lee must exist as a user, because Lee stays on as the second admin.
        StubServer.state().addUser("lee@example.com", "pw1234", "Lee", "acme");
        JSONObject p = CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com");
        State.put(p, "MEMBERS", new JSONArray().put("kim@example.com").put("lee@example.com"));
        State.put(p, "ADMINS", new JSONArray().put("kim@example.com").put("lee@example.com"));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        DetailViewFragmentTest.tap(info(main, "Launch plan").requireView(), main.getString(R.string.prjinfo_leave));
        // CreateProjectActivityTest.shown supplies the leave confirmation dialog.
        CreateProjectActivityTest.shown(MaterialDialog.class).getActionButton(DialogAction.POSITIVE).performClick();
        Launch.await(() -> State.contains(p.optJSONArray("MEMBERS"), "kim@example.com") ? null : true);
    }

    /** Where the team offers it, an admin switches the feed to the list view. */
    @Test
    public void chooseFeedViewMode() {
        StubServer.state().clear();
        // POST_VIEW_SELECT in the team's function list is what brings the view-mode entry to the
        // info screen.
        State.put(StubServer.state().addTeam("acme", "acme"), "FUNC_DEPLOY_LIST", "{\"POST_VIEW_SELECT\":\"Y\"}");
        JSONObject p = CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        DetailViewFragmentTest.tap(info(main, "Launch plan").requireView(), main.getString(R.string.PRJINFO_A_047));
        Activity mode = Launch.open(Launch.nextStarted(DetailViewModeSelect.class));
        // The idle lets the mode screen bind its options before one is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        DetailViewFragmentTest.tap(mode.getWindow().getDecorView(), main.getString(R.string.view_mode_list));
        // Picking the list view is expected to store VIEW_TYPE "L" on the project.
        Launch.await(() -> "L".equals(p.optString("VIEW_TYPE")) ? true : null);
    }

    /** With Zoom linked, the video meeting menu books a meeting and asks to start it in the project's chat. */
    @Test
    public void videoMeetingAsksToStartIt() {
        StubServer.state().clear();
        // The team enables VIDEO_CONFERENCE, and Kim has a linked ZOOM row in EXT_SERVICE.
        State.put(StubServer.state().addTeam("acme", "acme"), "FUNC_DEPLOY_LIST", "{\"VIDEO_CONFERENCE\":\"Y\"}");
        CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com");
        JSONObject zoom = State.put(new JSONObject(), "USER_ID", "kim@example.com");
        StubServer.state().insert("EXT_SERVICE", State.put(zoom, "EXT_SERVICE_NM", "ZOOM"));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        DetailViewFragmentTest.tap(info(main, "Launch plan").requireView(), main.getString(R.string.prjinfo_video_meeting));
        // Waits until the latest dialog is a MaterialDialog and is showing.
        MaterialDialog asked = Launch.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing() ? (MaterialDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals(String.format(main.getString(R.string.CHAT_A_149), "Zoom"), asked.getContentView().getText().toString());
    }

    /** The admin lets one asker in and turns the other away. */
    @Test
    public void approveAndRejectJoinRequests() {
        StubServer.state().clear();
        JSONObject p = CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com");
        StubServer.state().addUser("lee@example.com", "pw1234", "Lee", "acme");
        StubServer.state().addUser("park@example.com", "pw1234", "Park", "acme");
        // Both askers start in JOIN_REQ.
        State.put(p, "JOIN_REQ", new JSONArray().put("lee@example.com").put("park@example.com"));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        View info = info(main, "Launch plan").requireView();
        // The join-participant area only shows once the requests have loaded.
        Launch.await(() -> info.findViewById(R.id.ll_JoinParticipant).isShown() ? true : null);
        DetailViewFragmentTest.tap(info, main.getString(R.string.prjinfo_join_requests));
        Activity list = Launch.open(Launch.nextStarted(JoinListActivity.class));
        // Approving Lee, once confirmed, puts Lee in MEMBERS.
        joinButton(list, "Lee", R.id.tv_ProjectInviteApproval).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Launch.await(() -> State.contains(p.optJSONArray("MEMBERS"), "lee@example.com") ? true : null);
        // Turning Park away, once confirmed, empties JOIN_REQ.
        joinButton(list, "Park", R.id.tv_ProjectInviteDelete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Launch.await(() -> p.optJSONArray("JOIN_REQ").length() == 0 ? true : null);
        // MEMBERS has exactly two entries once the rejection is done.
        assertEquals(2, p.optJSONArray("MEMBERS").length());
    }

    /**
     * Waits for the asker's name label. The button is looked up under that label's direct parent,
     * so the name and its buttons must share a parent.
     */
    private static View joinButton(Activity list, String name, int id) {
        View row = Launch.await(() -> DetailViewFragmentTest.withText(list.getWindow().getDecorView(), name));
        return ((View) row.getParent()).findViewById(id);
    }
}
