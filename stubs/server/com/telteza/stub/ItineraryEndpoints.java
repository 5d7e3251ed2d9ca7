/*
 * Part of the stub server (see StubServer): itineraryoptions, customItinerary, deleteItinerary,
 * submitItinerary, submitedititinerary, and the itinerary details of a schedule
 * (api/syncData_upgrade type=schedulingitinerary with sid, ApiInterface.getItineraryDetails).
 *
 * Tables: itinerary_items (the fixed items), itinerary_custom (each user's own items),
 * itinerary_templates (each user's saved templates) and itineraries (one saved itinerary per
 * schedule: its item list "id###title###type,..." and the posted values, keyed as the app posts them).
 */
package com.telteza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ItineraryEndpoints {
    private static final String PATH = "api/syncData_upgrade";

    private ItineraryEndpoints() {
    }

    static void register(StubServer s) {
        s.onType(PATH, "itineraryoptions", r -> options(s, r.intParam("uid")));
        s.onType(PATH, "customItinerary", r -> {
            String name = r.param("itineraryname", "").trim();
            String type = r.param("itinerarytype", "");
            if (name.isEmpty()) return answer("failed", "Title is required");
            if (!type.equals("text") && !type.equals("time")) return answer("failed", "Unknown item type");
            JsonObject row = new JsonObject();
            // Custom ids stay clear of the fixed items' ids, since the posted keys end in the id.
            row.addProperty("id", Math.max(200, s.state().nextId("itinerary_custom")));
            row.addProperty("uid", r.intParam("uid"));
            row.addProperty("item", name);
            row.addProperty("type", type);
            row.addProperty("order_by", row.get("id").getAsInt());
            row.addProperty("display_status", "1");
            s.state().insert("itinerary_custom", row);
            return answer("success", "Itinerary item created successfully");
        });
        s.onType(PATH, "deleteItinerary", r -> {
            JsonObject row = s.state().find("itinerary_custom", "id", r.intParam("iid"));
            if (row == null) return answer("failed", "Itinerary item not found");
            s.state().table("itinerary_custom").remove(row);
            return answer("success", "Itinerary item deleted successfully");
        });
        s.onType(PATH, "submitItinerary", r -> save(s, r, true));
        s.onType(PATH, "submitedititinerary", r -> save(s, r, false));
        s.onType(PATH, "schedulingitinerary", r -> details(s, r.intParam("sid")));
    }

    private static JsonObject answer(String response, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("response", response);
        o.addProperty("data", data);
        return o;
    }

    private static JsonObject options(StubServer s, int uid) {
        State st = s.state();
        JsonObject data = new JsonObject();
        data.add("itinerary", State.array(st.table("itinerary_items")));
        data.add("itinerary_custom", State.array(st.where("itinerary_custom", o -> State.num(o, "uid") == uid)));
        data.add("itinerary_template", State.array(st.where("itinerary_templates", o -> State.num(o, "uid") == uid)));
        List<String> hashes = new ArrayList<>();
        for (JsonObject o : st.table("itinerary_items")) {
            hashes.add(State.str(o, "id") + "###" + State.str(o, "item") + "###" + State.str(o, "type"));
        }
        data.addProperty("hasstirng", String.join(",", hashes));
        JsonObject out = new JsonObject();
        out.addProperty("response", "success");
        out.add("data", data);
        return out;
    }

    /** submitItinerary (add=true) and submitedititinerary: one itinerary per schedule. */
    private static JsonObject save(StubServer s, StubServer.Request r, boolean add) {
        State st = s.state();
        JsonObject out = new JsonObject();
        int sid = r.intParam("sid");
        String items = r.param("itineraryitems", "");
        JsonObject schedule = st.find("schedules", "id", sid);
        if (schedule == null || items.isEmpty()) {
            out.addProperty("response", "failed");
            out.addProperty("message", schedule == null ? "Schedule not found" : "No itinerary item selected");
            return out;
        }
        JsonObject fields = new JsonObject();
        Map<String, String> all = new java.util.LinkedHashMap<>(r.form);
        all.putAll(r.query);
        for (Map.Entry<String, String> e : all.entrySet()) fields.addProperty(e.getKey(), e.getValue());
        JsonObject row = st.find("itineraries", "sid", sid);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("sid", sid);
            st.insert("itineraries", row);
        }
        row.addProperty("uid", r.intParam("uid"));
        String date = r.param("date", "");
        if (!date.isEmpty() && !date.equals("null")) row.addProperty("date", date);
        row.addProperty("itineraryitems", items);
        row.add("fields", fields);
        schedule.addProperty("itinerary", 1);
        if (add && "on".equals(r.param("cksaveTemplate")) && !r.param("templateName", "").trim().isEmpty()) {
            JsonObject template = new JsonObject();
            template.addProperty("uid", r.intParam("uid"));
            template.addProperty("name", r.param("templateName").trim());
            template.addProperty("value", templateValue(items, fields));
            st.insert("itinerary_templates", template);
        }
        out.addProperty("response", "success");
        out.addProperty("message", add ? "Itinerary added successfully" : "Itinerary updated successfully");
        return out;
    }

    private static String f(JsonObject fields, String key) {
        return State.str(fields, key);
    }

    private static String clock(JsonObject fields, String prefix, String id) {
        String h = f(fields, prefix + "H" + id), m = f(fields, prefix + "M" + id), ap = f(fields, prefix + "AP" + id);
        return h.isEmpty() && m.isEmpty() && ap.isEmpty() ? "" : h + ":" + m + ":" + ap;
    }

    /** A template's value as the app reads it: a JSON list of "id###title###type###x###value". */
    private static String templateValue(String items, JsonObject fields) {
        JsonArray rows = new JsonArray();
        for (String item : items.split(",")) {
            String[] p = item.split("###");
            if (p.length < 3) continue;
            String id = p[0], type = p[2], value;
            switch (type) {
                case "time": value = clock(fields, "time", id); break;
                case "chaperone": value = f(fields, "chaperone" + id) + "##b##" + f(fields, "chaperoneph" + id); break;
                case "textarea": value = f(fields, "textarea" + id); break;
                case "meal": value = "Time##b##" + clock(fields, "meal", id) + "##ib##Location##b##" + f(fields, "mlocation" + id)
                        + "##ib##Address##b##" + f(fields, "maddress" + id) + "##ib##Phone##b##" + f(fields, "mphone" + id)
                        + "##ib##URL##b##" + f(fields, "murl" + id) + "##ib##Menu##b##" + f(fields, "mmenu" + id)
                        + "##ib##Notes##b##" + f(fields, "mnotes" + id); break;
                case "timetext": value = "Time##b##" + clock(fields, "tt", id) + "##ib##Location##b##" + f(fields, "ttlocation" + id); break;
                default: value = f(fields, "txt" + id);
            }
            rows.add(id + "###" + p[1] + "###" + type + "###x###" + value);
        }
        return rows.toString();
    }

    private static JsonObject titled(String... parts) {
        JsonObject o = new JsonObject();
        o.addProperty("title", String.join("##$##", parts));
        return o;
    }

    private static JsonObject stime(int id, String title, String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("key", key);
        o.addProperty("value", value);
        o.addProperty("tval", 0);
        return o;
    }

    /** schedulingitinerary: the saved itinerary of a schedule, in the SchedulingResponse shape. */
    private static JsonObject details(StubServer s, int sid) {
        State st = s.state();
        JsonObject out = new JsonObject();
        JsonObject schedule = st.find("schedules", "id", sid);
        if (schedule == null) {
            out.addProperty("response", "failed");
            out.add("data", JsonNull.INSTANCE);
            return out;
        }
        JsonObject row = st.find("itineraries", "sid", sid);
        JsonObject data = new JsonObject();
        data.addProperty("title", State.str(schedule, "title"));
        data.addProperty("sdate", row != null && row.has("date") ? State.str(row, "date") : State.str(schedule, "edate"));
        JsonArray chaperone = new JsonArray(), text = new JsonArray(), field = new JsonArray(), hotel = new JsonArray(), time = new JsonArray();
        JsonObject meal = new JsonObject();
        JsonElement notes = JsonNull.INSTANCE, video = JsonNull.INSTANCE;
        if (row != null) {
            JsonObject fields = row.getAsJsonObject("fields");
            for (String item : State.str(row, "itineraryitems").split(",")) {
                String[] p = item.split("###");
                if (p.length < 3) continue;
                String id = p[0], title = p[1], type = p[2];
                int n;
                try {
                    n = Integer.parseInt(id.trim());
                } catch (NumberFormatException e) {
                    n = 0;
                }
                switch (type) {
                    case "time": time.add(titled(title, clock(fields, "time", id), type, id)); break;
                    case "chaperone": chaperone.add(titled(title, f(fields, "chaperone" + id), f(fields, "chaperoneph" + id), type, id)); break;
                    case "textarea": {
                        JsonObject o = new JsonObject();
                        o.addProperty("Notes / Instructions", f(fields, "textarea" + id));
                        notes = o;
                        break;
                    }
                    case "meal": {
                        JsonObject m = new JsonObject();
                        m.addProperty("id", id);
                        m.addProperty("Time", clock(fields, "meal", id));
                        m.addProperty("Location", f(fields, "mlocation" + id));
                        m.addProperty("Address", f(fields, "maddress" + id));
                        m.addProperty("Phone", f(fields, "mphone" + id));
                        m.addProperty("URL", f(fields, "murl" + id));
                        m.addProperty("Menu", f(fields, "mmenu" + id));
                        m.addProperty("Notes", f(fields, "mnotes" + id));
                        meal.add(title, m);
                        break;
                    }
                    case "timetext": {
                        JsonObject v = new JsonObject(), o = new JsonObject();
                        String h = f(fields, "ttH" + id), m = f(fields, "ttM" + id), ap = f(fields, "ttAP" + id);
                        v.addProperty("time", h.isEmpty() && m.isEmpty() ? "" : h + ":" + m + " " + ap);
                        v.addProperty("location", f(fields, "ttlocation" + id));
                        o.add(id, v);
                        video = o;
                        break;
                    }
                    default: {
                        JsonObject o = titled(title, f(fields, "txt" + id), type, id);
                        if (n >= 9 && n <= 14) field.add(o);
                        else if (n >= 15 && n <= 19) hotel.add(o);
                        else text.add(o);
                    }
                }
            }
        }
        data.add("chaperone", chaperone);
        data.add("text", text);
        data.add("field", field);
        data.add("hotel", hotel);
        data.add("meal", meal.size() == 0 ? JsonNull.INSTANCE : meal);
        data.add("time", time);
        JsonArray st3 = new JsonArray();
        st3.add(stime(1, "Arrival Time", "arrival_time", State.str(schedule, "arrival_time")));
        st3.add(stime(2, "Start Time", "start_time", State.str(schedule, "start_time")));
        st3.add(stime(3, "End Time", "end_time", State.str(schedule, "end_time")));
        data.add("stime", st3);
        data.add("notes", notes);
        data.add("videocoaching", video);
        out.addProperty("response", "success");
        out.add("data", data);
        return out;
    }
}
