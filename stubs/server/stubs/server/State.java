// Stand-in for the servers that can't be had here (the gateway, upload, download and chat servers):
// the in-memory data all stand-in answers are computed from. Each table is a list of JSON rows keyed
// by the gateway's own field names; other parts add their tables (posts, tasks, ...) by name.
package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class State {

    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, Long> serials = new HashMap<>();
    /** Uploaded file bodies by RAND_KEY. */
    final Map<String, byte[]> fileBodies = new HashMap<>();
    /** Server-wide settings: versions the version check compares with, the public chat URL. */
    public final JSONObject config = new JSONObject();

    State() {
        clear();
    }

    /** Drops every row and setting and puts the defaults back. */
    public synchronized void clear() {
        tables.clear();
        serials.clear();
        fileBodies.clear();
        for (String k : names(config)) config.remove(k);
        put(config, "PROGRAM_VER", "1.0.0");
        put(config, "MINIMUM_VER", "1.0.0");
        put(config, "AVAILABLE_SERVICE", "Y");
        put(config, "MINI_VER_ACT", "N");
    }

    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized JSONObject find(String table, String key, String value) {
        for (JSONObject row : table(table)) {
            if (value != null && value.equals(row.optString(key, null))) return row;
        }
        return null;
    }

    public synchronized List<JSONObject> where(String table, String key, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (value != null && value.equals(row.optString(key, null))) out.add(row);
        }
        return out;
    }

    public synchronized JSONObject insert(String table, JSONObject row) {
        table(table).add(row);
        return row;
    }

    /** Next number of a named sequence, starting at 1. */
    public synchronized long next(String sequence) {
        long n = serials.getOrDefault(sequence, 0L) + 1;
        serials.put(sequence, n);
        return n;
    }

    /** A stored file as an upload leaves it (table FILE); its bytes are served at {base}files/{RAND_KEY}. */
    public synchronized JSONObject addFile(String name, String mime, byte[] body, String userId) {
        long srno = next("ATCH");
        String key = "F" + srno + "T" + System.nanoTime();
        JSONObject rec = put(new JSONObject(), "RAND_KEY", key);
        put(rec, "ATCH_SRNO", String.valueOf(srno));
        put(rec, "FILE_NM", name);
        put(rec, "FILE_SIZE", String.valueOf(body.length));
        put(rec, "MIME_TYPE", mime.isEmpty() ? "application/octet-stream" : mime);
        put(rec, "RGSR_ID", userId);
        put(rec, "RGSN_DTTM", now());
        fileBodies.put(key, body);
        return insert("FILE", rec);
    }

    /** The time now as the app's server writes its times: yyyyMMddHHmmss in Korean time (the app's FormatUtil.SERVER_TIME_ZONE). */
    public static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        format.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Seoul"));
        return format.format(new Date());
    }

    // ---- teams and users -------------------------------------------------------------------

    /** A team (domain). USE_INTT_ID is its id; SUB_DOM the name users type at sign-in. */
    public synchronized JSONObject addTeam(String subDom, String name) {
        JSONObject team = find("TEAM", "SUB_DOM", subDom);
        if (team != null) return team;
        team = new JSONObject();
        put(team, "USE_INTT_ID", "UTLZ_" + next("TEAM"));
        put(team, "SUB_DOM", subDom);
        put(team, "SUB_DOM_NM", name);
        put(team, "BSNN_NM", name);
        put(team, "BSNN_NO", "");
        put(team, "WRITTEN_AGREEMENT_YN", "N");
        put(team, "WRITTEN_AGREEMENT_CNTN", "");
        put(team, "FUNC_DEPLOY_LIST", "{}");
        put(team, "COMPANY_LIST", new JSONArray());
        return insert("TEAM", team);
    }

    /**
     * A user with a password. subDom null gives a personal account (its own team-less id space);
     * otherwise the user joins that team (created when missing).
     */
    public synchronized JSONObject addUser(String userId, String password, String name, String subDom) {
        JSONObject user = find("USER", "USER_ID", userId);
        if (user != null) return user;
        user = new JSONObject();
        put(user, "USER_ID", userId);
        put(user, "PWD", password);
        put(user, "USER_NM", name);
        put(user, "EML", userId.contains("@") ? userId : "");
        put(user, "RGSN_DTTM", now());
        put(user, "PTL_ID", "PTL_1");
        put(user, "CHNL_ID", "CHNL_1");
        put(user, "LNGG_DSNC", "ko");
        put(user, "USER_DSNC", "1");
        put(user, "STTS", "1");
        put(user, "CLPH_NO", "");
        put(user, "PRFL_PHTG", "");
        put(user, "DVSN_CD", "");
        put(user, "DVSN_NM", "");
        put(user, "JBCL_NM", "");
        put(user, "LIST_VIEW_CD", "1");
        put(user, "PWD_ERR_CNT", 0);
        put(user, "ENT_FIRST_INIT_YN", "N");
        put(user, "ENT_GUEST_INIT_YN", "N");
        put(user, "GUEST_YN", "N");
        put(user, "JOIN_STTS", "");
        put(user, "PUSH_ID", "");
        if (subDom != null) {
            JSONObject team = addTeam(subDom, subDom);
            put(user, "USE_INTT_ID", team.optString("USE_INTT_ID"));
            put(user, "SUB_DOM", subDom);
        } else {
            put(user, "USE_INTT_ID", "");
            put(user, "SUB_DOM", "");
        }
        return insert("USER", user);
    }

    public JSONObject user(String userId) {
        return find("USER", "USER_ID", userId);
    }

    public JSONObject teamOf(JSONObject user) {
        String id = user.optString("USE_INTT_ID");
        return id.isEmpty() ? null : find("TEAM", "USE_INTT_ID", id);
    }

    // ---- small JSON helpers shared by the parts --------------------------------------------

    /** JSONObject.put without the checked exception (values here are never NaN). */
    public static JSONObject put(JSONObject o, String key, Object value) {
        try {
            return o.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A copy of the named fields of a row; a field the row lacks comes back as "". */
    public static JSONObject pick(JSONObject row, String... keys) {
        JSONObject out = new JSONObject();
        for (String k : keys) put(out, k, row.has(k) ? row.opt(k) : "");
        return out;
    }

    public static List<String> names(JSONObject o) {
        List<String> out = new ArrayList<>();
        JSONArray a = o.names();
        for (int i = 0; a != null && i < a.length(); i++) out.add(a.optString(i));
        return out;
    }

    public static boolean contains(JSONArray a, String value) {
        for (int i = 0; a != null && i < a.length(); i++) {
            if (value.equals(a.optString(i))) return true;
        }
        return false;
    }
}
