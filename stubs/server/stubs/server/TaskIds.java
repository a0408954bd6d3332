// Stand-in for the servers that can't be had here: gateway ids of tasks, schedules and to-dos (the task tab's
// list with its filters, search and order; one field of a task changed (status, priority, ...); sub-tasks saved, changed and deleted one by one; the month calendar and a month's schedules
// by day; a schedule's attendees, as written and as an edit adds and drops them; a Zoom meeting booked for a schedule (for a user with a linked Zoom, FLOW_EXT_SERVICE_R001's
// EXT_SERVICE rows); ticking a to-do item). Posts carry TASK_REC, SUBTASK_REC, SCHD_REC and TODO_REC
// as written (PostIds); sync() keeps the tables TASK, SCHEDULE (ATTEND: {user id: status}) and TODO in step with
// them and numbers what the app leaves unnumbered (TASK_SRNO, COLABO_TODO_SRNO, COLABO_TODO_LIST_SRNO).
package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import stubs.server.Gateway.Fault;
import stubs.server.Gateway.Req;

final class TaskIds {

    private static final String[] TASK_FIELDS = {"TASK_NM", "START_DT", "END_DT", "STTS", "PROGRESS", "PRIORITY", "WORKER_REC"};
    private static final String[] SCHD_FIELDS = {"TTL", "ALL_DAY_YN", "STTG_DTTM", "FNSH_DTTM", "PLACE", "LOCATION", "MEMO",
            "PRE_ALAM", "VC_SRNO"};

    private TaskIds() {
    }

    static void register(Gateway g) {
        g.on("FLOW_TASK_R001", TaskIds::tasks);
        g.on("FLOW_SUBTASK_C001", req -> {
            JSONObject post = post(req);
            JSONArray subTasks = rec(post, "SUBTASK_REC");
            JSONArray add = rec(req.data, "SUBTASK_REC");
            String srno = "";
            for (int i = 0; i < add.length(); i++) {
                JSONObject s = add.optJSONObject(i);
                srno = String.valueOf(req.state.next("TASK"));
                subTasks.put(State.put(s, "TASK_SRNO", srno));
            }
            State.put(post, "SUBTASK_REC", subTasks);
            return State.put(State.pick(post, "COLABO_COMMT_SRNO"), "TASK_SRNO", srno);
        });
        g.on("FLOW_SUBTASK_U001", req -> {
            JSONObject post = post(req);
            JSONArray subTasks = rec(post, "SUBTASK_REC");
            JSONArray change = rec(req.data, "TASK_REC");
            for (int i = 0; i < change.length(); i++) {
                JSONObject c = change.optJSONObject(i);
                JSONObject s = subTasks.optJSONObject(subTask(subTasks, c.optString("TASK_SRNO")));
                for (String k : TASK_FIELDS) if (c.has(k)) State.put(s, k, c.opt(k));
            }
            State.put(post, "SUBTASK_REC", subTasks);
            return State.pick(post, "COLABO_COMMT_SRNO");
        });
        g.on("FLOW_SUBTASK_D001", req -> {
            JSONObject post = post(req);
            JSONArray subTasks = rec(post, "SUBTASK_REC");
            subTasks.remove(subTask(subTasks, req.need("TASK_SRNO")));
            State.put(post, "SUBTASK_REC", subTasks);
            return State.pick(post, "COLABO_COMMT_SRNO");
        });
        g.on("COLABO2_TASK_U001", req -> {
            JSONObject me = req.user();
            sync(req.state);
            JSONObject t = req.state.find("TASK", "TASK_SRNO", req.need("TASK_SRNO"));
            JSONObject p = t == null ? null : req.state.find("PROJECT", "COLABO_SRNO", t.optString("COLABO_SRNO"));
            if (p == null || !State.contains(p.optJSONArray("MEMBERS"), me.optString("USER_ID"))) throw new Fault("A999", "no such task");
            if (!Arrays.asList(TASK_FIELDS).contains(req.need("OBJECT"))) throw new Fault("A999", "OBJECT is no task field");
            State.put(rec(find(req.state, "POST", t), "TASK_REC").optJSONObject(0), req.str("OBJECT"), req.str("VALUE"));
            sync(req.state);
            return State.pick(t, "TASK_SRNO", req.str("OBJECT"));
        });
        g.on("COLABO2_SCHD_R001", req -> {
            List<JSONObject> schedules = schedules(req);
            JSONArray rec = new JSONArray();
            for (String day : days(req.need("SEARCH_MONTH"))) {
                boolean exist = false;
                for (JSONObject s : schedules) exist |= covers(s, day);
                JSONObject row = State.put(new JSONObject(), "DT", day);
                State.put(row, "EXIST_YN", exist ? "Y" : "N");
                State.put(row, "HOLIDAY_YN", "N");
                rec.put(State.put(row, "MEMO", ""));
            }
            return State.put(new JSONObject(), "SCHD_REC", rec);
        });
        g.on("COLABO2_SCHD_R004", req -> {
            List<JSONObject> schedules = schedules(req);
            schedules.sort(Comparator.comparing(s -> s.optString("STTG_DTTM")));
            JSONArray rec = new JSONArray();
            for (String day : days(req.need("SEARCH_MONTH"))) {
                for (JSONObject s : schedules) {
                    if (!covers(s, day)) continue;
                    JSONObject row = State.pick(s, "COLABO_SRNO", "COLABO_COMMT_SRNO", "TTL", "ALL_DAY_YN", "STTG_DTTM",
                            "FNSH_DTTM", "PLACE", "LOCATION", "MEMO", "PRE_ALAM", "RGSR_ID", "RGSR_NM", "VC_SRNO");
                    State.put(row, "GB", "G");
                    State.put(row, "STTS", s.optJSONObject("ATTEND").optString(req.user().optString("USER_ID")));
                    State.put(row, "SOLAR_DATE", day);
                    State.put(row, "WORKER_CNT", String.valueOf(s.optJSONObject("ATTEND").length()));
                    State.put(row, "WORKER_NM", "");
                    State.put(row, "COMPLETE_YN", "N");
                    State.put(row, "PB_SALES_SRNO", "");
                    rec.put(State.put(row, "OFFICIAL_YN", "N"));
                }
            }
            return State.put(new JSONObject(), "SCHD_REC", rec);
        });
        g.on("FLOW_SCHD_ATD_R02", req -> {
            JSONObject post = post(req);
            JSONObject s = find(req.state, "SCHEDULE", post);
            if (s == null) throw new Fault("A999", "no such schedule");
            List<JSONObject> rows = new ArrayList<>();
            for (String id : State.names(s.optJSONObject("ATTEND"))) {
                JSONObject u = req.state.user(id);
                String name = u == null ? id : u.optString("USER_NM");
                if (!name.contains(req.str("SEARCH_TEXT"))) continue;
                JSONObject row = State.put(new JSONObject(), "ATTENDENCE_ID", id);
                State.put(row, "ATD_USE_INTT_ID", u == null ? "" : u.optString("USE_INTT_ID"));
                State.put(row, "ATTENDENCE_NM", name);
                State.put(row, "PRFL_PHTG", u == null ? "" : u.optString("PRFL_PHTG"));
                State.put(row, "STATUS", s.optJSONObject("ATTEND").optString(id));
                State.put(row, "CMNM", u == null ? "" : u.optString("CMNM"));
                State.put(row, "DVSN_NM", u == null ? "" : u.optString("DVSN_NM"));
                rows.add(State.put(row, "JBCL_NM", u == null ? "" : u.optString("JBCL_NM")));
            }
            JSONObject row = State.put(new JSONObject(), "TOTAL_CNT", String.valueOf(rows.size()));
            State.put(row, "COMMT_RGSR_ID", post.optString("RGSR_ID"));
            return State.put(row, "ATTENDENCE_REC", MainIds.page(rows, req.num("PG_NO", 1), req.num("PG_PER_CNT", 20), row));
        });
        g.on("COLABO_ZOOM_TOKEN_R001", req -> {
            String me = req.user().optString("USER_ID");
            if (req.state.find("EXT_SERVICE", "USER_ID", me) == null) {
                return State.put(State.put(new JSONObject(), "ERR_CD", "ZOOM"), "ERR_MSG", "Link Zoom first.");
            }
            JSONObject vc = State.put(new JSONObject(), "VC_SRNO", String.valueOf(req.state.next("VIDEO_CONF")));
            State.put(vc, "RGSR_ID", me);
            State.put(vc, "VC_START_DTTM", req.str("VC_START_DTTM"));
            State.put(vc, "VC_END_DTTM", req.str("VC_END_DTTM"));
            return State.pick(req.state.insert("VIDEO_CONF", State.put(vc, "VIDEO_ORG", "ZOOM")), "VC_SRNO", "RGSR_ID", "VC_START_DTTM", "VIDEO_ORG");
        });
        g.on("COLABO2_TODO_U101", req -> {
            JSONObject post = post(req);
            JSONArray items = rec(post, "TODO_REC");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                if (!item.optString("COLABO_TODO_LIST_SRNO").equals(req.need("COLABO_TODO_LIST_SRNO"))) continue;
                State.put(item, "STTS", req.need("STTS"));
                JSONObject row = req.state.find("TODO", "COLABO_TODO_LIST_SRNO", item.optString("COLABO_TODO_LIST_SRNO"));
                if (row != null) State.put(row, "STTS", item.optString("STTS"));
                return State.pick(item, "COLABO_TODO_SRNO", "COLABO_TODO_LIST_SRNO", "STTS");
            }
            throw new Fault("A999", "no such to-do item");
        });
    }

    // ---- the task list ---------------------------------------------------------------------------

    private static JSONObject tasks(Req req) throws Fault {
        String me = req.user().optString("USER_ID");
        sync(req.state);
        String today = day(0);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : req.state.table("TASK")) {
            JSONObject p = req.state.find("PROJECT", "COLABO_SRNO", t.optString("COLABO_SRNO"));
            if (p == null || !State.contains(p.optJSONArray("MEMBERS"), me)) continue;
            if (!req.str("COLABO_SRNO").isEmpty() && !req.str("COLABO_SRNO").equals(t.optString("COLABO_SRNO"))) continue;
            if (!req.str("TASK_SRNO").isEmpty()) {
                if (!req.str("TASK_SRNO").equals(t.optString("TASK_SRNO"))) continue;
            } else if (!matches(t, p, me, req, today)) {
                continue;
            }
            JSONObject row = State.pick(t, "TASK_SRNO", "COLABO_SRNO", "COLABO_COMMT_SRNO", "TASK_NM", "START_DT", "END_DT",
                    "RGSN_DTTM", "EDTR_DTTM", "STTS", "PROGRESS", "PRIORITY", "RGSR_ID", "RGSR_NM", "WORKER_REC");
            JSONObject u = req.state.user(t.optString("RGSR_ID"));
            State.put(row, "RGSR_PRFL_PHTG", u == null ? "" : u.optString("PRFL_PHTG"));
            State.put(row, "PRJ_TTL", p.optString("TTL"));
            State.put(row, "GUBUN", "");
            State.put(row, "SUBTASK_CNT", String.valueOf(rec(t, "SUBTASK_REC").length()));
            rows.add(row);
        }
        String order = req.str("ORDER_TYPE").isEmpty() ? "RGSN_DTTM" : req.str("ORDER_TYPE");
        // ORDER_VALUE "1" puts small values first, "0" large ones; an empty value always goes last
        Comparator<JSONObject> by = Comparator.comparing(r -> r.optString(order));
        if (!"1".equals(req.str("ORDER_VALUE"))) by = by.reversed();
        Comparator<JSONObject> cmp = by;
        rows.sort((a, b) -> a.optString(order).isEmpty() != b.optString(order).isEmpty()
                ? (a.optString(order).isEmpty() ? 1 : -1) : cmp.compare(a, b));
        JSONObject row = State.put(new JSONObject(), "TOTAL_CNT", String.valueOf(rows.size()));
        return State.put(row, "TASK_REC", MainIds.page(rows, req.num("PG_NO", 1), 20, row));
    }

    /** The tab (FILTER_GB 1 mine, 2 requested by me, else all), search, status, priority and date filters. */
    static boolean matches(JSONObject t, JSONObject project, String me, Req req, String today) {
        boolean worker = false;
        String workers = "";
        JSONArray rec = rec(t, "WORKER_REC");
        for (int i = 0; i < rec.length(); i++) {
            worker |= me.equals(rec.optJSONObject(i).optString("WORKER_ID"));
            workers += rec.optJSONObject(i).optString("WORKER_NM") + "\n";
        }
        if ("1".equals(req.str("FILTER_GB")) && !worker) return false;
        if ("2".equals(req.str("FILTER_GB")) && !me.equals(t.optString("RGSR_ID"))) return false;
        String word = req.str("SRCH_WORD");
        if (!word.isEmpty()) {
            switch (req.str("SRCH_GB")) {
                case "TASK_NUM": if (!word.equals(t.optString("TASK_SRNO"))) return false; break;
                case "PRJ_TTL": if (!project.optString("TTL").contains(word)) return false; break;
                case "WORKER_NM": if (!workers.contains(word)) return false; break;
                case "RGSR_NM": if (!writer(req.state, t).contains(word)) return false; break;
                case "TASK_NM": if (!t.optString("TASK_NM").contains(word)) return false; break;
                default:
                    if (!t.optString("TASK_NM").contains(word) && !project.optString("TTL").contains(word)) return false;
            }
        }
        String priority = t.optString("PRIORITY").isEmpty() ? "4" : t.optString("PRIORITY");
        if (!req.str("FIL_STTS").isEmpty() && !Arrays.asList(req.str("FIL_STTS").split(",")).contains(t.optString("STTS"))) return false;
        if (!req.str("FIL_PRIORITY").isEmpty() && !Arrays.asList(req.str("FIL_PRIORITY").split(",")).contains(priority)) return false;
        return inRange(t.optString("START_DT"), req.str("FIL_START_DT_GUBUN"), today)
                && inRange(t.optString("END_DT"), req.str("FIL_END_DT_GUBUN"), today);
    }

    /** The writer's name: as the task row carries it, else the user's. */
    private static String writer(State state, JSONObject t) {
        JSONObject u = state.user(t.optString("RGSR_ID"));
        return !t.optString("RGSR_NM").isEmpty() || u == null ? t.optString("RGSR_NM") : u.optString("USER_NM");
    }

    /** Date filter: 0 or "" any, 1 today, 2 tomorrow, 3 this month, 4 no date. */
    static boolean inRange(String date, String gubun, String today) {
        String d = date.length() >= 8 ? date.substring(0, 8) : "";
        switch (gubun) {
            case "1": return d.equals(today);
            case "2": return d.equals(next(today));
            case "3": return d.startsWith(today.substring(0, 6));
            case "4": return d.isEmpty();
            default: return true;
        }
    }

    // ---- schedules ---------------------------------------------------------------------------------

    private static List<JSONObject> schedules(Req req) throws Fault {
        String me = req.user().optString("USER_ID");
        sync(req.state);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : req.state.table("SCHEDULE")) {
            JSONObject p = req.state.find("PROJECT", "COLABO_SRNO", s.optString("COLABO_SRNO"));
            if (p == null || !State.contains(p.optJSONArray("MEMBERS"), me)) continue;
            if (req.str("COLABO_SRNO").isEmpty() || req.str("COLABO_SRNO").equals(s.optString("COLABO_SRNO"))) out.add(s);
        }
        return out;
    }

    /** Whether a schedule's start..end (yyyyMMdd... of STTG_DTTM and FNSH_DTTM) takes in the day. */
    static boolean covers(JSONObject s, String day) {
        String start = s.optString("STTG_DTTM");
        String end = s.optString("FNSH_DTTM").isEmpty() ? start : s.optString("FNSH_DTTM");
        if (start.length() < 8) return false;
        return start.substring(0, 8).compareTo(day) <= 0 && end.substring(0, Math.min(8, end.length())).compareTo(day) >= 0;
    }

    /** The days yyyyMMdd of a month yyyyMM. */
    static List<String> days(String month) throws Fault {
        List<String> out = new ArrayList<>();
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyyMM").parse(month.substring(0, 6)));
            int n = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 1; i <= n; i++) out.add(month.substring(0, 6) + (i < 10 ? "0" : "") + i);
        } catch (Exception e) {
            throw new Fault("A999", "SEARCH_MONTH is not yyyyMM");
        }
        return out;
    }

    // ---- posts to tables ---------------------------------------------------------------------------

    /** Brings TASK, SCHEDULE and TODO in step with the posts; rows of deleted posts go. */
    static void sync(State state) {
        for (String table : new String[]{"TASK", "SCHEDULE", "TODO"}) {
            state.table(table).removeIf(r -> find(state, "POST", r) == null);
        }
        for (JSONObject post : state.table("POST")) {
            JSONArray task = rec(post, "TASK_REC");
            if (task.length() > 0) {
                JSONObject t = row(state, "TASK", post);
                if (!t.has("TASK_SRNO")) State.put(t, "TASK_SRNO", String.valueOf(state.next("TASK")));
                JSONArray workers = rec(task.optJSONObject(0), "WORKER_REC");
                for (int i = 0; i < workers.length(); i++) {
                    JSONObject u = state.user(workers.optJSONObject(i).optString("WORKER_ID"));
                    if (u != null && !workers.optJSONObject(i).has("WORKER_NM")) State.put(workers.optJSONObject(i), "WORKER_NM", u.optString("USER_NM"));
                }
                if (workers.length() > 0) State.put(task.optJSONObject(0), "WORKER_REC", workers);
                for (String k : TASK_FIELDS) State.put(t, k, task.optJSONObject(0).has(k) ? task.optJSONObject(0).opt(k) : "");
                State.put(task.optJSONObject(0), "TASK_SRNO", t.optString("TASK_SRNO"));
                State.put(post, "TASK_REC", task);
                if (!post.has("SUBTASK_YN")) State.put(post, "SUBTASK_YN", "N");
                JSONArray subTasks = rec(post, "SUBTASK_REC");
                for (int i = 0; i < subTasks.length(); i++) {
                    JSONObject s = subTasks.optJSONObject(i);
                    if (s.optString("TASK_SRNO").isEmpty()) State.put(s, "TASK_SRNO", String.valueOf(state.next("TASK")));
                }
                State.put(post, "SUBTASK_REC", subTasks);
                State.put(t, "SUBTASK_REC", subTasks);
            }
            JSONArray schd = rec(post, "SCHD_REC");
            if (schd.length() > 0) {
                JSONObject s = row(state, "SCHEDULE", post);
                for (String k : SCHD_FIELDS) State.put(s, k, schd.optJSONObject(0).opt(k));
                if (s.optJSONObject("ATTEND") == null) {
                    JSONObject attend = State.put(new JSONObject(), post.optString("RGSR_ID"), "1");
                    JSONArray rec = rec(schd.optJSONObject(0), "ATTENDENCE_REC");
                    for (int i = 0; i < rec.length(); i++) {
                        String id = rec.optJSONObject(i).optString("ATTENDENCE_ID");
                        if (!attend.has(id)) State.put(attend, id, "0");
                    }
                    State.put(s, "ATTEND", attend);
                }
                // an edited schedule names the attendees it adds and drops
                JSONArray add = rec(schd.optJSONObject(0), "INSERT_ATD_REC");
                for (int i = 0; i < add.length(); i++) {
                    String id = add.optJSONObject(i).optString("ATTENDENCE_ID");
                    if (!s.optJSONObject("ATTEND").has(id)) State.put(s.optJSONObject("ATTEND"), id, "0");
                }
                JSONArray drop = rec(schd.optJSONObject(0), "DELETE_ATD_REC");
                for (int i = 0; i < drop.length(); i++) s.optJSONObject("ATTEND").remove(drop.optJSONObject(i).optString("ATTENDENCE_ID"));
                schd.optJSONObject(0).remove("INSERT_ATD_REC");
                schd.optJSONObject(0).remove("DELETE_ATD_REC");
                // the post shows each attendee's answer as it stands
                JSONArray served = new JSONArray();
                for (String id : State.names(s.optJSONObject("ATTEND"))) {
                    JSONObject u = state.user(id);
                    JSONObject a = State.put(new JSONObject(), "ATTENDENCE_ID", id);
                    State.put(a, "ATTENDENCE_NM", u == null ? id : u.optString("USER_NM"));
                    served.put(State.put(a, "STATUS", s.optJSONObject("ATTEND").optString(id)));
                }
                State.put(schd.optJSONObject(0), "ATTENDENCE_REC", served);
            }
            JSONArray todo = rec(post, "TODO_REC");
            String todoSrno = "";
            for (int i = 0; i < todo.length(); i++) {
                JSONObject item = todo.optJSONObject(i);
                // items copied from another post come with that post's numbers: they get their own
                JSONObject was = state.find("TODO", "COLABO_TODO_LIST_SRNO", item.optString("COLABO_TODO_LIST_SRNO"));
                if (was != null && find(state, "POST", was) != post) {
                    item.remove("COLABO_TODO_LIST_SRNO");
                    item.remove("COLABO_TODO_SRNO");
                }
                if (!item.optString("COLABO_TODO_SRNO").isEmpty()) todoSrno = item.optString("COLABO_TODO_SRNO");
            }
            if (todo.length() > 0 && todoSrno.isEmpty()) todoSrno = String.valueOf(state.next("TODO_LIST"));
            for (int i = 0; i < todo.length(); i++) {
                JSONObject item = todo.optJSONObject(i);
                State.put(item, "COLABO_TODO_SRNO", todoSrno);
                if (item.optString("COLABO_TODO_LIST_SRNO").isEmpty()) {
                    State.put(item, "COLABO_TODO_LIST_SRNO", String.valueOf(state.next("TODO")));
                }
                if (item.optString("STTS").isEmpty()) State.put(item, "STTS", "N");
                JSONObject row = state.find("TODO", "COLABO_TODO_LIST_SRNO", item.optString("COLABO_TODO_LIST_SRNO"));
                if (row == null) row = state.insert("TODO", State.pick(post, "COLABO_SRNO", "COLABO_COMMT_SRNO"));
                State.put(row, "COLABO_TODO_LIST_SRNO", item.optString("COLABO_TODO_LIST_SRNO"));
                State.put(row, "TODO_CNTN", item.optString("TODO_CNTN"));
                State.put(row, "STTS", item.optString("STTS"));
            }
            State.put(post, "TODO_REC", todo);
        }
    }

    private static JSONObject row(State state, String table, JSONObject post) {
        JSONObject r = find(state, table, post);
        if (r == null) r = state.insert(table, State.pick(post, "COLABO_SRNO", "COLABO_COMMT_SRNO"));
        for (String k : new String[]{"RGSR_ID", "RGSR_NM", "RGSN_DTTM", "EDTR_DTTM"}) State.put(r, k, post.optString(k));
        return r;
    }

    /** The row of a table (POST too) for the post that COLABO_SRNO and COLABO_COMMT_SRNO of `post` name. */
    private static JSONObject find(State state, String table, JSONObject post) {
        for (JSONObject r : state.where(table, "COLABO_SRNO", post.optString("COLABO_SRNO"))) {
            if (r.optString("COLABO_COMMT_SRNO").equals(post.optString("COLABO_COMMT_SRNO"))) return r;
        }
        return null;
    }

    /** The index of the post's sub-task with this number. */
    private static int subTask(JSONArray subTasks, String srno) throws Fault {
        for (int i = 0; i < subTasks.length(); i++) {
            if (subTasks.optJSONObject(i).optString("TASK_SRNO").equals(srno)) return i;
        }
        throw new Fault("A999", "no such sub-task");
    }

    private static JSONObject post(Req req) throws Fault {
        ProjectIds.member(req);
        sync(req.state);
        JSONObject post = find(req.state, "POST", State.pick(req.data, "COLABO_SRNO", "COLABO_COMMT_SRNO"));
        if (post == null) throw new Fault("A999", "no such post");
        return post;
    }

    /** A record field as rows, whether it came as an array or as its JSON text. */
    static JSONArray rec(JSONObject o, String key) {
        Object v = o.opt(key);
        if (v instanceof JSONArray) return (JSONArray) v;
        try {
            return v instanceof String && ((String) v).trim().startsWith("[") ? new JSONArray((String) v) : new JSONArray();
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    private static String day(int plus) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plus);
        return new SimpleDateFormat("yyyyMMdd").format(c.getTime());
    }

    private static String next(String day) {
        try {
            Calendar c = Calendar.getInstance();
            Date d = new SimpleDateFormat("yyyyMMdd").parse(day);
            c.setTime(d);
            c.add(Calendar.DAY_OF_MONTH, 1);
            return new SimpleDateFormat("yyyyMMdd").format(c.getTime());
        } catch (Exception e) {
            return "";
        }
    }
}
