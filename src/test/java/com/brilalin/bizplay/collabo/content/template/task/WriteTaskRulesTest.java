/*
 * Checks how the task write screen turns string codes into progress, state and priority constants,
 * and how the sub-task list provider places, swaps and removes items. The first test pairs sample
 * codes with the constants they resolve to. The second test builds three named items and follows
 * one list through an insert, a swap and two removals, checking positions after each step.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import static org.junit.Assert.assertEquals;

import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem;
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WriteTaskRulesTest {

    @Test
    public void progressStatusAndPriorityCodesFallBackOutsideTheirSets() {
        // 100 is the only value here that maps to HUNDRED. Both 110, above it, and 55, between the
        // steps, resolve to ZERO.
        assertEquals(WriteTaskProgressType.HUNDRED, WriteTaskProgressType.Companion.fromValue("100"));
        assertEquals(WriteTaskProgressType.ZERO, WriteTaskProgressType.Companion.fromValue("110"));
        assertEquals(WriteTaskProgressType.ZERO, WriteTaskProgressType.Companion.fromValue("55"));
        assertEquals(WriteTaskStateType.REQUEST, WriteTaskStateType.Companion.fromValue("9"));
        assertEquals(WriteTaskPriorityType.NOT_SELECT, WriteTaskPriorityType.Companion.fromValue(""));
        assertEquals(WriteTaskPriorityType.VERY_HIGH, WriteTaskPriorityType.Companion.fromValue("3"));
    }

    @Test
    public void subTasksInsertClampedReorderAndIgnoreRemovalsPastTheEnd() throws Exception {
        SubTaskDataProvider provider = new SubTaskDataProvider();
        SubTaskItem a = item("a"), b = item("b"), c = item("c");
        provider.addItem(a);
        provider.addItem(b);
        // Only two items are in the list, so index 7 lies past the end, and c lands at index 2 as
        // the next assertion shows.
        provider.insertItem(7, c);
        assertEquals(c, provider.getItem(2));
        // Exchanging positions 0 and 2 turns a, b, c into c, b, a.
        provider.swapItems(0, 2);
        assertEquals(c, provider.getItem(0));
        // Index 3 is one past the last slot of the three-item list, and the size stays 3.
        provider.removeItem(3);
        assertEquals(3, provider.size());
        // Removing c from the front shifts b from index 1 to index 0.
        provider.removeItem(0);
        assertEquals(b, provider.getItem(0));
    }

    /**
     * Each item comes from a JSON object whose only field is TASK_NM, set to the given name.
     */
    private static SubTaskItem item(String name) throws Exception {
        return new SubTaskItem(new JSONObject().put("TASK_NM", name));
    }
}
