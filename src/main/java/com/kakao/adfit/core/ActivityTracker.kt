/*
 * Keeps lists of the activities that are currently started and currently resumed, fed by
 * application lifecycle callbacks. Entries are weak references, so the lists only observe the
 * activities. The callbacks add an entry on start or resume and remove the first matching entry on
 * stop or pause. On create and destroy they also drop references whose activity has been
 * collected. The callbacks are registered with the Application at most once, guarded by an atomic
 * flag.
 */
package com.kakao.adfit.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

internal object ActivityTracker {

    // Activities are held weakly so tracking never keeps them alive.
    internal class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

        /**
         * An entry is added in onActivityStarted and removed in onActivityStopped; if the same
         * activity starts twice it gets two entries, and each stop removes only one.
         */
        private val startedActivities = mutableListOf<WeakReference<Activity>>()
        private val resumedActivities = mutableListOf<WeakReference<Activity>>()

        // Drops references whose activity has already been collected.
        private fun pruneClearedRefs() {
            resumedActivities.removeAll { it.get() == null }
            startedActivities.removeAll { it.get() == null }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            pruneClearedRefs()
        }

        override fun onActivityDestroyed(activity: Activity) {
            pruneClearedRefs()
        }

        override fun onActivityPaused(activity: Activity) {
            // Matching is by identity (===) on the referent. The index -1 (not found) is filtered
            // out by takeIf, so removeAt is only called for a real match.
            resumedActivities.indexOfFirst { it.get() === activity }
                .takeIf { it >= 0 }
                ?.let(resumedActivities::removeAt)
        }

        override fun onActivityResumed(activity: Activity) {
            resumedActivities.add(WeakReference(activity))
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStarted(activity: Activity) {
            startedActivities.add(WeakReference(activity))
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities.indexOfFirst { it.get() === activity }
                .takeIf { it >= 0 }
                ?.let(startedActivities::removeAt)
        }

    }

    private val callbacks = ActivityCallbacks()

    private val registered = AtomicBoolean(false)

    fun register(application: Application) {
        // compareAndSet lets only the first caller flip the flag, so the callbacks are added once
        // even when calls race.
        if (registered.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(callbacks)
        }
    }

    fun ensureRegistered(context: Context) {
        // This is only a quick check; register still decides with compareAndSet. The cast throws
        // ClassCastException if applicationContext is not an Application.
        if (registered.get()) return
        register(context.applicationContext as Application)
    }

}
