/*
 * Converts between the Map<String, Integer> form that RemoteMDMServiceConn.sendRestrictions passes
 * on and a typed map of Key to Value. Names go through Key.fromName and codes through
 * Value.fromCode, and both fall back to NONE for unknown input, so several unknown names collapse
 * into one NONE entry.
 */
package com.dalleria.touchen_mguard_4_0;

import java.util.HashMap;
import java.util.Map;

public class Restrict {
  public static Map<Key, Value> fromRaw(Map rawRestricts) {
    Map<Key, Value> ret = new HashMap<>();
    if (rawRestricts != null && rawRestricts.size() > 0) {
      // The cast needs an actual HashMap instance; any other non-empty Map type throws
      // ClassCastException here.
      HashMap<String, Integer> rawMap = (HashMap) rawRestricts;
      for (String k : rawMap.keySet()) {
        Integer vi = rawMap.get(k);
        // A null value is read as NONE's code 0 and maps to Value.NONE.
        if (vi == null) {
          vi = Restrict.Value.NONE.code;
        }
        ret.put(Restrict.Key.fromName(k), Restrict.Value.fromCode(vi));
      }
    }
    return ret;
  }

  public static Map<String, Integer> toRaw(Map<Key, Value> mapLevels) {
    Map<String, Integer> ret = new HashMap<>();
    if (mapLevels != null && mapLevels.size() > 0) {
      for (Key k : mapLevels.keySet()) {
        Value v = mapLevels.get(k);
        if (v == null) {
          v = Restrict.Value.NONE;
        }
        ret.put(k.name, v.code);
      }
    }
    return ret;
  }

  public enum Value {
    NONE(0),
    ALLOW(1),
    DISALLOW(2)
    ;

    public final int code;

    Value(int code) {
      this.code = code;
    }

    /**
     * Unknown codes fall back to NONE. For example, 5 matches no constant and gives NONE.
     */
    public static Value fromCode(int code) {
      for (Value v : Value.values()) {
        if (v.code == code) {
          return v;
        }
      }
      return NONE;
    }

    @Override
    public String toString() {
      return String.valueOf(code);
    }
  }

  public enum Key {
    NONE("none"),
    CAMERA("camera"),
    CAPTURE("capture"),
    RECORD("record"),
    MIC("mic")
    ;

    public final String name;

    Key(String name) {
      this.name = name;
    }

    public static Key fromName(String name) {
      for (Key k: Key.values()) {
        if (k.name.equals(name)) {
          return k;
        }
      }
      return NONE;
    }

    @Override
    public String toString() {
      return name;
    }
  }
}
