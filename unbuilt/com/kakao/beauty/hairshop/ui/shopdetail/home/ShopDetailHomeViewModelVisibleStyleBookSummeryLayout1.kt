/*
 * Exposes List.isNotEmpty for magazines, so visibility is true only for non-empty lists.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.home

import com.kakao.beauty.model.taldanor.Magazine

val ShopDetailHomeViewModel.VisibleStyleBookSummeryLayout1: (List<Magazine>) -> Boolean
    get() = List<Magazine>::isNotEmpty
