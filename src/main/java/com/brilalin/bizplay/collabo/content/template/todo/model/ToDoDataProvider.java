/*
 * Keeps an ordered in-memory list of to-do items that callers insert into, reorder, remove from
 * and read by position. It also converts a caller-supplied list of items into a JSON array of
 * request records. The items list is the only state here. The insert methods recreate the list if
 * it is null, but size, get, move and the remove methods use it directly.
 */
package com.brilalin.bizplay.collabo.content.template.todo.model;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ToDoDataProvider
{
	private ArrayList<ToDoItemData> items = new ArrayList<>();

    /**
     * An index past the end is clamped so the item is appended, e.g. index 9 on a 3-item list
     * becomes 3. A negative index is not clamped and ArrayList.add throws.
     */
    public void insert(int index, ToDoItemData item) {
        if(items == null)
            items = new ArrayList<>();
        if(index > items.size())
            index = items.size();

        items.add(index, item);
    }

	public void insertBeforeLast(ToDoItemData item)
	{
		if(items == null)
			items = new ArrayList<>();

		// Puts the item just before the current last element. With 3 items it goes to index 2 and
		// the old last moves to 3. On an empty list it becomes the only item.
		int index = items.size() == 0 ? 0 : items.size() - 1;

		items.add(index, item);
	}
    /**
     * Serialises the list passed in, not this provider's items. OTPT_SQNC takes the loop index i,
     * counted over every row including skipped ones. So with a header at 0 the first content item
     * is sent with 1, and the numbers can have gaps.
     */
    public JSONArray toJsonArray(ArrayList<ToDoItemData> datas) throws JSONException
	{
		JSONArray jsonArray = new JSONArray();

		for (int i = 0; i < datas.size(); i++) {
            final ToDoItemData item = datas.get(i);

			// Only content rows are sent, so header rows never reach the JSON.
			if(item.getType() != ToDoItemData.ITEM_CONTENT)
				continue;

            final JSONObject jsonObj = new JSONObject();

			if (TextUtils.isEmpty(item.getContent()))
				continue;

            ToDoAssistantData data = item.getAssistantData();

            jsonObj.put("TODO_CNTN", item.getContent());
			jsonObj.put("RQST_DTTM", item.getRequestDate());
			jsonObj.put("COLABO_TODO_LIST_SRNO", item.getListSerial());
			jsonObj.put("COLABO_TODO_SRNO", item.getTodoSerial());
            jsonObj.put("STTS", item.getStatus());
			jsonObj.put("OTPT_SQNC", i);

            // 담당자 정보가 없으면 빈 값으로 처리
            if(data == null) {
				jsonObj.put("RQST_USER_ID", "");
				jsonObj.put("RQST_USE_INTT_ID", "");
				jsonObj.put("OUT_RCVR_EMAIL", "");
				jsonObj.put("CLPH_NTL_CD", "");
				jsonObj.put("OUT_RCVR_PHONE", "");
			}
            else
			{
				jsonObj.put("RQST_USER_ID", item.getAssistantData().getUserId());
				jsonObj.put("RQST_USE_INTT_ID", item.getAssistantData().getCompanyId());
				jsonObj.put("OUT_RCVR_EMAIL", item.getAssistantData().getEmail());
				jsonObj.put("CLPH_NTL_CD", item.getAssistantData().getCountryCode());
				jsonObj.put("OUT_RCVR_PHONE", item.getAssistantData().getPhone());
			}

            jsonArray.put(jsonObj);
		}

		return jsonArray;
	}

	public int size()
	{
		return items.size();
	}
	/**
	 * Rejects out-of-range indexes itself so the message names the bad index.
	 */
	public ToDoItemData get(int index)
	{
		if (index < 0 || index >= size())
			throw new IndexOutOfBoundsException("index = " + index);

		return items.get(index);
	}
	/**
	 * The item is removed first, so toPosition counts in the shortened list. Moving 0 to 2 in
	 * [A,B,C] gives [B,C,A]. Indexes outside the list throw from ArrayList.
	 */
	public void move(int fromPosition, int toPosition)
	{
		if (fromPosition == toPosition)
			return;

		final ToDoItemData item = items.remove(fromPosition);

		items.add(toPosition, item);
	}
	public void removeAt(int index)
	{
        // An index at or past the end is silently ignored. A negative index still throws from
        // ArrayList.remove.
        if(items.size() <= index)
            return;

		items.remove(index);
	}

	public void remove(ToDoItemData item)
	{
		// Removes the first matching occurrence if there is one; nothing changes if the item is
		// absent.
		items.remove(item);
	}
}
