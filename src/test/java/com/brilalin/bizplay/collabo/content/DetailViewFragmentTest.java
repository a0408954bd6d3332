package com.brilalin.bizplay.collabo.content;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.create.CreateProjectActivityTest;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** Taps the project on the home list and returns its feed once the feed shows the title. */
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
}
