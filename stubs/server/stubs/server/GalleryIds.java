// Stand-in for the servers that can't be had here: gateway ids of the image viewer and the media
// players. Table DOWN_HSTR: one row per file a user saved to the device (USER_ID, DUID, FILE_SRNO,
// FILE_SIZE, FILE_NM, DNLD_TYPE, RGSN_DTTM).
package stubs.server;

import org.json.JSONObject;

final class GalleryIds {

    private GalleryIds() {
    }

    static void register(Gateway g) {
        g.on("FLOW_FILE_DOWN_HSTR_C001", req -> {
            JSONObject row = State.put(new JSONObject(), "USER_ID", req.user().optString("USER_ID"));
            for (String k : new String[]{"DUID", "FILE_SRNO", "FILE_SIZE", "FILE_NM", "DNLD_TYPE"}) State.put(row, k, req.str(k));
            req.state.insert("DOWN_HSTR", State.put(row, "RGSN_DTTM", State.now()));
            return new JSONObject();
        });
    }
}
