/*
 * Runs the sign-up flow over HTTP against a local BackendServer, with a fresh server started
 * before each test and stopped after it. authServices first fetches a client credentials token
 * through an unauthenticated TokenServices. It then builds AuthServices on a client that adds that
 * token's authorization value to every request. The test registers a device and creates an account
 * with the device's registry id. It checks that a wrong password is refused with 401 and that the
 * right one signs in to the same account with a token and one profile.
 */
package com.garmetia.core.api

import com.garmetia.core.models.authentication.AccountCreatePayload
import com.garmetia.core.models.authentication.LoginPayload
import com.garmetia.core.models.products.Device
import com.garmetia.stub.server.BackendServer
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Registers a device, creates an account and signs in through the app's own TokenServices and
 * AuthServices, against the backend stand-in on this machine.
 */
class AuthServicesTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The server is started with port 0 and the tests read its address from baseUrl instead of
        // assuming a port.
        server = BackendServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Two Retrofit instances are needed: the token call has no token to send yet, while every
     * AuthServices call must carry one.
     */
    private fun authServices(): AuthServices {
        val tokenServices = Retrofit.Builder()
            .baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TokenServices::class.java)
        // execute runs the token request synchronously, so the token exists before the
        // intercepting client is built.
        val token = tokenServices.getToken(
            mapOf("grant_type" to "client_credentials", "client_id" to "test", "client_secret" to "test")
        ).execute().body()
        assertNotNull(token)
        // The interceptor rebuilds each outgoing request with the Authorization header set to the
        // token's value.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", token!!.authorizationValue).build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(server.baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(AuthServices::class.java)
    }

    @Test
    fun registerDeviceCreateAccountAndLogIn() = runBlocking {
        val auth = authServices()
        val device = auth.createDevice(Device("test-device", "Test phone", "", "Android")).await().body()
        val registryId = device?.deviceRegistryId
        // Every later call depends on this id, so an empty or missing one fails the test here.
        assertFalse(registryId.isNullOrEmpty())

        // createAccount is awaited directly with no await call, unlike the other calls, and yields
        // its response as is.
        val created = auth.createAccount(
            AccountCreatePayload("ann@example.org", "secret1", registryId, false, "mcaccount")
        )
        assertTrue(created.isSuccessful)
        assertEquals("ann@example.org", created.body()?.email)

        // The same registry id and email with a wrong password must come back as HTTP 401, not as
        // a body with an error.
        val wrong = auth.loginToMCAccount(LoginPayload.EmailLogin(registryId!!, "ann@example.org", "wrong1")).await()
        assertEquals(401, wrong.code())

        val login = auth.loginToMCAccount(LoginPayload.EmailLogin(registryId, "ann@example.org", "secret1")).await()
        assertTrue(login.isSuccessful)
        // The login must resolve to the account just created, and with exactly one profile.
        assertEquals(created.body()?.consumerAccountId, login.body()?.consumerAccountId)
        assertFalse(login.body()?.accountToken.isNullOrEmpty())
        assertEquals(1, login.body()?.profiles?.size)
    }
}
