package com.brilalin.bizplay.collabo.category;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Category;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {

    @Test
    public void putProjectInCategory() {
        StubServer.state().clear();
        CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com");
        JSONObject folder = State.put(new JSONObject(), "USER_ID", "kim@example.com");
        State.put(folder, "COLABO_FLD_KIND", "2");
        State.put(folder, "COLABO_FLD_SRNO", "FLD_1");
        State.put(folder, "COLABO_FLD_NM", "Clients");
        State.put(folder, "PROJECTS", new JSONArray());
        StubServer.state().insert("FOLDER", folder);
        Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        Extra_Category extra = new Extra_Category(Launch.app());
        extra.param.setProjectName("Launch plan");
        extra.param.setColaboSrno("1");
        Activity list = Launch.open(new Intent(Launch.app(), CategoryList.class).putExtras(extra.getBundle()));
        View row = Launch.await(() -> DetailViewFragmentTest.withText(list.getWindow().getDecorView(), "Clients"));
        while (row.findViewById(R.id.ll_CheckBoxGroup) == null) row = (View) row.getParent();
        row.findViewById(R.id.ll_CheckBoxGroup).performClick();
        list.onBackPressed();
        Launch.await(() -> State.contains(StubServer.state().find("FOLDER", "COLABO_FLD_NM", "Clients").optJSONArray("PROJECTS"), "1") ? true : null);
    }
}
