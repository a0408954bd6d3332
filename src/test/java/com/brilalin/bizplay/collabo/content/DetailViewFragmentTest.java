package com.brilalin.bizplay.collabo.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.file.ProjectFileListFragment;
import com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryFragment;
import com.brilalin.bizplay.collabo.content.post.ModifyPost;
import com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity;
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity;
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding;
import com.brilalin.bizplay.collabo.task.TaskMainFragment;
import com.brilalin.bizplay.collabo.create.CreateProjectActivityTest;
import com.brilalin.bizplay.collabo.create.dialog.CreateProjectInviteDialog;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DetailViewFragmentTest {

    public static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the project on the home list and returns its feed once the feed shows the project. */
    public static DetailViewFragment feed(MaterialSlideMenuActivity main, String project) {
        View title = Launch.await(() -> withText(main.getWindow().getDecorView(), project));
        while (!title.hasOnClickListeners()) title = (View) title.getParent();
        title.performClick();
        DetailViewFragment feed = Launch.await(() -> CreateProjectActivityTest.find(main.getSupportFragmentManager(), DetailViewFragment.class));
        Launch.await(() -> feed.getView() != null && withText(feed.getView(), project) != null ? true : null);
        return feed;
    }

    @Test
    public void tapProjectOpensItsFeed() {
        StubServer.state().clear();
        CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com");
        feed(Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim"), "Launch plan");
    }

    /** The feed lists the project's posts on its first open, without a pull to refresh. */
    @Test
    public void feedShowsPosts() {
        StubServer.state().clear();
        JSONObject post = State.pick(CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com"), "COLABO_SRNO");
        State.put(post, "COLABO_COMMT_SRNO", "1");
        State.put(post, "RGSR_ID", "kim@example.com");
        State.put(post, "CNTN", "Kick-off at ten");
        State.put(post, "EMT", new JSONObject());
        StubServer.state().insert("POST", State.put(post, "READ", new JSONObject()));
        DetailViewFragment feed = feed(Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim"), "Launch plan");
        Launch.await(() -> withText(feed.requireView(), "Kick-off at ten"));
    }

    /** The bottom menu shows the project's files, photos and tasks; the "+" menu opens the writers. */
    @Test
    public void menusOpenTheirScreens() {
        StubServer.state().clear();
        State.put(CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com"), "TMPL_TYPE", "1,2,3,4");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        DetailViewFragment feed = feed(main, "Launch plan");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        DetailViewBinding b = DataBindingUtil.getBinding(feed.requireView());
        Object[][] plus = {{b.fbWrite, ModifyPost.class}, {b.fbCalendar, WriteSchedule.class},
                {b.fbTodo, WriteToDoActivity.class}, {b.fbTask, WriteTaskActivity.class}};
        for (Object[] p : plus) {
            ((View) p[0]).performClick();
            Launch.nextStarted((Class<?>) p[1]);
        }
        Object[][] bottom = {{R.id.ll_BottomMenuFile, ProjectFileListFragment.class},
                {R.id.ll_BottomMenuPicture, ProjectGalleryFragment.class}, {R.id.ll_BottomMenuTask, TaskMainFragment.class}};
        for (Object[] m : bottom) {
            feed.requireView().findViewById((Integer) m[0]).performClick();
            Launch.await(() -> CreateProjectActivityTest.find(main.getSupportFragmentManager(), (Class<Fragment>) m[1]) != null ? true : null);
        }
    }

    /** Invite by link: the link the server made is offered to share. */
    @Test
    public void inviteByLink() {
        StubServer.state().clear();
        CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        DetailViewFragment feed = feed(main, "Launch plan");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        DetailViewBinding b = DataBindingUtil.getBinding(feed.requireView());
        b.imgShare.performClick();
        b.llNotice.performClick();
        JSONObject invite = Launch.await(() -> StubServer.state().find("INVITE", "COLABO_SRNO", "1"));
        Dialog share = Launch.await(() -> ShadowDialog.getLatestDialog() instanceof CreateProjectInviteDialog ? ShadowDialog.getLatestDialog() : null);
        share.findViewById(R.id.btn_CreateProjectInvite).performClick();
        Intent sent = Launch.nextStarted();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(invite.optString("INVT_URL"), sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
