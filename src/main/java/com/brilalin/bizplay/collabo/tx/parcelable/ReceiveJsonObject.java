package com.brilalin.bizplay.collabo.tx.parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for response objects: JSON is flattened into maps, and the getters read fieldMap and return
 * defaults instead of throwing.
 */
public abstract class ReceiveJsonObject {

    private List<Map<String, Object>> records = new ArrayList<>();
    private Map<String, Object> fieldMap = new HashMap<>();

    /**
     * Constructor
     */
    public ReceiveJsonObject()
    {
    }

    /**
     * Map에 key값이 있는지 확인
     */
    private boolean hasKey(String key)
    {
        return fieldMap.containsKey(key);
    }

    /**
     * JSONObject 를 Map으로 변환하는 메서드
     */
    private static Map<String, Object> toMap(JSONObject json) throws JSONException
    {
        Map<String, Object> map = new HashMap<>();

        Iterator<String> keysItr = json.keys();
        while (keysItr.hasNext())
        {
            String key = keysItr.next();
            // JSON null is stored as "", so getString returns "" for both null and missing keys.
            Object value = json.isNull(key) ? "" : json.get(key);
            map.put(key, value);
        }
        return map;
    }

    /**
     * array 에서 인덱스를 이용하여 Map 값을 가져오는 메서드
     */
    public Map<String, Object> getRecord(int index)
    {
        // Throws IndexOutOfBoundsException for an index outside 0..records.size()-1.
        return records.get(index);
    }

    /**
     * Map 에서 key 값으로 Integer 값을 가져오는 메서드 Integer 형이 아닌 타입인 경우 paramError 값을
     * 반환
     */
    protected int getInt(String key, int paramError)
    {
        // Only a boxed Integer counts; a Long, Double or numeric string such as "3" returns
        // paramError.
        if (!hasKey(key))   return paramError;
        if (fieldMap.get(key) instanceof Integer)
            return (int) fieldMap.get(key);
        else
            return paramError;
    }

    /**
     * Map 에서 key 값으로 JsonArray 값을 가져오는 메서드. JsonArray 형이 아닌 타입인 경우 빈 JsonArray 반환
     */
    protected JSONArray getArray(String paramKey)
    {
        // A missing or non-array value gives a new empty JSONArray, so callers can loop without a
        // null check.
        if (!hasKey(paramKey))    return new JSONArray();
        if (fieldMap.get(paramKey) instanceof JSONArray)
            return (JSONArray) fieldMap.get(paramKey);
        else
            return new JSONArray();
    }

    /**
     * key값에 해당되는 value를 문자열로 반환한다.
     */
    protected String getString(String key)
    {
        if (!hasKey(key))   return "";

        // Non-string values are turned into text, e.g. 5 becomes "5" and true becomes "true".
        return fieldMap.get(key).toString();
    }

    /**
     * Constructor JSONObject는 Map필드를 갖고 있기 때문에 Map형으로 변환 필드만 파싱한 경우 사용함
     */
    public ReceiveJsonObject(JSONObject obj)
    {
        try
        {
            this.fieldMap = toMap(obj);
        }
        catch (Exception e)
        {
            new Exception("JSONObject 를 Map 으로 변환하는 과정에서 예상치 않은 오류가 발생하였습니다.");
        }
    }

    /**
     * Constructor JSONArray 구성 데이터를 Map 형으로 변환
     */
    public ReceiveJsonObject(JSONArray array)
    {
        try
        {
            for (int i = 0; i < array.length(); i++)
                records.add(toMap(array.getJSONObject(i)));

            // Only the first record backs the getters; an empty array leaves fieldMap empty, so
            // every key reads as missing.
            if (records.size() > 0)
                fieldMap = records.get(0);
        }
        catch (Exception e)
        {
            throw new RuntimeException("JSONObject 를 Map 으로 변환하는 과정에서 예상치 않은 오류가 발생하였습니다.", e);
        }

    }

    /**
     * record에서 필드를 객체 필드로 파싱하기 위한 메서드
     */
    public abstract void parse() throws Exception;
}
