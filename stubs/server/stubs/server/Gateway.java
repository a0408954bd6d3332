// Stand-in for the servers that can't be had here: the mobile gateway. It takes the form field
// JSONData = {"API_KEY","CNTS_CRTC_KEY","REQ_DATA"} (or the service form {"SVC_CD","REQ_DATA"}) and
// answers {"RSLT_CD","RSLT_MSG","RESP_DATA":[rows]} from the handler registered for the id.
// Handlers live in the *Ids classes of this package: each has `static void register(Gateway g)`,
// found and called by StubServer at start, so a part adds ids in its own file.
package stubs.server;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Gateway {

    /** Answers one gateway id: a row (JSONObject) or rows (JSONArray) for RESP_DATA. */
    public interface Handler {
        Object handle(Req req) throws Fault;
    }

    /** A refused request: the envelope carries code and message and no RESP_DATA. */
    public static final class Fault extends Exception {
        public final String code;

        public Fault(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One call: its id, REQ_DATA, the shared state and the request's cookies. */
    public static final class Req {
        public final String id;
        public final JSONObject data;
        public final State state;
        public final String cookies;
        public final String baseUrl;

        Req(String id, JSONObject data, State state, String cookies, String baseUrl) {
            this.id = id;
            this.data = data;
            this.state = state;
            this.cookies = cookies == null ? "" : cookies;
            this.baseUrl = baseUrl;
        }

        /** A REQ_DATA field as text, "" when absent or null. */
        public String str(String key) {
            Object v = data.opt(key);
            return v == null || v == JSONObject.NULL ? "" : String.valueOf(v);
        }

        /** A field the call can't go without. */
        public String need(String key) throws Fault {
            String v = str(key).trim();
            if (v.isEmpty()) throw new Fault("A999", "REQ_DATA." + key + " is required");
            return v;
        }

        public int num(String key, int otherwise) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        /** The signed-in caller: USER_ID and the RGSN_DTTM its sign-in returned must match. */
        public JSONObject user() throws Fault {
            JSONObject user = state.user(need("USER_ID"));
            if (user == null || !user.optString("RGSN_DTTM").equals(str("RGSN_DTTM"))) {
                throw new Fault("S0002", "session expired");
            }
            return user;
        }

        public String cookie(String name) {
            for (String c : cookies.split(";")) {
                int eq = c.indexOf('=');
                if (eq > 0 && c.substring(0, eq).trim().equals(name)) return c.substring(eq + 1).trim();
            }
            return "";
        }
    }

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    final State state;

    Gateway(State state) {
        this.state = state;
    }

    public void on(String id, Handler handler) {
        handlers.put(id, handler);
    }

    /**
     * The reply body for a form-encoded POST. pathId is the last path segment after /AOS/, or
     * null for the single-endpoint forms, which name the id inside JSONData.
     */
    String answer(String pathId, String formBody, String cookies, String baseUrl) {
        JSONObject reply = new JSONObject();
        try {
            String json = formField(formBody, "JSONData");
            if (json == null) throw new Fault("6001", "JSONData is missing");
            // ComTran URL-encodes JSONData once more before the form does; Retrofit does not.
            if (!json.trim().startsWith("{")) json = URLDecoder.decode(json, StandardCharsets.UTF_8);
            JSONObject envelope;
            try {
                envelope = new JSONObject(json);
            } catch (Exception e) {
                throw new Fault("6001", "JSONData is not JSON");
            }
            String id = pathId != null ? pathId : envelope.optString("API_KEY", envelope.optString("SVC_CD"));
            JSONObject data = envelope.optJSONObject("REQ_DATA");
            if (data == null) throw new Fault("A999", "REQ_DATA is missing");
            Handler handler = handlers.get(id);
            if (handler == null) throw new Fault("A002", "unknown API_KEY " + id);
            Object rows;
            synchronized (state) {
                rows = handler.handle(new Req(id, data, state, cookies, baseUrl));
            }
            JSONArray resp = rows instanceof JSONArray ? (JSONArray) rows : new JSONArray().put(rows);
            if (resp.length() == 0) resp.put(new JSONObject());
            State.put(reply, "RSLT_CD", "0000");
            State.put(reply, "RSLT_MSG", "");
            State.put(reply, "RESP_DATA", resp);
        } catch (Fault f) {
            State.put(reply, "RSLT_CD", f.code);
            State.put(reply, "RSLT_MSG", f.getMessage());
        }
        return URLEncoder.encode(encode(reply.toString()), StandardCharsets.UTF_8);
    }

    /**
     * Replies go URL-encoded, as the clients URL-decode them once (ComTran, and the Retrofit callbacks
     * that take the body as text) or twice (DecodeInterceptor); inside, '%' and '+' go as JSON escapes
     * so a second decoding leaves the JSON as it is.
     */
    static String encode(String json) {
        return json.replace("%", "\\u0025").replace("+", "\\u002b");
    }

    static String formField(String body, String name) {
        if (body == null) return null;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }
}
