package com.music.choice.app

import com.garmetia.stub.server.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README, Commands), not a test: surefire's default names leave it out of `mvn test`.
 *
 *     mvn -B -ntp test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dlink=<uri>]
 *
 * Starts the backend stand-in on this machine and points the app at it, then MCApplication and
 * MainActivity (as the launcher does, or with a VIEW intent for the link) under Robolectric with
 * native graphics. It lets the splash do its work; for each screen it reaches it prints the visible
 * texts ([button]s in brackets) and saves a screenshot under android-app/target/screens/.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppHost.PHONE)
class AppLauncher {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = AppHost.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    @Test
    fun start() {
        val link = System.getProperty("link")?.takeIf { it.isNotBlank() }
        println("Backend stand-in at ${server.baseUrl()}; starting MainActivity" + (link?.let { " with $it" } ?: ""))
        File("target/screens").listFiles()?.forEach { it.delete() }
        var count = 0
        val activity = AppHost.startMain(link) { activity, screen ->
            val file = AppHost.screenshot(activity, "%02d-%s".format(++count, screen.name))
            println("\n== ${screen.name}  (${file.absolutePath})")
            screen.texts.forEach { println("   $it") }
        }
        assertTrue("the splash did not finish within 60 s", AppHost.pastSplash(activity))
    }
}
