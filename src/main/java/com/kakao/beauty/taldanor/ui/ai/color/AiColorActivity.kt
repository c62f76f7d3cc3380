/*
 * Hosts the AI colour navigation graph and acts as the ToolbarHost for its fragments. onCreate
 * binds the edge-to-edge views, starts the graph with a shootingRequired flag taken from the
 * launch extras, and seeds the uiVisibility LiveData from the decor view's current flags. Before
 * Android R, setSystemBars edits that LiveData, and its observer writes the flags back to the
 * decor view. On Android R and later, setSystemBars uses WindowInsetsController directly.
 * setToolbar, setStatusBarStyle and exit act on the NavController or the window whenever a
 * fragment calls them.
 */
package com.kakao.beauty.taldanor.ui.ai.color

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.kakao.beauty.util.ContentInsetListener
import com.kakao.beauty.util.StatusBarInsetListener
import com.kakao.beauty.util.isNightMode
import dagger.hilt.android.AndroidEntryPoint
import com.kakao.beauty.taldanor.R
import host.ToolbarHost

@AndroidEntryPoint
class AiColorActivity : Hilt_AiColorActivity(), ToolbarHost {

    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController

    private lateinit var content: FrameLayout
    private lateinit var statusScrim: View
    /**
     * Holds the decor view's system UI flags. It stays null until observeSystemUiVisibility seeds
     * it, and setSystemBars does nothing on pre-R devices while it is null.
     */
    private val uiVisibility = MutableLiveData<Int?>()
    private val uiVisibilityData: LiveData<Int?> = uiVisibility

    private fun updateStatusScrim(nd: NavDestination) {
        statusScrim.setBackgroundResource(
            if (nd.id == R.id.aiColor) {
                R.color.ai_color_status_scrim
            } else {
                R.color.ai_color_status_scrim
            }
        )
    }

    private fun observeSystemUiVisibility() {
        // Reads the window's current flags so that later edits keep any bits already set, rather
        // than starting from zero.
        val swui = window?.decorView?.systemUiVisibility
        uiVisibility.value = swui
        // distinctUntilChanged skips writing the same flags twice. The observer is tied to this
        // activity's lifecycle, so it applies values only while the activity is at least started.
        uiVisibilityData.distinctUntilChanged()
            .observe(this) {
                applySystemUiVisibility(it)
            }
    }

    private fun applySystemUiVisibility(it: Int?) {
        window?.decorView?.systemUiVisibility = it!!
    }

    override fun setToolbar(toolbar: Toolbar, navigationIconResId: Int, homeEnable: Boolean) {
        // Destinations in TOP_LEVEL_DESTINATION_IDS get no up arrow. The fallback listener returns
        // false, so navigate-up reports it was not handled when the back stack cannot be popped.
        val appBarConfiguration = AppBarConfiguration.Builder(TOP_LEVEL_DESTINATION_IDS)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }.build()
        toolbar.setupWithNavController(navController, appBarConfiguration)
        // The icon is cleared when the caller disables home or the current destination is
        // top-level. The else branch then replaces whatever icon setupWithNavController put in
        // place.
        if (!homeEnable || navController.currentDestination?.id in TOP_LEVEL_DESTINATION_IDS) {
            toolbar.navigationIcon = null
        } else {
            // The base fragment's default toolbar style is a colour, which takes the default back arrow too.
            val iconResId = if (navigationIconResId > 0 && resources.getResourceTypeName(navigationIconResId) == "drawable") navigationIconResId else R.drawable.ic_navigation_back
            ContextCompat.getDrawable(this, iconResId)?.let {
                toolbar.navigationIcon = it
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun setSystemBars(lightStatusBar: Boolean, translucentNavigationBar: Boolean) {
        val navigationBarColor = if (translucentNavigationBar) R.color.transparent else R.color.ai_conlor_navigation_bar_background
        // A translucent navigation bar gets a transparent colour. Otherwise it gets the feature's
        // own background colour.
        window?.navigationBarColor = ContextCompat.getColor(this, navigationBarColor)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val appearance = if (lightStatusBar) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0
            // The mask limits the change to the light-status-bar bit. Passing 0 as the appearance
            // clears only that bit.
            window?.decorView?.windowInsetsController?.setSystemBarsAppearance(
                appearance,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
            // With a translucent navigation bar, the decor stops fitting system windows, so
            // content can draw behind the bars.
            window?.setDecorFitsSystemWindows(!translucentNavigationBar)
        } else {
            // Returns early until observeSystemUiVisibility has stored a starting value.
            uiVisibility.value ?: return
            val a = when (lightStatusBar) {
                true -> {
                    // For example, starting flags 0 with light=true and translucent=true become
                    // 0x2000, then 0x2000 or 0x200 = 0x2200.
                    uiVisibility.value !! or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
                else -> {
                    uiVisibility.value !! and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
            val b = when (translucentNavigationBar) {
                true -> {
                    a or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                }
                else -> {
                    a and View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION.inv()
                }
            }
            // postValue hands the new flags to the main thread, where the observer applies them.
            // Reading uiVisibility.value right after this may still return the old flags.
            uiVisibility.postValue(b)
        }
    }

    override fun exit() {
        // Finishes this activity together with any activities below it in the task that share its
        // affinity.
        ActivityCompat.finishAffinity(this)
    }

    override fun setStatusBarStyle(light: Boolean, toolbar: Toolbar?) {
        // In night mode the icon keeps its existing tint. A null toolbar or a null navigation icon
        // also leaves nothing changed.
        if (isNightMode().not()) {
            toolbar?.let {
                val color: Int = ContextCompat.getColor(
                    this,
                    if (light) R.color.brand else R.color.ai_color_navigation_icon
                )
                // SRC_ATOP paints the colour only over the icon's opaque pixels, which recolours
                // the arrow but keeps its shape.
                it.navigationIcon?.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        color,
                        BlendModeCompat.SRC_ATOP
                    )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_color)

        content = findViewById(R.id.ai_color_container)
        // These flags let the container lay out beneath the status bar. ContentInsetListener and
        // StatusBarInsetListener then handle the insets for the content and the scrim.
        content.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        content.setOnApplyWindowInsetsListener(ContentInsetListener)

        statusScrim = findViewById(R.id.status_bar_scrim)
        statusScrim.setOnApplyWindowInsetsListener(StatusBarInsetListener)

        // A missing extras bundle or a missing key both give false.
        val shootingRequired = intent.extras?.getBoolean(
            "RESULT_KEY_SHOOTING_REQUIRED"
        ) ?: false
        val startDestinationArgs: Bundle = Bundle().apply {
            putBoolean("shootingRequired", shootingRequired)
        }
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.ai_color_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.activity_ai_color_nav_graph)
        // The graph is inflated and set by hand so that the start destination receives
        // shootingRequired as an argument.
        navController.setGraph(graph, startDestinationArgs)

        // Must run before any pre-R setSystemBars call, because that path returns early while
        // uiVisibility has no value.
        observeSystemUiVisibility()

        navController.addOnDestinationChangedListener { _, nd, _ ->
            runOnUiThread {
                updateStatusScrim(nd)
            }
        }
    }

    companion object {
        // A set of top level destinations which AppBars won't show up/back buttons automatically.
        private val TOP_LEVEL_DESTINATION_IDS: Set<Int> = setOf(R.id.aiColor)
    }
}
