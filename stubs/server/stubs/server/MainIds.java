// Stand-in for the servers that can't be had here: gateway ids the main screen and its tabs read
// (settings, folders, project list, team logo, notification counts and list, chat room list and
// unread count; a post's short link ".../l/KEY", ACT_POST_BY_TINY_URL, resolved to the post whose TINY_KEY it is).
// Tables: SETTING, FOLDER, PROJECT, ALAM, CHAT_ROOM, CHAT_MSG, POST (see the helpers).
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import stubs.server.Gateway.Fault;
import stubs.server.Gateway.Req;

final class MainIds {

    private static final String[] SETTING_FIELDS = {"USER_ID", "COMMT_ALAM", "NOTDISTURB_ALAM", "NOTDISTURB_ETIME",
            "NOTDISTURB_STIME", "DESKTOP_ALAM", "SORT_DESC", "LIST_VIEW_CD", "PJT_FILTER", "RANDOM_COLOR_YN",
            "CHAT_ALAM_YN", "ALAM_STTS", "SOUND_ALAM_YN", "VIBE_ALAM_YN", "FLOW_ALAM_YN", "BOARD_ALAM_YN",
            "MAIL_ALAM_YN", "IMPT_USE_YN", "NOTDISTURB_DAY", "PROJ_PUSH_SOUND", "CHAT_PUSH_SOUND"};

    private MainIds() {
    }

    static void register(Gateway g) {
        g.on("COLABO2_SET_R101", req -> State.pick(setting(req.state, req.user()), SETTING_FIELDS));
        g.on("COLABO2_SET_U101", req -> {
            JSONObject set = setting(req.state, req.user());
            for (String k : SETTING_FIELDS) {
                if (!"USER_ID".equals(k) && req.data.has(k)) State.put(set, k, req.str(k));
            }
            return State.pick(set, SETTING_FIELDS);
        });
        g.on("COLABO2_FLD_L102", MainIds::folders);
        g.on("COLABO2_L106", MainIds::projects);
        g.on("COLABO2_LOGO_R001", req -> {
            JSONObject team = req.state.teamOf(req.user());
            JSONObject logo = team == null ? new JSONObject() : team;
            JSONObject row = State.put(new JSONObject(), "ATCH_SRNO", logo.optString("LOGO_ATCH_SRNO"));
            State.put(row, "FILE_STRG_PATH", logo.optString("LOGO_URL"));
            State.put(row, "THUM_IMG_PATH", logo.optString("LOGO_URL"));
            return State.put(row, "COLOR_GUBUN", logo.optString("COLOR_GUBUN"));
        });
        g.on("COLABO2_ALAM_R101", req -> {
            JSONObject user = req.user();
            JSONObject row = State.put(new JSONObject(), "USER_ID", user.optString("USER_ID"));
            return State.put(row, "NEW_ALAM_CNT", String.valueOf(unreadAlarms(req.state, user.optString("USER_ID"), null)));
        });
        g.on("COLABO2_ALAM_L103", MainIds::alarms);
        g.on("COLABO2_CHAT_NOT_READ_R001", req -> {
            String me = req.user().optString("USER_ID");
            int total = 0;
            for (JSONObject room : rooms(req.state, me)) total += unreadChat(req.state, room, me);
            return State.put(new JSONObject(), "CNT", String.valueOf(total));
        });
        g.on("COLABO2_CHAT_LIST_R001", MainIds::chatRooms);
        // A short link (its key, or the whole link) names a post; RETURN_MSG is empty when the user may open it.
        g.on("ACT_POST_BY_TINY_URL", req -> {
            String link = req.need("LINK_URL");
            JSONObject post = req.state.find("POST", "TINY_KEY", link.substring(link.lastIndexOf('/') + 1));
            JSONObject p = post == null ? null : req.state.find("PROJECT", "COLABO_SRNO", post.optString("COLABO_SRNO"));
            boolean member = p != null && State.contains(p.optJSONArray("MEMBERS"), req.user().optString("USER_ID"));
            JSONObject row = State.put(new JSONObject(), "RETURN_MSG", post == null ? "This link leads to no post." : member ? "" : "This post is in a project you have not joined.");
            State.put(row, "COLABO_SRNO", member ? post.optString("COLABO_SRNO") : "");
            return State.put(row, "COLABO_COMMT_SRNO", member ? post.optString("COLABO_COMMT_SRNO") : "");
        });
    }

    // ---- helpers other parts use -------------------------------------------------------------

    /** The user's settings row, made with the defaults on first use. */
    static JSONObject setting(State state, JSONObject user) {
        JSONObject set = state.find("SETTING", "USER_ID", user.optString("USER_ID"));
        if (set != null) return set;
        set = State.put(new JSONObject(), "USER_ID", user.optString("USER_ID"));
        for (String k : SETTING_FIELDS) {
            if (!set.has(k)) State.put(set, k, k.endsWith("_YN") || k.endsWith("_ALAM") ? "Y" : "");
        }
        State.put(set, "NOTDISTURB_ALAM", "N");
        State.put(set, "NOTDISTURB_STIME", "2200");
        State.put(set, "NOTDISTURB_ETIME", "0600");
        State.put(set, "NOTDISTURB_DAY", "N");
        State.put(set, "IMPT_USE_YN", "N");
        State.put(set, "RANDOM_COLOR_YN", "N");
        State.put(set, "SORT_DESC", "1");
        State.put(set, "LIST_VIEW_CD", user.optString("LIST_VIEW_CD", "1"));
        State.put(set, "ALAM_STTS", "Y");
        return state.insert("SETTING", set);
    }

    /** Notifications the user has not opened, of one project or (null) all. */
    static int unreadAlarms(State state, String userId, String colaboSrno) {
        int n = 0;
        for (JSONObject a : state.where("ALAM", "USER_ID", userId)) {
            if (!"Y".equals(a.optString("CONFM_YN")) && (colaboSrno == null || colaboSrno.equals(a.optString("COLABO_SRNO")))) n++;
        }
        return n;
    }

    /** Chat rooms the user is in (MEMBERS holds user ids). */
    static List<JSONObject> rooms(State state, String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject room : state.table("CHAT_ROOM")) {
            if (State.contains(room.optJSONArray("MEMBERS"), userId)) out.add(room);
        }
        return out;
    }

    /** Messages of a room, oldest first. */
    static List<JSONObject> messages(State state, String roomSrno) {
        List<JSONObject> out = state.where("CHAT_MSG", "ROOM_SRNO", roomSrno);
        out.sort(Comparator.comparingLong(m -> m.optLong("ROOM_CHAT_SRNO")));
        return out;
    }

    /** Messages after the user's last read one (room READ: {user id: ROOM_CHAT_SRNO}). */
    static int unreadChat(State state, JSONObject room, String userId) {
        JSONObject read = room.optJSONObject("READ");
        long last = read == null ? 0 : read.optLong(userId);
        int n = 0;
        for (JSONObject m : messages(state, room.optString("ROOM_SRNO"))) {
            if (m.optLong("ROOM_CHAT_SRNO") > last && !userId.equals(m.optString("RGSR_ID"))) n++;
        }
        return n;
    }

    /** One page (1-based) of a list; NEXT_YN tells whether more follow. */
    static JSONArray page(List<JSONObject> all, int pageNo, int perPage, JSONObject row) {
        int from = Math.max(pageNo - 1, 0) * perPage;
        JSONArray out = new JSONArray();
        for (int i = from; i < Math.min(all.size(), from + perPage); i++) out.put(all.get(i));
        State.put(row, "NEXT_YN", from + perPage < all.size() ? "Y" : "N");
        return out;
    }

    private static JSONObject folders(Req req) throws Fault {
        String me = req.user().optString("USER_ID");
        JSONArray rec = ProjectIds.systemCategories(req.state, me);
        for (JSONObject f : req.state.where("FOLDER", "USER_ID", me)) {
            JSONObject row = State.pick(f, "COLABO_FLD_KIND", "COLABO_FLD_SRNO", "COLABO_FLD_NM", "ICO_CODE");
            State.put(row, "COLABO_CRPD_YN", State.contains(f.optJSONArray("PROJECTS"), req.str("COLABO_SRNO")) ? "Y" : "N");
            int unread = 0;
            JSONArray projects = f.optJSONArray("PROJECTS");
            for (int i = 0; projects != null && i < projects.length(); i++) unread += unreadAlarms(req.state, me, projects.optString(i));
            rec.put(State.put(row, "UNCONFM_CNT", String.valueOf(unread)));
        }
        return State.put(new JSONObject(), "COLABO_FLD_REC", rec);
    }

    private static JSONObject projects(Req req) throws Fault {
        JSONObject user = req.user();
        String me = user.optString("USER_ID");
        JSONArray inFolder = null;
        String kind = req.str("COLABO_FLD_KIND");
        // Kind "1" names a system category (ProjectIds.inSystemCategory), others a user's folder.
        if (!"1".equals(kind) && !req.str("COLABO_FLD_SRNO").isEmpty()) {
            JSONObject folder = req.state.find("FOLDER", "COLABO_FLD_SRNO", req.str("COLABO_FLD_SRNO"));
            if (folder == null || !me.equals(folder.optString("USER_ID"))) throw new Fault("A999", "no such folder");
            inFolder = folder.optJSONArray("PROJECTS");
        }
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject p : req.state.table("PROJECT")) {
            String srno = p.optString("COLABO_SRNO");
            if (!State.contains(p.optJSONArray("MEMBERS"), me)) continue;
            if (inFolder != null && !State.contains(inFolder, srno)) continue;
            if ("1".equals(kind) && !ProjectIds.inSystemCategory(req.state, p, me, req.str("COLABO_FLD_SRNO"))) continue;
            if ("Y".equals(req.str("MAIN_YN")) && !State.contains(p.optJSONArray("IMPT"), me)) continue;
            if (!req.str("COLABO_SRNO").isEmpty() && !req.str("COLABO_SRNO").equals(srno)) continue;
            mine.add(project(req.state, p, me));
        }
        mine.sort(Comparator.comparing((JSONObject p) -> p.optString("CONVT_DTTM")).reversed());
        JSONObject row = new JSONObject();
        State.put(row, "TOT_CNT", String.valueOf(mine.size()));
        State.put(row, "USER_NM", user.optString("USER_NM"));
        State.put(row, "USER_PRFL_PHTG", user.optString("PRFL_PHTG"));
        return State.put(row, "COLABO_REC", page(mine, req.num("PG_NO", 1), req.num("PG_PER_CNT", 50), row));
    }

    private static JSONObject project(State state, JSONObject p, String me) {
        JSONObject row = State.pick(p, "COLABO_SRNO", "TTL", "RGSR_ID", "RGSR_NM", "RSGR_CORP_NM", "RGSR_DVSN_NM",
                "RGSR_DTTM", "SENDIENCE_GB", "W_MODE", "TOP_CNTN", "TOP_RGSR_DTTM", "TOP_PRFL_PHTG", "TOP_RGSR_ID",
                "TOP_RGSR_NM", "COLABO_GB", "TOP_TEMP_GB", "ATCH_YN", "IMG_ATCH_YN", "CONVT_DTTM", "BG_COLOR_CD",
                "JNNG_ATHZ_YN", "ADMIN_NM", "CMNM_YN", "MNGR_WR_YN", "IDX_MNGR_WR_CM_YN", "COVER_IMG_URL", "OPEN_YN",
                "OPEN_CATEGORY", "NOTICE_TYPE", "ALAM_LIST", "OFFICIAL_YN");
        JSONArray members = p.optJSONArray("MEMBERS");
        JSONArray sendience = new JSONArray();
        for (int i = 0; members != null && i < members.length(); i++) {
            JSONObject u = state.user(members.optString(i));
            if (u == null) continue;
            JSONObject s = State.put(new JSONObject(), "RCVR_USER_ID", u.optString("USER_ID"));
            State.put(s, "RCVR_USER_NM", u.optString("USER_NM"));
            sendience.put(State.put(s, "PRFL_PHTG", u.optString("PRFL_PHTG")));
        }
        State.put(row, "SENDIENCE_REC", sendience);
        State.put(row, "SENDIENCE_CNT", String.valueOf(sendience.length()));
        State.put(row, "BADGE_CNT", String.valueOf(unreadAlarms(state, me, p.optString("COLABO_SRNO"))));
        State.put(row, "IMPT_YN", State.contains(p.optJSONArray("IMPT"), me) ? "Y" : "N");
        boolean alarmOff = State.contains(p.optJSONArray("ALAM_OFF"), me);
        State.put(row, "PUSH_ALAM_YN", alarmOff ? "N" : "Y");
        State.put(row, "PUSH_COMMT_ALAM_YN", ProjectIds.noti(p, me, "PUSH_COMMT_ALAM_YN"));
        State.put(row, "PUSH_REMARK_ALAM_YN", ProjectIds.noti(p, me, "PUSH_REMARK_ALAM_YN"));
        return row;
    }

    private static JSONObject alarms(Req req) throws Fault {
        String me = req.user().optString("USER_ID");
        List<JSONObject> all = req.state.where("ALAM", "USER_ID", me);
        all.sort(Comparator.comparing((JSONObject a) -> a.optString("RGSN_DTTM")).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : all) {
            rows.add(State.pick(a, "ALAM_MSG", "COLABO_SRNO", "COLABO_COMMT_SRNO", "COLABO_REMARK_SRNO", "PTL_ID",
                    "CHNL_ID", "USE_INTT_ID", "RGSR_ID", "RGSR_CORP_NM", "RGSR_DVSN_NM", "RGSR_NM", "ALAM_CNTN",
                    "TASK_NM", "RGSN_DTTM", "SENDIENCE_SRNO", "CONFM_YN", "PRFL_PHTG", "ALERT_MSG",
                    "PUSH_CONTROL_CD", "TTL", "CONVT_DTTM", "EMT_CD", "ATCH_YN", "IMG_ATCH_YN"));
        }
        JSONObject row = State.put(new JSONObject(), "EXIST_YN", all.isEmpty() ? "N" : "Y");
        return State.put(row, "COLABO_ALAM_REC", page(rows, req.num("PG_NO", 1), req.num("PG_PER_CNT", 20), row));
    }

    private static JSONObject chatRooms(Req req) throws Fault {
        String me = req.user().optString("USER_ID");
        String only = req.str("ROOM_SRNO");
        String word = req.str("SRCH_WORD");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject room : rooms(req.state, me)) {
            if (!only.isEmpty() && !only.equals(room.optString("ROOM_SRNO"))) continue;
            JSONObject row = chatRoom(req.state, room, me);
            if (!word.isEmpty() && !row.optString("ROOM_NM").contains(word)) continue;
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JSONObject r) -> r.optString("PIN_YN"))
                .thenComparing(r -> r.optString("RGSN_DTTM")).reversed());
        JSONObject row = new JSONObject();
        JSONArray list = page(rows, req.num("PG_NO", 1), req.num("PG_PER_CNT", 30), row);
        State.put(row, "NEXT_ROOM_CHAT_SRNO", "");
        return State.put(row, "LIST_REC", list);
    }

    private static JSONObject chatRoom(State state, JSONObject room, String me) {
        String srno = room.optString("ROOM_SRNO");
        List<JSONObject> msgs = messages(state, srno);
        JSONObject last = msgs.isEmpty() ? new JSONObject() : msgs.get(msgs.size() - 1);
        JSONObject row = State.pick(last, "ROOM_CHAT_SRNO", "CNTN", "RGSR_ID", "RGSR_USE_INTT_ID", "RGSR_NM",
                "RGSR_CORP_NM", "RGSR_DVSN_NM", "RGSN_DTTM", "MSG_GB", "PREVIEW_CNTN", "PREVIEW_GB", "PREVIEW_IMG",
                "PREVIEW_LINK", "PREVIEW_TTL", "PREVIEW_TYPE", "PREVIEW_VIDEO", "CONVT_DTTM");
        State.put(row, "ROOM_SRNO", srno);
        JSONArray members = room.optJSONArray("MEMBERS");
        StringBuilder others = new StringBuilder();
        StringBuilder photos = new StringBuilder();
        for (int i = 0; members != null && i < members.length(); i++) {
            JSONObject u = state.user(members.optString(i));
            if (u == null || me.equals(u.optString("USER_ID"))) continue;
            if (others.length() > 0) others.append(", ");
            others.append(u.optString("USER_NM"));
            if (photos.length() > 0) photos.append(",");
            photos.append(u.optString("PRFL_PHTG"));
        }
        JSONObject myNames = room.optJSONObject("MY_NM");
        String myName = myNames == null ? "" : myNames.optString(me);
        State.put(row, "ROOM_NM", !myName.isEmpty() ? myName
                : room.optString("ROOM_NM").isEmpty() ? others.toString() : room.optString("ROOM_NM"));
        State.put(row, "MY_NM_SET_YN", myName.isEmpty() ? "N" : "Y");
        // The members' photos as one comma-separated text, as the list adapters split it.
        State.put(row, "SENDIENCE_PHTG", photos.toString());
        State.put(row, "SENDIENCE_CNT", String.valueOf(members == null ? 0 : members.length()));
        State.put(row, "NOT_READ_CNT", String.valueOf(unreadChat(state, room, me)));
        State.put(row, "PUSH_ALAM_YN", State.contains(room.optJSONArray("ALAM_OFF"), me) ? "N" : "Y");
        State.put(row, "PIN_YN", State.contains(room.optJSONArray("PIN"), me) ? "Y" : "N");
        State.put(row, "STAR_YN", "N");
        State.put(row, "LEAVE_YN", "N");
        State.put(row, "END_ROOM_CHAT_SRNO", last.optString("ROOM_CHAT_SRNO"));
        for (String k : new String[]{"ROOM_GB", "COLABO_SRNO", "ROOM_KIND", "BOMB_MODE_YN", "SET_BOMB_TIMER",
                "THEME_COLOR", "CHATBOT_ID"}) {
            State.put(row, k, room.optString(k));
        }
        return row;
    }
}
