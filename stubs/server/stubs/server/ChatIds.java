// Stand-in for the servers that can't be had here: gateway ids of chat rooms (messages, read
// counts, new rooms and invites into a room, members, names, alerts, pins, self-destruct mode, leaving, notices, search, emoticons,
// video meetings, chat-bot answers, contacts: the team's other users, links and files sent in a room). Tables: CHAT_ROOM (MEMBERS, READ {user: last read
// ROOM_CHAT_SRNO}, MY_NM {user: own room name}, ALAM_OFF, PIN, NOTICE), CHAT_MSG, EMOTI_PACK
// (EMOTI_PACK_SRNO, EMOTI_PACK_PATH, EMOTI_REC: paths), VIDEO_CONF (VC_SRNO, VC_TTL, times, VC_JOIN_URL:
// the address the app gives, else {base}meet/{VC_SRNO}; looked up by VC_SRNO), CHATBOT (CHATBOT_ID, ANSWERS
// {message code or text: bot message JSON}, OTHERWISE: bot message JSON). A sent message also goes
// to each member's own socket room as USER0001, as the chat list listens there.
package stubs.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import stubs.server.Gateway.Fault;
import stubs.server.Gateway.Req;

final class ChatIds {

    private static final String[] MSG_FIELDS = {"ROOM_SRNO", "ROOM_CHAT_SRNO", "CNTN", "RGSR_ID", "RGSR_USE_INTT_ID",
            "RGSR_NM", "RGSR_CORP_NM", "RGSR_DVSN_NM", "JBCL_NM", "RGSN_DTTM", "MSG_GB", "EMOTI_PATH", "OBJ_CNTS_NM",
            "PREVIEW_CNTN", "PREVIEW_GB", "PREVIEW_IMG", "PREVIEW_LINK", "PREVIEW_TTL", "PREVIEW_TYPE", "PREVIEW_VIDEO",
            "PRFL_PHTG", "BOMB_YN", "BOMB_TIMER", "CONVT_DTTM", "SELF_READ_YN", "LONG_YN", "CONVT_CNTN", "FILE_REC",
            "IMG_REC", "VC_SRNO", "REPLY_REC", "REPLY_IMG_COUNT", "ATCH_DATA"};

    private ChatIds() {
    }

    static void register(Gateway g) {
        g.on("COLABO2_CHAT_MSG_R001", ChatIds::messages);
        g.on("COLABO2_CHAT_MSG_C001", ChatIds::send);
        g.on("COLABO2_CHAT_MSG_READ_C002", ChatIds::read);
        g.on("COLABO2_CHAT_C001", ChatIds::create);
        g.on("COLABO2_CHAT_SENDIENCE_R001", ChatIds::members);
        g.on("COLABO2_CHAT_U001", req -> {
            JSONObject room = room(req);
            State.put(room, "ROOM_NM", req.need("ROOM_NM"));
            return State.pick(room, "ROOM_SRNO", "ROOM_NM");
        });
        g.on("COLABO2_CHAT_SENDIENCE_U002", req -> {
            JSONObject room = room(req);
            State.put(mapOf(room, "MY_NM"), req.user().optString("USER_ID"), req.str("ROOM_NM"));
            return State.pick(room, "ROOM_SRNO");
        });
        g.on("COLABO2_CHAT_SENDIENCE_U001", req -> mark(req, "ALAM_OFF", "N".equals(req.need("PUSH_ALAM_YN"))));
        g.on("COLABO2_CHAT_SENDIENCE_U005", req -> mark(req, "PIN", "Y".equals(req.need("PIN_YN"))));
        g.on("COLABO2_CHAT_SENDIENCE_U004", req -> {
            JSONObject room = room(req);
            State.put(room, "BOMB_MODE_YN", req.str("BOMB_MODE_YN"));
            State.put(room, "SET_BOMB_TIMER", req.str("SET_BOMB_TIMER"));
            return State.pick(room, "ROOM_SRNO", "BOMB_MODE_YN", "SET_BOMB_TIMER");
        });
        g.on("COLABO2_CHAT_SENDIENCE_D001", req -> {
            JSONObject room = room(req);
            String leaving = req.str("IN_RCVR_USER_ID").isEmpty() ? req.user().optString("USER_ID") : req.str("IN_RCVR_USER_ID");
            State.put(room, "MEMBERS", without(room.optJSONArray("MEMBERS"), leaving));
            return State.pick(room, "ROOM_SRNO");
        });
        g.on("COLABO2_CHAT_NOTICE_R001", req -> {
            JSONObject notice = room(req).optJSONObject("NOTICE");
            return notice == null ? new JSONObject() : notice;
        });
        g.on("FLOW_CHAT_SRCH_MSG_R001", req -> {
            JSONObject room = room(req);
            String word = req.need("SRCH_WORD");
            JSONArray rec = new JSONArray();
            for (JSONObject m : MainIds.messages(req.state, room.optString("ROOM_SRNO"))) {
                if (m.optString("CNTN").contains(word)) rec.put(State.pick(m, MSG_FIELDS));
            }
            JSONObject row = State.pick(room, "ROOM_SRNO");
            State.put(row, "NEXT_YN", "N");
            State.put(row, "PREV_YN", "N");
            return State.put(row, "MSG_REC", rec);
        });
        g.on("COLABO2_EMOTI_R002", req -> {
            req.user();
            JSONArray rec = new JSONArray();
            for (JSONObject p : req.state.table("EMOTI_PACK")) rec.put(State.pick(p, "EMOTI_PACK_SRNO", "EMOTI_PACK_PATH"));
            return State.put(new JSONObject(), "EMOTI_PACK_REC", rec);
        });
        g.on("COLABO2_EMOTI_R001", req -> {
            req.user();
            JSONObject pack = req.state.find("EMOTI_PACK", "EMOTI_PACK_SRNO", req.str("EMOTI_PACK_SRNO"));
            if (pack == null && !req.state.table("EMOTI_PACK").isEmpty()) pack = req.state.table("EMOTI_PACK").get(0);
            JSONArray rec = new JSONArray();
            JSONArray paths = pack == null ? null : pack.optJSONArray("EMOTI_REC");
            for (int i = 0; paths != null && i < paths.length(); i++) rec.put(State.put(new JSONObject(), "EMOTI_PATH", paths.optString(i)));
            return State.put(new JSONObject(), "EMOTI_REC", rec);
        });
        g.on("COLABO2_VIDEO_CONFERENCE_C002", req -> {
            String srno = String.valueOf(req.state.next("VIDEO_CONF"));
            JSONObject vc = State.put(new JSONObject(), "VC_SRNO", srno);
            State.put(vc, "USER_ID", req.user().optString("USER_ID"));
            for (String k : new String[]{"VC_TTL", "VC_START_DTTM", "VC_END_DTTM", "RESERVATION_ID"}) State.put(vc, k, req.str(k));
            State.put(vc, "VC_RGSN_DTTM", State.now());
            State.put(vc, "VC_JOIN_URL", req.str("VC_JOIN_URL").isEmpty() ? req.baseUrl + "meet/" + srno : req.str("VC_JOIN_URL"));
            State.put(vc, "VC_START_URL", req.str("VC_START_URL").isEmpty() ? vc.optString("VC_JOIN_URL") : req.str("VC_START_URL"));
            return State.pick(req.state.insert("VIDEO_CONF", vc), "VC_SRNO", "VC_JOIN_URL");
        });
        g.on("COLABO2_VIDEO_CONFERENCE_R001", req -> {
            req.user();
            JSONObject vc = req.state.find("VIDEO_CONF", "VC_SRNO", req.need("VC_SRNO"));
            if (vc == null) throw new Fault("V001", "no such video meeting");
            JSONObject msg = State.put(new JSONObject(), "_VC_SRNO", vc.optString("VC_SRNO"));
            for (String[] k : new String[][]{{"_VC_TTL", "VC_TTL"}, {"_JOIN_URL", "VC_JOIN_URL"}, {"_START_URL", "VC_START_URL"},
                    {"_VC_RGSR_ID", "USER_ID"}, {"_USER_ID", "USER_ID"}, {"_RESERVATION_ID", "RESERVATION_ID"},
                    {"_VC_START_DTTM", "VC_START_DTTM"}, {"_VC_END_DTTM", "VC_END_DTTM"}, {"_VC_RGSN_DTTM", "VC_RGSN_DTTM"}}) {
                State.put(msg, k[0], vc.optString(k[1]));
            }
            return State.put(new JSONObject(), "RESULT_MSG", msg.toString());
        });
        g.on("FLOW_CHATBOT_RESPONSE_API", ChatIds::chatBot);
        g.on("COLABO2_CHAT_CNPL_R001", req -> {
            JSONObject row = State.put(new JSONObject(), "LAST_DTTM", State.now());
            List<JSONObject> all = contacts(req);
            return State.put(row, "CNPL_LIST", MainIds.page(all, req.num("PG_NO", 1), req.num("PG_PER_CNT", 100), row));
        });
        g.on("COLABO2_CHAT_CNPL_R002", req -> State.put(new JSONObject(), "CNT", String.valueOf(contacts(req).size())));
    }

    /** The caller's contacts: the other users of their team whose name has SRCH_WORD, as CNPL_LIST rows. */
    private static List<JSONObject> contacts(Req req) throws Fault {
        JSONObject me = req.user();
        String word = req.str("SRCH_WORD");
        List<JSONObject> out = new java.util.ArrayList<>();
        for (JSONObject u : req.state.where("USER", "USE_INTT_ID", me.optString("USE_INTT_ID"))) {
            if (u.optString("USER_ID").equals(me.optString("USER_ID")) || !u.optString("USER_NM").contains(word)) continue;
            JSONObject c = State.pick(u, "USER_ID", "RGSN_DTTM", "USE_INTT_ID", "PTL_ID", "CHNL_ID", "PRFL_PHTG",
                    "CLPH_NO", "EML", "DVSN_NM", "JBCL_NM");
            State.put(c, "GUBUN", "");
            State.put(c, "FLNM", u.optString("USER_NM"));
            State.put(c, "CMNM", u.optString("SUB_DOM"));
            State.put(c, "CLPH_NTL_CD", "");
            State.put(c, "FLOW_USER_YN", "Y");
            State.put(c, "NEW_CNPL_YN", "Y");
            out.add(State.put(c, "INVITE_YN", "N"));
        }
        return out;
    }

    // ---- rooms ---------------------------------------------------------------------------------

    /** The room of REQ_DATA.ROOM_SRNO, which the caller must be a member of. */
    static JSONObject room(Req req) throws Fault {
        String me = req.user().optString("USER_ID");
        JSONObject room = req.state.find("CHAT_ROOM", "ROOM_SRNO", req.need("ROOM_SRNO"));
        if (room == null || !State.contains(room.optJSONArray("MEMBERS"), me)) throw new Fault("C001", "no such chat room");
        return room;
    }

    private static JSONObject mapOf(JSONObject row, String key) {
        JSONObject map = row.optJSONObject(key);
        if (map == null) State.put(row, key, map = new JSONObject());
        return map;
    }

    private static JSONArray without(JSONArray list, String value) {
        JSONArray out = new JSONArray();
        for (int i = 0; list != null && i < list.length(); i++) {
            if (!value.equals(list.optString(i))) out.put(list.optString(i));
        }
        return out;
    }

    /** Puts the caller on (or takes them off) a user-id list of the room. */
    private static JSONObject mark(Req req, String list, boolean on) throws Fault {
        JSONObject room = room(req);
        String me = req.user().optString("USER_ID");
        JSONArray ids = without(room.optJSONArray(list), me);
        if (on) ids.put(me);
        State.put(room, list, ids);
        return State.pick(room, "ROOM_SRNO");
    }

    /** The room's members, one SENDIENCE_REC row each (name, photo, department, alerts). */
    private static JSONObject members(Req req) throws Fault {
        JSONObject room = room(req);
        JSONArray ids = room.optJSONArray("MEMBERS");
        JSONArray rec = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            JSONObject u = req.state.user(ids.optString(i));
            if (u == null) continue;
            JSONObject r = State.pick(room, "ROOM_SRNO", "ROOM_NM");
            State.put(r, "IN_RCVR_USER_ID", u.optString("USER_ID"));
            State.put(r, "IN_RCVR_USE_INTT_ID", u.optString("USE_INTT_ID"));
            State.put(r, "RCVR_USER_NM", u.optString("USER_NM"));
            State.put(r, "RCVR_DVSN_NM", u.optString("DVSN_NM"));
            State.put(r, "PRFL_PHTG", u.optString("PRFL_PHTG"));
            State.put(r, "LEAVE_YN", "N");
            State.put(r, "PUSH_ALAM_YN", State.contains(room.optJSONArray("ALAM_OFF"), u.optString("USER_ID")) ? "N" : "Y");
            rec.put(r);
        }
        return State.put(State.pick(room, "ROOM_SRNO"), "SENDIENCE_REC", rec);
    }

    /**
     * A room with the caller and SENDIENCE_REC's IN_RCVR_USER_IDs; two people share one 1:1 room. With a
     * ROOM_SRNO, they join that room of the caller instead.
     */
    private static JSONObject create(Req req) throws Fault {
        JSONObject me = req.user();
        if (!req.str("ROOM_SRNO").isEmpty()) {
            JSONObject room = room(req);
            JSONArray rec = req.data.optJSONArray("SENDIENCE_REC");
            for (int i = 0; rec != null && i < rec.length(); i++) {
                String id = rec.optJSONObject(i).optString("IN_RCVR_USER_ID");
                if (!id.isEmpty() && !State.contains(room.optJSONArray("MEMBERS"), id)) room.optJSONArray("MEMBERS").put(id);
            }
            JSONObject row = State.pick(room, "ROOM_SRNO", "ROOM_GB");
            State.put(row, "ROOM_CHAT_SRNO", "");
            return State.put(row, "SENDIENCE_REC", rec == null ? new JSONArray() : rec);
        }
        JSONArray members = new JSONArray().put(me.optString("USER_ID"));
        JSONArray rec = req.data.optJSONArray("SENDIENCE_REC");
        for (int i = 0; rec != null && i < rec.length(); i++) {
            String id = rec.optJSONObject(i).optString("IN_RCVR_USER_ID");
            if (!id.isEmpty() && !State.contains(members, id)) members.put(id);
        }
        if (members.length() < 2) throw new Fault("C002", "nobody to chat with");
        String gb = members.length() == 2 ? "1" : "2";
        JSONObject room = null;
        if ("1".equals(gb)) {
            for (JSONObject r : MainIds.rooms(req.state, me.optString("USER_ID"))) {
                JSONArray m = r.optJSONArray("MEMBERS");
                if ("1".equals(r.optString("ROOM_GB")) && m.length() == 2 && State.contains(m, members.optString(1))) room = r;
            }
        }
        if (room == null) {
            room = State.put(new JSONObject(), "ROOM_SRNO", String.valueOf(req.state.next("CHAT_ROOM")));
            State.put(room, "ROOM_GB", gb);
            State.put(room, "ROOM_NM", "");
            State.put(room, "ROOM_KIND", "");
            State.put(room, "COLABO_SRNO", req.str("COLABO_SRNO"));
            State.put(room, "MEMBERS", members);
            req.state.insert("CHAT_ROOM", room);
        }
        JSONObject row = State.pick(room, "ROOM_SRNO", "ROOM_GB");
        State.put(row, "ROOM_CHAT_SRNO", "");
        return State.put(row, "SENDIENCE_REC", rec == null ? new JSONArray() : rec);
    }

    // ---- messages ------------------------------------------------------------------------------

    /** How many members besides the sender have not read the message yet. */
    static int notRead(JSONObject room, JSONObject msg) {
        JSONArray members = room.optJSONArray("MEMBERS");
        JSONObject read = room.optJSONObject("READ");
        long srno = msg.optLong("ROOM_CHAT_SRNO");
        int n = 0;
        for (int i = 0; members != null && i < members.length(); i++) {
            String id = members.optString(i);
            if (!id.equals(msg.optString("RGSR_ID")) && (read == null || read.optLong(id) < srno)) n++;
        }
        return n;
    }

    private static JSONObject messageRow(JSONObject room, JSONObject m) {
        JSONObject row = State.pick(m, MSG_FIELDS);
        for (String k : new String[]{"FILE_REC", "IMG_REC", "REPLY_REC"}) {
            if (m.optJSONArray(k) == null) State.put(row, k, new JSONArray());
        }
        return State.put(row, "NOT_READ_CNT", String.valueOf(notRead(room, m)));
    }

    /** The last PG_PER_CNT messages, or those up to ROOM_CHAT_SRNO when it is given; oldest first. */
    private static JSONObject messages(Req req) throws Fault {
        JSONObject room = room(req);
        String gb = req.str("CHAT_SRCH_GB");
        if ("CL".equals(gb) || "CF".equals(gb)) return linksOrFiles(req, room, "CF".equals(gb));
        List<JSONObject> all = MainIds.messages(req.state, room.optString("ROOM_SRNO"));
        long upTo = req.str("ROOM_CHAT_SRNO").isEmpty() ? Long.MAX_VALUE : Long.parseLong(req.str("ROOM_CHAT_SRNO"));
        all.removeIf(m -> m.optLong("ROOM_CHAT_SRNO") > upTo);
        int per = req.num("PG_PER_CNT", 50);
        int from = Math.max(all.size() - per, 0);
        JSONArray rec = new JSONArray();
        for (JSONObject m : all.subList(from, all.size())) rec.put(messageRow(room, m));
        JSONObject row = State.pick(room, "ROOM_SRNO");
        State.put(row, "PREV_YN", from > 0 ? "Y" : "N");
        State.put(row, "NEXT_YN", "N");
        return State.put(row, "MSG_REC", rec);
    }

    /**
     * CHAT_SRCH_GB "CL": the room's messages that hold a link, or "CF" (files) those that carry a file, newest
     * first, 20 a page before ROOM_CHAT_SRNO when it is given; a link's CHAT_PREVIEW_LINK is the message's first
     * link, the other CHAT_PREVIEW_* its stored preview.
     */
    private static JSONObject linksOrFiles(Req req, JSONObject room, boolean files) {
        List<JSONObject> all = MainIds.messages(req.state, room.optString("ROOM_SRNO"));
        java.util.Collections.reverse(all);
        long before = req.str("ROOM_CHAT_SRNO").isEmpty() ? Long.MAX_VALUE : Long.parseLong(req.str("ROOM_CHAT_SRNO"));
        JSONArray rec = new JSONArray();
        boolean more = false;
        for (JSONObject m : all) {
            java.util.regex.Matcher link = LINK.matcher(m.optString("CNTN"));
            boolean holds = files ? m.optJSONArray("FILE_REC") != null && m.optJSONArray("FILE_REC").length() > 0 : link.find();
            if (m.optLong("ROOM_CHAT_SRNO") >= before || "X".equals(m.optString("MSG_GB")) || !holds) continue;
            if (rec.length() == 20) {
                more = true;
                break;
            }
            JSONObject row = messageRow(room, m);
            if (!files) {
                State.put(row, "CHAT_PREVIEW_LINK", link.group());
                for (String k : new String[]{"CNTN", "IMG", "TTL", "GB", "TYPE", "VIDEO"}) State.put(row, "CHAT_PREVIEW_" + k, m.optString("PREVIEW_" + k));
            }
            rec.put(row);
        }
        JSONObject row = State.pick(room, "ROOM_SRNO");
        State.put(row, "NEXT_YN", more ? "Y" : "N");
        return State.put(row, "MSG_REC", rec);
    }

    private static final java.util.regex.Pattern LINK = java.util.regex.Pattern.compile("https?://\\S+");

    /** Stores a message; uploaded images and files (IMG_CLOUD_REC, FILE_CLOUD_REC) become its records. */
    private static JSONObject send(Req req) throws Fault {
        JSONObject room = room(req);
        JSONObject user = req.user();
        String me = user.optString("USER_ID");
        JSONObject m = State.pick(req.data, "ROOM_SRNO", "CNTN", "MSG_GB", "EMOTI_PATH", "BOMB_YN", "BOMB_TIMER",
                "PREVIEW_CNTN", "PREVIEW_GB", "PREVIEW_IMG", "PREVIEW_LINK", "PREVIEW_TTL", "PREVIEW_TYPE", "PREVIEW_VIDEO", "VC_SRNO");
        State.put(m, "ROOM_CHAT_SRNO", String.valueOf(req.state.next("CHAT_MSG")));
        State.put(m, "RGSR_ID", me);
        State.put(m, "RGSR_USE_INTT_ID", user.optString("USE_INTT_ID"));
        State.put(m, "RGSR_NM", user.optString("USER_NM"));
        State.put(m, "RGSR_DVSN_NM", user.optString("DVSN_NM"));
        State.put(m, "JBCL_NM", user.optString("JBCL_NM"));
        State.put(m, "PRFL_PHTG", user.optString("PRFL_PHTG"));
        State.put(m, "RGSN_DTTM", State.now());
        State.put(m, "CONVT_DTTM", State.now());
        State.put(m, "IMG_REC", attachments(req.state, req.data.optJSONArray("IMG_CLOUD_REC"), true));
        State.put(m, "FILE_REC", attachments(req.state, req.data.optJSONArray("FILE_CLOUD_REC"), false));
        String reply = req.str("REPLY_CHAT_SRNO");
        JSONObject quoted = reply.isEmpty() ? null : req.state.find("CHAT_MSG", "ROOM_CHAT_SRNO", reply);
        State.put(m, "REPLY_REC", quoted == null ? new JSONArray()
                : new JSONArray().put(State.pick(quoted, "ROOM_CHAT_SRNO", "CNTN", "RGSR_ID", "RGSR_NM", "MSG_GB", "EMOTI_PATH", "VC_SRNO")));
        req.state.insert("CHAT_MSG", m);
        State.put(mapOf(room, "READ"), me, m.optLong("ROOM_CHAT_SRNO"));
        toMembers(room, messageRow(room, m));
        JSONObject row = State.pick(m, "ROOM_CHAT_SRNO");
        State.put(row, "UUID", req.str("UUID"));
        return State.put(row, "NEXT_ROOM_CHAT_SRNO", String.valueOf(m.optLong("ROOM_CHAT_SRNO") + 1));
    }

    /** The message's records of uploaded files, each named by the upload's key (FILE_IDNT_ID) and linked to its download. */
    private static JSONArray attachments(State state, JSONArray uploaded, boolean image) {
        JSONArray out = new JSONArray();
        for (int i = 0; uploaded != null && i < uploaded.length(); i++) {
            JSONObject u = uploaded.optJSONObject(i);
            JSONObject a = State.put(new JSONObject(), "ATCH_SRNO", u.optString("ATCH_SRNO"));
            JSONObject stored = state.find("FILE", "RAND_KEY", u.optString("FILE_IDNT_ID"));
            State.put(a, "FILE_SIZE", u.optString("FILE_SIZE"));
            State.put(a, "ATCH_URL", stored == null ? u.optString("IMG_PATH") : stored.optString("FILE_DOWN_URL"));
            State.put(a, "CLOUD_YN", "Y");
            State.put(a, "EXPRY_YN", "N");
            if (image) {
                State.put(a, "THUM_IMG_PATH", u.optString("THUM_IMG_PATH", u.optString("IMG_PATH")));
                State.put(a, "ORCP_FILE_NM", u.optString("FILE_NM"));
                State.put(a, "OTPT_SQNC", String.valueOf(i + 1));
            } else {
                State.put(a, "FILE_NAME", u.optString("FILE_NM"));
            }
            out.put(a);
        }
        return out;
    }

    /** A JSON row as the socket server sends it (nested rows and lists included). */
    private static Object toMap(Object v) {
        if (v instanceof JSONObject) {
            Map<String, Object> out = new HashMap<>();
            for (String k : State.names((JSONObject) v)) out.put(k, toMap(((JSONObject) v).opt(k)));
            return out;
        }
        if (v instanceof JSONArray) {
            List<Object> out = new java.util.ArrayList<>();
            for (int i = 0; i < ((JSONArray) v).length(); i++) out.add(toMap(((JSONArray) v).opt(i)));
            return out;
        }
        return v == JSONObject.NULL ? null : v;
    }

    /** USER0001 to every member's own room, for their chat lists. */
    private static void toMembers(JSONObject room, JSONObject msgRow) {
        JSONArray members = room.optJSONArray("MEMBERS");
        for (int i = 0; members != null && i < members.length(); i++) {
            Map<String, Object> event = new HashMap<>();
            event.put("CHAT_CODE", "USER0001");
            event.put("ROOM_SRNO", members.optString(i));
            event.put("CHATTING_ROOM_SRNO", room.optString("ROOM_SRNO"));
            event.put("MSG_REC", List.of(toMap(msgRow)));
            StubServer.chat().send(members.optString(i), event);
        }
    }

    /**
     * Marks the room read up to its last message and answers the unread counts that changed: one
     * record per message the caller had not read.
     */
    private static JSONObject read(Req req) throws Fault {
        JSONObject room = room(req);
        String me = req.user().optString("USER_ID");
        List<JSONObject> all = MainIds.messages(req.state, room.optString("ROOM_SRNO"));
        JSONObject read = mapOf(room, "READ");
        long before = read.optLong(me);
        long last = all.isEmpty() ? 0 : all.get(all.size() - 1).optLong("ROOM_CHAT_SRNO");
        JSONObject row = State.pick(room, "ROOM_SRNO");
        State.put(row, "OVERLAP_YN", last <= before ? "Y" : "N");
        State.put(read, me, Math.max(before, last));
        JSONArray rec = new JSONArray();
        String first = "";
        for (JSONObject m : all) {
            if (m.optLong("ROOM_CHAT_SRNO") <= before) continue;
            String srno = m.optString("ROOM_CHAT_SRNO");
            if (first.isEmpty()) first = srno;
            JSONObject r = State.put(new JSONObject(), "START_ROOM_CHAT_SRNO", srno);
            State.put(r, "END_ROOM_CHAT_SRNO", srno);
            State.put(r, "NOT_READ_CNT", String.valueOf(notRead(room, m)));
            rec.put(State.put(r, "RGSN_DTTM", m.optString("RGSN_DTTM")));
        }
        State.put(row, "ROOM_CHAT_SRNO", String.valueOf(last));
        State.put(row, "START_ROOM_CHAT_SRNO", first);
        State.put(row, "END_ROOM_CHAT_SRNO", String.valueOf(last));
        State.put(row, "BOMB_START_ROOM_CHAT_SRNO", "");
        State.put(row, "BOMB_END_ROOM_CHAT_SRNO", "");
        return State.put(row, "NOT_READ_CNT_REC", rec);
    }

    /**
     * The bot of CHATBOT_ID answers MSG_JSON {message, messageCode} with its answer for that code
     * (or text), else its OTHERWISE answer; the answer is a message of the bot in the room.
     */
    private static JSONObject chatBot(Req req) throws Fault {
        JSONObject room = room(req);
        JSONObject bot = req.state.find("CHATBOT", "CHATBOT_ID", req.need("CHATBOT_ID"));
        if (bot == null) throw new Fault("B001", "no such chat-bot");
        JSONObject asked;
        try {
            asked = new JSONObject(req.str("MSG_JSON").isEmpty() ? "{}" : req.str("MSG_JSON"));
        } catch (org.json.JSONException e) {
            throw new Fault("A999", "MSG_JSON is not JSON");
        }
        JSONObject answers = bot.optJSONObject("ANSWERS");
        String key = asked.optString("messageCode").isEmpty() ? asked.optString("message") : asked.optString("messageCode");
        Object answer = answers != null && answers.has(key) ? answers.opt(key) : bot.opt("OTHERWISE");
        if (answer != null) {
            JSONObject m = State.put(new JSONObject(), "ROOM_SRNO", room.optString("ROOM_SRNO"));
            State.put(m, "ROOM_CHAT_SRNO", String.valueOf(req.state.next("CHAT_MSG")));
            State.put(m, "CNTN", answer.toString());
            State.put(m, "MSG_GB", "");
            State.put(m, "RGSR_ID", bot.optString("CHATBOT_ID"));
            State.put(m, "RGSR_NM", bot.optString("CHATBOT_NM"));
            State.put(m, "RGSN_DTTM", State.now());
            State.put(m, "IMG_REC", new JSONArray());
            State.put(m, "FILE_REC", new JSONArray());
            State.put(m, "REPLY_REC", new JSONArray());
            req.state.insert("CHAT_MSG", m);
            Map<String, Object> event = new HashMap<>();
            event.put("CHAT_CODE", "CHAT0001");
            event.put("ROOM_SRNO", room.optString("ROOM_SRNO"));
            event.put("MSG_REC", List.of(toMap(messageRow(room, m))));
            StubServer.chat().send(room.optString("ROOM_SRNO"), event);
        }
        return State.put(new JSONObject(), "ERR_CD", "");
    }
}
