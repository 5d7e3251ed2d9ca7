/*
 * Part of the stub server (see StubServer): serviceapi type=orgAllData, what the create-schedule
 * screen picks from. For the user's organisation it answers (OrganizationTeamListResponse):
 * organizationData, one item per team the user may schedule for (all teams of the organisation for
 * its administrator, else the user's own teams) with teamdata (coachlist, playerlist, parentlist,
 * stafflist) and the coaches/staff to tick (coaches_main/stuffs_main: the team's own,
 * coaches_additional/stuffs_additional: the organisation's others); kitcolordata, complexdata and
 * message_canned of the organisation. Members are the approved users of the organisation, a team's
 * members those whose team_ids hold it. Tables: users, teams (read), kitcolors, complexes,
 * canned_messages (rows with org_id).
 */
package com.telteza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class OrgAllDataEndpoints {
    private static final int ADMIN = 1, COACH = 2, PLAYER = 3, PARENT = 4, STAFF = 5;

    private OrgAllDataEndpoints() {
    }

    static void register(StubServer s) {
        s.onType("serviceapi", "orgAllData", r -> orgAllData(s.state(), r.param("uid", "")));
    }

    private static JsonObject orgAllData(State st, String uid) {
        JsonObject out = new JsonObject();
        JsonObject user = st.find("users", "id", uid);
        if (user == null || State.num(user, "oid") == 0 || State.num(user, "oid_approval") != 1) {
            out.addProperty("response", "error");
            out.addProperty("message", user == null ? "No such user" : "You are not an approved member of an organization");
            return out;
        }
        int oid = State.num(user, "oid");
        List<JsonObject> members = st.where("users",
                u -> State.num(u, "oid") == oid && State.num(u, "oid_approval") == 1);
        boolean admin = State.num(user, "role") == ADMIN;
        JsonArray teams = new JsonArray();
        for (JsonObject team : st.where("teams", t -> State.num(t, "oid") == oid)) {
            int tid = State.num(team, "id");
            if (!admin && !inTeam(user, tid)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", tid);
            item.addProperty("name", State.str(team, "name"));
            item.addProperty("oid", oid);
            JsonObject teamdata = new JsonObject();
            teamdata.add("coachlist", people(members, COACH, tid, true, true));
            teamdata.add("playerlist", people(members, PLAYER, tid, true, true));
            teamdata.add("parentlist", people(members, PARENT, tid, true, true));
            teamdata.add("stafflist", people(members, STAFF, tid, true, true));
            item.add("teamdata", teamdata);
            item.add("coaches_main", people(members, COACH, tid, true, false));
            item.add("coaches_additional", people(members, COACH, tid, false, false));
            item.add("stuffs_main", people(members, STAFF, tid, true, false));
            item.add("stuffs_additional", people(members, STAFF, tid, false, false));
            teams.add(item);
        }
        out.addProperty("response", "success");
        out.add("organizationData", teams);
        out.add("kitcolordata", State.array(st.where("kitcolors", k -> State.num(k, "org_id") == oid)));
        out.add("message_canned", State.array(st.where("canned_messages", m -> State.num(m, "org_id") == oid)));
        out.add("complexdata", State.array(st.where("complexes", c -> State.num(c, "org_id") == oid)));
        return out;
    }

    private static boolean inTeam(JsonObject user, int tid) {
        JsonElement ids = user.get("team_ids");
        if (ids == null || !ids.isJsonArray()) return false;
        for (JsonElement e : ids.getAsJsonArray()) if (e.getAsInt() == tid) return true;
        return false;
    }

    /**
     * Members of one role who are (inTeam) or are not (!inTeam) on the team: full team-list rows
     * (PlayerlistItem keys) or the shorter rows to tick (CoachesMainItem keys).
     */
    private static JsonArray people(List<JsonObject> members, int role, int tid, boolean inTeam, boolean full) {
        JsonArray a = new JsonArray();
        for (JsonObject u : members) {
            if (State.num(u, "role") != role || inTeam(u, tid) != inTeam) continue;
            int id = State.num(u, "id");
            JsonObject p = new JsonObject();
            p.addProperty("tu_id", tid * 1000 + id);
            p.addProperty("u_id", id);
            p.addProperty("tu_uid", id);
            p.addProperty("tu_tid", tid);
            p.addProperty("role", role);
            p.addProperty("name", State.str(u, "name"));
            p.addProperty("email", State.str(u, "email"));
            if (full) {
                p.addProperty("tu_oid", State.num(u, "oid"));
                p.addProperty("image", State.str(u, "image"));
                p.addProperty("gender", State.num(u, "gender"));
                p.addProperty("phone", State.str(u, "phone"));
                p.addProperty("dob", State.str(u, "dob"));
                p.addProperty("tu_jersey_number", 0);
                p.addProperty("u_jersey_number", "");
                p.addProperty("tu_position", "");
                p.addProperty("u_position", "");
            }
            a.add(p);
        }
        return a;
    }
}
