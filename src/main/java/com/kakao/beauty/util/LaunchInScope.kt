package com.kakao.beauty.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Starts [block] in the owner's lifecycle scope once the owner is created (a fragment's arguments are set by then;
 * callers start it from their constructors); it is cancelled when the owner is destroyed.
 */
@Suppress("DEPRECATION")
fun LifecycleOwner.launchInScope(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launchWhenCreated(block)
