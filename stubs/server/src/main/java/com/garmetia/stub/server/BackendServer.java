// Stand-in for the app's backend (not the real service): one local HTTP server answering every
// path of the Retrofit services in com.garmetia.core.api (token, navigation, media, now playing,
// auth, profile, website), plus the media, images and web pages its replies point at. All state is
// kept in memory; each reply is computed from the request, that state and catalogue.json.
package com.garmetia.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {
    /** Failure codes of com.garmetia.core.constants.FailureCode. */
    static final int INVALID_PROFILE_TOKEN = 1;
    static final int BAD_PIN = 2;
    static final int INVALID_CREDENTIALS = 100;
    static final int INVALID_INPUT = 101;
    static final int EMAIL_IN_USE = 102;

    /** Process codes of com.garmetia.core.constants.ProcessCode. */
    static final int STREAM_USED_ON_ANOTHER_DEVICE = 101;
    static final int NO_ACCOUNT_SUBSCRIPTION = 104;
    static final int CONTENT_NOT_AVAILABLE = 106;

    static final long CLIENT_TOKEN_SECONDS = 3600;
    static final long STREAM_LEASE_MILLIS = 15 * 60 * 1000;
    static final int MAX_PROFILES = 6;
    static final String DEFAULT_RELAY_STATE = "garmetia.com;account/sso;garmetia.com/";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Catalogue catalogue;
    private final String baseUrl;

    // ---- in-memory state (guarded by this) ----
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Long> clientTokens = new HashMap<>();
    private final Map<String, Account> accountTokens = new HashMap<>();
    private final Map<String, Profile> profileTokens = new HashMap<>();
    private final Map<String, Playlist> playlists = new LinkedHashMap<>();
    private final Map<String, Integer> samlRequests = new HashMap<>();
    private final Map<String, TveSession> tveSessions = new HashMap<>();
    private final Map<String, List<String>> deviceProfiles = new HashMap<>();
    private final List<JsonObject> mails = new ArrayList<>();
    private final AtomicInteger sequence = new AtomicInteger(1000);

    static final class Account {
        String id;
        String email;
        String password;
        String msoAccountId;
        Integer mvpdId;
        boolean sellPersonalData;
        String businessType;
        String businessTypeOther;
        final List<Profile> profiles = new ArrayList<>();
        final List<JsonObject> subscriptions = new ArrayList<>();
        /** Validated store purchases not yet turned into subscriptions, keyed by SubscriptionSkuId. */
        final Map<Integer, JsonObject> validations = new HashMap<>();
        String streamHolder;
        long streamHolderUntil;
    }

    static final class Profile {
        String id;
        Account account;
        String displayName;
        String avatar;
        String pin;
        int maxTvRatingId;
        final Map<String, Rec> favourites = new LinkedHashMap<>();
        final Map<String, Rec> history = new LinkedHashMap<>();
    }

    static final class Rec {
        String contentId;
        String contentType;
        String contentSubType;
        boolean deleted;
        long modified;
    }

    static final class Playlist {
        String id;
        Profile owner;
        String name;
        String subType;
        List<String> categories = new ArrayList<>();
        final List<String[]> items = new ArrayList<>();
        String sourceId;
        String sourceName;
        long modified;
    }

    static final class TveSession {
        String userId;
        String sessionId;
        String householdId;
        int mvpdId;
    }

    /** One parsed request. */
    static final class Req {
        String method;
        String path;
        String lower;
        Map<String, String> query = new HashMap<>();
        String body = "";
        Headers headers;
        String remote;
        String clientToken;
        String accountToken;
        String profileToken;
        Account account;
        Profile profile;

        String q(String name) {
            for (Map.Entry<String, String> entry : query.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name)) {
                    return entry.getValue();
                }
            }
            return null;
        }

        int qInt(String name, int fallback) {
            String value = q(name);
            try {
                return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        boolean qBool(String name) {
            String value = q(name);
            return value != null && ("true".equalsIgnoreCase(value) || "1".equals(value));
        }

        JsonObject json() {
            return Json.parseObject(body);
        }
    }

    /** One reply. */
    static final class Reply {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        /** For a live stream: the seed of the tone sent until the listener goes away (body stays empty). */
        String live;
        final Map<String, String> headers = new LinkedHashMap<>();

        static Reply json(int status, JsonElement element) {
            Reply reply = new Reply();
            reply.status = status;
            reply.body = GSON.toJson(element).getBytes(StandardCharsets.UTF_8);
            return reply;
        }

        static Reply ok(JsonElement element) {
            return json(200, element);
        }

        static Reply html(int status, String html) {
            Reply reply = new Reply();
            reply.status = status;
            reply.contentType = "text/html; charset=utf-8";
            reply.body = html.getBytes(StandardCharsets.UTF_8);
            return reply;
        }

        static Reply bytes(String type, byte[] body) {
            Reply reply = new Reply();
            reply.contentType = type;
            reply.body = body;
            return reply;
        }
    }

    private BackendServer(int port, Catalogue catalogue) throws IOException {
        this.catalogue = catalogue;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stub");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 and the given port (0 picks a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port, Catalogue.load());
        server.http.start();
        return server;
    }

    /** "http://127.0.0.1:PORT/", the base URL for every Retrofit service. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The password-reset and PIN mails recorded so far (they are never sent). */
    public synchronized List<JsonObject> sentMails() {
        return new ArrayList<>(mails);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening at " + server.baseUrl());
    }

    // ------------------------------------------------------------------ plumbing

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = parse(exchange);
            synchronized (this) {
                reply = route(req);
            }
        } catch (RuntimeException e) {
            reply = error(500, null, "Server error: " + e);
        }
        if (reply.live != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                Media.liveWav(out, reply.live);
            } catch (IOException | InterruptedException gone) {
                // The listener stopped or the server is stopping.
            }
            exchange.close();
            return;
        }
        byte[] body = reply.body;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (reply.status == 200 && range != null && range.startsWith("bytes=") && !reply.contentType.startsWith("application/json")) {
            String[] bounds = range.substring(6).split("-", -1);
            try {
                int from = Integer.parseInt(bounds[0].trim());
                int to = bounds.length > 1 && !bounds[1].trim().isEmpty() ? Integer.parseInt(bounds[1].trim()) : body.length - 1;
                to = Math.min(to, body.length - 1);
                if (from <= to) {
                    reply.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
                    byte[] part = new byte[to - from + 1];
                    System.arraycopy(body, from, part, 0, part.length);
                    body = part;
                    reply.status = 206;
                }
            } catch (NumberFormatException ignored) {
                // Serve the whole body.
            }
        }
        Headers headers = exchange.getResponseHeaders();
        headers.set("Content-Type", reply.contentType);
        if (!reply.contentType.startsWith("application/json")) {
            headers.set("Accept-Ranges", "bytes");
        }
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            headers.set(header.getKey(), header.getValue());
        }
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private Req parse(HttpExchange exchange) throws IOException {
        Req req = new Req();
        req.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getRawPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        req.path = decode(path);
        req.lower = req.path.toLowerCase(Locale.ROOT);
        req.query = form(exchange.getRequestURI().getRawQuery());
        req.headers = exchange.getRequestHeaders();
        req.remote = exchange.getRemoteAddress().getAddress().getHostAddress();
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            req.body = out.toString(StandardCharsets.UTF_8);
        }
        // "Authorization: <type> <token>[, account <token>][, profile <token>]"
        String authorization = req.headers.getFirst("Authorization");
        if (authorization != null) {
            for (String part : authorization.split(",")) {
                String piece = part.trim();
                String lowerPiece = piece.toLowerCase(Locale.ROOT);
                if (lowerPiece.startsWith("account ")) {
                    req.accountToken = piece.substring(8).trim();
                } else if (lowerPiece.startsWith("profile ")) {
                    req.profileToken = piece.substring(8).trim();
                } else if (!piece.isEmpty() && req.clientToken == null) {
                    String[] words = piece.split("\\s+");
                    req.clientToken = words[words.length - 1];
                }
            }
        }
        return req;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static Map<String, String> form(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    static Reply error(int status, Integer failureCode, String info) {
        JsonObject body = new JsonObject();
        if (failureCode != null) {
            body.addProperty("FailureCode", failureCode);
        }
        body.addProperty("ProcessInfo", info);
        body.addProperty("Message", info);
        return Reply.json(status, body);
    }

    /** What an unknown or stale client token gets: a 401 without FailureCode, so the app refreshes it. */
    static Reply unauthorized() {
        return Reply.json(401, Json.obj("Message", "Authorization has been denied for this request."));
    }

    private String newId(String prefix) {
        return prefix + sequence.incrementAndGet();
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String now() {
        return Instant.now().toString();
    }

    private static long parseDate(String text) {
        if (text == null || text.trim().isEmpty()) {
            return Long.MIN_VALUE;
        }
        try {
            return Instant.parse(text.trim()).toEpochMilli();
        } catch (DateTimeParseException e) {
            try {
                return OffsetDateTime.parse(text.trim()).toInstant().toEpochMilli();
            } catch (DateTimeParseException e2) {
                try {
                    return LocalDateTime.parse(text.trim()).toInstant(ZoneOffset.UTC).toEpochMilli();
                } catch (DateTimeParseException e3) {
                    return Long.MIN_VALUE;
                }
            }
        }
    }

    // ------------------------------------------------------------------ authorisation

    private boolean clientOk(Req req) {
        Long expiry = req.clientToken == null ? null : clientTokens.get(req.clientToken);
        return expiry != null && expiry > System.currentTimeMillis();
    }

    private Reply needAccount(Req req) {
        if (!clientOk(req)) {
            return unauthorized();
        }
        req.account = req.accountToken == null ? null : accountTokens.get(req.accountToken);
        if (req.account == null) {
            return error(401, INVALID_CREDENTIALS, "The account token is missing or not valid.");
        }
        return null;
    }

    private Reply needProfile(Req req) {
        if (!clientOk(req)) {
            return unauthorized();
        }
        req.profile = req.profileToken == null ? null : profileTokens.get(req.profileToken);
        if (req.profile == null || !req.profile.account.profiles.contains(req.profile)) {
            return error(401, INVALID_PROFILE_TOKEN, "The profile token is missing or not valid.");
        }
        req.account = req.profile.account;
        return null;
    }

    // ------------------------------------------------------------------ routing

    private Reply route(Req req) {
        String p = req.lower;
        String m = req.method;
        // Files and pages need no token.
        if (p.startsWith("media/")) {
            return media(req);
        }
        if (p.startsWith("images/") || p.startsWith("avatars/")) {
            return image(req);
        }
        if (p.startsWith("pages/") || p.isEmpty()) {
            return page(req);
        }
        if (p.startsWith("mvpd/sso/")) {
            return providerPage(req);
        }
        if (p.equals("api/token") && m.equals("POST")) {
            return token(req);
        }
        if (!clientOk(req)) {
            return unauthorized();
        }
        Reply denied;
        switch (m + " " + p) {
            case "GET api/container/doorways":
                return doorways(req);
            case "GET api/catalog/content/detail":
                return contentDetail(req);
            case "GET api/catalog/album/tracks":
                return tracksOf(req, "album", req.q("albumId"), 12);
            case "GET api/catalog/playlist/tracks":
                return tracksOf(req, "playlist", req.q("playlistId"), 100);
            case "GET api/media/tvratings":
                return Reply.ok(Json.obj("Ratings", Json.array(catalogue.data, "Ratings")));
            case "GET api/contentsearch":
                return search(req);
            case "GET api/related":
                return related(req);
            case "GET api/media/subscriptionstreams/content":
                return (denied = needAccount(req)) != null ? denied : streamStatus(req);
            case "GET api/nowplaying/onscreen/playlist":
                return playlistNowPlaying(req);
            case "POST api/device/deviceregistry":
                return registerDevice(req);
            case "POST api/account/login":
                return login(req);
            case "POST api/account":
                return createAccount(req);
            case "GET api/account":
                return (denied = needAccount(req)) != null ? denied : Reply.ok(accountDto(req.account, req.accountToken));
            case "PUT api/account":
                return (denied = needAccount(req)) != null ? denied : modifyAccount(req);
            case "POST api/email/sendpasswordresetemail":
                return passwordReset(req);
            case "POST api/email/sendpinresetemail":
                return pinReset(req);
            case "POST api/profile/login":
                return (denied = needAccount(req)) != null ? denied : profileLogin(req);
            case "POST api/profile":
            case "POST api/profile/consumerprofile":
                return (denied = needAccount(req)) != null ? denied : createProfile(req);
            case "PUT api/profile":
                return (denied = needAccount(req)) != null ? denied : modifyProfile(req);
            case "DELETE api/profile":
                return (denied = needAccount(req)) != null ? denied : deleteProfile(req);
            case "GET api/profiles/retrieveavatars":
                return avatars();
            case "POST api/profile/retrieveconsumerprofileswithpin":
                return pinLogin(req);
            case "GET api/profile/emailpreviouslyused":
                return Reply.ok(Json.obj("EmailPreviouslyUsed", accountByEmail(req.q("email")) != null));
            case "GET api/deviceprofile/retrievedeviceprofiles":
                return deviceProfileList(req);
            case "DELETE api/deviceprofile":
                return removeDeviceProfile(req);
            case "GET api/mvpd":
                return mvpds(null);
            case "GET mvpd/login":
                return providerLogin(req);
            case "GET mvpd/logout":
                return providerLogout(req);
            case "POST api/user/login":
                return ipLogin(req);
            case "GET api/ip":
                return Reply.ok(Json.obj("IPAddress", req.remote));
            case "GET api/account/billing":
                return billing(req);
            case "GET api/account/subscriptions":
                return (denied = needAccount(req)) != null ? denied : subscriptions(req);
            case "POST api/internalbilling/validatesubscription":
                return (denied = needAccount(req)) != null ? denied : validate(req);
            case "POST api/internalbilling/subscription":
                return (denied = needAccount(req)) != null ? denied : subscribe(req);
            case "PUT api/internalbilling/subscription":
                return (denied = needAccount(req)) != null ? denied : putSubscription(req);
            case "DELETE api/internalbilling/subscription":
                return (denied = needAccount(req)) != null ? denied : deleteSubscription(req);
            case "GET api/youwatched":
                return (denied = needProfile(req)) != null ? denied : history(req);
            case "POST api/youwatched":
            case "PUT api/youwatched":
                return (denied = needProfile(req)) != null ? denied : recordHistory(req);
            case "GET api/favorite":
                return (denied = needProfile(req)) != null ? denied : favourites(req);
            case "POST api/favorite":
            case "PUT api/favorite":
                return (denied = needProfile(req)) != null ? denied : recordFavourite(req);
            case "GET api/profile/playlists":
                return (denied = needProfile(req)) != null ? denied : userPlaylists(req);
            case "POST api/profile/playlist":
                return (denied = needProfile(req)) != null ? denied : createPlaylist(req);
            default:
                break;
        }
        String[] seg = req.path.split("/");
        if (m.equals("GET") && p.matches("api/mvpd/\\d+")) {
            return mvpds(Integer.parseInt(seg[2]));
        }
        if (m.equals("GET") && p.matches("api/media/video/\\d+")) {
            return videoByCompWork(req, Integer.parseInt(seg[3]));
        }
        if (m.equals("GET") && p.matches("api/playlist/channel/\\d+")) {
            return channelPlaylist(req, Integer.parseInt(seg[3]));
        }
        if (m.equals("GET") && p.matches("api/nowplaying/onscreen/\\d+")) {
            return channelNowPlaying(req, Integer.parseInt(seg[3]));
        }
        if (p.startsWith("api/profile/playlist/item/") && m.equals("POST") && seg.length == 5) {
            return (denied = needProfile(req)) != null ? denied : addPlaylistItem(req, seg[4]);
        }
        if (p.startsWith("api/profile/playlist/") && seg.length == 4) {
            if (m.equals("PUT")) {
                return (denied = needProfile(req)) != null ? denied : updatePlaylist(req, seg[3]);
            }
            if (m.equals("DELETE")) {
                return (denied = needProfile(req)) != null ? denied : deletePlaylist(req, seg[3]);
            }
            if (m.equals("GET")) {
                return (denied = needProfile(req)) != null ? denied : getPlaylist(req, seg[3]);
            }
        }
        return error(404, null, "No such endpoint: " + req.method + " /" + req.path);
    }

    // ------------------------------------------------------------------ tokens and devices

    private Reply token(Req req) {
        Map<String, String> fields = form(req.body);
        String grant = fields.get("grant_type");
        String clientId = fields.get("client_id");
        String secret = fields.get("client_secret");
        // Any non-empty client_id and client_secret pass this check, so a wrong pair still gets a
        // token here. An OAuth 2.0 server taking the client_credentials grant must authenticate
        // the client and answers an unknown id or secret with invalid_client. It may also take the
        // pair from an HTTP Basic Authorization header, which this stub never reads: only the form
        // body is parsed.
        if (!"client_credentials".equals(grant) || clientId == null || clientId.isEmpty() || secret == null || secret.isEmpty()) {
            return Reply.json(400, Json.obj("error", "invalid_client", "error_description", "client credentials are required"));
        }
        String token = token();
        clientTokens.put(token, System.currentTimeMillis() + CLIENT_TOKEN_SECONDS * 1000);
        return Reply.ok(Json.obj("access_token", token, "token_type", "Bearer", "expires_in", CLIENT_TOKEN_SECONDS));
    }

    private Reply registerDevice(Req req) {
        JsonObject body = req.json();
        String deviceId = Json.str(body, "DeviceId");
        for (JsonObject device : devices.values()) {
            if (deviceId != null && !deviceId.isEmpty() && deviceId.equals(Json.str(device, "DeviceId"))) {
                device.addProperty("DeviceFriendlyName", Json.str(body, "DeviceFriendlyName"));
                return Reply.ok(device);
            }
        }
        String registryId = UUID.randomUUID().toString();
        JsonObject device = Json.obj("DeviceId", deviceId == null ? "" : deviceId,
                "DeviceFriendlyName", Json.str(body, "DeviceFriendlyName"),
                "DeviceRegistryId", registryId,
                "DeviceType", Json.str(body, "DeviceType"),
                "Deleted", false);
        devices.put(registryId, device);
        return Reply.ok(device);
    }

    // ------------------------------------------------------------------ accounts

    private Account accountByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (email.trim().equalsIgnoreCase(account.email)) {
                return account;
            }
        }
        return null;
    }

    private Account accountByMso(String msoAccountId) {
        for (Account account : accounts.values()) {
            if (msoAccountId != null && msoAccountId.equals(account.msoAccountId)) {
                return account;
            }
        }
        return null;
    }

    private static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static boolean validPassword(String password) {
        return password != null && password.length() >= 6;
    }

    private Reply login(Req req) {
        JsonObject body = req.json();
        // The app's email login body has no deviceRegistryId (it is written as the base
        // LoginPayload, whose copy of that field stays null), so only a given id is checked.
        String registryId = Json.str(body, "deviceRegistryId");
        if (registryId != null && !devices.containsKey(registryId)) {
            return error(400, INVALID_INPUT, "The device is not registered.");
        }
        Account account;
        if ("tve".equalsIgnoreCase(Json.str(body, "authType"))) {
            String msoAccountId = Json.str(body, "msoAccountId");
            TveSession session = tveSessions.get(msoAccountId);
            if (session == null || session.sessionId.isEmpty()) {
                return error(401, INVALID_CREDENTIALS, "The provider sign-in is not known.");
            }
            account = accountByMso(msoAccountId);
            if (account == null) {
                return error(404, INVALID_CREDENTIALS, "No account is linked to this provider sign-in.");
            }
        } else {
            account = accountByEmail(Json.str(body, "email"));
            if (account == null || account.password == null || !account.password.equals(Json.str(body, "password"))) {
                return error(401, INVALID_CREDENTIALS, "The email or password is incorrect.");
            }
        }
        String token = token();
        accountTokens.put(token, account);
        return Reply.ok(accountDto(account, token));
    }

    private Reply createAccount(Req req) {
        JsonObject body = req.json();
        String registryId = Json.str(body, "deviceRegistryId");
        if (registryId == null || !devices.containsKey(registryId)) {
            return error(400, INVALID_INPUT, "The device is not registered.");
        }
        Account account = new Account();
        if ("tve".equalsIgnoreCase(Json.str(body, "authType"))) {
            String msoAccountId = Json.str(body, "msoAccountId");
            TveSession session = tveSessions.get(msoAccountId);
            if (session == null || session.sessionId.isEmpty()) {
                return error(401, INVALID_CREDENTIALS, "The provider sign-in is not known.");
            }
            if (accountByMso(msoAccountId) != null) {
                return error(400, EMAIL_IN_USE, "An account is already linked to this provider sign-in.");
            }
            account.msoAccountId = msoAccountId;
            account.mvpdId = session.mvpdId;
        } else {
            String email = Json.str(body, "email");
            String password = Json.str(body, "password");
            if (!validEmail(email) || !validPassword(password)) {
                return error(400, INVALID_INPUT, "A valid email and a password of at least 6 characters are required.");
            }
            if (accountByEmail(email) != null) {
                JsonObject reply = Json.obj("FailureCode", EMAIL_IN_USE, "EmailCredentialTypeExists", true,
                        "ProcessInfo", "This email is already in use.");
                return Reply.json(400, reply);
            }
            account.email = email.trim();
            account.password = password;
            Boolean sell = Json.bool(body, "sellPersonalData");
            account.sellPersonalData = sell != null && sell;
        }
        account.id = UUID.randomUUID().toString();
        Profile profile = new Profile();
        profile.id = UUID.randomUUID().toString();
        profile.account = account;
        profile.displayName = account.email != null ? account.email.substring(0, account.email.indexOf('@')) : "Main";
        profile.avatar = firstAvatar();
        profile.maxTvRatingId = maxRatingId();
        account.profiles.add(profile);
        accounts.put(account.id, account);
        String token = token();
        accountTokens.put(token, account);
        return Reply.ok(accountDto(account, token));
    }

    private Reply modifyAccount(Req req) {
        Account account = req.account;
        JsonObject body = req.json();
        String email = Json.str(body, "email");
        String password = Json.str(body, "password");
        if (email != null) {
            if (!validEmail(email)) {
                return error(400, INVALID_INPUT, "The email is not valid.");
            }
            Account other = accountByEmail(email);
            if (other != null && other != account) {
                return error(400, EMAIL_IN_USE, "This email is already in use.");
            }
        }
        if (password != null && !validPassword(password)) {
            return error(400, INVALID_INPUT, "The password must have at least 6 characters.");
        }
        if (email != null) {
            account.email = email.trim();
        }
        if (password != null) {
            account.password = password;
        }
        Boolean sell = Json.bool(body, "sellPersonalData");
        if (sell != null) {
            account.sellPersonalData = sell;
        }
        if (Json.str(body, "BusinessType") != null) {
            account.businessType = Json.str(body, "BusinessType");
        }
        if (Json.str(body, "BusinessTypeOther") != null) {
            account.businessTypeOther = Json.str(body, "BusinessTypeOther");
        }
        return Reply.ok(accountDto(account, req.accountToken));
    }

    private JsonObject accountDto(Account account, String token) {
        JsonArray profiles = new JsonArray();
        for (Profile profile : account.profiles) {
            profiles.add(profileDto(profile, null));
        }
        JsonArray subscriptions = new JsonArray();
        for (JsonObject subscription : account.subscriptions) {
            subscriptions.add(subscription);
        }
        return Json.obj("ConsumerAccountId", account.id,
                "AccountToken", token,
                "Email", account.email,
                "EmailVerified", account.email != null,
                "Entitlements", entitlements(account),
                "Profiles", profiles,
                "SellPersonalData", account.sellPersonalData,
                "EmailCredentialTypeExists", account.password != null,
                "HouseholdSubscriptions", subscriptions,
                "BusinessType", account.businessType,
                "BusinessTypeOther", account.businessTypeOther);
    }

    private static boolean active(JsonObject subscription) {
        String state = Json.str(subscription, "SubscriptionState");
        Boolean deleted = Json.bool(subscription, "Deleted");
        return (deleted == null || !deleted) && state != null
                && ("Active".equalsIgnoreCase(state) || "Pending_Canceled".equalsIgnoreCase(state)
                || "Pending_Downgrade".equalsIgnoreCase(state));
    }

    /** One entitlement per product of each active household subscription. */
    private JsonArray entitlements(Account account) {
        JsonArray result = new JsonArray();
        for (JsonObject subscription : account.subscriptions) {
            if (!active(subscription)) {
                continue;
            }
            JsonObject pkg = packageBySku(Json.integer(subscription, "SubscriptionSkuId"));
            for (JsonElement element : Json.array(subscription, "Products")) {
                JsonObject product = element.getAsJsonObject();
                result.add(Json.obj("ProductId", Json.integer(product, "ProductId"),
                        "ProductName", Json.str(product, "ProductName"),
                        "EnabledContent", Json.array(product, "EnabledContent"),
                        "MSOId", Json.integer(product, "MSOId"),
                        "TrialSku", pkg == null ? null : Json.str(pkg, "TrialSku"),
                        "PaidSku", pkg == null ? null : Json.str(pkg, "PaidSku")));
            }
        }
        return result;
    }

    private Reply passwordReset(Req req) {
        String email = Json.str(req.json(), "Email");
        if (!validEmail(email)) {
            return error(400, INVALID_INPUT, "A valid email is required.");
        }
        Account account = accountByEmail(email);
        if (account != null) {
            String resetToken = token();
            mails.add(Json.obj("To", account.email, "Subject", "Reset your password",
                    "Body", "Open " + baseUrl + "pages/reset?token=" + resetToken + " to choose a new password.",
                    "SentAt", now()));
        }
        // The reply does not tell whether the address has an account.
        return Reply.ok(Json.obj("ProcessInfo", "If the address has an account, a reset mail was sent."));
    }

    private Reply pinReset(Req req) {
        JsonObject body = req.json();
        String email = Json.str(body, "Email");
        Account account = accountByEmail(email);
        if (account == null) {
            return error(400, INVALID_INPUT, "No account uses this email.");
        }
        mails.add(Json.obj("To", account.email, "Subject", "Reset your PIN", "Body",
                "A PIN reset was requested for your profiles.", "SentAt", now()));
        return Reply.ok(Json.obj("ProcessInfo", "Sent"));
    }

    // ------------------------------------------------------------------ profiles

    private String firstAvatar() {
        JsonArray avatars = Json.array(catalogue.data, "Avatars");
        return avatars.size() == 0 ? null : Json.str(avatars.get(0).getAsJsonObject(), "Avatar");
    }

    private int maxRatingId() {
        int best = 0;
        int bestOrder = Integer.MIN_VALUE;
        for (JsonElement element : Json.array(catalogue.data, "Ratings")) {
            JsonObject rating = element.getAsJsonObject();
            if (Json.integer(rating, "RestrictionOrder") > bestOrder) {
                bestOrder = Json.integer(rating, "RestrictionOrder");
                best = Json.integer(rating, "RatingID");
            }
        }
        return best;
    }

    private JsonObject profileDto(Profile profile, String token) {
        JsonObject dto = Json.obj("ConsumerProfileId", profile.id,
                "Avatar", profile.avatar,
                "DisplayName", profile.displayName,
                "MaxTVRatingId", profile.maxTvRatingId);
        if (token != null) {
            dto.addProperty("ProfileToken", token);
        }
        return dto;
    }

    private Profile profileOf(Account account, String profileId) {
        for (Profile profile : account.profiles) {
            if (profile.id.equals(profileId)) {
                return profile;
            }
        }
        return null;
    }

    private String issueProfileToken(Profile profile) {
        String token = token();
        profileTokens.put(token, profile);
        return token;
    }

    private Reply createProfile(Req req) {
        JsonObject body = req.json();
        String name = Json.str(body, "DisplayName");
        if (name == null || name.trim().isEmpty()) {
            return error(400, INVALID_INPUT, "A profile name is required.");
        }
        for (Profile other : req.account.profiles) {
            if (other.displayName.equalsIgnoreCase(name.trim())) {
                return error(400, INVALID_INPUT, "A profile with this name already exists.");
            }
        }
        if (req.account.profiles.size() >= MAX_PROFILES) {
            return error(400, INVALID_INPUT, "This account has the most profiles it may have.");
        }
        Profile profile = new Profile();
        profile.id = UUID.randomUUID().toString();
        profile.account = req.account;
        profile.displayName = name.trim();
        profile.avatar = Json.str(body, "Avatar") != null ? Json.str(body, "Avatar") : firstAvatar();
        Integer rating = Json.integer(body, "MaxTVRatingId");
        profile.maxTvRatingId = rating != null ? rating : maxRatingId();
        profile.pin = Json.str(body, "PIN");
        req.account.profiles.add(profile);
        return Reply.ok(profileDto(profile, issueProfileToken(profile)));
    }

    private Reply modifyProfile(Req req) {
        JsonObject body = req.json();
        Profile profile = profileOf(req.account, Json.str(body, "ConsumerProfileId"));
        if (profile == null) {
            return error(404, INVALID_INPUT, "No such profile in this account.");
        }
        String name = Json.str(body, "DisplayName");
        if (name != null) {
            if (name.trim().isEmpty()) {
                return error(400, INVALID_INPUT, "A profile name is required.");
            }
            for (Profile other : req.account.profiles) {
                if (other != profile && other.displayName.equalsIgnoreCase(name.trim())) {
                    return error(400, INVALID_INPUT, "A profile with this name already exists.");
                }
            }
            profile.displayName = name.trim();
        }
        if (Json.str(body, "Avatar") != null) {
            profile.avatar = Json.str(body, "Avatar");
        }
        if (Json.integer(body, "MaxTVRatingId") != null) {
            profile.maxTvRatingId = Json.integer(body, "MaxTVRatingId");
        }
        if (Json.str(body, "PIN") != null) {
            profile.pin = Json.str(body, "PIN");
        }
        return Reply.ok(profileDto(profile, null));
    }

    private Reply deleteProfile(Req req) {
        Profile profile = profileOf(req.account, req.q("ConsumerProfileID"));
        if (profile == null) {
            return error(404, INVALID_INPUT, "No such profile in this account.");
        }
        if (req.account.profiles.size() == 1) {
            return error(400, INVALID_INPUT, "The last profile of an account cannot be deleted.");
        }
        req.account.profiles.remove(profile);
        profileTokens.values().removeIf(p -> p == profile);
        playlists.values().removeIf(p -> p.owner == profile);
        return Reply.ok(Json.obj("ProcessInfo", "Profile deleted", "ConsumerProfileId", profile.id));
    }

    private Reply profileLogin(Req req) {
        JsonObject body = req.json();
        Profile profile = profileOf(req.account, Json.str(body, "ConsumerProfileId"));
        if (profile == null) {
            return error(400, INVALID_INPUT, "No such profile in this account.");
        }
        String registryId = Json.str(body, "DeviceRegistryId");
        if (registryId != null) {
            List<String> onDevice = deviceProfiles.computeIfAbsent(registryId, r -> new ArrayList<>());
            if (!onDevice.contains(profile.id)) {
                onDevice.add(profile.id);
            }
        }
        return Reply.ok(profileDto(profile, issueProfileToken(profile)));
    }

    private Reply pinLogin(Req req) {
        JsonObject body = req.json();
        Account account = accountByEmail(Json.str(body, "Email"));
        String pin = Json.str(body, "PIN");
        if (pin == null) {
            pin = Json.str(body, "Pin");
        }
        if (account != null && pin != null) {
            for (Profile profile : account.profiles) {
                if (pin.equals(profile.pin)) {
                    return Reply.ok(Json.obj("ConsumerProfileId", profile.id,
                            "Entitlements", entitlements(account),
                            "Email", account.email,
                            "Token", issueProfileToken(profile),
                            "DisplayName", profile.displayName,
                            "Avatar", profile.avatar));
                }
            }
        }
        return error(401, BAD_PIN, "The email or PIN is incorrect.");
    }

    private Reply avatars() {
        JsonArray result = new JsonArray();
        for (JsonElement element : Json.array(catalogue.data, "Avatars")) {
            JsonObject avatar = element.getAsJsonObject().deepCopy();
            avatar.addProperty("StorageLocation", baseUrl + "avatars/");
            result.add(avatar);
        }
        return Reply.ok(result);
    }

    private Reply deviceProfileList(Req req) {
        JsonArray result = new JsonArray();
        for (String profileId : deviceProfiles.getOrDefault(req.q("DeviceRegistryId"), Collections.emptyList())) {
            for (Account account : accounts.values()) {
                Profile profile = profileOf(account, profileId);
                if (profile != null) {
                    result.add(profileDto(profile, null));
                }
            }
        }
        return Reply.ok(result);
    }

    private Reply removeDeviceProfile(Req req) {
        List<String> onDevice = deviceProfiles.get(req.q("DeviceRegistryId"));
        boolean removed = onDevice != null && onDevice.remove(req.q("ConsumerProfileId"));
        return Reply.ok(Json.obj("RemoveConsumerProfileFromDeviceProfile", removed));
    }

    // ------------------------------------------------------------------ TV providers

    private JsonObject publicProvider(JsonObject provider) {
        JsonObject copy = provider.deepCopy();
        copy.remove("Subscribers");
        JsonArray products = new JsonArray();
        for (JsonElement id : Json.array(provider, "ProductIds")) {
            JsonObject product = catalogue.product(id.getAsInt());
            if (product != null) {
                products.add(product);
            }
        }
        copy.remove("ProductIds");
        copy.add("Products", products);
        copy.addProperty("IconURL", baseUrl + "images/mvpd/" + Json.integer(provider, "MSOID") + ".png");
        copy.addProperty("MSOHomepage", baseUrl + "pages/provider-" + Json.integer(provider, "MSOID"));
        return copy;
    }

    private Reply mvpds(Integer msoId) {
        JsonArray list = new JsonArray();
        for (JsonObject provider : catalogue.providers()) {
            if (msoId == null || msoId.equals(Json.integer(provider, "MSOID"))) {
                list.add(publicProvider(provider));
            }
        }
        if (msoId != null && list.size() == 0) {
            return error(404, INVALID_INPUT, "No such provider.");
        }
        return Reply.ok(Json.obj("Count", list.size(), "MSOs", list));
    }

    private JsonObject subscriber(JsonObject provider, String user, String password) {
        for (JsonElement element : Json.array(provider, "Subscribers")) {
            JsonObject subscriber = element.getAsJsonObject();
            if (user != null && user.equalsIgnoreCase(Json.str(subscriber, "User"))
                    && Json.str(subscriber, "Password").equals(password)) {
                return subscriber;
            }
        }
        return null;
    }

    private TveSession openSession(JsonObject provider, JsonObject subscriber) {
        TveSession session = new TveSession();
        session.userId = Json.str(subscriber, "UserId");
        session.householdId = Json.str(subscriber, "HouseholdId");
        session.sessionId = token();
        session.mvpdId = Json.integer(provider, "MSOID");
        tveSessions.put(session.userId, session);
        return session;
    }

    /** mvpd/Login: the request the app's web view posts to the provider's sign-in page. */
    private Reply providerLogin(Req req) {
        int msoId = req.qInt("Mvpd", -1);
        JsonObject provider = catalogue.provider(msoId);
        Boolean tve = provider == null ? null : Json.bool(provider, "SupportsTVEAuth");
        if (tve == null || !tve) {
            return error(400, INVALID_INPUT, "This provider has no web sign-in.");
        }
        String requestId = "_" + token();
        samlRequests.put(requestId, msoId);
        String saml = "<samlp:AuthnRequest xmlns:samlp=\"urn:oasis:names:tc:SAML:2.0:protocol\" ID=\"" + requestId
                + "\" Version=\"2.0\" IssueInstant=\"" + now() + "\" Destination=\"" + baseUrl + "mvpd/sso/" + msoId
                + "\"><saml:Issuer xmlns:saml=\"urn:oasis:names:tc:SAML:2.0:assertion\">" + baseUrl
                + "</saml:Issuer></samlp:AuthnRequest>";
        String encoded = Base64.getEncoder().encodeToString(saml.getBytes(StandardCharsets.UTF_8));
        JsonObject reply = Json.obj("LogoutRequest", "",
                "MVPD", Json.str(provider, "MSOName"),
                "SAMLRequest", encoded,
                "PostURL", baseUrl + "mvpd/sso/" + msoId,
                "RelayState", DEFAULT_RELAY_STATE,
                "AdditionalBodyParameters", null);
        return Reply.ok(reply);
    }

    private Reply providerLogout(Req req) {
        int msoId = req.qInt("Mvpd", -1);
        JsonObject provider = catalogue.provider(msoId);
        if (provider == null) {
            return error(404, INVALID_INPUT, "No such provider.");
        }
        TveSession session = tveSessions.get(req.q("MVPDUserID"));
        boolean ended = session != null && session.mvpdId == msoId && session.sessionId.equals(req.q("MVPDSessionID"));
        if (ended) {
            // The link to the account stays; only the provider session ends.
            session.sessionId = "";
        }
        JsonObject reply = Json.obj("LogoutRequest", ended ? baseUrl + "pages/signed-out?Mvpd=" + msoId : "",
                "MVPD", Json.str(provider, "MSOName"),
                "SAMLRequest", "",
                "PostURL", "",
                "RelayState", DEFAULT_RELAY_STATE,
                "AdditionalBodyParameters", null);
        return Reply.ok(reply);
    }

    /** The provider's web pages: the sign-in form (mvpd/sso/{mso}) and its submit (mvpd/sso/{mso}/signin). */
    private Reply providerPage(Req req) {
        String[] seg = req.path.split("/");
        int msoId;
        try {
            msoId = Integer.parseInt(seg[2]);
        } catch (RuntimeException e) {
            return Reply.html(404, Media.html("Not found", "<p>No such provider page.</p>"));
        }
        JsonObject provider = catalogue.provider(msoId);
        if (provider == null) {
            return Reply.html(404, Media.html("Not found", "<p>No such provider.</p>"));
        }
        Map<String, String> fields = form(req.body);
        fields.putAll(req.query);
        String relayState = fields.getOrDefault("RelayState", DEFAULT_RELAY_STATE);
        String name = Json.str(provider, "MSOName");
        if (seg.length == 3) {
            String requestId = samlRequestId(fields.get("SAMLRequest"));
            if (requestId == null || !Integer.valueOf(msoId).equals(samlRequests.get(requestId))) {
                return Reply.html(400, Media.html(name, "<p>The sign-in request is missing or has expired.</p>"));
            }
            return Reply.html(200, signInForm(msoId, name, requestId, relayState, null));
        }
        if (seg.length == 4 && seg[3].equalsIgnoreCase("signin") && req.method.equals("POST")) {
            String requestId = fields.get("RequestId");
            if (requestId == null || !Integer.valueOf(msoId).equals(samlRequests.get(requestId))) {
                return Reply.html(400, Media.html(name, "<p>The sign-in request is missing or has expired.</p>"));
            }
            JsonObject subscriber = subscriber(provider, fields.get("user"), fields.get("password"));
            if (subscriber == null) {
                return Reply.html(200, signInForm(msoId, name, requestId, relayState, "The user name or password is incorrect."));
            }
            samlRequests.remove(requestId);
            TveSession session = openSession(provider, subscriber);
            String callback = callbackUrl(relayState) + "?mvpduserid=" + enc(session.userId)
                    + "&MVPDSessionID=" + enc(session.sessionId) + "&MVPDHouseholdID=" + enc(session.householdId)
                    + "&MVPD=" + msoId;
            Reply reply = Reply.html(302, Media.html(name, "<p>Signed in. <a href=\"" + Media.escape(callback)
                    + "\">Continue</a></p>"));
            reply.headers.put("Location", callback);
            return reply;
        }
        if (seg.length == 4 && seg[3].equalsIgnoreCase("cancel") && req.method.equals("POST")) {
            // The person leaves the provider's page: the request ends and the app's callback gets no user.
            if (samlRequests.remove(fields.getOrDefault("RequestId", "")) == null) {
                return Reply.html(400, Media.html(name, "<p>The sign-in request is missing or has expired.</p>"));
            }
            String callback = callbackUrl(relayState) + "?error=access_denied&MVPD=" + msoId;
            Reply reply = Reply.html(302, Media.html(name, "<p>Sign-in cancelled. <a href=\"" + Media.escape(callback)
                    + "\">Continue</a></p>"));
            reply.headers.put("Location", callback);
            return reply;
        }
        return Reply.html(404, Media.html(name, "<p>No such page.</p>"));
    }

    /** The app's callback named by the relay state ("host;path;..."), as the app's post sends it. */
    private static String callbackUrl(String relayState) {
        String[] relay = relayState.split(";");
        String host = relay.length > 0 && !relay[0].isEmpty() ? relay[0] : "garmetia.com";
        String path = relay.length > 1 ? relay[1] : "account/sso";
        return "https://" + host + "/" + path;
    }

    private static String enc(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }

    private static String samlRequestId(String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            String xml = new String(Base64.getDecoder().decode(encoded.trim()), StandardCharsets.UTF_8);
            int start = xml.indexOf("ID=\"");
            return start < 0 ? null : xml.substring(start + 4, xml.indexOf('"', start + 4));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private String signInForm(int msoId, String name, String requestId, String relayState, String message) {
        String body = (message == null ? "" : "<p style=\"color:#b00020\">" + Media.escape(message) + "</p>")
                + "<p>Sign in with your " + Media.escape(name) + " account.</p>"
                + "<form method=\"post\" action=\"" + baseUrl + "mvpd/sso/" + msoId + "/signin\">"
                + "<input type=\"hidden\" name=\"RequestId\" value=\"" + Media.escape(requestId) + "\">"
                + "<input type=\"hidden\" name=\"RelayState\" value=\"" + Media.escape(relayState) + "\">"
                + "<p><label>User name <input type=\"text\" name=\"user\"></label></p>"
                + "<p><label>Password <input type=\"password\" name=\"password\"></label></p>"
                + "<p><button type=\"submit\">Sign in</button></p></form>"
                + "<form method=\"post\" action=\"" + baseUrl + "mvpd/sso/" + msoId + "/cancel\">"
                + "<input type=\"hidden\" name=\"RequestId\" value=\"" + Media.escape(requestId) + "\">"
                + "<input type=\"hidden\" name=\"RelayState\" value=\"" + Media.escape(relayState) + "\">"
                + "<p><button type=\"submit\">Cancel</button></p></form>";
        return Media.html(name + " sign-in", body);
    }

    /** api/user/login: the provider sign-in made with a user name and password in the app (IP auth). */
    private Reply ipLogin(Req req) {
        JsonObject body = req.json();
        Integer msoId = Json.integer(body, "MSOID");
        JsonObject provider = msoId == null ? null : catalogue.provider(msoId);
        if (provider == null) {
            return error(400, INVALID_INPUT, "No such provider.");
        }
        Boolean ip = Json.bool(provider, "SupportsIPAuth");
        if (ip == null || !ip) {
            return Reply.json(402, Json.obj("Title", Json.str(provider, "MSOName"),
                    "Description", "This provider does not support signing in here."));
        }
        JsonObject subscriber = subscriber(provider, Json.str(body, "UserName"), Json.str(body, "UserPassword"));
        if (subscriber == null) {
            return error(401, INVALID_CREDENTIALS, "The user name or password is incorrect.");
        }
        TveSession session = openSession(provider, subscriber);
        Integer minutes = Json.integer(provider, "TVEMaximumSessionInMinutes");
        String expires = Instant.now().plusSeconds(60L * (minutes == null ? 1440 : minutes)).toString();
        int userId = Math.abs(session.userId.hashCode() % 1000000);
        // The app keeps this number as the provider user id: it names the same session.
        tveSessions.put(String.valueOf(userId), session);
        return Reply.ok(Json.obj("UserID", userId, "LoginOK", true, "LoginStatus", "OK",
                "Title", Json.str(provider, "MSOName"), "Description", "Signed in as " + Json.str(subscriber, "User"),
                "Access_MC", false, "Access_SWRV", false, "Expires", expires, "Token", session.sessionId));
    }

    // ------------------------------------------------------------------ products and subscriptions

    private JsonObject packageBySku(Integer skuId) {
        if (skuId == null) {
            return null;
        }
        for (JsonObject product : catalogue.products()) {
            for (JsonElement element : Json.array(product, "Packages")) {
                if (skuId.equals(Json.integer(element.getAsJsonObject(), "SubscriptionSkuId"))) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject productOfSku(int skuId) {
        for (JsonObject product : catalogue.products()) {
            for (JsonElement element : Json.array(product, "Packages")) {
                if (Integer.valueOf(skuId).equals(Json.integer(element.getAsJsonObject(), "SubscriptionSkuId"))) {
                    return product;
                }
            }
        }
        return null;
    }

    private Reply billing(Req req) {
        String productId = req.q("productId");
        JsonObject product = productId == null ? (catalogue.products().isEmpty() ? null : catalogue.products().get(0))
                : catalogue.product(req.qInt("productId", -1));
        return product == null ? error(404, INVALID_INPUT, "No such product.") : Reply.ok(product);
    }

    private Reply subscriptions(Req req) {
        JsonArray subscriptions = new JsonArray();
        for (JsonObject subscription : req.account.subscriptions) {
            subscriptions.add(subscription);
        }
        JsonArray products = new JsonArray();
        for (JsonObject product : catalogue.products()) {
            products.add(product);
        }
        return Reply.ok(Json.obj("ConsumerAccountId", req.account.id, "HouseholdSubscriptions", subscriptions,
                "productList", products));
    }

    /** Checks a store package before purchase; only a validated package can become a subscription. */
    private Reply validate(Req req) {
        JsonObject body = req.json();
        Integer skuId = Json.integer(body, "SubscriptionSkuId");
        Integer partner = Json.integer(body, "BillingPartnerId");
        String tpapSku = Json.str(body, "TPAPSKU");
        JsonObject pkg = packageBySku(skuId);
        if (pkg == null || partner == null || !partner.equals(Json.integer(pkg, "BillingPartnerId"))
                || !Boolean.TRUE.equals(Json.bool(pkg, "IsCurrentOffer"))) {
            return error(400, INVALID_INPUT, "The package is not offered through this store.");
        }
        if (tpapSku == null || !(tpapSku.equals(Json.str(pkg, "TPAPTrialSkuId")) || tpapSku.equals(Json.str(pkg, "TPAPPaidSkuId")))) {
            return error(400, INVALID_INPUT, "The store SKU does not belong to the package.");
        }
        JsonObject product = productOfSku(skuId);
        for (JsonObject subscription : req.account.subscriptions) {
            if (active(subscription) && "Active".equalsIgnoreCase(Json.str(subscription, "SubscriptionState"))
                    && Json.integer(subscription, "SubscriptionSkuId").equals(skuId)) {
                return error(400, INVALID_INPUT, "The account already has this subscription.");
            }
        }
        boolean trialUsed = false;
        for (JsonObject subscription : req.account.subscriptions) {
            JsonObject earlier = productOfSku(Json.integer(subscription, "SubscriptionSkuId"));
            trialUsed |= earlier == product && Json.str(subscription, "TrialStartDate") != null
                    && !Json.str(subscription, "TrialStartDate").isEmpty();
        }
        String granted = trialUsed ? Json.str(pkg, "TPAPPaidSkuId") : tpapSku;
        int trialPeriod = granted.equals(Json.str(pkg, "TPAPTrialSkuId")) && Json.integer(pkg, "TrialPeriod") != null
                ? Json.integer(pkg, "TrialPeriod") : 0;
        JsonObject validation = Json.obj("tpapSku", granted,
                "TrialPeriod", trialPeriod,
                "BillingPartnerId", partner,
                "BillingPartnerAccountId", "bp" + partner + "-" + req.account.id,
                "BillingAccountId", req.account.id,
                "MVPDDiscountCode", null,
                "ProcessInfo", "Validated",
                "ProcessCode", 0,
                "Message", "The package can be purchased.");
        req.account.validations.put(skuId, validation);
        return Reply.ok(validation);
    }

    /** Turns a validated store purchase into a household subscription, which brings its entitlements. */
    private Reply subscribe(Req req) {
        JsonObject body = req.json();
        Integer skuId = Json.integer(body, "SubscriptionSkuId");
        String orderNumber = Json.str(body, "MVPDOrderNumber");
        JsonObject validation = skuId == null ? null : req.account.validations.get(skuId);
        if (validation == null) {
            return error(400, INVALID_INPUT, "The purchase was not validated.");
        }
        if (orderNumber == null || orderNumber.trim().isEmpty()) {
            return error(400, INVALID_INPUT, "The store purchase token is missing.");
        }
        for (Account account : accounts.values()) {
            for (JsonObject subscription : account.subscriptions) {
                if (orderNumber.equals(Json.str(subscription, "MVPDOrderNumber"))) {
                    return error(400, INVALID_INPUT, "This purchase is already in use.");
                }
            }
        }
        Integer partner = Json.integer(body, "BillingPartnerId");
        if (partner == null || !partner.equals(Json.integer(validation, "BillingPartnerId"))) {
            return error(400, INVALID_INPUT, "The store does not match the validated purchase.");
        }
        JsonObject pkg = packageBySku(skuId);
        JsonObject product = productOfSku(skuId);
        String tpapSku = Json.str(body, "TPAPSKU") != null ? Json.str(body, "TPAPSKU") : Json.str(validation, "tpapSku");
        Boolean bypass = Json.bool(body, "ByPassTrial");
        boolean trial = tpapSku.equals(Json.str(pkg, "TPAPTrialSkuId")) && (bypass == null || !bypass)
                && Json.integer(validation, "TrialPeriod") > 0;
        Instant start = Instant.now();
        int trialDays = trial ? Json.integer(validation, "TrialPeriod") : 0;
        JsonArray products = new JsonArray();
        products.add(product);
        JsonObject subscription = Json.obj("BillingPartnerId", partner,
                "ParentHouseholdSubscriptionId", null,
                "BillingAccountId", Json.str(validation, "BillingAccountId"),
                "BillingPartnerSkuAssigned", tpapSku,
                "Enabled", true,
                "EndDate", Json.str(body, "EndDateTime") == null ? "" : Json.str(body, "EndDateTime"),
                "Deleted", false,
                "Description", Json.str(pkg, "Description"),
                "HouseholdId", req.account.id,
                "HouseholdSubscriptionId", UUID.randomUUID().toString(),
                "MSOID", Json.integer(product, "MSOId"),
                "PaidStartDate", trial ? start.plusSeconds(86400L * trialDays).toString() : start.toString(),
                "Products", products,
                "RemainingTrialDays", trialDays,
                "SubscriptionSkuId", skuId,
                "SubscriptionStatus", "Active",
                "SubscriptionState", "Active",
                "SubscriptionStateId", "1",
                "TPAPSkuAssigned", tpapSku,
                "TrialEndDate", trial ? start.plusSeconds(86400L * trialDays).toString() : "",
                "TrialStartDate", trial ? start.toString() : "",
                "MVPDOrderNumber", orderNumber);
        req.account.subscriptions.add(subscription);
        req.account.validations.remove(skuId);
        return Reply.ok(subscription);
    }

    private JsonObject subscriptionById(Account account, String id) {
        for (JsonObject subscription : account.subscriptions) {
            if (id != null && id.equals(Json.str(subscription, "HouseholdSubscriptionId"))) {
                return subscription;
            }
        }
        return null;
    }

    private Reply putSubscription(Req req) {
        JsonObject body = req.json();
        JsonObject subscription = subscriptionById(req.account, Json.str(body, "HouseholdSubscriptionId"));
        if (subscription == null) {
            return error(404, INVALID_INPUT, "No such household subscription.");
        }
        Integer stateId = Json.integer(body, "SubscriptionStateId");
        String[] states = {null, "Active", "Pending_Canceled", "Pending_Downgrade", "Expired"};
        if (stateId == null || stateId < 1 || stateId >= states.length) {
            return error(400, INVALID_INPUT, "Unknown subscription state.");
        }
        subscription.addProperty("SubscriptionState", states[stateId]);
        subscription.addProperty("SubscriptionStatus", states[stateId]);
        subscription.addProperty("SubscriptionStateId", String.valueOf(stateId));
        if (Json.str(body, "SubscriptionEndDate") != null) {
            subscription.addProperty("EndDate", Json.str(body, "SubscriptionEndDate"));
        }
        return Reply.ok(subscription);
    }

    private Reply deleteSubscription(Req req) {
        JsonObject subscription = subscriptionById(req.account, req.q("householdSubscriptionId"));
        if (subscription == null) {
            return error(404, INVALID_INPUT, "No such household subscription.");
        }
        subscription.addProperty("Deleted", true);
        subscription.addProperty("Enabled", false);
        subscription.addProperty("SubscriptionState", "Expired");
        subscription.addProperty("SubscriptionStatus", "Expired");
        subscription.addProperty("SubscriptionStateId", "4");
        subscription.addProperty("EndDate", now());
        return Reply.ok(subscription);
    }

    private boolean entitled(Account account, JsonObject node) {
        if (Boolean.TRUE.equals(Json.bool(node, "Free"))) {
            return true;
        }
        String type = Json.str(node, "ContentType");
        String subType = Json.str(node, "ContentSubType");
        for (JsonElement element : entitlements(account)) {
            for (JsonElement enabled : Json.array(element.getAsJsonObject(), "EnabledContent")) {
                JsonObject content = enabled.getAsJsonObject();
                if (!type.equalsIgnoreCase(Json.str(content, "ContentType"))) {
                    continue;
                }
                for (JsonElement sub : Json.array(content, "ContentSubTypes")) {
                    if (subType.equalsIgnoreCase(Json.str(sub.getAsJsonObject(), "ContentSubType"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ catalogue

    private int maxOrder(Req req, String param) {
        String value = req.q(param);
        if (value == null || value.isEmpty()) {
            return Integer.MAX_VALUE;
        }
        return catalogue.orderOf(req.qInt(param, -1));
    }

    private Reply doorways(Req req) {
        JsonObject root = Json.obj("ContentId", "doorways", "ContentName", "Doorways", "ContentType", "container",
                "ContentSubType", "doorway", "ContainerType", "navigationroot");
        List<JsonObject> doorways = catalogue.refs(catalogue.data, "Doorways");
        // Each top-level doorway (a bottom tab) comes with its children: the app opens a tab's first child.
        Catalogue.page(root, doorways, 0, 0, node -> catalogue.detail(baseUrl, node, false, 0, 0, Integer.MAX_VALUE));
        return Reply.ok(root);
    }

    private Reply contentDetail(Req req) {
        String id = req.q("contentId");
        String type = req.q("contentType");
        boolean hydrate = req.qBool("hydrate");
        int start = req.qInt("startIndex", 0);
        int max = req.qInt("maxResult", 12);
        JsonObject node = catalogue.find(type, id);
        if (node == null && playlists.containsKey(id)) {
            return Reply.ok(playlistContent(playlists.get(id), start, max));
        }
        if (node == null) {
            return error(404, INVALID_INPUT, "No such content.");
        }
        return Reply.ok(catalogue.detail(baseUrl, node, hydrate, start, max, maxOrder(req, "maxTVRatingId")));
    }

    private Reply tracksOf(Req req, String type, String id, int defaultMax) {
        int start = req.qInt("startIndex", 0);
        int max = req.qInt("maxResult", defaultMax);
        JsonObject node = catalogue.find(type, id);
        if (node == null && "playlist".equals(type) && playlists.containsKey(id)) {
            return Reply.ok(playlistContent(playlists.get(id), start, max));
        }
        if (node == null) {
            return error(404, INVALID_INPUT, "No such " + type + ".");
        }
        return Reply.ok(catalogue.detail(baseUrl, node, false, start, max, Integer.MAX_VALUE));
    }

    private Reply videoByCompWork(Req req, int compWorkId) {
        JsonObject node = catalogue.findVideoByCompWork(compWorkId);
        return node == null ? error(404, INVALID_INPUT, "No video for this work.") : Reply.ok(catalogue.summary(baseUrl, node));
    }

    private Reply search(Req req) {
        String term = req.q("searchTerm");
        if (term == null || term.trim().isEmpty()) {
            return error(400, INVALID_INPUT, "A search term is required.");
        }
        int max = req.qInt("maxResultCount", 12);
        return Reply.ok(catalogue.groupResponse(baseUrl, catalogue.search(term), req.q("contentGroups"),
                req.qInt("startIndex", 0), max, maxOrder(req, "maxRatingId")));
    }

    private Reply related(Req req) {
        JsonObject node = catalogue.find(req.q("contentType"), req.q("contentId"));
        if (node == null) {
            return error(404, INVALID_INPUT, "No such content.");
        }
        return Reply.ok(catalogue.groupResponse(baseUrl, catalogue.related(node), req.q("contentGroups"),
                req.qInt("startIndex", 0), req.qInt("maxResult", 12), maxOrder(req, "maxRatingId")));
    }

    // ------------------------------------------------------------------ streams and now playing

    private JsonObject channelById(int channelId) {
        for (JsonObject node : catalogue.all()) {
            if ("channel".equals(Json.str(node, "ContentType")) && Integer.valueOf(channelId).equals(Json.integer(node, "ChannelId"))) {
                return node;
            }
        }
        return null;
    }

    private int mediaSeconds(JsonObject node) {
        if ("channel".equals(Json.str(node, "ContentType"))) {
            double total = 0;
            for (JsonObject track : catalogue.schedule(node)) {
                total += catalogue.duration(track);
            }
            return (int) Math.min(600, Math.max(1, Math.round(total)));
        }
        return (int) Math.max(1, Math.round(catalogue.duration(node)));
    }

    private Reply streamStatus(Req req) {
        String id = req.q("ContentId");
        String type = req.q("ContentType");
        JsonObject node = catalogue.find(type, id);
        Account account = req.account;
        JsonObject reply = Json.obj("Duration", 0, "RoyaltyThreshold", 0, "ChannelID", 0, "AdFree", true,
                "ContentId", id, "ContentType", type, "StreamType", "MP3", "Download", false);
        if (node == null) {
            reply.addProperty("ProcessCode", CONTENT_NOT_AVAILABLE);
            reply.addProperty("ProcessInfo", "This content is not available.");
            return Reply.ok(reply);
        }
        reply.addProperty("ContentName", Json.str(node, "ContentName"));
        reply.addProperty("ContentSubType", Json.str(node, "ContentSubType"));
        reply.addProperty("Duration", catalogue.duration(node));
        Integer channelId = Json.integer(node, "ChannelId");
        reply.addProperty("ChannelID", channelId == null ? 0 : channelId);
        reply.add("Categories", Json.array(node, "Categories"));
        if (!entitled(account, node)) {
            reply.addProperty("ProcessCode", NO_ACCOUNT_SUBSCRIPTION);
            reply.addProperty("ProcessInfo", "Your account has no subscription that includes this content.");
            return Reply.ok(reply);
        }
        long nowMillis = System.currentTimeMillis();
        boolean held = account.streamHolder != null && !account.streamHolder.equals(req.accountToken)
                && account.streamHolderUntil > nowMillis;
        if (held && !req.qBool("takeControl")) {
            reply.addProperty("ProcessCode", STREAM_USED_ON_ANOTHER_DEVICE);
            reply.addProperty("ProcessInfo", "Your account is streaming on another device. Play here instead?");
            return Reply.ok(reply);
        }
        account.streamHolder = req.accountToken;
        account.streamHolderUntil = nowMillis + STREAM_LEASE_MILLIS;
        String file = baseUrl + "media/stream/" + Json.str(node, "ContentType") + "/" + enc(id) + ".wav";
        reply.addProperty("ProcessCode", 0);
        reply.addProperty("ProcessInfo", "OK");
        reply.addProperty("RoyaltyThreshold", 30);
        reply.addProperty("PrimarySource", "stand-in");
        reply.addProperty("SecondarySource", "stand-in");
        reply.addProperty("PrimaryUrl", file);
        reply.addProperty("SecondaryUrl", file + "?alt=1");
        reply.addProperty("SidecarUrl", catalogue.isVideo(node) ? baseUrl + "media/captions/" + Json.str(node, "ContentType")
                + "/" + enc(id) + ".vtt" : null);
        reply.add("Content", catalogue.summary(baseUrl, node));
        return Reply.ok(reply);
    }

    /** Where a channel's loop stands at a moment: the index of the track and the milliseconds left in it. */
    private long[] position(List<JsonObject> schedule, long atMillis) {
        long total = 0;
        for (JsonObject track : schedule) {
            total += Math.max(1000, Math.round(catalogue.duration(track) * 1000));
        }
        long offset = Math.floorMod(atMillis, total);
        for (int i = 0; i < schedule.size(); i++) {
            long length = Math.max(1000, Math.round(catalogue.duration(schedule.get(i)) * 1000));
            if (offset < length) {
                return new long[] {i, length - offset};
            }
            offset -= length;
        }
        return new long[] {0, 1000};
    }

    private JsonObject ttla(JsonObject track, JsonObject context, long timeToLive) {
        JsonObject album = catalogue.albumOf(track);
        List<JsonObject> artists = catalogue.artists(track);
        Integer actId = artists.isEmpty() ? null : Json.integer(artists.get(0), "ActId");
        JsonArray facts = new JsonArray();
        for (JsonElement fact : Json.array(track, "Facts")) {
            facts.add(Json.obj("Fact", fact.getAsString(), "Header", "Did you know?", "HeaderColor", "#FFC107",
                    "TimeToLive", 30));
        }
        JsonArray images = new JsonArray();
        images.add(Json.obj("Height", 300, "Width", 300, "LikenessUrl", Catalogue.imageUrl(baseUrl, track)));
        return Json.obj("ActId", actId == null ? 0 : actId,
                "ContentId", Json.str(context, "ContentId"),
                "ContentType", Json.str(context, "ContentType"),
                "ContentSubType", Json.str(context, "ContentSubType"),
                "BlockType", "",
                "Description", Json.str(track, "Description") == null ? "" : Json.str(track, "Description"),
                "DisplayBlock", false,
                "EpisodeID", 0,
                "Facts", facts,
                "GuideID", 0,
                "IconicImageUrls", images,
                "IsBlockProgramming", false,
                "Line1", catalogue.artistNames(track),
                "Line2", Json.str(track, "ContentName"),
                "Line3", album == null ? "" : Json.str(album, "ContentName"),
                "Line4", Json.str(context, "ContentName"),
                "Slides", new JsonArray(),
                "SongID", Json.str(track, "ContentId"),
                "ThemeName", "",
                "TimeToLive", timeToLive,
                "SponsorshipLogo", "");
    }

    /** What a channel plays now (as heard delayInSeconds late); TimeToLive is the milliseconds until the next track. */
    private Reply channelNowPlaying(Req req, int channelId) {
        JsonObject channel = channelById(channelId);
        if (channel == null || catalogue.schedule(channel).isEmpty()) {
            return error(404, INVALID_INPUT, "No such channel.");
        }
        List<JsonObject> schedule = catalogue.schedule(channel);
        long at = System.currentTimeMillis() - 1000L * Math.max(0, req.qInt("delayInSeconds", 0));
        long[] position = position(schedule, at);
        return Reply.ok(ttla(schedule.get((int) position[0]), channel, position[1]));
    }

    private Reply playlistNowPlaying(Req req) {
        String trackId = req.q("playlistItemContentId");
        JsonObject track = catalogue.find("track", trackId);
        if (track == null) {
            return error(404, INVALID_INPUT, "No such track.");
        }
        String playlistId = req.q("contentId");
        JsonObject context = catalogue.findById(playlistId);
        if (context == null && playlists.containsKey(playlistId)) {
            Playlist playlist = playlists.get(playlistId);
            context = Json.obj("ContentId", playlist.id, "ContentType", "playlist", "ContentSubType", playlist.subType,
                    "ContentName", playlist.name);
        }
        if (context == null) {
            context = track;
        }
        return Reply.ok(ttla(track, context, Math.round(catalogue.duration(track) * 1000)));
    }

    /** The next items of a (video) channel from NextIndex on, or from what plays now. */
    private Reply channelPlaylist(Req req, int channelId) {
        JsonObject channel = channelById(channelId);
        if (channel == null || catalogue.schedule(channel).isEmpty()) {
            return error(404, INVALID_INPUT, "No such channel.");
        }
        List<JsonObject> schedule = catalogue.schedule(channel);
        long[] position = position(schedule, System.currentTimeMillis());
        String next = req.q("NextIndex");
        int from = next == null || next.isEmpty() ? (int) position[0] : Math.floorMod(req.qInt("NextIndex", 0), schedule.size());
        int count = Math.min(5, schedule.size());
        JsonArray items = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject item = catalogue.summary(baseUrl, schedule.get((from + i) % schedule.size()));
            item.addProperty("Index", from + i);
            items.add(item);
        }
        String playlistId = req.headers.getFirst("mc-playlistid");
        if (playlistId == null || playlistId.isEmpty()) {
            playlistId = "channel-" + channelId + "-" + token().substring(0, 8);
        }
        return Reply.ok(Json.obj("ChannelID", channelId,
                "TimeToLive", position[1],
                "PlaylistID", playlistId,
                "NextIndex", (from + count) % schedule.size(),
                "Playlist", items,
                "ContentId", Json.str(channel, "ContentId"),
                "ContentType", Json.str(channel, "ContentType"),
                "ContentSubType", Json.str(channel, "ContentSubType")));
    }

    private Reply media(Req req) {
        String[] seg = req.path.split("/");
        if (seg.length != 4) {
            return error(404, null, "No such media.");
        }
        String file = seg[3];
        int dot = file.lastIndexOf('.');
        String id = dot < 0 ? file : file.substring(0, dot);
        JsonObject node = catalogue.find(seg[2], id);
        if (node == null) {
            return error(404, null, "No such media.");
        }
        if (seg[1].equals("stream") && "channel".equals(Json.str(node, "ContentType"))) {
            Reply live = Reply.bytes("audio/wav", new byte[0]);
            live.live = id;
            return live;
        }
        if (seg[1].equals("stream")) {
            return Reply.bytes("audio/wav", Media.wav(mediaSeconds(node), id));
        }
        if (seg[1].equals("captions")) {
            return Reply.bytes("text/vtt; charset=utf-8", Media.vtt(Json.str(node, "ContentName"), mediaSeconds(node))
                    .getBytes(StandardCharsets.UTF_8));
        }
        return error(404, null, "No such media.");
    }

    private Reply image(Req req) {
        String name = req.path;
        try {
            if (name.endsWith(".svg")) {
                int hue = Math.floorMod(name.hashCode(), 360);
                String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"48\" height=\"48\"><rect width=\"48\" "
                        + "height=\"48\" fill=\"hsl(" + hue + ",55%,55%)\"/></svg>";
                return Reply.bytes("image/svg+xml", svg.getBytes(StandardCharsets.UTF_8));
            }
            // Doorway icons are asked for as "<name>@2x.png"; they match their ".svg".
            String seed = name.replace("@2x.png", ".svg");
            return Reply.bytes("image/png", Media.png(seed, name.contains("@2x") ? 96 : 64));
        } catch (IOException e) {
            return error(500, null, "Image failed: " + e.getMessage());
        }
    }

    private Reply page(Req req) {
        String name = req.path.isEmpty() ? "index" : req.path.substring("pages/".length());
        JsonObject pages = Json.get(catalogue.data, "Pages") == null ? new JsonObject() : Json.get(catalogue.data, "Pages").getAsJsonObject();
        JsonElement page = Json.get(pages, name);
        if (page == null && name.startsWith("provider-")) {
            JsonObject provider = catalogue.provider(Integer.parseInt(name.substring(9).replaceAll("\\D", "0")));
            if (provider != null) {
                return Reply.html(200, Media.html(Json.str(provider, "MSOName"), "<p>Welcome to "
                        + Media.escape(Json.str(provider, "MSOName")) + ".</p>"));
            }
        }
        if (page == null) {
            return Reply.html(404, Media.html("Page not found", "<p>There is no page named " + Media.escape(name) + ".</p>"));
        }
        JsonObject content = page.getAsJsonObject();
        StringBuilder body = new StringBuilder();
        for (JsonElement paragraph : Json.array(content, "Paragraphs")) {
            body.append("<p>").append(Media.escape(paragraph.getAsString())).append("</p>");
        }
        if (name.equals("index")) {
            body.append("<ul>");
            for (String key : pages.keySet()) {
                body.append("<li><a href=\"").append(baseUrl).append("pages/").append(key).append("\">")
                        .append(Media.escape(Json.str(pages.getAsJsonObject(key), "Title"))).append("</a></li>");
            }
            body.append("</ul>");
        }
        return Reply.html(200, Media.html(Json.str(content, "Title"), body.toString()));
    }

    // ------------------------------------------------------------------ favourites and history

    private static String recKey(String type, String id) {
        return type.toLowerCase(Locale.ROOT) + ":" + id;
    }

    /** A catalogue node or a user playlist with the given id, as a summary; null if neither exists. */
    private JsonObject contentSummary(String type, String id) {
        JsonObject node = catalogue.find(type, id);
        if (node != null) {
            return catalogue.summary(baseUrl, node);
        }
        Playlist playlist = playlists.get(id);
        return playlist == null ? null : playlistContent(playlist, 0, 0);
    }

    private Rec record(Map<String, Rec> records, JsonObject body, boolean deletedDefault) {
        String id = Json.str(body, "ContentId");
        String type = Json.str(body, "ContentType");
        if (id == null || type == null) {
            return null;
        }
        JsonObject content = contentSummary(type, id);
        if (content == null) {
            return null;
        }
        Rec rec = records.get(recKey(type, id));
        if (rec == null) {
            rec = new Rec();
            rec.contentId = id;
            rec.contentType = Json.str(content, "ContentType");
            records.put(recKey(type, id), rec);
        }
        String subType = Json.str(body, "ContentSubType");
        rec.contentSubType = subType != null ? subType : Json.str(content, "ContentSubType");
        Boolean deleted = Json.bool(body, "Deleted");
        rec.deleted = deleted != null ? deleted : deletedDefault;
        rec.modified = System.currentTimeMillis();
        return rec;
    }

    private Reply recordHistory(Req req) {
        Rec rec = record(req.profile.history, req.json(), false);
        if (rec == null) {
            return error(400, INVALID_INPUT, "Unknown content.");
        }
        return Reply.ok(Json.obj("ContentId", rec.contentId, "ContentType", rec.contentType,
                "ContentSubType", rec.contentSubType, "ConsumerProfileId", req.profile.id,
                "ProfileFavoriteId", req.profile.id + ":" + recKey(rec.contentType, rec.contentId),
                "Deleted", rec.deleted, "ProcessInfo", req.method.equals("POST") ? "Inserted" : "Updated"));
    }

    private Reply recordFavourite(Req req) {
        Rec rec = record(req.profile.favourites, req.json(), false);
        if (rec == null) {
            return error(400, INVALID_INPUT, "Unknown content.");
        }
        JsonObject content = contentSummary(rec.contentType, rec.contentId);
        content.addProperty("Deleted", rec.deleted);
        return Reply.ok(Json.obj("ConsumerProfileId", req.profile.id, "ContentId", rec.contentId,
                "ContentType", rec.contentType, "ContentSubType", rec.contentSubType,
                "ContentName", Json.str(content, "ContentName"), "Content", content));
    }

    private static String listKeyOf(String type) {
        switch (type) {
            case "track":
                return "Tracks";
            case "channel":
                return "Channels";
            case "album":
                return "Albums";
            case "artist":
                return "Artists";
            case "playlist":
                return "Playlists";
            default:
                return "Shows";
        }
    }

    /** Records changed after lastSync (all live ones without it), newest first, grouped by type. */
    private List<Rec> select(Map<String, Rec> records, String lastSync, boolean includeDeleted) {
        long since = parseDate(lastSync);
        List<Rec> result = new ArrayList<>();
        for (Rec rec : records.values()) {
            if (since != Long.MIN_VALUE ? rec.modified > since : (includeDeleted || !rec.deleted)) {
                result.add(rec);
            }
        }
        result.sort(Comparator.comparingLong((Rec r) -> r.modified).reversed());
        return result;
    }

    private JsonObject recContent(Rec rec, boolean hydrate) {
        JsonObject content = hydrate ? contentSummary(rec.contentType, rec.contentId) : null;
        if (content == null) {
            content = Json.obj("ContentId", rec.contentId, "ContentType", rec.contentType, "ContentSubType", rec.contentSubType);
        }
        content.addProperty("Deleted", rec.deleted);
        return content;
    }

    private Reply history(Req req) {
        int maxOrder = maxOrder(req, "maxTVRatingId");
        List<Rec> selected = new ArrayList<>();
        String filter = req.q("filterGroups");
        for (Rec rec : select(req.profile.history, req.q("LastSyncDate"), false)) {
            JsonObject node = catalogue.find(rec.contentType, rec.contentId);
            boolean inGroup = filter == null || filter.isEmpty()
                    || filter.toLowerCase(Locale.ROOT).contains(listKeyOf(rec.contentType).toLowerCase(Locale.ROOT));
            if (inGroup && (node == null || catalogue.allowed(node, maxOrder))) {
                selected.add(rec);
            }
        }
        boolean hydrate = req.qInt("Hydrate", 1) != 0;
        int start = Math.min(req.qInt("startIndex", 0), selected.size());
        int max = req.qInt("maxResult", 0);
        int end = max <= 0 ? selected.size() : Math.min(selected.size(), start + max);
        Map<String, JsonArray> lists = new LinkedHashMap<>();
        for (String key : new String[] {"Tracks", "Shows", "Channels", "ArtistChannels", "Albums", "Artists", "Playlists"}) {
            lists.put(key, new JsonArray());
        }
        JsonArray all = new JsonArray();
        for (Rec rec : selected.subList(start, end)) {
            JsonObject content = recContent(rec, hydrate);
            all.add(content);
            lists.get(listKeyOf(rec.contentType)).add(content);
        }
        JsonObject reply = Json.obj("ConsumerProfileId", req.profile.id,
                "ContentType", new JsonArray(), "ContentSubtype", new JsonArray(),
                "IncludeDeleted", req.q("LastSyncDate") != null,
                "StartIndex", start, "ResultCount", end - start,
                "TotalResultCount", selected.size(), "AvailableCount", selected.size(),
                "LastSyncDate", now());
        for (Map.Entry<String, JsonArray> entry : lists.entrySet()) {
            String count = entry.getKey().endsWith("s") ? entry.getKey() + "Count" : entry.getKey();
            reply.addProperty(count, entry.getValue().size());
        }
        reply.add("YouWatchedList", all);
        for (Map.Entry<String, JsonArray> entry : lists.entrySet()) {
            reply.add(entry.getKey(), entry.getValue());
        }
        return Reply.ok(reply);
    }

    private Reply favourites(Req req) {
        boolean includeDeleted = req.qBool("IncludeDeleted");
        String ids = req.q("ContentIds");
        List<String> wantedIds = ids == null || ids.isEmpty() ? null : java.util.Arrays.asList(ids.split(","));
        String type = req.q("ContentType");
        String subType = req.q("ContentSubType");
        boolean hydrate = req.qInt("Hydrate", 0) != 0;
        JsonArray favouriteList = new JsonArray();
        Map<String, JsonArray> lists = new LinkedHashMap<>();
        for (String key : new String[] {"Tracks", "Channels", "Albums", "Artists", "Playlists"}) {
            lists.put(key, new JsonArray());
        }
        int count = 0;
        for (Rec rec : select(req.profile.favourites, req.q("LastSyncDate"), includeDeleted)) {
            if ((wantedIds != null && !wantedIds.contains(rec.contentId))
                    || (type != null && !type.isEmpty() && !type.equalsIgnoreCase(rec.contentType))
                    || (subType != null && !subType.isEmpty() && !subType.equalsIgnoreCase(rec.contentSubType))) {
                continue;
            }
            JsonObject content = recContent(rec, true);
            favouriteList.add(Json.obj("ConsumerProfileId", req.profile.id, "ContentId", rec.contentId,
                    "ContentType", rec.contentType, "ContentSubType", rec.contentSubType,
                    "ContentName", Json.str(content, "ContentName"), "Content", content));
            JsonArray list = lists.get(listKeyOf(rec.contentType));
            if (list != null) {
                list.add(hydrate ? content : recContent(rec, false));
            }
            count++;
        }
        JsonObject reply = Json.obj("ConsumerProfileId", req.profile.id,
                "ContentSubtype", new JsonArray(), "ContentType", new JsonArray(),
                "FavoriteList", favouriteList, "IncludeDeleted", includeDeleted,
                "LastSyncDate", now(), "ResultCount", count, "StartIndex", 0, "TotalResultCount", count);
        for (Map.Entry<String, JsonArray> entry : lists.entrySet()) {
            reply.add(entry.getKey(), entry.getValue());
        }
        return Reply.ok(reply);
    }

    // ------------------------------------------------------------------ user playlists

    private JsonObject playlistContent(Playlist playlist, int start, int max) {
        JsonObject out = Json.obj("ContentId", playlist.id,
                "ContentName", playlist.name,
                "ContentType", "playlist",
                "ContentSubType", playlist.subType,
                "PlaylistId", playlist.id,
                "Editable", true,
                "Categories", Json.toArray(playlist.categories),
                "Deleted", false);
        out.add("ImageUrls", new JsonArray());
        List<JsonObject> items = new ArrayList<>();
        double duration = 0;
        for (String[] item : playlist.items) {
            JsonObject node = catalogue.find(item[1], item[0]);
            if (node != null) {
                items.add(node);
                duration += catalogue.duration(node);
            }
        }
        out.addProperty("Duration", duration);
        if (!items.isEmpty()) {
            JsonArray images = new JsonArray();
            images.add(Json.obj("Height", 300, "Width", 300, "ImageUrl", Catalogue.imageUrl(baseUrl, items.get(0))));
            out.add("ImageUrls", images);
        }
        if (playlist.sourceId != null) {
            out.addProperty("sourcePlaylistContentId", playlist.sourceId);
            out.addProperty("sourcePlaylistContentName", playlist.sourceName);
        }
        int[] index = {start};
        Catalogue.page(out, items, start, max, node -> {
            JsonObject summary = catalogue.summary(baseUrl, node);
            summary.addProperty("Index", index[0]++);
            return summary;
        });
        return out;
    }

    private Playlist ownPlaylist(Req req, String id) {
        Playlist playlist = playlists.get(id);
        return playlist != null && playlist.owner == req.profile ? playlist : null;
    }

    /** Reads Items ([{ContentId, ContentType, ContentSubType}]); null if one names unknown content. */
    private List<String[]> items(JsonObject body) {
        List<String[]> result = new ArrayList<>();
        for (JsonElement element : Json.array(body, "Items")) {
            JsonObject item = element.getAsJsonObject();
            String id = Json.str(item, "ContentId");
            String type = Json.str(item, "ContentType");
            JsonObject node = catalogue.find(type, id);
            if (node == null) {
                return null;
            }
            result.add(new String[] {id, Json.str(node, "ContentType"), Json.str(node, "ContentSubType")});
        }
        return result;
    }

    private Reply userPlaylists(Req req) {
        List<JsonObject> own = new ArrayList<>();
        List<Playlist> mine = new ArrayList<>();
        for (Playlist playlist : playlists.values()) {
            if (playlist.owner == req.profile) {
                mine.add(playlist);
            }
        }
        mine.sort(Comparator.comparingLong((Playlist p) -> p.modified).reversed());
        for (Playlist playlist : mine) {
            own.add(playlistContent(playlist, 0, 0));
        }
        int start = Math.min(req.qInt("startIndex", 0), own.size());
        int max = req.qInt("maxResult", 0);
        int end = max <= 0 ? own.size() : Math.min(own.size(), start + max);
        return Reply.ok(Json.obj("AvailableCount", own.size(), "Contents", Json.toArray(own.subList(start, end)),
                "ResultCount", end - start, "StartIndex", start, "TotalResultCount", own.size()));
    }

    private Reply createPlaylist(Req req) {
        JsonObject body = req.json();
        String name = Json.str(body, "ContentName");
        List<String[]> items = items(body);
        if (items == null) {
            return error(400, INVALID_INPUT, "A playlist item names unknown content.");
        }
        Playlist playlist = new Playlist();
        playlist.id = "up" + newId("");
        playlist.owner = req.profile;
        playlist.name = name == null || name.trim().isEmpty() ? "My Playlist " + (playlists.size() + 1) : name.trim();
        String subType = Json.str(body, "ContentSubType");
        playlist.subType = subType == null || subType.isEmpty() ? "mixed" : subType;
        // A profile's own playlist is a custom one (the app tells user playlists by this category).
        playlist.categories.add("custom");
        playlist.items.addAll(items);
        String sourceId = Json.str(body, "sourcePlaylistContentId");
        if (sourceId != null && !sourceId.isEmpty()) {
            playlist.sourceId = sourceId;
            playlist.sourceName = Json.str(body, "sourcePlaylistContentName");
        }
        playlist.modified = System.currentTimeMillis();
        playlists.put(playlist.id, playlist);
        return Reply.ok(playlistContent(playlist, 0, 0));
    }

    /** PUT Playlist/{metadataOnly}: 1 renames only; 0 also replaces the items (reorder, removal). */
    private Reply updatePlaylist(Req req, String metadataOnly) {
        JsonObject body = req.json();
        Playlist playlist = ownPlaylist(req, Json.str(body, "PlaylistId"));
        if (playlist == null) {
            return error(404, INVALID_INPUT, "No such playlist in this profile.");
        }
        String name = Json.str(body, "ContentName");
        if (name != null && !name.trim().isEmpty()) {
            playlist.name = name.trim();
        }
        if (Json.get(body, "Categories") != null) {
            playlist.categories = new ArrayList<>();
            for (JsonElement category : Json.array(body, "Categories")) {
                playlist.categories.add(category.getAsString());
            }
        }
        if (!"1".equals(metadataOnly) && !"true".equalsIgnoreCase(metadataOnly)) {
            List<String[]> items = items(body);
            if (items == null) {
                return error(400, INVALID_INPUT, "A playlist item names unknown content.");
            }
            playlist.items.clear();
            playlist.items.addAll(items);
        }
        playlist.modified = System.currentTimeMillis();
        return Reply.ok(new JsonObject());
    }

    private Reply deletePlaylist(Req req, String id) {
        Playlist playlist = ownPlaylist(req, id);
        if (playlist == null) {
            return error(404, INVALID_INPUT, "No such playlist in this profile.");
        }
        playlists.remove(id);
        return Reply.ok(new JsonObject());
    }

    private Reply getPlaylist(Req req, String id) {
        Playlist playlist = ownPlaylist(req, id);
        if (playlist == null) {
            return error(404, INVALID_INPUT, "No such playlist in this profile.");
        }
        return Reply.ok(playlistContent(playlist, req.qInt("startIndex", 0), req.qInt("maxResult", 100)));
    }

    private Reply addPlaylistItem(Req req, String id) {
        Playlist playlist = ownPlaylist(req, id);
        if (playlist == null) {
            return error(404, INVALID_INPUT, "No such playlist in this profile.");
        }
        JsonObject body = req.json();
        JsonObject node = catalogue.find(Json.str(body, "ContentType"), Json.str(body, "ContentId"));
        if (node == null) {
            return error(400, INVALID_INPUT, "Unknown content.");
        }
        playlist.items.add(new String[] {Json.str(node, "ContentId"), Json.str(node, "ContentType"), Json.str(node, "ContentSubType")});
        playlist.modified = System.currentTimeMillis();
        return Reply.ok(new JsonObject());
    }
}
