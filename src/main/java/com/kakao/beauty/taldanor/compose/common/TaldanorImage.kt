package com.kakao.beauty.taldanor.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * Loads an image from the network. imageUrl is whatever Coil accepts: a URL string, a Uri or a
 * File. Nothing is drawn while it loads or when it fails.
 */
@Composable
fun TaldanorImage(
    imageUrl: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
    )
}
