/*
 * Paints a moving grey gradient over a composable while loading is unfinished. An infinite
 * transition drives an offset from 0 to durationMillis plus the brush width and restarts each
 * cycle. The gradient spans the widthOfShadowBrush pixels behind that offset.
 */
package com.kakao.beauty.taldanor.compose.behavior

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import theme.GrayEE
import theme.GrayF7

fun Modifier.shimmerAnimation(
  isLoadingCompleted: Boolean = true,
  widthOfShadowBrush: Int = 500,
  angleOfAxisY: Float = 270f,
  durationMillis: Int = 1000
): Modifier {
  // Once loading is complete the receiver is returned unchanged, so no transition is created.
  return if (isLoadingCompleted) {
    this
  } else {
    composed {
      val shimmerColors = WhiteColorPalette.palette

      val transition = rememberInfiniteTransition(label = "")

      // With defaults the end point runs from 0 to 1500 in 1000 ms, so the start runs from -500 to
      // 1000.
      val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = (durationMillis + widthOfShadowBrush).toFloat(),
        animationSpec = infiniteRepeatable(
          animation = tween(durationMillis = durationMillis, easing = LinearEasing),
          repeatMode = RepeatMode.Restart
        ), label = "Shimmer loading animation"
      )

      // angleOfAxisY sets only the end point's y, which tilts the gradient axis.
      this.background(
        brush = Brush.linearGradient(
          colors = shimmerColors,
          start = Offset(translateAnimation.value - widthOfShadowBrush, 0.0f),
          end = Offset(translateAnimation.value, angleOfAxisY)
        )
      )
    }
  }
}

/**
 * Colours of the shimmer gradient: light grey, lighter grey, light grey.
 */
object WhiteColorPalette {
    val palette = listOf(GrayEE, GrayF7, GrayEE)
}
