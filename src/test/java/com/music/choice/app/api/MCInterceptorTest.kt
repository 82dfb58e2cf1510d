/*
 * Sends real OkHttp calls through MediaServicesInterceptor, installed both as interceptor and as
 * authenticator, to a JDK HttpServer on a loopback port. The interceptor gets its client token
 * from a Retrofit TokenServices aimed at that same server. The server counts token requests and
 * records each Authorization header it receives, so a test can check how many tokens were fetched
 * and which header each attempt carried. JUnit builds a new instance per test, so setUp starts a
 * fresh server and empty counters, and tearDown stops it.
 */
package com.music.choice.app.api

import com.garmetia.core.Prefs
import com.garmetia.core.api.TokenServices
import com.garmetia.core.room.daos.AccountDao
import com.garmetia.core.room.daos.ProfileDao
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The service clients' interceptor chain against a small local HTTP server: the client token is
 * fetched from api/token, the account and profile tokens are appended, and a 401 without a
 * FailureCode refreshes the client token once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MCInterceptorTest {
    private lateinit var server: HttpServer
    /**
     * Counts hits on /api/token; the n-th hit hands out "tokn", so the first token is tok1 and a
     * refresh yields tok2.
     */
    private val tokenRequests = AtomicInteger()
    /**
     * Synchronized because the server's handler threads add to it while the test thread reads it.
     */
    private val authorizations: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Before
    fun setUp() {
        // Port 0 lets the OS pick a free port, which baseUrl reads back; backlog 0 leaves the
        // queue size to the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/token") { exchange ->
            val body = """{"access_token":"tok${tokenRequests.incrementAndGet()}","token_type":"Bearer"}"""
            exchange.sendResponseHeaders(200, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        // Accepts only the second client token; a first-token request gets a bare 401.
        server.createContext("/api/content") { exchange ->
            val auth = exchange.requestHeaders.getFirst("Authorization") ?: ""
            authorizations.add(auth)
            // Trace: the first attempt carries "Bearer tok1, ..." and gets a 401 with no body; the
            // retry carries tok2 and gets 200 with {"ok":true}.
            val body = if (auth.startsWith("Bearer tok1")) "" else """{"ok":true}"""
            // A length of -1 tells HttpServer that no response body follows.
            exchange.sendResponseHeaders(if (auth.startsWith("Bearer tok1")) 401 else 200, if (body.isEmpty()) -1 else body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        // A 401 that names a FailureCode is a real refusal.
        server.createContext("/api/refused") { exchange ->
            authorizations.add(exchange.requestHeaders.getFirst("Authorization") ?: "")
            val body = """{"FailureCode":"InvalidProfileToken"}"""
            exchange.sendResponseHeaders(401, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * A getter rather than a stored value, so it reads the port of the server the current test
     * started.
     */
    private val baseUrl get() = "http://127.0.0.1:${server.address.port}/"

    /**
     * Builds a dynamic proxy for an interface. A method whose name is a key in answers returns
     * that value, and overloads with the same name share it. Boolean, Int and Long methods return
     * false, 0 and 0L, and every other method returns null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when {
                answers.containsKey(method.name) -> answers[method.name]
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                method.returnType == Long::class.javaPrimitiveType -> 0L
                else -> null
            }
        } as T

    private fun client(): OkHttpClient {
        // The token fetch uses its own OkHttpClient with only TokenServicesInterceptor, separate
        // from the client under test.
        val tokenServices = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(TokenServicesInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TokenServices::class.java)
        // The DAOs are proxies that return defaults, so the account and profile tokens come only
        // from these two in-memory updates.
        val tokenManager = TokenManagerImpl(fake(AccountDao::class.java), fake(ProfileDao::class.java)).apply {
            updateAccountToken("acct")
            updateProfileToken("prof")
        }
        val tveRepository = fake(
            TVEAuthenticationRepository::class.java,
            mapOf(
                "getMvpdID" to TVEAuthenticationRepository.INVALID_MVPD,
                "getRegionID" to TVEAuthenticationRepository.INVALID_REGION
            )
        )
        val interceptor = MediaServicesInterceptor(
            Prefs(RuntimeEnvironment.getApplication(), "test"),
            tveRepository,
            tokenManager,
            tokenServices
        )
        // OkHttp runs the interceptor on each request and calls the authenticator only when a
        // response is a 401, so one object handles both adding tokens and refreshing them.
        return OkHttpClient.Builder().addInterceptor(interceptor).authenticator(interceptor).build()
    }

    private fun get(client: OkHttpClient, path: String) =
        client.newCall(Request.Builder().url(baseUrl + path).build()).execute()

    @Test
    fun addsClientAccountAndProfileTokensAndRefreshesOnceOnBare401() {
        val response = get(client(), "api/content")

        assertEquals(200, response.code)
        // Two token requests: tok1 for the first attempt, then one refresh after the bare 401.
        // There is no third, because the retry succeeds.
        assertEquals(2, tokenRequests.get())
        assertEquals(
            listOf("Bearer tok1, account acct, profile prof", "Bearer tok2, account acct, profile prof"),
            authorizations.toList()
        )
    }

    @Test
    fun keepsTheTokenWhenThe401NamesAFailureCode() {
        val client = client()
        val response = get(client, "api/refused")

        assertEquals(401, response.code)
        // The refusal reaches the caller unchanged and its body is still readable.
        assertTrue(response.body!!.string().contains("FailureCode"))
        // Only the first fetch happened: a 401 that names a FailureCode neither refreshes the
        // token nor retries the request.
        assertEquals(1, tokenRequests.get())
        assertEquals(listOf("Bearer tok1, account acct, profile prof"), authorizations.toList())
    }
}
