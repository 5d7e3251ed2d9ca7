/* Part of the stub server (see StubServer): messagecompose, messagesearch, mgetreply, mgetreplyall, message_file downloads, notification, notificationmarkasRead. */
package com.telteza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Table "messages": one row per sent message, {id, from_uid, to_uids [uid], read_uids [uid], subject, message,
 * message_file ("" or the stored file's name), mitem_type, created_at}. Table "notifications": {id, uid, message,
 * image, read_status 0 unread / 1 read, created_at}. Uploaded files are blobs named like their message_file.
 */
final class MessageEndpoints {
    private MessageEndpoints() {
    }

    static void register(StubServer s) {
        s.on("api/messagecompose", r -> compose(s, r));
        s.on("api/messagesearch", r -> search(s, r));
        s.on("api/mgetreply", r -> reply(s, r));
        s.on("api/mgetreplyall", r -> replyAll(s, r));
        s.onType("serviceapi", "notification", r -> notifications(s, r));
        s.onType("serviceapi", "notificationmarkasRead", r -> markNotifications(s, r));
        for (JsonObject m : s.state().table("messages")) serveFile(s, State.str(m, "message_file"));
    }

    /**
     * The message part of syncSchedule and teamNamelist (ScheduleEndpoints calls it): applies the request's
     * markasread and puts the user's messageData and sentMessageData into the answer.
     */
    static void addMessages(StubServer s, StubServer.Request r, JsonObject out) {
        int uid = r.intParam("uid");
        for (int mid : ids(r.param("markasread", ""))) {
            JsonObject m = s.state().find("messages", "id", mid);
            if (m != null && uids(m, "to_uids").contains(uid) && !uids(m, "read_uids").contains(uid)) {
                m.getAsJsonArray("read_uids").add(uid);
            }
        }
        JsonArray inbox = new JsonArray();
        JsonArray sent = new JsonArray();
        for (JsonObject m : s.state().table("messages")) {
            if (uids(m, "to_uids").contains(uid)) {
                JsonObject item = item(s, m, State.num(m, "from_uid"));
                item.addProperty("name", name(s, State.num(m, "from_uid")));
                item.addProperty("status", uids(m, "read_uids").contains(uid) ? "read" : "unread");
                inbox.add(item);
            }
            if (State.num(m, "from_uid") == uid) {
                List<Integer> to = uids(m, "to_uids");
                JsonObject item = item(s, m, to.isEmpty() ? 0 : to.get(0));
                List<String> names = new ArrayList<>();
                for (int t : to) names.add(name(s, t));
                item.addProperty("name", String.join(", ", names));
                item.addProperty("status", "");
                sent.add(item);
            }
        }
        out.add("messageData", inbox);
        out.add("sentMessageData", sent);
    }

    /** Messages to the user that the user has not read (for menu_count). */
    static int unreadMessages(StubServer s, int uid) {
        return s.state().where("messages", m -> uids(m, "to_uids").contains(uid) && !uids(m, "read_uids").contains(uid)).size();
    }

    /** The user's unread notifications (for menu_count). */
    static int unreadNotifications(StubServer s, int uid) {
        return s.state().where("notifications", n -> State.num(n, "uid") == uid && State.num(n, "read_status") == 0).size();
    }

    /** One MessageDataItem: "id" and "email" are the other person's. */
    private static JsonObject item(StubServer s, JsonObject m, int other) {
        JsonObject u = s.state().find("users", "id", other);
        JsonObject o = new JsonObject();
        o.addProperty("message_file", State.str(m, "message_file"));
        o.addProperty("subject", State.str(m, "subject"));
        o.addProperty("created_at", State.str(m, "created_at"));
        o.addProperty("id", other);
        o.addProperty("message", State.str(m, "message"));
        o.addProperty("email", u == null ? "" : State.str(u, "email"));
        o.addProperty("m_id", State.num(m, "id"));
        o.addProperty("multi_id", State.num(m, "id"));
        o.addProperty("replyall", uids(m, "to_uids").size() > 1 ? 1 : 0);
        return o;
    }

    private static Object compose(StubServer s, StubServer.Request r) {
        int uid = r.intParam("user_id");
        JsonObject out = new JsonObject();
        if (s.state().find("users", "id", uid) == null) {
            out.addProperty("response", "error");
            out.addProperty("msg", "Unknown user.");
            return out;
        }
        if (r.param("subject", "").trim().isEmpty()) {
            out.addProperty("response", "error");
            out.addProperty("msg", "The subject field is required.");
            return out;
        }
        Set<Integer> to = new LinkedHashSet<>();
        for (int id : ids(r.param("users_id", ""))) if (s.state().find("users", "id", id) != null) to.add(id);
        for (int oid : ids(r.param("orgs_id", ""))) {
            for (JsonObject u : s.state().where("users", u -> State.num(u, "oid") == oid && State.num(u, "oid_approval") == 1)) {
                if (State.num(u, "id") != uid) to.add(State.num(u, "id"));
            }
        }
        for (int tid : ids(r.param("teams_id", ""))) {
            for (JsonObject u : s.state().where("users", u -> uidsOf(u.get("team_ids")).contains(tid))) {
                if (State.num(u, "id") != uid) to.add(State.num(u, "id"));
            }
        }
        for (int gid : ids(r.param("groups_id", ""))) {
            JsonObject g = s.state().find("groups", "id", gid);
            if (g != null) for (int m : uidsOf(g.get("members"))) if (m != uid) to.add(m);
        }
        if (to.isEmpty()) {
            out.addProperty("response", "error");
            out.addProperty("msg", "The \"Message To\" field is required.");
            return out;
        }
        JsonObject m = new JsonObject();
        int id = s.state().nextId("messages");
        m.addProperty("id", id);
        m.addProperty("from_uid", uid);
        JsonArray toArr = new JsonArray();
        for (int t : to) toArr.add(t);
        m.add("to_uids", toArr);
        m.add("read_uids", new JsonArray());
        m.addProperty("subject", r.param("subject").trim());
        m.addProperty("message", r.param("description", ""));
        m.addProperty("mitem_type", r.param("mitem_type", ""));
        StubServer.Upload file = r.files.get("message_file");
        String fileName = "";
        if (file != null && file.data.length > 0) {
            fileName = id + "_" + file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            s.state().putBlob(fileName, file.data);
            serveFile(s, fileName);
        }
        m.addProperty("message_file", fileName);
        m.addProperty("created_at", State.now());
        s.state().insert("messages", m);
        out.addProperty("response", "success");
        out.addProperty("msg", "Message sent successfully.");
        return out;
    }

    /** GET public/message_file/<name>: the stored bytes of an attachment. */
    private static void serveFile(StubServer s, String fileName) {
        if (fileName.isEmpty()) return;
        s.on("public/message_file/" + fileName, r -> {
            byte[] data = s.state().blob(fileName);
            if (data == null) throw new IllegalStateException("no such file: " + fileName);
            return data;
        });
    }

    /** searchtype org_user|user|group|team|organization, usertype 0 (all) or a role 1-5. */
    private static Object search(StubServer s, StubServer.Request r) {
        int uid = r.intParam("user_id");
        JsonObject me = s.state().find("users", "id", uid);
        String text = r.param("searchtext", "").trim().toLowerCase(Locale.ROOT);
        String type = r.param("searchtype", "user");
        int role = r.intParam("usertype");
        JsonArray data = new JsonArray();
        switch (type) {
            case "group":
                for (JsonObject g : s.state().table("groups")) {
                    if (State.str(g, "title").toLowerCase(Locale.ROOT).contains(text)) {
                        data.add(data(s, State.num(g, "id"), State.str(g, "title"), "", 0, 0));
                    }
                }
                break;
            case "team":
                for (JsonObject t : s.state().table("teams")) {
                    if (State.str(t, "name").toLowerCase(Locale.ROOT).contains(text)) {
                        data.add(data(s, State.num(t, "id"), State.str(t, "name"), "", State.num(t, "oid"), 0));
                    }
                }
                break;
            case "organization":
                for (JsonObject o : s.state().table("organizations")) {
                    if (State.str(o, "name").toLowerCase(Locale.ROOT).contains(text)) {
                        data.add(data(s, State.num(o, "id"), State.str(o, "name"), "", State.num(o, "id"), 0));
                    }
                }
                break;
            default:
                int myOrg = me == null ? 0 : State.num(me, "oid");
                for (JsonObject u : s.state().table("users")) {
                    if (State.num(u, "id") == uid) continue;
                    if (!State.str(u, "name").toLowerCase(Locale.ROOT).contains(text)) continue;
                    if (role > 0 && State.num(u, "role") != role) continue;
                    if (type.equals("org_user") && (myOrg == 0 || State.num(u, "oid") != myOrg || State.num(u, "oid_approval") != 1)) continue;
                    JsonObject d = data(s, State.num(u, "id"), State.str(u, "name"), State.str(u, "email"), State.num(u, "oid"), State.num(u, "role"));
                    d.addProperty("image", State.str(u, "image"));
                    d.addProperty("gender", State.num(u, "gender"));
                    d.addProperty("dob", State.str(u, "dob"));
                    d.addProperty("phone", State.str(u, "phone"));
                    data.add(d);
                }
        }
        JsonObject out = new JsonObject();
        out.addProperty("response", "success");
        out.add("data", data);
        return out;
    }

    /** One search result (the app's activity.message.Data). */
    private static JsonObject data(StubServer s, int id, String name, String email, int oid, int role) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("name", name);
        d.addProperty("email", email);
        d.addProperty("image", "");
        d.addProperty("gender", 0);
        d.addProperty("dob", "");
        d.addProperty("phone", "");
        d.addProperty("active_status", 1);
        d.addProperty("oid", oid);
        d.addProperty("jersey_number", "");
        d.addProperty("position", "");
        d.addProperty("role", role);
        JsonObject org = s.state().find("organizations", "id", oid);
        d.addProperty("org_name", org == null ? "" : State.str(org, "name"));
        d.addProperty("video_count", 0);
        return d;
    }

    private static Object reply(StubServer s, StubServer.Request r) {
        int uid = r.intParam("user_id");
        JsonObject m = s.state().find("messages", "id", r.intParam("message_id"));
        JsonObject out = new JsonObject();
        if (m == null || !participants(m).contains(uid)) {
            out.addProperty("response", "error");
            out.addProperty("message", "No such message.");
            return out;
        }
        List<Integer> to = uids(m, "to_uids");
        int other = State.num(m, "from_uid") == uid ? (to.isEmpty() ? 0 : to.get(0)) : State.num(m, "from_uid");
        JsonObject u = s.state().find("users", "id", other);
        JsonObject d = new JsonObject();
        d.addProperty("reply_id", other);
        d.addProperty("reply_name", name(s, other));
        d.addProperty("email", u == null ? "" : State.str(u, "email"));
        d.addProperty("m_id", State.num(m, "id"));
        d.addProperty("subject", State.str(m, "subject"));
        d.addProperty("message", State.str(m, "message"));
        d.addProperty("created_at", State.str(m, "created_at"));
        d.addProperty("multi_id", State.num(m, "id"));
        JsonArray list = new JsonArray();
        list.add(d);
        out.addProperty("response", "success");
        out.add("message_data", list);
        return out;
    }

    private static Object replyAll(StubServer s, StubServer.Request r) {
        int uid = r.intParam("user_id");
        JsonObject m = s.state().find("messages", "id", r.intParam("message_id"));
        JsonObject out = new JsonObject();
        if (m == null || !participants(m).contains(uid)) {
            out.addProperty("response", "error");
            out.addProperty("message", "No such message.");
            return out;
        }
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int p : participants(m)) {
            if (p == uid) continue;
            ids.add(String.valueOf(p));
            names.add(name(s, p));
        }
        out.addProperty("response", "success");
        out.addProperty("reply_ids", String.join(",", ids));
        out.addProperty("reply_names", String.join(",", names));
        out.addProperty("subject", State.str(m, "subject"));
        out.addProperty("message", State.str(m, "message"));
        return out;
    }

    private static Object notifications(StubServer s, StubServer.Request r) {
        int uid = r.intParam("uid");
        JsonArray details = new JsonArray();
        List<JsonObject> rows = s.state().where("notifications", n -> State.num(n, "uid") == uid);
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject n = rows.get(i);
            JsonObject d = new JsonObject();
            d.addProperty("id", State.num(n, "id"));
            d.addProperty("message", State.str(n, "message"));
            d.addProperty("image", State.str(n, "image"));
            d.addProperty("read_status", State.num(n, "read_status"));
            details.add(d);
        }
        JsonObject out = new JsonObject();
        out.addProperty("response", "success");
        out.add("details", details);
        return out;
    }

    /** nid: the ids to mark read, joined by commas ("3,7"). */
    private static Object markNotifications(StubServer s, StubServer.Request r) {
        int uid = r.intParam("uid");
        int marked = 0;
        for (int nid : ids(r.param("nid", ""))) {
            JsonObject n = s.state().find("notifications", "id", nid);
            if (n != null && State.num(n, "uid") == uid) {
                n.addProperty("read_status", 1);
                marked++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("response", marked > 0 ? "success" : "error");
        out.addProperty("data", marked > 0 ? marked + " notification(s) marked as read" : "No such notification.");
        return out;
    }

    private static List<Integer> participants(JsonObject m) {
        List<Integer> all = new ArrayList<>();
        all.add(State.num(m, "from_uid"));
        for (int t : uids(m, "to_uids")) if (!all.contains(t)) all.add(t);
        return all;
    }

    private static List<Integer> uids(JsonObject m, String field) {
        if (!m.has(field) || !m.get(field).isJsonArray()) m.add(field, new JsonArray());
        return uidsOf(m.get(field));
    }

    private static List<Integer> uidsOf(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
        return out;
    }

    /** The numbers of a comma-joined list ("3,7"); anything else is skipped. */
    private static List<Integer> ids(String list) {
        List<Integer> out = new ArrayList<>();
        for (String p : list.split(",")) {
            try {
                out.add(Integer.parseInt(p.trim()));
            } catch (NumberFormatException e) {
                // not an id
            }
        }
        return out;
    }

    private static String name(StubServer s, int uid) {
        JsonObject u = s.state().find("users", "id", uid);
        return u == null ? "" : State.str(u, "name");
    }

}
