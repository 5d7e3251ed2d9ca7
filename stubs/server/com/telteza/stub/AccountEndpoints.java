/* Part of the stub server (see StubServer): check_version, loginpost, register, menu_count, check of the app's version, and allUserList. */
package com.telteza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Pattern;

final class AccountEndpoints {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@([\\w-]+\\.)+[A-Za-z]{2,}$");

    private AccountEndpoints() {
    }

    static void register(StubServer s) {
        s.on("api/check_version", r -> checkVersion(s.state()));
        s.on("api/loginpost", r -> login(s.state(), r));
        s.onType("api/register", "registrationpost", r -> registration(s.state(), r));
        s.on("api/menu_count", r -> menuCount(s, r));
        s.onType("api/syncData_upgrade", "allUserList", r -> allUsers(s.state(), r));
    }

    /** CheckUpdateResponse: the version each platform needs ("versions" table), and the message to show. */
    private static JsonObject checkVersion(State st) {
        JsonObject out = new JsonObject();
        JsonObject android = st.find("versions", "platform", "android");
        JsonObject ios = st.find("versions", "platform", "iOS");
        out.addProperty("iOS", ios == null ? "" : State.str(ios, "version"));
        out.addProperty("android", android == null ? "0" : State.str(android, "version"));
        out.addProperty("message", android == null ? "" : State.str(android, "message"));
        return out;
    }

    /** LoginResponse: the user's row (without password and team_ids), or response_msgs on failure. */
    private static JsonObject login(State st, StubServer.Request r) {
        String email = r.param("email", "").trim();
        String password = r.param("password", "");
        JsonObject out = new JsonObject();
        if (email.isEmpty() || password.isEmpty()) {
            out.addProperty("response", "error");
            out.addProperty("response_msgs", "Please enter your email and password.");
            return out;
        }
        JsonObject user = userByEmail(st, email);
        if (user == null || !State.str(user, "password").equals(password)) {
            out.addProperty("response", "error");
            out.addProperty("response_msgs", "Invalid email or password.");
            return out;
        }
        user.addProperty("device_token", r.param("device_token", ""));
        user.addProperty("device_type", r.param("device_type", ""));
        user.addProperty("login_count", State.num(user, "login_count") + 1);
        user.addProperty("login_token", "token-" + State.num(user, "id") + "-" + State.num(user, "login_count"));
        for (String k : user.keySet()) {
            if (!k.equals("password") && !k.equals("team_ids")) out.add(k, user.get(k).deepCopy());
        }
        out.addProperty("response", "success");
        out.addProperty("response_msgs", "Login successfully.");
        return out;
    }

    /** RegisterResponseNew: a new user (no organisation yet), or msg saying what is wrong. */
    private static JsonObject registration(State st, StubServer.Request r) {
        String first = r.param("firstname", "").trim();
        String last = r.param("lastname", "").trim();
        String email = r.param("email", "").trim();
        String password = r.param("password", "");
        String cpassword = r.param("cpassword", "");
        int role = r.intParam("role");
        String error = null;
        if (first.isEmpty()) error = "The firstname field is required.";
        else if (last.isEmpty()) error = "The lastname field is required.";
        else if (!EMAIL.matcher(email).matches()) error = "The email must be a valid email address.";
        else if (userByEmail(st, email) != null) error = "The email has already been taken.";
        else if (password.length() < 6) error = "The password must be at least 6 characters.";
        else if (!password.equals(cpassword)) error = "The password confirmation does not match.";
        else if (role < 1 || role > 5) error = "The role field is required.";
        JsonObject out = new JsonObject();
        if (error != null) {
            out.addProperty("response", "error");
            out.addProperty("msg", error);
            return out;
        }
        String gender = r.param("gender", "");
        JsonObject user = new JsonObject();
        user.addProperty("id", st.nextId("users"));
        user.addProperty("name", first + " " + last);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("role", role);
        user.addProperty("gender", gender.equalsIgnoreCase("Male") || gender.equals("1") ? 1 : gender.equalsIgnoreCase("Female") || gender.equals("2") ? 2 : 0);
        user.addProperty("dob", r.param("dob", ""));
        user.addProperty("image", "");
        user.addProperty("phone", "");
        user.addProperty("oid", 0);
        user.addProperty("oid_approval", 0);
        user.add("team_ids", new JsonArray());
        user.addProperty("device_token", r.param("device_token", ""));
        user.addProperty("device_type", r.param("device_type", ""));
        user.addProperty("created_at", State.now());
        st.insert("users", user);
        JsonObject data = new JsonObject();
        data.addProperty("merchant_id", State.num(user, "id"));
        data.addProperty("type", r.param("type", ""));
        data.addProperty("firstname", first);
        data.addProperty("lastname", last);
        data.addProperty("name", State.str(user, "name"));
        data.addProperty("email", email);
        data.addProperty("password", password);
        data.addProperty("role", role);
        data.addProperty("gender", gender);
        data.addProperty("dob", State.str(user, "dob"));
        out.addProperty("response", "success");
        out.addProperty("msg", "Registration successful.");
        out.add("data", data);
        return out;
    }

    /** MenuCountResponse: the badges of the home menu for uid. */
    private static JsonObject menuCount(StubServer s, StubServer.Request r) {
        State st = s.state();
        int uid = r.intParam("uid");
        JsonArray counts = new JsonArray();
        counts.add(count("Message", MessageEndpoints.unreadMessages(s, uid)));
        counts.add(count("My Video", st.where("videos", v -> State.num(v, "uid") == uid).size()));
        counts.add(count("Original Media", st.where("videos", v -> State.num(v, "uid") == uid && State.str(v, "type").equals("org_media")).size()));
        counts.add(count("Coaching Videos", st.where("videos", v -> State.num(v, "uid") == uid && State.str(v, "type").equals("full_video")).size()));
        counts.add(count("Highlight Videos", st.where("videos", v -> State.num(v, "uid") == uid && State.str(v, "type").equals("highlights")).size()));
        counts.add(count("Share Videos", st.where("videos", v -> sharedWith(v, uid)).size()));
        counts.add(count("Share Orignal Video", st.where("videos", v -> sharedWith(v, uid) && State.str(v, "type").equals("org_media")).size()));
        counts.add(count("Share Coching Video", st.where("videos", v -> sharedWith(v, uid) && State.str(v, "type").equals("full_video")).size()));
        counts.add(count("Share highlight Video", st.where("videos", v -> sharedWith(v, uid) && State.str(v, "type").equals("highlights")).size()));
        counts.add(count("Schedule Notifications", st.where("attendance", a -> State.num(a, "uid") == uid
                && State.str(a, "atten").equals("pending") && st.find("schedules", "id", State.num(a, "sid")) != null).size()));
        counts.add(count("Notifications", MessageEndpoints.unreadNotifications(s, uid)));
        JsonObject out = new JsonObject();
        out.addProperty("response", "success");
        out.add("menu_count", counts);
        return out;
    }

    /** AllUsersResponse: the other users (with their organisation's name) and the groups uid owns or is in. */
    private static JsonObject allUsers(State st, StubServer.Request r) {
        int uid = r.intParam("uid");
        JsonArray users = new JsonArray();
        for (JsonObject u : st.table("users")) {
            if (State.num(u, "id") == uid) continue;
            JsonObject org = st.find("organizations", "id", State.num(u, "oid"));
            JsonObject o = new JsonObject();
            o.addProperty("id", State.num(u, "id"));
            o.addProperty("name", State.str(u, "name"));
            o.addProperty("email", State.str(u, "email"));
            o.addProperty("image", State.str(u, "image"));
            o.addProperty("oid", State.num(u, "oid"));
            o.addProperty("oid_approval", State.num(u, "oid_approval"));
            o.addProperty("organization_name", org == null ? "" : State.str(org, "name"));
            users.add(o);
        }
        JsonArray groups = new JsonArray();
        for (JsonObject g : st.table("groups")) {
            if (State.num(g, "is_deleted") == 1) continue;
            if (State.num(g, "user_id") != uid && !contains(g.get("members"), uid)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", State.num(g, "id"));
            o.addProperty("title", State.str(g, "title"));
            o.addProperty("created_at", State.str(g, "created_at"));
            o.addProperty("user_id", State.num(g, "user_id"));
            o.addProperty("status", State.num(g, "status"));
            o.addProperty("is_deleted", State.num(g, "is_deleted"));
            groups.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("response", "success");
        out.addProperty("msg", "");
        out.add("userList", users);
        out.add("groupData", groups);
        return out;
    }

    private static JsonObject userByEmail(State st, String email) {
        for (JsonObject u : st.table("users")) {
            if (State.str(u, "email").equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    private static boolean sharedWith(JsonObject video, int uid) {
        return contains(video.get("shared_with"), uid);
    }

    private static boolean contains(JsonElement list, int id) {
        if (list == null || !list.isJsonArray()) return false;
        for (JsonElement e : list.getAsJsonArray()) {
            if (e.isJsonPrimitive() && e.getAsString().equals(String.valueOf(id))) return true;
        }
        return false;
    }

    private static JsonObject count(String title, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("count", count);
        return o;
    }

}
