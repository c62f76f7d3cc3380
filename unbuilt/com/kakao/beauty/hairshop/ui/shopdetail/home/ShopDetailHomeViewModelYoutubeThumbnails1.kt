/*
 * Exposes YoutubeChannel's thumbnails as a receiver function that yields a nullable string.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.home

import app.model2.YoutubeChannel

val ShopDetailHomeViewModel.YoutubeThumbnails1: YoutubeChannel.() -> String?
    get() = YoutubeChannel::thumbnails
