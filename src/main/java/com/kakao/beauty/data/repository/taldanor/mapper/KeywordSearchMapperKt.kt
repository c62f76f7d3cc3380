/*
 * Converts keyword-search API responses into app models: paged styler and shop lists, a combined
 * search result, and cancel policies. Private helpers turn each shop or styler response into a
 * summary item and share one award conversion, so the paged lists and the combined result build
 * items the same way. Missing counts, flags and lists fall back to zero, false or empty.
 */
package com.kakao.beauty.data.repository.taldanor.mapper

import com.kakao.beauty.data.api.response.taldanor.CancelPolicyResponse
import com.kakao.beauty.data.api.response.taldanor.KeywordSearchAwardsResponse
import com.kakao.beauty.data.api.response.taldanor.KeywordSearchBenefitResponse
import com.kakao.beauty.data.api.response.taldanor.KeywordSearchShopListResponse
import com.kakao.beauty.data.api.response.taldanor.KeywordSearchShopResponse
import com.kakao.beauty.data.api.response.taldanor.KeywordSearchStylerListResponse
import com.kakao.beauty.data.api.response.taldanor.KeywordSearchStylerResponse
import com.kakao.beauty.data.api.response.taldanor.KeywordSearchTotalResponse
import com.kakao.beauty.model.taldanor.LordeRel
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.ShopBenefit
import app.model2.Around
import app.model2.Award
import app.model2.CancelPolicy
import app.model2.DesignerSummary
import app.model2.KeywordSearchContents
import result.PagedResult

/**
 * A null totalCount, hasNext or contents becomes 0, false or an empty list, so a response with no
 * data reads as an empty, final page.
 */
fun KeywordSearchStylerListResponse.toStylerPage(): PagedResult<DesignerSummary.DefaultSummary> {
    return PagedResult(
        totalCount = totalCount ?: 0,
        hasNext = hasNext ?: false,
        items = contents?.map { it.toStylerItem() } ?: emptyList()
    )
}

/**
 * The single serviceType argument is applied to every shop in the page.
 */
fun KeywordSearchShopListResponse.toShopPage(serviceType: ServiceType): PagedResult<Around.DefaultAround> {
    return PagedResult(
        totalCount = totalCount ?: 0,
        hasNext = hasNext ?: false,
        items = contents?.map { response ->
            response.toShopItem(serviceType)
        } ?: emptyList()
    )
}

private fun KeywordSearchStylerResponse.toStylerItem(): DesignerSummary.DefaultSummary {
    return DesignerSummary.DefaultSummary(
        id = id,
        name = "$name $displayLevel".trim(),
        imageUrl = thumbnailImageUrl,
        careerYears = careerYears ?: 0,
        benefits = benefit?.toDesignerBenefits() ?: emptyList(),
        awards = award?.toAwardInfo(),
        rating = review?.average ?: 0f,
        reviewCount = review?.count ?: 0,
        businessHours = businessHours,
        closedDays = closedDays ?: "",
        shopName = shopName
    )
}

private fun KeywordSearchShopResponse.toShopItem(serviceType: ServiceType): Around.DefaultAround {
    return Around.DefaultAround(
        id = id,
        serviceType = serviceType,
        name = name,
        imageUrl = thumbnailImageUrl,
        benefits = benefit?.toShopBenefits() ?: emptyList(),
        awards = award?.toAwardInfo(),
        newOpen = newOpen,
        rating = review?.average ?: 0f,
        reviewCount = review?.count ?: 0,
        businessHours = businessHours,
        closedDays = closedDays ?: "",
        locationDescription = description
    )
}

private fun KeywordSearchAwardsResponse.toAwardInfo(): Award {
    return Award(
        award = award,
        backgroundColor = backgroundColor ?: "",
        text = text ?: ""
    )
}

fun CancelPolicyResponse.toCancelPolicy(): CancelPolicy {
    return CancelPolicy(cancel, change)
}

/**
 * Each flag counts only when it is exactly true, so null and false both leave the benefit out.
 * TimeSale is added before Coupon, e.g. both flags true gives [TimeSale, Coupon].
 */
private fun KeywordSearchBenefitResponse.toShopBenefits(): List<ShopBenefit> {
    return mutableListOf<ShopBenefit>().apply {
        if (timeSale == true) add(ShopBenefit.TimeSale)
        if (shopCouponExist == true) add(ShopBenefit.Coupon)
    }
}

/**
 * Reads the same flags in the same order as toShopBenefits, but builds the designer benefit type.
 */
private fun KeywordSearchBenefitResponse.toDesignerBenefits(): List<LordeRel> {
    return mutableListOf<LordeRel>().apply {
        if (timeSale == true) add(LordeRel.TimeSale)
        if (shopCouponExist == true) add(LordeRel.Coupon)
    }
}

/**
 * Each shop list is given its own fixed service type, and stylers and esthetic stylers both become
 * designer summaries. Totals come from meta, not from the list sizes, and a missing meta sets all
 * five counts to 0.
 */
fun KeywordSearchTotalResponse.toSearchTotal(): KeywordSearchContents {
    return KeywordSearchContents(
        hairshops = hairShops?.map {
            it.toShopItem(ServiceType.HAIR)
        } ?: emptyList(),
        nailshops = nailShops?.map {
            it.toShopItem(ServiceType.NAIL)
        } ?: emptyList(),
        estheticshop = estheticShops?.map {
            it.toShopItem(ServiceType.ESTHETIC)
        } ?: emptyList(),
        designers = stylers?.map { it.toStylerItem() } ?: emptyList(),
        estheticManagers = estheticStylers?.map { it.toStylerItem() } ?: emptyList(),
        taldanorTotalCount = meta?.taldaNorTotalCount ?: 0,
        nailshopTotalCount = meta?.nailShopTotalCount ?: 0,
        estheticshopTotalCount = meta?.estheticShopTotalCount ?: 0,
        designerTotalCount = meta?.stylerTotalCount ?: 0,
        estheticManagerTotalCount = meta?.estheticStylerTotalCount ?: 0
    )
}
