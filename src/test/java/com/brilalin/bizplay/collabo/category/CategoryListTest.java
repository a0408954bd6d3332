/*
 * Checks putting a project into a category. Two projects and one category are seeded, and the home
 * row's menu opens the category list. Checking the category and going back saves the project into
 * the folder record on the stub server. The drawer's category then lists only that project. folder
 * is a public seeding helper that the other category tests also use.
 */
package com.brilalin.bizplay.collabo.category;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.create.CreateProjectActivityTest;
import com.brilalin.bizplay.collabo.project.CollaboListFragment;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;
import com.brilalin.bizplay.collabo.project.ProjectSubListFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {

    /** A category of kim's (kind "3", as the server lists a user's own). */
    public static JSONObject folder(String no, String name) {
        JSONObject folder = State.put(new JSONObject(), "USER_ID", "kim@example.com");
        State.put(folder, "COLABO_FLD_KIND", "3");
        // The serial is "FLD_" plus no, so folder("1", ...) gives "FLD_1".
        State.put(folder, "COLABO_FLD_SRNO", "FLD_" + no);
        State.put(folder, "COLABO_FLD_NM", name);
        // PROJECTS starts empty and collects the serials of the projects added to the category.
        State.put(folder, "PROJECTS", new JSONArray());
        // Returns the inserted record, so callers can read the server's later changes from it.
        return StubServer.state().insert("FOLDER", folder);
    }

    @Test
    public void putProjectInCategory() {
        StubServer.state().clear();
        CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com");
        CollaboListFragmentTest.project("2", "Budget review", "kim@example.com");
        folder("1", "Clients");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        // The home list row's menu, category.
        CollaboListFragmentTest.menu(main, "Launch plan", 0);
        Activity list = Launch.open(Launch.nextStarted(CategoryList.class));
        // Waits until the category list shows a view with the text "Clients".
        View row = Launch.await(() -> DetailViewFragmentTest.withText(list.getWindow().getDecorView(), "Clients"));
        while (row.findViewById(R.id.ll_CheckBoxGroup) == null) row = (View) row.getParent();
        // The loop above climbs from the label to the ancestor holding the check box group;
        // clicking that group checks the category.
        row.findViewById(R.id.ll_CheckBoxGroup).performClick();
        // Leaves the list; the wait that follows shows the choice has reached the server.
        list.onBackPressed();
        // Waits until the Clients folder's PROJECTS holds the serial "1".
        Launch.await(() -> State.contains(StubServer.state().find("FOLDER", "COLABO_FLD_NM", "Clients").optJSONArray("PROJECTS"), "1") ? true : null);
        // The drawer's Clients category lists that project alone.
        CollaboListFragment home = CreateProjectActivityTest.find(main.getSupportFragmentManager(), CollaboListFragment.class);
        // Opens the Clients category from the home drawer, found through the home view's data
        // binding.
        CollaboListFragmentTest.drawerRow(DataBindingUtil.getBinding(home.requireView()), "Clients").performClick();
        ProjectSubListFragment sub = Launch.await(() -> CreateProjectActivityTest.find(main.getSupportFragmentManager(), ProjectSubListFragment.class));
        Launch.await(() -> sub.getView() != null && DetailViewFragmentTest.withText(sub.requireView(), "Launch plan") != null ? true : null);
        // The other project, which was never added, must not appear in the category's list.
        assertNull(DetailViewFragmentTest.withText(sub.requireView(), "Budget review"));
    }
}
