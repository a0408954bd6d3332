// Stand-in for the servers that can't be had here: gateway ids of start, sign-in, sign-up and
// password reset (version check, team domains, server time, login, push token, plan, logout).
package stubs.server;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.json.JSONArray;
import org.json.JSONObject;

import stubs.server.Gateway.Fault;
import stubs.server.Gateway.Req;

/**
 * Registers the gateway handlers for version checks, team domain lookup and creation, server time,
 * sign-in, sign-up, password reset and change, push token, logout and the plan, all reading and
 * writing the shared State's USER, TEAM, TIME_ISSUED and MAIL tables. Each issued server time is
 * kept in TIME_ISSUED, so a "YC" sign-in succeeds only with a DATE_TIME cookie naming one of those
 * times; its password is then decrypted through the app's own AES256Util class, loaded by
 * reflection. Sign-in refusals come back as ordinary rows whose RSLT_CD is "1000" or "2000", not
 * as Faults. A wrong password raises PWD_ERR_CNT and a right one resets it to zero. A password
 * from resetPassword makes each later sign-in answer "3001" until setPassword clears TEMP_PWD_YN.
 * Social ID_GB values "2", "3" and "11" create an unknown account and answer "6000". When
 * AUTH_TYPE is set and the DUID is not AUTH_PASSED_DUID, a code is mailed through StartIds and
 * LOGIN_COMPLETE_YN is "N".
 */
final class LoginIds {

    /** The prefix LoginApi puts before CUR_DTTM to make the PWD key of ENCRYPT_YN "YC". */
    private static final String KEY_PREFIX = "AES_KEY_PREFIX_PLACEHOLDER";

    private LoginIds() {
    }

    static void register(Gateway g) {
        g.on("FLOW_MG_R001", req -> version(req, true));
        g.on("COLABO2_MG_R001", req -> version(req, false));
        g.on("FLOW_COMPANY_INFO_R001", LoginIds::companies);
        g.on("FLOW_SUB_DOM_R001", LoginIds::subDomain);
        g.on("FLOW_SUB_DOM_C001", LoginIds::createTeam);
        g.on("FLOW_CUR_TIME_R001", LoginIds::curTime);
        g.on("COLABO2_LOGIN_R003", LoginIds::login);
        g.on("COLABO2_REGISTER_C001", LoginIds::register);
        g.on("COLABO2_PWD_R001", LoginIds::resetPassword);
        g.on("COLABO2_PWD_U002", LoginIds::setPassword);
        g.on("COLABO2_FCM_PUSH_C001", req -> {
            JSONObject user = req.user();
            State.put(user, "PUSH_ID", req.str("PUSH_ID").isEmpty() ? req.str("PUSH_TOKEN") : req.str("PUSH_ID"));
            State.put(user, "DUID", req.str("DUID"));
            return new JSONObject();
        });
        g.on("COLABO2_FCM_PUSH_D001", req -> {
            State.put(req.user(), "PUSH_ID", "");
            return new JSONObject();
        });
        g.on("COLABO2_LOGOUT_R001", req -> {
            JSONObject user = req.user();
            State.put(user, "PUSH_ID", "");
            State.put(user, "LOGOUT_DTTM", State.now());
            return new JSONObject();
        });
        g.on("COLABO2_BUY_R001", LoginIds::plan);
    }

    private static JSONObject version(Req req, boolean withSign) {
        JSONObject c = req.state.config;
        JSONObject row = new JSONObject();
        State.put(row, "C_AVAILABLE_SERVICE", c.optString("AVAILABLE_SERVICE"));
        State.put(row, "C_PROGRAM_VER", c.optString("PROGRAM_VER"));
        State.put(row, "C_MINIMUM_VER", c.optString("MINIMUM_VER"));
        State.put(row, "C_UPDATE_ACT", c.optString("MINI_VER_ACT"));
        State.put(row, "C_APPSTORE_URL", "market://details?id=" + req.str("PCK_NM"));
        State.put(row, "C_LOCALE", "ko");
        State.put(row, "C_MEMBER_URL", "");
        State.put(row, "C_FORGET_ID_URL", "");
        State.put(row, "C_FORGET_PW_URL", "");
        if (withSign) {
            State.put(row, "C_MINI_VER_ACT", c.optString("MINI_VER_ACT"));
            State.put(row, "ELEC_SIGN_YN", "N");
        }
        return row;
    }

    private static JSONObject companies(Req req) {
        JSONObject team = req.state.find("TEAM", "SUB_DOM", req.str("SUB_DOM_NM"));
        JSONArray list = new JSONArray();
        JSONArray rec = new JSONArray();
        JSONArray companies = team == null ? new JSONArray() : team.optJSONArray("COMPANY_LIST");
        for (int i = 0; companies != null && i < companies.length(); i++) {
            JSONObject c = companies.optJSONObject(i);
            list.put(State.put(State.put(new JSONObject(), "cpn_name", c.optString("CPN_NAME")), "cpn_code", c.optString("CPN_CODE")));
            rec.put(State.pick(c, "CPN_NAME", "CPN_CODE"));
        }
        JSONObject row = State.put(new JSONObject(), "COMPANY_LIST", list.toString());
        return State.put(row, "COMPANY_REC", rec);
    }

    private static JSONObject subDomain(Req req) throws Fault {
        JSONObject team = req.state.find("TEAM", "SUB_DOM", req.need("SUB_DOM"));
        JSONObject row = new JSONObject();
        if (team == null) {
            State.put(row, "ERR_CD", "1000");
            State.put(row, "ERR_MSG", "No team uses the domain " + req.str("SUB_DOM"));
            return row;
        }
        State.put(row, "ERR_CD", "0000");
        State.put(row, "ERR_MSG", "");
        State.put(row, "SUB_DOM", team.optString("SUB_DOM"));
        State.put(row, "SUB_DOM_NM", team.optString("SUB_DOM_NM"));
        State.put(row, "SUB_DOM_LOGO_URL", team.optString("LOGO_URL"));
        State.put(row, "DOMAIN_URL", req.baseUrl + "MobileGateway");
        State.put(row, "CHAT_URL", req.state.config.optString("CHAT_URL", StubServer.chatUrl()));
        State.put(row, "SUB_DOM_URL", req.baseUrl + team.optString("SUB_DOM"));
        State.put(row, "WRITTEN_AGREEMENT_CNTN", team.optString("WRITTEN_AGREEMENT_CNTN"));
        return row;
    }

    private static JSONObject createTeam(Req req) throws Fault {
        String subDom = req.need("SUB_DOM");
        JSONObject row = new JSONObject();
        if (req.state.find("TEAM", "SUB_DOM", subDom) != null) {
            State.put(row, "ERR_CD", "1001");
            State.put(row, "ERR_MSG", "The domain " + subDom + " is taken");
            return row;
        }
        String userId = req.need("USER_ID");
        JSONObject team = req.state.addTeam(subDom, req.str("SUB_DOM_NM").isEmpty() ? subDom : req.str("SUB_DOM_NM"));
        JSONObject user = req.state.user(userId);
        if (user == null) {
            req.state.addUser(userId, req.need("PWD"), req.str("USER_NM"), subDom);
        } else {
            State.put(user, "USE_INTT_ID", team.optString("USE_INTT_ID"));
            State.put(user, "SUB_DOM", subDom);
        }
        State.put(team, "ADMIN_ID", userId);
        State.put(row, "ERR_CD", "0000");
        State.put(row, "ERR_MSG", "");
        return row;
    }

    /** Server time; no KEY, so clients use the plain (ENCRYPT_YN "YC") forms. */
    private static JSONObject curTime(Req req) {
        String now = State.now();
        req.state.insert("TIME_ISSUED", State.put(new JSONObject(), "CUR_DTTM", now));
        JSONObject row = State.put(new JSONObject(), "CUR_DTTM", now);
        State.put(row, "KEY", "");
        return State.put(row, "KID", "");
    }

    private static JSONObject login(Req req) throws Fault {
        String idGb = req.need("ID_GB");
        String userId = req.need("USER_ID");
        boolean social = "2".equals(idGb) || "3".equals(idGb) || "11".equals(idGb);
        JSONObject user = req.state.user(userId);
        if (user == null && !req.str("EMAIL").isEmpty()) user = req.state.find("USER", "EML", req.str("EMAIL"));
        String code = "0000";
        if (social) {
            // With a team's domain (guest sign-in) a new account joins that team as its guest, and keeps the
            // name it was given: a guest without one is asked for it by the plan check (GUEST_INPUT_REQUIRED_YN).
            String subDom = req.str("SUB_DOM");
            JSONObject team = subDom.isEmpty() ? null : req.state.find("TEAM", "SUB_DOM", subDom);
            if (!subDom.isEmpty() && team == null) return loginRefusal("1000", "No team uses the domain " + subDom, user);
            if (user == null) {
                String name = req.str("USER_NM").isEmpty() && team == null ? userId : req.str("USER_NM");
                user = req.state.addUser(userId, "", name, team == null ? null : subDom);
                if (team != null) State.put(user, "GUEST_YN", "Y");
                State.put(user, "EML", req.str("EMAIL"));
                State.put(user, "PRFL_PHTG", req.str("PRFL_PHTG"));
                code = "6000";
            }
        } else {
            if (user == null) return loginRefusal("1000", "The ID " + userId + " is not registered", user);
            String subDom = req.str("SUB_DOM");
            if (!subDom.isEmpty() && !subDom.equals(user.optString("SUB_DOM"))) {
                return loginRefusal("1000", "The ID " + userId + " is not a member of " + subDom, user);
            }
            String pwd = password(req);
            if (!pwd.equals(user.optString("PWD"))) {
                State.put(user, "PWD_ERR_CNT", user.optInt("PWD_ERR_CNT") + 1);
                return loginRefusal("2000", "The password is wrong (" + user.optInt("PWD_ERR_CNT") + ")", user);
            }
            State.put(user, "PWD_ERR_CNT", 0);
            if ("Y".equals(user.optString("TEMP_PWD_YN"))) code = "3001";
        }
        if ("Y".equals(req.str("APPR_YN"))) State.put(user, "ENT_FIRST_INIT_YN", "N");
        State.put(user, "DUID", req.str("DUID"));
        SettingsIds.signedIn(req.state, user.optString("USER_ID"), req.str("DUID"), req.str("DUID_NM"));
        JSONObject team = req.state.teamOf(user);
        JSONObject row = State.pick(user, "PWD_ERR_CNT", "PTL_ID", "CHNL_ID", "LNGG_DSNC", "USE_INTT_ID", "USER_ID",
                "USER_NM", "USER_DSNC", "STTS", "CLPH_NO", "EML", "DVSN_CD", "DVSN_NM", "JBCL_NM", "PRFL_PHTG",
                "RGSN_DTTM", "LIST_VIEW_CD", "ENT_GUEST_INIT_YN", "ENT_FIRST_INIT_YN");
        State.put(row, "RSLT_CD", code);
        State.put(row, "RSLT_MSG", "");
        State.put(row, "ERR_CD", "");
        State.put(row, "ERR_MSG", "");
        State.put(row, "BSNN_NM", team == null ? "" : team.optString("BSNN_NM"));
        State.put(row, "BSNN_NO", team == null ? "" : team.optString("BSNN_NO"));
        State.put(row, "WRITTEN_AGREEMENT_YN", team == null ? "N" : team.optString("WRITTEN_AGREEMENT_YN"));
        State.put(row, "WRITTEN_AGREEMENT_CNTN", team == null ? "" : team.optString("WRITTEN_AGREEMENT_CNTN"));
        // A user with a two-step type (AUTH_TYPE "H" SMS, "E" e-mail) finishes on a new device only
        // after FLOW_AUTH_NO_CHECK_R001 (StartIds) has passed the code mailed here.
        boolean twoStep = !user.optString("AUTH_TYPE").isEmpty() && !req.str("DUID").equals(user.optString("AUTH_PASSED_DUID", null));
        // The refused sign-in itself sends the code: the code screen asks for none until "resend".
        if (twoStep) StartIds.mail(req, "H".equals(user.optString("AUTH_TYPE")) ? user.optString("CLPH_NO")
                : user.optString("EML"), "AUTH_NO", StartIds.code(user, "AUTH_NO"));
        State.put(row, "LOGIN_COMPLETE_YN", twoStep ? "N" : "Y");
        State.put(row, "NEXT_STEP", twoStep ? user.optString("AUTH_TYPE") : "");
        State.put(row, "NEXT_STEP_DATA", twoStep ? "3" : ""); // minutes the code stays valid
        State.put(row, "LINK_URL", "");
        State.put(row, "CLPH_NO_SYNC_YN", "N");
        State.put(row, "AUTH_YN", "N");
        return row;
    }

    private static JSONObject loginRefusal(String code, String message, JSONObject user) {
        JSONObject row = State.put(new JSONObject(), "RSLT_CD", code);
        State.put(row, "RSLT_MSG", message);
        State.put(row, "USER_ID", "");
        State.put(row, "RGSN_DTTM", "");
        State.put(row, "PWD_ERR_CNT", user == null ? 0 : user.optInt("PWD_ERR_CNT"));
        return row;
    }

    /** The password as typed: plain, or ("YC") AES with the prefix and the DATE_TIME cookie. */
    private static String password(Req req) throws Fault {
        String encrypt = req.str("ENCRYPT_YN");
        if ("RSA".equals(encrypt)) throw new Fault("A999", "no RSA key was issued");
        String pwd = req.need("PWD");
        if (!"YC".equals(encrypt)) return pwd;
        String time = req.cookie("DATE_TIME");
        if (req.state.find("TIME_ISSUED", "CUR_DTTM", time) == null) throw new Fault("A999", "DATE_TIME is not a time this server issued");
        String plain = appDecrypt(pwd, KEY_PREFIX + time);
        if (plain == null) throw new Fault("A999", "PWD can't be decrypted");
        return plain;
    }

    /** The app's own AES256Util.decrypt(text, key): the stand-in reads what the app wrote. */
    private static String appDecrypt(String text, String key) {
        try {
            Class<?> c = Class.forName("com.brilalin.bizplay.collabo.comm.util.AES256Util", true,
                    LoginIds.class.getClassLoader());
            Method m = c.getMethod("decrypt", String.class, String.class);
            Object target = Modifier.isStatic(m.getModifiers()) ? null : c.getField("INSTANCE").get(null);
            return (String) m.invoke(target, text, key);
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject register(Req req) throws Fault {
        if ("RSA".equals(req.str("ENCRYPT_YN"))) throw new Fault("A999", "no RSA key was issued");
        String userId = req.need("USER_ID");
        JSONObject row = new JSONObject();
        String subDom = req.str("SUB_DOM");
        JSONObject team = subDom.isEmpty() ? null : req.state.find("TEAM", "SUB_DOM", subDom);
        if (req.state.user(userId) != null) {
            State.put(row, "ERR_CD", "1001");
            State.put(row, "ERR_MSG", "The ID " + userId + " is already registered");
        } else if (!subDom.isEmpty() && team == null) {
            State.put(row, "ERR_CD", "1000");
            State.put(row, "ERR_MSG", "No team uses the domain " + subDom);
        } else {
            req.state.addUser(userId, req.need("PWD"), req.str("USER_NM").isEmpty() ? userId : req.str("USER_NM"),
                    subDom.isEmpty() ? null : subDom);
            State.put(row, "ERR_CD", "0000");
            State.put(row, "ERR_MSG", "");
        }
        State.put(row, "EMAIL_INIT_YN", "Y");
        State.put(row, "JNNG_ATHZ_YN", team == null ? "Y" : team.optString("JNNG_ATHZ_YN", "Y"));
        return row;
    }

    /** Mails a temporary password (kept in table MAIL); the next sign-in answers 3001. */
    private static JSONObject resetPassword(Req req) throws Fault {
        JSONObject user = req.state.user(req.need("USER_ID"));
        JSONObject row = new JSONObject();
        if (user == null) {
            State.put(row, "ERR_CD", "1000");
            State.put(row, "ERR_MSG", "The ID " + req.str("USER_ID") + " is not registered");
            return row;
        }
        String temp = "T" + Long.toString(System.nanoTime(), 36);
        State.put(user, "PWD", temp);
        State.put(user, "TEMP_PWD_YN", "Y");
        JSONObject mail = State.put(new JSONObject(), "TO", user.optString("USER_ID"));
        State.put(mail, "KIND", "TEMP_PWD");
        req.state.insert("MAIL", State.put(mail, "CNTN", temp));
        State.put(row, "ERR_CD", "0000");
        State.put(row, "ERR_MSG", "");
        return row;
    }

    private static JSONObject setPassword(Req req) throws Fault {
        JSONObject user = req.user();
        State.put(user, "PWD", req.need("PWD"));
        State.put(user, "TEMP_PWD_YN", "N");
        return new JSONObject();
    }

    /** The plan: always unpaid; nothing here makes a paid state. */
    private static JSONObject plan(Req req) throws Fault {
        JSONObject user = req.user();
        JSONObject team = req.state.teamOf(user);
        JSONObject row = new JSONObject();
        State.put(row, "BUY_YN", "N");
        State.put(row, "GRC_DT", "0");
        State.put(row, "USER_CNT", String.valueOf(team == null ? 1
                : req.state.where("USER", "USE_INTT_ID", team.optString("USE_INTT_ID")).size()));
        State.put(row, "STTS", "99");
        State.put(row, "MNGR_DSNC", team != null && user.optString("USER_ID").equals(team.optString("ADMIN_ID")) ? "01" : "");
        State.put(row, "USE_YN", "Y");
        State.put(row, "ENT_YN", team == null ? "N" : "Y");
        State.put(row, "EXIST_ACCOUNT_YN", team == null ? "N" : "Y");
        State.put(row, "JOIN_REQ_CNT", "0");
        State.put(row, "JOIN_STTS", user.optString("JOIN_STTS"));
        State.put(row, "LOGOUT_YN", "N");
        State.put(row, "LOGOUT_GB", "");
        State.put(row, "PRJ_MK_LMT_YN", "N");
        State.put(row, "STORAGE_FULL_YN", "N");
        State.put(row, "GUEST_INPUT_REQUIRED_YN", "Y".equals(user.optString("GUEST_YN"))
                && user.optString("USER_NM").isEmpty() ? "Y" : "N");
        State.put(row, "WRITTEN_AGREEMENT_YN", "N");
        State.put(row, "PRJ_WRITTEN_AGREEMENT_CNTN", "");
        State.put(row, "FUNC_DEPLOY_LIST", team == null ? "{}" : team.optString("FUNC_DEPLOY_LIST", "{}"));
        State.put(row, "CHATBOT_REC", new JSONArray());
        for (String flag : new String[]{"DAILY_INIT_YN", "COMP_EML_YN", "TEAM_VIEW_YN", "MNGR_SET_YN", "APPR_VIEW_YN",
                "TOUR_BANNER_YN", "MB_DOWN_YN", "CAPT_HSTR_YN", "INNER_NETWORK_YN", "DVSN_TREE_YN", "EVERNOTE_YN",
                "CHAT_DEPLOY_YN", "CHAT_SCR_REV_YN", "CHAT_MSG_REV_YN", "MOBIS_SAP_FUNC_YN"}) {
            State.put(row, flag, team == null ? "N" : team.optString(flag, "N"));
        }
        State.put(row, "PB_SALES_SRCH_URL", "");
        State.put(row, "PB_SMPL_SRCH_URL", "");
        return row;
    }
}
