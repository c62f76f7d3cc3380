/*
 * Maps the nearby-shop API responses into the app's domain models: the tab configuration, paged
 * shop lists, single ad shops, titled boards of stylers or shops, bookable reservation hours and
 * the unregistered-shop request count. Public extension functions are the entry points, and each
 * hands its nested parts to private converters further down. Regular shop content and ad shop
 * content go through two parallel builders that produce the same DetailedAround shape and the same
 * tracking props. Missing optional fields are replaced with empty strings, zero or false, so the
 * models carry no nulls for those values.
 */
package unnamed

import app.model2.Around
import app.model2.UnRegisterShop
import com.kakao.beauty.data.api.response.taldanor.AroundTaldaNorAdResponse
import com.kakao.beauty.data.api.response.taldanor.AroundTaldaNorAdvertiseResponse
import com.kakao.beauty.data.api.response.taldanor.AroundTaldaNorBenefitResponse
import com.kakao.beauty.data.api.response.taldanor.AroundOperationBoardsResponse
import com.kakao.beauty.data.api.response.taldanor.AroundOperationBoardsShop
import com.kakao.beauty.data.api.response.taldanor.AroundOperationBoardsStyler
import com.kakao.beauty.data.api.response.taldanor.AroundReservationTimeResponse
import com.kakao.beauty.data.api.response.taldanor.DorlaVelAdResponse
import com.kakao.beauty.data.api.response.taldanor.DorlaVelResponse
import com.kakao.beauty.data.api.response.taldanor.AroundTabsResponse
import com.kakao.beauty.data.api.response.taldanor.Benefit
import com.kakao.beauty.data.api.response.taldanor.FilterCode
import com.kakao.beauty.data.api.response.taldanor.MinMaxPrice
import com.kakao.beauty.data.api.response.taldanor.ShopContent
import com.kakao.beauty.data.api.response.taldanor.SortType
import com.kakao.beauty.data.api.response.taldanor.Tab
import com.kakao.beauty.data.api.response.taldanor.UnRegisterShopResponse
import com.kakao.beauty.model.taldanor.AroundRadius
import com.kakao.beauty.model.taldanor.AroundServiceTab
import com.kakao.beauty.model.taldanor.AroundTabs
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.ShopBenefit
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDate
import result.PagedResult

/**
 * A null color becomes an empty string, and each nested list is converted element by element by
 * the private helpers below, keeping its order.
 */
fun AroundTabsResponse.toAroundTabs() =
    AroundTabs(aroundRadius.map { it.toAroundRadius() }, aroundServiceType, color ?: "", filterCodes.map { it.toFilterCode() }, minMaxPrice.map { it.toMinMaxPrice() }, name, sortTypes.map { it.toSortType() }, tabs.map { it.toAroundServiceTab() })

/**
 * The response class is written out in full because the imported AroundRadius is the model class
 * of the same simple name.
 */
private fun com.kakao.beauty.data.api.response.taldanor.AroundRadius.toAroundRadius() =
    AroundRadius(radius, selected, text)

private fun FilterCode.toFilterCode() =
    com.kakao.beauty.model.taldanor.FilterCode(code, text)

private fun MinMaxPrice.toMinMaxPrice() =
    com.kakao.beauty.model.taldanor.MinMaxPrice(max, min, text, type)

private fun SortType.toSortType() =
    com.kakao.beauty.model.taldanor.SortType(distanceVisible, text, type)

/**
 * A missing code or color becomes an empty string, and a missing exhibitionId becomes 0.
 */
private fun Tab.toAroundServiceTab() =
    AroundServiceTab(code ?: "", color ?: "", exhibitionId ?: 0, name, type)

/**
 * The totalCount and hasNext values are copied unchanged, and the same distanceVisible, regionId
 * and serviceType apply to every item on the page.
 */
fun DorlaVelResponse.toShopPage(distanceVisible: Boolean, regionId: String?, serviceType: String): PagedResult<Around.DetailedAround> =
    PagedResult(totalCount, hasNext, contents.toShopItems(distanceVisible, regionId, serviceType))

/**
 * No ad flag or advertise response is passed, so every item here is built as a non-ad item without
 * campaign props.
 */
private fun List<ShopContent>.toShopItems(distanceVisible: Boolean, regionId: String?, serviceType: String) =
    map { it.toShopItem(distanceVisible, regionId = regionId, serviceType = serviceType) }

/**
 * The result is an empty list when shop is null and one ad item otherwise; distanceVisible is
 * fixed to false, so the ad item's distance is always empty.
 */
fun AroundTaldaNorAdResponse.toShopAdItems(regionId: String?, serviceType: String) =
    listOfNotNull(shop?.toShopAdItem(distanceVisible = false, ad = true, regionId = regionId, aroundTaldaNorAdvertiseResponse = aroundTaldaNorAdvertiseResponse, serviceType = serviceType))

private fun ShopContent.toShopItem(distanceVisible: Boolean = false, ad: Boolean = false, regionId: String? = null, aroundTaldaNorAdvertiseResponse: AroundTaldaNorAdvertiseResponse? = null, serviceType: String): Around.DetailedAround {

    val customProps = hashMapOf<String, String>().apply {
        // A null or blank regionId leaves out the region_group_id key entirely.
        regionId?.also { if (it.isNotBlank()) put("region_group_id", it) }
        // The ad key is always present as "true" or "false", and the three impression keys are
        // added only for ads.
        put("ad", ad.toString())
        if (ad) {
            put("impression_id", "my_around_shop_ad")
            put("impression_provider", "taldanor_admin")
            put("impression_type", "vimp")
        }
        // Campaign dates and POI coordinates are added only when an advertise response is
        // supplied.
        aroundTaldaNorAdvertiseResponse?.also {
            put("start_date", it.poiCampaignView.displayStartDate)
            put("end_date", it.poiCampaignView.displayEndDate)
            put("poi_lat", it.poiCampaignView.poiView.lat)
            put("poi_lon", it.poiCampaignView.poiView.lon)
        }
    }

    return Around.DetailedAround(
        id = if (serviceType == "STYLER") { stylerId ?: 0L } else { shopId },
        name = if (serviceType == "STYLER") { stylerName ?: "" } else { shopName },
        imageUrl = thumbnailImageUrl,
        benefits = benefit?.toShopBenefitList() ?: emptyList(),
        newOpen = newOpen ?: false,
        rating = review?.average ?: 0.0f,
        reviewCount = review?.count ?: 0,
        businessHours = businessHours ?: "",
        closedDays = closedDays ?: "",
        representativePriceLabel = representativePrice ?: "",
        styleImageUrls = styleImageUrls,
        locationDescription = description ?: "",
        location = SimpleLocation(wgsPointX, wgsPointY),
        distance = if (distanceVisible) (distance ?: "").lowercase() else "",
        customProps = customProps,
        ad = ad,
        providerId = aroundTaldaNorAdvertiseResponse?.poiCampaignView?.id,
        authorId = aroundTaldaNorAdvertiseResponse?.poiCampaignView?.poiView?.id,
        unRegisterShop = isUnregisterShop ?: false,
        isRegisterRequest = isRegisterRequest ?: false,
        aroundServiceType = serviceType,
        shopName = shopName,
        careerYears = careerYears ?: 0,
        displayLevel = displayLevel ?: "",
        phoneNumber = phoneNumber ?: "",
        stylerImageCount = stylerImageCount ?: 0
    )
}

/**
 * Builds the same DetailedAround and props as toShopItem, but from ad content; serviceType is set
 * to HAIR, aroundServiceType is not passed, and benefit and review are read without null checks.
 */
private fun DorlaVelAdResponse.toShopAdItem(distanceVisible: Boolean = false, ad: Boolean = false, regionId: String? = null, aroundTaldaNorAdvertiseResponse: AroundTaldaNorAdvertiseResponse? = null, serviceType: String): Around.DetailedAround {

    val customProps = hashMapOf<String, String>().apply {
        regionId?.also { if (it.isNotBlank()) put("region_group_id", it) }
        put("ad", ad.toString())
        if (ad) {
            put("impression_id", "my_around_shop_ad")
            put("impression_provider", "taldanor_admin")
            put("impression_type", "vimp")
        }
        aroundTaldaNorAdvertiseResponse?.also {
            put("start_date", it.poiCampaignView.displayStartDate)
            put("end_date", it.poiCampaignView.displayEndDate)
            put("poi_lat", it.poiCampaignView.poiView.lat)
            put("poi_lon", it.poiCampaignView.poiView.lon)
        }
    }

    return Around.DetailedAround(
        id = if (serviceType == "STYLER") { stylerId ?: 0L } else { shopId },
        serviceType = ServiceType.HAIR,
        name = if (serviceType == "STYLER") { stylerName ?: "" } else { shopName },
        imageUrl = thumbnailImageUrl,
        benefits = benefit.toShopBenefits(),
        newOpen = newOpen,
        rating = review.average ?: 0.0f,
        reviewCount = review.count ?: 0,
        businessHours = businessHours,
        closedDays = closedDays ?: "",
        representativePriceLabel = representativePrice ?: "",
        styleImageUrls = styleImageUrls ?: emptyList(),
        locationDescription = description ?: "",
        location = SimpleLocation(wgsPointX, wgsPointY),
        distance = if (distanceVisible) distance?.lowercase() ?: "" else "",
        customProps = customProps,
        ad = ad,
        providerId = aroundTaldaNorAdvertiseResponse?.poiCampaignView?.id,
        authorId = aroundTaldaNorAdvertiseResponse?.poiCampaignView?.poiView?.id,
        unRegisterShop = isUnregisterShop ?: false,
        isRegisterRequest = isRegisterRequest ?: false,
        shopName = shopName,
        careerYears = careerYears ?: 0,
        displayLevel = displayLevel ?: "",
        phoneNumber = phoneNumber ?: "",
        stylerImageCount  = stylerImageCount ?: 0
    )
}

/**
 * TimeSale is always added before Coupon, and the list is empty when neither flag is set.
 */
private fun AroundTaldaNorBenefitResponse.toShopBenefits(): List<ShopBenefit> =
    mutableListOf<ShopBenefit>().apply {
        if (timeSale) add(ShopBenefit.TimeSale)
        if (coupon) add(ShopBenefit.Coupon)
    }

private fun Benefit.toShopBenefitList() =
    mutableListOf<ShopBenefit>().apply {
        if (timeSale) add(ShopBenefit.TimeSale)
        if (coupon) add(ShopBenefit.Coupon)
    }

/**
 * Each board's title becomes a map key; if two boards share a title, toMap keeps the later board.
 */
fun List<AroundOperationBoardsResponse>.toStylerBoardMap() =
    this.map { it.toStylerBoardPair() }.toMap()

private fun AroundOperationBoardsResponse.toStylerBoardPair() =
    title to stylers.toStylerBoards()

private fun List<AroundOperationBoardsStyler>.toStylerBoards() =
    this.map { it.toStylerBoardItem() }

private fun AroundOperationBoardsStyler.toStylerBoardItem() =
    Around.SimpleAround(
        id = id,
        name = "$name $displayLevel".trim(),
        imageUrl = thumbnailImageUrl
    )

fun List<AroundOperationBoardsResponse>.toShopBoardMap() =
    this.map { it.toShopBoardPair() }.toMap()

private fun AroundOperationBoardsResponse.toShopBoardPair() =
    title to shops.toShopBoards()

private fun List<AroundOperationBoardsShop>.toShopBoards() =
    this.map { it.toShopBoardItem() }

private fun AroundOperationBoardsShop.toShopBoardItem() =
    Around.SimpleAround(
        id = id,
        name = name,
        imageUrl = thumbnailImageUrl
    )

// Keys are the start of each day in epoch millis; values are the epoch millis of each bookable hour of that day.
fun AroundReservationTimeResponse.toReservationTimeMap(): Map<Long, List<Long>> =
    mutableMapOf<Long, List<Long>>().apply {
        // The start date is parsed into a LocalDate, and every key and hour below is counted from
        // it.
        val date = startDate.toLocalDate()
        // One entry is made per day for period days, so a period of zero or less gives an empty
        // map.
        for (day in 0 until period) {
            // Only the first day starts at startHour, and later days start at midnight; for
            // example, startHour 15 with period 2 gives 9 hours (15 to 23) on day 0 and 24 hours
            // on day 1.
            val initialHour = if (day == 0) startHour else 0
            // DatePeriod addition handles month and year rollover, so a start of Jan 31 plus one
            // day gives Feb 1.
            val dayBase = date + DatePeriod(days = day)
            // Both keys and hours are converted in the device's current system time zone, so the
            // epoch values depend on that zone.
            put(
                dayBase.atTime(0, 0).toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds(),
                (initialHour..23).map { dayBase.atTime(it, 0).toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds() }
            )
        }
    }

/**
 * Only the register request count is copied into the model.
 */
fun UnRegisterShopResponse.toUnRegisterShop() =
    UnRegisterShop(registerReqCnt)
