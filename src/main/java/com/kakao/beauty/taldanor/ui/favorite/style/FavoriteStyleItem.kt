/*
 * Draws one square cell for a saved style: the item's thumbnail, with a tinted icon laid over its
 * top-right corner. Tapping the image and tapping the icon both pass the same item back, each
 * through its own callback, so the caller decides what opening or deleting does.
 */
package com.kakao.beauty.taldanor.ui.favorite.style

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import app.model2.LanveMex
import theme.AppColors
import drawables.DrawableRes

@Composable
fun FavoriteStyleItem(
    lanveMex: LanveMex,
    onStyleClicked: (LanveMex) -> Unit,
    onDeleteClicked: (LanveMex) -> Unit
) {
    // Children are drawn in order, so the icon, added second, sits on top of the image in the
    // TopEnd corner.
    Box(contentAlignment = Alignment.TopEnd) {
        // fillMaxWidth with aspectRatio(1f) makes the height equal the width, e.g. a 120dp-wide
        // cell gives a 120x120 image.
        TaldanorImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clickableSingle(onClick = { onStyleClicked(lanveMex) }),
            imageUrl = lanveMex.photoThumbUrl
        )
        // size(32.dp) comes before padding(4.dp), so the 32dp box includes the padding and the
        // clickable area is only the inner 24dp.
        Image(
            painter = painterResource(id = DrawableRes.deleteIcon),
            contentDescription = "삭제 이미지",
            modifier = Modifier
                .size(32.dp)
                .padding(4.dp)
                .clickableSingle(onClick = { onDeleteClicked(lanveMex) }),

            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(AppColors.deepPurple)
        )
    }
}
