/*
 * Robolectric test of the contacts list in the More tab and of starting a 1:1 chat from it. The
 * static resumed helper waits for a resumed fragment of a given type, either added to the activity
 * or a child of one, and the test uses it for each screen in turn. The test adds Lee as Kim's
 * colleague, opens Contacts, lays out the list to find Lee's chat button, taps it and checks the
 * room the stub server made.
 */
package com.brilalin.bizplay.collabo.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.ChattingFragment;
import com.brilalin.bizplay.collabo.chatting.ChattingListFragmentTest;
import com.brilalin.bizplay.collabo.config.ConfigFragment;
import com.brilalin.bizplay.collabo.databinding.ContactListFragmentBinding;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ContactListFragmentTest {

    /**
     * Looks one level deep: the activity's fragments and each one's children, returning the first
     * resumed match.
     */
    static <F extends Fragment> F resumed(MaterialSlideMenuActivity main, Class<F> type) {
        return Launch.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) return type.cast(f);
                // getChildFragmentManager throws on a fragment not attached yet, so unattached
                // fragments get an empty list instead.
                for (Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : java.util.List.<Fragment>of()) {
                    if (type.isInstance(c) && c.isResumed()) return type.cast(c);
                }
            }
            // Null while nothing matches, so the wait carries on.
            return null;
        });
    }

    /** More, Contacts: Lee (a colleague) is listed by name; the chat button opens a new 1:1 room of Kim and Lee. */
    @Test
    public void chatWithAContact() {
        StubServer.state().clear();
        StubServer.state().addUser("lee@acme.example", "pass1234", "Lee", "acme");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        // Tab 4 shows the More screen, found next as ConfigFragment.
        ChattingListFragmentTest.tab(main, 4);
        // The menu item labelled MORE_A_011 opens the contacts list.
        resumed(main, ConfigFragment.class).onMenuItemClick(main.getString(R.string.MORE_A_011));
        ContactListFragment contacts = resumed(main, ContactListFragment.class);
        RecyclerView rv = ((ContactListFragmentBinding) DataBindingUtil.getBinding(contacts.getView())).rvContactList;
        View chat = Launch.await(() -> {
            // A RecyclerView creates row views only when laid out, so each poll measures and lays
            // it out at 1080 by 1920 before looking for the button.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            View button = rv.findViewById(R.id.iv_CreateNewChatting);
            return button != null && button.getVisibility() == View.VISIBLE ? button : null;
        });
        // Lee is the only contact; the signed-in user Kim is not listed.
        assertEquals("Lee", ((android.widget.TextView) rv.findViewById(R.id.tv_Name)).getText().toString());
        chat.performClick();
        ChattingFragment room = resumed(main, ChattingFragment.class);
        // The new room is found on the stub server by the serial the opened chat screen holds.
        JSONObject made = StubServer.state().find("CHAT_ROOM", "ROOM_SRNO", room.getRoomSrno());
        // ROOM_GB "1" marks the room as one-to-one.
        assertEquals("1", made.optString("ROOM_GB"));
        // The room's MEMBERS must include Lee.
        assertTrue(State.contains(made.optJSONArray("MEMBERS"), "lee@acme.example"));
    }
}
