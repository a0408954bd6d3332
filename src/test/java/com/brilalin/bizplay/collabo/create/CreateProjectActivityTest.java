package com.brilalin.bizplay.collabo.create;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.databinding.ActivityCreateProjectBinding;
import com.brilalin.bizplay.collabo.project.CollaboListFragment;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CreateProjectActivityTest {

    public static <F extends Fragment> F find(FragmentManager fm, Class<F> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
            F inner = f.isAdded() ? find(f.getChildFragmentManager(), c) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void createFromHome() {
        StubServer.state().clear();
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        CollaboListFragment home = Launch.await(() -> find(main.getSupportFragmentManager(), CollaboListFragment.class));
        FloatingActionMenu add = home.requireView().findViewById(R.id.AddFloatingMenu);
        for (int i = 0; i < add.getChildCount(); i++) {
            if (add.getChildAt(i) instanceof FloatingActionButton) add.getChildAt(i).performClick();
        }
        Intent started = Launch.nextStarted(CreateProjectActivity.class);
        Activity create = Launch.open(started);
        ActivityCreateProjectBinding b = DataBindingUtil.getBinding(((ViewGroup) create.findViewById(android.R.id.content)).getChildAt(0));
        EditText name = b.projectNameInput;
        name.setText("Spring launch");
        b.createProjectLayout.performClick();
        JSONObject made = Launch.await(() -> StubServer.state().find("PROJECT", "TTL", "Spring launch"));
        assertEquals("kim@example.com", made.optString("RGSR_ID"));
        Launch.await(() -> create.isFinishing() ? true : null);
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        Launch.await(() -> Launch.screen(main).contains("Spring launch") ? true : null);
    }
}
