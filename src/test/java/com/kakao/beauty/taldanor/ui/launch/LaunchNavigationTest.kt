package com.kakao.beauty.taldanor.ui.launch

import android.os.Bundle
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.NavInflater
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.main.MainActivityArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class LaunchNavigationTest {

    /** Stands for the fragment navigator, which needs a host; only the graph is read here. */
    @Navigator.Name("fragment")
    private class GraphOnlyNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    @Test
    fun theLaunchScreenHandsItsDeepLinkToTheMainActivity() {
        val context = RuntimeEnvironment.getApplication()
        val provider = NavigatorProvider().apply {
            addNavigator(androidx.navigation.NavGraphNavigator(this))
            addNavigator(ActivityNavigator(context))
            addNavigator(GraphOnlyNavigator())
        }
        val graph = NavInflater(context, provider).inflate(R.navigation.taldanor_launch_nav_graph)
        assertEquals(R.id.launch_fragment, graph.startDestinationId)

        val directions = LaunchFragmentDirections.toDeepLink("taldanor://home")
        val action = graph.findNode(R.id.launch_fragment)!!.getAction(directions.actionId)!!
        val main = graph.findNode(action.destinationId) as ActivityNavigator.Destination
        assertEquals("com.kakao.beauty.taldanor.ui.main.MainActivity", main.component!!.className)
        assertEquals("taldanor://home", MainActivityArgs.fromBundle(directions.arguments).deepLink)

        // Waking a dormant account also ends in the main activity, without a link.
        val home = graph.findNode(R.id.launch_fragment)!!.getAction(LaunchFragmentDirections.toHome().actionId)!!
        assertEquals(main.id, home.destinationId)
    }

    /**
     * With a newer version and an update type at the stand-in, the launch hands over to Play's in-app update, whose
     * screen is the update notice; Play is not on this device (its check fails, as PlayCore logs), so the launch goes on.
     */
    @Test
    fun aNewerVersionAtTheStandInAsksPlayForTheUpdateThenGoesOn() {
        AppRun.server.store().`object`("appInfo").run { addProperty("version", "4.8.0"); addProperty("updateType", "RECOMMENDED") }
        AppRun.startMain()
        assertTrue(ShadowLog.getLogsForTag("PlayCore").isNotEmpty())
    }
}
