package com.kakao.beauty.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts [block] in the owner's lifecycle scope once the owner is created; it is cancelled when the
 * owner is destroyed. Fragments call it from their constructors, before they are attached, so the
 * block waits until their view models can be reached.
 */
fun LifecycleOwner.launchInScope(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch {
        lifecycle.withCreated {}
        block()
    }
