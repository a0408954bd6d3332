package com.brilalin.bizplay.collabo.content.template.todo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.content.template.todo.layout.ToDoLayout;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WriteToDoTest {

    /** A subject and one item written and saved; ticking the item on the post marks it done on the server. */
    @Test
    public void writeAToDoListAndTickAnItem() throws Exception {
        StubServer.state().clear();
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "7");
        StubServer.state().insert("PROJECT", State.put(p, "MEMBERS", new JSONArray().put("kim@acme.example")));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        Extra_DetailView extra = new Extra_DetailView(Launch.app());
        extra.param.setColaboSrno("7");
        WriteToDoActivity screen = Launch.open(new Intent(Launch.app(), WriteToDoActivity.class).putExtras(extra.getBundle()));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        ((EditText) list.getChildAt(0).findViewById(R.id.editText)).setText("Launch checklist");
        ((EditText) list.getChildAt(1).findViewById(R.id.et_ToDo)).setText("Book the hall");
        screen.findViewById(R.id.rl_Save).performClick();
        JSONObject row = Launch.await(() -> StubServer.state().find("TODO", "TODO_CNTN", "Book the hall"));
        assertEquals("N", row.getString("STTS"));

        ArrayList<ToDoItemData> items = new ArrayList<>();
        items.add(new ToDoItemData(new JSONObject(row.toString())));
        ToDoLayout todo = new ToDoLayout(main);
        todo.show2(items, "7", row.getString("COLABO_COMMT_SRNO"), new PostViewItem());
        todo.findViewById(R.id.chk_Status).performClick();
        Launch.await(() -> "Y".equals(row.optString("STTS")) ? true : null);
    }
}
