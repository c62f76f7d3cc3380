/*
 * Provides a click modifier that draws no press feedback: clickable gets a null indication and an
 * interaction source that emits nothing and discards all it is given. The source is created afresh
 * inside the composed block rather than remembered, which it can be because it holds no state.
 */
package com.kakao.beauty.taldanor.compose.behavior

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

@Composable
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = NoOpInteractionSource(),
        indication = null, // "remove indication"
        onClick = { onClick() }
    )
}

/**
 * Interaction source that drops every interaction, so no pressed or focused state ever reaches
 * the indication.
 */
class NoOpInteractionSource : MutableInteractionSource {
    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) {}

    /**
     * Returns true so each interaction counts as delivered even though it is dropped.
     */
    override fun tryEmit(interaction: Interaction) = true
}
