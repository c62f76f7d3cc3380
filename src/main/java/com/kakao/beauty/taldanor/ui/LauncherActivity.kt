/*
 * Hosts the launch navigation graph in one activity and implements ToolbarHost, so fragments can
 * bind a toolbar to the NavController, change the look of the system bars, restart the app or
 * recover from an SSL handshake error. onCreate must run first: it lays the content out under the
 * status bar, attaches the inset listeners, finds the NavHostFragment whose controller setToolbar
 * later uses, and tints the status scrim for each destination. Before Android R, the system UI
 * flags live in a LiveData that is seeded from the decor view. setSystemBars posts new flags, and
 * a distinct observer writes them back to the decor view. Night mode is forced off once setup is
 * done.
 */
package com.kakao.beauty.taldanor.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.model.taldanor.PushMessage
import com.kakao.beauty.util.ContentInsetListener
import com.kakao.beauty.util.StatusBarInsetListener
import dagger.hilt.android.AndroidEntryPoint
import host.ToolbarHost

@AndroidEntryPoint
class LauncherActivity :
    Hilt_LauncherActivity(),
    ToolbarHost {

    companion object {

        /**
         * launch_fragment is the only top-level destination, so the toolbar shows an Up arrow on
         * every other destination.
         */
        private val topLevelDestinationIds = setOf(
            R.id.launch_fragment,
        )

        // Intent factory function
        fun createIntent(
            context: Context,
            pushMessage: PushMessage?,
        ) = Intent(context, LauncherActivity::class.java).apply {
            // The link becomes the intent data only when it is non-blank. A non-null message is
            // always added as the "PUSH_MESSAGE" extra, even when it has no link, and a null
            // message yields a plain intent for this activity.
            if (!pushMessage?.link.isNullOrBlank()) {
                data = Uri.parse(pushMessage?.link)
            }
            if (pushMessage != null) {
                putExtra("PUSH_MESSAGE", pushMessage)
            }
        }
    }

    /**
     * Holds the pre-R systemUiVisibility bit flags. It stays null until setupSystemUiVisibility
     * seeds it, and while it is null, setSystemBars on older versions does nothing.
     */
    private val systemUiVisibilityState = MutableLiveData<Int>()

    private val systemUiVisibilityData: LiveData<Int> = systemUiVisibilityState

    private fun setupSystemUiVisibility() {
        // value is set synchronously, so the seed is in place before any later postValue from
        // setSystemBars.
        systemUiVisibilityState.value = window?.decorView?.systemUiVisibility

        // distinctUntilChanged skips writing the same flags twice. The observer is tied to this
        // activity's lifecycle, so flags are written only while it is active.
        systemUiVisibilityData.distinctUntilChanged().observe(this) { visibility ->
            window?.decorView?.systemUiVisibility = visibility
        }
    }

    private lateinit var navController: NavController

    private lateinit var navHostFragment: NavHostFragment

    private lateinit var content: FrameLayout

    private lateinit var statusScrim: View

    override fun setToolbar(toolbar: Toolbar, @DrawableRes navigationIconResId: Int, homeEnable: Boolean) {
        // There is no drawer layout. The fallback listener returns false, so Up at a top-level
        // destination is reported as not handled.
        val appBarConfiguration =
            AppBarConfiguration.Builder(topLevelDestinationIds).setOpenableLayout(null).setFallbackOnNavigateUpListener { false }
                .build()
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    override fun setSystemBars(lightStatusBar: Boolean, translucentNavigationBar: Boolean) {
        // A translucent navigation bar gets the semi-transparent scrim colour, and the solid scrim
        // is used otherwise.
        val barColorId = if (translucentNavigationBar) R.color.nav_bar_scrim_semi_transparent else R.color.nav_bar_scrim
        window?.navigationBarColor = ContextCompat.getColor(this, barColorId)
        // On R and later, the mask limits the change to the light-status-bar bit, and passing 0 as
        // the value clears that bit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.decorView?.windowInsetsController?.setSystemBarsAppearance(
                if (lightStatusBar) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            )
            // When the navigation bar is translucent, the decor stops fitting system windows so
            // content can draw behind the bars.
            window?.setDecorFitsSystemWindows(!translucentNavigationBar)
        } else {
            // Returns without changes if setupSystemUiVisibility has not seeded the flags yet.
            val currentVisibility = systemUiVisibilityState.value ?: return
            val statusBarVisibility = when (lightStatusBar) {
                // Example: flags LAYOUT_STABLE with lightStatusBar true become LAYOUT_STABLE or
                // LIGHT_STATUS_BAR; with false, only the light bit is cleared and the other bits
                // are kept.
                true -> currentVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                false -> currentVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            val navigationBarVisibility = when (translucentNavigationBar) {
                true -> statusBarVisibility or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                false -> statusBarVisibility and View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION.inv()
            }
            // postValue delivers on the main thread later, and if several posts arrive before
            // dispatch, only the last one is applied.
            systemUiVisibilityState.postValue(navigationBarVisibility)
        }
    }

    /**
     * Starts a new instance of this activity and then finishes the current one, so the user lands
     * on a fresh launch screen.
     */
    override fun exit() {
        startActivity(Intent(this, LauncherActivity::class.java))
        finish()
    }

    override fun onSslHandshakeError() {
        try {
            // Updates the security provider through Google Play services. A repairable failure
            // raises a system notification that lets the user fix Play services.
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            GoogleApiAvailability.getInstance().showErrorNotification(this, e.connectionStatusCode)
        } catch (e: GooglePlayServicesNotAvailableException) {
            // Play Services cannot be repaired; continue without them.
        }
    }

    override fun setStatusBarStyle(homeEnable: Boolean, toolbar: Toolbar?) {
        // Runs the ToolbarHost interface's default implementation.
        super<ToolbarHost>.setStatusBarStyle(homeEnable, toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)

        content = findViewById(R.id.launch_container)
        // LAYOUT_STABLE and LAYOUT_FULLSCREEN let the content draw under the status bar, and the
        // inset listeners then apply the padding.
        content.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        content.setOnApplyWindowInsetsListener(ContentInsetListener)

        statusScrim = findViewById(R.id.status_bar_scrim)
        statusScrim.setOnApplyWindowInsetsListener(StatusBarInsetListener)

        // The layout must contain a NavHostFragment with this id; otherwise the cast throws.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.taldanor_launch_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // The launch and login screens get a transparent status scrim, and every other destination
        // gets the opaque scrim colour.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val statusBarBg = when (destination.id) {
                R.id.launch_fragment, R.id.login_fragment -> R.color.transparent
                else -> R.color.status_bar_scrim
            }
            statusScrim.setBackgroundResource(statusBarBg)
        }

        // Must run before any pre-R setSystemBars call, or that call returns early because no
        // flags are seeded.
        setupSystemUiVisibility()

        // Forces the light theme whatever the system night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
