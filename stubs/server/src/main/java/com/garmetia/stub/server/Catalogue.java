// Stand-in for the app's backend (not the real service): the catalogue read from catalogue.json,
// with the lookups, paging, hydration, search and related-content queries computed from it.
package com.garmetia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Catalogue {
    static final String RESOURCE = "catalogue.json";
    static final int ROW_PAGE = 12;

    /** Keys of the data file that are references or server notes, never sent as they are. */
    private static final Set<String> INTERNAL_KEYS = new LinkedHashSet<>(Arrays.asList(
            "Items", "PrimaryArtists", "Schedule", "Facts", "SearchGroup", "Free", "Icon"));

    final JsonObject data;
    private final Map<String, JsonObject> byKey = new LinkedHashMap<>();
    private final Map<String, JsonObject> byId = new LinkedHashMap<>();
    private final Map<Integer, Integer> ratingOrder = new LinkedHashMap<>();

    Catalogue(JsonObject data) {
        this.data = data;
        for (JsonElement element : Json.array(data, "Content")) {
            JsonObject node = element.getAsJsonObject();
            String id = Json.str(node, "ContentId");
            byKey.put(key(Json.str(node, "ContentType"), id), node);
            byId.putIfAbsent(id, node);
        }
        for (JsonElement element : Json.array(data, "Ratings")) {
            JsonObject rating = element.getAsJsonObject();
            ratingOrder.put(Json.integer(rating, "RatingID"), Json.integer(rating, "RestrictionOrder"));
        }
    }

    static Catalogue load() throws IOException {
        InputStream in = Catalogue.class.getResourceAsStream(RESOURCE);
        if (in == null) {
            // Run from the source tree without the resources on the class path.
            Path file = Paths.get("stubs/server/src/main/resources/com/garmetia/stub/server", RESOURCE);
            in = Files.newInputStream(file);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Catalogue(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    private static String key(String type, String id) {
        return (type == null ? "" : type.toLowerCase(Locale.ROOT)) + ":" + id;
    }

    JsonObject find(String type, String id) {
        if (id == null) {
            return null;
        }
        JsonObject node = type == null ? null : byKey.get(key(type, id));
        return node != null ? node : (type == null ? byId.get(id) : null);
    }

    JsonObject findById(String id) {
        return byId.get(id);
    }

    List<JsonObject> all() {
        return new ArrayList<>(byKey.values());
    }

    JsonObject findVideoByCompWork(int compWorkId) {
        for (JsonObject node : byKey.values()) {
            Integer id = Json.integer(node, "CompWorkId");
            if (id != null && id == compWorkId && "video".equals(Json.str(node, "ContentMediaType"))) {
                return node;
            }
        }
        return null;
    }

    /** Resolves a list of "type:id" references. */
    List<JsonObject> refs(JsonObject node, String listKey) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : Json.array(node, listKey)) {
            String ref = element.getAsString();
            int colon = ref.indexOf(':');
            JsonObject target = colon < 0 ? byId.get(ref) : byKey.get(key(ref.substring(0, colon), ref.substring(colon + 1)));
            if (target != null) {
                result.add(target);
            }
        }
        return result;
    }

    List<JsonObject> children(JsonObject node) {
        return refs(node, "Items");
    }

    List<JsonObject> artists(JsonObject node) {
        return refs(node, "PrimaryArtists");
    }

    /** The tracks a channel plays in turn; an album's or playlist's tracks otherwise. */
    List<JsonObject> schedule(JsonObject node) {
        List<JsonObject> tracks = refs(node, "Schedule");
        return tracks.isEmpty() ? children(node) : tracks;
    }

    JsonObject albumOf(JsonObject track) {
        return find("album", Json.str(track, "AlbumContentId"));
    }

    String artistNames(JsonObject node) {
        StringBuilder names = new StringBuilder();
        for (JsonObject artist : artists(node)) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(Json.str(artist, "ContentName"));
        }
        return names.toString();
    }

    double duration(JsonObject node) {
        JsonElement duration = Json.get(node, "Duration");
        return duration == null ? 0 : duration.getAsDouble();
    }

    boolean isVideo(JsonObject node) {
        return "video".equals(Json.str(node, "ContentMediaType"));
    }

    /** The restriction order of a rating id; unknown or null ids have no limit. */
    int orderOf(Integer ratingId) {
        if (ratingId == null) {
            return Integer.MAX_VALUE;
        }
        Integer order = ratingOrder.get(ratingId);
        return order == null ? Integer.MAX_VALUE : order;
    }

    boolean allowed(JsonObject node, int maxOrder) {
        Integer rating = Json.integer(node, "TVRatingId");
        return rating == null || !ratingOrder.containsKey(rating) || orderOf(rating) <= maxOrder;
    }

    List<JsonObject> allowedChildren(JsonObject node, int maxOrder) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject child : children(node)) {
            if (allowed(child, maxOrder)) {
                result.add(child);
            }
        }
        return result;
    }

    static String imageUrl(String base, JsonObject node) {
        return base + "images/" + Json.str(node, "ContentType") + "/" + Json.str(node, "ContentId") + ".png";
    }

    /** A copy of the node without its references, with images, artists and the TTLA lines filled in. */
    JsonObject summary(String base, JsonObject node) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : node.entrySet()) {
            if (!INTERNAL_KEYS.contains(entry.getKey())) {
                out.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        if (!out.has("ImageUrls")) {
            JsonArray images = new JsonArray();
            images.add(Json.obj("Height", 300, "Width", 300, "ImageUrl", imageUrl(base, node)));
            out.add("ImageUrls", images);
        }
        if (!out.has("ImageUrl")) {
            out.addProperty("ImageUrl", imageUrl(base, node));
        }
        if (Json.bool(node, "Icon") != null && Json.bool(node, "Icon")) {
            out.addProperty("IconUrl", base + "images/icons/" + Json.str(node, "ContentId") + ".svg");
        }
        List<JsonObject> artists = artists(node);
        if (!artists.isEmpty()) {
            JsonArray list = new JsonArray();
            for (JsonObject artist : artists) {
                list.add(summary(base, artist));
            }
            out.add("PrimaryArtists", list);
        }
        if ("track".equals(Json.str(node, "ContentType"))) {
            JsonObject album = albumOf(node);
            String albumName = album == null ? "" : Json.str(album, "ContentName");
            out.add("Ttla", Json.obj("Line1", artistNames(node), "Line2", Json.str(node, "ContentName"),
                    "Line3", albumName, "Line4", ""));
            out.addProperty("AlbumTitle", albumName);
            if (!out.has("Line1")) {
                out.addProperty("Line1", artistNames(node));
            }
            if (!out.has("Line2")) {
                out.addProperty("Line2", albumName);
            }
        } else if (!artists.isEmpty() && !out.has("Line1")) {
            out.addProperty("Line1", artistNames(node));
        }
        out.addProperty("Deleted", false);
        if ("tile".equals(Json.str(node, "ContentSubType"))) {
            // A tile stands for what it opens: it always carries its target with it.
            page(out, children(node), 0, 0, child -> summary(base, child));
        }
        return out;
    }

    /**
     * The node as the detail endpoints send it: its children paged by startIndex/maxResult. With
     * hydrate, each child that has children of its own carries its first page too.
     */
    JsonObject detail(String base, JsonObject node, boolean hydrate, int start, int max, int maxOrder) {
        JsonObject out = summary(base, node);
        List<JsonObject> children = allowedChildren(node, maxOrder);
        if (!node.has("Items")) {
            return out;
        }
        page(out, children, start, max, child -> {
            JsonObject item = summary(base, child);
            if (hydrate && child.has("Items")) {
                List<JsonObject> grandChildren = allowedChildren(child, maxOrder);
                page(item, grandChildren, 0, ROW_PAGE, grandChild -> summary(base, grandChild));
            } else if (child.has("Items")) {
                item.addProperty("TotalResultCount", allowedChildren(child, maxOrder).size());
            }
            return item;
        });
        return out;
    }

    interface Renderer {
        JsonObject render(JsonObject node);
    }

    /** Fills Items, ResultCount, TotalResultCount and NextIndex (absent on the last page). */
    static void page(JsonObject out, List<JsonObject> all, int start, int max, Renderer renderer) {
        int from = Math.max(0, Math.min(start, all.size()));
        int to = max <= 0 ? all.size() : Math.min(all.size(), from + max);
        JsonArray items = new JsonArray();
        for (JsonObject node : all.subList(from, to)) {
            items.add(renderer.render(node));
        }
        out.add("Items", items);
        out.addProperty("ResultCount", to - from);
        out.addProperty("TotalResultCount", all.size());
        out.addProperty("StartIndex", from);
        if (to < all.size()) {
            out.addProperty("NextIndex", to);
        } else {
            out.remove("NextIndex");
        }
    }

    /** The search group (a SearchContentResponse key) a node is listed under. */
    String groupOf(JsonObject node) {
        String group = Json.str(node, "SearchGroup");
        if (group != null) {
            return group;
        }
        String type = Json.str(node, "ContentType");
        boolean video = isVideo(node);
        if ("channel".equals(type)) {
            return video ? "VideoChannels" : "AudioChannels";
        } else if ("artist".equals(type)) {
            return "Artists";
        } else if ("album".equals(type)) {
            return "Albums";
        } else if ("track".equals(type)) {
            if (Json.str(node, "ContentSubType").startsWith("uclkaraoke")) {
                return "KaraokeTracks";
            }
            return video ? "VideoTracks" : "AudioTracks";
        } else if ("playlist".equals(type)) {
            return video ? "VideoPlaylists" : "AudioPlaylists";
        } else if ("container".equals(type) && "room".equals(Json.str(node, "ContentSubType"))) {
            return "Containers";
        }
        return null;
    }

    private static Set<String> groupFilter(String contentGroups) {
        if (contentGroups == null || contentGroups.trim().isEmpty()) {
            return null;
        }
        Set<String> groups = new LinkedHashSet<>();
        for (String group : contentGroups.split(",")) {
            if (!group.trim().isEmpty()) {
                groups.add(group.trim().toLowerCase(Locale.ROOT));
            }
        }
        return groups;
    }

    /** Groups the nodes into a SearchContentResponse, each group paged on its own. */
    JsonObject groupResponse(String base, List<JsonObject> nodes, String contentGroups, int start, int max, int maxOrder) {
        Set<String> wanted = groupFilter(contentGroups);
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject node : nodes) {
            String group = groupOf(node);
            if (group == null || !allowed(node, maxOrder)) {
                continue;
            }
            if (wanted != null && !wanted.contains(group.toLowerCase(Locale.ROOT))) {
                continue;
            }
            groups.computeIfAbsent(group, g -> new ArrayList<>()).add(node);
        }
        JsonObject response = new JsonObject();
        for (Map.Entry<String, List<JsonObject>> entry : groups.entrySet()) {
            List<JsonObject> list = entry.getValue();
            JsonObject group = new JsonObject();
            page(group, list, start, max, node -> summary(base, node));
            group.add("Contents", group.remove("Items"));
            group.remove("StartIndex");
            group.addProperty("AvailableCount", list.size());
            response.add(entry.getKey(), group);
        }
        return response;
    }

    /** Content whose name or artists contain every word of the term. */
    List<JsonObject> search(String term) {
        List<JsonObject> result = new ArrayList<>();
        String[] words = term == null ? new String[0] : term.toLowerCase(Locale.ROOT).trim().split("\\s+");
        for (JsonObject node : byKey.values()) {
            String text = (Json.str(node, "ContentName") + " " + artistNames(node)).toLowerCase(Locale.ROOT);
            boolean match = words.length > 0 && !words[0].isEmpty();
            for (String word : words) {
                match &= text.contains(word);
            }
            if (match) {
                result.add(node);
            }
        }
        return result;
    }

    /** Content sharing an artist with the given node (for an artist: everything by it). */
    List<JsonObject> related(JsonObject node) {
        Set<String> artistIds = new LinkedHashSet<>();
        if ("artist".equals(Json.str(node, "ContentType"))) {
            artistIds.add(Json.str(node, "ContentId"));
        } else {
            List<JsonObject> sources = new ArrayList<>(artists(node));
            if (sources.isEmpty()) {
                for (JsonObject track : schedule(node)) {
                    sources.addAll(artists(track));
                }
            }
            for (JsonObject artist : sources) {
                artistIds.add(Json.str(artist, "ContentId"));
            }
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject candidate : byKey.values()) {
            if (candidate == node) {
                continue;
            }
            for (JsonObject artist : artists(candidate)) {
                if (artistIds.contains(Json.str(artist, "ContentId"))) {
                    result.add(candidate);
                    break;
                }
            }
        }
        return result;
    }

    List<JsonObject> products() {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : Json.array(data, "Products")) {
            result.add(element.getAsJsonObject());
        }
        return result;
    }

    JsonObject product(int productId) {
        for (JsonObject product : products()) {
            Integer id = Json.integer(product, "ProductId");
            if (id != null && id == productId) {
                return product;
            }
        }
        return null;
    }

    List<JsonObject> providers() {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : Json.array(data, "Providers")) {
            result.add(element.getAsJsonObject());
        }
        return result;
    }

    JsonObject provider(int msoId) {
        for (JsonObject provider : providers()) {
            Integer id = Json.integer(provider, "MSOID");
            if (id != null && id == msoId) {
                return provider;
            }
        }
        return null;
    }
}
