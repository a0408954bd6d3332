/*
 * Carries a chat message into the copy screens and checks both places it can go. forward() resets
 * the stub server, seeds Lee, a room where Lee wrote the message, and project 7 for Kim, then
 * signs Kim in. It opens that room from the chat tab, long-presses the message and picks the
 * Forward entry, returning the copy activity that this starts. One test takes the Projects tab and
 * saves a post to the project. The other takes the Chats tab and checks the room number handed
 * back in the result intent.
 */
package com.brilalin.bizplay.collabo.chatting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.post.ModifyPost;
import com.brilalin.bizplay.collabo.content.post.PostDetailJobsTest;
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity;
import com.brilalin.bizplay.collabo.copy.CopySearchChattingListFragment;
import com.brilalin.bizplay.collabo.databinding.ActivityCopyPostSelectProjectListBinding;
import com.brilalin.bizplay.collabo.databinding.FragmentChattingBinding;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;
import com.google.android.material.tabs.TabLayout;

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

    /** Kim, in the room Lee wrote "Minutes are ready" in (room 1), long-presses the message and picks Forward: the copy screen it opens. */
    static CopyPostSelectProjectListActivity forward() {
        String kim = ChattingListFragmentTest.KIM;
        // Seeding starts from a cleared state; the chat-room test expects this room's number back
        // as "1".
        StubServer.state().clear();
        StubServer.state().addUser(ChattingListFragmentTest.LEE, "pass1234", "Lee", "acme");
        // Lee comes first, so he is the one who said the message; two members make it a 1:1 room.
        ChattingListFragmentTest.room("Minutes are ready", ChattingListFragmentTest.LEE, kim);
        CollaboListFragmentTest.project("7", "Launch plan", kim);
        MaterialSlideMenuActivity main = Launch.signedIn("acme", kim, "pass1234", "Kim");
        ChattingFragmentTest.deployListKnown(main);
        // This room is Kim's only one, so it is the chat tab's row 0.
        ChattingListFragmentTest.tap(ChattingListFragmentTest.rows(ChattingListFragmentTest.chatTab(main)), 0);
        ChattingFragment room = ChattingFragmentTest.opened(main);
        // Waits for the single message to load before the list is laid out.
        Launch.await(() -> room.getItems().size() == 1 ? true : null);
        RecyclerView rv = ((FragmentChattingBinding) DataBindingUtil.getBinding(room.getView())).rvChattingList;
        // Measuring and laying out at a phone's size creates the view holders, without which
        // findViewHolderForAdapterPosition(0) returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_message_contents).performLongClick();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Finds Forward by its label rather than its position in the long-press menu.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (main.getString(R.string.CHAT_A_125).equals(menu.getAdapter().getItem(i).toString())) shadowOf(menu).performItemClick(i);
        }
        // Forward starts the copy screen by an intent; this opens the activity that intent names.
        return Launch.open(Launch.nextStarted(CopyPostSelectProjectListActivity.class));
    }

    /** The copy screen's tabs (Chats, Projects). */
    static TabLayout tabs(CopyPostSelectProjectListActivity copy) {
        return ((ActivityCopyPostSelectProjectListBinding) DataBindingUtil.getBinding(((android.view.ViewGroup) copy.findViewById(android.R.id.content)).getChildAt(0))).tlSelectTab;
    }

    @Test
    public void forwardsAMessageToAProject() {
        CopyPostSelectProjectListActivity copy = forward();
        // Index 1 is the Projects tab.
        tabs(copy).getTabAt(1).select();
        ModifyPost write = PostDetailJobsTest.pickProject(copy, "Launch plan", ModifyPost.class);
        write.findViewById(R.id.rl_Save).performClick();
        // Waits until the save has written a first row to the POST table.
        JSONObject post = Launch.await(() -> StubServer.state().table("POST").isEmpty() ? null : StubServer.state().table("POST").get(0));
        // "7" is the project seeded in forward().
        assertEquals("7", post.optString("COLABO_SRNO"));
        assertEquals("Minutes are ready", post.optString("CNTN"));
    }

    /** Forward, the copy screen's Chats tab: the room's row tapped, the bar below the list reads "1 selected", and its tap hands the room back. */
    @Test
    public void forwardsAMessageToAChatRoom() {
        CopyPostSelectProjectListActivity copy = forward();
        TabLayout.Tab chats = tabs(copy).getTabAt(0);
        // Index 0 must be the Chats tab, checked by its label.
        assertEquals(copy.getString(R.string.COPY_A_008), String.valueOf(chats.getText()));
        // Clicks the tab's own view, as a tap does, instead of calling select().
        chats.view.performClick();
        View page = Launch.await(() -> copy.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CopySearchChattingListFragment && f.getView() != null).map(f -> f.getView()).findFirst().orElse(null));
        RecyclerView rooms = page.findViewById(R.id.rvSearchChattingList);
        // The list fills after the page shows, so each try lays it out again until its single room
        // row is there.
        Launch.await(() -> {
            rooms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rooms.layout(0, 0, 1080, 1920);
            return rooms.getChildCount() == 1 ? true : null;
        });
        rooms.getChildAt(0).performClick();
        TextView bar = page.findViewById(R.id.tvSelectChattingList);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // COPY_A_004 is formatted with the count, "1" here, for one selected room.
        assertEquals(copy.getString(R.string.COPY_A_004, "1"), bar.getText().toString());
        bar.performClick();
        // The bar's tap sets the result: a string list of the picked rooms' numbers, here only
        // room 1.
        assertEquals(java.util.Arrays.asList("1"), shadowOf(copy).getResultIntent().getStringArrayListExtra("ROOM_SRNO"));
    }
}
