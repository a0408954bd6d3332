package com.brilalin.bizplay.collabo.notification;

import static org.junit.Assert.assertEquals;


import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment;
import com.brilalin.bizplay.collabo.content.post.PostDetailJobsTest;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;
import stubs.server.StubServer;

/** The notifications tab: a tapped notification opens the post it tells of; read-all reads them all. */
@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    /** Lee's notification to me about a post (PUSH_CONTROL_CD POST_DTL), unread. */
    public static JSONObject alarm(JSONObject post, String said) {
        JSONObject a = State.pick(post, "COLABO_SRNO", "COLABO_COMMT_SRNO");
        State.put(a, "USER_ID", PostDetailJobsTest.ME);
        State.put(a, "COLABO_REMARK_SRNO", "");
        State.put(a, "RGSR_NM", "Lee");
        State.put(a, "ALAM_MSG", "Lee " + said);
        State.put(a, "PUSH_CONTROL_CD", "POST_DTL");
        State.put(a, "RGSN_DTTM", State.now() + StubServer.state().next("ALAM"));
        return StubServer.state().insert("ALAM", State.put(a, "CONFM_YN", "N"));
    }

    /** Signs in and opens the notifications tab. */
    public static NotificationFragment open() {
        MaterialSlideMenuActivity main = Launch.signedIn("acme", PostDetailJobsTest.ME, "pw123456", "Kim");
        ((TabLayout) main.findViewById(R.id.bottomMenuBar)).getTabAt(3).select();
        return Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotificationFragment).map(f -> (NotificationFragment) f).findFirst().orElse(null));
    }

    /** The list of the tab's page (0 unread, 1 all), once it shows that many rows. */
    static RecyclerView list(NotificationFragment tab, int index, int rows) {
        Class<? extends Fragment> page = index == 0 ? NotificationNotReadListFragment.class : NotificationAllListFragment.class;
        RecyclerView rv = Launch.await(() -> tab.getChildFragmentManager().getFragments().stream().filter(page::isInstance)
                .filter(f -> f.getView() != null).findFirst().map(f -> (RecyclerView) f.requireView().findViewById(R.id.rv_notification)).orElse(null));
        Launch.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows ? true : null);
        return rv;
    }

    public static RecyclerView page(NotificationFragment tab, int index, int rows) {
        Launch.await(() -> ((TabLayout) tab.requireView().findViewById(R.id.tl_notification)).getTabAt(index)).select();
        return list(tab, index, rows);
    }

    /** Taps a row of the list as the user sees it, and waits for the post it opens to show its text and its comment. */
    static void opensThePost(RecyclerView rv, int row) {
        Launch.await(() -> rv.findViewHolderForAdapterPosition(row)).itemView.findViewById(R.id.ll_notification).performClick();
        MaterialSlideMenuActivity main = (MaterialSlideMenuActivity) rv.getContext();
        Launch.await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PostDetailFragment)
                && Launch.screen(main).contains("Agenda for Monday") && Launch.screen(main).contains("See you at ten") ? true : null);
    }

    @Test
    public void unreadTabOpensThePost() {
        alarm(PostDetailJobsTest.seedPost("Agenda for Monday"), "wrote a post");
        opensThePost(page(open(), 0, 1), 0);
    }

    @Test
    public void allTabOpensThePost() {
        State.put(alarm(PostDetailJobsTest.seedPost("Agenda for Monday"), "wrote a post"), "CONFM_YN", "Y");
        opensThePost(page(open(), 1, 1), 0);
    }

    /** Read-all says that all are read, empties the unread tab and shows the all tab with no row in the unread colour. */
    @Test
    public void readAll() {
        JSONObject post = PostDetailJobsTest.seedPost("Agenda for Monday");
        alarm(post, "wrote a post");
        alarm(post, "left a comment");
        NotificationFragment tab = open();
        RecyclerView unread = page(tab, 0, 2);
        list(tab, 1, 2); // the all tab, loaded beside it, has its rows (a list answer after read-all's would bring them back unread)
        tab.requireView().findViewById(R.id.btn_AllRead).performClick();
        assertEquals("All notifications are marked as read.", ShadowToast.getTextOfLatestToast());
        Launch.await(() -> unread.getAdapter().getItemCount() == 0 ? true : null);
        assertEquals(1, ((TabLayout) tab.requireView().findViewById(R.id.tl_notification)).getSelectedTabPosition());
        RecyclerView all = list(tab, 1, 2);
        int unreadColour = tab.requireContext().getColor(R.color.colorNotificationItemNotRead);
        for (int i = 0; i < 2; i++) {
            int row = i;
            all.scrollToPosition(row);
            Launch.await(() -> {
                all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                all.layout(0, 0, 1080, 1920);
                RecyclerView.ViewHolder shown = all.findViewHolderForAdapterPosition(row);
                Drawable bg = shown == null ? null : shown.itemView.findViewById(R.id.ll_notification).getBackground();
                return bg != null && !(bg instanceof ColorDrawable && ((ColorDrawable) bg).getColor() == unreadColour) ? true : null;
            });
        }
    }
}
