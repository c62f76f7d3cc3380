/*
 * Exposes YoutubeChannel's url as a receiver function that yields a non-null string.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.home

import app.model2.YoutubeChannel

val ShopDetailHomeViewModel.YoutubeChannelUrl1: YoutubeChannel.() -> String
    get() = YoutubeChannel::url
