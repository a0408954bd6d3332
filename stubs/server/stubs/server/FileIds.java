// Stand-in for the servers that can't be had here: gateway ids of a project's files, photos and
// file folders, and of reading one notification. Files and photos are the FILE_REC / IMG_FILE_REC
// rows of the project's posts (table POST), or their COMMT_ATCH_REC / COMMT_EDITOR_REC as the app's
// editor uploads them, or a block editor's FILE / IMAGE blocks in CNTN (as PostIds reads them).
// Table FILE_FLD: file folders (COLABO_SRNO, FLD_SRNO, FLD_NM, UP_FLD_SRNO; "" is the root); a file's FILE_FLD_SRNO names its folder. Notifications: table ALAM (see MainIds). A project's admins and invitees: ADMINS of its PROJECT row, INVITE rows (ProjectIds)
// with a RCVR_ID. Gathered posts (mine, mentioning me, tagged, saved: table BRING), search and open
// projects: tables PROJECT, POST.
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import stubs.server.Gateway.Fault;
import stubs.server.Gateway.Req;

final class FileIds {

    private FileIds() {
    }

    static void register(Gateway g) {
        g.on("COLABO2_ATCH_R001", req -> {
            JSONObject row = State.put(new JSONObject(), "IMG_CNT", String.valueOf(attachments(req, PHOTOS).size()));
            return State.put(row, "ATCH_REC", MainIds.page(files(req, ALL), req.num("PG_NO", 1), req.num("PG_PER_CNT", 20), row));
        });
        g.on("COLABO2_ATCH_L101", req -> {
            List<JSONObject> rows = "FILE".equals(req.str("SEARCH_FILE_TYPE")) ? files(req, FILES) : attachments(req, PHOTOS);
            JSONObject row = State.put(new JSONObject(), "IMG_CNT", String.valueOf(rows.size()));
            State.put(row, "MY_TTL_REC", new JSONArray());
            return State.put(row, "MY_REC", MainIds.page(rows, req.num("PG_NO", 1), req.num("PG_PER_CNT", 20), row));
        });
        g.on("COLABO2_FILE_FLD_R001", req -> {
            String srno = ProjectIds.member(req).optString("COLABO_SRNO");
            JSONArray rec = new JSONArray();
            String parent = "";
            for (JSONObject f : req.state.where("FILE_FLD", "FLD_SRNO", req.str("FILE_FLD_SRNO"))) parent = f.optString("FLD_NM");
            for (JSONObject f : req.state.where("FILE_FLD", "COLABO_SRNO", srno)) {
                if (req.str("FILE_FLD_SRNO").equals(f.optString("UP_FLD_SRNO"))) {
                    rec.put(State.put(State.pick(f, "COLABO_SRNO", "FLD_SRNO", "FLD_NM", "UP_FLD_SRNO", "RGSR_ID", "RGSN_DTTM"), "UP_FLD_NM", parent));
                }
            }
            JSONObject row = State.put(new JSONObject(), "NEXT_YN", "N");
            return State.put(row, "FLD_REC", rec);
        });
        g.on("COLABO2_AT_ME_R101", FileIds::gathered);
        g.on("COLABO2_L105", FileIds::search);
        // Open projects (OPEN_YN "Y") of a category (CNTS_CATG_SRNO, "" every one) whose title holds SRCH_WORD;
        // JOIN_YN: "Y" a member, "W" asked to join, "N" neither.
        g.on("FLOW_PUB_PRJ_R001", req -> {
            String me = req.user().optString("USER_ID");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : req.state.table("PROJECT")) {
                if (!"Y".equals(p.optString("OPEN_YN")) || !p.optString("TTL").contains(req.str("SRCH_WORD"))) continue;
                if (!req.str("CNTS_CATG_SRNO").isEmpty() && !req.str("CNTS_CATG_SRNO").equals(p.optString("CNTS_CATG_SRNO"))) continue;
                JSONArray admins = p.optJSONArray("ADMINS");
                JSONObject admin = admins == null ? null : req.state.user(admins.optString(0));
                JSONObject row = State.pick(p, "COLABO_SRNO", "TTL", "CNTN", "RGSR_ID", "RGSR_NM", "JNNG_ATHZ_YN", "CNTS_CATG_SRNO", "OPEN_YN", "COVER_IMG_URL");
                State.put(row, "SENDIENCE_CNT", String.valueOf(p.optJSONArray("MEMBERS").length()));
                State.put(row, "ADMIN_NM", admin == null ? "" : admin.optString("USER_NM"));
                State.put(row, "ADMIN_PRFL_PHTG", admin == null ? "" : admin.optString("PRFL_PHTG"));
                boolean asked = State.contains(p.optJSONArray("JOIN_REQ"), me);
                rows.add(State.put(row, "JOIN_YN", State.contains(p.optJSONArray("MEMBERS"), me) ? "Y" : asked ? "W" : "N"));
            }
            JSONObject row = State.put(new JSONObject(), "TOT_CNT", String.valueOf(rows.size()));
            return State.put(row, "PRJ_REC", MainIds.page(rows, req.num("PG_NO", 1), req.num("PG_PER_CNT", 20), row));
        });

        // Saved posts: table BRING (USER_ID, COLABO_SRNO, COLABO_COMMT_SRNO), newest saved first.
        g.on("COLABO2_BRING_R001", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject b : req.state.where("BRING", "USER_ID", req.user().optString("USER_ID"))) {
                JSONObject project = req.state.find("PROJECT", "COLABO_SRNO", b.optString("COLABO_SRNO"));
                if (project == null || !State.contains(project.optJSONArray("MEMBERS"), b.optString("USER_ID"))) continue;
                for (JSONObject p : req.state.where("POST", "COLABO_COMMT_SRNO", b.optString("COLABO_COMMT_SRNO"))) {
                    if (p.optString("COLABO_SRNO").equals(b.optString("COLABO_SRNO"))) {
                        rows.add(0, State.put(PostIds.row(req, p), "COLABO_TTL", project.optString("TTL")));
                    }
                }
            }
            JSONObject row = new JSONObject();
            return State.put(row, "COMMT_REC", MainIds.page(rows, req.num("PG_NO", 1), req.num("PG_PER_CNT", 20), row));
        });
        g.on("COLABO2_BRING_D001", req -> {
            String me = req.user().optString("USER_ID");
            req.state.table("BRING").removeIf(b -> b.optString("USER_ID").equals(me)
                    && b.optString("COLABO_SRNO").equals(req.str("COLABO_SRNO"))
                    && b.optString("COLABO_COMMT_SRNO").equals(req.str("COLABO_COMMT_SRNO")));
            return State.pick(req.data, "COLABO_SRNO", "COLABO_COMMT_SRNO");
        });

        g.on("COLABO2_INVT_R004", req -> {
            String srno = ProjectIds.member(req).optString("COLABO_SRNO");
            JSONArray rec = new JSONArray();
            for (JSONObject inv : req.state.where("INVITE", "COLABO_SRNO", srno)) {
                if (inv.optString("RCVR_ID").isEmpty()) continue;
                JSONObject sender = req.state.user(inv.optString("RGSR_ID"));
                JSONObject row = State.pick(inv, "INVT_KEY", "RCVR_ID", "RCVR_FLNM", "NOTI_GB", "RE_INVT_YN");
                State.put(row, "SEND_USER_ID", inv.optString("RGSR_ID"));
                rec.put(State.put(row, "SEND_USER_NM", sender == null ? "" : sender.optString("USER_NM")));
            }
            return State.put(new JSONObject(), "INVT_REC", rec);
        });
        // An admin makes a member an admin (SENDIENCE_GB "3") or a member again ("1"); the last admin stays.
        g.on("COLABO2_SENDIENCE_U001", req -> {
            JSONObject p = ProjectIds.admin(req);
            String who = req.need("IN_RCVR_USER_ID");
            if (!State.contains(p.optJSONArray("MEMBERS"), who)) throw new Fault("A999", "not a member");
            boolean admin = "3".equals(req.need("SENDIENCE_GB"));
            if (!admin && p.optJSONArray("ADMINS").length() == 1 && State.contains(p.optJSONArray("ADMINS"), who)) {
                throw new Fault("A999", "the last admin stays");
            }
            ProjectIds.setIn(p, "ADMINS", who, admin);
            return State.pick(p, "COLABO_SRNO");
        });
        // An invitation (RCVR_ID, NOTI_GB) sent again, or withdrawn.
        g.on("COLABO2_INVT_C002", req -> State.put(invitation(req), "RGSN_DTTM", State.now()));
        g.on("COLABO2_INVT_D002", req -> {
            req.state.table("INVITE").remove(invitation(req));
            return State.put(new JSONObject(), "COLABO_SRNO", req.str("COLABO_SRNO"));
        });
        g.on("COLABO2_ALAM_U002", req -> {
            String me = req.user().optString("USER_ID");
            for (JSONObject a : req.state.where("ALAM", "USER_ID", me)) {
                if (a.optString("COLABO_SRNO").equals(req.str("COLABO_SRNO"))
                        && a.optString("COLABO_COMMT_SRNO").equals(req.str("COLABO_COMMT_SRNO"))
                        && a.optString("COLABO_REMARK_SRNO").equals(req.str("COLABO_REMARK_SRNO"))) {
                    State.put(a, "CONFM_YN", "Y");
                }
            }
            return State.put(new JSONObject(), "COLABO_SRNO", req.str("COLABO_SRNO"));
        });
    }

    /**
     * Search (COLABO2_L105) over the user's projects, or the one COLABO_SRNO names: SRCH_GB "M" project titles, "P"
     * post texts, "" both. A project is listed with the posts that hold SRCH_WORD (COMMT_REC).
     */
    private static JSONObject search(Req req) throws Fault {
        String me = req.user().optString("USER_ID");
        String word = req.str("SRCH_WORD");
        String gb = req.str("SRCH_GB");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : req.state.table("PROJECT")) {
            if (!State.contains(p.optJSONArray("MEMBERS"), me)) continue;
            if (!req.str("COLABO_SRNO").isEmpty() && !req.str("COLABO_SRNO").equals(p.optString("COLABO_SRNO"))) continue;
            JSONArray found = new JSONArray();
            for (JSONObject post : req.state.where("POST", "COLABO_SRNO", p.optString("COLABO_SRNO"))) {
                String text = post.optString("COMMT_TTL") + " " + post.optString("CNTN");
                if (("".equals(gb) || "P".equals(gb)) && text.contains(word)) {
                    JSONObject c = State.pick(post, "COLABO_SRNO", "COLABO_COMMT_SRNO");
                    State.put(c, "COMMT_CNTN", post.optString("CNTN"));
                    State.put(c, "COMMT_RGSR_ID", post.optString("RGSR_ID"));
                    State.put(c, "COMMT_RGSR_NM", post.optString("RGSR_NM"));
                    found.put(State.put(c, "COMMT_RGSR_DTTM", post.optString("RGSN_DTTM")));
                }
            }
            boolean title = ("".equals(gb) || "M".equals(gb)) && p.optString("TTL").contains(word);
            if (!title && found.length() == 0) continue;
            JSONObject row = State.pick(p, "COLABO_SRNO", "TTL", "RGSR_ID", "RGSR_NM", "RGSR_DTTM");
            State.put(row, "COMMT_CNT", String.valueOf(found.length()));
            rows.add(State.put(row, "COMMT_REC", found));
        }
        JSONObject row = State.put(new JSONObject(), "TOT_CNT", String.valueOf(rows.size()));
        return State.put(row, "COLABO_REC", MainIds.page(rows, req.num("PG_NO", 1), req.num("PG_PER_CNT", 20), row));
    }

    /**
     * Posts gathered from the user's projects, newest first: GUBUN "MY" the user's own, "HASH" those tagged
     * TAG_NM, otherwise those whose MENTION_REC names the user (USER_ID).
     */
    private static JSONObject gathered(Req req) throws Fault {
        String me = req.user().optString("USER_ID");
        String gubun = req.str("GUBUN");
        List<JSONObject> posts = new ArrayList<>();
        for (JSONObject p : req.state.table("POST")) {
            JSONObject project = req.state.find("PROJECT", "COLABO_SRNO", p.optString("COLABO_SRNO"));
            if (project == null || !State.contains(project.optJSONArray("MEMBERS"), me)) continue;
            if (!req.str("COLABO_SRNO").isEmpty() && !req.str("COLABO_SRNO").equals(p.optString("COLABO_SRNO"))) continue;
            boolean in;
            if ("MY".equals(gubun)) in = me.equals(p.optString("RGSR_ID"));
            else if ("HASH".equals(gubun)) in = State.contains(p.optJSONArray("TAGS"), req.str("TAG_NM"));
            else {
                in = false;
                JSONArray rec = p.optJSONArray("MENTION_REC");
                for (int i = 0; rec != null && i < rec.length(); i++) in |= me.equals(rec.optJSONObject(i).optString("USER_ID"));
            }
            if (in) posts.add(p);
        }
        posts.sort((a, b) -> b.optString("RGSN_DTTM").compareTo(a.optString("RGSN_DTTM")));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : posts) {
            JSONObject project = req.state.find("PROJECT", "COLABO_SRNO", p.optString("COLABO_SRNO"));
            rows.add(State.put(PostIds.row(req, p), "COLABO_TTL", project.optString("TTL")));
        }
        JSONObject row = new JSONObject();
        return State.put(row, "COMMT_REC", MainIds.page(rows, req.num("PG_NO", 1), req.num("PG_PER_CNT", 20), row));
    }

    private static JSONObject invitation(Req req) throws Fault {
        String srno = ProjectIds.member(req).optString("COLABO_SRNO");
        for (JSONObject inv : req.state.where("INVITE", "COLABO_SRNO", srno)) {
            if (inv.optString("RCVR_ID").equals(req.need("RCVR_ID")) && inv.optString("NOTI_GB").equals(req.str("NOTI_GB"))) return inv;
        }
        throw new Fault("A999", "no such invitation");
    }

    /** Extensions of the file-type groups the file list filters by (SEARCH_ETS); any other file is "ETC". */
    private static final String[][] GROUPS = {{"IMG", "jpg png gif jpeg bmp"}, {"VIDEO", "avi mpg mpeg wmv flv mov mp3 mp4 m4v wav"},
            {"PDF", "pdf"}, {"WORD", "doc docx docm dot dotx dotm"}, {"EXCEL", "xls xlsx xlsb xlsm"},
            {"PPT", "ppt pptx pptm pps ppsx"}, {"HWP", "hwp"}, {"TXT", "txt"}, {"HTML", "html htm"}, {"ZIP", "zip"}};

    static String group(String fileName) {
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        for (String[] g : GROUPS) {
            if (List.of(g[1].split(" ")).contains(ext)) return g[0];
        }
        return "ETC";
    }

    /** A post's files: FILE_REC rows (else its FILE blocks), or COMMT_ATCH_REC as the app's editor uploads them (keyed FILE_NM). */
    private static final String[] FILES = {"FILE_REC", "COMMT_ATCH_REC"};
    /** A post's photos: IMG_FILE_REC rows (else its IMAGE blocks), or COMMT_EDITOR_REC as the app's editor uploads them. */
    private static final String[] PHOTOS = {"IMG_FILE_REC", "COMMT_EDITOR_REC"};
    /** What the file store lists: files and photos. */
    private static final String[] ALL = {"FILE_REC", "COMMT_ATCH_REC", "IMG_FILE_REC", "COMMT_EDITOR_REC"};

    /**
     * The project's files (rows under the given keys) that pass the list's filters: FILE_FLD_SRNO the folder ("-1"
     * the root, a row's FILE_FLD_SRNO; absent: every folder), SEARCH_TYPE "2" the user's own, "3" those of posts
     * mentioning the user, SEARCH_ETS a type group, SRCH_REC's SRCH_WORD (or SEARCH_TEXT) a part of the name.
     */
    private static List<JSONObject> files(Req req, String... keys) throws Fault {
        String me = req.user().optString("USER_ID");
        String fld = "-1".equals(req.str("FILE_FLD_SRNO")) ? "" : req.str("FILE_FLD_SRNO");
        JSONArray srch = req.data.optJSONArray("SRCH_REC");
        String word = srch == null || srch.length() == 0 ? req.str("SEARCH_TEXT") : srch.optJSONObject(0).optString("SRCH_WORD");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject f : attachments(req, keys)) {
            String name = f.optString("ORCP_FILE_NM");
            JSONObject post = req.state.find("POST", "COLABO_COMMT_SRNO", f.optString("COLABO_COMMT_SRNO"));
            boolean atMe = false;
            JSONArray rec = post == null ? null : post.optJSONArray("MENTION_REC");
            for (int i = 0; rec != null && i < rec.length(); i++) atMe |= me.equals(rec.optJSONObject(i).optString("USER_ID"));
            if (req.data.has("FILE_FLD_SRNO") && !fld.equals(f.optString("FILE_FLD_SRNO"))) continue;
            if ("2".equals(req.str("SEARCH_TYPE")) && !me.equals(f.optString("RGSR_ID"))) continue;
            if ("3".equals(req.str("SEARCH_TYPE")) && !atMe) continue;
            if (!req.str("SEARCH_ETS").isEmpty() && !req.str("SEARCH_ETS").equals(group(name))) continue;
            if (name.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT))) rows.add(f);
        }
        return rows;
    }

    /**
     * The rows under the keys of every post of the project (newest post first), each with its post's ids and writer
     * and its name as ORCP_FILE_NM; without a COLABO_SRNO, of every project of the user.
     */
    private static List<JSONObject> attachments(Req req, String... keys) throws Fault {
        List<JSONObject> posts = new ArrayList<>();
        if (!req.str("COLABO_SRNO").isEmpty()) posts.addAll(req.state.where("POST", "COLABO_SRNO", ProjectIds.member(req).optString("COLABO_SRNO")));
        for (JSONObject p : req.str("COLABO_SRNO").isEmpty() ? req.state.table("PROJECT") : List.<JSONObject>of()) {
            if (State.contains(p.optJSONArray("MEMBERS"), req.user().optString("USER_ID"))) posts.addAll(req.state.where("POST", "COLABO_SRNO", p.optString("COLABO_SRNO")));
        }
        posts.sort((a, b) -> Long.compare(b.optLong("COLABO_COMMT_SRNO"), a.optLong("COLABO_COMMT_SRNO")));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : posts) for (String key : keys) {
            // A block editor's post has its files and photos in its FILE and IMAGE blocks, read as the feed reads them.
            String block = "FILE_REC".equals(key) ? "FILE" : "IMG_FILE_REC".equals(key) ? "IMAGE" : null;
            JSONArray rec = block == null ? p.optJSONArray(key) : PostIds.orBlocks(p.optJSONArray(key), p, block);
            for (int i = 0; rec != null && i < rec.length(); i++) {
                JSONObject src = rec.optJSONObject(i);
                JSONObject f = State.pick(src, State.names(src).toArray(new String[0]));
                for (String k : new String[]{"COLABO_SRNO", "COLABO_COMMT_SRNO", "RGSR_ID", "RGSR_NM", "RGSN_DTTM"}) {
                    State.put(f, k, p.optString(k));
                }
                State.put(f, "TTL", p.optString("COMMT_TTL"));
                // An upload's row (FILE_NM, FILE_IDNT_ID, FILE_DOWN_URL) under the list's names.
                if (!f.has("ORCP_FILE_NM")) State.put(f, "ORCP_FILE_NM", src.optString("FILE_NM"));
                if (!f.has("RAND_KEY")) State.put(f, "RAND_KEY", src.optString("FILE_IDNT_ID"));
                if (!f.has("ATCH_URL")) State.put(f, "ATCH_URL", src.optString("FILE_DOWN_URL", src.optString("IMG_PATH")));
                if (!f.has("FILE_STRG_PATH")) State.put(f, "FILE_STRG_PATH", f.optString("ATCH_URL"));
                // A file the stand-in keeps (table FILE) is the service's own (CLOUD_YN "Y"): the list opens it by its address.
                if (!f.has("CLOUD_YN") && req.state.find("FILE", "RAND_KEY", f.optString("RAND_KEY")) != null) State.put(f, "CLOUD_YN", "Y");
                out.add(f);
            }
        }
        return out;
    }
}
