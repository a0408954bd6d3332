/*
 * Holds a parsed folder file-list response: a next-page flag and a list of ProjectFileData.
 * parse() fills them when the object is built from JSON, and readFromParcel fills them when it is
 * rebuilt from a Parcel. The JSON constructors call parse() right after the base constructor, so
 * the getters are usable as soon as construction returns. writeToParcel and readFromParcel must
 * keep the same order, string first and typed list second, or a round trip will not restore both
 * fields.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.tx.parcelable.ReceiveJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TX_COLABO2_FILE_FLD_R001_RES extends ReceiveJsonObject implements Parcelable
{
	private String nextYn;																					//다음페이지여부
	private ArrayList<ProjectFileData> fldRecList;															//콜라보보관함 레코드
	
	protected TX_COLABO2_FILE_FLD_R001_RES(Parcel in)
	{
		readFromParcel(in);
	}

	private void readFromParcel(Parcel in)
	{
		nextYn = in.readString();
		// readTypedList fills an existing list, so the list must be created first.
		fldRecList = new ArrayList<ProjectFileData>();
		in.readTypedList(fldRecList, ProjectFileData.CREATOR);
	}
	
	@Override
	public void parse() throws Exception
	{
		nextYn = getString("NEXT_YN");
		// Each parse creates a fresh list, so parsing again replaces the entries instead of
		// appending. Each FLD_REC element becomes one ProjectFileData in array order, so three
		// elements yield three entries.
		fldRecList = new ArrayList<ProjectFileData>();
		JSONArray jSONArray = getArray("FLD_REC");
		for(int i=0;i<jSONArray.length();i++)
		{
			JSONObject object = jSONArray.getJSONObject(i);
			ProjectFileData data = new ProjectFileData(object);
			fldRecList.add(data);
		}
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}

	public ArrayList<ProjectFileData> getFldRecList() throws Exception
	{
		return fldRecList;
	}

	public String getNextYn()
	{
		return nextYn;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(nextYn);
		dest.writeTypedList(fldRecList);
	}
	
	public static final Parcelable.Creator<TX_COLABO2_FILE_FLD_R001_RES> CREATOR = new Parcelable.Creator<TX_COLABO2_FILE_FLD_R001_RES>()
	{
        @Override
        public TX_COLABO2_FILE_FLD_R001_RES createFromParcel(Parcel in)
        {
            return new TX_COLABO2_FILE_FLD_R001_RES(in);
        }

        @Override
        public TX_COLABO2_FILE_FLD_R001_RES[] newArray(int size)
        {
            return new TX_COLABO2_FILE_FLD_R001_RES[size];
        }
    };

	public TX_COLABO2_FILE_FLD_R001_RES(JSONArray jsonArray) throws Exception
	{
		super(jsonArray);
		parse();
	}
	
	public TX_COLABO2_FILE_FLD_R001_RES(JSONObject jsonObject) throws Exception
	{
		super(jsonObject);
		parse();
	}
}
