package com.kakao.beauty.hairshop.ui.shopdetail.home

import com.kakao.beauty.model.taldanor.YoutubeChannel

/**
 * Thumbnails may be null, so callers must handle a missing image.
 */
val ShopDetailHomeViewModel.YoutubeThumbnails1: YoutubeChannel.() -> String?
    get() = YoutubeChannel::thumbnails
