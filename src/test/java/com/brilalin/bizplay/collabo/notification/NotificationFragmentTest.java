package com.brilalin.bizplay.collabo.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    private static JSONObject alarm(String post, String text) {
        JSONObject a = State.put(new JSONObject(), "USER_ID", "kim@acme.example");
        State.put(a, "COLABO_SRNO", "1");
        State.put(a, "COLABO_COMMT_SRNO", post);
        State.put(a, "COLABO_REMARK_SRNO", "");
        State.put(a, "RGSR_NM", "Lee");
        State.put(a, "ALAM_CNTN", text);
        State.put(a, "RGSN_DTTM", "2026121709000" + post);
        return StubServer.state().insert("ALAM", State.put(a, "CONFM_YN", "N"));
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> c) {
        return Launch.await(() -> parent.getChildFragmentManager().getFragments().stream().filter(c::isInstance)
                .map(c::cast).filter(f -> f.getView() != null).findFirst().orElse(null));
    }

    /** The notifications tab lists the unread ones; tapping one reads it, read-all reads the rest. */
    @Test
    public void listReadOneReadAll() {
        StubServer.state().clear();
        StubServer.state().addUser("kim@acme.example", "pass1234", "Kim", "acme");
        JSONObject post = alarm("1", "Lee wrote a post");
        JSONObject comment = alarm("2", "Lee left a comment");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        ((TabLayout) main.findViewById(R.id.bottomMenuBar)).getTabAt(3).select();
        NotificationFragment tab = Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotificationFragment).map(f -> (NotificationFragment) f).findFirst().orElse(null));
        RecyclerView unread = child(tab, NotificationNotReadListFragment.class).requireView().findViewById(R.id.rv_notification);
        Launch.await(() -> unread.getAdapter().getItemCount() == 2 ? true : null);

        unread.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_notification).performClick();
        Launch.await(() -> "Y".equals(comment.optString("CONFM_YN")) ? true : null);
        assertEquals(1, unread.getAdapter().getItemCount());
        assertEquals("N", post.optString("CONFM_YN"));

        View allRead = tab.requireView().findViewById(R.id.btn_AllRead);
        assertTrue(allRead.isEnabled());
        allRead.performClick();
        Launch.await(() -> "Y".equals(post.optString("CONFM_YN")) ? true : null);
        assertEquals(0, unread.getAdapter().getItemCount());
    }

    /** The all tab lists read and unread notifications; tapping an unread one reads it. */
    @Test
    public void allTab() {
        StubServer.state().clear();
        StubServer.state().addUser("kim@acme.example", "pass1234", "Kim", "acme");
        State.put(alarm("1", "Lee wrote a post"), "CONFM_YN", "Y");
        JSONObject comment = alarm("2", "Lee left a comment");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        ((TabLayout) main.findViewById(R.id.bottomMenuBar)).getTabAt(3).select();
        NotificationFragment tab = Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotificationFragment).map(f -> (NotificationFragment) f).findFirst().orElse(null));
        Launch.await(() -> ((TabLayout) tab.requireView().findViewById(R.id.tl_notification)).getTabAt(1)).select();
        RecyclerView all = child(tab, NotificationAllListFragment.class).requireView().findViewById(R.id.rv_notification);
        Launch.await(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 2 ? true : null);

        Launch.await(() -> all.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.ll_notification).performClick();
        Launch.await(() -> "Y".equals(comment.optString("CONFM_YN")) ? true : null);
        assertEquals(2, all.getAdapter().getItemCount());
    }
}
