/*
 * Maps Korean shop labels to ServiceType and back. Unmatched labels become UNKNOWN, and any type
 * without a label maps to an empty string.
 */
package com.kakao.beauty.taldanor.ui.favorite.common

import com.kakao.beauty.model.taldanor.ServiceType

fun String.toServiceType(): ServiceType = when (this) {
    "헤어샵" -> ServiceType.HAIR
    "네일샵" -> ServiceType.NAIL
    "에스테틱" -> ServiceType.ESTHETIC
    else -> ServiceType.UNKNOWN
}

internal fun ServiceType.toLabel() = when (this) {
    ServiceType.HAIR -> "헤어샵"
    ServiceType.NAIL -> "네일샵"
    ServiceType.ESTHETIC -> "에스테틱"
    else -> ""
}
