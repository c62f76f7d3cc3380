/*
 * Exposes YoutubeChannel's title as a receiver function that yields the channel name.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.home

import app.model2.YoutubeChannel

val ShopDetailHomeViewModel.YoutubeChannelName1: YoutubeChannel.() -> String
    get() = YoutubeChannel::title
