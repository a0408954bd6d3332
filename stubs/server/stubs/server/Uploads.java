// Stand-in for the servers that can't be had here: the file upload endpoint FLOW_UPLOAD_C001.jct.
// It reads the multipart body (fields USER_ID, RGSN_DTTM, ITEM_SEQ_NO, WIDTH, HEIGHT,
// PATH_DIVISION; files FILE and THUMB_IMG_FILE, possibly nested in a part "UPLOAD"), keeps the
// bytes in memory and answers {"RSLT_CD","FILE_REC":[...]} with download URLs under /files/, each
// with its file's name as a query (files/KEY?name=NAME), so that an app's added "&IMG_DOWN=Y" is a
// parameter too.
package stubs.server;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class Uploads {

    private Uploads() {
    }

    /** One multipart part. */
    static final class Part {
        String name = "";
        String fileName;
        String type = "";
        byte[] body;
    }

    static String upload(State state, String baseUrl, String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        collect(contentType, body, parts);
        JSONObject out = new JSONObject();
        synchronized (state) {
            JSONObject user = state.user(text(parts, "USER_ID"));
            Part file = parts.get("FILE");
            String error = null;
            if (user == null || !user.optString("RGSN_DTTM").equals(text(parts, "RGSN_DTTM"))) {
                error = "session expired";
            } else if (file == null || file.body == null) {
                error = "FILE is missing";
            }
            if (error != null) {
                JSONObject head = State.put(new JSONObject(), "ERROR", true);
                State.put(head, "MESSAGE", error);
                State.put(out, "COMMON_HEAD", head);
                State.put(out, "RSLT_CD", "9999");
                State.put(out, "RSLT_MSG", error);
                return Gateway.encode(out.toString());
            }
            String fileName = file.fileName == null ? "file" : URLDecoder.decode(file.fileName, StandardCharsets.UTF_8);
            String key = store(state, file, fileName, user);
            Part thumb = parts.get("THUMB_IMG_FILE");
            String thumbKey = thumb == null || thumb.body == null ? key
                    : store(state, thumb, thumb.fileName == null ? fileName : URLDecoder.decode(thumb.fileName, StandardCharsets.UTF_8), user);
            JSONObject rec = state.find("FILE", "RAND_KEY", key);
            State.put(rec, "THUM_IMG_PATH", address(baseUrl, state.find("FILE", "RAND_KEY", thumbKey)));
            State.put(rec, "WIDTH", text(parts, "WIDTH"));
            State.put(rec, "HEIGHT", text(parts, "HEIGHT"));
            State.put(rec, "PATH_DIVISION", text(parts, "PATH_DIVISION"));
            State.put(rec, "FILE_DOWN_URL", address(baseUrl, rec));
            State.put(rec, "IMG_PATH", file.type.startsWith("image/") ? address(baseUrl, rec) : "");
            State.put(out, "RSLT_CD", "0000");
            State.put(out, "RSLT_MSG", "");
            State.put(out, "ITEM_SEQ_NO", text(parts, "ITEM_SEQ_NO"));
            State.put(out, "FILE_REC", new JSONArray().put(State.pick(rec, "RAND_KEY", "ATCH_SRNO", "FILE_NM",
                    "FILE_SIZE", "IMG_PATH", "THUM_IMG_PATH", "FILE_DOWN_URL", "WIDTH", "HEIGHT")));
        }
        return Gateway.encode(out.toString());
    }

    private static String store(State state, Part part, String fileName, JSONObject user) {
        return state.addFile(fileName, part.type, part.body, user.optString("USER_ID")).optString("RAND_KEY");
    }

    private static String address(String baseUrl, JSONObject file) {
        return baseUrl + "files/" + file.optString("RAND_KEY") + "?name=" + URLEncoder.encode(file.optString("FILE_NM"), StandardCharsets.UTF_8);
    }

    private static String text(Map<String, Part> parts, String name) {
        Part p = parts.get(name);
        return p == null || p.body == null ? "" : new String(p.body, StandardCharsets.UTF_8);
    }

    /** Parts of a multipart body by name; a part whose own body is multipart is opened too. */
    private static void collect(String contentType, byte[] body, Map<String, Part> into) {
        String boundary = param(contentType, "boundary");
        if (boundary == null) return;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start = skipLine(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int end = next - 2 >= start ? next - 2 : next; // the CRLF before the delimiter
            Part part = parse(Arrays.copyOfRange(body, start, end));
            if (part.type.startsWith("multipart/")) {
                collect(part.type, part.body, into);
            } else {
                into.put(part.name, part);
            }
            pos = next;
        }
    }

    private static Part parse(byte[] raw) {
        Part part = new Part();
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int split = indexOf(raw, blank, 0);
        String headers = new String(raw, 0, split < 0 ? raw.length : split, StandardCharsets.UTF_8);
        part.body = split < 0 ? new byte[0] : Arrays.copyOfRange(raw, split + 4, raw.length);
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                String name = param(line, "name");
                part.name = name == null ? "" : name;
                part.fileName = param(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                part.type = line.substring(13).trim();
            }
        }
        return part;
    }

    /** A header parameter such as boundary=x or name="x". */
    private static String param(String header, String name) {
        if (header == null) return null;
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase().startsWith(name + "=")) {
                String v = p.substring(name.length() + 1).trim();
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int skipLine(byte[] b, int from) {
        for (int i = from; i + 1 < b.length; i++) {
            if (b[i] == '\r' && b[i + 1] == '\n') return i + 2;
        }
        return b.length;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
