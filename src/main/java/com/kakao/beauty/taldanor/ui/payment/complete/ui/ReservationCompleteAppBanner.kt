/*
 * Shows an optional app banner: when one is given, a full-width column with 24 dp side padding
 * holds a VerticalDivider of height 24 and then the banner image; when it is null, nothing is
 * drawn. The image is the only tap target, and a tap passes the same banner back to the caller.
 */
package com.kakao.beauty.taldanor.ui.payment.complete.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model2.AppBanner
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.component.VerticalDivider

@Composable
fun ReservationCompleteAppBanner(
  appBanner: AppBanner?,
  onAppBannerClicked: (AppBanner) -> Unit
) {
  // A null banner skips the whole Column, so no padding or divider space is left behind.
  appBanner?.let { bannerInfo ->
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 24.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      VerticalDivider(height = 24)
      TaldanorImage(
        modifier = Modifier
          .fillMaxWidth()
          .clickableSingle { onAppBannerClicked(bannerInfo) },
        imageUrl = bannerInfo.imageUrl
      )
    }
  }
}
