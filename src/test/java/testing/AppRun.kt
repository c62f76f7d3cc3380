package testing

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Store
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.LauncherActivity
import com.kakao.beauty.taldanor.ui.main.MainActivity
import com.kakao.sdk.user.UserApiClient
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs the program as README's start command does, for tests that reach a screen the way a user does: the backend
 * stand-in on a loopback port (one per test JVM, the app's server settings pointing at it), the launcher, the
 * launch's notice answered, then the main activity.
 */
object AppRun {

    private val started: BackendServer by lazy {
        BackendServer(Store.loadDefault()).start(0).also {
            System.setProperty("taldanor.api.url", it.baseUrl())
            System.setProperty("kage.api.url", it.baseUrl())
            System.setProperty("alvolo.api.url", it.baseUrl())
        }
    }
    private var seededFor: Application? = null

    /** The stand-in, its store back at the seed for each test (each test has an application of its own). */
    val server: BackendServer
        get() = started.also {
            val application = RuntimeEnvironment.getApplication()
            if (seededFor !== application) it.store().reset().also { seededFor = application }
        }

    /**
     * Starts the launcher and follows it to the main activity; [onLaunch] sees the launcher as it first shows,
     * [onLogin] the sign-in screen the launch shows without a signed-in account (by default it signs in); a [link]
     * starts the launcher as an app link that the program handles does.
     */
    fun startMain(
        onLogin: (LauncherActivity) -> Unit = ::signIn,
        link: String? = null,
        onLaunch: (LauncherActivity) -> Unit = {},
    ): MainActivity {
        server
        installProviders()
        resetCompose()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) })
            .setup().get()
        onLaunch(launcher)
        var loginShown = false
        val next = settle {
            // A dialog the launch shows (the notification-permission notice) is answered as a user does.
            shownDialogs(launcher.supportFragmentManager).firstOrNull()?.let { answer(it, "launch-dialog") }
            if (!loginShown && launcher.window.decorView.findText(launcher.getString(R.string.login_kakao_account)) != null) {
                loginShown = true
                onLogin(launcher)
            }
            shadowOf(launcher).nextStartedActivity
        } ?: error("the launcher did not start the main activity")
        check(next.component!!.className == MainActivity::class.java.name) { "launcher started ${next.component}" }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { mainController = it }.get()
    }

    /** The controller of the main activity that [startMain] last started, to pause and resume it as another activity does. */
    lateinit var mainController: ActivityController<MainActivity>
        private set

    /** Signs the Kakao stand-in's one local account in before the launch, which then skips the sign-in screen. */
    fun signIn() = UserApiClient.instance.loginWithKakaoAccount(RuntimeEnvironment.getApplication()) { _, _ -> }

    /** Taps the Compose control that shows or is described by [label], and lets the screen settle. */
    fun tapCompose(root: View, label: String) {
        check(tapComposeText(root, label)) { "no Compose control shows '$label'" }
        settle(rounds = 80) { null }
    }

    /** Taps the sign-in screen's button; the Kakao stand-in signs the one local account in. */
    fun signIn(launcher: LauncherActivity) {
        launcher.window.decorView.findText(launcher.getString(R.string.login_kakao_account))!!.tap()
    }

    /** The first shown view whose content description is [description]. */
    fun findDescribed(root: View, description: String): View? =
        ArrayList<View>().also { root.findViewsWithText(it, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            .firstOrNull { it.isShown }

    /**
     * Creates the content providers the manifest declares (Picasso's, for one), as Android does when the process
     * starts; Robolectric leaves them until something queries their authority.
     */
    private fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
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
        // The previous test's snapshot-write observer still shares the "sent" flag with the next one; it goes. So do the
        // earlier tests' recomposers' and views' snapshot-apply observers: left in place, they kept working for screens
        // that had gone, and late in a run a screen's loading animation then never let the main looper idle.
        for (observers in listOf("globalWriteObservers", "applyObservers")) {
            Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField(observers)
                .apply { isAccessible = true }.set(null, emptyList<Any>())
        }
        for (flag in listOf("started", "sent")) {
            (Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField(flag)
                .apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        }
    }

    fun navController(main: MainActivity): NavController =
        (main.supportFragmentManager.findFragmentById(R.id.taldanor_main_nav_host_fragment) as NavHostFragment).navController

    /** Navigates the main activity's graph as a screen of the program does, and lets the new screen load. */
    fun navigate(main: MainActivity, directions: NavDirections) {
        navController(main).navigate(directions)
        settle(rounds = 80) { null }
    }

    /**
     * Opens each tab of the detail screen shown (a shop's, a designer's) and waits until its page shows its [rows] entry,
     * scrolling down as a finger does; a null entry is a page of photos, shown once it has [photos] rows. Saves each
     * page as [screen]-N.
     */
    fun everyPageShows(main: MainActivity, rows: List<String?>, photos: Int, screen: String) {
        val tabs = settle { main.window.decorView.find(TabLayout::class.java) }!!
        val detail = (main.supportFragmentManager.findFragmentById(R.id.taldanor_main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        rows.forEachIndexed { index, row ->
            tabs.getTabAt(index)!!.select()
            val page = settle { detail.childFragmentManager.findFragmentByTag("f$index")?.view }!!
            val list = page.find(RecyclerView::class.java)!!
            val seen = mutableSetOf<String>()
            val shown = settle {
                seen += texts(page)
                Unit.takeIf { if (row == null) list.childCount >= photos else row in seen } ?: null.also { list.scrollBy(0, 200) }
            }
            show(main, "$screen-$index")
            assertNotNull("page $index: $seen", shown)
        }
    }

    /**
     * Runs the main looper in steps of 100 ms of its clock (screens wait on timers), with real time between steps for
     * the stand-in's answers, until [until] gives a value: for [rounds] steps where they are given (a pause, or a look
     * that may find nothing), else for the usual limit, 80 steps and 30 s of real time (a busy machine's threads
     * answer late).
     */
    fun <T> settle(rounds: Int? = null, until: () -> T?): T? {
        val end = System.nanoTime() + if (rounds == null) Duration.ofSeconds(30).toNanos() else 0
        var step = 0
        while (step++ < (rounds ?: 80) || System.nanoTime() < end) {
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

    /**
     * Taps the view as a user's finger does: the view itself or the nearest clickable view around it; a disabled
     * one takes no click (false).
     */
    fun View.tap(): Boolean {
        var view: View? = this
        while (view != null && !view.isClickable) view = view.parent as? View
        return (view ?: this).let { it.isEnabled && it.performClick() }
    }

    /** [View.tap] for callers that hand the view over. */
    @JvmName("tapView")
    fun tap(view: View): Boolean = view.tap()

    /** Taps [view] where it shows, as a finger does: a press and a release at its middle, sent to its window. */
    fun touch(view: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    fun shownDialogs(manager: FragmentManager): List<DialogFragment> = manager.fragments.flatMap { fragment ->
        listOfNotNull(fragment as? DialogFragment).filter { it.dialog?.isShowing == true } + shownDialogs(fragment.childFragmentManager)
    }

    /** The texts that the Compose content under [root] shows. */
    fun composeTexts(root: View): List<String> = composeNodes(root).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /**
     * Taps the [index]th Compose element that shows [text] or is described by it (the nearest clickable node holding
     * it); false if none.
     */
    fun tapComposeText(root: View, text: String, index: Int = 0): Boolean {
        repeat(20) {
            var node: SemanticsNode? = composeNodes(root).filter { it.shows(text) }.getOrNull(index)
            if (node != null) {
                while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
                val click = node?.config?.get(SemanticsActions.OnClick)?.action ?: return false
                click()
                return true
            }
            // Not composed yet: scroll the screen's vertical list down as a finger does, and look again.
            val list = composeNodes(root).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { it.value() < it.maxValue() } == true
            } ?: return false
            list.config[SemanticsActions.ScrollBy].action?.invoke(0f, 400f)
            settle(rounds = 2) { null }
        }
        return false
    }

    /** Whether the node shows [label] or is described by it. */
    private fun SemanticsNode.shows(label: String): Boolean =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)

    /** The colour of the words of the Compose text that shows [text], as laid out. */
    fun composeTextColor(root: View, text: String): Color? = composeNodes(root).firstOrNull { it.shows(text) }?.let { node ->
        textLayout(node)!!.layoutInput.style.color
    }

    /** The laid-out text of a Compose text node; null for a node that lays out no text. */
    private fun textLayout(node: SemanticsNode): TextLayoutResult? =
        mutableListOf<TextLayoutResult>().also { node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(it) }.singleOrNull()

    /**
     * The texts shown in [activity]'s window (Compose texts and text views) whose words stand at less than 3:1 against
     * the pixels drawn behind them (the commonest colour in the text's box), each as "text ratio"; empty when all read.
     */
    fun unreadable(activity: Activity): List<String> {
        val root = activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val shown = mutableListOf<Triple<String, Color, Rect>>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) shown += Triple("${view.text}", Color(view.currentTextColor), Rect().also { view.getGlobalVisibleRect(it) })
            if (view is ViewRootForTest) composeNodes(view).let { nodes -> nodes.forEachIndexed { i, node ->
                val layout = textLayout(node)
                val box = node.boundsInWindow.let { Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()) }
                // A text that a later element (drawn over it, such as a bar at the bottom edge) covers is not shown.
                val covered = nodes.drop(i + 1).any { it.boundsInWindow.contains(node.boundsInWindow.center) && generateSequence(it) { it.parent }.none { it.id == node.id } }
                if (layout != null && layout.layoutInput.text.isNotBlank() && !covered) shown += Triple("${layout.layoutInput.text}", layout.layoutInput.style.color, box)
            } }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return shown.mapNotNull { (text, color, box) ->
            if (color.alpha < 0.05f || !box.intersect(0, 0, shot.width, shot.height) || box.isEmpty) return@mapNotNull null
            val pixels = IntArray(box.width() * box.height()).also { shot.getPixels(it, 0, box.width(), box.left, box.top, box.width(), box.height()) }
            val behind = Color(pixels.toList().groupingBy { it }.eachCount().maxBy { it.value }.key)
            val (light, dark) = listOf(color.compositeOver(behind).luminance(), behind.luminance()).sortedDescending()
            ((light + 0.05f) / (dark + 0.05f)).takeIf { it < 3f }?.let { "$text %.1f".format(it) }
        }
    }

    /**
     * The shown text views under [root] (labels, buttons, check boxes) whose drawn words cover another's, or that a
     * button's face covers, each pair as "first / second"; empty when no two are drawn over one another. Texts that
     * scroll are set only against those in the same list (a list passes under a fixed bar as it scrolls).
     */
    fun overlapping(root: View): List<String> {
        // Each shown text with its box and the list it scrolls in (null when fixed).
        val words = mutableListOf<Triple<TextView, Rect, View?>>()
        fun walk(view: View) {
            if (!view.isShown || view.alpha == 0f) return
            val layout = (view as? TextView)?.layout
            if (view is TextView && layout != null && view.text.isNotBlank() && android.graphics.Color.alpha(view.currentTextColor) > 0) {
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                val left = at[0] + view.totalPaddingLeft - view.scrollX
                val top = at[1] + view.totalPaddingTop - view.scrollY
                val lines = 0 until layout.lineCount
                val box = Rect(left + lines.minOf { layout.getLineLeft(it) }.toInt(), top + layout.getLineTop(0),
                    left + lines.maxOf { layout.getLineRight(it) }.toInt(), top + layout.getLineBottom(layout.lineCount - 1))
                val visible = Rect()
                if (view.isClickable && view.background != null) box.set(at[0], at[1], at[0] + view.width, at[1] + view.height)
                val scroller = generateSequence(view.parent as? View) { it.parent as? View }
                    .firstOrNull { it is RecyclerView || it is android.widget.ScrollView || it is androidx.core.widget.NestedScrollView }
                if (view.getGlobalVisibleRect(visible) && box.intersect(visible)) words += Triple(view, box, scroller)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return words.flatMapIndexed { i, (view, box, scroller) ->
            words.drop(i + 1).filter { Rect.intersects(box, it.second) && scroller == it.third }.map { "${view.text} / ${it.first.text}" }
        }
    }

    /** The content descriptions that the Compose content under [root] carries. */
    fun composeDescriptions(root: View): List<String> = composeNodes(root).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /**
     * Taps the clickable Compose element that follows the one showing or described by [label] among its siblings (an
     * icon without words, such as an animation); false if none.
     */
    fun tapComposeAfter(root: View, label: String): Boolean {
        val node = composeNodes(root).firstOrNull { it.shows(label) } ?: return false
        val siblings = node.parent?.children.orEmpty()
        val next = siblings.drop(siblings.indexOfFirst { it.id == node.id } + 1).firstOrNull { SemanticsActions.OnClick in it.config }
        return next?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true
    }

    /** Switches the Compose toggle (switch, check box) that stands nearest the text [label]; false if none. */
    fun toggleCompose(root: View, label: String): Boolean {
        var node: SemanticsNode? = composeNodes(root).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        fun SemanticsNode.toggles(): List<SemanticsNode> = children.flatMap { child ->
            listOfNotNull(child.takeIf { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }) + child.toggles()
        }
        while (node != null) {
            node.toggles().firstOrNull()?.let { return it.config[SemanticsActions.OnClick].action?.invoke() == true }
            node = node.parent
        }
        return false
    }

    /** Turns the Compose pager under [root] one page on, as a swipe does; false if there is none or it is at its end. */
    fun pageComposeForward(root: View): Boolean {
        val pager = composeNodes(root).firstOrNull { SemanticsActions.PageRight in it.config } ?: return false
        return pager.config[SemanticsActions.PageRight].action?.invoke() == true
    }

    /** The Compose nodes under [root] in tree order, lazy rows' items too (getAllSemanticsNodes leaves them out). */
    fun composeNodes(root: View): List<SemanticsNode> {
        if (!root.isShown) return emptyList()
        if (root is ViewRootForTest) {
            // Compose measures what changed inside it (a lazy list's new items) in its draw pass, which Robolectric
            // does not run by itself: lay out (and, with real graphics, draw) once, as the device's next frame would.
            root.measureAndLayoutForTest()
            if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE && root.width > 0 && root.height > 0) {
                root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            }
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
            return all(root.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (root is ViewGroup) return (0 until root.childCount).flatMap { composeNodes(root.getChildAt(it)) }
        return emptyList()
    }

    /** The texts the view shows, in layout order (a Compose screen's texts too). */
    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (!view.isShown) return out
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewRootForTest) out += composeTexts(view).filter { it.isNotBlank() }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** The page loaded in the screen's WebView answers: its link goes to the WebView's client as a tap on it does. */
    fun followPageLink(root: View): String {
        val web = settle { root.find(WebView::class.java)?.takeIf { shadowOf(it).lastLoadedUrl != null } }!!
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        val link = Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        })
        settle(rounds = 80) { null }
        return link
    }

    /**
     * Opens the nearby tab from the main screen, waits for its list (the stand-in's 바람 헤어 강남점) and answers the
     * guest's location notice if it shows; gives the window's root.
     */
    fun openNearby(main: MainActivity): View {
        val root = main.window.decorView
        settle { root.find(NavigationBarView::class.java) }!!.selectedItemId = R.id.myAround
        settle { root.findText("바람 헤어 강남점") }!!
        shownDialogs(main.supportFragmentManager).forEach { answer(it, "nearby-location") }
        return root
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
