/*
 * Gson price entry that prints as its text, while equality and hashing depend only on its numeric
 * price range.
 */
package com.kakao.beauty.hairshop.data

import com.google.gson.annotations.SerializedName
import com.kakao.beauty.hairshop.helper.Printable

data class PriceItem(
    @SerializedName("text") val text: String,
    @SerializedName("priceFrom") val priceFrom: Int?,
    @SerializedName("priceTo") val priceTo: Int?
) : Printable {
    // Items are compared by price range only; the text is ignored.
    override fun equals(other: Any?): Boolean {
        return (other as? PriceItem)?.let {
            priceFrom == it.priceFrom && priceTo == it.priceTo
        } ?: false
    }

    override fun hashCode(): Int {
        // Hashing on priceFrom alone stays consistent with equals, since equal items share
        // priceFrom; items that differ only in priceTo simply collide.
        return this.priceFrom.hashCode()
    }

    override fun print(): String = text
}
