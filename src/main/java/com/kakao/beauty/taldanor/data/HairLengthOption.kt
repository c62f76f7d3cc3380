/*
 * Gson-deserialized hair length choice for a product, with its extra price.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.HairLengthOptionInProduct
import com.google.gson.annotations.SerializedName

data class HairLengthOption(
    @SerializedName("id") val id: Long, // 상품 옵션 아이디
    @SerializedName("type") val type: HairLengthOptionInProduct?,
    @SerializedName("typeName") val typeName: String,
    @SerializedName("extraPrice") val extraPrice: Int
)
