// Stand-in for the servers that can't be had here: gateway ids of posts (read one post or a page of a project's posts; write, edit, delete a post; its
// comments, paged; reactions to a post or a comment and who gave them; read marks; schedule attendance from
// inside a post; the team's upload limits and blocked extensions; the project list a post is copied to).
// A block editor's post ({"COMPS":[...]} in CNTN) carries its files, photos, place and tags in its blocks: they
// show as the post's ATCH_REC / IMG_ATCH_REC, lines of PARSE_CNTN and TAGS. A post is also found by its number
// alone (a push names only that).
// Tables: POST (EMT, READ: {user id: code / time}; TINY_KEY: its short link's key), REMARK (EMT: {user id: code}), SCHEDULE (ATTEND:
// {user id: status}), FILE_CONF (per USE_INTT_ID: MB_CHAT_SIZE, MB_PROJ_SIZE, FILE_SAVE_LMT_YN, BLOCKED: extensions).
package stubs.server;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import stubs.server.Gateway.Fault;
import stubs.server.Gateway.Req;

final class PostIds {

    /** Post fields COLABO2_COMMT_C101 and U101 take over from the request. */
    private static final String[] POST_FIELDS = {"COMMT_TTL", "CNTN", "FILE_REC", "IMG_FILE_REC", "COMMT_ATCH_REC",
            "COMMT_EDITOR_REC", "PREVIEW_TTL", "PREVIEW_CNTN", "PREVIEW_LINK", "PREVIEW_IMG", "PREVIEW_GB", "PREVIEW_TYPE",
            "PREVIEW_VIDEO", "TASK_REC", "SUBTASK_REC", "SUBTASK_YN", "SCHD_REC", "TODO_REC", "TODO_TTL", "TODO_YN", "RANGE_TYPE",
            "PLACE_REC", "MENTION_REC", "TAG_REC"};

    private PostIds() {
    }

    static void register(Gateway g) {
        // ---- posts
        g.on("COLABO2_COMMT_C101", req -> {
            JSONObject user = req.user();
            List<String> targets = new ArrayList<>();
            if (!req.str("COLABO_SRNO").isEmpty()) targets.add(req.str("COLABO_SRNO"));
            // PRJ_REC names more projects when a post is copied or shared to several at once (then alone)
            JSONArray prj = req.data.optJSONArray("PRJ_REC");
            for (int i = 0; prj != null && i < prj.length(); i++) {
                String srno = prj.optJSONObject(i).optString("COLABO_SRNO");
                if (!targets.contains(srno)) targets.add(srno);
            }
            if (targets.isEmpty()) req.need("COLABO_SRNO");
            JSONObject first = null;
            for (String srno : targets) {
                JSONObject p = req.state.find("PROJECT", "COLABO_SRNO", srno);
                if (p == null || !State.contains(p.optJSONArray("MEMBERS"), user.optString("USER_ID"))) throw new Fault("A999", "not a member");
                JSONObject post = State.put(new JSONObject(), "COLABO_SRNO", srno);
                State.put(post, "COLABO_COMMT_SRNO", String.valueOf(req.state.next("POST")));
                State.put(post, "RGSR_ID", user.optString("USER_ID"));
                State.put(post, "RGSR_NM", user.optString("USER_NM"));
                State.put(post, "RGSN_DTTM", State.now());
                State.put(post, "PIN_YN", "N");
                State.put(post, "TINY_KEY", java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 10));
                State.put(post, "TAGS", tags(req.data.optJSONArray("TAG_REC"), req.str("CNTN")));
                State.put(post, "EMT", new JSONObject());
                State.put(post, "READ", State.put(new JSONObject(), user.optString("USER_ID"), State.now()));
                copy(req.data, post);
                req.state.insert("POST", post);
                if (first == null) first = post;
            }
            TaskIds.sync(req.state);
            return State.pick(first, "COLABO_SRNO", "COLABO_COMMT_SRNO");
        });
        g.on("COLABO2_COMMT_U101", req -> {
            JSONObject post = ownPost(req);
            copy(req.data, post);
            if (req.data.has("TAG_REC") || req.data.has("CNTN")) State.put(post, "TAGS", tags(req.data.optJSONArray("TAG_REC"), post.optString("CNTN")));
            State.put(post, "EDTR_DTTM", State.now());
            TaskIds.sync(req.state);
            return State.pick(post, "COLABO_SRNO", "COLABO_COMMT_SRNO");
        });
        g.on("COLABO2_COMMT_D101", req -> {
            JSONObject post = ownPost(req);
            req.state.table("POST").remove(post);
            req.state.table("REMARK").removeAll(remarks(req.state, post));
            return State.pick(post, "COLABO_SRNO", "COLABO_COMMT_SRNO");
        });
        g.on("COLABO2_R104", PostIds::postPage);
        g.on("COLABO2_POST_EMT_U001", req -> {
            JSONObject post = post(req);
            react(post, req.user().optString("USER_ID"), req.str("EMT_CD"));
            JSONObject emt = post.optJSONObject("EMT");
            JSONObject row = State.put(new JSONObject(), "EMT_CDS", String.join(",", codes(emt)));
            String mine = emt.optString(req.user().optString("USER_ID"));
            State.put(row, "EMT_VIEW1", mine.isEmpty() ? "" : req.user().optString("USER_NM"));
            return State.put(row, "EMT_VIEW2", String.valueOf(emt.length()));
        });

        // ---- comments
        g.on("COLABO2_REMARK_R101", PostIds::remarkPage);
        g.on("COLABO2_REMARK_C101", req -> {
            JSONObject post = post(req);
            JSONObject user = req.user();
            JSONObject r = State.pick(post, "COLABO_SRNO", "COLABO_COMMT_SRNO");
            State.put(r, "COLABO_REMARK_SRNO", String.valueOf(req.state.next("REMARK")));
            State.put(r, "RGSR_ID", user.optString("USER_ID"));
            State.put(r, "RGSN_DTTM", State.now());
            State.put(r, "EMT", new JSONObject());
            remarkFields(req, r);
            req.state.insert("REMARK", r);
            return State.pick(r, "COLABO_SRNO", "COLABO_COMMT_SRNO", "COLABO_REMARK_SRNO");
        });
        g.on("COLABO2_REMARK_U101", req -> {
            JSONObject r = ownRemark(req);
            remarkFields(req, r);
            State.put(r, "EDTR_DTTM", State.now());
            return State.pick(r, "COLABO_SRNO", "COLABO_COMMT_SRNO", "COLABO_REMARK_SRNO");
        });
        g.on("COLABO2_REMARK_D101", req -> {
            JSONObject r = ownRemark(req);
            req.state.table("REMARK").remove(r);
            return State.pick(r, "COLABO_SRNO", "COLABO_COMMT_SRNO", "COLABO_REMARK_SRNO");
        });
        g.on("COLABO2_REMARK_EMT_U001", req -> {
            JSONObject r = remark(req);
            String me = req.user().optString("USER_ID");
            react(r, me, req.str("EMT_CD"));
            JSONObject row = State.put(new JSONObject(), "EMT_CNT", String.valueOf(r.optJSONObject("EMT").length()));
            return State.put(row, "EMT_SELF_YN", r.optJSONObject("EMT").has(me) ? "Y" : "N");
        });
        g.on("COLABO2_EMT_R001", req -> {
            JSONObject target = req.str("COLABO_REMARK_SRNO").isEmpty() || "0".equals(req.str("COLABO_REMARK_SRNO")) ? post(req) : remark(req);
            JSONObject emt = target.optJSONObject("EMT");
            JSONArray rec = new JSONArray();
            int[] per = new int[5];
            for (String userId : State.names(emt)) {
                String code = emt.optString(userId);
                int i = code.isEmpty() ? 0 : code.charAt(code.length() - 1) - '1';
                if (i >= 0 && i < per.length) per[i]++;
                JSONObject u = req.state.user(userId);
                JSONObject row = State.put(new JSONObject(), "RCVR_USER_ID", userId);
                State.put(row, "RCVR_USER_NM", u == null ? userId : u.optString("USER_NM"));
                State.put(row, "PRFL_PHTG", u == null ? "" : u.optString("PRFL_PHTG"));
                State.put(row, "RCVR_CORP_NM", "");
                State.put(row, "RCVR_DVSN_NM", u == null ? "" : u.optString("DVSN_NM"));
                State.put(row, "JBCL_NM", u == null ? "" : u.optString("JBCL_NM"));
                State.put(row, "RSPT_NM", "");
                rec.put(State.put(row, "EMT_CD", code));
            }
            JSONObject row = State.put(new JSONObject(), "EMT_CNT", String.valueOf(rec.length()));
            for (int i = 0; i < per.length; i++) State.put(row, "EMT_CD_" + (i + 1), String.valueOf(per[i]));
            State.put(row, "TTL", target.optString("COMMT_TTL", target.optString("CNTN")));
            return State.put(row, "EMT_REC", rec);
        });

        // ---- schedule attendance from inside a post
        g.on("FLOW_SCHD_ATD_U002", req -> {
            JSONObject s = schedule(req);
            String me = req.user().optString("USER_ID");
            if (!s.optJSONObject("ATTEND").has(me)) throw new Fault("A999", "not an attendee");
            State.put(s.optJSONObject("ATTEND"), me, req.need("STATUS"));
            return State.pick(s, "COLABO_SRNO", "COLABO_COMMT_SRNO");
        });
        g.on("FLOW_SCHD_ATD_U001", req -> {
            JSONObject s = schedule(req);
            JSONObject attend = s.optJSONObject("ATTEND");
            JSONArray add = req.data.optJSONArray("INSERT_ATD_REC");
            for (int i = 0; add != null && i < add.length(); i++) {
                String id = add.optJSONObject(i).optString("ATTENDENCE_ID");
                if (!attend.has(id)) State.put(attend, id, "0");
            }
            JSONArray del = req.data.optJSONArray("DELETE_ATD_REC");
            for (int i = 0; del != null && i < del.length(); i++) attend.remove(del.optJSONObject(i).optString("ATTENDENCE_ID"));
            return State.pick(s, "COLABO_SRNO", "COLABO_COMMT_SRNO");
        });

        // ---- team limits on attachments
        g.on("COLABO2_FILESIZE_CONF_R001", req -> State.pick(fileConf(req.state, inttOf(req)), "MB_CHAT_SIZE", "MB_PROJ_SIZE"));
        g.on("COLABO2_FILE_EXTENSION_BLOCK_R001", req -> {
            JSONObject conf = fileConf(req.state, req.user().optString("USE_INTT_ID"));
            JSONArray blocked = conf.optJSONArray("BLOCKED");
            JSONArray rec = new JSONArray();
            for (int i = 0; blocked != null && i < blocked.length(); i++) {
                JSONObject row = State.put(new JSONObject(), "FLOW_FILE_EXTENSION_SRNO", String.valueOf(i + 1));
                State.put(row, "USE_INTT_ID", conf.optString("USE_INTT_ID"));
                State.put(row, "EXTENSION", blocked.optString(i));
                rec.put(State.put(row, "BASIC", "N"));
            }
            JSONObject row = State.put(new JSONObject(), "FILE_EXTENSION_YN", rec.length() > 0 ? "Y" : "N");
            return State.put(row, "FILE_EXTENSION_LIST", rec);
        });
        g.on("FLOW_FILE_SAVE_R001", req -> State.pick(fileConf(req.state, req.user().optString("USE_INTT_ID")), "FILE_SAVE_LMT_YN"));
        g.on("COLABO2_GET_JOIN_STATE", req -> {
            JSONObject p = req.state.find("PROJECT", "COLABO_SRNO", req.need("SRNO"));
            boolean in = p != null && State.contains(p.optJSONArray("MEMBERS"), req.user().optString("USER_ID"));
            return State.put(new JSONObject(), "EXIST_YN", in ? "Y" : "N");
        });

        // ---- projects a post can be copied to (SRCH_GB "P"), by title
        g.on("COLABO2_L108", req -> {
            String me = req.user().optString("USER_ID");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : req.state.table("PROJECT")) {
                if (!State.contains(p.optJSONArray("MEMBERS"), me) || !p.optString("TTL").contains(req.str("SRCH_WORD"))) continue;
                rows.add(State.pick(p, "COLABO_SRNO", "TTL", "BG_COLOR_CD", "IMPT_YN"));
            }
            JSONObject row = new JSONObject();
            return State.put(row, "COLABO_REC", MainIds.page(rows, req.num("PG_NO", 1), req.num("PG_PER_CNT", 20), row));
        });
    }

    // ---- helpers other parts use ---------------------------------------------------------------

    /** When the user last opened the post, "" if never (for COLABO2_SENDIENCE_R101's READ_DTTM). */
    static String readTime(State state, String colaboSrno, String commtSrno, String userId) {
        JSONObject post = find(state, colaboSrno, commtSrno);
        JSONObject read = post == null ? null : post.optJSONObject("READ");
        return read == null ? "" : read.optString(userId);
    }

    /** The team's attachment limits, made with 300 MB / 300 MB, saving allowed and nothing blocked on first use. */
    static JSONObject fileConf(State state, String useInttId) {
        JSONObject conf = state.find("FILE_CONF", "USE_INTT_ID", useInttId);
        if (conf != null) return conf;
        conf = State.put(new JSONObject(), "USE_INTT_ID", useInttId);
        State.put(conf, "MB_CHAT_SIZE", "300");
        State.put(conf, "MB_PROJ_SIZE", "300");
        State.put(conf, "FILE_SAVE_LMT_YN", "N");
        State.put(conf, "BLOCKED", new JSONArray());
        return state.insert("FILE_CONF", conf);
    }

    // ---- inside -----------------------------------------------------------------------------

    private static JSONObject find(State state, String colaboSrno, String commtSrno) {
        for (JSONObject post : state.where("POST", "COLABO_SRNO", colaboSrno)) {
            if (commtSrno.equals(post.optString("COLABO_COMMT_SRNO"))) return post;
        }
        return null;
    }

    /** The post named by COLABO_SRNO and COLABO_COMMT_SRNO, in a project the caller is a member of. */
    private static JSONObject post(Req req) throws Fault {
        projectOfPost(req);
        ProjectIds.member(req);
        JSONObject post = find(req.state, req.str("COLABO_SRNO"), req.need("COLABO_COMMT_SRNO"));
        if (post == null) throw new Fault("A999", "no such post");
        return post;
    }

    /** A request that names a post by its number alone (a push's POST_DTL) is taken for the post's project. */
    private static void projectOfPost(Req req) {
        if (!req.str("COLABO_SRNO").isEmpty() || req.str("COLABO_COMMT_SRNO").isEmpty()) return;
        JSONObject post = req.state.find("POST", "COLABO_COMMT_SRNO", req.str("COLABO_COMMT_SRNO"));
        if (post != null) State.put(req.data, "COLABO_SRNO", post.optString("COLABO_SRNO"));
    }

    private static JSONObject ownPost(Req req) throws Fault {
        JSONObject post = post(req);
        if (!req.user().optString("USER_ID").equals(post.optString("RGSR_ID"))) throw new Fault("A999", "not the writer");
        return post;
    }

    private static List<JSONObject> remarks(State state, JSONObject post) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : state.where("REMARK", "COLABO_SRNO", post.optString("COLABO_SRNO"))) {
            if (post.optString("COLABO_COMMT_SRNO").equals(r.optString("COLABO_COMMT_SRNO"))) out.add(r);
        }
        out.sort((a, b) -> Long.compare(a.optLong("COLABO_REMARK_SRNO"), b.optLong("COLABO_REMARK_SRNO")));
        return out;
    }

    private static JSONObject remark(Req req) throws Fault {
        for (JSONObject r : remarks(req.state, post(req))) {
            if (r.optString("COLABO_REMARK_SRNO").equals(req.str("COLABO_REMARK_SRNO"))) return r;
        }
        throw new Fault("A999", "no such comment");
    }

    private static JSONObject ownRemark(Req req) throws Fault {
        if ("RSA".equals(req.str("ENCRYPT_YN"))) throw new Fault("A999", "encrypted requests are not taken");
        JSONObject r = remark(req);
        if (!req.user().optString("USER_ID").equals(r.optString("RGSR_ID"))) throw new Fault("A999", "not the writer");
        return r;
    }

    /**
     * One page of a post's comments, oldest first: the newest ones when SRCH_COLABO_REMARK_SRNO is empty or
     * "0", else those just before that comment. Opening the comments marks the post read.
     */
    private static JSONObject remarkPage(Req req) throws Fault {
        JSONObject post = post(req);
        String me = req.user().optString("USER_ID");
        if (!post.optJSONObject("READ").has(me)) State.put(post.optJSONObject("READ"), me, State.now());
        List<JSONObject> all = remarks(req.state, post);
        long before = req.str("SRCH_COLABO_REMARK_SRNO").isEmpty() ? 0 : Long.parseLong(req.str("SRCH_COLABO_REMARK_SRNO"));
        List<JSONObject> older = new ArrayList<>();
        for (JSONObject r : all) {
            if (before == 0 || r.optLong("COLABO_REMARK_SRNO") < before) older.add(r);
        }
        int from = Math.max(older.size() - 20, 0);
        JSONArray rec = new JSONArray();
        for (JSONObject r : older.subList(from, older.size())) {
            JSONObject u = req.state.user(r.optString("RGSR_ID"));
            boolean mine = me.equals(r.optString("RGSR_ID"));
            JSONObject row = State.pick(r, "COLABO_SRNO", "COLABO_COMMT_SRNO", "COLABO_REMARK_SRNO", "RGSR_ID", "CNTN",
                    "RGSN_DTTM", "EDTR_DTTM", "ATCH_REC", "IMG_ATCH_REC");
            State.put(row, "RGSR_NM", u == null ? "" : u.optString("USER_NM"));
            State.put(row, "PRFL_PHTG", u == null ? "" : u.optString("PRFL_PHTG"));
            State.put(row, "SELF_YN", mine ? "Y" : "N");
            State.put(row, "MODIFY_YN", mine ? "Y" : "N");
            State.put(row, "DELETE_YN", mine ? "Y" : "N");
            State.put(row, "EMT_SELF_YN", r.optJSONObject("EMT").has(me) ? "Y" : "N");
            rec.put(State.put(row, "EMT_CNT", String.valueOf(r.optJSONObject("EMT").length())));
        }
        JSONObject row = State.put(new JSONObject(), "NEXT_YN", from > 0 ? "Y" : "N");
        return State.put(row, "COLABO_REMARK_REC", rec);
    }

    /**
     * One post (COLABO_COMMT_SRNO given), else a page of the project's posts, newest first (PG_NO from 1,
     * PG_PER_CNT rows). A post shows as PostViewItem reads it; reading it marks it read.
     */
    private static JSONObject postPage(Req req) throws Fault {
        projectOfPost(req);
        ProjectIds.member(req);
        TaskIds.sync(req.state);
        String me = req.user().optString("USER_ID");
        List<JSONObject> posts = new ArrayList<>(req.state.where("POST", "COLABO_SRNO", req.str("COLABO_SRNO")));
        posts.sort((a, b) -> Long.compare(b.optLong("COLABO_COMMT_SRNO"), a.optLong("COLABO_COMMT_SRNO")));
        if (!req.str("COLABO_COMMT_SRNO").isEmpty()) posts = List.of(post(req));
        int per = req.str("PG_PER_CNT").isEmpty() ? 20 : Integer.parseInt(req.str("PG_PER_CNT"));
        int from = req.str("PG_NO").isEmpty() ? 0 : Math.max(Integer.parseInt(req.str("PG_NO")) - 1, 0) * per;
        JSONArray rec = new JSONArray();
        for (JSONObject p : posts.subList(Math.min(from, posts.size()), Math.min(from + per, posts.size()))) {
            rec.put(row(req, p));
        }
        JSONObject row = State.put(new JSONObject(), "COLABO_SRNO", req.str("COLABO_SRNO"));
        State.put(row, "TOT_CNT", String.valueOf(posts.size()));
        State.put(row, "NEXT_YN", from + per < posts.size() ? "Y" : "N");
        return State.put(row, "COMMT_REC", rec);
    }

    /** A post as the feed lists it for the signed-in user, who has now read it; its files and photos as ATCH_REC / IMG_ATCH_REC. */
    static JSONObject row(Req req, JSONObject p) throws Fault {
        String me = req.user().optString("USER_ID");
        if (!p.optJSONObject("READ").has(me)) State.put(p.optJSONObject("READ"), me, State.now());
        JSONObject u = req.state.user(p.optString("RGSR_ID"));
        boolean mine = me.equals(p.optString("RGSR_ID"));
        JSONObject row = State.pick(p, POST_FIELDS);
        for (String k : new String[]{"COLABO_SRNO", "COLABO_COMMT_SRNO", "RGSR_ID", "RGSR_NM", "PIN_YN"}) State.put(row, k, p.optString(k));
        State.put(row, "RGSR_DTTM", p.optString("RGSN_DTTM"));
        State.put(row, "PARSE_CNTN", parsed(p.optString("CNTN")));
        State.put(row, "ATCH_REC", attachments(orBlocks(either(p, "FILE_REC", "COMMT_ATCH_REC"), p, "FILE"), false));
        State.put(row, "IMG_ATCH_REC", attachments(orBlocks(either(p, "IMG_FILE_REC", "COMMT_EDITOR_REC"), p, "IMAGE"), true));
        JSONObject project = req.state.find("PROJECT", "COLABO_SRNO", p.optString("COLABO_SRNO"));
        State.put(row, "COLABO_TTL", project == null ? "" : project.optString("TTL"));
        // who may write, as the project's row has it: its MNGR_WR_YN ("Y": its admins only) and the reader's MNGR_DSNC
        State.put(row, "MNGR_WR_YN", project == null ? "" : project.optString("MNGR_WR_YN"));
        State.put(row, "MNGR_DSNC", project != null && State.contains(project.optJSONArray("ADMINS"), me) ? "Y" : "N");
        State.put(row, "PRFL_PHTG", u == null ? "" : u.optString("PRFL_PHTG"));
        State.put(row, "SELF_YN", mine ? "Y" : "N");
        State.put(row, "MODIFY_YN", mine ? "Y" : "N");
        State.put(row, "DELETE_YN", mine ? "Y" : "N");
        State.put(row, "READ_YN", "Y");
        State.put(row, "READ_USER_CNT", String.valueOf(p.optJSONObject("READ").length()));
        State.put(row, "REMARK_CNT", String.valueOf(remarks(req.state, p).size()));
        JSONObject emt = p.optJSONObject("EMT");
        State.put(row, "EMT_CDS", String.join(",", codes(emt)));
        State.put(row, "EMT_VIEW1", emt.has(me) ? req.user().optString("USER_NM") : "");
        return State.put(row, "EMT_VIEW2", String.valueOf(emt.length()));
    }

    /** A post's text as shown: a block editor's post ({"COMPS":[...]}) shows its text blocks and its place (name, address), one a line. */
    private static String parsed(String cntn) {
        JSONArray comps = comps(cntn);
        if (comps == null) return cntn;
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < comps.length(); i++) {
            JSONObject c = comps.optJSONObject(i);
            JSONObject detail = c == null ? null : c.optJSONObject("COMP_DETAIL");
            if (detail == null) continue;
            if ("TEXT".equals(c.optString("COMP_TYPE"))) lines.add(detail.optString("CONTENTS"));
            if ("MAP".equals(c.optString("COMP_TYPE"))) {
                lines.add(detail.optString("PLACE_TITLE"));
                if (!detail.optString("PLACE").isEmpty()) lines.add(detail.optString("PLACE"));
            }
        }
        return String.join("\n", lines);
    }

    /** The blocks of a block editor's post, null for a plain text. */
    private static JSONArray comps(String cntn) {
        try {
            return new JSONObject(cntn).optJSONArray("COMPS");
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** The rows a post was saved with, or when it has none (a block editor sends them empty) the details of its blocks of that type. */
    static JSONArray orBlocks(JSONArray rows, JSONObject post, String type) {
        if (rows != null && rows.length() > 0) return rows;
        JSONArray comps = comps(post.optString("CNTN"));
        JSONArray out = new JSONArray();
        for (int i = 0; comps != null && i < comps.length(); i++) {
            JSONObject c = comps.optJSONObject(i);
            if (c != null && type.equals(c.optString("COMP_TYPE")) && c.optJSONObject("COMP_DETAIL") != null) out.put(c.optJSONObject("COMP_DETAIL"));
        }
        return out;
    }

    /** A comment's text and attachments: FILE_REC / IMG_FILE_REC (or the uploaded COMMT_ATCH_REC / COMMT_EDITOR_REC) rows become ATCH_REC / IMG_ATCH_REC. */
    private static void remarkFields(Req req, JSONObject r) {
        State.put(r, "CNTN", req.str("CNTN"));
        State.put(r, "ATCH_REC", attachments(either(req.data, "FILE_REC", "COMMT_ATCH_REC"), false));
        State.put(r, "IMG_ATCH_REC", attachments(either(req.data, "IMG_FILE_REC", "COMMT_EDITOR_REC"), true));
    }

    private static JSONArray either(JSONObject data, String key, String other) {
        JSONArray rows = data.optJSONArray(key);
        return rows == null ? data.optJSONArray(other) : rows;
    }

    private static JSONArray attachments(JSONArray files, boolean images) {
        JSONArray out = new JSONArray();
        for (int i = 0; files != null && i < files.length(); i++) {
            JSONObject f = files.optJSONObject(i);
            if (f == null) continue;
            String url = f.optString("ATCH_URL", f.optString("FILE_STRG_PATH", f.optString("FILE_DOWN_URL")));
            JSONObject row = State.put(new JSONObject(), "ATCH_SRNO", f.optString("ATCH_SRNO", String.valueOf(i + 1)));
            State.put(row, "ATCH_URL", url);
            State.put(row, "THUM_IMG_PATH", f.optString("THUM_IMG_PATH", url));
            State.put(row, "DRM_YN", "N");
            State.put(row, "DRM_MSG", "");
            State.put(row, "EXPRY_YN", "N");
            State.put(row, "CLOUD_YN", "Y");
            if (images) {
                State.put(row, "OTPT_SQNC", String.valueOf(i + 1));
            } else {
                String name = f.optString("FILE_NAME", f.optString("ORCP_FILE_NM", f.optString("FILE_NM")));
                State.put(row, "FILE_NAME", name);
                State.put(row, "ORCP_FILE_NM", f.optString("ORCP_FILE_NM", name));
            }
            out.put(State.put(row, "FILE_SIZE", f.optString("FILE_SIZE")));
        }
        return out;
    }

    /** Sets the user's reaction; the same code again, or "0" (a comment's like taken back), takes it back. */
    private static void react(JSONObject target, String userId, String code) {
        JSONObject emt = target.optJSONObject("EMT");
        if (code.isEmpty() || "0".equals(code) || code.equals(emt.optString(userId))) emt.remove(userId);
        else State.put(emt, userId, code);
    }

    private static List<String> codes(JSONObject emt) {
        List<String> out = new ArrayList<>();
        for (String user : State.names(emt)) {
            if (!out.contains(emt.optString(user))) out.add(emt.optString(user));
        }
        return out;
    }

    /** The post's tags: those of TAG_REC and the HASHTAGS of a block editor's text blocks. */
    private static JSONArray tags(JSONArray rec, String cntn) {
        JSONArray out = new JSONArray();
        for (int i = 0; rec != null && i < rec.length(); i++) {
            Object t = rec.opt(i);
            out.put(t instanceof JSONObject ? ((JSONObject) t).optString("TAG_NM") : String.valueOf(t));
        }
        JSONArray comps = comps(cntn);
        for (int i = 0; comps != null && i < comps.length(); i++) {
            JSONObject detail = comps.optJSONObject(i) == null ? null : comps.optJSONObject(i).optJSONObject("COMP_DETAIL");
            JSONArray hashtags = detail == null ? null : detail.optJSONArray("HASHTAGS");
            for (int j = 0; hashtags != null && j < hashtags.length(); j++) {
                if (!State.contains(out, hashtags.optString(j))) out.put(hashtags.optString(j));
            }
        }
        return out;
    }

    private static void copy(JSONObject data, JSONObject post) {
        for (String k : POST_FIELDS) {
            if (data.has(k)) State.put(post, k, data.opt(k));
        }
    }

    /** The schedule post named by COLABO_SRNO and COLABO_COMMT_SRNO. */
    private static JSONObject schedule(Req req) throws Fault {
        ProjectIds.member(req);
        for (JSONObject s : req.state.where("SCHEDULE", "COLABO_SRNO", req.str("COLABO_SRNO"))) {
            if (s.optString("COLABO_COMMT_SRNO").equals(req.need("COLABO_COMMT_SRNO"))) {
                if (s.optJSONObject("ATTEND") == null) State.put(s, "ATTEND", new JSONObject());
                return s;
            }
        }
        throw new Fault("A999", "no such schedule");
    }

    /** FILESIZE_CONF_R001 names the team by USE_INTT_ID (no USER_ID is sent with it). */
    private static String inttOf(Req req) throws Fault {
        String intt = req.str("USE_INTT_ID");
        if (intt.isEmpty()) return req.user().optString("USE_INTT_ID");
        return intt;
    }
}
