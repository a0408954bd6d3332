// Stand-in for the servers that can't be had here: gateway ids of a project's files, photos and
// file folders, and of reading one notification. Files and photos are the FILE_REC / IMG_FILE_REC
// rows of the project's posts (table POST). Table FILE_FLD: file folders (COLABO_SRNO, FLD_SRNO,
// FLD_NM, UP_FLD_SRNO; "" is the root). Notifications: table ALAM (see MainIds).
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
            String ets = req.str("SEARCH_ETS").toUpperCase(Locale.ROOT);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : attachments(req, "FILE_REC")) {
                String name = f.optString("ORCP_FILE_NM");
                String ext = name.substring(name.lastIndexOf('.') + 1).toUpperCase(Locale.ROOT);
                if (ets.isEmpty() || ets.contains(ext)) rows.add(f);
            }
            JSONObject row = State.put(new JSONObject(), "IMG_CNT", String.valueOf(attachments(req, "IMG_FILE_REC").size()));
            return State.put(row, "ATCH_REC", MainIds.page(rows, req.num("PG_NO", 1), req.num("PG_PER_CNT", 20), row));
        });
        g.on("COLABO2_ATCH_L101", req -> {
            List<JSONObject> rows = attachments(req, "IMG_FILE_REC");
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

    /** The key's rows of every post of the project (newest post first), each with its post's ids and writer. */
    private static List<JSONObject> attachments(Req req, String key) throws Fault {
        String srno = ProjectIds.member(req).optString("COLABO_SRNO");
        List<JSONObject> posts = new ArrayList<>(req.state.where("POST", "COLABO_SRNO", srno));
        posts.sort((a, b) -> Long.compare(b.optLong("COLABO_COMMT_SRNO"), a.optLong("COLABO_COMMT_SRNO")));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : posts) {
            JSONArray rec = p.optJSONArray(key);
            for (int i = 0; rec != null && i < rec.length(); i++) {
                JSONObject src = rec.optJSONObject(i);
                JSONObject f = State.pick(src, State.names(src).toArray(new String[0]));
                for (String k : new String[]{"COLABO_SRNO", "COLABO_COMMT_SRNO", "RGSR_ID", "RGSR_NM", "RGSN_DTTM"}) {
                    State.put(f, k, p.optString(k));
                }
                State.put(f, "TTL", p.optString("COMMT_TTL"));
                out.add(f);
            }
        }
        return out;
    }
}
