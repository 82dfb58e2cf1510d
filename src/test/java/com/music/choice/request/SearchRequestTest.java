/*
 * Robolectric tests that run a SearchRequest against an in-process HttpServer, then feed the
 * parsed response through SearchRequestListener into a SearchContentProvider. setUp starts the
 * server on a free port before each test, and tearDown stops it afterwards. For each request, the
 * handler copies the decoded query, the raw query and the Platform header into fields, then
 * answers with whatever the test put in reply. A test must set reply before it calls
 * loadDataFromNetwork, because the handler reads that field on the server thread.
 */
package com.music.choice.request;

import android.app.Application;
import android.database.Cursor;

import com.music.choice.main.activity.provider.SearchContentProvider;
import com.music.choice.model.garmetia.SearchResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import unnamed.SearchRequestListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The old set's search suggestions: SearchRequest asks the search service for the typed phrase and
 * parses its hits, and the provider's listener turns them into the rows the search box offers (an
 * artist opens the artist's videos, a video plays). The service is a local HTTP server; the request's
 * host is pointed at it by the template's request factory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchRequestTest {

    private HttpServer server;
    /**
     * Holds the query as URI.getQuery decodes it, so an escaped ampersand shows here as a plain
     * one; seenRawQuery keeps the escapes so a test can count the real separators.
     */
    private String seenQuery;
    private String seenRawQuery;
    private String seenPlatform;
    private String reply;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which localTemplate reads back through
        // getAddress; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/api/media/vod/search", exchange -> {
            seenQuery = exchange.getRequestURI().getQuery();
            seenRawQuery = exchange.getRequestURI().getRawQuery();
            seenPlatform = exchange.getRequestHeaders().getFirst("Platform");
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // A length of -1 tells HttpServer there is no body, which is how emptyReplyIsAFailure
            // gets a 200 with nothing in it.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, so the next test can start its own.
        server.stop(0);
    }

    /**
     * A template with the app's Gson converter (as AppSpiceService adds it), sending to the local
     * server through HttpURLConnection (the app's HttpComponents factory needs commons-logging,
     * which the Android framework provides and the test class path lacks).
     */
    private RestTemplate localTemplate() {
        RestTemplate template = new RestTemplate();
        template.getMessageConverters().add(new GsonHttpMessageConverter());
        final int port = server.getAddress().getPort();
        template.setRequestFactory(new SimpleClientHttpRequestFactory() {
            @Override
            public ClientHttpRequest createRequest(URI uri, HttpMethod method) throws IOException {
                return super.createRequest(URI.create("http://localhost:" + port + uri.getRawPath() + "?" + uri.getRawQuery()), method);
            }
        });
        return template;
    }

    @Test
    public void searchHitsBecomeSuggestionRows() throws Exception {
        reply = "{\"Hits\":["
                + "{\"ContentType\":\"Artist\",\"ActId\":77,\"ActName\":\"The Band\",\"PrimaryText\":\"12 videos\",\"ImageUrl\":\"http://img/77\"},"
                + "{\"ContentType\":\"Video\",\"CompWorkId\":9001,\"ActId\":77,\"ActName\":\"The Band\",\"Title\":\"First Song\",\"TvRatingId\":2}"
                + "]}";
        SearchRequest request = new SearchRequest("band");
        request.setRestTemplate(localTemplate());

        // Runs synchronously on the test thread; the handler fills the seen fields before it
        // writes its reply, so they are set by the time this returns.
        SearchResponse response = request.loadDataFromNetwork();

        assertEquals("searchTerm=band", seenQuery);
        assertEquals("Android", seenPlatform);
        assertEquals(2, response.getHits().size());
        assertEquals(Long.valueOf(9001), response.getHits().get(1).getCompWorkId());
        assertEquals(Integer.valueOf(2), response.getHits().get(1).getRatingId());

        SearchContentProvider provider = new SearchContentProvider();
        // The listener gets null as its second argument here; it puts the rows into the provider's
        // private cursor field, which is read below by reflection.
        new SearchRequestListener(provider, null).onRequestSuccess(response);

        Field field = SearchContentProvider.class.getDeclaredField("cursor");
        field.setAccessible(true);
        Cursor rows = (Cursor) field.get(provider);
        assertEquals(2, rows.getCount());
        rows.moveToFirst();
        // Column 1 carries the name, column 3 the kind of suggestion as an action string and
        // column 4 the id, which for the artist row is its ActId.
        assertEquals("The Band", rows.getString(1));
        assertEquals("com.music.choice.search.artist", rows.getString(3));
        assertEquals("77", rows.getString(4));
        rows.moveToNext();
        assertEquals("First Song", rows.getString(1));
        assertEquals("The Band", rows.getString(2));
        assertEquals("com.music.choice.search.video", rows.getString(3));
        // MCFullActionBarActivity parses column 4 as a number when it logs the pick.
        assertEquals(9001L, Long.parseLong(rows.getString(4)));
    }

    @Test
    public void aPhraseWithAnAmpersandStaysOneSearchTerm() {
        reply = "{\"Hits\":[]}";
        SearchRequest request = new SearchRequest("rock & roll");
        request.setRestTemplate(localTemplate());

        request.loadDataFromNetwork();

        // getQuery decodes the escapes, so the phrase reads back whole; the raw query splitting
        // into a single piece shows that the & was sent escaped rather than as a second parameter.
        assertEquals("searchTerm=rock & roll", seenQuery);
        assertEquals(1, seenRawQuery.split("&").length);
    }

    @Test
    public void emptyReplyIsAFailure() {
        // An empty string makes the handler answer 200 with no body, and the test expects
        // loadDataFromNetwork to throw RestClientException for it.
        reply = "";
        SearchRequest request = new SearchRequest("nothing");
        request.setRestTemplate(localTemplate());
        try {
            request.loadDataFromNetwork();
            fail("an empty reply must fail the request");
        } catch (RestClientException expected) {
            // The server still saw the term, so the failure comes from the empty reply and not
            // from a request that never arrived.
            assertTrue(seenQuery.contains("nothing"));
        }
    }
}
