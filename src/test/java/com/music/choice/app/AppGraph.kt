package com.music.choice.app

import com.garmetia.core.Prefs
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.util.accounts.AccountCreateUseCaseFactory
import com.music.choice.app.util.accounts.AccountManagerResult
import android.os.Looper
import dagger.android.DispatchingAndroidInjector
import java.time.Duration
import java.lang.reflect.ParameterizedType
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The objects of the graph that MCApplication built at its start (DaggerRootComponent), for tests
 * that drive the app's repositories and managers as its screens do.
 */
object AppGraph {
    /** The graph's [T], from the root component's one provider of that type. */
    inline fun <reified T> get(): T = provider(T::class.java).get() as T

    fun provider(type: Class<*>): Provider<*> {
        val injector = (RuntimeEnvironment.getApplication() as MCApplication).androidInjector()
        val factories = DispatchingAndroidInjector::class.java.getDeclaredField("injectorFactories")
            .apply { isAccessible = true }.get(injector) as Map<*, *>
        val factory = (factories.values.first() as Provider<*>).get()!!
        val root = factory.javaClass.getDeclaredField("rootComponentImpl").apply { isAccessible = true }.get(factory)
        return root.javaClass.declaredFields
            .single { (it.genericType as? ParameterizedType)?.actualTypeArguments?.toList() == listOf(type) }
            .apply { isAccessible = true }.get(root) as Provider<*>
    }

    /** Registers the device (as the splash does) and creates and signs in an account (as sign-up does). */
    suspend fun signUp(email: String) {
        get<Prefs>().deviceRegistryId =
            get<AuthenticationServicesRepository>().registerDevice("test-device", "Test phone")?.deviceRegistryId
        val result = get<AccountCreateUseCaseFactory>().create(email, "secret1", false, null).execute()
        assertFalse("sign-up failed: $result", result is AccountManagerResult.Failure)
        assertFalse(get<AccountRepository>().getLoggedInAccount() == null)
    }

    /** Runs [block] on the main thread as a view model's scope does, letting the main looper run until it ends (at most a minute). */
    fun <T> onMain(block: suspend CoroutineScope.() -> T): T {
        val result = CoroutineScope(Dispatchers.Main).async(block = block)
        val end = System.currentTimeMillis() + 60_000
        while (!result.isCompleted) {
            check(System.currentTimeMillis() < end) { "still running after a minute" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        return runBlocking { result.await() }
    }
}
