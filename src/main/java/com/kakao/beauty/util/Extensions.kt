/*
 * Extension helpers for Android UI code: merging two LiveData sources, dp-to-pixel conversion,
 * HTML parsing, opening a map route or its store page, running a suspend block once when a
 * lifecycle reaches a state, reading a required LiveData value and showing a dialog at once. The
 * functions are independent and share no state.
 */
package com.kakao.beauty.util

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.text.Html
import android.text.Spanned
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Emits only once both sources hold a non-null value, and each change recombines with the other's
 * current value, so a=1 then b=2 yields combiner(1,2) and a later a=3 yields combiner(3,2).
 */
fun <A, B, Result> LiveData<A>.combine(
    other: LiveData<B>,
    combiner: (A, B) -> Result
): LiveData<Result> {
    val result = MediatorLiveData<Result>()
    result.addSource(this) { a ->
        other.value?.let { b -> result.postValue(combiner(a, b)) }
    }
    result.addSource(other) { b ->
        value?.let { a -> result.postValue(combiner(a, b)) }
    }
    return result
}

fun Int.dpToPx(): Int {
    // Uses the system display density and truncates, so 3 dp at density 2.625 gives 7 px.
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun String.toSpanned(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun Fragment.openMapRoute(latitude: Double, longitude: Double) {
    val url = "kakaomap://route?ep=${latitude},${longitude}&by=CAR"

    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
    // An empty list means no installed app handles the route URI, so the store page for the map
    // package opens instead.
    val list = requireContext().packageManager.queryIntentActivities(intent, 0)

    val install = if (list.size <= 0) Intent(
        Intent.ACTION_VIEW, Uri.parse("market://details?id=net.daum.android.map")
    ) else intent
    startActivity(install)
}

inline fun LifecycleOwner.repeatOnCreated(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    crossinline block: suspend CoroutineScope.() -> Unit,
): Job {
    return lifecycleScope.launch {
        // The block runs at most once, even if the lifecycle re-enters the state
        var isComplete = false
        // This suspends until the owner is destroyed, so the returned Job stays active after the
        // block has finished.
        lifecycle.repeatOnLifecycle(state = state) {
            if (isComplete) return@repeatOnLifecycle
            try {
                block()
            } finally {
                // Set in finally so that a block cancelled by leaving the state is not rerun when
                // the state is re-entered.
                isComplete = true
            }
        }
    }
}

inline fun LifecycleOwner.repeatOnResumed(
    state: Lifecycle.State = Lifecycle.State.RESUMED,
    crossinline block: suspend CoroutineScope.() -> Unit,
): Job {
    return lifecycleScope.launch {
        // The block runs at most once, even if the lifecycle re-enters the state
        var isComplete = false
        lifecycle.repeatOnLifecycle(state = state) {
            if (isComplete) return@repeatOnLifecycle
            try {
                block()
            } finally {
                isComplete = true
            }
        }
    }
}

inline fun LifecycleOwner.repeatOnStarted(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline block: suspend CoroutineScope.() -> Unit,
): Job {
    return lifecycleScope.launch {
        // The block runs at most once, even if the lifecycle re-enters the state
        var isComplete = false
        lifecycle.repeatOnLifecycle(state = state) {
            if (isComplete) return@repeatOnLifecycle
            try {
                block()
            } finally {
                isComplete = true
            }
        }
    }
}

fun <T> LiveData<T>.requireValue(): T {
    // Throws IllegalArgumentException when the value is unset or null.
    return requireNotNull(value)
}

fun <T : DialogFragment> FragmentManager.showDialogFragment(
    dialogFragment: T,
    tag: String
): T = dialogFragment.also { dialog ->
    beginTransaction().run {
        add(dialog, tag)
        // Commits synchronously, so the dialog is attached when this returns, and it does not
        // throw after state has been saved.
        commitNowAllowingStateLoss()
    }
}
