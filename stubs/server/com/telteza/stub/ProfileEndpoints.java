/*
 * Part of the stub server (see StubServer): getprofile, updateprofile, changepassword.
 * The profile is the user's row of table "users" (fields the seed lacks, such as phone extras,
 * medical notes or notification flags, are read as "" / 0 and added to the row by updateprofile).
 */
package com.telteza.stub;

import com.google.gson.JsonObject;

final class ProfileEndpoints {
    private ProfileEndpoints() {
    }

    static final String[] ROLES = {"", "Administrator", "Coach", "Player", "Parent", "Staff"};
    static final String[] GENDERS = {"", "Male", "Female"};

    static void register(StubServer s) {
        s.on("api/getprofile", r -> getProfile(s.state(), r));
        s.on("api/updateprofile", r -> updateProfile(s.state(), r));
        s.on("api/changepassword", r -> changePassword(s.state(), r));
    }

    static String roleName(int role) {
        return role >= 0 && role < ROLES.length ? ROLES[role] : "";
    }

    static JsonObject answer(String response, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("response", response);
        out.addProperty("msg", msg);
        return out;
    }

    private static JsonObject getProfile(State st, StubServer.Request r) {
        JsonObject user = st.find("users", "id", r.param("user_id", ""));
        if (user == null) return answer("error", "User not found.");
        JsonObject out = answer("success", "");
        JsonObject u = new JsonObject();
        JsonObject org = State.num(user, "oid") == 0 ? null : st.find("organizations", "id", State.num(user, "oid"));
        u.addProperty("org_name", org == null ? null : State.str(org, "name"));
        u.addProperty("name", State.str(user, "name"));
        u.addProperty("secondary_email", State.str(user, "secondary_email"));
        u.addProperty("email", State.str(user, "email"));
        u.addProperty("dob", State.str(user, "dob"));
        u.addProperty("block_search", State.str(user, "block_search").isEmpty() ? "0" : State.str(user, "block_search"));
        u.addProperty("phone", State.str(user, "phone"));
        u.addProperty("medical_con", State.str(user, "medical_con"));
        u.addProperty("medical_all", State.str(user, "medical_all"));
        u.addProperty("image", State.str(user, "image"));
        int gender = State.num(user, "gender");
        u.addProperty("gender", gender >= 0 && gender < GENDERS.length ? GENDERS[gender] : "");
        u.addProperty("position", State.str(user, "position"));
        u.addProperty("jersey_number", State.str(user, "jersey_number"));
        u.addProperty("enable_notification_email", State.num(user, "enable_notification_email"));
        u.addProperty("enable_notification_secondary_email", State.num(user, "enable_notification_secondary_email"));
        u.addProperty("role", State.num(user, "role"));
        u.addProperty("role_name", roleName(State.num(user, "role")));
        out.add("userdata", u);
        JsonObject p = new JsonObject();
        p.addProperty("package_order", State.num(user, "package_order"));
        p.addProperty("package_title", State.str(user, "package_title").isEmpty() ? "Free" : State.str(user, "package_title"));
        p.addProperty("monthly_price", State.num(user, "monthly_price"));
        p.addProperty("annual_price", State.num(user, "annual_price"));
        p.addProperty("subscription_type", State.num(user, "subscription_type"));
        out.add("userpackage", p);
        return out;
    }

    private static JsonObject updateProfile(State st, StubServer.Request r) {
        JsonObject user = st.find("users", "id", r.param("user_id", ""));
        if (user == null) return answer("error", "User not found.");
        String name = r.param("name", "").trim();
        if (name.isEmpty()) return answer("error", "The name field is required.");
        user.addProperty("name", name);
        for (String key : new String[]{"secondary_email", "dob", "phone", "position", "jersey_number", "medical_con", "medical_all", "block_search"}) {
            String v = r.param(key);
            if (v != null) user.addProperty(key, v.trim());
        }
        for (String key : new String[]{"role", "gender", "enable_notification_email", "enable_notification_secondary_email"}) {
            if (r.param(key) != null) user.addProperty(key, r.intParam(key));
        }
        return answer("success", "Profile updated successfully.");
    }

    private static JsonObject changePassword(State st, StubServer.Request r) {
        JsonObject user = st.find("users", "id", r.param("user_id", ""));
        if (user == null) return answer("error", "User not found.");
        if (!State.str(user, "password").equals(r.param("current_password", ""))) {
            return answer("error", "Your current password is incorrect.");
        }
        String newPassword = r.param("newpassword", "");
        if (newPassword.length() < 6) return answer("error", "The new password must be at least 6 characters.");
        user.addProperty("password", newPassword);
        return answer("success", "Password changed successfully.");
    }
}
