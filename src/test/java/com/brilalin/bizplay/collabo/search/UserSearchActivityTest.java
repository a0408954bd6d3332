package com.brilalin.bizplay.collabo.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartFragmentTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSearchActivityTest {

    /** The organisation chart's search: a word finds departments; a department lists its people. */
    @Test
    public void searchesDepartmentsAndPeople() {
        View chart = OrganizationChartFragmentTest.chart(OrganizationChartFragmentTest.team());
        chart.findViewById(R.id.iv_TopSearch).performClick();
        UserSearchActivity search = Launch.open(Launch.nextStarted(UserSearchActivity.class));

        EditText word = search.findViewById(R.id.et_search);
        word.setText("Korea");
        Launch.pressAction(word);
        assertFalse(shadowOf(search.getSystemService(InputMethodManager.class)).isSoftInputVisible()); // the search key hides the keyboard (typing alone searches too)
        // The rows drop a tap within 500 ms of the last one (the clock starts near 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View people = search.findViewById(R.id.userContainer);
        OrganizationChartFragmentTest.row(people, "Sales Korea").performClick();
        Launch.await(() -> DetailViewFragmentTest.withText(people, "Park"));
        assertNull(DetailViewFragmentTest.withText(people, "Lee"));
    }
}
