/* Part of the stub server (see StubServer): video lists, sharedvideo, video_category, videoupload, video details and tags. */
package com.telteza.stub;

import static com.telteza.stub.ProfileEndpoints.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Table "videos": {id, uid (owner), type org_media|highlight_seg|highlights|my_privatelesson|full_video, title,
 * category (a video_categories id), file_size (GB, as text), filename, duration (s), thumb, updated_at, created_at,
 * viewcount, shared_with [uid], ct [{stop_time (s), audio_file}] (the coach's tips)}. A video's url is the stub's own
 * api/videofile?id=N, which serves the uploaded file (a blob "video/N"); an uploaded thumbnail is served likewise
 * by api/videothumb?id=N (a blob "thumb/N"). Table "video_categories": {category_id,
 * category_name}. Table "tags": {id, name, type offense|defense, is_default "1" (for everyone) or "0" (the user_id's
 * own), user_id, order_by, delay_time}. Table "video_tags": {video_id, tagid, tagname, start, end (s), playerid,
 * playerj, selectedLineup, selectedTagType, itemid}: where a tag occurs in a video.
 */
final class VideoEndpoints {
    private VideoEndpoints() {
    }

    /** The shared lists' vtype and the type of the videos they show. */
    private static final Map<String, String> SHARED_TYPES = Map.of(
            "basicmedia", "org_media", "finalvideo", "full_video", "highlight", "highlights");

    static void register(StubServer s) {
        for (String type : new String[]{"org_media", "highlight_seg", "highlights", "my_privatelesson", "full_video"}) {
            s.onType("serviceapi", type, r -> myVideos(s, r));
        }
        s.onType("api/syncData_upgrade", "sharedvideo", r -> sharedVideos(s, r));
        s.onType("serviceapi", "videodetail", r -> videoDetail(s, r));
        s.on("api/video_category", r -> categories(s));
        s.on("api/videoupload", r -> upload(s, r));
        s.on("api/videofile", r -> videoFile(s, r));
        s.on("api/videothumb", r -> thumbFile(s, r));
        s.on("api/getvideotags", r -> videoTags(s, r));
    }

    /** The user's own videos of one type (VideoListResponse). */
    private static JsonObject myVideos(StubServer s, StubServer.Request r) {
        String type = r.param("type", "");
        int uid = r.intParam("uid");
        return list(s, s.state().where("videos", v -> State.num(v, "uid") == uid && State.str(v, "type").equals(type)));
    }

    /** The videos of the vtype's kind that others shared with the user (VideoListResponse). */
    private static JsonObject sharedVideos(StubServer s, StubServer.Request r) {
        String type = SHARED_TYPES.get(r.param("vtype", ""));
        if (type == null) return answer("error", "Unknown video type " + r.param("vtype", ""));
        int uid = r.intParam("uid");
        return list(s, s.state().where("videos", v -> State.str(v, "type").equals(type) && ids(v, "shared_with").contains(uid)));
    }

    private static JsonObject list(StubServer s, List<JsonObject> videos) {
        videos.sort((a, b) -> State.str(b, "updated_at").compareTo(State.str(a, "updated_at")));
        JsonArray details = new JsonArray();
        for (JsonObject v : videos) {
            JsonObject item = new JsonObject();
            item.addProperty("id", State.num(v, "id"));
            item.addProperty("title", State.str(v, "title"));
            item.addProperty("file_size", State.str(v, "file_size"));
            item.addProperty("updated_at", State.str(v, "updated_at"));
            item.addProperty("thumb", State.str(v, "thumb"));
            item.addProperty("url", url(s, v));
            details.add(item);
        }
        JsonObject out = answer("success", videos.isEmpty() ? "No record found" : "");
        out.add("details", details);
        return out;
    }

    /** One video with its coach's tips (VideoDetailsResponse); a video the user may not see is refused. */
    private static JsonObject videoDetail(StubServer s, StubServer.Request r) {
        JsonObject v = s.state().find("videos", "id", r.intParam("vid"));
        int uid = r.intParam("uid");
        if (v == null || (State.num(v, "uid") != uid && !ids(v, "shared_with").contains(uid))) {
            return answer("error", "Video not found");
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", State.num(v, "id"));
        d.addProperty("user_id", State.num(v, "uid"));
        d.addProperty("title", State.str(v, "title"));
        d.addProperty("type", State.str(v, "type"));
        d.addProperty("category", State.str(v, "category"));
        d.addProperty("url", url(s, v));
        d.addProperty("thumb", State.str(v, "thumb"));
        d.addProperty("file_size", State.str(v, "file_size"));
        d.addProperty("filename", State.str(v, "filename"));
        d.addProperty("duration", v.has("duration") ? v.get("duration").getAsDouble() : 0.0);
        d.addProperty("viewcount", State.num(v, "viewcount"));
        d.addProperty("created_at", State.str(v, "created_at"));
        d.addProperty("status", 1);
        d.addProperty("visibility", 1);
        d.addProperty("view_permission", 1);
        d.add("ct", v.has("ct") ? v.get("ct").deepCopy() : new JsonArray());
        JsonObject out = answer("success", "");
        JsonArray data = new JsonArray();
        data.add(d);
        out.add("data", data);
        return out;
    }

    /** The categories for the upload screen (CatagoryVideoResponse). */
    private static JsonObject categories(StubServer s) {
        JsonObject out = answer("success", "");
        out.add("categorylist", State.array(s.state().table("video_categories")));
        return out;
    }

    /** Stores the uploaded file and lists it among the uploader's original media (UploadVideoResponse). */
    private static JsonObject upload(StubServer s, StubServer.Request r) {
        JsonObject out = new JsonObject();
        StubServer.Upload file = r.files.get("file");
        StubServer.Upload thumb = r.files.get("thumb");
        String title = r.param("title", "").trim();
        int uid = r.intParam("uid");
        String error = s.state().find("users", "id", uid) == null ? "Unknown user."
                : title.isEmpty() ? "The title field is required."
                : file == null || file.data.length == 0 ? "The Video field is required." : null;
        if (error != null) {
            out.addProperty("status", "error");
            out.addProperty("message", error);
            return out;
        }
        JsonObject v = new JsonObject();
        int id = s.state().nextId("videos");
        v.addProperty("id", id);
        v.addProperty("uid", uid);
        v.addProperty("type", "org_media");
        v.addProperty("title", title);
        v.addProperty("category", r.param("category", "0"));
        v.addProperty("file_size", String.format(Locale.US, "%.3f", file.data.length / (1024.0 * 1024 * 1024)));
        v.addProperty("filename", file.fileName == null ? "video" + id + ".mp4" : file.fileName);
        v.addProperty("duration", 0.0);
        v.addProperty("thumb", thumb == null ? "" : s.url() + "api/videothumb?id=" + id);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        v.addProperty("updated_at", now);
        v.addProperty("created_at", now);
        v.addProperty("viewcount", 0);
        v.add("shared_with", new JsonArray());
        v.add("ct", new JsonArray());
        s.state().putBlob("video/" + id, file.data);
        if (thumb != null) s.state().putBlob("thumb/" + id, thumb.data);
        s.state().insert("videos", v);
        out.addProperty("status", "ok");
        out.addProperty("message", "Video uploaded successfully.");
        return out;
    }

    /** The bytes of an uploaded video. */
    private static Object videoFile(StubServer s, StubServer.Request r) {
        byte[] data = s.state().blob("video/" + r.intParam("id"));
        if (data == null) throw new IllegalArgumentException("no file for video " + r.param("id"));
        return data;
    }

    /** The bytes of an uploaded video's thumbnail. */
    private static Object thumbFile(StubServer s, StubServer.Request r) {
        byte[] data = s.state().blob("thumb/" + r.intParam("id"));
        if (data == null) throw new IllegalArgumentException("no thumbnail for video " + r.param("id"));
        return data;
    }

    /** Where tags occur in a video, the default tags and the user's own (GetVideoTagsResponse). */
    private static JsonObject videoTags(StubServer s, StubServer.Request r) {
        String videoId = r.param("video_id", "");
        int uid = r.intParam("user_id");
        JsonObject out = answer("success", "");
        out.add("videotagdata", State.array(s.state().where("video_tags", t -> State.str(t, "video_id").equals(videoId))));
        JsonArray defaults = new JsonArray();
        JsonArray custom = new JsonArray();
        for (JsonObject t : s.state().table("tags")) {
            if (State.str(t, "is_default").equals("1")) {
                JsonObject d = new JsonObject();
                for (String k : new String[]{"id", "name", "type", "is_default", "user_id", "order_by", "delay_time"}) {
                    d.addProperty(k, State.str(t, k));
                }
                defaults.add(d);
            } else if (State.num(t, "user_id") == uid) {
                JsonObject c = new JsonObject();
                for (String k : new String[]{"id", "user_id", "order_by", "delay_time"}) c.addProperty(k, State.num(t, k));
                for (String k : new String[]{"name", "type", "is_default"}) c.addProperty(k, State.str(t, k));
                custom.add(c);
            }
        }
        out.add("default_tags", defaults);
        out.add("custom_tags", custom);
        return out;
    }

    private static String url(StubServer s, JsonObject v) {
        return s.url() + "api/videofile?id=" + State.num(v, "id");
    }

    private static List<Integer> ids(JsonObject o, String field) {
        List<Integer> out = new java.util.ArrayList<>();
        JsonElement e = o.get(field);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
        return out;
    }

}
