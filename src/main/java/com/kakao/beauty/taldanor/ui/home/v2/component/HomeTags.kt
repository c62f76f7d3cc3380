/*
 * Two text tags that run a caller's action through clickableSingle when tapped. They differ only
 * in colours, corner radius, padding and line limits.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import theme.AppColors

/**
 * The default no-op callback lets a tag be shown without handling taps.
 */
@Composable
fun GraySquareTag(
  tag: String,
  onTagClicked: () -> Unit = {},
) {
  // Clickable and background come before padding, so both the touch area and the painted shape
  // include the padding around the text.
  val modifier = Modifier
    .clickableSingle { onTagClicked() }.background(AppColors.red, shape = RoundedCornerShape(2.dp))
  TaldanorRegularText(
    modifier = modifier
      .padding(horizontal = 8.dp, vertical = 4.dp),
    text = tag,
    fontSize = 12,
    color = AppColors.green,
  )
}

@Composable
fun WhiteRoundTag(
  tag: String,
  onTagClicked: () -> Unit = {},
) {
  val modifier = Modifier
    .clickableSingle { onTagClicked() }.background(AppColors.brown, shape = RoundedCornerShape(11.dp))
  // Capped at one line with an ellipsis, so a long tag is cut short instead of wrapping;
  // GraySquareTag sets no such limit.
  TaldanorRegularText(
    modifier = modifier.padding(horizontal = 12.dp, vertical = 4.dp),
    text = tag,
    fontSize = 12,
    color = AppColors.white,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
  )
}
