package com.kakao.beauty.taldanor.ui.home.v2

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import app.br.AppDirections
import com.kakao.beauty.model.taldanor.EventPopup
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The event popup that home opens on load is a destination of the main graph, with its popup. */
@RunWith(RobolectricTestRunner::class)
class HomeNavigationTest {

    private open class GraphOnlyNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    @Navigator.Name("fragment")
    private class FragmentNavigator : GraphOnlyNavigator()

    @Navigator.Name("dialog")
    private class DialogNavigator : GraphOnlyNavigator()

    @Test
    fun eventPopupOpensAsADialogOfTheMainGraph() {
        val context = RuntimeEnvironment.getApplication()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator())
            addNavigator(DialogNavigator())
        }
        val graph = NavInflater(context, provider).inflate(R.navigation.taldanor_main_nav_graph)
        val popup = EventPopup(7, "image", "link", true, EventPopup.ClosingType.TODAY)
        val directions = AppDirections.createEventPopupDialog(popup)

        val destination = graph.findNode(directions.actionId)!!
        assertEquals("dialog", destination.navigatorName)
        assertEquals(popup, destination.addInDefaultArgs(directions.arguments)!!.getParcelable<EventPopup>("eventPopup"))
    }
}
