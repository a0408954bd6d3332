/*
 * Checks that a task list row takes each field from its parsed record. A reply holding one task
 * record is wrapped in TX_FLOW_TASK_R001_RES. Its task records are handed to
 * TaskListItem.fillFromRecords, which adds a row to the given list.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_R001_RES;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TaskListItemTest {

    @Test
    public void taskListRowsTakeEachFieldOfTheirRecord() throws Exception {
        // The activity is only created, not set up; it serves only as a context for the response.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // An array of one object holding the paging fields and a TASK_REC with one task, which
        // itself has one worker in WORKER_REC.
        JSONArray reply = new JSONArray("[{\"NEXT_YN\":\"N\",\"TOTAL_CNT\":\"1\",\"TASK_REC\":[{\"TASK_SRNO\":\"7\","
                + "\"TASK_NM\":\"Report\",\"PRJ_TTL\":\"Team\",\"COLABO_SRNO\":\"3\",\"COLABO_COMMT_SRNO\":\"12\","
                + "\"START_DT\":\"20260101\",\"END_DT\":\"20260110\",\"STTS\":\"1\",\"PROGRESS\":\"40\",\"PRIORITY\":\"2\","
                + "\"RGSR_ID\":\"kim\",\"RGSR_NM\":\"Kim\",\"SUBTASK_CNT\":\"2\","
                + "\"WORKER_REC\":[{\"WORKER_ID\":\"lee\",\"WORKER_NM\":\"Lee\"}]}]}]");
        ArrayList<TaskListItem> rows = new ArrayList<>();
        TaskListItem.fillFromRecords(new TX_FLOW_TASK_R001_RES(activity, reply, "FLOW_TASK_R001").getTaskRecord(), rows);

        TaskListItem row = rows.get(0);
        assertEquals("7", row.getTaskSrno());
        assertEquals("Report", row.getTaskName());
        assertEquals("1", row.getStateCode());
        assertEquals("20260110", row.getEndDate());
        assertEquals("2", row.getAttachCount());
        assertEquals("3", row.getColaboSrno());
        // The comment serial comes from COLABO_COMMT_SRNO "12".
        assertEquals("12", row.getCommentSrno());
        // The single WORKER_REC entry gives one worker.
        assertEquals(1, row.getWorkers().size());
    }
}
