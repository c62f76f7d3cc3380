/*
 * Shows a full-screen loading state: a looping Lottie animation from the app's assets, centred at
 * 80 dp on the deep purple background.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import theme.AppColors

@Composable
fun HomeLoading() {
  // The composition loads asynchronously and is null until ready, so the background can appear
  // before the animation does.
  val lottie by rememberLottieComposition(spec = LottieCompositionSpec.Asset("lottie_loading.json"))
  // Int.MAX_VALUE iterations keeps the progress looping for as long as this stays composed.
  val progress by animateLottieCompositionAsState(lottie, isPlaying = true, iterations = Int.MAX_VALUE)

  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(AppColors.deepPurple),
    contentAlignment = Alignment.Center,
  ) {
    LottieAnimation(
      composition = lottie,
      progress = progress,
      modifier = Modifier.size(80.dp),
    )
  }
}
