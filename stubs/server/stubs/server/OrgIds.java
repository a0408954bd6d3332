// Stand-in for the servers that can't be had here: gateway ids of the organisation chart (the
// departments under a department, a department's sub-departments and people, the caller's department
// path, department search, the employees of a department or matching a search word, page by page; the
// people the caller can invite: its team and the members of its projects; a department's chat room: its
// people and the caller, one group room a department, named after it). Table DVSN (USE_INTT_ID,
// DVSN_CD, DVSN_NM, HGRN_DVSN_CD: "" at the
// top); employees are the USER rows of the caller's team, placed by their DVSN_CD.
package stubs.server;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import stubs.server.Gateway.Fault;
import stubs.server.Gateway.Req;

final class OrgIds {

    private OrgIds() {
    }

    static void register(Gateway g) {
        g.on("FLOW_DVSN_R001", req -> {
            JSONObject me = req.user();
            JSONArray rec = new JSONArray();
            for (JSONObject d : departments(req, me)) {
                if (d.optString("HGRN_DVSN_CD").equals(req.str("DVSN_CD"))) rec.put(dvsnRow(req, me, d));
            }
            return State.put(new JSONObject(), "DVSN_REC", rec);
        });
        g.on("FLOW_DVSN_R002", req -> {
            JSONObject me = req.user();
            String word = req.str("SRCH_WD");
            JSONArray rec = new JSONArray();
            for (JSONObject d : departments(req, me)) {
                if (d.optString("DVSN_NM").contains(word)) rec.put(dvsnRow(req, me, d));
            }
            JSONObject row = State.put(new JSONObject(), "NEXT_YN", "N");
            return State.put(row, "DVSN_REC", rec);
        });
        g.on("FLOW_DVSN_R003", req -> {
            // A department's sub-departments and its people.
            JSONObject me = req.user();
            String dvsn = req.need("DVSN_CD");
            JSONArray dvsns = new JSONArray();
            for (JSONObject d : departments(req, me)) {
                if (d.optString("HGRN_DVSN_CD").equals(dvsn)) dvsns.put(dvsnRow(req, me, d));
            }
            JSONArray empls = new JSONArray();
            for (JSONObject u : teamUsers(req, me)) {
                if (u.optString("DVSN_CD").equals(dvsn)) empls.put(emplRow(req, u));
            }
            return State.put(State.put(new JSONObject(), "DVSN_REC", dvsns), "EMPL_REC", empls);
        });
        g.on("FLOW_DVSN_R005", req -> {
            // The caller's department, then each one above it up to the top.
            JSONObject me = req.user();
            JSONArray rec = new JSONArray();
            JSONObject d = req.state.find("DVSN", "DVSN_CD", me.optString("DVSN_CD"));
            while (d != null && d.optString("USE_INTT_ID").equals(me.optString("USE_INTT_ID"))) {
                JSONObject row = State.pick(d, "USE_INTT_ID", "DVSN_CD", "DVSN_NM", "HGRN_DVSN_CD");
                rec.put(State.put(row, "LAST_DVSN_YN", rec.length() == 0 ? "Y" : "N"));
                d = d.optString("HGRN_DVSN_CD").isEmpty() ? null : req.state.find("DVSN", "DVSN_CD", d.optString("HGRN_DVSN_CD"));
            }
            return State.put(new JSONObject(), "DVSN_REC", rec);
        });
        g.on("FLOW_EMPL_R001", req -> {
            JSONObject me = req.user();
            String dvsn = req.str("DVSN_CD");
            String word = req.str("SRCH_WD");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject u : teamUsers(req, me)) {
                if (!dvsn.isEmpty() && !dvsn.equals(u.optString("DVSN_CD"))) continue;
                if (!word.isEmpty() && !u.optString("USER_NM").contains(word)) continue;
                found.add(u);
            }
            int size = Math.max(1, req.num("PG_PER_CNT", 20));
            int from = (Math.max(1, req.num("PG_NO", 1)) - 1) * size;
            JSONArray rec = new JSONArray();
            for (int i = from; i < Math.min(found.size(), from + size); i++) rec.put(emplRow(req, found.get(i)));
            JSONObject row = State.put(new JSONObject(), "NEXT_YN", from + size < found.size() ? "Y" : "N");
            return State.put(row, "EMPL_REC", rec);
        });
        g.on("COLABO2_CHAT_C002", OrgIds::departmentRoom);
        g.on("COLABO2_SENDIENCE_R102", req -> {
            JSONObject me = req.user();
            List<JSONObject> found = new ArrayList<>(teamUsers(req, me));
            for (JSONObject p : req.state.table("PROJECT")) {
                JSONArray members = p.optJSONArray("MEMBERS");
                if (!State.contains(members, me.optString("USER_ID"))) continue;
                for (int i = 0; i < members.length(); i++) {
                    JSONObject u = req.state.user(members.optString(i));
                    if (u != null && !found.contains(u)) found.add(u);
                }
            }
            found.remove(me);
            found.removeIf(u -> !u.optString("USER_NM").contains(req.str("SRCH_WD")));
            int size = Math.max(1, req.num("PG_PER_CNT", 20));
            int from = (Math.max(1, req.num("PG_NO", 1)) - 1) * size;
            JSONArray rec = new JSONArray();
            for (int i = from; i < Math.min(found.size(), from + size); i++) {
                JSONObject row = emplRow(req, found.get(i));
                State.put(row, "RCVR_ID", row.optString("USER_ID"));
                State.put(row, "RCVR_NM", row.optString("FLNM"));
                rec.put(State.put(row, "RCVR_GB", "U"));
            }
            JSONObject row = State.put(new JSONObject(), "NEXT_YN", from + size < found.size() ? "Y" : "N");
            return State.put(row, "SENDIENCE_REC", rec);
        });
    }

    /**
     * The chat room of DVSN_CD in the caller's team: a group room (ROOM_GB "2") named after the department, with
     * the department's people and the caller; asked again, the same room, joined by those not in it yet.
     */
    private static JSONObject departmentRoom(Req req) throws Fault {
        JSONObject me = req.user();
        String code = req.need("DVSN_CD");
        JSONObject dvsn = null;
        for (JSONObject d : departments(req, me)) {
            if (d.optString("DVSN_CD").equals(code)) dvsn = d;
        }
        if (dvsn == null) throw new Fault("D001", "no such department");
        JSONObject room = null;
        for (JSONObject r : req.state.where("CHAT_ROOM", "DVSN_CD", code)) {
            if (r.optString("USE_INTT_ID").equals(me.optString("USE_INTT_ID"))) room = r;
        }
        JSONArray members = room == null ? new JSONArray() : room.optJSONArray("MEMBERS");
        List<JSONObject> joining = new ArrayList<>(teamUsers(req, me));
        joining.removeIf(u -> !code.equals(u.optString("DVSN_CD")));
        joining.add(0, me);
        for (JSONObject u : joining) {
            if (!State.contains(members, u.optString("USER_ID"))) members.put(u.optString("USER_ID"));
        }
        if (members.length() < 2) throw new Fault("C002", "nobody to chat with");
        if (room == null) {
            room = State.put(new JSONObject(), "ROOM_SRNO", String.valueOf(req.state.next("CHAT_ROOM")));
            State.put(room, "ROOM_GB", "2");
            State.put(room, "ROOM_KIND", "");
            State.put(room, "COLABO_SRNO", "");
            State.put(room, "USE_INTT_ID", me.optString("USE_INTT_ID"));
            State.put(room, "DVSN_CD", code);
            req.state.insert("CHAT_ROOM", room);
        }
        State.put(room, "ROOM_NM", dvsn.optString("DVSN_NM"));
        State.put(room, "MEMBERS", members);
        return State.put(State.pick(room, "ROOM_SRNO", "ROOM_GB"), "ROOM_CHAT_SRNO", "");
    }

    private static List<JSONObject> departments(Req req, JSONObject me) {
        if (me.optString("USE_INTT_ID").isEmpty()) return new ArrayList<>();
        return req.state.where("DVSN", "USE_INTT_ID", me.optString("USE_INTT_ID"));
    }

    private static List<JSONObject> teamUsers(Req req, JSONObject me) {
        if (me.optString("USE_INTT_ID").isEmpty()) return new ArrayList<>();
        return req.state.where("USER", "USE_INTT_ID", me.optString("USE_INTT_ID"));
    }

    private static JSONObject dvsnRow(Req req, JSONObject me, JSONObject d) {
        JSONObject row = State.pick(d, "USE_INTT_ID", "DVSN_CD", "DVSN_NM", "HGRN_DVSN_CD");
        int children = 0;
        for (JSONObject other : departments(req, me)) {
            if (other.optString("HGRN_DVSN_CD").equals(d.optString("DVSN_CD"))) children++;
        }
        int members = 0;
        for (JSONObject u : teamUsers(req, me)) {
            if (u.optString("DVSN_CD").equals(d.optString("DVSN_CD"))) members++;
        }
        State.put(row, "PTL_ID", me.optString("PTL_ID"));
        State.put(row, "CHNL_ID", me.optString("CHNL_ID"));
        State.put(row, "GUBUN", "ED");
        State.put(row, "CHILD_CNT", String.valueOf(children));
        State.put(row, "FLOW_CNT", String.valueOf(members));
        State.put(row, "CMNM_YN", "N");
        return State.put(row, "CHAT_YN", members > 0 ? "Y" : "N");
    }

    private static JSONObject emplRow(Req req, JSONObject u) {
        JSONObject row = State.pick(u, "PTL_ID", "CHNL_ID", "USE_INTT_ID", "USER_ID", "RGSN_DTTM", "PRFL_PHTG",
                "JBCL_NM", "DVSN_NM", "CLPH_NO", "EML");
        JSONObject team = req.state.teamOf(u);
        State.put(row, "FLNM", u.optString("USER_NM"));
        State.put(row, "CMNM", team == null ? "" : team.optString("BSNN_NM"));
        State.put(row, "RSPT_NM", "");
        State.put(row, "SLGN", "");
        State.put(row, "CLPH_NTNL_CD", "");
        return State.put(row, "FLOW_USER_YN", "Y");
    }
}
