/*
 * Collects analytics events and screen timings and fans each one out to every registered
 * AnalyticsTracker. Callers queue events with postEvent on a main-looper Handler, and
 * dispatchEvent then routes each event type to one tracker method, passing the open screen where
 * that method takes it. Screen starts record a ScreenUseInfo by id in a shared map, and screen
 * ends remove it and report how long it was open. Fragment callbacks, installed per activity
 * through ActivityTracker, feed resume and pause into that map for fragment classes listed in
 * screenTypeMap. initialize must run first, because every fan-out loops over the tracker list it
 * fills.
 */
package com.kakao.beauty.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsEvent2
import analytics.events.ScreenUseInfo
import com.appsflyer.AppsFlyerLib
import deeplink.DeepLinkHandler
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

object AnalyticsManager {
    /**
     * Filled only by initialize. Until then every send and dispatch loops over an empty list and
     * reaches no tracker.
     */
    private val analytics: MutableList<AnalyticsTracker> = mutableListOf()
    private var debug = false
    /**
     * Bound to the main looper, so dispatch runs on the main thread whichever thread called
     * postEvent.
     */
    private val handler = ManagerHandler(this)
    /**
     * Null when no screen entry is open.
     */
    val currentScreenInfo: AnalyticsEvent2.ScreenInfo? get() = currentScreenUsage()?.param
    /**
     * Set by endScreen and endFragment to the entry they just removed, so it holds the last screen
     * that closed, not the one open now.
     */
    var lastScreenUsage: ScreenUseInfo? = null; private set
    /**
     * Updated only by ContentsClick, BrazeContentsClick, BrazeClick and Click events, which store
     * their click event name here.
     */
    var lastEventId: String? = null; private set
    /**
     * Looked up by a fragment's exact runtime class, so a subclass needs its own entry. Fragments
     * without an entry are not timed.
     */
    private var screenTypeMap = mapOf<KClass<out Fragment>, AnalyticsEvent2.ScreenInfo>()
    /**
     * Built with mutableMapOf, so it iterates in insertion order. Re-putting an existing id keeps
     * that id's old position, and currentScreenUsage depends on this when it takes the last key.
     */
    private val screenUseInfoMap = mutableMapOf<String, ScreenUseInfo>()
    private val activityLifecycleCallbacks= ActivityTracker()

    // The most recently started screen that has not ended yet, if any
    private fun currentScreenUsage() = screenUseInfoMap.keys.lastOrNull()?.let { screenUseInfoMap[it] }

    /**
     * Passing true also reports fragments nested inside other fragments. The returned callback is
     * the one ActivityTracker later unregisters.
     */
    private fun registerFragmentCallbacks(activity: FragmentActivity) =
        FragmentLifecycleTracker().also { cb ->
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(cb, true)
        }

    class ActivityTracker :Application.ActivityLifecycleCallbacks{
        private var callbacksRef:WeakReference<FragmentManager.FragmentLifecycleCallbacks>? = null
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is FragmentActivity) {
                 // Only a FragmentActivity has a supportFragmentManager to hook, so plain
                 // activities are skipped.
                 callbacksRef = WeakReference(registerFragmentCallbacks(activity))
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if(activity is FragmentActivity){
                // Unregisters only while the weak reference still yields the callback. The
                // reference is cleared in either case.
                callbacksRef?.get()?.let {
                    activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(it)
                }
            }
            callbacksRef?.clear()
        }

        /**
         * This hook and the ones below it do nothing.
         */
        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }

    // Delivers posted events to the trackers on the main thread
    private class ManagerHandler(manager: AnalyticsManager) : Handler(Looper.getMainLooper()) {
        private val managerRef = WeakReference(manager)
        override fun handleMessage(msg: Message) {
            managerRef.get()?.handleEventMessage(msg)
        }
    }

    private fun handleEventMessage(msg: Message) {
        // Only what-0 messages that carry an AnalyticsEvent, as built by postEvent, are
        // dispatched. Any other message is ignored.
        if (msg.what == 0) {
            val obj = msg.obj
            if (obj is AnalyticsEvent) {
                dispatchEvent(obj)
            }
        }
    }

    /**
     * Each listed subtype maps to one tracker method. Where screen context is passed,
     * currentScreenUsage() is read on each loop pass and may be null. Subtypes that are not listed
     * reach else and are dropped.
     */
    private fun dispatchEvent( event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.Placeholder -> {
                for (a_ in analytics) a_.flush()
            }

            is AnalyticsEvent.Nothing -> {
                for (a_ in analytics) a_.trackScreenExit(currentScreenUsage())
            }

            is AnalyticsEvent.Empty -> {
                for (a_ in analytics) a_.endScreenSession(currentScreenUsage())
            }

            is AnalyticsEvent.SearchRequest -> {
                for (a_ in analytics) a_.trackSocialEvent(event)
            }

            is AnalyticsEvent.SearchResult -> {
                for (a_ in analytics) a_.trackLogout(event)
            }

            is AnalyticsEvent.ViewContentList -> {
                for (a_ in analytics) a_.trackCommerce(event)
            }

            is AnalyticsEvent.ViewContent -> {
                for (a_ in analytics) a_.trackReview(event)
            }

            is AnalyticsEvent.AddToWishList -> {
                for (a_ in analytics) a_.trackAppOpen(event)
            }

            is AnalyticsEvent.BeginCheckout -> {
                for (a_ in analytics) a_.trackPromotion(event, currentScreenUsage())
            }

            is AnalyticsEvent.Purchase -> {
                for (a_ in analytics) a_.trackWishlist(event, currentScreenUsage())
            }

            is AnalyticsEvent.PurchaseCancel -> {
                for (a_ in analytics) a_.trackBannerClick(event, currentScreenUsage())
            }

            is AnalyticsEvent.ContentsClick -> {
                for (a_ in analytics) a_.trackScreenEvent(event, currentScreenUsage())
                // Click-type events store their event name after all trackers have run, so
                // lastEventId exposes it to later readers.
                lastEventId = event.clickInfo.eventName
            }

            is AnalyticsEvent.ContentsExposure -> {
                for (a_ in analytics) a_.trackCheckout(event, currentScreenUsage())
            }

            is AnalyticsEvent.BrazeScreen -> {
                // This is the same tracker call that startScreen makes, but this path does not
                // record anything in screenUseInfoMap.
                for (a_ in analytics) a_.trackAddToCart(event)
            }

            is AnalyticsEvent.Like -> {
                for (a_ in analytics) a_.trackRefund(event, currentScreenUsage())
            }

            is AnalyticsEvent.Share -> {
                for (a_ in analytics) a_.trackViewItem(event, currentScreenUsage())
            }

            is AnalyticsEvent.BrazeContentsClick -> {
                for (a_ in analytics) a_.trackPurchaseItem(event, currentScreenUsage())
                lastEventId = event.clickInfo.eventName
            }

            is AnalyticsEvent.BrazeClick -> {
                for (a_ in analytics) a_.trackClickEvent(event, currentScreenUsage())
                lastEventId = event.clickInfo.eventName
            }

            is AnalyticsEvent.Click -> {
                for (a_ in analytics) a_.trackContentView(
                    event,
                    currentScreenUsage()
                )
                lastEventId = event.clickInfo.eventName
            }

            is AnalyticsEvent.CampaignDetails -> {
                for (a_ in analytics) a_.trackSignUp(event)
            }

            is AnalyticsEvent.PushMessageReception -> {
                for (a_ in analytics) a_.trackPushOpen(event)
            }

            is AnalyticsEvent.PushMessageSelection -> {
                for (a_ in analytics) a_.trackNotificationOpen(event)
            }

            is AnalyticsEvent.PushMessageDeepLinkSelection -> {
                for (a_ in analytics) a_.trackSearch(event)
            }
            is AnalyticsEvent.CustomEvent ->  for (a_ in analytics) a_.trackFavorite(event)
            else -> Unit
        }
    }

    /**
     * Turns fragment resume and pause into screen start and end, only for classes found in
     * screenTypeMap.
     */
    internal class FragmentLifecycleTracker : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentResumed(fm, fragment)
            AnalyticsManager.screenTypeMap[fragment::class]?.also {
                // Identity hash in hex, for example 255 becomes "ff". The resume and pause
                // callbacks build it the same way for the same fragment, so both events carry the
                // same string.
                val uid = Integer.toHexString(System.identityHashCode(fragment))
                val screenUsage = AnalyticsEvent.Screen(it, uid)
                // Calls resumeScreen directly, not through the handler, so it runs at once inside
                // the lifecycle callback.
                AnalyticsManager.resumeScreen(screenUsage)
            }
        }
        override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentPaused(fm, fragment)
            AnalyticsManager.screenTypeMap[fragment::class]?.also {
                val uid = Integer.toHexString(System.identityHashCode(fragment))
                val screenUsage = AnalyticsEvent.ScreenUsage(it, uid)
                // If the resume was skipped, for example because of blank screen fields, no entry
                // matches and endFragment returns quietly.
                AnalyticsManager.endFragment(screenUsage)
            }
        }
    }

    /**
     * The event is handled later on the main looper, in the order it was sent.
     */
    fun postEvent(event: AnalyticsEvent) {
        val message = Message()
        message.what = 0
        message.obj = event
        handler.sendMessage(message)
    }

    fun sendDeviceId() {
        // A null attribution source is reported as "unknown".
        val source = DeepLinkHandler.getAttributionSource() ?: "unknown"
        for (a_ in analytics) a_.setInstallSource(source)
    }

    fun sendToken(token: String) {
        for (a_ in analytics) a_.setPushToken(token)
    }

    fun sendInstallSource(source: AnalyticsEvent2.TrafficSource) {
        for (a_ in analytics) a_.setTrafficSource(source)
    }

    fun setUserId(userId: String) {
        for (a_ in analytics) a_.setUserId(userId)
    }

    fun getAppsFlyerUid(context: Context): String? {
        // Reads from the AppsFlyer SDK directly instead of the tracker list, so it does not depend
        // on initialize.
        return AppsFlyerLib.getInstance().getAppsFlyerUID(context)
    }

    fun setAppActive(active: Boolean, context: Context) {
        // True calls initializeAdTracking on each tracker, and false calls startSession.
        if (active) for (a_ in analytics) a_.initializeAdTracking(context)
        else for (a_ in analytics) a_.startSession(context)
    }

    /**
     * Replaces any earlier tracker list and forgets open screens, then initializes each tracker in
     * list order. It registers the activity callbacks again on every call.
     */
    fun initialize(application: Application, analyticsList: List<AnalyticsTracker>, isDebug: Boolean) {
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        debug = isDebug
        analytics.clear()
        analytics.addAll(analyticsList)
        screenUseInfoMap.clear()
        for (a_ in analytics) {
            a_.initialize()
        }
    }

    fun startScreen(event: AnalyticsEvent.BrazeScreen) {
        val screen = event.screenInfo
        // A blank actionName, section or pageName skips both recording and tracking. A blank id
        // still reaches the trackers but records nothing, so no end call can time it.
        if (screen.actionName.isBlank() || screen.section.isBlank() || screen.pageName.isBlank()) return
        // An id that already exists gets a fresh enter time.
        if (event.id.isNotBlank()) screenUseInfoMap[event.id] = ScreenUseInfo(
            screen,
            System.currentTimeMillis(),
            event.content
        )
        for (a_ in analytics) a_.trackAddToCart(event)
    }

    /**
     * Uses the same guard and recording as startScreen, but reports through trackTutorialComplete.
     */
    fun resumeScreen(event: AnalyticsEvent.Screen) {
        val screen = event.screenInfo
        if (screen.actionName.isBlank() || screen.section.isBlank() || screen.pageName.isBlank()) return
        if (event.id.isNotBlank()) screenUseInfoMap[event.id] = ScreenUseInfo(
            screen,
            System.currentTimeMillis(),
            event.content
        )
        for (a_ in analytics) a_.trackTutorialComplete(event)
    }

    /**
     * Uses the same guard and recording as startScreen, but reports through trackShare.
     */
    fun startTimedEvent(event: AnalyticsEvent.SearchRequest) {
        val screen = event.screenInfo
        if (screen.actionName.isBlank() || screen.section.isBlank() || screen.pageName.isBlank()) return
        if (event.id.isNotBlank()) screenUseInfoMap[event.id] = ScreenUseInfo(
            screen,
            System.currentTimeMillis(),
            event.content
        )
        for (a_ in analytics) a_.trackShare(event)
    }

    /**
     * Uses the same guard and recording as startScreen, but reports through trackLogin.
     */
    fun startTimedTask(event: AnalyticsEvent.SearchResult) {
        val screen = event.screenInfo
        if (screen.actionName.isBlank() || screen.section.isBlank() || screen.pageName.isBlank()) return
        if (event.id.isNotBlank()) screenUseInfoMap[event.id] = ScreenUseInfo(
            screen,
            System.currentTimeMillis(),
            event.content
        )
        for (a_ in analytics) a_.trackLogin(event)
    }

    fun addProperty(key: String, value: Any) {
        for (a_ in analytics) a_.setUserProperty(key, value)
    }

    fun endScreen(event: AnalyticsEvent.ScreenSearchUsage) {
        // Matches an entry by id from any of the start methods. An unknown id returns without
        // calling any tracker.
        val screen = screenUseInfoMap[event.id] ?: return
        // Elapsed milliseconds since the entry was recorded. For example, entering at 10,000 and
        // ending at 13,500 gives 3,500.
        val duration = System.currentTimeMillis() - screen.screenEnterTime
        for (a_ in analytics) a_.trackEventDuration(event, screen, duration)
        lastScreenUsage = screen
        // Removed after tracking, so currentScreenUsage no longer returns this screen.
        screenUseInfoMap.remove(event.id)
    }
    /**
     * Does the same as endScreen but reports through trackScreenDuration. Fragment pauses arrive
     * here.
     */
    fun endFragment(event: AnalyticsEvent.ScreenUsage) {
        val screen = screenUseInfoMap[event.id] ?: return
        val duration = System.currentTimeMillis() - screen.screenEnterTime
        for (a_ in analytics) a_.trackScreenDuration(event, screen, duration)
        lastScreenUsage = screen
        screenUseInfoMap.remove(event.id)
    }

    fun setAccessToken(accessToken: String) { for (a_ in analytics) a_.setAccessToken(accessToken) }
    fun setAccountId(accountId: String) { for (a_ in analytics) a_.setAccountId(accountId) }
    fun setAdvertisingId(adid: String, limitAdTrackingEnabled: Boolean) { for (a_ in analytics) a_.setAdvertisingId(adid, limitAdTrackingEnabled) }
    /**
     * Replaces the whole map. Later fragment lookups see only the new one.
     */
    fun setScreenTypeMap(map: Map<KClass<out Fragment>, AnalyticsEvent2.ScreenInfo>) { screenTypeMap = map }
    /**
     * Forwards to setCustomerId, which is a different tracker call from the one setUserId makes.
     */
    fun setLoggedInUserId(userId: String) { for (a_ in analytics) a_.setCustomerId(userId) }


}
