/*
 * Exposes List.isNotEmpty for YouTube videos, so visibility is true only for non-empty lists.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.home

import app.model2.YoutubeVideo

val ShopDetailHomeViewModel.VisibleSnsSummeryLayout1: (List<YoutubeVideo>) -> Boolean
    get() = List<YoutubeVideo>::isNotEmpty
