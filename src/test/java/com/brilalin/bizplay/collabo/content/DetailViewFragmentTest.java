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

    @Test
    public void tapProjectOpensItsFeed() {
        StubServer.state().clear();
        CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        View title = Launch.await(() -> withText(main.getWindow().getDecorView(), "Launch plan"));
        while (!title.hasOnClickListeners()) title = (View) title.getParent();
        title.performClick();
        DetailViewFragment feed = Launch.await(() -> CreateProjectActivityTest.find(main.getSupportFragmentManager(), DetailViewFragment.class));
        Launch.await(() -> feed.getView() != null && withText(feed.getView(), "Launch plan") != null ? true : null);
    }
}
