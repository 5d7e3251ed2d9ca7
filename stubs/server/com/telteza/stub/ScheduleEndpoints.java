/* Part of the stub server (see StubServer): syncData_upgrade syncSchedule, teamNamelist, orgAllData, attendance, itinerary details by sid. */
package com.telteza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Schedules and their attendance. State: "schedules" (rows in the app's ScheduleDataItem keys plus
 * "member_data"), "attendance" (su_id, sid, uid, atten, notcomingnote, type) and "schedule_deletes"
 * (id, sid, uid, updated_date, members: the uids that saw the schedule). A person sees a schedule
 * they created, hold an attendance row for, or whose team is in their team_ids.
 */
final class ScheduleEndpoints {
    private ScheduleEndpoints() {
    }

    private static final String[] MEMBER_TYPES = {"stuffa", "coach", "coacha", "stuff", "player"};

    static void register(StubServer s) {
        s.onType("api/syncData_upgrade", "syncSchedule", r -> syncSchedule(s, r));
        s.onType("serviceapi", "teamNamelist", r -> teamNamelist(s, r));
        s.onType("api/syncData_upgrade", "schedulingattendance", r -> attendance(s, r));
        s.onType("api/syncData_upgrade", "schedulingattenupdate", r -> markAttendance(s, r));
    }

    // ---- syncSchedule: the app's changes in, the person's schedules out ----

    private static JsonObject syncSchedule(StubServer s, StubServer.Request r) {
        State st = s.state();
        int uid = r.intParam("uid");
        for (JsonElement e : array(r.param("newstatus"))) {
            JsonObject o = e.getAsJsonObject();
            setAttendance(st, State.num(o, "sid"), uid, State.str(o, "status"), State.str(o, "note"));
        }
        for (JsonElement e : array(r.param("schedule"))) createSchedule(st, uid, e.getAsJsonObject());
        List<Integer> updated = new ArrayList<>();
        for (JsonElement e : array(r.param("updateschedule"))) {
            JsonObject row = updateSchedule(st, uid, e.getAsJsonObject());
            if (row != null) updated.add(State.num(row, "id"));
        }
        for (JsonElement e : array(r.param("cancelScheduled"))) {
            JsonObject o = e.getAsJsonObject();
            JsonObject row = st.find("schedules", "id", State.num(o, "sid"));
            if (row != null && State.num(row, "created_by") == uid) {
                row.addProperty("status", "cancel");
                row.addProperty("cancel_note", State.str(o, "notes"));
                row.addProperty("cancel_date", State.now());
                row.addProperty("update_at", State.now());
            }
        }
        for (JsonElement e : array(r.param("deleteScheduled"))) {
            int sid = State.num(e.getAsJsonObject(), "sid");
            JsonObject row = st.find("schedules", "id", sid);
            if (row != null && State.num(row, "created_by") == uid) deleteSchedule(st, row, uid);
        }

        int lastId = r.intParam("lastitem_id");
        JsonArray scheduleData = new JsonArray();
        JsonArray updates = new JsonArray();
        JsonArray updatedNow = new JsonArray();
        for (JsonObject row : visibleSchedules(st, uid)) {
            JsonObject item = scheduleItem(st, row);
            if (State.num(row, "id") > lastId) scheduleData.add(item);
            // Rows the app already holds are refreshed (status, times, everyone's answers) this way;
            // the rows this request updated come last (the update screen reads the last one).
            (updated.contains(State.num(row, "id")) ? updatedNow : updates).add(item.deepCopy());
        }
        updates.addAll(updatedNow);
        JsonArray deleteData = new JsonArray();
        for (JsonObject d : st.table("schedule_deletes")) {
            for (JsonElement m : d.getAsJsonArray("members")) {
                if (m.getAsInt() == uid) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", State.num(d, "id"));
                    o.addProperty("sid", State.num(d, "sid"));
                    o.addProperty("uid", State.num(d, "uid"));
                    o.addProperty("updated_date", State.str(d, "updated_date"));
                    deleteData.add(o);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("response", "success");
        out.addProperty("msg", "");
        out.addProperty("message_file", "");
        out.addProperty("dateTime", State.now());
        out.add("scheduleData", scheduleData);
        out.add("updatesheduleData", updates);
        out.add("deleteData", deleteData);
        MessageEndpoints.addMessages(s, r, out);
        return out;
    }

    /** serviceapi type=teamNamelist: everything the home screen loads (AllDataResponse). */
    private static JsonObject teamNamelist(StubServer s, StubServer.Request r) {
        State st = s.state();
        int uid = r.intParam("uid");
        int lastId = r.intParam("lastitem_id");
        JsonArray scheduleData = new JsonArray();
        for (JsonObject row : visibleSchedules(st, uid)) {
            if (State.num(row, "id") > lastId) scheduleData.add(scheduleItem(st, row));
        }
        JsonObject out = new JsonObject();
        out.addProperty("response", "success");
        out.addProperty("msg", "");
        out.addProperty("dateTime", State.now());
        out.add("scheduleData", scheduleData);
        MessageEndpoints.addMessages(s, r, out);
        return out;
    }

    // ---- attendance screen ----

    private static JsonObject attendance(StubServer s, StubServer.Request r) {
        State st = s.state();
        int sid = r.intParam("sid");
        int uid = r.intParam("uid");
        JsonObject out = new JsonObject();
        if (st.find("schedules", "id", sid) == null) {
            out.addProperty("response", "error");
            out.addProperty("message", "No such schedule");
            return out;
        }
        JsonArray all = attendees(st, sid);
        String current = "";
        for (JsonElement e : all) {
            if (State.num(e.getAsJsonObject(), "uid") == uid) current = State.str(e.getAsJsonObject(), "atten");
        }
        JsonObject data = new JsonObject();
        data.add("all", all);
        data.addProperty("current", current);
        out.addProperty("response", "success");
        out.add("data", data);
        return out;
    }

    private static JsonObject markAttendance(StubServer s, StubServer.Request r) {
        String status = r.param("status", "");
        boolean ok = (status.equals("yes") || status.equals("no"))
                && setAttendance(s.state(), r.intParam("sid"), r.intParam("uid"), status, r.param("notes", ""));
        JsonObject out = new JsonObject();
        out.addProperty("response", ok ? "success" : "error");
        out.addProperty("data", ok ? "ok" : "Attendance not found");
        return out;
    }

    // ---- state helpers ----

    private static boolean setAttendance(State st, int sid, int uid, String status, String note) {
        boolean found = false;
        for (JsonObject a : st.where("attendance", a -> State.num(a, "sid") == sid && State.num(a, "uid") == uid)) {
            a.addProperty("atten", status);
            a.addProperty("notcomingnote", note);
            found = true;
        }
        return found;
    }

    private static void createSchedule(State st, int uid, JsonObject in) {
        int weeks = "on".equals(State.str(in, "ckNextDay")) ? State.num(in, "nextDay") : 0;
        int days = "on".equals(State.str(in, "ckNextNoDay")) ? State.num(in, "nextNoDay") : 0;
        List<String> dates = new ArrayList<>();
        String date = State.str(in, "date");
        dates.add(date);
        for (int i = 1; i <= weeks; i++) dates.add(addDays(date, 7 * i));
        for (int i = 1; i <= days; i++) dates.add(addDays(date, i));
        for (String d : dates) {
            JsonObject row = new JsonObject();
            row.addProperty("id", st.nextId("schedules"));
            row.addProperty("type", State.str(in, "stype").toLowerCase(Locale.US));
            row.addProperty("edate", d);
            row.addProperty("created_by", State.num(in, "created_by") > 0 ? State.num(in, "created_by") : uid);
            row.addProperty("status", "new");
            row.addProperty("cancel_date", "0000-00-00 00:00:00");
            row.addProperty("cancel_note", "");
            row.addProperty("reschedule_notes", "");
            row.addProperty("itinerary", 0);
            row.addProperty("item", "");
            row.addProperty("created_at", State.now());
            copyFields(st, row, in);
            st.insert("schedules", row);
            setMembers(st, row, in.getAsJsonObject("member_data"));
        }
        if ("yes".equals(State.str(in, "addComplexDatabase")) && !State.str(in, "complexname").isEmpty()) {
            JsonObject complex = new JsonObject();
            complex.addProperty("org_id", State.num(in, "oid"));
            complex.addProperty("user_id", uid);
            complex.addProperty("complexname", State.str(in, "complexname"));
            complex.addProperty("location", State.str(in, "location"));
            complex.addProperty("lat", State.str(in, "mlat"));
            complex.addProperty("lng", State.str(in, "mlng"));
            complex.addProperty("field_url", State.str(in, "field_url"));
            complex.addProperty("field_phone", State.str(in, "field_phone"));
            st.insert("complexes", complex);
        }
    }

    private static JsonObject updateSchedule(State st, int uid, JsonObject in) {
        JsonObject row = st.find("schedules", "id", State.num(in, "sid"));
        if (row == null || State.num(row, "created_by") != uid) return null;
        if (!State.str(in, "stype").isEmpty()) row.addProperty("type", State.str(in, "stype").toLowerCase(Locale.US));
        if (!State.str(in, "date").isEmpty()) row.addProperty("edate", State.str(in, "date"));
        copyFields(st, row, in);
        if (in.has("member_data") && in.get("member_data").isJsonObject()) setMembers(st, row, in.getAsJsonObject("member_data"));
        return row;
    }

    /** The form fields of CreateScheduleTable that a schedule row takes over (times as "hh:mm:AP"). */
    private static void copyFields(State st, JsonObject row, JsonObject in) {
        row.addProperty("title", State.str(in, "title"));
        row.addProperty("complexname", State.str(in, "complexname"));
        row.addProperty("notes", State.str(in, "notes"));
        row.addProperty("field_url", State.str(in, "field_url"));
        row.addProperty("field_no", State.str(in, "field_no"));
        row.addProperty("field_phone", State.str(in, "field_phone"));
        row.addProperty("kitcolor", State.str(in, "kitcolor"));
        row.addProperty("location", State.str(in, "location"));
        row.addProperty("lat", State.str(in, "mlat"));
        row.addProperty("lng", State.str(in, "mlng"));
        row.addProperty("departure_time", time(in, "d"));
        row.addProperty("arrival_time", time(in, "a"));
        row.addProperty("start_time", time(in, "s"));
        row.addProperty("end_time", time(in, "e"));
        row.addProperty("gtype", State.str(in, "gtype"));
        int tid = State.num(in, "teamid");
        if (tid > 0) {
            row.addProperty("tid", tid);
            JsonObject team = st.find("teams", "id", tid);
            row.addProperty("teamname", team == null ? "" : State.str(team, "name"));
        }
        row.addProperty("update_at", State.now());
    }

    /** "hh:mm:AP", or "" when the form left the time out (no departure, TBD). */
    private static String time(JsonObject in, String p) {
        String t = State.str(in, p + "TimeHour") + ":" + State.str(in, p + "TimeMin") + ":" + State.str(in, p + "TimeAP");
        return t.equals("::") ? "" : t;
    }

    /** The members chosen on the form get attendance rows; answers already given are kept. */
    private static void setMembers(State st, JsonObject row, JsonObject memberData) {
        if (memberData == null) return;
        int sid = State.num(row, "id");
        List<Integer> chosen = new ArrayList<>();
        for (String type : MEMBER_TYPES) {
            JsonArray ids = memberData.has(type) && memberData.get(type).isJsonArray() ? memberData.getAsJsonArray(type) : new JsonArray();
            for (JsonElement id : ids) {
                int member = id.getAsInt();
                if (chosen.contains(member)) continue;
                chosen.add(member);
                if (!st.where("attendance", a -> State.num(a, "sid") == sid && State.num(a, "uid") == member).isEmpty()) continue;
                JsonObject a = new JsonObject();
                a.addProperty("su_id", nextSuId(st));
                a.addProperty("sid", sid);
                a.addProperty("uid", member);
                a.addProperty("atten", "pending");
                a.addProperty("notcomingnote", "");
                a.addProperty("type", type);
                st.table("attendance").add(a);
            }
        }
        st.table("attendance").removeIf(a -> State.num(a, "sid") == sid && !chosen.contains(State.num(a, "uid")));
        row.add("member_data", memberData.deepCopy());
    }

    private static void deleteSchedule(State st, JsonObject row, int uid) {
        int sid = State.num(row, "id");
        JsonArray members = new JsonArray();
        members.add(State.num(row, "created_by"));
        for (JsonObject a : st.where("attendance", a -> State.num(a, "sid") == sid)) members.add(State.num(a, "uid"));
        for (JsonObject u : st.table("users")) {
            if (u.has("team_ids") && u.get("team_ids").isJsonArray() && u.getAsJsonArray("team_ids").contains(row.get("tid"))) members.add(State.num(u, "id"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", st.nextId("schedule_deletes"));
        d.addProperty("sid", sid);
        d.addProperty("uid", uid);
        d.addProperty("updated_date", State.now());
        d.add("members", members);
        st.table("schedule_deletes").add(d);
        st.table("attendance").removeIf(a -> State.num(a, "sid") == sid);
        st.table("schedules").remove(row);
    }

    private static List<JsonObject> visibleSchedules(State st, int uid) {
        JsonObject user = st.find("users", "id", uid);
        JsonArray teams = user != null && user.has("team_ids") && user.get("team_ids").isJsonArray() ? user.getAsJsonArray("team_ids") : new JsonArray();
        return st.where("schedules", row -> State.num(row, "created_by") == uid
                || teams.contains(row.get("tid"))
                || !st.where("attendance", a -> State.num(a, "sid") == State.num(row, "id") && State.num(a, "uid") == uid).isEmpty());
    }

    /** A schedule as the app reads it (ScheduleDataItem), with everyone's attendance. */
    private static JsonObject scheduleItem(State st, JsonObject row) {
        JsonObject item = row.deepCopy();
        item.remove("member_data");
        item.add("attendence", attendees(st, State.num(row, "id")));
        return item;
    }

    private static JsonArray attendees(State st, int sid) {
        JsonArray out = new JsonArray();
        for (JsonObject a : st.where("attendance", a -> State.num(a, "sid") == sid)) {
            JsonObject user = st.find("users", "id", State.num(a, "uid"));
            JsonObject o = new JsonObject();
            o.addProperty("uid", State.num(a, "uid"));
            o.addProperty("su_id", State.num(a, "su_id"));
            o.addProperty("atten", State.str(a, "atten"));
            o.addProperty("notcomingnote", State.str(a, "notcomingnote"));
            o.addProperty("type", State.str(a, "type"));
            o.addProperty("name", user == null ? "" : name(user));
            o.addProperty("email", user == null ? "" : State.str(user, "email"));
            o.addProperty("image", user == null ? "" : State.str(user, "image"));
            out.add(o);
        }
        return out;
    }

    private static String name(JsonObject user) {
        String name = State.str(user, "name");
        return name.isEmpty() ? (State.str(user, "firstname") + " " + State.str(user, "lastname")).trim() : name;
    }

    private static int nextSuId(State st) {
        int max = 0;
        for (JsonObject a : st.table("attendance")) max = Math.max(max, State.num(a, "su_id"));
        return max + 1;
    }

    private static JsonArray array(String json) {
        if (json == null || json.trim().isEmpty()) return new JsonArray();
        JsonElement e = JsonParser.parseString(json);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String addDays(String date, int days) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(date));
            c.add(Calendar.DAY_OF_YEAR, days);
            return f.format(c.getTime());
        } catch (Exception e) {
            return date;
        }
    }

}
