package testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import backend.Store
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.LauncherActivity
import com.kakao.beauty.taldanor.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs the program as README's start command does, for tests that reach a screen the way a user does: the backend
 * stand-in on a loopback port (one per test JVM, the app's server settings pointing at it), the launcher, the
 * launch's notice answered, then the main activity.
 */
object AppRun {

    val server: BackendServer by lazy {
        BackendServer(Store.loadDefault()).start(0).also {
            System.setProperty("taldanor.api.url", it.baseUrl())
            System.setProperty("kage.api.url", it.baseUrl())
        }
    }

    /** Starts the launcher and follows it to the main activity; [onLaunch] sees the launcher as it first shows. */
    fun startMain(onLaunch: (LauncherActivity) -> Unit = {}): MainActivity {
        server
        resetCompose()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        onLaunch(launcher)
        val next = settle(rounds = 150) {
            // A dialog the launch shows (the notification-permission notice) is answered as a user does.
            shownDialogs(launcher.supportFragmentManager).firstOrNull()?.let { answer(it, "launch-dialog") }
            shadowOf(launcher).nextStartedActivity
        } ?: error("the launcher did not start the main activity")
        check(next.component!!.className == MainActivity::class.java.name) { "launcher started ${next.component}" }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /**
     * Compose keeps the main thread's frame dispatcher and its snapshot-apply loop in statics. A test's end clears the
     * main looper and makes a new Choreographer, so in the next test of the same JVM they would never run again and no
     * Compose screen would recompose; each start gives them the current looper.
     */
    private fun resetCompose() {
        val dispatchers = AndroidUiDispatcher::class.java
        val dispatcher = dispatchers.getDeclaredConstructor(Choreographer::class.java, Handler::class.java)
            .apply { isAccessible = true }.newInstance(Choreographer.getInstance(), Handler(Looper.getMainLooper()))
        val main = dispatchers.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null)
        main.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(main, dispatcher + dispatcher.frameClock)
        // The previous test's snapshot-write observer still shares the "sent" flag with the next one; it goes.
        Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("globalWriteObservers")
            .apply { isAccessible = true }.set(null, emptyList<Any>())
        for (flag in listOf("started", "sent")) {
            (Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField(flag).apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        }
    }

    fun navController(main: MainActivity): NavController =
        (main.supportFragmentManager.findFragmentById(R.id.taldanor_main_nav_host_fragment) as NavHostFragment).navController

    /** Navigates the main activity's graph as a screen of the program does, and lets the new screen load. */
    fun navigate(main: MainActivity, directions: NavDirections) {
        navController(main).navigate(directions)
        settle { null }
    }

    /**
     * Runs the main looper in steps of 100 ms of its clock (screens wait on timers), with real time between steps for
     * the stand-in's answers, until [until] gives a value.
     */
    fun <T> settle(rounds: Int = 80, until: () -> T?): T? {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            until()?.let { return it }
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return until()
    }

    fun <T : View> View.find(type: Class<T>): T? {
        if (type.isInstance(this) && isShown) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type)?.let { return it }
        return null
    }

    /** The shown view whose text is [text]. */
    fun View.findText(text: String): TextView? {
        if (this is TextView && isShown && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
        return null
    }

    /** The Compose nodes under [view], in layout order (lazy rows' items too). */
    private fun composeNodes(view: View, merged: Boolean): List<SemanticsNode> = when (view) {
        is RootForTest -> {
            view.measureAndLayoutForTest()
            val root = if (merged) view.semanticsOwner.rootSemanticsNode else view.semanticsOwner.unmergedRootSemanticsNode
            generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
                .sortedWith(compareBy({ it.positionInRoot.y }, { it.positionInRoot.x })).toList()
        }
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it), merged) }
        else -> emptyList()
    }

    private fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Taps the [index]th Compose control under [root] that shows [label] (its text or icon description). */
    fun tapCompose(root: View, label: String, index: Int = 0) {
        val node = composeNodes(root, merged = true)
            .filter { label in it.labels() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .getOrNull(index) ?: error("no Compose control shows '$label'")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun shownDialogs(manager: FragmentManager): List<DialogFragment> = manager.fragments.flatMap { fragment ->
        listOfNotNull(fragment as? DialogFragment).filter { it.dialog?.isShowing == true } + shownDialogs(fragment.childFragmentManager)
    }

    /** The texts the view shows, in layout order (a Compose screen's texts and icon descriptions too). */
    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (!view.isShown) return out
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is RootForTest) composeNodes(view, merged = false).forEach { out += it.labels() }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** Prints and saves the dialog, then taps its confirming button. */
    fun answer(dialog: DialogFragment, name: String) {
        val window = dialog.dialog!!.window!!.decorView
        println("[dialog $name] ${dialog.javaClass.simpleName}: ${texts(window).joinToString(" | ")}")
        save(window, name)
        window.findViewById<View>(R.id.dialog_positive_button).performClick()
    }

    /** Prints the texts the activity shows and saves a PNG of it under target/screens/. */
    fun show(activity: Activity, name: String): List<String> {
        val root = activity.window.decorView
        val shown = texts(root)
        println("[screen $name] ${activity.javaClass.simpleName}: ${shown.joinToString(" | ")}")
        save(root, name)
        return shown
    }

    fun save(root: View, name: String) {
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
