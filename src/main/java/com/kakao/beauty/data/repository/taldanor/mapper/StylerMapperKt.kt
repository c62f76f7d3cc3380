/*
 * Maps styler API responses into app designer models: a detail model, transfer history entries,
 * and SimpleDesigner summaries for popular, recently booked and quick lists. Nullable strings are
 * mostly replaced with empty strings. Each list converter maps element by element through its
 * single-item converter, so order and size are kept. Only popular summaries carry tracking
 * properties, built from the caller's region group id and the response's duo group id.
 */
package com.kakao.beauty.data.repository.taldanor.mapper

import app.model2.DesignerDetail
import app.model2.DesignerTransferHistory
import app.model2.OperatingDay
import app.model2.SimpleDesigner
import com.kakao.beauty.data.api.response.taldanor.PopularStylerResponse
import com.kakao.beauty.data.api.response.taldanor.QuickDesignerResponse
import com.kakao.beauty.data.api.response.taldanor.RecentlyBookedDesignerResponse
import com.kakao.beauty.data.api.response.taldanor.StylerDetailResponse
import com.kakao.beauty.data.api.response.taldanor.StylerTransferHistoryResponse
import com.kakao.beauty.model.taldanor.ServiceType

/**
 * The review count adds the current and former counts, and a missing discount total becomes 0.
 */
fun StylerDetailResponse.toStylerDetail(): DesignerDetail {
    // The name with level is trimmed, so "Mina" with an empty level gives "Mina". The service type
    // matches an exact enum name, and a null or unknown value falls back to HAIR.
    return DesignerDetail(
        id = id,
        award = award,
        awardImageUrl = awardImageUrl.orEmpty(),
        careerYear = careerYear,
        displayLevel = displayLevel,
        favorite = favorite,
        favoriteCount = favoriteCount,
        reviewCount = reviewCount.plus(formerReviewCount),
        longIntro = longIntro,
        nickName = nickName,
        imageUrl = photoUrl,
        regularHoliday = regularHoliday.orEmpty(),
        businessStatus = businessStatus,
        businessHours = businessHours.orEmpty(),
        operatingDays = operatingDays.orEmpty().map { operatingDay ->
            OperatingDay(
                dayOfWeek = operatingDay.dayOfWeek,
                startTime = operatingDay.startTime,
                endTime = operatingDay.endTime,
                closed = operatingDay.closed,
                closedNotice = operatingDay.closedNotice.orEmpty()
            )
        },
        sharedLink = sharedLink,
        shopId = shopId,
        shopName = shopName,
        shortIntro = shortIntro,
        couponTotalPrice = totalDiscountAmount ?: 0,
        nameWithLevel = "$nickName $displayLevel".trim(),
        serviceType = serviceType
            ?.let { type -> ServiceType.values().firstOrNull { it.name == type } }
            ?: ServiceType.HAIR
    )
}

/**
 * Copies fields one to one, apart from stylerId, which becomes designerId.
 */
private fun StylerTransferHistoryResponse.toStylerTransferHistory(): DesignerTransferHistory {
    return DesignerTransferHistory(
        atWork = atWork,
        reviewCount = reviewCount,
        shopId = shopId,
        shopName = shopName,
        designerId = stylerId
    )
}

fun List<StylerTransferHistoryResponse>.toStylerTransferHistories(): List<DesignerTransferHistory> =
    map { it.toStylerTransferHistory() }

/**
 * The shop name joins the name and the branch, then trims, so an empty branch leaves no trailing
 * space. The shop photo is always empty. Tags drop null and blank entries, and a null tag list
 * becomes empty.
 */
fun PopularStylerResponse.toPopularStylerSummary(regionGroupId: String): SimpleDesigner {
    return SimpleDesigner(
        id = id,
        levelName = displayLevel,
        name = nickName,
        photoUrl = photoUrl,
        shopId = shopId,
        shopName = "$shopName $shopBranchName".trim(),
        shopPhotoUrl = "",
        ad = ad,
        tags = tags?.filterNotNull()?.filter { it.isNotBlank() } ?: emptyList(),
        customProps = hashMapOf<String, String>().apply {
            // The region key is added only for a non-blank id, so an empty argument leaves it out.
            if (regionGroupId.isNotBlank()) {
                put("region_group_id", regionGroupId)
            }

            // The duo group key is added only when the id is non-null and non-blank.
            duoGroupId?.let {
                if (it.isNotBlank()) {
                    put("duo_group_id", it)
                }
            }
            // These three impression entries are written for every popular styler, whatever the
            // inputs.
            put("impression_id", "home_duo_styler_recommendation")
            put("impression_provider", "duo")
            put("impression_type", "vimp")
        }
    )
}

/**
 * Null photo URLs become empty strings, ad is fixed to false and tags are empty. No customProps
 * are passed here, unlike popular summaries.
 */
fun RecentlyBookedDesignerResponse.toRecentStylerSummary(): SimpleDesigner =
    SimpleDesigner(
        id = stylerId,
        levelName = stylerLevelName,
        name = stylerNickName,
        photoUrl = stylerPhotoUrl.orEmpty(),
        shopId = shopId,
        shopName = shopFullName,
        shopPhotoUrl = shopImageUrl.orEmpty(),
        ad = false,
        tags = emptyList()
    )

/**
 * Built the same way as recent summaries, but the shop name comes from shopName instead of a full
 * name.
 */
fun QuickDesignerResponse.toQuickStylerSummary(): SimpleDesigner =
    SimpleDesigner(
        id = stylerId,
        levelName = stylerLevelName,
        name = stylerNickName,
        photoUrl = stylerPhotoUrl.orEmpty(),
        shopId = shopId,
        shopName = shopName,
        shopPhotoUrl = shopPhotoUrl.orEmpty(),
        ad = false,
        tags = emptyList()
    )

/**
 * The same regionGroupId goes into every element's tracking properties.
 */
fun List<PopularStylerResponse>.toPopularStylerSummaries(regionGroupId: String): List<SimpleDesigner> =
    map { it.toPopularStylerSummary(regionGroupId) }

fun List<RecentlyBookedDesignerResponse>.toRecentStylerSummaries(): List<SimpleDesigner> =
    map { it.toRecentStylerSummary() }

fun List<QuickDesignerResponse>.toQuickStylerSummaries(): List<SimpleDesigner> =
    map { it.toQuickStylerSummary() }
