/*
 * Part of the stub server (see StubServer): schedulingmenu, setmenuselection.
 * Table "menus": one row per person's meal selection for a schedule:
 * {id, sid, uid, bitem, bnote, litem, lnote, ditem, dnote}. The person's name is read from "users".
 */
package com.telteza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class MenuEndpoints {
    private static final String[] ITEMS = {"bitem", "bnote", "litem", "lnote", "ditem", "dnote"};

    private MenuEndpoints() {
    }

    static void register(StubServer s) {
        // ApiInterface.getMenuList: the selections made for one schedule (GameScheduleMenuListResponse).
        s.onType("api/syncData_upgrade", "schedulingmenu", r -> {
            String sid = r.param("sid", "");
            JsonArray data = new JsonArray();
            for (JsonObject row : s.state().where("menus", o -> State.str(o, "sid").equals(sid))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", State.str(row, "id"));
                item.addProperty("uid", State.str(row, "uid"));
                item.addProperty("name", userName(s.state(), State.str(row, "uid")));
                for (String k : ITEMS) item.addProperty(k, State.str(row, k));
                data.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("response", "success");
            out.add("data", data);
            return out;
        });

        // ApiInterface.setMenuListData: mid "0" adds the person's selection, else updates entry mid (MenuDataResponse).
        s.onType("api/syncData_upgrade", "setmenuselection", r -> {
            JsonObject out = new JsonObject();
            String sid = r.param("sid", "").trim();
            String uid = r.param("uid", "").trim();
            if (sid.isEmpty() || sid.equals("0") || uid.isEmpty() || uid.equals("0")) {
                out.addProperty("response", "error");
                out.addProperty("data", "Schedule and user are required");
                return out;
            }
            String mid = r.param("mid", "0").trim();
            JsonObject row = mid.equals("0") ? null : s.state().find("menus", "id", mid);
            if (row == null) {
                for (JsonObject o : s.state().where("menus", o -> State.str(o, "sid").equals(sid) && State.str(o, "uid").equals(uid))) row = o;
            }
            boolean added = row == null;
            if (added) {
                row = new JsonObject();
                row.addProperty("sid", sid);
                row.addProperty("uid", uid);
            }
            for (String k : ITEMS) row.addProperty(k, r.param(k, ""));
            if (added) s.state().insert("menus", row);
            out.addProperty("response", "success");
            out.addProperty("data", added ? "Menu selection saved successfully" : "Menu selection updated successfully");
            return out;
        });
    }

    private static String userName(State state, String uid) {
        JsonObject u = state.find("users", "id", uid);
        if (u == null) return "";
        String name = State.str(u, "name");
        return name.isEmpty() ? (State.str(u, "firstname") + " " + State.str(u, "lastname")).trim() : name;
    }
}
