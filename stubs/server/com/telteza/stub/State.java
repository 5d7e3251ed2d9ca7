/*
 * Part of the stub server (see StubServer): its whole state, in memory. Tables are lists of JSON
 * objects keyed by name ("users", "organizations", "schedules", ...), loaded from the seed file
 * stubs/data/stub-seed.json (on the class path as /stub-seed.json) and changed by the endpoints.
 */
package com.telteza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;

public final class State {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> blobs = new LinkedHashMap<>();

    /** A fresh state from the seed file. */
    public static State seeded() throws IOException {
        State s = new State();
        try (InputStream in = State.class.getResourceAsStream("/stub-seed.json")) {
            if (in == null) throw new IOException("stub-seed.json is not on the class path");
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                if (!e.getValue().isJsonArray()) continue;
                List<JsonObject> rows = s.table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            }
        }
        return s;
    }

    /** The rows of a table (created empty on first use); changes to the list are the state. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (p.test(o)) out.add(o);
        return out;
    }

    /** The first row whose field equals the value (compared as strings), or null. */
    public synchronized JsonObject find(String table, String field, Object value) {
        for (JsonObject o : table(table)) if (str(o, field).equals(String.valueOf(value))) return o;
        return null;
    }

    /** One more than the largest numeric "id" of the table. */
    public synchronized int nextId(String table) {
        int max = 0;
        for (JsonObject o : table(table)) max = Math.max(max, num(o, "id"));
        return max + 1;
    }

    /** Adds a row, giving it the next id when it has none; returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId(table));
        table(table).add(row);
        return row;
    }

    public synchronized void putBlob(String name, byte[] data) {
        blobs.put(name, data);
    }

    public synchronized byte[] blob(String name) {
        return blobs.get(name);
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o.deepCopy());
        return a;
    }

    /** The server's time, "yyyy-MM-dd HH:mm:ss" in UTC, as the app reads its dates. */
    public static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int num(JsonObject o, String field) {
        try {
            return Integer.parseInt(str(o, field).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
