// Stand-in for the servers that can't be had here: gateway ids of the settings screens (the devices
// an account is signed in on, and signing one out; a team's waiting join requests and an admin's answer:
// users of the caller's team with JOIN_STTS "0" wait, "" is a member; e-mail invitations to the team:
// table TEAM_INVITE, USE_INTT_ID, EML, RGSR_ID). Table DEVICE (USER_ID, DUID, DUID_NM,
// RGSN_DTTM, ACCESS_DTTM and their UTC_ forms): a row per device, written at each sign-in. Deleting an
// account: its user and device rows go.
package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import stubs.server.Gateway.Fault;

final class SettingsIds {

    private SettingsIds() {
    }

    static void register(Gateway g) {
        g.on("FLOW_DEVICE_ACCESS_R001", req -> {
            req.user();
            JSONArray rec = new JSONArray();
            for (JSONObject d : req.state.where("DEVICE", "USER_ID", req.str("SRCH_USER_ID"))) {
                JSONObject row = State.pick(d, "DUID", "DUID_NM", "ACCESS_DTTM", "RGSN_DTTM", "UTC_ACCESS_DTTM", "UTC_RGSN_DTTM");
                rec.put(State.put(row, "CONN_YN", d.optString("DUID").equals(req.str("DUID")) ? "Y" : "N"));
            }
            return State.put(new JSONObject(), "DUID_REC", rec);
        });
        g.on("FLOW_DEVICE_ACCESS_D001", req -> {
            req.user();
            for (JSONObject d : req.state.where("DEVICE", "USER_ID", req.str("SRCH_USER_ID"))) {
                if (d.optString("DUID").equals(req.str("DUID"))) req.state.table("DEVICE").remove(d);
            }
            return new JSONObject();
        });
        g.on("COLABO2_USER_DELETE_001", req -> {
            JSONObject me = req.user();
            req.state.table("USER").remove(me);
            req.state.table("DEVICE").removeAll(req.state.where("DEVICE", "USER_ID", me.optString("USER_ID")));
            return new JSONObject();
        });
        g.on("FLOW_JOIN_R001", req -> {
            JSONObject me = req.user();
            JSONArray rec = new JSONArray();
            for (JSONObject u : waiting(req, me)) {
                JSONObject row = State.pick(u, "PRFL_PHTG");
                State.put(row, "RCVR_USER_ID", u.optString("USER_ID"));
                State.put(row, "FLNM", u.optString("USER_NM"));
                rec.put(State.put(row, "REQ_DTTM", u.optString("RGSN_DTTM")));
            }
            JSONObject team = req.state.teamOf(me);
            JSONObject row = State.put(new JSONObject(), "JOIN_CNT", String.valueOf(rec.length()));
            State.put(row, "TEAM_NM", team == null ? "" : team.optString("BSNN_NM"));
            return State.put(row, "JOIN_REC", rec);
        });
        g.on("FLOW_TEAM_INVT_C001", req -> {
            JSONObject me = req.user();
            JSONArray rec = req.data.optJSONArray("EML_REC");
            for (int i = 0; rec != null && i < rec.length(); i++) {
                JSONObject inv = State.put(new JSONObject(), "USE_INTT_ID", me.optString("USE_INTT_ID"));
                State.put(inv, "RGSR_ID", me.optString("USER_ID"));
                req.state.insert("TEAM_INVITE", State.put(inv, "EML", rec.optJSONObject(i).optString("EML")));
            }
            return new JSONObject();
        });
        g.on("FLOW_JOIN_U001", req -> {
            JSONObject me = req.user();
            JSONObject who = req.state.user(req.need("RCVR_USER_ID"));
            if (who == null || !waiting(req, me).contains(who)) throw new Fault("A999", "no such join request");
            // STTS "1" lets the user in; "2" turns the request down and takes the user out of the team.
            if ("1".equals(req.str("STTS"))) {
                State.put(who, "JOIN_STTS", "");
            } else {
                State.put(who, "JOIN_STTS", "");
                State.put(who, "USE_INTT_ID", "");
                State.put(who, "SUB_DOM", "");
            }
            return new JSONObject();
        });
    }

    private static List<JSONObject> waiting(Gateway.Req req, JSONObject me) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : req.state.where("USER", "USE_INTT_ID", me.optString("USE_INTT_ID"))) {
            if ("0".equals(u.optString("JOIN_STTS"))) out.add(u);
        }
        return out;
    }

    /** A sign-in from a device: its row is made or its last access moved on. */
    static void signedIn(State state, String userId, String duid, String duidName) {
        for (JSONObject d : state.where("DEVICE", "USER_ID", userId)) {
            if (d.optString("DUID").equals(duid)) {
                State.put(d, "ACCESS_DTTM", State.now());
                State.put(d, "UTC_ACCESS_DTTM", utcNow());
                return;
            }
        }
        JSONObject d = State.put(new JSONObject(), "USER_ID", userId);
        State.put(d, "DUID", duid);
        State.put(d, "DUID_NM", duidName);
        State.put(d, "RGSN_DTTM", State.now());
        State.put(d, "UTC_RGSN_DTTM", utcNow());
        State.put(d, "UTC_ACCESS_DTTM", utcNow());
        state.insert("DEVICE", State.put(d, "ACCESS_DTTM", State.now()));
    }

    private static String utcNow() {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }
}
