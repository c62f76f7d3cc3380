/*
 * Splash screen that plays a looping bundled video behind a placeholder image while deciding where
 * the user goes next. onCreate registers the surface callback and this activity with n.e(), checks
 * Play services, then calls routeNext. Logged-out users go straight to LoginActivity. Logged-in
 * users start the presenter and, once it reports ready, get the resolved deep-link stack or
 * MainActivity. The SurfaceHolder callbacks own the MediaPlayer and share isPlayerPrepared with
 * its prepared listener.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.ImageView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.kakao.beauty.hairshop.KakaoHairApp
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.data.Account
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.helper.ActivityTracker
import com.kakao.beauty.hairshop.helper.DeepLinkResolver
import com.kakao.beauty.hairshop.helper.ViewUtils
import com.kakao.beauty.hairshop.mvp.SplashPresenter
import com.kakao.beauty.hairshop.mvp.SplashView
import com.kakao.beauty.hairshop.prefs.AppPrefs
import com.kakao.beauty.hairshop.ui.PageStyle
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.dialog.AccountDialog
import com.kakao.auth.i_2
import com.kakao.auth.n
import com.kakao.f.b.a_2

class SplashActivity : BaseActivity(), SurfaceHolder.Callback, i_2, SplashView {

    companion object {
        fun createIntent(context: Context) = Intent(context, SplashActivity::class.java)
    }

    /**
     * Resolved through ActivityManagerProvider on first access, which happens only when a previous
     * task is being restored.
     */
    private val activityManager: ActivityManager by lazy(ActivityManagerProvider)

    lateinit var presenter: SplashPresenter

    private var surfaceHolder: SurfaceHolder? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only by the prepared listener and cleared for each new surface, so surfaceChanged never
     * starts a player that is still preparing.
     */
    private var isPlayerPrepared = false

    /**
     * On any status other than SUCCESS, asks Play services to make itself available; routing goes
     * on without waiting for the result.
     */
    private fun checkPlayServices() {
        val apiAvailability = GoogleApiAvailability.getInstance();
        val status = apiAvailability.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            apiAvailability.makeGooglePlayServicesAvailable(this);
        }
    }

    private fun routeNext() {
        if (!AppPrefs.isLoggedIn()) {
            // Logged-out users skip the presenter and deep links entirely; the analytics session
            // is cleared before LoginActivity opens, with a delay of zero.
            ViewUtils.runDelayed(this, 0) {
                AnalyticsTracker.clearSession()
                it.startActivity(LoginActivity.createIntent(this))
                it.finish()
            }
            return
        } else {
            presenter.start()
        }

        val (intentBuilder, deepLink) = DeepLinkResolver.resolve(this, intent)
        // A count of zero means the launch intent resolved to no target, so a default destination
        // is needed.
        if (intentBuilder.count == 0) {
            // If the activity was brought to the front of an existing task and a task id was
            // recorded (zero or more), that task is moved forward instead of starting MainActivity
            // again; a negative id falls through.
            if (intent.flags.and(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) > 0 && KakaoHairApp.taskId >= 0) {
                // restore previous session
                activityManager.moveTaskToFront(KakaoHairApp.taskId, 0)
                finish()
                return
            }
            intentBuilder.add(MainActivity.createIntent(this))
        }
        AnalyticsTracker.clearSession()

        // Navigation waits for the presenter to report ready, then waits another 1000 ms; a deep
        // link launches with the whole built intent stack.
        presenter.whenReady {
            ViewUtils.runDelayed(this, 1000) {
                if (deepLink != null) {
                    deepLink.launch(it, intentBuilder.build())
                } else {
                    it.startActivity(intentBuilder.build())
                }
                ActivityTracker.current().recordLaunch()
                it.finish()
            }
        }
    }

    override fun a() {
    }

    /**
     * Shows the account's email in a dialog; when the dialog's action fires, the presenter
     * proceeds with the callback it supplied.
     */
    override fun showAccount(model: Account, callback: () -> Unit) {
        AccountDialog.show(this, model.email) {
            presenter.proceed(callback)
        }
    }

    /**
     * Any call here sends the user back to login with a cleared analytics session, the same as the
     * logged-out path in routeNext.
     */
    override fun a(exception: a_2?) {
        AnalyticsTracker.clearSession()
        startActivity(LoginActivity.createIntent(this))
        finish()
    }

    override fun navigateToLogin() {
        startActivity(LoginActivity.createIntent(this))
        finish()
    }

    override fun getScreen(): AnalyticsEvent.Screen = AnalyticsEvent.Screen.SPLASH

    override fun getToolbarConfig(): PageStyle = PageStyle.defaultStyle()
    override fun getBottomBarConfig(): PageStyle = PageStyle.defaultStyle()

    override fun shouldShowToolbar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBottomBarVisible(false)
        setContentView(com.kakao.beauty.hairshop.R.layout.activity_splash)

        val surfaceView = findViewById<SurfaceView>(R.id.splash_surface_view)
        surfaceView.holder.addCallback(this)

        // The registration with n.e().a is undone by n.e().b in onDestroy, so the two calls must
        // stay paired.
        n.e().a(this)
        n.e().f()

        checkPlayServices()
        routeNext()
    }

    override fun onDestroy() {
        super.onDestroy()
        n.e().b(this)
    }

    override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
        if (isPlayerPrepared) mediaPlayer?.start()
    }

    override fun surfaceCreated(holder: SurfaceHolder?) {
        surfaceHolder = holder
        isPlayerPrepared = false

        val player = MediaPlayer()
        player.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mediaplayer: MediaPlayer) {
                mediaplayer.isLooping = true
                mediaplayer.start()
                isPlayerPrepared = true
                // Hides the static background 200 ms after playback starts, so the image covers
                // the surface until video frames are showing.
                ViewUtils.runDelayed(player, 200) {
                    val backgroundView = findViewById<ImageView>(R.id.splash_dummy_background)
                    ViewUtils.hide(backgroundView)
                }
            }
        })
        player.setDisplay(surfaceHolder)
        player.setDataSource(this, Uri.parse("android.resource://" + packageName + "/" + R.raw.splash))
        player.prepareAsync()
        mediaPlayer = player
    }

    override fun surfaceDestroyed(holder: SurfaceHolder?) {
        surfaceHolder = null
        // The player is reset before it is released, so it stops using the surface that is going
        // away.
        mediaPlayer?.reset()
        mediaPlayer?.release()
    }
}
