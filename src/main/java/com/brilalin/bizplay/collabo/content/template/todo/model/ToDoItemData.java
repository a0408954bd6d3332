/*
 * Represents one row of a to-do list, either a header or a content row, with its text, request
 * date, assignee, serial numbers, output order, registrant and status. An instance is built in one
 * of four ways: from an id, type and text; from a server JSON record through parse(); from a
 * Parcel; or in bulk by parseRecordSet from a TX_TODO_REC cursor. parse() maps server keys onto
 * fields, always marks the row as content, and derives id from the list serial. Parcel support is
 * written twice, in readFromParcel and in CREATOR, and both must match writeToParcel's order. The
 * selected flag is never parcelled, so it comes back false after a round trip.
 */
package com.brilalin.bizplay.collabo.content.template.todo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.tx.biz.TX_TODO_REC;
import com.brilalin.bizplay.collabo.tx.parcelable.ReceiveJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ToDoItemData extends ReceiveJsonObject implements Parcelable
{
	public static final int ITEM_HEADER = 2;
	public static final int ITEM_CONTENT = 0;

    private ToDoAssistantData assistantData;

    private String content;
	private String requestDate;

	private String todoSerial;
	private String listSerial;
	private String outputSequence;
	private String registrantId;
	private String status;

	private long id;
	private int type;
	/**
	 * UI selection state only. It is not written to a Parcel and parse() never sets it.
	 */
	private boolean selected;

    /**
     * Used by the Parcel constructor. The read order mirrors writeToParcel, with the nested
     * assistant read third.
     */
    private void readFromParcel(Parcel source)
    {
        content = source.readString();
        requestDate = source.readString();

		// The class loader lets the nested Parcelable class be found. A null written by
		// writeParcelable comes back as null.
		assistantData = source.readParcelable(ToDoAssistantData.class.getClassLoader());

		todoSerial = source.readString();
        listSerial = source.readString();
        outputSequence = source.readString();
        registrantId = source.readString();
        status = source.readString();
        type = source.readInt();
        id = source.readLong();
    }

	public ToDoAssistantData getAssistantData()
	{
		return assistantData;
	}

	public String getListSerial()
	{
		return listSerial;
	}
	public String getTodoSerial()
	{
		return todoSerial;
	}
	public String getRequestDate()
	{
		return requestDate;
	}
	public void setOutputSequence(String outputSequence)
	{
		this.outputSequence = outputSequence;
	}
	public String getOutputSequence()
	{
		return outputSequence;
	}
	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}
	public void setRegistrantId(String registrantId)
	{
		this.registrantId = registrantId;
	}
	public String getRegistrantId()
	{
		return registrantId;
	}
	public void setStatus(String status)
	{
		this.status = status;
	}
	public String getStatus()
	{
		return status;
	}
	public void setContent(String content)
	{
		this.content = content;
	}
    /**
     * Returns the same field as getContent.
     */
    public String getContentText() { return content; }
	public String getContent()
    {
		return content;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getType()
	{
		return type;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public long getId()
	{
		return id;
	}

	/**
	 * Returns the raw content, which can be null for rows built without text.
	 */
	public String toString()
	{
		return content;
	}

	@Deprecated
	public ToDoItemData(){}
	/**
	 * Serials, status and registrant stay null and the assistant is explicitly null until setters
	 * fill them.
	 */
	public ToDoItemData(long id, int type, String text)
	{
		this.id = id;
		this.type = type;
		this.content = text;
		this.requestDate = "";
        this.assistantData = null;
	}
	public ToDoItemData(Parcel source)
	{
		readFromParcel(source);
	}
	public ToDoItemData(JSONArray recordSet) throws Exception
	{
		// The record set goes to ReceiveJsonObject first so that parse() can read values through
		// getString.
		super(recordSet);

		parse();
	}
	public ToDoItemData(JSONObject recordSet) throws Exception
	{
		super(recordSet);
		
		parse();
	}

	@Override
	public void parse() throws Exception
	{
		content = getString("TODO_CNTN");
		requestDate = getString("RQST_DTTM");

        // userName has no key in this mapping, so it keeps its empty default.
        ToDoAssistantData assistantData = new ToDoAssistantData();
        assistantData.setUserId(getString("RQST_USER_ID"));
        assistantData.setCompanyId(getString("RQST_USE_INTT_ID"));
        assistantData.setPhone(getString("OUT_RCVR_PHONE"));
        assistantData.setCountryCode(getString("CLPH_NTL_CD"));
        assistantData.setEmail(getString("OUT_RCVR_EMAIL"));
        assistantData.setProfilePhoto(getString("PRFL_PHTG"));
        this.assistantData = assistantData;

		todoSerial = getString("COLABO_TODO_SRNO");
        listSerial = getString("COLABO_TODO_LIST_SRNO");
        outputSequence = getString("OTPT_SQNC");
        registrantId = getString("RGSR_ID");
        status = getString("STTS");
        type = ITEM_CONTENT;
        // id comes from the list serial, not the to-do serial. If that value is not a decimal
        // long, parseLong throws NumberFormatException, and the JSON constructors fail with it.
        id = Long.parseLong(getString("COLABO_TODO_LIST_SRNO"));
	}
	
	@Deprecated
	public ArrayList<ToDoItemData> parseRecordSet(String todoName, TX_TODO_REC recordSet) throws Exception {
        ArrayList<ToDoItemData> items = new ArrayList<>();

        ToDoItemData header = new ToDoItemData(0, ToDoItemData.ITEM_HEADER, todoName);
		header.setContent(todoName);
		items.add(header);

		recordSet.moveFirst();
		long id = 1;

		while(!recordSet.isEOR())
		{
            ToDoItemData item = new ToDoItemData(id++, ToDoItemData.ITEM_CONTENT, recordSet.getTodoCntn());
            item.setTodoSerial(recordSet.getColaboTodoSrno());
            item.setListSerial(recordSet.getColaboTodoListSrno());
            item.setOutputSequence(recordSet.getOtptSqnc());
            item.setRegistrantId(recordSet.getRgsrId());
            item.setStatus(recordSet.getStts());
            item.setRequestDate(recordSet.getRqstDttm());

            // Records are mapped onto assistant fields the same way parse() maps JSON keys.
            ToDoAssistantData assistantData = new ToDoAssistantData();
            assistantData.setUserId(recordSet.getRqstUserId());
            assistantData.setCompanyId(recordSet.getRqstUseInttId());
            assistantData.setPhone(recordSet.getOutRcvrPhone());
            assistantData.setCountryCode(recordSet.getClphNtlCd());
            assistantData.setEmail(recordSet.getOutRcvrEmail());
            assistantData.setProfilePhoto(recordSet.getPrflPhtg());
            item.setAssistantData(assistantData);

            items.add(item);
            recordSet.moveNext();
        }

        return items;
	}
	public void setAssistantData(ToDoAssistantData assistantData)
	{
		this.assistantData = assistantData;
	}
	public void setListSerial(String listSerial)
	{
		this.listSerial = listSerial;
	}
	public void setTodoSerial(String todoSerial)
	{
		this.todoSerial = todoSerial;
	}
	public void setRequestDate(String requestDate)
	{
		this.requestDate = requestDate;
	}
	public void setId(long id)
	{
		this.id = id;
	}
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(content);
		dest.writeString(requestDate);

		dest.writeParcelable(assistantData, flags);
		
		dest.writeString(todoSerial);
        dest.writeString(listSerial);
        dest.writeString(outputSequence);
        dest.writeString(registrantId);
        dest.writeString(status);
        // type and id come last, after all the strings.
        dest.writeInt(type);
        dest.writeLong(id);
    }

	public static final Creator<ToDoItemData> CREATOR = new Creator<ToDoItemData>()
	{
		@Override
		public ToDoItemData createFromParcel(Parcel source)
		{
			// Goes through the no-arg constructor and setters rather than readFromParcel, so this
			// read order must be kept in step with writeToParcel separately.
			ToDoItemData data = new ToDoItemData();

			data.setContent(source.readString());
            data.setRequestDate(source.readString());

            ToDoAssistantData assistantData = source.readParcelable(ToDoAssistantData.class.getClassLoader());
            data.setAssistantData(assistantData);

            data.setTodoSerial(source.readString());
            data.setListSerial(source.readString());
            data.setOutputSequence(source.readString());
            data.setRegistrantId(source.readString());
            data.setStatus(source.readString());
            data.setType(source.readInt());
            data.setId(source.readLong());

            return data;
		}
		@Override
		public ToDoItemData[] newArray(int size) {
			return new ToDoItemData[size];
		}
	};
}
