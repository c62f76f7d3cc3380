/*
 * Represents one coupon with its ids, kind, status, service type, two amounts, expiry text and app
 * link, compared and hashed on all ten constructor fields. hasAppLink is derived from appLink on
 * every read and is not part of equals.
 */
package com.kakao.beauty.model.taldanor

class Coupon(
    val id: Long, // 쿠폰 ID
    val couponTypeId: Long,
    val type: Type, // 쿠폰 타입
    val name: String, // 쿠폰명
    val status: Status, // 쿠폰 상태
    val serviceType: ServiceType, // 서비스 타입
    val discountAmount: Int,
    val mustPayAmount: Int,
    val endDateTimeOfValidity: String, // 쿠폰 사용 가능 마지막 일시
    val appLink: String
) {
    /**
     * False when appLink is empty or whitespace only, so an appLink of " " gives false.
     */
    val hasAppLink: Boolean
        get() = !appLink.isBlank()

    /**
     * Each kind carries a display label and a description. NONE and UNKNOWN have both empty, and
     * MULTIPLE has an empty label but a non-empty description.
     */
    enum class Type(val label: String, val description: String) {
        NONE("", ""),
        SHOP_EXCLUSIVE("매장", "지정된 매장에서만\u0020\u0020사용가능"),
        PRODUCT_EXCLUSIVE("매장/메뉴", "지정된 매장/메뉴에서만 사용가능"),
        MULTIPLE("", "다른 쿠폰과 중복 적용 가능"),
        STYLER_EXCLUSIVE("디자이너", "지정된 디자이너에서만 사용가능"),
        UNKNOWN("", "")
    }

    enum class Status {
        CONSUMED,           // 사용완료
        BEFORE_USE,         // 사용가능
        TERMINATED,         // 사용기한만료
        UNKNOWN
    }

    /**
     * All ten constructor fields must match. hasAppLink needs no separate check because it follows
     * from appLink.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.kakao.beauty.model.taldanor.Coupon) return false

        if (id != other.id) return false
        if (couponTypeId != other.couponTypeId) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (serviceType != other.serviceType) return false
        if (discountAmount != other.discountAmount) return false
        if (mustPayAmount != other.mustPayAmount) return false
        if (endDateTimeOfValidity != other.endDateTimeOfValidity) return false
        if (appLink != other.appLink) return false

        return true
    }

    /**
     * id and couponTypeId are Long, so their hashes mix the high and low 32 bits. The remaining
     * fields fold in with 31 * result + hash, in the same order as equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + couponTypeId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + serviceType.hashCode()
        result = 31 * result + discountAmount.hashCode()
        result = 31 * result + mustPayAmount.hashCode()
        result = 31 * result + endDateTimeOfValidity.hashCode()
        result = 31 * result + appLink.hashCode()
        return result
    }

    override fun toString(): String {
        return "Coupon(id=$id, couponTypeId=$couponTypeId, type=$type, name=$name, status=$status, serviceType=$serviceType, discountAmount=$discountAmount, mustPayAmount=$mustPayAmount, endDateTimeOfValidity=$endDateTimeOfValidity, appLink=$appLink)"
    }

}
