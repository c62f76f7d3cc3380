/*
 * Exposes YoutubeChannel's videos as a receiver function that yields the channel's video list.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.home

import app.model2.YoutubeChannel
import app.model2.YoutubeVideo

val ShopDetailHomeViewModel.YoutubeVideos1: YoutubeChannel.() -> List<YoutubeVideo>
    get() = YoutubeChannel::videos
