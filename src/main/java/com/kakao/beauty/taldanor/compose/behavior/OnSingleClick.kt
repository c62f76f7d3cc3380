package com.kakao.beauty.taldanor.compose.behavior

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role

@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    // Remembered so the same cutter persists across recompositions; recreating it would lose any
    // state it keeps between clicks.
    val multipleEventsCutter = remember {
        MultipleEventsCutter.get()
    }
    val interactionSource = remember { MutableInteractionSource() }
    // No indication is shown, and every click is routed through the cutter.
    Modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            multipleEventsCutter.processEvent { onClick() }
        }
    )
}

/**
 * Each call builds a new ClickThrottler, so callers must keep the instance themselves.
 */
fun MultipleEventsCutter.Companion.get(): MultipleEventsCutter = ClickThrottler()

/**
 * Same as clickableSingle with its defaults.
 */
fun Modifier.onSingleClick(onClick: () -> Unit): Modifier = clickableSingle(onClick = onClick)

/**
 * Passes on a click event unless another one was passed on shortly before.
 */
interface MultipleEventsCutter {
    fun processEvent(event: () -> Unit)

    companion object
}

/**
 * Passes on an event only when at least intervalMillis have gone by since the last event it
 * passed on; events in between are dropped.
 */
internal class ClickThrottler(
    private val intervalMillis: Long = 300L,
    private val now: () -> Long = { System.currentTimeMillis() },
) : MultipleEventsCutter {
    private var lastEventTimeMillis: Long? = null

    override fun processEvent(event: () -> Unit) {
        val time = now()
        val last = lastEventTimeMillis
        if (last == null || time - last >= intervalMillis) {
            lastEventTimeMillis = time
            event()
        }
    }
}
