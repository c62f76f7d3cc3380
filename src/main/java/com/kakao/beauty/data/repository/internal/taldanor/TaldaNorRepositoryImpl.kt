/*
 * Implements the BeautyApi contract on top of a TaldanorApi data source. It covers shops,
 * designers, menus, styles, reviews, reservations, coupons, favorites, notices, profile and
 * service-policy calls. A caller invokes an override, which makes exactly one call on the injected
 * dataSource, and that call's Result is what the caller receives. The only shared state is the
 * single dataSource reference set at construction, so the overrides do not depend on one another
 * and this code needs no order of calls. Paged lookups take page and pageSize from the caller and
 * return PagedResult, while the other reads return plain lists or single models.
 */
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
import app.api.BeautyApi
import app.model2.Account2
import app.model2.AppNotice
import app.model2.Around
import app.model2.Benefit as Benefit2
import app.model2.BrazeAccount
import app.model2.CampaignFeedback
import app.model2.CancelPolicy
import app.model2.Coupon3
import app.model2.DesignerDetail
import app.model2.DesignerSummary
import app.model2.DesignerTransferHistory
import app.model2.Exhibition
import app.model2.FavoriteLocation
import app.model2.HomeBanner
import app.model2.HomePushNotification
import app.model2.KeywordSearchContents
import app.model2.LocationShop
import app.model2.LoginOnBoarding
import app.model2.MagazineDetail
import app.model2.MapItem
import app.model2.MenuContents
import app.model2.MenuDetail
import app.model2.MenuEntry2
import app.model2.MobileVerificationCodeInfo
import app.model2.MyHomeInfo
import app.model2.Notice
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
import app.model2.ReservationDate
import app.model2.ReservationSelection
import app.model2.ReservationTime
import app.model2.ReviewCreateForm
import app.model2.ReviewSortType as ReviewSortType2
import app.model2.ReviewSummary
import app.model2.ShopDetail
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
import app.model2.BrandShop
import com.kakao.beauty.model.taldanor.ServicePolicyStatus





/**
 * Thin adapter from BeautyApi onto TaldanorApi. It keeps no state besides the data
 * source. It does no caching, mapping, validation or retry, and it does not switch dispatchers
 * itself. Every method suspends and returns the data source's Result unchanged, so a failure
 * reaches the caller exactly as the api reported it. Arguments, nulls included, are forwarded as
 * given and in the declared order. Many signatures here are identical to one another, so
 * forwarding to the wrong data source method, or swapping two same-typed arguments, still
 * compiles; each override must call the data source method of its own name.
 */
class TaldaNorRepositoryImpl(
    private val dataSource: TaldanorApi,
) : BeautyApi {

    /**
     * Takes a String and returns a Coupon, the same shape as findCouponByCouponNumber further
     * down. The two call different data source methods (registerRedeemCoupon here, registerCoupon
     * there), so choosing one over the other by signature would compile.
     */
    override suspend fun findCouponByCode(code: String): Result<Coupon> = dataSource.registerRedeemCoupon(code)

    /**
     * Same signature as searchDesignerPage, and the two return the same type. Each forwards to
     * its own data source method and must not be merged with the other by signature alone.
     */
    override suspend fun searchDesignerByQuery(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?
    ): Result<PagedResult<DesignerSummary.DefaultSummary>> =
        dataSource.searchKeywordDesigner(query, page, pageSize, location)

    /**
     * searchMenus, searchTags and searchShops share one signature and the
     * same DefaultAround page type. Only the data source method called tells them apart.
     */
    override suspend fun searchMenus(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?
    ): Result<PagedResult<Around.DefaultAround>> =
        dataSource.searchKeywordEstheticshop(query, page, pageSize, location)

    /**
     * The Long keys and their Long lists come back exactly as built by the data source, with no
     * regrouping here. An empty map stays empty.
     */
    override suspend fun getFavoriteIds(): Result<Map<Long, List<Long>>> = dataSource.getAroundReservationTimes()

    /**
     * date and time are non-null here, whereas getReservationOptionsForChange accepts a null date.
     * The reservation id goes first, then date, then time.
     */
    override suspend fun changeReservationSchedule(
        reservationId: Long,
        date: ReservationDate,
        time: ReservationTime
    ): Result<SimpleReservation> =
        dataSource.changeReservation(reservationId, date, time)

    /**
     * The unlike counterpart is unlikeDesigner, which calls deleteFavoriteDesigner rather than a
     * method named after this one.
     */
    override suspend fun likeDesigner(designerId: Long): Result<Unit> =
        dataSource.likeDesigner(designerId)

    /**
     * No arguments; the SplashAd comes straight from the data source.
     */
    override suspend fun getSplashAd(): Result<SplashAd> =
        dataSource.getSplashAd()

    /**
     * Returns one Notice, unlike getAppNotices, which returns a list of AppNotice from a different
     * data source method.
     */
    override suspend fun getLatestNotice(): Result<Notice> =
        dataSource.getLatestNotice()

    /**
     * Same signature as getDesignerRepresentativeMenus.
     */
    override suspend fun getDesignerMenus(shopId: Long, designerId: Long): Result<List<MenuContents>> =
        dataSource.getDesignerMenus(shopId, designerId)

    /**
     * The reservation id is the only input; no coupon id is needed to look up the cross coupon.
     */
    override suspend fun getCrossCoupon(reservationId: Long): Result<ReservationCrossCoupon> =
        dataSource.getCrossCoupon(reservationId)

    /**
     * page and pageSize are non-null Ints here, while the review and photo-review page methods
     * take them as Int?. The canceledItemIncluded flag is the third argument, after the paging
     * values.
     */
    override suspend fun getReservationPage(
        page: Int,
        pageSize: Int,
        canceledItemIncluded: Boolean
    ): Result<PagedResult<SimpleReservation>> =
        dataSource.getSimpleReservations(page, pageSize, canceledItemIncluded)

    /**
     * Identical in signature to getThemeStylePage. A null tag is passed through as null.
     */
    override suspend fun getThemeTagPage(
        themeId: Long,
        tag: ShopFilter?,
        page: Int,
        pageSize: Int
    ): Result<PagedResult<ThemeShop>> =
        dataSource.getShopThemes(themeId, tag, page, pageSize)

    override suspend fun getReservationSummary(reservationId: Long): Result<SimpleReservation> =
        dataSource.cancelReservation(reservationId)

    /**
     * Pairs with unlikeMenu. This one calls addFavoriteMenu and that one calls deleteFavoriteMenu,
     * both keyed by the same menuId.
     */
    override suspend fun likeMenu(menuId: Long): Result<Unit> =
        dataSource.addFavoriteMenu(menuId)

    /**
     * Fetches a single StyleItem by id. The paged style methods return the same element type
     * inside a PagedResult.
     */
    override suspend fun getStyleDetail(styleId: Long): Result<StyleItem> =
        dataSource.getStyle(styleId)

    /**
     * Both arguments are Strings, so passing regionName first would still compile. The data source
     * expects id, then regionName.
     */
    override suspend fun getPopularShops(id: String, regionName: String): Result<List<PopularShops>> =
        dataSource.getPopularShops(id, regionName)

    /**
     * Returns the detailed MagazineDetail model, while the list methods such as getMagazines
     * return the lighter Magazine type.
     */
    override suspend fun getMagazineById(id: Long): Result<MagazineDetail> =
        dataSource.getMagazineDetail(id)

    /**
     * Shares the (id, code) shape with reportReview, reportShop, reportStyle and reportMenu. Each
     * one calls the report method for its own target type, so the id must be of that target.
     */
    override suspend fun reportDesigner(designerId: Long, code: String): Result<Unit> =
        dataSource.reportDesigner(designerId, code)

    /**
     * shopId comes before designerId and both are Long. A call written as (designerId, shopId,
     * ...) compiles but sends the ids in the wrong slots. Only gender may be null.
     */
    override suspend fun getDesignerStylePage(
        shopId: Long,
        designerId: Long,
        page: Int,
        pageSize: Int,
        gender: Gender?
    ): Result<PagedResult<StyleItem>> =
        dataSource.getDesignerStyles(shopId, designerId, page, pageSize, gender)

    /**
     * A list of style ids goes in and a list of SimpleLanveMex comes back. An empty id list is
     * sent on as an empty list.
     */
    override suspend fun getStylesByIds(styleIds: List<Long>): Result<List<SimpleLanveMex>> =
        dataSource.getStylePhotos(styleIds)

    /**
     * Fourteen arguments are passed positionally. maxPrice comes before minPrice, and both are
     * Int?, so a swap compiles; for example, a 10000 to 30000 range must be sent as maxPrice
     * 30000, minPrice 10000. latitude precedes longitude, and radius is a String here rather than
     * an Int.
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
        dataSource.searchDorlaVel(aroundServiceType, codes, hasCoupon, latitude, longitude, radius, page, pageSize, maxPrice, minPrice, priceType, reservationDateTimeMs, sortType, regionId)

    /**
     * Pairs with unlikeStyle. Adding goes through addFavoriteStyle and removing through
     * deleteFavoriteStyle.
     */
    override suspend fun likeStyle(styleId: Long): Result<Unit> =
        dataSource.addFavoriteStyle(styleId)

    /**
     * The code String is sent along with the review id; nothing here checks it against
     * getReportCodes.
     */
    override suspend fun reportReview(reviewId: Long, code: String): Result<Unit> =
        dataSource.reportReview(reviewId, code)

    /**
     * One of three ServiceType-filtered favorite reads, with getServiceShops and
     * getServiceDesigners; this one yields MenuEntry2 items.
     */
    override suspend fun getFavoriteMenus(serviceType: ServiceType): Result<List<MenuEntry2>> =
        dataSource.getFavoriteMenus(serviceType)

    /**
     * Keyed by reservation id, not review id. submitReview uses the same reservation key when
     * writing.
     */
    override suspend fun getReservationReview(reservationId: Long): Result<Review> =
        dataSource.getReview(reservationId)

    /**
     * No arguments; the MyHomeInfo aggregate comes back as one object.
     */
    override suspend fun getMyHomeInfo(): Result<MyHomeInfo> =
        dataSource.getMyHomeInfo()

    /**
     * Passes the ServiceType to getFavoriteShops and returns its Shop list.
     */
    override suspend fun getServiceShops(serviceType: ServiceType): Result<List<Shop>> =
        dataSource.getFavoriteShops(serviceType)

    /**
     * Same signature and result type as getShopBasicInfo.
     */
    override suspend fun getUnRegisterShop(shopId: Long): Result<UnRegisterShop> =
        dataSource.getUnRegisterShop(shopId)

    /**
     * Keyed by shopId only. The designer-scoped menu methods take a designerId as well.
     */
    override suspend fun getRepresentativeMenuInfos(shopId: Long): Result<List<RepresentativeMenuInfo>> =
        dataSource.getRepresentativeMenuInfos(shopId)

    /**
     * Unit result: a success carries no data, and only the failure case holds information.
     */
    override suspend fun wakeUpAccount(): Result<Unit> = dataSource.wakeUpAccount()

    /**
     * Returns a single Exhibition for one id. Its menus are fetched separately through
     * getExhibitionMenus.
     */
    override suspend fun getExhibitionDetail(exhibitionId: Long): Result<Exhibition> =
        dataSource.getExhibitions(exhibitionId)

    /**
     * Keyed by reservation id, like getCrossCoupon and getReservationDetail.
     */
    override suspend fun getCashReceipt(reservationId: Long): Result<CashReceipt> =
        dataSource.getCashReceipt(reservationId)

    /**
     * Returns Result<Unit>, while changeReservationStatus returns the updated SimpleReservation;
     * callers that need the new state must use the latter or refetch.
     */
    override suspend fun cancelReservation(reservationId: Long): Result<Unit> =
        dataSource.releaseReservation(reservationId)

    /**
     * No arguments; returns the BrandShop list as given.
     */
    override suspend fun getBrandShops(): Result<List<BrandShop>> =
        dataSource.getBrandShops()

    /**
     * Same Long-to-MenuDetail shape as getMenuDetailByCrmId. Passing a CRM menu id here, or a menu
     * id there, compiles but targets a different lookup.
     */
    override suspend fun getMenuDetail(menuId: Long): Result<MenuDetail> =
        dataSource.getMenuDetail(menuId)

    /**
     * Three Long ids are sent in the order shopId, designerId, couponId; a reordering would
     * compile.
     */
    override suspend fun registerCouponByDesigner(
        shopId: Long,
        designerId: Long,
        couponId: Long
    ): Result<RegisterCoupon> =
        dataSource.registerCouponByDesigner(shopId, designerId, couponId)

    /**
     * Benefit2 is app.model2.Benefit imported under another name, to keep it apart from other
     * Benefit types.
     */
    override suspend fun getBenefits(): Result<List<Benefit2>> =
        dataSource.getBenefits()

    /**
     * Selects options by menuId and optionId for a new booking. getReservationOptionsForChange
     * selects by an existing reservationId instead, and both return ReservationSelection.
     */
    override suspend fun getReservationOptions(
        menuId: Long,
        optionId: Long,
        date: ReservationDate?
    ): Result<ReservationSelection> =
        dataSource.getReservationSchedules(menuId, optionId, date)

    /**
     * Sends the whole id list in one request; no batching or de-duplication happens here.
     */
    override suspend fun getRecentViewedMenus(menuIds: List<Long>): Result<List<RecentViewedMenu>> =
        dataSource.getRecentViewedMenus(menuIds)

    /**
     * The removal half of the likeMenu pair.
     */
    override suspend fun unlikeMenu(menuId: Long): Result<Unit> =
        dataSource.deleteFavoriteMenu(menuId)

    /**
     * Starts mobile verification through sendMobileVerificationCode. The check step is
     * submitVerificationCode, which calls checkMobileVerificationCode.
     */
    override suspend fun requestSmsVerificationCode(mobile: String): Result<MobileVerificationCodeInfo> =
        dataSource.sendMobileVerificationCode(mobile)

    /**
     * Same three-Long pattern as downloadDesignerCoupon, with menuId in the middle.
     */
    override suspend fun registerCouponByMenu(
        shopId: Long,
        menuId: Long,
        couponId: Long
    ): Result<RegisterCoupon> =
        dataSource.registerCouponByMenu(shopId, menuId, couponId)

    /**
     * gender is required here, whereas getStyleTags and the style page methods accept a null
     * Gender.
     */
    override suspend fun getProductCategories(gender: Gender): Result<List<ProductCategory>> =
        dataSource.getProductCategories(gender)

    /**
     * The token String is forwarded as the only argument, with a Unit result.
     */
    override suspend fun updatePushToken(token: String): Result<Unit> =
        dataSource.updatePushToken(token)

    /**
     * Calls getCoupons with no filter. The shop, menu and designer coupon methods narrow by ids.
     */
    override suspend fun getAllCoupons(): Result<List<Coupon>> =
        dataSource.getCoupons()

    /**
     * Requires a non-null SimpleLocation, unlike the keyword search methods, where location may be
     * null.
     */
    override suspend fun getRecommendedShops(simpleLocation: SimpleLocation): Result<RecommendedShops> =
        dataSource.getNewOpenShops(simpleLocation)

    /**
     * Part of the (id, code) report family; here the id is a shop id.
     */
    override suspend fun reportShop(shopId: Long, code: String): Result<Unit> =
        dataSource.reportShop(shopId, code)

    /**
     * The useEmoji flag goes to the data source. No emoji handling takes place here.
     */
    override suspend fun getProfileGenderCodes(useEmoji: Boolean): Result<List<ProfileCode>> =
        dataSource.getProfileGenderCodes(useEmoji)

    /**
     * id is a String, not a Long, unlike most designer lookups in this class.
     */
    override suspend fun getCollectionDesigners(id: String): Result<List<SimpleDesigner>> =
        dataSource.getPopularDesigners(id)

    /**
     * Shop-scoped; returns MenuEntry2 items rather than the MenuContents returned by getShopMenus.
     */
    override suspend fun getRepresentativePickMenus(shopId: Long): Result<List<MenuEntry2>> =
        dataSource.getRepresentativePickMenus(shopId)

    /**
     * Needs only shopId. getMenuCoupons and getDesignerCoupons add a menu or designer id after it.
     */
    override suspend fun getShopCoupons(shopId: Long): Result<List<Coupon>> =
        dataSource.getShopCouponList(shopId)

    /**
     * Pairs with deleteMagazine, which calls deleteFavoriteMagazine for one id.
     */
    override suspend fun getMagazines(): Result<List<Magazine>> =
        dataSource.getFavoriteMagazines()

    /**
     * Same signature as getStylesByThemeId; a null location is forwarded unchanged.
     */
    override suspend fun getTagsByThemeId(themeId: Long, location: SimpleLocation?): Result<List<ShopFilter>> =
        dataSource.getShopThemeLocationTags(themeId, location)

    override suspend fun hasNewNotification(): Result<Boolean> = dataSource.hasUserGender()

    /**
     * Reads through getQuickReservationDesigners. updateFavoriteDesigners and deleteDesigner write
     * through the matching quick-reservation methods, so the three act on one data source list.
     */
    override suspend fun getFavoriteDesigners(): Result<List<SimpleDesigner>> =
        dataSource.getQuickReservationDesigners()

    /**
     * latitude precedes longitude and both are Double, so a swapped call compiles. The returned
     * FavoriteLocationType comes from the data source.
     */
    override suspend fun saveFavoriteLocation(name: String, latitude: Double, longitude: Double): Result<FavoriteLocationType> =
        dataSource.postFavoriteLocations(name, latitude, longitude)

    /**
     * code and key are both Strings; code must come first, and passing key first would still
     * compile.
     */
    override suspend fun submitVerificationCode(code: String, key: String): Result<Boolean> =
        dataSource.checkMobileVerificationCode(code, key)

    /**
     * Twin of getShopInfo.
     */
    override suspend fun postUnRegisterShop(shopId: Long): Result<UnRegisterShop> =
        dataSource.postUnRegisterShop(shopId)

    /**
     * Yields PopularShops items, the same element type as getPopularShops, but keyed by location
     * instead of id and region name.
     */
    override suspend fun getAroundBookableShops(location: SimpleLocation): Result<List<PopularShops>> =
        dataSource.getAroundBookableShops(location)

    /**
     * Shop-scoped magazine list; getDesignerMagazines narrows it further with a designerId.
     */
    override suspend fun getShopMagazines(shopId: Long): Result<List<Magazine>> =
        dataSource.getRelatedStyleBooksByShop(shopId)

    /**
     * Removes one magazine by id through deleteFavoriteMagazine.
     */
    override suspend fun deleteMagazine(magazineId: Long): Result<Unit> =
        dataSource.deleteFavoriteMagazine(magazineId)

    override suspend fun changeReservationServiceType(reservationId: Long, serviceType: ServiceType): Result<Unit> =
        dataSource.registerCrossCoupon(reservationId, serviceType)

    override suspend fun getCurrentUserId(): Result<Long> = dataSource.getNewBenefitsId()

    /**
     * No arguments; returns StyleBookCategory items as given.
     */
    override suspend fun getStyleBookCategories(): Result<List<StyleBookCategory>> =
        dataSource.getStyleBookCategories()

    /**
     * category is required, while gender and hairLength may be null. All three go through in the
     * order shown.
     */
    override suspend fun getStyleTags(
        category: ProductCategory,
        gender: Gender?,
        hairLength: HairLength?
    ): Result<List<StyleTagV2>> =
        dataSource.getStyleTags(category, gender, hairLength)

    /**
     * Returns a plain list, not a PagedResult, so no page or pageSize is sent. sortOptionCode is a
     * String here, whereas getCollectionItems takes a SortOptionCode.
     */
    override suspend fun getAroundShops(
        aroundSearchType: String,
        latitude: Double,
        longitude: Double,
        radius: String,
        sortOptionCode: String,
        regionId: String?
    ): Result<List<Around.DetailedAround>> =
        dataSource.getAroundAd(aroundSearchType, latitude, longitude, radius, sortOptionCode, regionId)

    /**
     * Pairs with unlikeReview. Liking calls recommend and unliking calls recommendRemove.
     */
    override suspend fun likeReview(reviewId: Long): Result<Unit> =
        dataSource.recommend(reviewId)

    /**
     * Designer-scoped version of getShopYoutubeContents; both return one YoutubeChannel.
     */
    override suspend fun getDesignerYoutubeContents(shopId: Long, designerId: Long): Result<YoutubeChannel> =
        dataSource.getDesignerYoutubeContents(shopId, designerId)

    /**
     * All filter and paging values are nullable here, unlike getReservationPage. This variant
     * filters by category, getMenuReviews by designerId, and getShopReviews by both.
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
        dataSource.getReviewsByDesigner(shopId, designerId, sort, photoReviewOnly, category, page, pageSize)

    /**
     * Shop-only lookup; see getDesignerYoutubeContents for the designer version.
     */
    override suspend fun getShopYoutubeContents(shopId: Long): Result<YoutubeChannel> =
        dataSource.getShopYoutubeContents(shopId)

    /**
     * Same signature and result type as getThemeDetail, yet it calls a different data source method.
     */
    override suspend fun getThemeById(themeId: Long): Result<ThemeDetail> =
        dataSource.getShopThemeDetail(themeId)

    /**
     * designerId sits where getDesignerReviews has category. Both are nullable but of different
     * types, so a mix-up would not compile.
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
        dataSource.getReviewsByMenu(shopId, menuId, sort, photoReviewOnly, designerId, page, pageSize)

    /**
     * No arguments; returns LoginOnBoarding items.
     */
    override suspend fun onBoardingLogin(): Result<List<LoginOnBoarding>> =
        dataSource.onBoardingLogin()

    /**
     * reservationDateTimeMs is a required Long here, whereas searchAroundShops takes it as Long?.
     * shopName is sent together with shopId.
     */
    override suspend fun getBookableShopDesigners(
        shopId: Long,
        reservationDateTimeMs: Long,
        shopName: String
    ): Result<List<DesignerSummary.ReservationSummary>> =
        dataSource.getBookableShopDesigners(shopId, reservationDateTimeMs, shopName)

    /**
     * Shop-level summaries; getReviewSummariesByDesigner returns the same type narrowed to one
     * designer.
     */
    override suspend fun getReviewSummariesByShop(shopId: Long): Result<List<ReviewSummary>> =
        dataSource.getReviewSummariesByShop(shopId)

    /**
     * The two Boolean flags are positional: designerSatisfaction comes before
     * designerRecommendation, and a swap compiles.
     */
    override suspend fun submitDesignerEvaluation(
        designerId: Long,
        reservationId: Long,
        designerSatisfaction: Boolean,
        designerRecommendation: Boolean
    ): Result<Unit> =
        dataSource.sendSurveyResult(designerId, reservationId, designerSatisfaction, designerRecommendation)

    /**
     * appsFlyerId and propertyId are both Strings and must keep this order; active comes first.
     */
    override suspend fun updateAdTracking(
        active: Boolean,
        appsFlyerId: String,
        propertyId: String
    ): Result<Unit> =
        dataSource.setOverseasTransferServicePolicyAgreement(active, appsFlyerId, propertyId)

    /**
     * Updates one policy by type. updateServicePolicies sends a whole map through a different data
     * source method.
     */
    override suspend fun updateServicePolicy(type: ServicePolicy.Type, agree: Boolean): Result<Unit> =
        dataSource.setServicePolicyAgreement(type, agree)

    /**
     * Pairs with unlikeShop, which calls deleteFavoriteShop.
     */
    override suspend fun likeShop(shopId: Long): Result<Unit> =
        dataSource.addFavoriteShop(shopId)

    /**
     * Four Long ids are sent positionally: menuId, menuOptionId and designerId before date and
     * time, and styleId last. The new reservation's Long id is returned.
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

    /**
     * Returns Coupon3 items, a different model from the Coupon returned by the other coupon reads.
     */
    override suspend fun getCouponTypes(couponTypeId: Long): Result<List<Coupon3>> =
        dataSource.getCouponTypes(couponTypeId)

    /**
     * The group selects which ProfileCodes the data source returns.
     */
    override suspend fun getProfileCodes(group: ProfileCodes.Group): Result<ProfileCodes> =
        dataSource.getProfileCodes(group)

    /**
     * Reads the Profile2 model; postProfile and updateProfile write the same type through
     * setProfile and updateProfile.
     */
    override suspend fun getMyProfile(): Result<Profile2> = dataSource.getUserProfile()

    /**
     * Removal side of likeDesigner, via deleteFavoriteDesigner.
     */
    override suspend fun unlikeDesigner(designerId: Long): Result<Unit> =
        dataSource.deleteFavoriteDesigner(designerId)

    /**
     * Takes no page or pageSize and returns one KeywordSearchContents, unlike the paged keyword
     * searches.
     */
    override suspend fun searchKeywordAll(query: String, location: SimpleLocation?): Result<KeywordSearchContents> =
        dataSource.searchKeywordAll(query, location)

    /**
     * Same (shopId, designerId) pair as the other designer-scoped menu reads, but it returns
     * MenuEntry2.
     */
    override suspend fun getDesignerRecommendationMenus(shopId: Long, designerId: Long): Result<List<MenuEntry2>> =
        dataSource.getDesignerRecommendationMenus(shopId, designerId)

    /**
     * Removal side of likeStyle.
     */
    override suspend fun unlikeStyle(styleId: Long): Result<Unit> =
        dataSource.deleteFavoriteStyle(styleId)

    /**
     * No arguments; Unit result. withdraw is a separate call that carries reason strings.
     */
    override suspend fun closeAccount(): Result<Unit> =
        dataSource.closeAccount()

    /**
     * sort is a SortOptionCode here, not a String. Location is optional as latitude, longitude and
     * radius, all nullable, with radius an Int?.
     */
    override suspend fun getExhibitionMenus(
        exhibitionId: Long,
        collectionId: Long,
        page: Int,
        pageSize: Int,
        sort: SortOptionCode,
        latitude: Double?,
        longitude: Double?,
        radius: Int?
    ): Result<PagedResult<MenuEntry2>> =
        dataSource.getExhibitionMenus(exhibitionId, collectionId, page, pageSize, sort, latitude, longitude, radius)

    /**
     * Returns MenuContents, the same element type as getDesignerMenus, but for the whole shop.
     */
    override suspend fun getShopMenus(shopId: Long): Result<List<MenuContents>> =
        dataSource.getShopMenus(shopId)

    /**
     * Same signature and result type as refreshAccountInfo, yet it calls a different data source
     * method.
     */
    override suspend fun login(): Result<Account2> = dataSource.login()

    /**
     * Only the reservation id and an optional date are needed; menu and option come from the
     * existing reservation on the data source side.
     */
    override suspend fun getReservationOptionsForChange(
        reservationId: Long,
        date: ReservationDate?
    ): Result<ReservationSelection> =
        dataSource.getChangeableReservationSchedules(reservationId, date)

    /**
     * Sends the RefundRequestStatus with the reservation id to requestReservationCancel and
     * returns the resulting SimpleReservation.
     */
    override suspend fun changeReservationStatus(
        reservationId: Long,
        refundRequestStatus: RefundRequestStatus
    ): Result<SimpleReservation> =
        dataSource.requestReservationCancel(reservationId, refundRequestStatus)

    /**
     * Campaigns are returned as ThemeItem entries.
     */
    override suspend fun getCampaigns(): Result<List<ThemeItem>> =
        dataSource.getCampaigns()

    /**
     * serviceType is required, while gender and category may be null. The paging values sit
     * between serviceType and gender.
     */
    override suspend fun getShopStylePage(
        shopId: Long,
        serviceType: ServiceType,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        category: ProductCategory?
    ): Result<PagedResult<StyleItem>> =
        dataSource.getShopStyles(shopId, serviceType, page, pageSize, gender, category)

    /**
     * No arguments; returns the BrazeAccount model.
     */
    override suspend fun getBrazeAccount(): Result<BrazeAccount> =
        dataSource.getBrazeAccount()

    /**
     * Looks a shop up by its oldCrmShopId; getShopById takes the other id.
     */
    override suspend fun getShopByOldCrmId(oldCrmShopId: Long): Result<ShopDetail> =
        dataSource.getShopDetailUsingOldCrmId(oldCrmShopId)

    /**
     * Takes no photoReviewOnly flag and no category, unlike getMenuReviews; sort and paging are
     * nullable.
     */
    override suspend fun getMenuPhotoReviews(
        shopId: Long,
        menuId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?
    ): Result<PagedResult<PhotoReview>> =
        dataSource.getPhotoReviewsByMenu(shopId, menuId, sort, page, pageSize)

    /**
     * Removal side of likeReview, via recommendRemove.
     */
    override suspend fun unlikeReview(reviewId: Long): Result<Unit> =
        dataSource.recommendRemove(reviewId)

    /**
     * Part of the (id, code) report family; here the id is a style id.
     */
    override suspend fun reportStyle(styleId: Long, code: String): Result<Unit> =
        dataSource.reportStyle(styleId, code)

    /**
     * Filtered only by ServiceType; returns RecommendedStylesV2 entries.
     */
    override suspend fun getRecommendedStylesV2(serviceType: ServiceType): Result<List<RecommendedStylesV2>> =
        dataSource.getRecommendedStylesV2(serviceType)

    /**
     * Needs both shopId and designerId, in that order.
     */
    override suspend fun getReviewSummariesByDesigner(shopId: Long, designerId: Long): Result<List<ReviewSummary>> =
        dataSource.getReviewSummariesByDesigner(shopId, designerId)

    /**
     * Removes one designer from the quick-reservation list that getFavoriteDesigners reads.
     */
    override suspend fun deleteDesigner(designerId: Long): Result<Unit> =
        dataSource.deleteQuickReservationDesigner(designerId)

    /**
     * Part of the (id, code) report family; here the id is a menu id.
     */
    override suspend fun reportMenu(menuId: Long, code: String): Result<Unit> =
        dataSource.reportMenu(menuId, code)

    /**
     * Requires a location and returns LocationShop items from getHomeRecommendMenus.
     */
    override suspend fun getNearbyShops(location: SimpleLocation): Result<List<LocationShop>> =
        dataSource.getHomeRecommendMenus(location)

    /**
     * designerId comes before category, and page and pageSize are last. Every filter is nullable.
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
        dataSource.getReviewsByShop(shopId, sort, photoReviewOnly, designerId, category, page, pageSize)

    /**
     * Twin of getAccountInfo.
     */
    override suspend fun getAccount(): Result<Account2> = dataSource.getAccount()

    /**
     * No arguments; returns one EventPopup.
     */
    override suspend fun getEventPopup(): Result<EventPopup> =
        dataSource.getEventPopup()

    /**
     * Shop-scoped Designer list; getServiceDesigners returns the same element type filtered by
     * ServiceType.
     */
    override suspend fun getShopDesigners(shopId: Long): Result<List<Designer>> =
        dataSource.getDesignerByShop(shopId)

    /**
     * Takes no category, unlike getNailShapeTags.
     */
    override suspend fun getNailColorTags(): Result<List<StyleTagV2.NailColor>> =
        dataSource.getNailColorStyleTags()

    /**
     * No arguments; returns StyleBookBanner items.
     */
    override suspend fun getStyleBookBanners(): Result<List<StyleBookBanner>> =
        dataSource.getStyleBookBanners()

    /**
     * Shares its signature with searchMenus and searchShops.
     */
    override suspend fun searchTags(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?
    ): Result<PagedResult<Around.DefaultAround>> =
        dataSource.searchKeywordTaldanor(query, page, pageSize, location)

    /**
     * Twin of getTagsByThemeId.
     */
    override suspend fun getStylesByThemeId(themeId: Long, location: SimpleLocation?): Result<List<ShopFilter>> =
        dataSource.getMenuThemeLocationTags(themeId, location)

    /**
     * Needs both shopId and productId; the CancelPolicy comes from the data source unchanged.
     */
    override suspend fun getCancelPolicyByShopId(shopId: Long, productId: Long): Result<CancelPolicy> =
        dataSource.getCancelPolicyByShopId(shopId, productId)

    /**
     * The free-text query is forwarded; the matches come back as MapItem entries.
     */
    override suspend fun searchLocation(query: String): Result<List<MapItem>> =
        dataSource.searchLocation(query)

    /**
     * Writes through setProfile; updateProfile writes the same Profile2 type through a different
     * method.
     */
    override suspend fun postProfile(profile: Profile2): Result<Unit> = dataSource.setProfile(profile)

    /**
     * Same List<ReportCode> type as getWithdrawalReasonReport, which reads from
     * getContentsReportCodes instead.
     */
    override suspend fun getReportCodes(): Result<List<ReportCode>> =
        dataSource.getReportCodes()

    /**
     * Result keys are Strings mapping to SimpleAround lists, returned as the api built them.
     * radius is a String here, while getStyleSearchPage and getCollectionItems take radius as
     * Int?.
     */
    override suspend fun getAllAroundMapItems(
        latitude: Double,
        longitude: Double,
        radius: String
    ): Result<Map<String, List<Around.SimpleAround>>> =
        dataSource.getAroundStylerOperationBoards(latitude, longitude, radius)

    /**
     * Shares its result type with getReportCodes but calls getContentsReportCodes.
     */
    override suspend fun getWithdrawalReasonReport(): Result<List<ReportCode>> =
        dataSource.getContentsReportCodes()

    /**
     * Two Long ids, shopId before couponId. The designer and menu variants add a middle id.
     */
    override suspend fun registerCouponByShop(shopId: Long, couponId: Long): Result<RegisterCoupon> =
        dataSource.registerCouponByShop(shopId, couponId)

    /**
     * Both reasons are Strings; etcReason must come first, and a swap compiles.
     */
    override suspend fun withdraw(etcReason: String, withdrawalReason: String): Result<Unit> =
        dataSource.withdrawal(etcReason, withdrawalReason)

    /**
     * Same List<QuickButton> type as getHomeEventQuickButtons, but from a different data source
     * method.
     */
    override suspend fun getHomeCategoryQuickButtons(): Result<List<QuickButton>> =
        dataSource.getHomeCategoryQuickButtons()

    /**
     * apiUrl may be null here, whereas getCampaignFeedback requires it.
     */
    override suspend fun getMagazinesByApiUrl(apiUrl: String?): Result<List<Magazine>> =
        dataSource.getStyleBookContents(apiUrl)

    /**
     * Profile2 write through updateProfile; compare postProfile.
     */
    override suspend fun updateProfile(profile: Profile2): Result<Unit> = dataSource.updateProfile(profile)

    /**
     * apiUrl is required and is the only input.
     */
    override suspend fun getCampaignFeedback(apiUrl: String): Result<CampaignFeedback> =
        dataSource.getCampaignFeedback(apiUrl)

    /**
     * category comes last, after page and pageSize, whereas getShopReviews puts category before
     * paging.
     */
    override suspend fun getShopPhotoReviews(
        shopId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?
    ): Result<PagedResult<PhotoReview>> =
        dataSource.getPhotoReviewsByShop(shopId, sort, page, pageSize, category)

    /**
     * Deletes by review id, while submitReview writes by reservation id.
     */
    override suspend fun deleteReview(reviewId: Long): Result<Unit> =
        dataSource.deleteReview(reviewId)

    /**
     * Requires a category, unlike getNailColorTags.
     */
    override suspend fun getNailShapeTags(category: ProductCategory): Result<List<StyleTagV2.NailShape>> =
        dataSource.getNailShapeStyleTags(category)

    /**
     * Lists the ServicePolicy entries; getServicePolicyStatus returns a different
     * ServicePolicyStatus list.
     */
    override suspend fun getServicePolicies(): Result<List<ServicePolicy>> =
        dataSource.getServicePolicyList()

    /**
     * No arguments; returns the ServiceType values used by the ServiceType-filtered methods.
     */
    override suspend fun getServiceTypes(): Result<List<ServiceType>> =
        dataSource.getServiceTypes()

    /**
     * Forwards to getHomeBannersV2.
     */
    override suspend fun getHomeBanners(): Result<List<HomeBanner>> =
        dataSource.getHomeBannersV2()

    /**
     * Writes the review form against a reservation id through writeReview.
     */
    override suspend fun submitReview(reservationId: Long, form: ReviewCreateForm): Result<Unit> =
        dataSource.writeReview(reservationId, form)

    /**
     * No arguments; returns one UpdateInfo.
     */
    override suspend fun getUpdateInfo(): Result<UpdateInfo> =
        dataSource.getUpdateInfo()

    /**
     * shopId precedes menuId; both are Long.
     */
    override suspend fun getMenuCoupons(shopId: Long, menuId: Long): Result<List<Coupon>> =
        dataSource.getCouponsByMenu(shopId, menuId)

    /**
     * Forwards the query to getSuggestSearchTerms and returns plain Strings.
     */
    override suspend fun getAutoCompleteKeywords(query: String): Result<List<String>> =
        dataSource.getSuggestSearchTerms(query)

    /**
     * The whole designer id list goes in one call; ordering and duplicates are left to the data
     * source.
     */
    override suspend fun updateFavoriteDesigners(designers: List<Long>): Result<Unit> =
        dataSource.updateQuickReservationDesigners(designers)

    /**
     * Twin of getThemeById.
     */
    override suspend fun getThemeDetail(themeId: Long): Result<ThemeDetail> =
        dataSource.getMenuThemeDetail(themeId)

    override suspend fun getSessionId(): Result<String> =
        dataSource.getLastNotificationsMessageId()

    override suspend fun deletePersonalCard(personalCardId: Long): Result<Unit> =
        dataSource.deleteInterestMenu(personalCardId)

    override suspend fun getPromoMessages(): Result<List<PromoMessage>> =
        dataSource.getWelcomeMessages()

    override suspend fun findCouponByCouponNumber(couponNumber: String): Result<Coupon> =
        dataSource.registerCoupon(couponNumber)

    /**
     * category is last, as in getShopPhotoReviews; shopId precedes designerId.
     */
    override suspend fun getDesignerPhotoReviews(
        shopId: Long,
        designerId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?
    ): Result<PagedResult<PhotoReview>> =
        dataSource.getPhotoReviewsByDesigner(shopId, designerId, sort, page, pageSize, category)

    /**
     * No arguments; returns the HomePushNotification model.
     */
    override suspend fun getPushNotificationSettings(): Result<HomePushNotification> =
        dataSource.getHomePushNotification()

    /**
     * Looks the designer up by an old CRM id, while getDesignerDetail takes the current id; both
     * return DesignerDetail.
     */
    override suspend fun getDesignerProfileById(oldCrmDesignerId: Long): Result<DesignerDetail> =
        dataSource.getDesignerDetailUsingOldCrmId(oldCrmDesignerId)

    /**
     * Same Long-to-DesignerDetail signature as getDesignerProfileById, but with the current
     * designer id.
     */
    override suspend fun getDesignerDetail(designerId: Long): Result<DesignerDetail> =
        dataSource.getDesignerDetail(designerId)

    /**
     * shopId precedes designerId; same shape as getMenuCoupons.
     */
    override suspend fun getDesignerCoupons(shopId: Long, designerId: Long): Result<List<Coupon>> =
        dataSource.getCouponsByDesigner(shopId, designerId)

    /**
     * Returns List<String>, the same type as getAutoCompleteKeywords, but takes no query.
     */
    override suspend fun getRecommendedKeywords(): Result<List<String>> =
        dataSource.getHomeSearchBar()

    /**
     * Returns LanveMex items filtered by ServiceType.
     */
    override suspend fun getFavoriteStyles(serviceType: ServiceType): Result<List<LanveMex>> =
        dataSource.getFavoriteStyles(serviceType)

    /**
     * Twin of getThemeTagPage; the same arguments are forwarded to a different data source method.
     */
    override suspend fun getThemeStylePage(
        themeId: Long,
        tag: ShopFilter?,
        page: Int,
        pageSize: Int
    ): Result<PagedResult<ThemeShop>> =
        dataSource.getMenuThemes(themeId, tag, page, pageSize)

    /**
     * Shop-only lookup returning a RepresentativeDesignerList.
     */
    override suspend fun getRepresentativeDesignerByShop(shopId: Long): Result<RepresentativeDesignerList> =
        dataSource.getRepresentativeDesignerByShop(shopId)

    /**
     * Clears all saved locations in one call; deleteRecentItem removes one by id.
     */
    override suspend fun deleteAllFavoriteLocations(): Result<Unit> =
        dataSource.deleteAllFavoriteLocations()

    /**
     * Three positional values: review id, reply id, then code. Both ids are Long, so a swap
     * compiles.
     */
    override suspend fun reportReviewReply(
        reviewId: Long,
        reviewReplyId: Long,
        code: String
    ): Result<Unit> =
        dataSource.reportReviewReply(reviewId, reviewReplyId, code)

    /**
     * The whole map is forwarded in one call. This class does not split it into updateServicePolicy
     * calls per entry.
     */
    override suspend fun updateServicePolicies(servicePolicyAgreedMap: Map<ServicePolicy, Boolean>): Result<Unit> =
        dataSource.signUp(servicePolicyAgreedMap)

    /**
     * Same as getAllAroundMapItems plus a leading aroundSearchType string.
     */
    override suspend fun getAroundMapItems(
        aroundSearchType: String,
        latitude: Double,
        longitude: Double,
        radius: String
    ): Result<Map<String, List<Around.SimpleAround>>> =
        dataSource.getDorlaVelOperationBoards(aroundSearchType, latitude, longitude, radius)

    /**
     * Removes one entry by id through deleteFavoriteLocations.
     */
    override suspend fun deleteRecentItem(id: Long): Result<Unit> =
        dataSource.deleteFavoriteLocations(id)

    /**
     * Filtered by ServiceType through getFavoriteDesigners; see getShopDesigners for the
     * shop-scoped list.
     */
    override suspend fun getServiceDesigners(serviceType: ServiceType): Result<List<Designer>> =
        dataSource.getFavoriteDesigners(serviceType)

    /**
     * Reads the list that saveFavoriteLocation, deleteRecentItem and deleteAllFavoriteLocations
     * write to.
     */
    override suspend fun getFavoriteLocations(): Result<List<FavoriteLocation>> =
        dataSource.getFavoriteLocations()

    /**
     * No arguments; returns ServicePolicyStatus entries.
     */
    override suspend fun getServicePolicyStatus(): Result<List<ServicePolicyStatus>> =
        dataSource.getServicePolicyStatus()

    /**
     * Takes the current shop id; see getShopByOldCrmId for the old id.
     */
    override suspend fun getShopById(id: Long): Result<ShopDetail> =
        dataSource.getShopDetail(id)

    /**
     * Ten positional arguments. nailShapeCode and nailColorCode are both String?, so a swap
     * compiles. radius is an Int? here, unlike the String radius of the around methods.
     */
    override suspend fun getStyleSearchPage(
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
        dataSource.searchStyle(category, page, pageSize, gender, hairLength, nailShapeCode, nailColorCode, tags, simpleLocation, radius)

    /**
     * Twin of getDesignerMenus.
     */
    override suspend fun getDesignerRepresentativeMenus(shopId: Long, designerId: Long): Result<List<MenuContents>> =
        dataSource.getBookableDesignerMenus(shopId, designerId)

    /**
     * Returns AppNotice items through getNotificationsMessages.
     */
    override suspend fun getAppNotices(): Result<List<AppNotice>> =
        dataSource.getNotificationsMessages()

    /**
     * Designer-scoped magazine list; shopId comes first.
     */
    override suspend fun getDesignerMagazines(shopId: Long, designerId: Long): Result<List<Magazine>> =
        dataSource.getDesignerMagazines(shopId, designerId)

    /**
     * Twin of searchDesignerByQuery; only the data source method differs.
     */
    override suspend fun searchDesignerPage(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?
    ): Result<PagedResult<DesignerSummary.DefaultSummary>> =
        dataSource.searchKeywordManager(query, page, pageSize, location)

    /**
     * Same result type as getHomeCategoryQuickButtons but from getHomeEventQuickButtons.
     */
    override suspend fun getHomeEventQuickButtons(): Result<List<QuickButton>> =
        dataSource.getHomeEventQuickButtons()

    /**
     * Returns ReviewSortType2 entries, an import alias for app.model2.ReviewSortType. The review
     * methods themselves take sort as a String?.
     */
    override suspend fun getReviewSortTypes(): Result<List<ReviewSortType2>> =
        dataSource.getReviewSortTypes()

    /**
     * Looks a menu up by its CRM id; see getMenuDetail for the regular id.
     */
    override suspend fun getMenuDetailByCrmId(crmMenuId: Long): Result<MenuDetail> =
        dataSource.getCrmMenuDetail(crmMenuId)

    /**
     * Returns the full Reservation model, whereas the reservation page and the status changes
     * return SimpleReservation.
     */
    override suspend fun getReservationDetail(reservationId: Long): Result<Reservation> =
        dataSource.getReservation(reservationId)

    /**
     * Three positional values: magazine id, comment id, then code.
     */
    override suspend fun reportMagazineComment(
        magazineId: Long,
        commentId: Long,
        code: String
    ): Result<Unit> =
        dataSource.reportMagazineComment(magazineId, commentId, code)

    /**
     * Shares its signature with searchMenus and searchTags.
     */
    override suspend fun searchShops(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?
    ): Result<PagedResult<Around.DefaultAround>> =
        dataSource.searchKeywordNailshop(query, page, pageSize, location)

    /**
     * Removal side of likeShop, via deleteFavoriteShop.
     */
    override suspend fun unlikeShop(shopId: Long): Result<Unit> =
        dataSource.deleteFavoriteShop(shopId)

    /**
     * shopId precedes designerId.
     */
    override suspend fun getDesignerTransferHistories(shopId: Long, designerId: Long): Result<List<DesignerTransferHistory>> =
        dataSource.getDesignerTransferHistories(shopId, designerId)

    /**
     * Resolves a SimpleLocation to a Region through getRegion.
     */
    override suspend fun getCurrentLocationInfo(location: SimpleLocation): Result<Region> =
        dataSource.getRegion(location)

    /**
     * page and pageSize are nullable and the result is a plain list, not a PagedResult, so no page
     * metadata comes back.
     */
    override suspend fun getDesignerPage(page: Int?, pageSize: Int?): Result<List<SimpleDesigner>> =
        dataSource.getRecentlyBookedDesigners(page, pageSize)

    /**
     * No arguments; returns AroundTabs entries.
     */
    override suspend fun getAroundTabs(): Result<List<AroundTabs>> =
        dataSource.getAroundTabs()

    /**
     * No arguments; returns AppLink entries.
     */
    override suspend fun getAppLinks(): Result<List<AppLink>> =
        dataSource.getAppLinks()

}
