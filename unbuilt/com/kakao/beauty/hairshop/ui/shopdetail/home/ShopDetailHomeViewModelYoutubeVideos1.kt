package com.kakao.beauty.hairshop.ui.shopdetail.home

import com.kakao.beauty.model.taldanor.YoutubeChannel
import com.kakao.beauty.model.taldanor.YoutubeVideo

/**
 * Yields the channel's video list as is, with no filtering.
 */
val ShopDetailHomeViewModel.YoutubeVideos1: YoutubeChannel.() -> List<YoutubeVideo>
    get() = YoutubeChannel::videos
