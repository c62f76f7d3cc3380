package com.kakao.beauty.taldanor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import backend.Store
import com.google.android.material.navigation.NavigationBarView
import com.kakao.beauty.taldanor.ui.LauncherActivity
import com.kakao.beauty.taldanor.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the program as Android does: the Application named in the manifest, then the launcher
 * activity, with the backend stand-in on a loopback port and the app's server settings pointing at
 * it. Prints what each screen it reaches shows and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStartTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer(Store.loadDefault()).start(0)
            System.setProperty("taldanor.api.url", server.baseUrl())
            System.setProperty("kage.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    @Test
    fun startsFromLauncherAndReachesMainScreenWithItsTabs() {
        assertTrue(RuntimeEnvironment.getApplication() is TaldanorApplication)

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        show(launcher, "01-launch")
        var dialogs = 0
        val next = settle(rounds = 150) {
            // A dialog the launch shows (the notification-permission notice) is answered as a user does.
            shownDialogs(launcher.supportFragmentManager).firstOrNull()?.let { answer(it, "01-launch-dialog-${++dialogs}") }
            shadowOf(launcher).nextStartedActivity
        }
        assertNotNull("the launcher starts the main activity", next)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = settle { main.window.decorView.find(NavigationBarView::class.java) }!!
        assertEquals(5, tabs.menu.size())
        for (i in 0 until tabs.menu.size()) {
            tabs.selectedItemId = tabs.menu.getItem(i).itemId
            settle { null }
            show(main, "%02d-main-%s".format(i + 2, tabs.menu.getItem(i).title))
        }
    }

    /**
     * Runs the main looper in steps of 100 ms of its clock (the launch waits on timers), with real
     * time between steps for the stand-in's answers, until [until] gives a value.
     */
    private fun <T> settle(rounds: Int = 80, until: () -> T?): T? {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            until()?.let { return it }
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return until()
    }

    private fun <T : View> View.find(type: Class<T>): T? {
        if (type.isInstance(this) && isShown) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type)?.let { return it }
        return null
    }

    private fun shownDialogs(manager: FragmentManager): List<DialogFragment> = manager.fragments.flatMap { fragment ->
        listOfNotNull(fragment as? DialogFragment).filter { it.dialog?.isShowing == true } + shownDialogs(fragment.childFragmentManager)
    }

    /** Prints and saves the dialog, then taps its confirming button. */
    private fun answer(dialog: DialogFragment, name: String) {
        val window = dialog.dialog!!.window!!.decorView
        val shown = mutableListOf<String>().also { texts(window, it) }
        println("[dialog $name] ${dialog.javaClass.simpleName}: ${shown.joinToString(" | ")}")
        save(window, name)
        window.findViewById<View>(R.id.dialog_positive_button).performClick()
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        val shown = mutableListOf<String>().also { texts(root, it) }
        println("[screen $name] ${activity.javaClass.simpleName}: ${shown.joinToString(" | ")}")
        save(root, name)
    }

    private fun save(root: View, name: String) {
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
