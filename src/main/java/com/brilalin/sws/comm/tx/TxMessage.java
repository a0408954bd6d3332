package com.brilalin.sws.comm.tx;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the transaction classes. A request fills mSendMessage (field id to value) through its
 * setters; a response reads the rows of RESP_DATA (a JSONArray of objects) through a row cursor
 * that starts on row 0. A nested record is read with getRecord and wrapped in its own TxMessage.
 */
public abstract class TxMessage
{
    protected String mTxNo;
    protected TxRecord mLayout;
    protected HashMap<String, Object> mSendMessage;
    protected Context mContext;

    private JSONArray mRows = new JSONArray();
    private int mIndex;

    public TxMessage() {
    }

    protected void initSendMessage(Context context, String key) throws Exception {
        mContext = context;
        mSendMessage = new HashMap<>();
    }

    /**
     * recvData is the RESP_DATA array, or a nested record from getRecord: a JSONArray, a single
     * JSONObject, their JSON text, or null (no rows).
     */
    protected void initRecvMessage(Context context, Object recvData, String key) throws Exception {
        mContext = context;
        mRows = toRows(recvData);
        mIndex = 0;
    }

    private static JSONArray toRows(Object data) throws JSONException {
        if (data == null || data == JSONObject.NULL) return new JSONArray();
        if (data instanceof JSONArray) return (JSONArray) data;
        if (data instanceof JSONObject) return new JSONArray().put(data);
        if (data instanceof Map) return new JSONArray().put(new JSONObject((Map<?, ?>) data));
        if (data instanceof Collection) return new JSONArray((Collection<?>) data);
        String text = data.toString().trim();
        if (text.isEmpty()) return new JSONArray();
        if (text.startsWith("{")) return new JSONArray().put(new JSONObject(text));
        return new JSONArray(text);
    }

    /** The received rows as JSON text, as they are stored and read back (e.g. the category list). */
    public String getMessageToString() {
        return mRows.toString();
    }

    /** The current row, or null when the cursor is outside the rows. */
    private JSONObject currentRow() {
        return isEOR() ? null : mRows.optJSONObject(mIndex);
    }

    /**
     * The value of a field in the current row as text; "" when the field is missing or null, and
     * null when the cursor is outside the rows.
     */
    public String getString(String id) throws JSONException {
        JSONObject row = currentRow();
        if (row == null) return null;
        if (row.isNull(id)) return "";
        return row.get(id).toString();
    }

    /**
     * The raw value of a nested record in the current row, for a *_REC wrapper; an empty array
     * when the row or the field is missing.
     */
    public Object getRecord(String id) throws JSONException {
        JSONObject row = currentRow();
        if (row == null || row.isNull(id)) return new JSONArray();
        return row.get(id);
    }

    /** true for a JSON true or the text "true" / "Y". */
    public boolean getBoolean(String id) throws JSONException {
        JSONObject row = currentRow();
        if (row == null || row.isNull(id)) return false;
        Object value = row.get(id);
        if (value instanceof Boolean) return (Boolean) value;
        return "true".equalsIgnoreCase(value.toString()) || "Y".equals(value.toString());
    }

    /** The request fields; null for a response. */
    public HashMap<String, Object> getSendMessage() {
        return mSendMessage;
    }

    public void moveFirst() {
        mIndex = 0;
    }

    public void moveNext() {
        mIndex++;
    }

    public void movePrev() {
        mIndex--;
    }

    public void moveLast() {
        mIndex = getLength() - 1;
    }

    /** End of record: the cursor stands outside the rows. */
    public boolean isEOR() {
        return mIndex < 0 || mIndex >= getLength();
    }

    public int getLength() {
        return mRows.length();
    }
}
