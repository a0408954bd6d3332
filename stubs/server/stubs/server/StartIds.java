// Stand-in for the servers that can't be had here: gateway ids of the start path beyond sign-in
// (two-step code, phone and e-mail certification, country codes, profile, id check, joining a team,
// the invitation card, the security pledge). Codes "sent" by SMS or e-mail are kept in table MAIL
// (TO, KIND, CNTN), where a test reads them as the user would.
package stubs.server;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import stubs.server.Gateway.Fault;
import stubs.server.Gateway.Req;

final class StartIds {

    private static final Random RANDOM = new Random();

    private StartIds() {
    }

    static void register(Gateway g) {
        g.on("FLOW_AUTH_NO_CHECK_R002", req -> {
            JSONObject user = codeHolder(req);
            String kind = user.optString("AUTH_TYPE");
            mail(req, "H".equals(kind) ? user.optString("CLPH_NO") : user.optString("EML"), "AUTH_NO", code(user, "AUTH_NO"));
            return State.put(State.put(new JSONObject(), "AUTH_TIME_MM", "3"), "AUTH_NO", "");
        });
        g.on("FLOW_AUTH_NO_CHECK_R001", req -> {
            JSONObject user = codeHolder(req);
            boolean ok = req.need("AUTH_NO").equals(user.optString("AUTH_NO"));
            if (ok) State.put(user, "AUTH_PASSED_DUID", req.str("DUID"));
            JSONObject row = State.put(new JSONObject(), "RSLT_CD", ok ? "0000" : "1000");
            return State.put(row, "ERR_MSG", ok ? "" : "The code does not match");
        });
        g.on("COLABO2_NTNL_R001", req -> {
            JSONArray rec = new JSONArray();
            String[][] countries = {{"KR", "82", "Korea"}, {"US", "1", "United States"}, {"JP", "81", "Japan"}};
            for (String[] c : countries) {
                JSONObject row = State.put(new JSONObject(), "NTNL_CD", c[0]);
                rec.put(State.put(State.put(row, "NTNL_TLPH_CD", c[1]), "NTNL_NM", c[2]));
            }
            return State.put(new JSONObject(), "NTNL_REC", rec);
        });
        g.on("COLABO2_CRTC_R001", req -> {
            JSONObject user = req.user();
            State.put(user, "CRTC_CLPH_NO", req.need("CLPH_NO"));
            State.put(user, "CRTC_CLPH_NTL_CD", req.str("CLPH_NTL_CD"));
            mail(req, req.need("CLPH_NO"), "CRTC_NO", code(user, "CRTC_NO"));
            return new JSONObject();
        });
        g.on("COLABO2_CRTC_R002", req -> {
            JSONObject user = req.user();
            boolean ok = req.need("CRTC_NO").equals(user.optString("CRTC_NO"))
                    && req.need("CLPH_NO").equals(user.optString("CRTC_CLPH_NO"));
            if (ok) {
                State.put(user, "CLPH_NO", user.optString("CRTC_CLPH_NO"));
                State.put(user, "CLPH_NTNL_CD", user.optString("CRTC_CLPH_NTL_CD"));
            }
            JSONObject row = State.put(new JSONObject(), "RESULT_CODE", ok ? "0000" : "1000");
            return State.put(row, "MSG", ok ? "" : "The code does not match");
        });
        g.on("COLABO2_EMAIL_C001", req -> {
            JSONObject user = req.user();
            State.put(user, "EMAIL_CONF_YN", "N");
            mail(req, user.optString("EML").isEmpty() ? user.optString("USER_ID") : user.optString("EML"), "EMAIL_CONF",
                    req.baseUrl + "email/confirm/" + code(user, "EMAIL_CONF_KEY"));
            return new JSONObject();
        });
        g.on("COLABO2_EMAIL_R001", req -> State.put(new JSONObject(), "EMAIL_CONF_YN",
                "Y".equals(req.user().optString("EMAIL_CONF_YN")) ? "Y" : "N"));
        g.on("COLABO_USER_DUPLICATE_R001", req -> {
            boolean taken = req.state.user(req.need("USER_ID")) != null;
            JSONObject row = State.put(new JSONObject(), "ERR_CD", taken ? "1001" : "0000");
            return State.put(row, "ERR_MSG", taken ? "The ID " + req.str("USER_ID") + " is already registered" : "");
        });
        g.on("COLABO2_USER_PRFL_U002", req -> {
            JSONObject user = req.user();
            String[][] fields = {{"FLNM", "USER_NM"}, {"SLGN", "SLGN"}, {"JBCL_NM", "JBCL_NM"}, {"RSPT_NM", "RSPT_NM"},
                    {"CMNM", "CMNM"}, {"DVSN_NM", "DVSN_NM"}, {"CLPH_NO", "CLPH_NO"}, {"CLPH_NTNL_CD", "CLPH_NTNL_CD"},
                    {"CMPN_TLPH_NTNL_CD", "CMPN_TLPH_NTNL_CD"}, {"CMPN_TLPH_NO", "CMPN_TLPH_NO"}, {"EML", "EML"},
                    {"PRFL_PHTG", "PRFL_PHTG"}};
            for (String[] f : fields) {
                if (req.data.has(f[0])) State.put(user, f[1], req.str(f[0]));
            }
            return State.pick(user, "PRFL_PHTG");
        });
        g.on("COLABO2_USER_PRFL_R002", req -> {
            req.user();
            String id = req.str("SRCH_USER_ID").isEmpty() ? req.str("USER_ID") : req.str("SRCH_USER_ID");
            JSONObject user = req.state.user(id);
            if (user == null) throw new Fault("1000", "No user " + id);
            JSONObject row = State.pick(user, "PTL_ID", "CHNL_ID", "USE_INTT_ID", "USER_ID", "RGSN_DTTM", "PRFL_PHTG",
                    "SLGN", "JBCL_NM", "RSPT_NM", "CMNM", "DVSN_NM", "CLPH_NO", "CLPH_NTNL_CD", "CMPN_TLPH_NTNL_CD",
                    "CMPN_TLPH_NO", "EML", "CLPH_NO_SYNC_YN");
            // The team's admin can't leave it (SECSS_YN "N"); any other account can be deleted.
            JSONObject team = req.state.teamOf(user);
            State.put(row, "SECSS_YN", team != null && id.equals(team.optString("ADMIN_ID")) ? "N" : "Y");
            // The team's address (served under its sub-domain, as SUB_DOM_URL) and, for a member who named no
            // company of their own, the team's name as the company (a guest's company is their own).
            State.put(row, "DOMAIN_URL", team == null ? "" : req.baseUrl + team.optString("SUB_DOM"));
            if (team != null && row.optString("CMNM").isEmpty() && !"Y".equals(user.optString("GUEST_YN"))) {
                State.put(row, "CMNM", team.optString("BSNN_NM"));
            }
            return State.put(row, "FLNM", user.optString("USER_NM"));
        });
        g.on("FLOW_JOIN_C001", req -> {
            JSONObject user = req.user();
            JSONObject team = req.state.find("TEAM", "SUB_DOM", req.need("SUB_DOM"));
            if (team == null) throw new Fault("1000", "No team uses the domain " + req.str("SUB_DOM"));
            String approval = team.optString("JNNG_ATHZ_YN", "Y");
            State.put(user, "USE_INTT_ID", team.optString("USE_INTT_ID"));
            State.put(user, "SUB_DOM", team.optString("SUB_DOM"));
            // A team that approves joins keeps the user waiting ("0") until an admin lets them in.
            State.put(user, "JOIN_STTS", "N".equals(approval) ? "0" : "");
            return State.put(new JSONObject(), "JNNG_ATHZ_YN", approval);
        });
        g.on("COLABO2_INVT_R001", StartIds::invitation);
        g.on("FLOW_SECURITY_PLEDGE_API", req -> {
            JSONObject user = known(req);
            State.put(user, "ENT_FIRST_INIT_YN", "N");
            return State.put(new JSONObject(), "RESULT_VALUE", "Y");
        });
    }

    /** The invitation card: by key (link, tour) or by project number; PASS_YN says where the user stands. */
    private static JSONObject invitation(Req req) throws Fault {
        JSONObject inv = req.str("INVT_KEY").isEmpty() ? null : req.state.find("INVITE", "INVT_KEY", req.str("INVT_KEY"));
        String srno = inv != null ? inv.optString("COLABO_SRNO") : req.need("COLABO_SRNO");
        JSONObject p = req.state.find("PROJECT", "COLABO_SRNO", srno);
        if (p == null) throw new Fault("1000", "The invitation is no longer valid");
        String me = req.str("USER_ID");
        JSONObject sender = req.state.user(inv != null ? inv.optString("RGSR_ID") : p.optString("RGSR_ID"));
        JSONObject row = State.pick(p, "TTL", "COLABO_SRNO", "COVER_IMG_URL", "CNTN");
        State.put(row, "FLNM", sender == null ? "" : sender.optString("USER_NM"));
        State.put(row, "CMNM", sender == null ? "" : sender.optString("CMNM"));
        State.put(row, "PRFL_PHTG", sender == null ? "" : sender.optString("PRFL_PHTG"));
        State.put(row, "SENDIENCE_CNT", String.valueOf(p.optJSONArray("MEMBERS").length()));
        State.put(row, "JNNG_ATHZ_YN", p.optString("JNNG_ATHZ_YN", "N"));
        State.put(row, "STTS", "");
        State.put(row, "PASS_YN", State.contains(p.optJSONArray("MEMBERS"), me) ? "Y"
                : State.contains(p.optJSONArray("JOIN_REQ"), me) ? "W" : "N");
        State.put(row, "OPEN_YN", p.optString("OPEN_YN", "N"));
        for (String k : new String[]{"CNTS_CATG_SRNO", "CNTS_CATG_NM", "NOTICE_TYPE", "ALAM_GM"}) State.put(row, k, p.optString(k));
        return row;
    }

    /**
     * The invitee's answer (COLABO2_INVT_U001 without IN_RCVR_USER_ID): STTS "1" joins the project, "3" asks its
     * admins to let the user in, "2" (decline) and "4" (delete) drop the invitations sent to the user.
     */
    static JSONObject answerInvitation(Req req) throws Fault {
        String me = req.user().optString("USER_ID");
        JSONObject p = req.state.find("PROJECT", "COLABO_SRNO", req.need("COLABO_SRNO"));
        if (p == null) throw new Fault("1000", "The invitation is no longer valid");
        String stts = req.need("STTS");
        if ("1".equals(stts) || "3".equals(stts)) {
            ProjectIds.setIn(p, "1".equals(stts) ? "MEMBERS" : "JOIN_REQ", me, true);
            if ("1".equals(stts)) ProjectIds.setIn(p, "JOIN_REQ", me, false);
        } else {
            for (JSONObject inv : req.state.where("INVITE", "COLABO_SRNO", p.optString("COLABO_SRNO"))) {
                if (me.equals(inv.optString("RCVR_ID"))) req.state.table("INVITE").remove(inv);
            }
        }
        return State.pick(p, "COLABO_SRNO");
    }

    /** A known user by USER_ID alone: these ids run before the sign-in is complete. */
    private static JSONObject known(Req req) throws Fault {
        JSONObject user = req.state.user(req.need("USER_ID"));
        if (user == null) throw new Fault("1000", "The ID " + req.str("USER_ID") + " is not registered");
        return user;
    }

    /** The user, or for an e-mail being signed up (no user yet) its row in table SIGN_UP: the code goes to that address. */
    private static JSONObject codeHolder(Req req) throws Fault {
        JSONObject user = req.state.user(req.need("USER_ID"));
        if (user != null) return user;
        JSONObject row = req.state.find("SIGN_UP", "USER_ID", req.str("USER_ID"));
        if (row != null) return row;
        row = State.put(State.put(new JSONObject(), "USER_ID", req.str("USER_ID")), "EML", req.str("USER_ID"));
        return req.state.insert("SIGN_UP", State.put(row, "AUTH_TYPE", "E"));
    }

    static String code(JSONObject user, String key) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        State.put(user, key, code);
        return code;
    }

    static void mail(Req req, String to, String kind, String content) {
        JSONObject mail = State.put(new JSONObject(), "TO", to);
        State.put(mail, "KIND", kind);
        req.state.insert("MAIL", State.put(mail, "CNTN", content));
    }
}
