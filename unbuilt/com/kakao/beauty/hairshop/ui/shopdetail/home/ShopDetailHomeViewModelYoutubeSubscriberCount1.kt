/*
 * Exposes YoutubeChannel's subscriberCount as a receiver function that yields a Long.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.home

import app.model2.YoutubeChannel

val ShopDetailHomeViewModel.YoutubeSubscriberCount1: YoutubeChannel.() -> Long
    get() = YoutubeChannel::subscriberCount
