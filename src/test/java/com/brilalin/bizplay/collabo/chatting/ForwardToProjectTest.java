package com.brilalin.bizplay.collabo.chatting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.post.ModifyPost;
import com.brilalin.bizplay.collabo.content.post.PostDetailJobsTest;
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity;
import com.brilalin.bizplay.collabo.databinding.ActivityCopyPostSelectProjectListBinding;
import com.brilalin.bizplay.collabo.databinding.FragmentChattingBinding;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** A chat message forwarded to a project: the copy screens (project picker, then the post writer). */
@RunWith(RobolectricTestRunner.class)
public class ForwardToProjectTest {

    @After
    public void tearDown() {
        StubServer.chat().dropAll();
    }

    @Test
    public void forwardsAMessageToAProject() {
        String kim = ChattingListFragmentTest.KIM;
        StubServer.state().clear();
        StubServer.state().addUser(ChattingListFragmentTest.LEE, "pass1234", "Lee", "acme");
        ChattingListFragmentTest.room("Minutes are ready", ChattingListFragmentTest.LEE, kim);
        CollaboListFragmentTest.project("7", "Launch plan", kim);
        MaterialSlideMenuActivity main = Launch.signedIn("acme", kim, "pass1234", "Kim");
        ChattingFragmentTest.deployListKnown(main);
        ChattingListFragmentTest.tap(ChattingListFragmentTest.rows(ChattingListFragmentTest.chatTab(main)), 0);
        ChattingFragment room = ChattingFragmentTest.opened(main);
        Launch.await(() -> room.getItems().size() == 1 ? true : null);
        RecyclerView rv = ((FragmentChattingBinding) DataBindingUtil.getBinding(room.getView())).rvChattingList;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_message_contents).performLongClick();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (main.getString(R.string.CHAT_A_125).equals(menu.getAdapter().getItem(i).toString())) shadowOf(menu).performItemClick(i);
        }
        CopyPostSelectProjectListActivity copy = Launch.open(Launch.nextStarted(CopyPostSelectProjectListActivity.class));
        ((ActivityCopyPostSelectProjectListBinding) DataBindingUtil.getBinding(((android.view.ViewGroup) copy.findViewById(android.R.id.content)).getChildAt(0)))
                .tlSelectTab.getTabAt(1).select();
        ModifyPost write = PostDetailJobsTest.pickProject(copy, "Launch plan", ModifyPost.class);
        write.findViewById(R.id.rl_Save).performClick();
        JSONObject post = Launch.await(() -> StubServer.state().table("POST").isEmpty() ? null : StubServer.state().table("POST").get(0));
        assertEquals("7", post.optString("COLABO_SRNO"));
        assertEquals("Minutes are ready", post.optString("CNTN"));
    }
}
