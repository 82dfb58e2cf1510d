package com.music.choice.app

import androidx.navigation.Navigation
import com.garmetia.core.Prefs
import com.garmetia.stub.server.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start, by the same path as AppLauncher: with no stored account the splash
 * registers the device and sends a person to the welcome screen, which offers its three ways in.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppHost.PHONE)
class StartTest {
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
    fun withNoStoredAccountTheStartLandsOnWelcomeWithItsButtons() {
        val activity = AppHost.startMain(link = null)

        assertTrue("the splash did not finish", AppHost.pastSplash(activity))
        val destination = Navigation.findNavController(activity, R.id.main_nav_fragment).currentDestination
        assertEquals(R.id.WelcomeFragment, destination?.id)
        // The device registry id the backend gave the splash's registration is kept for sign-in.
        assertTrue(Prefs(activity.application, "com.music.choice").deviceRegistryId!!.isNotEmpty())
        val shown = AppHost.screen(activity).texts
        for (button in listOf(R.string.subscribe_now_button, R.string.sign_in, R.string.connect_provider_button)) {
            assertTrue("${activity.getString(button)} in $shown", AppHost.Shown(activity.getString(button), true) in shown)
        }
    }
}
