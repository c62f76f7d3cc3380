/*
 * Application class that, at process start, installs multidex, builds the Dagger component and
 * initializes preferences, analytics, activity tracking and the com.kakao auth and tiara packages.
 * The companion object holds process-wide state: the application instance, the injector, a
 * main-thread handler and an integer state. initAdid reads the advertising ID on a coroutine,
 * saves it to AppPrefs and passes it to AdTracker. Private nested classes supply a log sink and
 * the objects handed to the auth initializer.
 */
package com.kakao.beauty.hairshop

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.multidex.MultiDex
import android.util.Log
import android.widget.Toast
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.kakao.auth.c_2
import com.kakao.auth.g_2
import com.kakao.auth.j
import com.kakao.auth.k
import com.kakao.auth.l
import com.kakao.beauty.hairshop.analytics.AdTracker
import com.kakao.beauty.hairshop.di.ApiComponent
import com.kakao.beauty.hairshop.di.DaggerAppComponent
import com.kakao.beauty.hairshop.tracker.AnalyticsTracker
import com.kakao.beauty.hairshop.prefs.AppPrefs
import com.kakao.beauty.hairshop.helper.ActivityTracker
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import i.a.a_2
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KakaoHairApp : DaggerApplication() {
    /**
     * [ApiComponent] 초기화
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // Stores the built component in the companion's injector so code outside the Dagger graph
        // can reach it. It stays null until DaggerApplication requests this injector during
        // onCreate.
        injector = DaggerAppComponent.builder()
            .application(this).build()
        return injector as AndroidInjector<out DaggerApplication>
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installs MultiDex right after super.attachBaseContext and before onCreate, so classes in
        // secondary dex files can load on older Android releases.
        MultiDex.install(this)
    }

    /**
     * Returns an empty string instead of throwing when the package info lookup fails.
     */
    fun getVersionName(): String {
        return try {
            applicationContext.packageManager
                .getPackageInfo(this.packageName, 0).versionName
        } catch (e: Exception) {
            return ""
        }
    }

    companion object {

        fun setState(state: Int) {
            KakaoHairApp.state = state
        }

        fun getState(): Int {
            return state
        }

        /**
         * Holds -1 until setState is called.
         */
        private var state = -1

        @SuppressLint("StaticFieldLeak")
        lateinit var context: KakaoHairApp

        var injector: ApiComponent? = null
            private set

        /**
         * Bound to the main looper, so anything posted to it runs on the UI thread.
         */
        val mainHandler = Handler(Looper.getMainLooper())
    }

    /**
     * A single shared Toast, created on first access with no text.
     */
    val commonToast: Toast by lazy { Toast.makeText(this, null, Toast.LENGTH_SHORT) }

    override fun onCreate() {
        super.onCreate()
        a_2.a(packageName)
        a_2.b("Kakao Taldanor App Started :D")

        // Must be set before initAdid and the auth initializer run, since both read context.
        context = this

        AppPrefs.initialize()

        AnalyticsTracker.getInstance().initialize()

        a_2.a(CrashlyticsTree())

        initAdid()

        ActivityTracker.initialize(this)
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance())

        l.a(KakaoAuthInitializer())

        d.a.a.a.c_2.a(this, com.crashlytics.android.a_2())


        val config = com.kakao.tiara.c_2.a_2().a(true).a()
        com.kakao.tiara.i_2.a(this, config)
    }

    private fun initAdid() {
        // Runs off the main thread because getAdvertisingIdInfo blocks. If one of the caught
        // exceptions is thrown, the AppPrefs ad fields are left unchanged.
        GlobalScope.launch {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                if (adInfo != null) {
                    AppPrefs.adId = adInfo.id
                    // Stores the inverse of isLimitAdTrackingEnabled, so true means tracking is
                    // allowed.
                    AppPrefs.adTrackingEnabled = !adInfo.isLimitAdTrackingEnabled

                    a_2.a("Ad ID: " + AppPrefs.adId, *emptyArray<Any>())
                    a_2.a("Ad TrackingEnabled: " + AppPrefs.adTrackingEnabled, *emptyArray<Any>())

                    val id = adInfo.id
                    AdTracker.setAdvertisingId(id, adInfo.isLimitAdTrackingEnabled)

                }
            } catch (e: IOException) {
                // Ad ID is unavailable; ignore.
            } catch (e: com.google.android.gms.common.g_2) {
                // Ad ID is unavailable; ignore.
            } catch (e: com.google.android.gms.common.h_2) {
                // Ad ID is unavailable; ignore.
            } catch (exception: NullPointerException) {
                // Ad ID is unavailable; ignore.
            }
        }
    }

    private class CrashlyticsTree : a_2.a_3() {
        override fun a(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Only ERROR and WARN are forwarded; all other priorities, including ASSERT, are
            // dropped.
            if (priority == Log.ERROR || priority == Log.WARN) {
                com.crashlytics.android.a_2.a(priority, tag, message)
            }
        }
    }

    private class KakaoAuthInitializer : k() {
        override fun a(): g_2 {
            return ContextProvider
        }

        override fun b(): j {
            return SessionConfig()
        }

        private object ContextProvider : g_2 {
            override fun a(): Context {
                return context
            }
        }

        /**
         * Every method returns a fixed value, so these settings never vary at runtime.
         */
        private class SessionConfig : j {
            override fun a(): Boolean {
                return false
            }

            override fun b(): Boolean {
                return true
            }

            override fun c(): c_2 {
                return c_2.INDIVIDUAL
            }

            override fun d(): Boolean {
                return true
            }
        }
    }

}
