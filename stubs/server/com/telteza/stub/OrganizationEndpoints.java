/*
 * Part of the stub server (see StubServer): organisations, teams, invitations, scores.
 * Tables: users (oid, oid_approval 1 approved / 0 pending, role, team_ids, join_team_id of a
 * pending request), organizations (owner_uid, invite_code), teams (oid, invite_code), kitcolors
 * (org_id), invitations (this part's own: kind org|team, from_uid, target_id, target_name,
 * invite_code, email, created_at), schedules (read: id, tid, title, type, edate, end_time) and
 * scores (sid, score_self, score_opponet, gtype, updated_by).
 */
package com.telteza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import static com.telteza.stub.ProfileEndpoints.answer;

final class OrganizationEndpoints {
    private OrganizationEndpoints() {
    }

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@([\\w-]+\\.)+[A-Za-z]{2,}$");

    static void register(StubServer s) {
        s.on("api/getorgdata", r -> getOrgData(s.state(), r));
        s.on("api/createorg", r -> saveOrg(s.state(), r, true));
        s.on("api/updateorg", r -> saveOrg(s.state(), r, false));
        s.on("api/orgsarchbyname", r -> searchByName(s.state(), r));
        s.on("api/orgsarchbycode", r -> searchByCode(s.state(), r));
        s.on("api/findteambyorg", r -> teamsOfOrg(s.state(), r));
        s.on("api/joinorg", r -> joinOrg(s.state(), r));
        s.on("api/submitorgrequest", r -> submitRequest(s.state(), r));
        s.on("api/cancelorg", r -> cancelOrg(s.state(), r));
        s.on("api/leaveorg", r -> leaveOrg(s.state(), r));
        s.on("api/inviteorgemail", r -> invite(s.state(), r, "org"));
        s.on("api/inviteteamemail", r -> invite(s.state(), r, "team"));
        s.on("api/getteamdata", r -> teamData(s.state(), r));
        s.on("api/getscorelist", r -> scoreList(s.state(), r));
        s.on("api/updatescore", r -> updateScore(s.state(), r));
        s.onType("serviceapi", "organizationList", r -> organizationList(s.state()));
    }

    private static JsonObject user(State st, StubServer.Request r) {
        return st.find("users", "id", r.param("user_id", ""));
    }

    private static List<Integer> teamIds(JsonObject user) {
        List<Integer> ids = new ArrayList<>();
        JsonElement e = user.get("team_ids");
        if (e != null && e.isJsonArray()) for (JsonElement id : e.getAsJsonArray()) ids.add(id.getAsInt());
        return ids;
    }

    private static void leave(JsonObject user) {
        user.addProperty("oid", 0);
        user.addProperty("oid_approval", 0);
        user.add("team_ids", new JsonArray());
        user.remove("join_team_id");
    }


    /** The organisation the user owns, or null. */
    private static JsonObject ownedOrg(State st, JsonObject user) {
        JsonObject org = st.find("organizations", "id", State.num(user, "oid"));
        return org != null && State.num(org, "owner_uid") == State.num(user, "id") ? org : null;
    }

    private static JsonObject getOrgData(State st, StubServer.Request r) {
        JsonObject user = user(st, r);
        if (user == null) return answer("error", "User not found.");
        JsonObject org = st.find("organizations", "id", State.num(user, "oid"));
        if (org == null || State.num(user, "oid_approval") != 1) {
            JsonObject out = answer("error", org == null ? "You are not a member of an organization." : "Your request to join the organization is pending.");
            out.add("org_data", null);
            return out;
        }
        int oid = State.num(org, "id");
        JsonObject out = answer("success", "");
        out.add("org_data", org.deepCopy());
        JsonArray pending = new JsonArray();
        JsonArray approved = new JsonArray();
        for (JsonObject u : st.where("users", u -> State.num(u, "oid") == oid)) {
            if (State.num(u, "oid_approval") == 1) {
                if (State.num(u, "id") == State.num(org, "owner_uid")) continue;
                JsonObject m = new JsonObject();
                m.addProperty("u_id", State.num(u, "id"));
                m.addProperty("u_name", State.str(u, "name"));
                m.addProperty("u_email", State.str(u, "email"));
                m.addProperty("u_image", State.str(u, "image"));
                m.addProperty("u_gender", State.num(u, "gender"));
                m.addProperty("u_dob", State.str(u, "dob"));
                m.addProperty("u_phone", State.str(u, "phone"));
                m.addProperty("u_role", State.num(u, "role"));
                m.addProperty("u_oid", oid);
                m.addProperty("u_oid_approval", 1);
                approved.add(m);
            } else {
                JsonObject m = new JsonObject();
                for (String k : new String[]{"id", "name", "email", "image", "gender", "dob", "phone", "role", "oid", "oid_approval", "created_at"}) {
                    m.add(k, u.get(k) == null ? null : u.get(k).deepCopy());
                }
                pending.add(m);
            }
        }
        out.add("pending_members", pending);
        out.add("orgapprovedmembers", approved);
        out.add("coach_position", new JsonArray());
        out.add("player_position", new JsonArray());
        out.add("staff_position", new JsonArray());
        boolean allTeams = ownedOrg(st, user) != null || State.num(user, "role") == 1;
        List<Integer> mine = teamIds(user);
        out.add("team_list", State.array(st.where("teams",
                t -> State.num(t, "oid") == oid && (allTeams || mine.contains(State.num(t, "id"))))));
        out.add("kitcolor", State.array(st.where("kitcolors", k -> State.num(k, "org_id") == oid)));
        return out;
    }

    private static JsonObject saveOrg(State st, StubServer.Request r, boolean create) {
        JsonObject user = user(st, r);
        if (user == null) return answer("error", "User not found.");
        String name = r.param("orgname", "").trim();
        if (name.isEmpty()) return answer("error", "The organization name field is required.");
        JsonObject org;
        if (create) {
            if (State.num(user, "oid") != 0) return answer("error", "You already belong to an organization.");
            org = new JsonObject();
            org.addProperty("id", st.nextId("organizations"));
            org.addProperty("owner_uid", State.num(user, "id"));
            org.addProperty("image", "");
            org.addProperty("status", 1);
            org.addProperty("type", 1);
            org.addProperty("data", "");
            org.addProperty("invite_code", newInviteCode(st));
            org.addProperty("created_at", State.now());
            org.add("deleted_at", null);
        } else {
            org = ownedOrg(st, user);
            if (org == null) return answer("error", "Only the owner can update the organization.");
        }
        org.addProperty("name", name);
        org.addProperty("description", r.param("description", "").trim());
        org.addProperty("sleep_sensor", r.intParam("sleep_sensor"));
        org.addProperty("sleep_start", r.intParam("sleep_start"));
        org.addProperty("sleep_end", r.intParam("sleep_end"));
        org.addProperty("timezone", r.param("timezone", ""));
        org.addProperty("player_evaluation_approval_required_always", r.intParam("player_evaluation_approval_required_always"));
        org.addProperty("block_parents", r.intParam("block_parents"));
        org.addProperty("updated_at", State.now());
        if (create) {
            st.insert("organizations", org);
            user.addProperty("oid", State.num(org, "id"));
            user.addProperty("oid_approval", 1);
            return answer("success", "Organization created successfully.");
        }
        return answer("success", "Organization updated successfully.");
    }

    /** A six-digit code that no organisation or team has yet. */
    private static int newInviteCode(State st) {
        int code = 100000 + (int) (System.nanoTime() % 900000 + 900000) % 900000;
        while (st.find("organizations", "invite_code", code) != null || st.find("teams", "invite_code", code) != null) {
            code = code == 999999 ? 100000 : code + 1;
        }
        return code;
    }

    private static JsonObject orgItem(JsonObject org) {
        JsonObject o = new JsonObject();
        o.addProperty("id", State.num(org, "id"));
        o.addProperty("name", State.str(org, "name"));
        o.addProperty("description", State.str(org, "description"));
        return o;
    }

    private static JsonObject searchByName(State st, StubServer.Request r) {
        String text = r.param("searchtext", "").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        if (!text.isEmpty()) {
            for (JsonObject org : st.where("organizations", o -> State.num(o, "status") == 1
                    && State.str(o, "name").toLowerCase(Locale.ROOT).contains(text))) found.add(orgItem(org));
        }
        JsonObject out = new JsonObject();
        out.addProperty("response", found.size() == 0 ? "No organization found." : "success");
        out.add("org_data", found);
        out.addProperty("team_name", "");
        return out;
    }

    private static JsonObject searchByCode(State st, StubServer.Request r) {
        String code = r.param("invitecode", "").trim();
        JsonObject org = st.find("organizations", "invite_code", code);
        String teamName = "";
        if (org == null) {
            JsonObject team = st.find("teams", "invite_code", code);
            if (team != null) {
                org = st.find("organizations", "id", State.num(team, "oid"));
                teamName = State.str(team, "name");
            }
        }
        JsonArray found = new JsonArray();
        if (org != null && State.num(org, "status") == 1) found.add(orgItem(org));
        JsonObject out = new JsonObject();
        out.addProperty("response", found.size() == 0 ? "No organization found." : "success");
        out.add("org_data", found);
        out.addProperty("team_name", teamName);
        return out;
    }

    private static JsonObject teamsOfOrg(State st, StubServer.Request r) {
        int oid = r.intParam("org_id");
        JsonArray teams = new JsonArray();
        for (JsonObject t : st.where("teams", t -> State.num(t, "oid") == oid)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", State.num(t, "id"));
            o.addProperty("name", State.str(t, "name"));
            teams.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("response", "success");
        out.add("teams", teams);
        return out;
    }

    private static JsonObject joinOrg(State st, StubServer.Request r) {
        JsonObject user = user(st, r);
        if (user == null) return answer("error", "User not found.");
        JsonObject org = st.find("organizations", "id", r.intParam("org_id"));
        if (org == null) return answer("error", "Organization not found.");
        if (State.num(user, "oid") != 0) return answer("error", "You already belong to an organization or have a pending request.");
        int role = r.intParam("role_id");
        int teamId = r.intParam("teamid");
        JsonObject team = st.find("teams", "id", teamId);
        user.addProperty("oid", State.num(org, "id"));
        user.addProperty("oid_approval", 0);
        if (role >= 1 && role <= 5) user.addProperty("role", role);
        user.addProperty("join_team_id", team != null && State.num(team, "oid") == State.num(org, "id") ? teamId : 0);
        return answer("success", "Your request to join " + State.str(org, "name") + " has been sent.");
    }

    private static JsonObject submitRequest(State st, StubServer.Request r) {
        JsonObject owner = user(st, r);
        JsonObject org = owner == null ? null : ownedOrg(st, owner);
        if (org == null) return answer("error", "Only the owner can answer join requests.");
        JsonObject member = st.find("users", "id", r.param("request_id", ""));
        if (member == null || State.num(member, "oid") != State.num(org, "id") || State.num(member, "oid_approval") != 0) {
            return answer("error", "Request not found.");
        }
        String status = r.param("status_code", "");
        if (status.equals("1")) {
            member.addProperty("oid_approval", 1);
            int teamId = State.num(member, "join_team_id");
            JsonArray teams = new JsonArray();
            if (teamId > 0) teams.add(teamId);
            member.add("team_ids", teams);
            member.remove("join_team_id");
            return answer("success", "Request approved.");
        }
        if (status.equals("3")) {
            leave(member);
            return answer("success", "Request rejected.");
        }
        return answer("error", "Unknown status.");
    }

    private static JsonObject cancelOrg(State st, StubServer.Request r) {
        JsonObject user = user(st, r);
        if (user == null) return answer("error", "User not found.");
        if (State.num(user, "oid") == 0) return answer("error", "You are not a member of an organization.");
        if (ownedOrg(st, user) != null) return answer("error", "The owner cannot leave the organization.");
        boolean pending = State.num(user, "oid_approval") != 1;
        leave(user);
        return answer("success", pending ? "Your request has been cancelled." : "Member removed from the organization.");
    }

    private static JsonObject leaveOrg(State st, StubServer.Request r) {
        JsonObject user = user(st, r);
        if (user == null) return answer("error", "User not found.");
        if (State.num(user, "oid") == 0 || State.num(user, "oid_approval") != 1) return answer("error", "You are not a member of an organization.");
        if (ownedOrg(st, user) != null) return answer("error", "The owner cannot leave the organization.");
        leave(user);
        return answer("success", "You have left the organization.");
    }

    private static JsonObject invite(State st, StubServer.Request r, String kind) {
        JsonObject user = user(st, r);
        if (user == null) return answer("error", "User not found.");
        List<String> emails = new ArrayList<>();
        for (String e : r.param("emails", "").split(",")) {
            if (!e.trim().isEmpty()) emails.add(e.trim());
        }
        if (emails.isEmpty()) return answer("error", "Please enter atleast one Email address.");
        for (String e : emails) {
            if (!EMAIL.matcher(e).matches()) return answer("error", "Invalid e-mail address: " + e);
        }
        for (String e : emails) {
            JsonObject row = new JsonObject();
            row.addProperty("kind", kind);
            row.addProperty("from_uid", State.num(user, "id"));
            row.addProperty("target_id", r.intParam("teamid"));
            row.addProperty("target_name", r.param("teamname", ""));
            row.addProperty("invite_code", r.param("invite_code", ""));
            row.addProperty("email", e);
            row.addProperty("created_at", State.now());
            st.insert("invitations", row);
        }
        return answer("success", "Invitation sent to " + emails.size() + (emails.size() == 1 ? " e-mail address." : " e-mail addresses."));
    }

    private static JsonObject teamData(State st, StubServer.Request r) {
        JsonObject team = st.find("teams", "id", r.param("teamid", ""));
        if (team == null) return answer("error", "Team not found.");
        int tid = State.num(team, "id");
        JsonObject data = new JsonObject();
        data.addProperty("id", tid);
        data.addProperty("name", State.str(team, "name"));
        data.addProperty("invite_code", State.num(team, "invite_code"));
        JsonArray coaches = new JsonArray(), players = new JsonArray(), parents = new JsonArray(), staff = new JsonArray();
        for (JsonObject u : st.where("users", u -> State.num(u, "oid") == State.num(team, "oid")
                && State.num(u, "oid_approval") == 1 && teamIds(u).contains(tid))) {
            int role = State.num(u, "role");
            JsonObject p = new JsonObject();
            p.addProperty("tu_id", tid * 1000 + State.num(u, "id"));
            p.addProperty("tu_oid", State.num(team, "oid"));
            p.addProperty("tu_tid", tid);
            p.addProperty("tu_uid", State.num(u, "id"));
            p.addProperty("tu_jersey_number", State.num(u, "jersey_number"));
            p.addProperty("tu_position", ProfileEndpoints.roleName(role));
            p.addProperty("u_id", State.num(u, "id"));
            p.addProperty("role", role);
            for (String k : new String[]{"name", "email", "image", "dob", "medical_all", "medical_con", "phone"}) {
                p.addProperty(k, State.str(u, k));
            }
            p.addProperty("gender", String.valueOf(State.num(u, "gender")));
            p.addProperty("u_jersey_number", State.str(u, "jersey_number"));
            p.addProperty("u_position", State.str(u, "position"));
            (role == 2 ? coaches : role == 3 ? players : role == 4 ? parents : staff).add(p);
        }
        data.add("coachlist", coaches);
        data.add("playerlist", players);
        data.add("parentlist", parents);
        data.add("stafflist", staff);
        JsonObject out = answer("success", "");
        out.add("teamdata", data);
        return out;
    }

    /** The games of the teams the user sees: all teams of the organisation for its administrators, else the user's own. */
    private static JsonObject scoreList(State st, StubServer.Request r) {
        JsonObject user = user(st, r);
        if (user == null) return answer("error", "User not found.");
        int oid = State.num(user, "oid");
        boolean allTeams = State.num(user, "role") == 1 || ownedOrg(st, user) != null;
        List<Integer> mine = teamIds(user);
        JsonArray scores = new JsonArray();
        if (State.num(user, "oid_approval") == 1) {
            for (JsonObject s : st.table("schedules")) {
                JsonObject team = st.find("teams", "id", State.num(s, "tid"));
                if (team == null || State.num(team, "oid") != oid) continue;
                if (!allTeams && !mine.contains(State.num(team, "id"))) continue;
                if (!State.str(s, "type").toLowerCase(Locale.ROOT).startsWith("game")) continue;
                if (State.str(s, "status").equalsIgnoreCase("delete")) continue;
                JsonObject score = st.find("scores", "sid", State.num(s, "id"));
                JsonObject o = new JsonObject();
                o.addProperty("id", State.num(s, "id"));
                o.addProperty("title", State.str(s, "title"));
                o.addProperty("edate", State.str(s, "edate"));
                o.addProperty("end_time", State.str(s, "end_time"));
                o.addProperty("gtype", score == null ? null : State.str(score, "gtype"));
                o.addProperty("score_self", score == null ? null : State.str(score, "score_self"));
                o.addProperty("score_opponet", score == null ? null : State.str(score, "score_opponet"));
                o.addProperty("name", State.str(team, "name"));
                scores.add(o);
            }
        }
        JsonObject out = answer("success", "");
        out.add("Scores", scores);
        return out;
    }

    private static JsonObject updateScore(State st, StubServer.Request r) {
        JsonObject user = user(st, r);
        if (user == null) return answer("error", "User not found.");
        int role = State.num(user, "role");
        if (role != 1 && role != 2) return answer("error", "Only administrators and coaches can save scores.");
        JsonObject schedule = st.find("schedules", "id", r.intParam("sid"));
        if (schedule == null) return answer("error", "Game not found.");
        String self = r.param("score_self", "").trim();
        String opp = r.param("score_opponent", "").trim();
        if (!self.matches("\\d+") || !opp.matches("\\d+")) return answer("error", "Both scores must be numbers.");
        JsonObject score = st.find("scores", "sid", State.num(schedule, "id"));
        if (score == null) {
            score = new JsonObject();
            score.addProperty("sid", State.num(schedule, "id"));
            st.insert("scores", score);
        }
        score.addProperty("score_self", self);
        score.addProperty("score_opponet", opp);
        score.addProperty("gtype", r.param("gtype", ""));
        score.addProperty("updated_by", State.num(user, "id"));
        return answer("success", "Score saved successfully.");
    }

    private static JsonObject organizationList(State st) {
        JsonObject out = answer("success", "");
        out.add("organizationData", State.array(st.where("organizations", o -> State.num(o, "status") == 1)));
        return out;
    }
}
