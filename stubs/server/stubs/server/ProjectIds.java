// Stand-in for the servers that can't be had here: gateway ids of projects (create, edit, delete,
// star, hide, leave, categories, members, invitations and join requests, the feed's header, pins,
// tags, task report, alarms and push settings, the user's customer-support project). Tables: PROJECT
// (MEMBERS, ADMINS, IMPT, HIDDEN, ALAM_OFF, JOIN_REQ: user ids; NOTI: per-user push settings; SUPPORT_ID:
// whose support project it is), FOLDER, ALAM, POST, TASK, SCHEDULE, TODO, PUB_CAT, COVER_IMG, ADMIN_NOTICE, INVITE.
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

import stubs.server.Gateway.Fault;
import stubs.server.Gateway.Req;

final class ProjectIds {

    /** The colours a category can take (ICO_CODE to its RGB code). */
    private static final String[][] PALETTE = {{"0", "#6449FC"}, {"1", "#FF5E5E"}, {"2", "#FF9B26"},
            {"3", "#FFD200"}, {"4", "#8AC926"}, {"5", "#00B8D9"}, {"6", "#2E6FF2"}, {"7", "#999999"}};

    /** Fields COLABO2_C102 and U101 take over from the request. */
    private static final String[] EDIT_FIELDS = {"TTL", "CNTN", "W_MODE", "JNNG_ATHZ_YN", "CMNM_YN", "PRJ_AUTH",
            "MNGR_WR_YN", "MNGR_WR_CM_YN", "COVER_IMG_URL", "OPEN_YN", "CNTS_CATG_SRNO", "NOTICE_TYPE", "ALAM_GB",
            "SRCH_AUTH_YN", "POST_MOD_DEL_AUTH_YN", "REPLY_MOD_DEL_AUTH_YN"};

    private static final String[] NOTI_FIELDS = {"PUSH_ALAM_YN", "ALAM_LIST", "PUSH_COMMT_ALAM_YN", "PUSH_REMARK_ALAM_YN"};

    private ProjectIds() {
    }

    static void register(Gateway g) {
        // ---- categories
        g.on("COLABO2_FLD_C101", req -> {
            String name = req.need("COLABO_FLD_NM");
            JSONObject f = State.put(new JSONObject(), "USER_ID", req.user().optString("USER_ID"));
            State.put(f, "COLABO_FLD_KIND", "3");
            State.put(f, "COLABO_FLD_SRNO", "FLD_" + req.state.next("FOLDER"));
            State.put(f, "COLABO_FLD_NM", name);
            State.put(f, "ICO_CODE", req.str("ICO_CODE"));
            State.put(f, "PROJECTS", new JSONArray());
            return State.pick(req.state.insert("FOLDER", f), "COLABO_FLD_SRNO");
        });
        g.on("COLABO2_FLD_U101", req -> {
            JSONObject f = folder(req);
            State.put(f, "COLABO_FLD_NM", req.need("COLABO_FLD_NM"));
            if (req.data.has("ICO_CODE")) State.put(f, "ICO_CODE", req.str("ICO_CODE"));
            return State.pick(f, "COLABO_FLD_SRNO");
        });
        g.on("COLABO2_FLD_D101", req -> {
            req.state.table("FOLDER").remove(folder(req));
            return new JSONObject();
        });
        g.on("COLABO2_FLD_CLR_R101", req -> {
            req.user();
            JSONArray rec = new JSONArray();
            for (String[] c : PALETTE) {
                rec.put(State.put(State.put(new JSONObject(), "ICO_CODE", c[0]), "BG_COLOR_RGB_CD", c[1]));
            }
            return State.put(new JSONObject(), "COLOR_REC", rec);
        });
        g.on("COLABO2_C103", req -> {
            String me = req.user().optString("USER_ID");
            String srno = member(req).optString("COLABO_SRNO");
            List<String> chosen = new ArrayList<>();
            JSONArray rec = req.data.optJSONArray("COLABO_FLD_REC");
            for (int i = 0; rec != null && i < rec.length(); i++) chosen.add(rec.optJSONObject(i).optString("COLABO_FLD_SRNO"));
            for (JSONObject f : req.state.where("FOLDER", "USER_ID", me)) {
                setIn(f, "PROJECTS", srno, chosen.contains(f.optString("COLABO_FLD_SRNO")));
            }
            return State.put(new JSONObject(), "COLABO_SRNO", srno);
        });

        // ---- the user's own marks on a project
        g.on("COLABO2_U001", req -> mark(req, "IMPT", "IMPT_YN"));
        g.on("COLABO2_C105", req -> mark(req, "HIDDEN", "HIDDEN_YN"));
        g.on("COLABO2_ALAM_L105", req -> {
            JSONObject p = member(req);
            JSONObject row = State.pick(p, "COLABO_SRNO");
            return State.put(row, "BADGE_CNT", String.valueOf(MainIds.unreadAlarms(req.state,
                    req.user().optString("USER_ID"), p.optString("COLABO_SRNO"))));
        });
        g.on("COLABO2_ALAM_U102", req -> {
            String me = req.user().optString("USER_ID");
            // Without COLABO_SRNO (the notification tab's read-all) every project's notifications are read.
            String srno = req.str("COLABO_SRNO").isEmpty() ? null : member(req).optString("COLABO_SRNO");
            for (JSONObject a : req.state.where("ALAM", "USER_ID", me)) {
                if (srno == null || srno.equals(a.optString("COLABO_SRNO"))) State.put(a, "CONFM_YN", "Y");
            }
            return State.put(new JSONObject(), "COLABO_SRNO", req.str("COLABO_SRNO"));
        });
        g.on("COLABO2_ALAM_L104", ProjectIds::projectAlarms);
        g.on("COLABO2_NOTI_R101", req -> {
            JSONObject p = member(req);
            String me = req.user().optString("USER_ID");
            JSONObject row = State.put(new JSONObject(), "HIDDEN_YN", State.contains(p.optJSONArray("HIDDEN"), me) ? "Y" : "N");
            for (String k : NOTI_FIELDS) State.put(row, k, noti(p, me, k));
            return row;
        });
        g.on("COLABO2_NOTI_U101", req -> {
            JSONObject p = member(req);
            String me = req.user().optString("USER_ID");
            JSONObject all = p.optJSONObject("NOTI");
            if (all == null) State.put(p, "NOTI", all = new JSONObject());
            JSONObject mine = all.optJSONObject(me);
            if (mine == null) State.put(all, me, mine = new JSONObject());
            for (String k : NOTI_FIELDS) if (req.data.has(k)) State.put(mine, k, req.str(k));
            setIn(p, "ALAM_OFF", me, "N".equals(noti(p, me, "PUSH_ALAM_YN")));
            return State.pick(p, "COLABO_SRNO");
        });

        // ---- create, edit, delete, leave
        Gateway.Handler create = req -> {
            JSONObject user = req.user();
            String me = user.optString("USER_ID");
            req.need("TTL");
            JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", String.valueOf(req.state.next("PROJECT")));
            for (String k : EDIT_FIELDS) State.put(p, k, req.str(k));
            cover(req, p);
            State.put(p, "RGSR_ID", me);
            State.put(p, "RGSR_NM", user.optString("USER_NM"));
            State.put(p, "RGSR_DVSN_NM", user.optString("DVSN_NM"));
            State.put(p, "RGSR_DTTM", State.now());
            State.put(p, "CONVT_DTTM", State.now());
            State.put(p, "USE_INTT_ID", user.optString("USE_INTT_ID"));
            State.put(p, "ADMIN_NM", user.optString("USER_NM"));
            State.put(p, "BG_COLOR_CD", "0");
            State.put(p, "VIEW_TYPE", "");
            // A new project offers every writer on the feed's "+" menu: post, schedule, to-do, task.
            State.put(p, "TMPL_TYPE", "1,2,3,4");
            State.put(p, "TASK_REPORT_VIEW_YN", "Y");
            State.put(p, "OFFICIAL_YN", "N");
            State.put(p, "MEMBERS", new JSONArray().put(me));
            State.put(p, "ADMINS", new JSONArray().put(me));
            for (String k : new String[]{"IMPT", "HIDDEN", "ALAM_OFF", "JOIN_REQ"}) State.put(p, k, new JSONArray());
            return State.pick(req.state.insert("PROJECT", p), "COLABO_SRNO");
        };
        g.on("COLABO2_C102", create);
        // The user's customer-support project (SUPPORT_ID: the user), made on the first ask with the user as a member
        // (the support desk runs it) and the same one after: ONE_COLABO_SRNO.
        g.on("FLOW_ONE_PROJ", req -> {
            String me = req.user().optString("USER_ID");
            JSONObject p = req.state.find("PROJECT", "SUPPORT_ID", me);
            if (p == null) {
                State.put(req.data, "TTL", "Customer support");
                p = req.state.find("PROJECT", "COLABO_SRNO", ((JSONObject) create.handle(req)).optString("COLABO_SRNO"));
                State.put(p, "SUPPORT_ID", me);
                State.put(p, "ADMINS", new JSONArray());
                State.put(p, "ADMIN_NM", "");
            }
            return State.put(new JSONObject(), "ONE_COLABO_SRNO", p.optString("COLABO_SRNO"));
        });
        g.on("COLABO2_U101", req -> {
            JSONObject p = admin(req);
            for (String k : EDIT_FIELDS) if (req.data.has(k)) State.put(p, k, req.str(k));
            cover(req, p);
            State.put(p, "CONVT_DTTM", State.now());
            return State.pick(p, "COLABO_SRNO");
        });
        g.on("COLABO2_BG_COLOR_U001", req -> {
            JSONObject p = member(req);
            State.put(p, "BG_COLOR_CD", req.str("BG_COLOR_CD"));
            return State.pick(p, "COLABO_SRNO", "BG_COLOR_CD");
        });
        g.on("COLABO_D101", req -> {
            JSONObject p = admin(req);
            req.state.table("PROJECT").remove(p);
            for (JSONObject f : req.state.table("FOLDER")) setIn(f, "PROJECTS", p.optString("COLABO_SRNO"), false);
            return State.pick(p, "COLABO_SRNO");
        });
        g.on("COLABO2_SENDIENCE_D001", req -> {
            String me = req.user().optString("USER_ID");
            String who = req.str("RCVR_USER_ID").isEmpty() ? me : req.str("RCVR_USER_ID");
            JSONObject p = who.equals(me) ? member(req) : admin(req);
            JSONArray admins = p.optJSONArray("ADMINS");
            if (who.equals(me) && State.contains(admins, me) && admins.length() == 1 && p.optJSONArray("MEMBERS").length() > 1) {
                throw new Fault("A999", "the last admin can't leave");
            }
            setIn(p, "MEMBERS", who, false);
            setIn(p, "ADMINS", who, false);
            return State.pick(p, "COLABO_SRNO");
        });

        // ---- the feed's header
        g.on("COLABO2_R103", ProjectIds::detail);
        g.on("COLABO2_DETAIL_R001", req -> {
            JSONObject p = member(req);
            String srno = p.optString("COLABO_SRNO");
            JSONObject row = State.put(new JSONObject(), "SCHD_CNT", String.valueOf(req.state.where("SCHEDULE", "COLABO_SRNO", srno).size()));
            State.put(row, "JOIN_CNT", String.valueOf(p.optJSONArray("JOIN_REQ") == null ? 0 : p.optJSONArray("JOIN_REQ").length()));
            return State.put(row, "TODO_CNT", String.valueOf(req.state.where("TODO", "COLABO_SRNO", srno).size()));
        });
        g.on("COLABO2_PIN_R001", req -> {
            JSONObject p = member(req);
            JSONArray rec = new JSONArray();
            for (JSONObject post : req.state.where("POST", "COLABO_SRNO", p.optString("COLABO_SRNO"))) {
                if ("Y".equals(post.optString("PIN_YN"))) {
                    JSONObject row = State.pick(post, "COLABO_SRNO", "COLABO_COMMT_SRNO", "COMMT_TTL", "IMG_URL", "HASH_TAG",
                            "PER_RT", "AUTH_YN", "TEMP_GB", "TEMP_NM", "STTG_DTTM", "STTS");
                    // The pin shows TTL: the post's title, else its text; TEMP_GB its kind (0 post, 1 to-do, 2 schedule, 4 task).
                    String kind = "0";
                    for (String[] k : new String[][]{{"TODO_REC", "1"}, {"SCHD_REC", "2"}, {"TASK_REC", "4"}}) {
                        if (post.optJSONArray(k[0]) != null && post.optJSONArray(k[0]).length() > 0) kind = k[1];
                    }
                    State.put(row, "TEMP_GB", post.optString("TEMP_GB", kind));
                    rec.put(State.put(row, "TTL", post.optString("COMMT_TTL", post.optString("CNTN"))));
                }
            }
            return State.put(State.pick(p, "NOTICE_TYPE"), "PIN_REC", rec);
        });
        g.on("FLOW_TAG_R001", req -> {
            JSONObject p = member(req);
            Map<String, Integer> tags = new TreeMap<>();
            for (JSONObject post : req.state.where("POST", "COLABO_SRNO", p.optString("COLABO_SRNO"))) {
                JSONArray t = post.optJSONArray("TAGS");
                for (int i = 0; t != null && i < t.length(); i++) {
                    if (t.optString(i).contains(req.str("SRCH_WD"))) tags.merge(t.optString(i), 1, Integer::sum);
                }
            }
            List<JSONObject> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> e : tags.entrySet()) {
                rows.add(State.put(State.put(new JSONObject(), "TAG_NM", e.getKey()), "REF_CNT", String.valueOf(e.getValue())));
            }
            rows.sort((a, b) -> b.optInt("REF_CNT") - a.optInt("REF_CNT"));
            JSONObject row = new JSONObject();
            return State.put(row, "TAG_REC", MainIds.page(rows, req.num("PG_NO", 1), req.num("PG_PER_CNT", 20), row));
        });
        g.on("FLOW_TASK_REPORT_R001", ProjectIds::taskReport);
        g.on("FLOW_TASK_REPORT_U001", req -> {
            JSONObject p = member(req);
            State.put(p, "TASK_REPORT_VIEW_YN", req.str("TASK_REPORT_VIEW_YN"));
            return State.pick(p, "COLABO_SRNO", "TASK_REPORT_VIEW_YN");
        });
        g.on("FLOW_TASK_CLOSE_U001", req -> {
            State.put(req.user(), "TASK_BNR_YN", "N");
            return new JSONObject();
        });
        g.on("FLOW_VIEW_TYPE_U001", req -> {
            JSONObject p = admin(req);
            State.put(p, "VIEW_TYPE", req.str("VIEW_TYPE"));
            return State.pick(p, "COLABO_SRNO", "VIEW_TYPE");
        });
        g.on("FLOW_EXT_SERVICE_R001", req -> {
            JSONObject user = req.user();
            JSONArray rec = new JSONArray();
            for (JSONObject s : req.state.where("EXT_SERVICE", "USER_ID", user.optString("USER_ID"))) {
                rec.put(State.pick(s, "USER_ID", "EXT_SERVICE_NM"));
            }
            return State.put(new JSONObject(), "EXT_SERVICE_REC", rec);
        });

        // ---- members, invitations, join requests
        g.on("COLABO2_SENDIENCE_R101", ProjectIds::members);
        g.on("COLABO2_SENDIENCE_C001", req -> {
            JSONObject p = member(req);
            JSONArray rec = req.data.optJSONArray("SENDIENCE_REC");
            for (int i = 0; rec != null && i < rec.length(); i++) {
                String id = rec.optJSONObject(i).optString("RCVR_ID", rec.optJSONObject(i).optString("RCVR_USER_ID"));
                if (req.state.user(id) != null) {
                    setIn(p, "MEMBERS", id, true);
                    setIn(p, "JOIN_REQ", id, false);
                }
            }
            return State.pick(p, "COLABO_SRNO");
        });
        g.on("COLABO2_INVT_C001", req -> {
            JSONObject p = member(req);
            JSONObject inv = State.put(new JSONObject(), "INVT_KEY", "INVT_" + req.state.next("INVITE"));
            State.put(inv, "COLABO_SRNO", p.optString("COLABO_SRNO"));
            State.put(inv, "RGSR_ID", req.user().optString("USER_ID"));
            State.put(inv, "GB", req.str("GB"));
            State.put(inv, "INVT_URL", req.baseUrl + "invite/" + inv.optString("INVT_KEY"));
            return State.pick(req.state.insert("INVITE", inv), "INVT_KEY", "INVT_URL");
        });
        g.on("COLABO2_INVT_R003", req -> {
            JSONObject p = admin(req);
            JSONArray rec = new JSONArray();
            JSONArray waiting = p.optJSONArray("JOIN_REQ");
            for (int i = 0; waiting != null && i < waiting.length(); i++) {
                JSONObject u = req.state.user(waiting.optString(i));
                if (u != null) rec.put(State.pick(u, "USER_ID", "USER_NM", "RGSN_DTTM", "PRFL_PHTG"));
            }
            return State.put(State.pick(p, "TTL"), "JOIN_REC", rec);
        });
        g.on("COLABO2_INVT_U001", req -> {
            // Without IN_RCVR_USER_ID the caller answers an invitation of their own (StartIds).
            if (req.str("IN_RCVR_USER_ID").isEmpty()) return StartIds.answerInvitation(req);
            JSONObject p = admin(req);
            String who = req.need("IN_RCVR_USER_ID");
            if (!State.contains(p.optJSONArray("JOIN_REQ"), who)) throw new Fault("A999", "no such join request");
            setIn(p, "JOIN_REQ", who, false);
            // STTS "6" approves; "5" (or any other value) turns the request down.
            if ("6".equals(req.str("STTS"))) setIn(p, "MEMBERS", who, true);
            return State.pick(p, "COLABO_SRNO");
        });
        g.on("FLOW_JOIN_REQ_R001", req -> {
            String me = req.user().optString("USER_ID");
            int n = 0;
            for (JSONObject p : req.state.table("PROJECT")) {
                if (State.contains(p.optJSONArray("ADMINS"), me)) n += p.optJSONArray("JOIN_REQ") == null ? 0 : p.optJSONArray("JOIN_REQ").length();
            }
            return State.put(new JSONObject(), "JOIN_REQ_CNT", String.valueOf(n));
        });

        // ---- what project creation offers
        g.on("FLOW_PUB_CAT_R001", req -> {
            req.user();
            JSONArray rec = new JSONArray();
            List<JSONObject> cats = new ArrayList<>(req.state.table("PUB_CAT"));
            cats.sort((a, b) -> a.optInt("OTPT_SQNC") - b.optInt("OTPT_SQNC"));
            for (JSONObject c : cats) rec.put(State.pick(c, "CNTS_CATG_SRNO", "CNTS_CATG_NM", "OTPT_SQNC"));
            return State.put(new JSONObject(), "CATG_REC", rec);
        });
        g.on("FLOW_COVER_IMG_R001", req -> {
            req.user();
            List<JSONObject> imgs = req.state.table("COVER_IMG");
            return State.put(new JSONObject(), "COVER_IMG_URL", imgs.isEmpty() ? "" : imgs.get(0).optString("COVER_IMG_URL"));
        });
        g.on("FLOW_COVER_IMG_R002", req -> {
            req.user();
            JSONArray rec = new JSONArray();
            for (JSONObject c : req.state.table("COVER_IMG")) rec.put(State.pick(c, "COVER_IMG_URL"));
            return State.put(new JSONObject(), "COVER_IMG_REC", rec);
        });

        // ---- the team administrator's notices on the home tab
        g.on("COLABO2_ADM_R002", req -> {
            String me = req.user().optString("USER_ID");
            JSONArray out = new JSONArray();
            for (JSONObject n : req.state.table("ADMIN_NOTICE")) {
                if (State.contains(n.optJSONArray("READ"), me)) continue;
                JSONObject row = State.pick(n, "NOTICE_SRNO", "TTL", "CNTN", "BTN_NM", "LNK", "IMG_URL", "REVIEW_YN");
                State.put(row, "READ_DTTM", "");
                out.put(State.put(row, "READ_YN", "N"));
            }
            return out;
        });
        g.on("COLABO2_ADM_C002", req -> {
            JSONObject n = req.state.find("ADMIN_NOTICE", "NOTICE_SRNO", req.need("NOTICE_SRNO"));
            if (n == null) throw new Fault("A999", "no such notice");
            setIn(n, "READ", req.user().optString("USER_ID"), true);
            return State.pick(n, "NOTICE_SRNO");
        });
    }

    // ---- helpers --------------------------------------------------------------------------

    /** The project named by COLABO_SRNO, when the user is one of its members. */
    static JSONObject member(Req req) throws Fault {
        JSONObject p = req.state.find("PROJECT", "COLABO_SRNO", req.need("COLABO_SRNO"));
        if (p == null) throw new Fault("A999", "no such project");
        if (!State.contains(p.optJSONArray("MEMBERS"), req.user().optString("USER_ID"))) throw new Fault("A999", "not a member");
        return p;
    }

    /** The project named by COLABO_SRNO, when the user is one of its admins. */
    static JSONObject admin(Req req) throws Fault {
        JSONObject p = member(req);
        if (!State.contains(p.optJSONArray("ADMINS"), req.user().optString("USER_ID"))) throw new Fault("A999", "admins only");
        return p;
    }

    /** A cover given as the ATCH_SRNO of the user's upload (a photo from the gallery) is that file's image. */
    private static void cover(Req req, JSONObject p) throws Fault {
        JSONObject f = req.state.find("FILE", "ATCH_SRNO", p.optString("COVER_IMG_URL"));
        if (f != null && f.optString("RGSR_ID").equals(req.user().optString("USER_ID"))) State.put(p, "COVER_IMG_URL", f.optString("IMG_PATH"));
    }

    /** A user's push setting of a project; until set, it follows ALAM_OFF. */
    static String noti(JSONObject p, String userId, String key) {
        JSONObject all = p.optJSONObject("NOTI");
        JSONObject mine = all == null ? null : all.optJSONObject(userId);
        if (mine != null && mine.has(key)) return mine.optString(key);
        if ("ALAM_LIST".equals(key)) return p.optString("ALAM_LIST");
        return State.contains(p.optJSONArray("ALAM_OFF"), userId) ? "N" : "Y";
    }

    /** The categories every user has (kind "1"): all but hidden, unread, starred, hidden, managed. */
    static JSONArray systemCategories(State state, String userId) {
        String[] names = {"All", "Unread", "Starred", "Hidden", "Managed"};
        JSONArray rec = new JSONArray();
        for (int i = 0; i < names.length; i++) {
            String no = String.valueOf(i + 1);
            JSONObject row = State.put(new JSONObject(), "COLABO_FLD_KIND", "1");
            State.put(row, "COLABO_FLD_SRNO", no);
            State.put(row, "COLABO_FLD_NM", names[i]);
            State.put(row, "ICO_CODE", "");
            State.put(row, "COLABO_CRPD_YN", "N");
            int unread = 0;
            for (JSONObject p : state.table("PROJECT")) {
                if (State.contains(p.optJSONArray("MEMBERS"), userId) && inSystemCategory(state, p, userId, no)) {
                    unread += MainIds.unreadAlarms(state, userId, p.optString("COLABO_SRNO"));
                }
            }
            rec.put(State.put(row, "UNCONFM_CNT", String.valueOf(unread)));
        }
        return rec;
    }

    static boolean inSystemCategory(State state, JSONObject p, String userId, String no) {
        boolean hidden = State.contains(p.optJSONArray("HIDDEN"), userId);
        switch (no) {
            case "2": return !hidden && MainIds.unreadAlarms(state, userId, p.optString("COLABO_SRNO")) > 0;
            case "3": return !hidden && State.contains(p.optJSONArray("IMPT"), userId);
            case "4": return hidden;
            case "5": return !hidden && State.contains(p.optJSONArray("ADMINS"), userId);
            default: return !hidden;
        }
    }

    static void setIn(JSONObject row, String key, String value, boolean in) {
        JSONArray a = row.optJSONArray(key);
        if (a == null) State.put(row, key, a = new JSONArray());
        boolean has = State.contains(a, value);
        if (in && !has) a.put(value);
        for (int i = a.length() - 1; !in && i >= 0; i--) if (value.equals(a.optString(i))) a.remove(i);
    }

    private static JSONObject folder(Req req) throws Fault {
        JSONObject f = req.state.find("FOLDER", "COLABO_FLD_SRNO", req.need("COLABO_FLD_SRNO"));
        if (f == null || !req.user().optString("USER_ID").equals(f.optString("USER_ID"))) throw new Fault("A999", "no such category");
        return f;
    }

    /** Puts the user in or out of one of the project's per-user lists by a "Y"/"N" field. */
    private static JSONObject mark(Req req, String list, String field) throws Fault {
        JSONObject p = member(req);
        setIn(p, list, req.user().optString("USER_ID"), "Y".equals(req.str(field)));
        return State.pick(p, "COLABO_SRNO");
    }

    private static JSONObject detail(Req req) throws Fault {
        JSONObject p = member(req);
        JSONObject user = req.user();
        String me = user.optString("USER_ID");
        JSONObject row = State.pick(p, "COLABO_SRNO", "TTL", "CNTN", "RGSR_ID", "RGSR_NM", "RGSR_CORP_NM",
                "RGSR_DVSN_NM", "RGSN_DTTM", "COLABO_GB", "JNNG_ATHZ_YN", "BG_COLOR_CD", "CMNM_YN", "MNGR_WR_YN",
                "MNGR_WR_CM_YN", "PRJ_AUTH", "COVER_IMG_URL", "OPEN_YN", "CNTS_CATG_SRNO", "NOTICE_TYPE", "ALAM_GB",
                "SRCH_AUTH_YN", "TMPL_TYPE", "OFFICIAL_YN", "VIEW_TYPE", "POST_MOD_DEL_AUTH_YN",
                "REPLY_MOD_DEL_AUTH_YN", "USE_INTT_ID");
        State.put(row, "RGSN_DTTM", p.optString("RGSR_DTTM"));
        State.put(row, "COLABO_NO", p.optString("COLABO_SRNO"));
        JSONObject cat = req.state.find("PUB_CAT", "CNTS_CATG_SRNO", p.optString("CNTS_CATG_SRNO"));
        State.put(row, "CNTS_CATG_NM", cat == null ? "" : cat.optString("CNTS_CATG_NM"));
        JSONObject rgsr = req.state.user(p.optString("RGSR_ID"));
        State.put(row, "PRFL_PHTG", rgsr == null ? "" : rgsr.optString("PRFL_PHTG"));
        State.put(row, "SENDIENCE_CNT", String.valueOf(p.optJSONArray("MEMBERS").length()));
        State.put(row, "MNGR_DSNC", State.contains(p.optJSONArray("ADMINS"), me) ? "Y" : "N");
        // W_MODE as the asking user holds the project: "M" (master) for its admins.
        State.put(row, "W_MODE", State.contains(p.optJSONArray("ADMINS"), me) ? "M" : "");
        State.put(row, "IMPT_YN", State.contains(p.optJSONArray("IMPT"), me) ? "Y" : "N");
        State.put(row, "HIDDEN_YN", State.contains(p.optJSONArray("HIDDEN"), me) ? "Y" : "N");
        for (String k : NOTI_FIELDS) State.put(row, k, noti(p, me, k));
        State.put(row, "USER_NM", user.optString("USER_NM"));
        State.put(row, "USER_PRFL_PHTG", user.optString("PRFL_PHTG"));
        StringBuilder icons = new StringBuilder();
        for (JSONObject f : req.state.where("FOLDER", "USER_ID", me)) {
            if (!State.contains(f.optJSONArray("PROJECTS"), p.optString("COLABO_SRNO"))) continue;
            icons.append(icons.length() == 0 ? "" : ",").append(f.optString("ICO_CODE"));
        }
        State.put(row, "ICO_CODES", icons.toString());
        State.put(row, "CONFM_YN", "Y");
        State.put(row, "RCVR_POPUP_YN", "N");
        State.put(row, "ATCH_REC", new JSONArray());
        State.put(row, "ATCH_REC2", new JSONArray());
        return row;
    }

    private static JSONObject members(Req req) throws Fault {
        JSONObject p = member(req);
        String me = req.user().optString("USER_ID");
        JSONArray ids = p.optJSONArray("MEMBERS");
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            JSONObject u = req.state.user(ids.optString(i));
            if (u == null || !u.optString("USER_NM").contains(req.str("SRCH_WORD"))) continue;
            boolean adm = State.contains(p.optJSONArray("ADMINS"), u.optString("USER_ID"));
            JSONObject r = State.put(new JSONObject(), "RCVR_USER_ID", u.optString("USER_ID"));
            State.put(r, "RCVR_USER_NM", u.optString("USER_NM"));
            State.put(r, "RCVR_CORP_NM", "");
            State.put(r, "RCVR_DVSN_NM", u.optString("DVSN_NM"));
            State.put(r, "PRFL_PHTG", u.optString("PRFL_PHTG"));
            State.put(r, "CLPH_NO", u.optString("CLPH_NO"));
            State.put(r, "EML", u.optString("EML"));
            State.put(r, "JBCL_NM", u.optString("JBCL_NM"));
            State.put(r, "RCVR_USE_INTT_ID", u.optString("USE_INTT_ID"));
            State.put(r, "RCVR_GB", "U");
            State.put(r, "COLABO_USE_YN", "Y");
            State.put(r, "SEQ", String.valueOf(i + 1));
            State.put(r, "STATUS", adm ? "M" : "");
            State.put(r, "SENDIENCE_GB", adm ? "3" : "1");
            State.put(r, "READ_DTTM", PostIds.readTime(req.state, p.optString("COLABO_SRNO"), req.str("COLABO_COMMT_SRNO"), u.optString("USER_ID")));
            rows.add(r);
        }
        JSONObject row = State.pick(p, "COLABO_SRNO");
        State.put(row, "SENDIENCE_CNT", String.valueOf(rows.size()));
        State.put(row, "MNGR_DSNC", State.contains(p.optJSONArray("ADMINS"), me) ? "Y" : "N");
        State.put(row, "JOIN_CNT", String.valueOf(p.optJSONArray("JOIN_REQ") == null ? 0 : p.optJSONArray("JOIN_REQ").length()));
        State.put(row, "CUR_DTTM", State.now());
        return State.put(row, "SENDIENCE_REC", MainIds.page(rows, req.num("PG_NO", 1), req.num("PG_PER_CNT", 50), row));
    }

    private static JSONObject projectAlarms(Req req) throws Fault {
        String srno = member(req).optString("COLABO_SRNO");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : req.state.where("ALAM", "USER_ID", req.user().optString("USER_ID"))) {
            if (!srno.equals(a.optString("COLABO_SRNO")) || "Y".equals(a.optString("CONFM_YN"))) continue;
            rows.add(State.pick(a, "ALAM_MSG", "COLABO_SRNO", "COLABO_COMMT_SRNO", "COLABO_REMARK_SRNO", "PTL_ID",
                    "CHNL_ID", "USE_INTT_ID", "RGSR_ID", "RGSR_CORP_NM", "RGSR_DVSN_NM", "RGSR_NM", "ALAM_CNTN",
                    "TASK_NM", "RGSN_DTTM", "SENDIENCE_SRNO", "CONFM_YN", "PRFL_PHTG", "ALERT_MSG",
                    "PUSH_CONTROL_CD", "TTL", "CONVT_DTTM"));
        }
        rows.sort((a, b) -> b.optString("RGSN_DTTM").compareTo(a.optString("RGSN_DTTM")));
        JSONObject row = State.put(new JSONObject(), "TOT_CNT", String.valueOf(rows.size()));
        State.put(row, "EXIST_YN", rows.isEmpty() ? "N" : "Y");
        // MORE_YN "Y" asks for the whole list, otherwise the first page.
        int per = "Y".equals(req.str("MORE_YN")) ? Math.max(rows.size(), 1) : req.num("PG_PER_CNT", 3);
        return State.put(row, "COLABO_ALAM_REC", MainIds.page(rows, req.num("PG_NO", 1), per, row));
    }

    /** Tasks of the project counted by status (TASK rows: STTS 0 request, 1 progress, 2 done, 3 hold, 4 feedback). */
    private static JSONObject taskReport(Req req) throws Fault {
        JSONObject p = member(req);
        TaskIds.sync(req.state);
        String[] keys = {"REQ", "PROG", "COMP", "HOLD", "FEDBK"};
        int[] n = new int[keys.length];
        int total = 0;
        for (JSONObject t : req.state.where("TASK", "COLABO_SRNO", p.optString("COLABO_SRNO"))) {
            int s = t.optInt("STTS", -1);
            if (s < 0 || s >= keys.length) continue;
            n[s]++;
            total++;
        }
        JSONObject row = State.put(new JSONObject(), "TASK_REPORT_VIEW_YN", p.optString("TASK_REPORT_VIEW_YN", "Y"));
        State.put(row, "TASK_BNR_YN", req.user().optString("TASK_BNR_YN", "Y"));
        State.put(row, "TOTAL_CNT", String.valueOf(total));
        for (int i = 0; i < keys.length; i++) {
            State.put(row, keys[i], String.valueOf(n[i]));
            State.put(row, keys[i] + "_PER", String.valueOf(total == 0 ? 0 : Math.round(100f * n[i] / total)));
        }
        return row;
    }
}
