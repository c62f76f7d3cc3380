/*
 * Converts coupon, cross-coupon and nearby-shop API responses into model objects. Enum-like
 * strings are matched against constant names and fall back to UNKNOWN, so an unexpected value does
 * not throw. Apply-rule responses are routed by their exclusive rule type to one of three detail
 * mappers, and each mapper produces a Coupon3 subtype.
 */
package unnamed

import com.kakao.beauty.data.api.response.taldanor.AroundReviewResponse
import com.kakao.beauty.data.api.response.taldanor.AroundShuffleShopResponse
import com.kakao.beauty.data.api.response.taldanor.CouponResponse
import com.kakao.beauty.data.api.response.taldanor.CouponTypesApplyRuleDetailResponse
import com.kakao.beauty.data.api.response.taldanor.CouponTypesApplyRuleResponse
import com.kakao.beauty.data.api.response.taldanor.CrossCouponAppBannerResponse
import com.kakao.beauty.data.api.response.taldanor.CrossCouponResponse
import com.kakao.beauty.data.api.response.taldanor.ReservationCrossCouponResponse
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.ServiceType
import app.model2.AppBanner
import app.model2.AroundReview
import app.model2.AroundShuffleShop
import app.model2.Coupon3
import app.model2.CrossCoupon
import app.model2.ReservationCrossCoupon
import java.util.Locale

fun CrossCouponAppBannerResponse.toCrossCouponAppBanner(): AppBanner {
    return AppBanner(
        this.appLink,
        this.imageUrl
    )
}

fun AroundReviewResponse.toReviewSummary(): AroundReview {
    return AroundReview(
        this.average,
        this.count
    )
}

fun AroundShuffleShopResponse.toAroundShuffleShop(): AroundShuffleShop {
    return AroundShuffleShop(
        this.id,
        this.name,
        this.description,
        this.thumbnailImageUrl,
        this.review.toReviewSummary()
    )
}

fun List<AroundShuffleShopResponse>.toAroundShuffleShops(): List<AroundShuffleShop> {
    return this.map { it.toAroundShuffleShop() }
}

/**
 * The optional exclusive type and status are uppercased before matching, so "shop_exclusive"
 * becomes SHOP_EXCLUSIVE; a null or unmatched value becomes UNKNOWN. serviceType is uppercased
 * without a null check and falls back in the same way.
 */
fun CouponResponse.toCoupon(): Coupon {
    return Coupon(
        this.id,
        this.couponTypeId,
        this.exclusiveCouponType?.uppercase(Locale.US)
            ?.let {
                Coupon.Type.values().firstOrNull { type ->
                    type.name == it
                }
            }
                ?: Coupon.Type.UNKNOWN,
        this.name,
        this.status?.uppercase(Locale.US)
            ?.let { status ->
                Coupon.Status.values().firstOrNull { it.name == status }
            }
                ?: Coupon.Status.UNKNOWN,
        this.serviceType.uppercase(Locale.US)
            .let {
                ServiceType.values().firstOrNull { serviceType -> serviceType.name == it } ?: ServiceType.UNKNOWN
            },
        this.discountAmount,
        this.mustPayAmount,
        this.endDateTimeOfValidity,
        this.appLink.orEmpty()
    )
}

fun List<CouponResponse>.toCoupons(): List<Coupon> {
    return this.map { it.toCoupon() }
}

/**
 * The rule type is uppercased and matched, so "product_exclusive" turns each detail into a
 * MenuCoupon. Any other type, or no match, returns an empty list and the details are ignored.
 */
fun CouponTypesApplyRuleResponse.toCouponApplyRules(): List<Coupon3> {
    return when (Coupon.Type.values().firstOrNull { it.name == this.exclusiveRuleType.uppercase(Locale.US) }) {
        Coupon.Type.SHOP_EXCLUSIVE ->
            this.ruleDetail.toShopRules()

        Coupon.Type.PRODUCT_EXCLUSIVE ->
            this.ruleDetail.toShopProductRules()

        Coupon.Type.STYLER_EXCLUSIVE ->
            this.ruleDetail.toShopStylerRules()

        else ->
            emptyList()
    }
}

/**
 * Unlike toCoupon, the service type is compared without uppercasing, so it matches only when its
 * case equals the constant name; otherwise it becomes UNKNOWN.
 */
fun CrossCouponResponse.toCrossCoupon(): CrossCoupon {
    return CrossCoupon(
        this.discountAmount,
        this.hexCode,
        ServiceType.values().firstOrNull { it.name == this.serviceType } ?: ServiceType.UNKNOWN
    )
}

/**
 * A missing shop or styler id becomes -1L, and a missing styler name becomes an empty string.
 */
fun CouponTypesApplyRuleDetailResponse.toShopStylerRule(): Coupon3.DesignerCoupon {
    return Coupon3.DesignerCoupon(
        this.shopId ?: -1L,
        this.name,
        this.stylerId ?: -1L,
        this.stylerName ?: ""
    )
}

fun List<CouponTypesApplyRuleDetailResponse>.toShopStylerRules(): List<Coupon3> {
    return this.map { it.toShopStylerRule() }
}

/**
 * Uses the defaults of toShopStylerRule, with product id and name in place of the styler's.
 */
fun CouponTypesApplyRuleDetailResponse.toShopProductRule(): Coupon3.MenuCoupon {
    return Coupon3.MenuCoupon(
        this.shopId ?: -1L,
        this.name,
        this.productId ?: -1L,
        this.productName ?: ""
    )
}

fun List<CouponTypesApplyRuleDetailResponse>.toShopProductRules(): List<Coupon3> {
    return this.map { it.toShopProductRule() }
}

/**
 * Absent nearby shops give an empty list, while an absent coupon or banner stays null; type is
 * matched without uppercasing.
 */
fun ReservationCrossCouponResponse.toReservationCrossCoupon(): ReservationCrossCoupon {
    return ReservationCrossCoupon(
        this.aroundShops?.toAroundShuffleShops() ?: emptyList(),
        this.coupon?.toCrossCoupon(),
        ServiceType.values().firstOrNull { it.name == this.type } ?: ServiceType.UNKNOWN,
        this.banner?.toCrossCouponAppBanner()
    )
}

/**
 * Keeps only the shop id (-1L when missing) and the rule name.
 */
fun CouponTypesApplyRuleDetailResponse.toShopRule(): Coupon3.ShopCoupon {
    return Coupon3.ShopCoupon(
        this.shopId ?: -1L,
        this.name
    )
}

fun List<CouponTypesApplyRuleDetailResponse>.toShopRules(): List<Coupon3> {
    return this.map { it.toShopRule() }
}
