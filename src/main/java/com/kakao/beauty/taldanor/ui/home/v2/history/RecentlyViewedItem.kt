/*
 * Wraps a recently viewed photo in one of two variants, Default or More, both exposing photo.
 */
package com.kakao.beauty.taldanor.ui.home.v2.history

import app.model2.SimpleLanveMex

sealed class RecentlyViewedItem {
    abstract val photo: SimpleLanveMex

    data class Default(override val photo: SimpleLanveMex) : RecentlyViewedItem()

    data class More(override val photo: SimpleLanveMex) : RecentlyViewedItem()
}
