/*
 * Hosts the main navigation graph and manages window chrome for its fragments. onCreate draws edge
 * to edge and inflates the graph with the intent's deepLink argument. It also adds a destination
 * listener that swaps the status bar scrim colour, and an insets listener that pads the sides and
 * passes only top and bottom bar insets down. Through ToolbarHost, fragments call back in to wire
 * toolbars to the nav controller, set system bar appearance and tint, and exit to the launcher.
 * Back presses with no enabled dispatcher callback either finish the task or return to the default
 * action; any failure there is recorded and shown in a dialog that exits.
 */
package com.kakao.beauty.taldanor.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.LauncherActivity
import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.util.StatusBarInsetListener
import com.kakao.beauty.util.isNightMode
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.main.MainActivityBinding
import app.br.AppDirections
import host.ToolbarHost

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ToolbarHost {
    // activity의 상태바 밑에 status_bar_scrim layout을 넣어 각 화면 별 스크림 적용을 관리한다.
    private lateinit var binding: MainActivityBinding
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController

    /**
     * Resolved again on each access from the nav host's primary navigation fragment, and null when
     * that fragment is not a BaseNavigationFragment; it requires navHostFragment to have been set
     * in onCreate.
     */
    private val currentBaseFragment: BaseNavigationFragment?
        get() {
            return navHostFragment.childFragmentManager.primaryNavigationFragment as? BaseNavigationFragment
        }

    private fun updateStatusBarScrim(destination: NavDestination) {
        // The listed destinations get a transparent scrim so their content shows under the status
        // bar; every other destination gets status_bar_scrim.
        val colorResId = when (destination.id) {
            R.id.account_close_fragment,
            R.id.account_close_info_fragment,
            R.id.account_close_reason_fragment,
            R.id.benefits_fragment,
            R.id.designer_detail_fragment,
            R.id.developer_fragment,
            R.id.event_banner_fragment,
            R.id.favorite_designers_fragment,
            R.id.favorite_magazines_fragment,
            R.id.favorite_menus_fragment,
            R.id.favorite_shops_fragment,
            R.id.favorite_styles_fragment,
            R.id.location_consent_setting_fragment,
            R.id.magazine_detail_fragment,
            R.id.main_fragment,
            R.id.paged_photo_review_fragment,
            R.id.photo_review_fragment,
            R.id.profile_edit_fragment,
            R.id.push_notification_setting_fragment,
            R.id.reservation_complete_fragment,
            R.id.reservation_detail_fragment,
            R.id.settings_fragment,
            R.id.shop_detail_fragment,
            R.id.shop_location_info_fragment,
            -> R.color.transparent
            else -> R.color.status_bar_scrim
        }
        binding.statusBarScrim.setBackgroundResource(colorResId)
    }

    /**
     * Adapts a plain lambda to the dialog's button listener interface.
     */
    private class ConfirmCallback(
        private val callback: () -> Unit
    ) : DefaultDialogFragment.ButtonListener {
        override fun onClick() {
            callback()
        }
    }

    /**
     * The dialog is built non-cancellable, so back presses and outside touches don't dismiss it,
     * and its confirm button runs callback.
     */
    private fun showErrorDialog(message: String, callback: () -> Unit) {
        val positiveButtonContent = getString(R.string.confirm)

        DefaultDialogFragment.Builder()
            .setMessage(message)
            .setPositiveButton(positiveButtonContent, ConfirmCallback(callback))
            .setCancelable(false)
            .build()
            .show(supportFragmentManager, "main_error_dialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out behind the system bars; the listeners set below handle the resulting
        // insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.statusBarScrim.setOnApplyWindowInsetsListener(StatusBarInsetListener)

        // deepLink is null when the intent has no extras; setGraph hands this bundle to the
        // graph's start destination as its arguments.
        val args = bundleOf("deepLink" to intent.extras?.let { MainActivityArgs.fromBundle(it).deepLink })

        navHostFragment = supportFragmentManager.findFragmentById(R.id.taldanor_main_nav_host_fragment)
                as NavHostFragment
        navController = navHostFragment.navController
        val navGraph = navHostFragment.navController.navInflater
            .inflate(R.navigation.taldanor_main_nav_graph)
        navController.setGraph(navGraph, args)

        // Runs on every destination change, and once right away for the current destination after
        // the graph is set.
        navController.addOnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
            updateStatusBarScrim(destination)
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayout) { view: View, windowInsets: WindowInsetsCompat ->
            // keyboard inset을 무시하고 시스템 바에 대한 값만 가져온다
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The left and right bar insets are consumed here as padding, and children receive
            // zero sides but the same top and bottom. For example, bars of left 0, top 24, right
            // 48, bottom 0 give right padding 48 and pass on (0, 24, 0, 0).
            view.updatePadding(
                left = insets.left,
                right = insets.right
            )
            WindowInsetsCompat.Builder(windowInsets)
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    Insets.of(
                        0,
                        insets.top,
                        0,
                        insets.bottom
                    )
                )
                .build()
        }
    }

    override fun onBackPressed() {
        try {
            // When any callback is enabled, super.onBackPressed dispatches the press to it, so the
            // custom routing below is skipped.
            val shouldSuper = onBackPressedDispatcher.hasEnabledCallbacks()
            if (!shouldSuper) {
                val navDestinationId = navController.currentDestination?.id
                // From main_fragment, back finishes every activity in the task. From any other
                // destination it navigates to the default action instead of popping. With no
                // current destination it falls through to super.
                if (navDestinationId == R.id.main_fragment) {
                    finishAffinity()
                    return
                } else if (navDestinationId != null) {
                    navController.navigate(AppDirections.createDefaultAction())
                    return
                }
            }
            super.onBackPressed()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            val message = getString(R.string.unknown_error_message)
            showErrorDialog(message) {
                exit()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, this keeps Braze's in-app message manager attached only between
        // resume and pause.
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
    }

    override fun onResume() {
        super.onResume()
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
    }

    override fun setToolbar(toolbar: Toolbar, navigationIconResId: Int, homeEnable: Boolean) {
        // Only main_fragment is treated as top level, so other destinations get an up icon; the
        // fallback returning false means up does nothing more when the controller can't navigate
        // up.
        val mainDestinationSet = setOf(R.id.main_fragment)
        val appBarConfiguration = AppBarConfiguration.Builder(mainDestinationSet)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        toolbar.setupWithNavController(navController, appBarConfiguration)

        // A zero or negative id, or a colour (the base fragment's default toolbar style), selects the default back arrow.
        val iconResId = if (navigationIconResId > 0 && resources.getResourceTypeName(navigationIconResId) == "drawable") {
            navigationIconResId
        } else {
            R.drawable.ic_arrow_back_30
        }
        // If the drawable can't be loaded, the toolbar keeps whatever navigation icon it already
        // had.
        ContextCompat.getDrawable(this, iconResId)?.let {
            toolbar.navigationIcon = it
        }

        if (homeEnable) {
            toolbar.inflateMenu(R.menu.menu)
        }

        // The listener returns false for every item, including main_home after goToRoot, so the
        // click is reported as not consumed.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.main_home -> currentBaseFragment?.goToRoot()
            }
            return@setOnMenuItemClickListener false
        }
    }

    override fun setSystemBars(lightStatusBar: Boolean, translucentNavigationBar: Boolean) {
        // A translucent navigation bar also turns decor fitting off so content draws behind the
        // bars; false turns fitting back on, overriding the edge-to-edge setting made in onCreate.
        val scrimColor = if (translucentNavigationBar) {
            R.color.nav_bar_scrim_semi_transparent
        } else {
            R.color.nav_bar_scrim
        }
        window?.navigationBarColor = ContextCompat.getColor(this, scrimColor)
        window?.decorView?.let {
            ViewCompat.getWindowInsetsController(it)?.apply {
                isAppearanceLightStatusBars = lightStatusBar
            }
        }
        WindowCompat.setDecorFitsSystemWindows(window, !translucentNavigationBar)
    }

    override fun exit() {
        // Every activity in this task is finished first, and then the launcher is started fresh
        // from this context.
        ActivityCompat.finishAffinity(this)
        startActivity(Intent(this, LauncherActivity::class.java))
    }

    override fun setStatusBarStyle(lightTheme: Boolean, toolbar: Toolbar?) {
        // In night mode the toolbar icons keep their existing tint.
        if (isNightMode()) {
            return
        }

        // toolbar를 찾아서 color filter를 통해 icon을 변경한다.
        toolbar ?: return

        // A light theme uses default_toolbar_icon and a dark one white; SRC_ATOP paints that
        // colour only over the icon's opaque pixels, keeping its shape.
        val iconColor = if (lightTheme) {
            R.color.default_toolbar_icon
        } else {
            R.color.white
        }
        val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            ContextCompat.getColor(this, iconColor),
            BlendModeCompat.SRC_ATOP
        )

        toolbar.navigationIcon?.colorFilter = colorFilter
        // Only the navigation icon and the main_home menu icon are tinted; a missing icon, menu or
        // item is skipped.
        toolbar.menu?.findItem(R.id.main_home)?.icon?.colorFilter = colorFilter
    }
}
