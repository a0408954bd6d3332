// Stand-in for the servers that can't be had here: gateway ids of the settings screens (the devices
// an account is signed in on, and signing one out). Table DEVICE (USER_ID, DUID, DUID_NM,
// RGSN_DTTM, ACCESS_DTTM and their UTC_ forms): a row per device, written at each sign-in.
package stubs.server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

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
