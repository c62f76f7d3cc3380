package com.kakao.beauty.data.repository.internal.taldanor

import com.kakao.beauty.model.taldanor.AppLink
import com.kakao.beauty.model.taldanor.AroundTabs
import com.kakao.beauty.model.taldanor.CashReceipt
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.EventPopup
import com.kakao.beauty.model.taldanor.FavoriteLocationType
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ProductListTag
import com.kakao.beauty.model.taldanor.ProfileCodes
import com.kakao.beauty.model.taldanor.RefundRequestStatus
import com.kakao.beauty.model.taldanor.ReportCode
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ServicePolicy
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SimpleReservation
import com.kakao.beauty.model.taldanor.SortOptionCode
import com.kakao.beauty.model.taldanor.StyleTagV2

import app.taldanor.api.TaldanorApi

import result.PagedResult
import result.Result2 as Result

import repository.HairShopRepository

import app.model2.Account2
import app.model2.AppNotice
import app.model2.Around
import app.model2.Benefit2
import app.model2.BrazeAccount
import app.model2.CampaignFeedback
import app.model2.CancelPolicy
import app.model2.Coupon3
import app.model2.DesignerDetail
import app.model2.DesignerSummary
import app.model2.DesignerTransferHistory
import app.model2.Exhibition
import app.model2.FavoriteLocation
import domain.HomeBanner
import app.model2.HomePushNotification
import app.model2.KeywordSearchContents
import app.model2.LocationShop
import app.model2.LoginOnBoarding
import domain.MagazineDetail
import app.model2.MapItem
import app.model2.MenuContents
import app.model2.MenuDetail
import app.model2.MenuEntry2
import app.model2.MobileVerificationCodeInfo
import app.model2.MyHomeInfo
import app.model2.Notice
import domain.Offer
import app.model2.PopularShops
import app.model2.Profile2
import app.model2.ProfileCode
import app.model2.PromoMessage
import app.model2.QuickButton
import app.model2.RecentViewedMenu
import app.model2.RecommendedShops
import app.model2.RecommendedStylesV2
import app.model2.Region
import app.model2.RegisterCoupon
import app.model2.RepresentativeDesignerList
import app.model2.RepresentativeMenuInfo
import app.model2.ReservationCrossCoupon
import domain.ReservationDate
import app.model2.ReservationSelection
import domain.ReservationTime
import app.model2.ReviewCreateForm
import app.model2.ReviewSortType as ReviewSortType2
import app.model2.ReviewSummary
import domain.ShopDetail
import app.model2.ShopFilter
import app.model2.SimpleDesigner
import app.model2.SimpleLanveMex
import app.model2.SplashAd
import app.model2.StyleBookBanner
import app.model2.StyleBookCategory
import app.model2.StyleItem
import app.model2.LanveMex
import app.model2.ThemeDetail
import app.model2.ThemeItem
import app.model2.ThemeShop
import app.model2.UnRegisterShop
import app.model2.UpdateInfo
import app.model2.YoutubeChannel

/**
 * Thin adapter from HairShopRepository onto TaldanorApi. It keeps no state besides the data
 * source. It does no caching, mapping, validation or retry, and it does not switch dispatchers
 * itself. Every method suspends and returns the data source's Result unchanged, so a failure
 * reaches the caller exactly as the api reported it. Arguments, nulls included, are forwarded as
 * given and in the declared order. Many signatures here are identical to one another, so
 * forwarding to the wrong data source method, or swapping two same-typed arguments, still
 * compiles; each override must call the data source method of its own name.
 */
class TaldaNorRepositoryImpl(
    private val dataSource: TaldanorApi,
) : HairShopRepository {

    override suspend fun getCouponByCode(code: String): Result<Coupon> = dataSource.getCouponByCode(code)

    /**
     * Same signature as searchMenuSummaries, and the two return the same type. Each forwards to
     * its own data source method and must not be merged with the other by signature alone.
     */
    override suspend fun searchMenuHits(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?
    ): Result<PagedResult<DesignerSummary.DefaultSummary>> =
        dataSource.searchMenuHits(query, page, pageSize, location)

    /**
     * searchShopSuggestions, searchDesignerNames and searchDesigners share one signature and the
     * same DefaultAround page type. Only the data source method called tells them apart.
     */
    override suspend fun searchShopSuggestions(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?
    ): Result<PagedResult<Around.DefaultAround>> =
        dataSource.searchShopSuggestions(query, page, pageSize, location)

    /**
     * The map and its lists are returned as the api built them; this class neither sorts nor
     * deduplicates them.
     */
    override suspend fun getIdGroups(): Result<Map<Long, List<Long>>> = dataSource.getIdGroups()

    override suspend fun rescheduleReservation(
        reservationId: Long,
        date: ReservationDate,
        time: ReservationTime
    ): Result<SimpleReservation> =
        dataSource.rescheduleReservation(reservationId, date, time)

    override suspend fun favoriteDesigner(designerId: Long): Result<Unit> =
        dataSource.favoriteDesigner(designerId)

    override suspend fun getStyleBookBanners(): Result<List<StyleBookBanner>> =
        dataSource.getStyleBookBanners()

    override suspend fun getStyleBookCategories(): Result<List<StyleBookCategory>> =
        dataSource.getStyleBookCategories()

    /**
     * Same signature as getDesignerMenuContentList.
     */
    override suspend fun getDesignerMenuContents(shopId: Long, designerId: Long): Result<List<MenuContents>> =
        dataSource.getDesignerMenuContents(shopId, designerId)

    override suspend fun getReservationCrossCoupon(reservationId: Long): Result<ReservationCrossCoupon> =
        dataSource.getReservationCrossCoupon(reservationId)

    /**
     * canceledItemIncluded is forwarded as given; this class does no filtering.
     */
    override suspend fun getReservations(
        page: Int,
        pageSize: Int,
        canceledItemIncluded: Boolean
    ): Result<PagedResult<SimpleReservation>> =
        dataSource.getReservations(page, pageSize, canceledItemIncluded)

    /**
     * Identical in signature to getThemeShopsByTag. A null tag is passed through as null.
     */
    override suspend fun getThemeShops(
        themeId: Long,
        tag: ShopFilter?,
        page: Int,
        pageSize: Int
    ): Result<PagedResult<ThemeShop>> =
        dataSource.getThemeShops(themeId, tag, page, pageSize)

    override suspend fun getSimpleReservation(reservationId: Long): Result<SimpleReservation> =
        dataSource.getSimpleReservation(reservationId)

    override suspend fun favoriteMenu(menuId: Long): Result<Unit> =
        dataSource.favoriteMenu(menuId)

    override suspend fun getStyleDetail(styleId: Long): Result<StyleItem> =
        dataSource.getStyleDetail(styleId)

    override suspend fun getPopularShopsByRegion(id: String, regionName: String): Result<List<PopularShops>> =
        dataSource.getPopularShopsByRegion(id, regionName)

    override suspend fun getMagazineDetail(id: Long): Result<MagazineDetail> =
        dataSource.getMagazineDetail(id)

    override suspend fun reportDesigner(designerId: Long, code: String): Result<Unit> =
        dataSource.reportDesigner(designerId, code)

    override suspend fun getDesignerStyles(
        shopId: Long,
        designerId: Long,
        page: Int,
        pageSize: Int,
        gender: Gender?
    ): Result<PagedResult<StyleItem>> =
        dataSource.getDesignerStyles(shopId, designerId, page, pageSize, gender)

    override suspend fun getStylesByIds(styleIds: List<Long>): Result<List<SimpleLanveMex>> =
        dataSource.getStylesByIds(styleIds)

    /**
     * Fourteen arguments forwarded positionally, several sharing a type. latitude/longitude are
     * both Double; maxPrice/minPrice are both Int?, with max before min; priceType, sortType and
     * regionId are Strings or String?. Swapping any of these still compiles. Null price bounds, a
     * null reservation time and a null regionId are passed through as null rather than defaulted.
     */
    override suspend fun searchAroundShops(
        aroundServiceType: String,
        codes: List<String>?,
        hasCoupon: Boolean,
        latitude: Double,
        longitude: Double,
        radius: String,
        page: Int,
        pageSize: Int,
        maxPrice: Int?,
        minPrice: Int?,
        priceType: String?,
        reservationDateTimeMs: Long?,
        sortType: String,
        regionId: String?
    ): Result<PagedResult<Around.DetailedAround>> =
        dataSource.searchAroundShops(aroundServiceType, codes, hasCoupon, latitude, longitude, radius, page, pageSize, maxPrice, minPrice, priceType, reservationDateTimeMs, sortType, regionId)

    override suspend fun favoriteStyle(styleId: Long): Result<Unit> =
        dataSource.favoriteStyle(styleId)

    override suspend fun reportReview(reviewId: Long, code: String): Result<Unit> =
        dataSource.reportReview(reviewId, code)

    override suspend fun getMenusByServiceType(serviceType: ServiceType): Result<List<MenuEntry2>> =
        dataSource.getMenusByServiceType(serviceType)

    override suspend fun getReservationReview(reservationId: Long): Result<Review> =
        dataSource.getReservationReview(reservationId)

    override suspend fun getSplashAd(): Result<SplashAd> =
        dataSource.getSplashAd()

    override suspend fun getShopsByServiceType(serviceType: ServiceType): Result<List<Shop>> =
        dataSource.getShopsByServiceType(serviceType)

    /**
     * Same signature and result type as getUnregisteredShopDetail.
     */
    override suspend fun getUnregisteredShop(shopId: Long): Result<UnRegisterShop> =
        dataSource.getUnregisteredShop(shopId)

    override suspend fun getRepresentativeMenus(shopId: Long): Result<List<RepresentativeMenuInfo>> =
        dataSource.getRepresentativeMenus(shopId)

    override suspend fun logout(): Result<Unit> = dataSource.logout()

    override suspend fun getExhibition(exhibitionId: Long): Result<Exhibition> =
        dataSource.getExhibition(exhibitionId)

    override suspend fun getCashReceipt(reservationId: Long): Result<CashReceipt> =
        dataSource.getCashReceipt(reservationId)

    override suspend fun cancelReservation(reservationId: Long): Result<Unit> =
        dataSource.cancelReservation(reservationId)

    override suspend fun getReviewSortTypes(): Result<List<ReviewSortType2>> =
        dataSource.getReviewSortTypes()

    override suspend fun getMenuDetail(menuId: Long): Result<MenuDetail> =
        dataSource.getMenuDetail(menuId)

    /**
     * shopId, designerId and couponId are all Long, so their order is only enforced by position.
     */
    override suspend fun registerDesignerCoupon(
        shopId: Long,
        designerId: Long,
        couponId: Long
    ): Result<RegisterCoupon> =
        dataSource.registerDesignerCoupon(shopId, designerId, couponId)

    override suspend fun getHomePushNotification(): Result<HomePushNotification> =
        dataSource.getHomePushNotification()

    /**
     * menuId and optionId are both Long; date may be null and is forwarded as null.
     */
    override suspend fun getMenuReservationSelection(
        menuId: Long,
        optionId: Long,
        date: ReservationDate?
    ): Result<ReservationSelection> =
        dataSource.getMenuReservationSelection(menuId, optionId, date)

    override suspend fun getRecentViewedMenus(menuIds: List<Long>): Result<List<RecentViewedMenu>> =
        dataSource.getRecentViewedMenus(menuIds)

    override suspend fun unfavoriteMenu(menuId: Long): Result<Unit> =
        dataSource.unfavoriteMenu(menuId)

    override suspend fun requestMobileVerificationCode(mobile: String): Result<MobileVerificationCodeInfo> =
        dataSource.requestMobileVerificationCode(mobile)

    /**
     * Same three-Long pattern as registerDesignerCoupon, with menuId in the middle.
     */
    override suspend fun registerMenuCoupon(
        shopId: Long,
        menuId: Long,
        couponId: Long
    ): Result<RegisterCoupon> =
        dataSource.registerMenuCoupon(shopId, menuId, couponId)

    override suspend fun getProductCategories(gender: Gender): Result<List<ProductCategory>> =
        dataSource.getProductCategories(gender)

    override suspend fun registerPushToken(token: String): Result<Unit> =
        dataSource.registerPushToken(token)

    override suspend fun getMyCoupons(): Result<List<Coupon>> =
        dataSource.getMyCoupons()

    override suspend fun getRegion(simpleLocation: SimpleLocation): Result<Region> =
        dataSource.getRegion(simpleLocation)

    override suspend fun reportShop(shopId: Long, code: String): Result<Unit> =
        dataSource.reportShop(shopId, code)

    override suspend fun getProfileCodesByEmoji(useEmoji: Boolean): Result<List<ProfileCode>> =
        dataSource.getProfileCodesByEmoji(useEmoji)

    override suspend fun getSimpleDesignersById(id: String): Result<List<SimpleDesigner>> =
        dataSource.getSimpleDesignersById(id)

    override suspend fun getShopMenus(shopId: Long): Result<List<MenuEntry2>> =
        dataSource.getShopMenus(shopId)

    override suspend fun getShopCoupons(shopId: Long): Result<List<Coupon>> =
        dataSource.getShopCoupons(shopId)

    override suspend fun getMagazines(): Result<List<Magazine>> =
        dataSource.getMagazines()

    /**
     * Same signature as getThemeTags; a null location is forwarded unchanged.
     */
    override suspend fun getThemeFilters(themeId: Long, location: SimpleLocation?): Result<List<ShopFilter>> =
        dataSource.getThemeFilters(themeId, location)

    override suspend fun isLoggedIn(): Result<Boolean> = dataSource.isLoggedIn()

    override suspend fun getSimpleDesigners(): Result<List<SimpleDesigner>> =
        dataSource.getSimpleDesigners()

    /**
     * latitude before longitude.
     */
    override suspend fun addFavoriteLocation(name: String, latitude: Double, longitude: Double): Result<FavoriteLocationType> =
        dataSource.addFavoriteLocation(name, latitude, longitude)

    /**
     * code then key, both String.
     */
    override suspend fun verifyCode(code: String, key: String): Result<Boolean> =
        dataSource.verifyCode(code, key)

    /**
     * Twin of getUnregisteredShop.
     */
    override suspend fun getUnregisteredShopDetail(shopId: Long): Result<UnRegisterShop> =
        dataSource.getUnregisteredShopDetail(shopId)

    override suspend fun getNearbyShops(location: SimpleLocation): Result<List<LocationShop>> =
        dataSource.getNearbyShops(location)

    override suspend fun getShopMagazines(shopId: Long): Result<List<Magazine>> =
        dataSource.getShopMagazines(shopId)

    override suspend fun favoriteMagazine(magazineId: Long): Result<Unit> =
        dataSource.favoriteMagazine(magazineId)

    override suspend fun deleteReservation(reservationId: Long, serviceType: ServiceType): Result<Unit> =
        dataSource.deleteReservation(reservationId, serviceType)

    override suspend fun getCurrentUserId(): Result<Long> = dataSource.getCurrentUserId()

    override suspend fun getLoginOnBoardings(): Result<List<LoginOnBoarding>> =
        dataSource.getLoginOnBoardings()

    override suspend fun getStyleTags(
        category: ProductCategory,
        gender: Gender?,
        hairLength: HairLength?
    ): Result<List<StyleTagV2>> =
        dataSource.getStyleTags(category, gender, hairLength)

    /**
     * Returns a plain list, not a PagedResult, so no page or pageSize is sent. sortOptionCode is a
     * String here, whereas getExhibitionCollectionItems takes a SortOptionCode.
     */
    override suspend fun getAroundSearchResults(
        aroundSearchType: String,
        latitude: Double,
        longitude: Double,
        radius: String,
        sortOptionCode: String,
        regionId: String?
    ): Result<List<Around.DetailedAround>> =
        dataSource.getAroundSearchResults(aroundSearchType, latitude, longitude, radius, sortOptionCode, regionId)

    override suspend fun likeReview(reviewId: Long): Result<Unit> =
        dataSource.likeReview(reviewId)

    override suspend fun getDesignerYoutubeChannel(shopId: Long, designerId: Long): Result<YoutubeChannel> =
        dataSource.getDesignerYoutubeChannel(shopId, designerId)

    /**
     * Argument order here is sort, photoReviewOnly, category, page, pageSize. The menu and shop
     * review methods use different orders, so copying one call into another misplaces values of
     * the same type. A null page or pageSize is forwarded as null; no default page is chosen here.
     */
    override suspend fun getDesignerReviews(
        shopId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        category: ProductCategory?,
        page: Int?,
        pageSize: Int?
    ): Result<PagedResult<Review>> =
        dataSource.getDesignerReviews(shopId, designerId, sort, photoReviewOnly, category, page, pageSize)

    override suspend fun getShopYoutubeChannel(shopId: Long): Result<YoutubeChannel> =
        dataSource.getShopYoutubeChannel(shopId)

    /**
     * Same signature and result type as getThemeInfo, yet it calls a different data source method.
     */
    override suspend fun getThemeDetail(themeId: Long): Result<ThemeDetail> =
        dataSource.getThemeDetail(themeId)

    /**
     * Takes an optional designerId where the designer review call takes a category. The order is
     * sort, photoReviewOnly, designerId, page, pageSize.
     */
    override suspend fun getMenuReviews(
        shopId: Long,
        menuId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        designerId: Long?,
        page: Int?,
        pageSize: Int?
    ): Result<PagedResult<Review>> =
        dataSource.getMenuReviews(shopId, menuId, sort, photoReviewOnly, designerId, page, pageSize)

    override suspend fun getNotice(): Result<Notice> =
        dataSource.getNotice()

    override suspend fun getReservationSummaries(
        shopId: Long,
        reservationDateTimeMs: Long,
        shopName: String
    ): Result<List<DesignerSummary.ReservationSummary>> =
        dataSource.getReservationSummaries(shopId, reservationDateTimeMs, shopName)

    override suspend fun getShopReviewSummaries(shopId: Long): Result<List<ReviewSummary>> =
        dataSource.getShopReviewSummaries(shopId)

    /**
     * Two adjacent Booleans: satisfaction first, recommendation second.
     */
    override suspend fun rateDesigner(
        designerId: Long,
        reservationId: Long,
        designerSatisfaction: Boolean,
        designerRecommendation: Boolean
    ): Result<Unit> =
        dataSource.rateDesigner(designerId, reservationId, designerSatisfaction, designerRecommendation)

    /**
     * appsFlyerId and propertyId are both String and forwarded in this order.
     */
    override suspend fun updateMarketingSettings(
        active: Boolean,
        appsFlyerId: String,
        propertyId: String
    ): Result<Unit> =
        dataSource.updateMarketingSettings(active, appsFlyerId, propertyId)

    override suspend fun agreeServicePolicy(type: ServicePolicy.Type, agree: Boolean): Result<Unit> =
        dataSource.agreeServicePolicy(type, agree)

    override suspend fun favoriteShop(shopId: Long): Result<Unit> =
        dataSource.favoriteShop(shopId)

    /**
     * menuId, menuOptionId, designerId and styleId are all Long and positional. The result is the
     * Long the api returns.
     */
    override suspend fun createReservation(
        menuId: Long,
        menuOptionId: Long,
        designerId: Long,
        date: ReservationDate,
        time: ReservationTime,
        styleId: Long
    ): Result<Long> =
        dataSource.createReservation(menuId, menuOptionId, designerId, date, time, styleId)

    override suspend fun getCouponsByType(couponTypeId: Long): Result<List<Coupon3>> =
        dataSource.getCouponsByType(couponTypeId)

    override suspend fun getProfileCodes(group: ProfileCodes.Group): Result<ProfileCodes> =
        dataSource.getProfileCodes(group)

    override suspend fun getMyProfile(): Result<Profile2> = dataSource.getMyProfile()

    override suspend fun unfavoriteDesigner(designerId: Long): Result<Unit> =
        dataSource.unfavoriteDesigner(designerId)

    override suspend fun searchKeyword(query: String, location: SimpleLocation?): Result<KeywordSearchContents> =
        dataSource.searchKeyword(query, location)

    override suspend fun getDesignerMenus(shopId: Long, designerId: Long): Result<List<MenuEntry2>> =
        dataSource.getDesignerMenus(shopId, designerId)

    override suspend fun unfavoriteStyle(styleId: Long): Result<Unit> =
        dataSource.unfavoriteStyle(styleId)

    override suspend fun clearRecentViews(): Result<Unit> =
        dataSource.clearRecentViews()

    /**
     * latitude, longitude and radius are each nullable and forwarded independently. Nothing here
     * requires them to be all set or all null.
     */
    override suspend fun getExhibitionCollectionItems(
        exhibitionId: Long,
        collectionId: Long,
        page: Int,
        pageSize: Int,
        sort: SortOptionCode,
        latitude: Double?,
        longitude: Double?,
        radius: Int?
    ): Result<PagedResult<MenuEntry2>> =
        dataSource.getExhibitionCollectionItems(exhibitionId, collectionId, page, pageSize, sort, latitude, longitude, radius)

    override suspend fun getShopMenuContents(shopId: Long): Result<List<MenuContents>> =
        dataSource.getShopMenuContents(shopId)

    /**
     * Same signature and result type as getAccountInfo, yet it calls a different data source
     * method.
     */
    override suspend fun getAccount(): Result<Account2> = dataSource.getAccount()

    override suspend fun getReservationChangeSelection(
        reservationId: Long,
        date: ReservationDate?
    ): Result<ReservationSelection> =
        dataSource.getReservationChangeSelection(reservationId, date)

    override suspend fun requestRefund(
        reservationId: Long,
        refundRequestStatus: RefundRequestStatus
    ): Result<SimpleReservation> =
        dataSource.requestRefund(reservationId, refundRequestStatus)

    override suspend fun getThemes(): Result<List<ThemeItem>> =
        dataSource.getThemes()

    override suspend fun getShopStyles(
        shopId: Long,
        serviceType: ServiceType,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        category: ProductCategory?
    ): Result<PagedResult<StyleItem>> =
        dataSource.getShopStyles(shopId, serviceType, page, pageSize, gender, category)

    override suspend fun getBrazeAccount(): Result<BrazeAccount> =
        dataSource.getBrazeAccount()

    /**
     * Looks a shop up by its oldCrmShopId; getShopDetail takes the other id.
     */
    override suspend fun getShopDetailByOldCrmId(oldCrmShopId: Long): Result<ShopDetail> =
        dataSource.getShopDetailByOldCrmId(oldCrmShopId)

    /**
     * The photo review variants drop photoReviewOnly. This menu form has no category.
     */
    override suspend fun getMenuPhotoReviews(
        shopId: Long,
        menuId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?
    ): Result<PagedResult<PhotoReview>> =
        dataSource.getMenuPhotoReviews(shopId, menuId, sort, page, pageSize)

    override suspend fun unlikeReview(reviewId: Long): Result<Unit> =
        dataSource.unlikeReview(reviewId)

    override suspend fun reportStyle(styleId: Long, code: String): Result<Unit> =
        dataSource.reportStyle(styleId, code)

    override suspend fun getRecommendedStyles(serviceType: ServiceType): Result<List<RecommendedStylesV2>> =
        dataSource.getRecommendedStyles(serviceType)

    override suspend fun getDesignerReviewSummaries(shopId: Long, designerId: Long): Result<List<ReviewSummary>> =
        dataSource.getDesignerReviewSummaries(shopId, designerId)

    override suspend fun hideDesigner(designerId: Long): Result<Unit> =
        dataSource.hideDesigner(designerId)

    override suspend fun reportMenu(menuId: Long, code: String): Result<Unit> =
        dataSource.reportMenu(menuId, code)

    override suspend fun getPopularShops(location: SimpleLocation): Result<List<PopularShops>> =
        dataSource.getPopularShops(location)

    /**
     * The shop-wide variant takes both designerId and category, both nullable, between
     * photoReviewOnly and page.
     */
    override suspend fun getShopReviews(
        shopId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        designerId: Long?,
        category: ProductCategory?,
        page: Int?,
        pageSize: Int?
    ): Result<PagedResult<Review>> =
        dataSource.getShopReviews(shopId, sort, photoReviewOnly, designerId, category, page, pageSize)

    /**
     * Twin of getAccount.
     */
    override suspend fun getAccountInfo(): Result<Account2> = dataSource.getAccountInfo()

    override suspend fun getEventPopup(): Result<EventPopup> =
        dataSource.getEventPopup()

    override suspend fun getShopDesigners(shopId: Long): Result<List<Designer>> =
        dataSource.getShopDesigners(shopId)

    override suspend fun getNailColors(): Result<List<StyleTagV2.NailColor>> =
        dataSource.getNailColors()

    override suspend fun getFavoriteLocations(): Result<List<FavoriteLocation>> =
        dataSource.getFavoriteLocations()

    /**
     * Shares its signature with searchShopSuggestions and searchDesigners.
     */
    override suspend fun searchDesignerNames(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?
    ): Result<PagedResult<Around.DefaultAround>> =
        dataSource.searchDesignerNames(query, page, pageSize, location)

    /**
     * Twin of getThemeFilters.
     */
    override suspend fun getThemeTags(themeId: Long, location: SimpleLocation?): Result<List<ShopFilter>> =
        dataSource.getThemeTags(themeId, location)

    /**
     * shopId then productId, both Long.
     */
    override suspend fun getCancelPolicy(shopId: Long, productId: Long): Result<CancelPolicy> =
        dataSource.getCancelPolicy(shopId, productId)

    override suspend fun searchMapItems(query: String): Result<List<MapItem>> =
        dataSource.searchMapItems(query)

    override suspend fun createProfile(profile: Profile2): Result<Unit> = dataSource.createProfile(profile)

    override suspend fun getReportCodes(): Result<List<ReportCode>> =
        dataSource.getReportCodes()

    /**
     * Result keys are Strings mapping to SimpleAround lists, returned as the api built them.
     * radius is a String here, while searchStyles and getExhibitionCollectionItems take radius as
     * Int?.
     */
    override suspend fun getAroundMapItems(
        latitude: Double,
        longitude: Double,
        radius: String
    ): Result<Map<String, List<Around.SimpleAround>>> =
        dataSource.getAroundMapItems(latitude, longitude, radius)

    override suspend fun getReviewReportCodes(): Result<List<ReportCode>> =
        dataSource.getReviewReportCodes()

    /**
     * Shop form of the coupon registration calls, taking only shopId and couponId.
     */
    override suspend fun registerShopCoupon(shopId: Long, couponId: Long): Result<RegisterCoupon> =
        dataSource.registerShopCoupon(shopId, couponId)

    /**
     * etcReason comes before withdrawalReason; both are String, so a swap still compiles.
     */
    override suspend fun withdrawAccount(etcReason: String, withdrawalReason: String): Result<Unit> =
        dataSource.withdrawAccount(etcReason, withdrawalReason)

    override suspend fun getHomeBanners(): Result<List<HomeBanner>> =
        dataSource.getHomeBanners()

    /**
     * A null apiUrl is forwarded as null; this class chooses no default url.
     */
    override suspend fun getMagazinesByUrl(apiUrl: String?): Result<List<Magazine>> =
        dataSource.getMagazinesByUrl(apiUrl)

    override suspend fun updateProfile(profile: Profile2): Result<Unit> = dataSource.updateProfile(profile)

    override suspend fun getCampaignFeedback(apiUrl: String): Result<CampaignFeedback> =
        dataSource.getCampaignFeedback(apiUrl)

    /**
     * Here category comes last, after pageSize, unlike getShopReviews where it precedes page.
     */
    override suspend fun getShopPhotoReviews(
        shopId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?
    ): Result<PagedResult<PhotoReview>> =
        dataSource.getShopPhotoReviews(shopId, sort, page, pageSize, category)

    override suspend fun hideReview(reviewId: Long): Result<Unit> =
        dataSource.hideReview(reviewId)

    override suspend fun getNailShapes(category: ProductCategory): Result<List<StyleTagV2.NailShape>> =
        dataSource.getNailShapes(category)

    override suspend fun getServicePolicies(): Result<List<ServicePolicy>> =
        dataSource.getServicePolicies()

    override suspend fun getServiceTypes(): Result<List<ServiceType>> =
        dataSource.getServiceTypes()

    override suspend fun getQuickButtons(): Result<List<QuickButton>> =
        dataSource.getQuickButtons()

    override suspend fun createReview(reservationId: Long, form: ReviewCreateForm): Result<Unit> =
        dataSource.createReview(reservationId, form)

    override suspend fun getUpdateInfo(): Result<UpdateInfo> =
        dataSource.getUpdateInfo()

    override suspend fun getMenuCoupons(shopId: Long, menuId: Long): Result<List<Coupon>> =
        dataSource.getMenuCoupons(shopId, menuId)

    override suspend fun getSuggestedWords(query: String): Result<List<String>> =
        dataSource.getSuggestedWords(query)

    override suspend fun updateDesignerOrder(designers: List<Long>): Result<Unit> =
        dataSource.updateDesignerOrder(designers)

    /**
     * Twin of getThemeDetail.
     */
    override suspend fun getThemeInfo(themeId: Long): Result<ThemeDetail> =
        dataSource.getThemeInfo(themeId)

    override suspend fun getSessionId(): Result<String> =
        dataSource.getSessionId()

    override suspend fun deletePersonalCard(personalCardId: Long): Result<Unit> =
        dataSource.deletePersonalCard(personalCardId)

    override suspend fun getPromoMessages(): Result<List<PromoMessage>> =
        dataSource.getPromoMessages()

    /**
     * Registers by a coupon number string, unlike the id-based register methods above.
     */
    override suspend fun registerCoupon(couponNumber: String): Result<Coupon> =
        dataSource.registerCoupon(couponNumber)

    /**
     * Same order as the shop photo reviews (category last), with designerId after shopId.
     */
    override suspend fun getDesignerPhotoReviews(
        shopId: Long,
        designerId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?
    ): Result<PagedResult<PhotoReview>> =
        dataSource.getDesignerPhotoReviews(shopId, designerId, sort, page, pageSize, category)

    override suspend fun getMyHomeInfo(): Result<MyHomeInfo> =
        dataSource.getMyHomeInfo()

    override suspend fun getDesignerDetailByOldCrmId(oldCrmDesignerId: Long): Result<DesignerDetail> =
        dataSource.getDesignerDetailByOldCrmId(oldCrmDesignerId)

    override suspend fun getDesignerDetail(designerId: Long): Result<DesignerDetail> =
        dataSource.getDesignerDetail(designerId)

    override suspend fun getDesignerCoupons(shopId: Long, designerId: Long): Result<List<Coupon>> =
        dataSource.getDesignerCoupons(shopId, designerId)

    override suspend fun getRecommendedKeywords(): Result<List<String>> =
        dataSource.getRecommendedKeywords()

    override suspend fun getStylePhotos(serviceType: ServiceType): Result<List<LanveMex>> =
        dataSource.getStylePhotos(serviceType)

    /**
     * Twin of getThemeShops; the same arguments are forwarded to a different data source method.
     */
    override suspend fun getThemeShopsByTag(
        themeId: Long,
        tag: ShopFilter?,
        page: Int,
        pageSize: Int
    ): Result<PagedResult<ThemeShop>> =
        dataSource.getThemeShopsByTag(themeId, tag, page, pageSize)

    override suspend fun getRepresentativeDesigners(shopId: Long): Result<RepresentativeDesignerList> =
        dataSource.getRepresentativeDesigners(shopId)

    override suspend fun clearSearchHistory(): Result<Unit> =
        dataSource.clearSearchHistory()

    /**
     * reviewId and reviewReplyId are both Long; swapping them still compiles.
     */
    override suspend fun reportReviewReply(
        reviewId: Long,
        reviewReplyId: Long,
        code: String
    ): Result<Unit> =
        dataSource.reportReviewReply(reviewId, reviewReplyId, code)

    /**
     * The whole map is forwarded in one call. This class does not split it into agreeServicePolicy
     * calls per entry.
     */
    override suspend fun agreeServicePolicies(servicePolicyAgreedMap: Map<ServicePolicy, Boolean>): Result<Unit> =
        dataSource.agreeServicePolicies(servicePolicyAgreedMap)

    /**
     * Same as getAroundMapItems plus a leading aroundSearchType string.
     */
    override suspend fun getAroundMapItemsByType(
        aroundSearchType: String,
        latitude: Double,
        longitude: Double,
        radius: String
    ): Result<Map<String, List<Around.SimpleAround>>> =
        dataSource.getAroundMapItemsByType(aroundSearchType, latitude, longitude, radius)

    override suspend fun deleteFavoriteLocation(id: Long): Result<Unit> =
        dataSource.deleteFavoriteLocation(id)

    override suspend fun getDesignersByServiceType(serviceType: ServiceType): Result<List<Designer>> =
        dataSource.getDesignersByServiceType(serviceType)

    override suspend fun getAppNotices(): Result<List<AppNotice>> =
        dataSource.getAppNotices()

    override suspend fun getProductListTags(): Result<List<ProductListTag>> =
        dataSource.getProductListTags()

    override suspend fun getShopDetail(id: Long): Result<ShopDetail> =
        dataSource.getShopDetail(id)

    /**
     * Ten arguments; nailShapeCode and nailColorCode are both String? and adjacent, so swapping
     * them still compiles. A null tags list is forwarded as null, not as an empty list.
     */
    override suspend fun searchStyles(
        category: ProductCategory,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        hairLength: HairLength?,
        nailShapeCode: String?,
        nailColorCode: String?,
        tags: List<String>?,
        simpleLocation: SimpleLocation?,
        radius: Int?
    ): Result<PagedResult<StyleItem>> =
        dataSource.searchStyles(category, page, pageSize, gender, hairLength, nailShapeCode, nailColorCode, tags, simpleLocation, radius)

    /**
     * Twin of getDesignerMenuContents.
     */
    override suspend fun getDesignerMenuContentList(shopId: Long, designerId: Long): Result<List<MenuContents>> =
        dataSource.getDesignerMenuContentList(shopId, designerId)

    override suspend fun getBenefits(): Result<List<Benefit2>> =
        dataSource.getBenefits()

    override suspend fun getDesignerMagazines(shopId: Long, designerId: Long): Result<List<Magazine>> =
        dataSource.getDesignerMagazines(shopId, designerId)

    /**
     * Twin of searchMenuHits; only the data source method differs.
     */
    override suspend fun searchMenuSummaries(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?
    ): Result<PagedResult<DesignerSummary.DefaultSummary>> =
        dataSource.searchMenuSummaries(query, page, pageSize, location)

    override suspend fun getMyQuickButtons(): Result<List<QuickButton>> =
        dataSource.getMyQuickButtons()

    override suspend fun getOffers(): Result<List<Offer>> =
        dataSource.getOffers()

    override suspend fun getMenuDetailByCrmId(crmMenuId: Long): Result<MenuDetail> =
        dataSource.getMenuDetailByCrmId(crmMenuId)

    override suspend fun getReservation(reservationId: Long): Result<Reservation> =
        dataSource.getReservation(reservationId)

    override suspend fun reportMagazineComment(
        magazineId: Long,
        commentId: Long,
        code: String
    ): Result<Unit> =
        dataSource.reportMagazineComment(magazineId, commentId, code)

    /**
     * Shares its signature with searchShopSuggestions and searchDesignerNames.
     */
    override suspend fun searchDesigners(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?
    ): Result<PagedResult<Around.DefaultAround>> =
        dataSource.searchDesigners(query, page, pageSize, location)

    override suspend fun unfavoriteShop(shopId: Long): Result<Unit> =
        dataSource.unfavoriteShop(shopId)

    override suspend fun getDesignerTransferHistories(shopId: Long, designerId: Long): Result<List<DesignerTransferHistory>> =
        dataSource.getDesignerTransferHistories(shopId, designerId)

    override suspend fun getRecommendedShops(location: SimpleLocation): Result<RecommendedShops> =
        dataSource.getRecommendedShops(location)

    /**
     * Takes paging arguments but yields a plain List, so the caller gets no total or next-page
     * information. Null page and pageSize are forwarded as null.
     */
    override suspend fun getSimpleDesignersPaged(page: Int?, pageSize: Int?): Result<List<SimpleDesigner>> =
        dataSource.getSimpleDesignersPaged(page, pageSize)

    override suspend fun getAroundTabs(): Result<List<AroundTabs>> =
        dataSource.getAroundTabs()

    override suspend fun getAppLinks(): Result<List<AppLink>> =
        dataSource.getAppLinks()

}
