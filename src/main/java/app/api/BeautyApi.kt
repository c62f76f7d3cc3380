/*
 * Declares, as suspend functions, the operations for reading and changing shops, designers, menus,
 * styles, reviews, coupons, reservations, favorites, policies and account data. Every function
 * wraps its payload in Result2, so callers must unpack that wrapper rather than receive the bare
 * value. Many list lookups take page and pageSize and return PagedResult, while other list lookups
 * return a plain List. As an interface it holds no state and imposes no order of calls.
 * Reservation ids travel by type: createReservation returns a Long, the type the reservation
 * methods take as reservationId.
 */
package app.api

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
import app.model2.AppNotice
import app.model2.Around
import app.model2.BrandShop
import app.model2.BrazeAccount
import app.model2.CancelPolicy
import app.model2.DesignerDetail
import app.model2.DesignerSummary
import app.model2.DesignerTransferHistory
import app.model2.Exhibition
import app.model2.HomeBanner
import app.model2.HomePushNotification
import app.model2.KeywordSearchContents
import app.model2.LocationShop
import app.model2.LoginOnBoarding
import app.model2.MagazineDetail
import app.model2.MapItem
import app.model2.MenuContents
import app.model2.MenuDetail
import app.model2.MobileVerificationCodeInfo
import app.model2.MyHomeInfo
import app.model2.Profile2
import app.model2.PromoMessage
import app.model2.QuickButton
import app.model2.RecentViewedMenu
import app.model2.RecommendedShops
import app.model2.Region
import app.model2.ReservationDate
import app.model2.ReservationSelection
import app.model2.ReservationTime
import app.model2.ReviewCreateForm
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
import app.model2.UpdateInfo
import app.model2.YoutubeChannel
import result.PagedResult
import result.Result2
import app.model2.Account2
import app.model2.Benefit as Benefit2
import app.model2.CampaignFeedback
import app.model2.Coupon3
import app.model2.FavoriteLocation
import app.model2.MenuEntry2
import app.model2.Notice
import app.model2.PopularShops
import app.model2.ProfileCode
import app.model2.RecommendedStylesV2
import app.model2.RegisterCoupon
import app.model2.RepresentativeDesignerList
import app.model2.RepresentativeMenuInfo
import app.model2.ReservationCrossCoupon
import app.model2.ReviewSortType as ReviewSortType2
import com.kakao.beauty.model.taldanor.ServicePolicyStatus
import app.model2.UnRegisterShop

/**
 * Each member is a suspend function, so it can only be called from a coroutine or from another
 * suspend function.
 */
interface BeautyApi {

    /**
     * Has the same parameter and return types as findCouponByCouponNumber, so the compiler cannot
     * catch a call to the wrong one of the two.
     */
    suspend fun findCouponByCode(code: String): Result2<Coupon>

    /**
     * Has the same signature as searchDesignerPage. The location parameter is nullable, while page
     * and pageSize are required.
     */
    suspend fun searchDesignerByQuery(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<DesignerSummary.DefaultSummary>>

    /**
     * searchMenus, searchTags and searchShops all take the same four parameters and return the
     * same PagedResult type. Only the function name tells the three apart.
     */
    suspend fun searchMenus(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<Around.DefaultAround>>

    /**
     * The map is keyed by Long, and each key holds a List of Long. For example, a result of {3 to
     * [10, 11]} carries two ids under key 3. A List does not rule out repeated ids.
     */
    suspend fun getFavoriteIds(): Result2<Map<Long, List<Long>>>

    /**
     * date and time are passed as separate ReservationDate and ReservationTime values.
     * searchAroundShops and getBookableShopDesigners instead take a single Long.
     */
    suspend fun changeReservationSchedule(
        reservationId: Long,
        date: ReservationDate,
        time: ReservationTime
    ): Result2<SimpleReservation>

    /**
     * Pairs with unlikeDesigner. With a Unit payload, whatever a caller learns about the outcome
     * comes from Result2 itself.
     */
    suspend fun likeDesigner(designerId: Long): Result2<Unit>

    suspend fun getSplashAd(): Result2<SplashAd>

    suspend fun getLatestNotice(): Result2<Notice>

    suspend fun getDesignerMenus(shopId: Long, designerId: Long): Result2<List<MenuContents>>

    suspend fun getCrossCoupon(reservationId: Long): Result2<ReservationCrossCoupon>

    /**
     * canceledItemIncluded is a required Boolean, so every caller must choose whether canceled
     * items are part of the page.
     */
    suspend fun getReservationPage(
        page: Int,
        pageSize: Int,
        canceledItemIncluded: Boolean
    ): Result2<PagedResult<SimpleReservation>>

    /**
     * Identical in signature to getThemeStylePage. tag is nullable, so a caller may pass null
     * instead of a ShopFilter.
     */
    suspend fun getThemeTagPage(themeId: Long, tag: ShopFilter?, page: Int, pageSize: Int): Result2<PagedResult<ThemeShop>>

    suspend fun getReservationSummary(reservationId: Long): Result2<SimpleReservation>

    suspend fun likeMenu(menuId: Long): Result2<Unit>

    suspend fun getStyleDetail(styleId: Long): Result2<StyleItem>

    /**
     * Both parameters are Strings: id comes first and regionName second. Swapping them still
     * compiles.
     */
    suspend fun getPopularShops(id: String, regionName: String): Result2<List<PopularShops>>

    suspend fun getMagazineById(id: Long): Result2<MagazineDetail>

    /**
     * The report functions take code as a plain String, although getReportCodes returns typed
     * ReportCode values. Converting one to the other is left to the caller.
     */
    suspend fun reportDesigner(designerId: Long, code: String): Result2<Unit>

    /**
     * gender is nullable here, while getShopStylePage also requires a serviceType and accepts a
     * nullable category.
     */
    suspend fun getDesignerStylePage(
        shopId: Long,
        designerId: Long,
        page: Int,
        pageSize: Int,
        gender: Gender?
    ): Result2<PagedResult<StyleItem>>

    /**
     * Takes a list of ids and returns SimpleLanveMex items. The List type does not enforce any
     * size or uniqueness on the ids.
     */
    suspend fun getStylesByIds(styleIds: List<Long>): Result2<List<SimpleLanveMex>>

    /**
     * Fourteen parameters, many sharing a type, so a positional call that swaps latitude and
     * longitude still compiles; named arguments avoid that. maxPrice comes before minPrice. radius
     * is a String here but an Int? in getExhibitionMenus and getStyleSearchPage.
     */
    suspend fun searchAroundShops(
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
        reservationDateTime: Long?,
        sortType: String,
        regionId: String?
    ): Result2<PagedResult<Around.DetailedAround>>

    /**
     * Pairs with unlikeStyle. likeMenu, likeShop and likeReview follow the same shape: one Long id
     * in, Unit out.
     */
    suspend fun likeStyle(styleId: Long): Result2<Unit>

    suspend fun reportReview(reviewId: Long, code: String): Result2<Unit>

    /**
     * Filtered by ServiceType. getFavoriteStyles takes the same filter, but getFavoriteDesigners
     * takes none.
     */
    suspend fun getFavoriteMenus(serviceType: ServiceType): Result2<List<MenuEntry2>>

    suspend fun getReservationReview(reservationId: Long): Result2<Review>

    suspend fun getMyHomeInfo(): Result2<MyHomeInfo>

    suspend fun getServiceShops(serviceType: ServiceType): Result2<List<Shop>>

    suspend fun getUnRegisterShop(shopId: Long): Result2<UnRegisterShop>

    suspend fun getRepresentativeMenuInfos(shopId: Long): Result2<List<RepresentativeMenuInfo>>

    suspend fun wakeUpAccount(): Result2<Unit>

    suspend fun getExhibitionDetail(exhibitionId: Long): Result2<Exhibition>

    suspend fun getCashReceipt(reservationId: Long): Result2<CashReceipt>

    /**
     * Returns Unit rather than the updated reservation, unlike changeReservationStatus, which
     * returns a SimpleReservation.
     */
    suspend fun cancelReservation(reservationId: Long): Result2<Unit>

    suspend fun getBrandShops(): Result2<List<BrandShop>>

    suspend fun getMenuDetail(menuId: Long): Result2<MenuDetail>

    /**
     * registerCouponByDesigner, registerCouponByMenu and registerCouponByShop all return
     * RegisterCoupon. All three end with couponId, and the first two each take three Long ids, so
     * a positional swap of two ids still compiles.
     */
    suspend fun registerCouponByDesigner(shopId: Long, designerId: Long, couponId: Long): Result2<RegisterCoupon>

    /**
     * Benefit2 is an import alias for app.model2.Benefit, not a separate type.
     */
    suspend fun getBenefits(): Result2<List<Benefit2>>

    /**
     * date is nullable. getReservationOptionsForChange returns the same ReservationSelection type
     * but is keyed by reservationId instead of menuId and optionId.
     */
    suspend fun getReservationOptions(menuId: Long, optionId: Long, date: ReservationDate?): Result2<ReservationSelection>

    suspend fun getRecentViewedMenus(menuIds: List<Long>): Result2<List<RecentViewedMenu>>

    suspend fun unlikeMenu(menuId: Long): Result2<Unit>

    suspend fun requestSmsVerificationCode(mobile: String): Result2<MobileVerificationCodeInfo>

    suspend fun registerCouponByMenu(shopId: Long, menuId: Long, couponId: Long): Result2<RegisterCoupon>

    suspend fun getProductCategories(gender: Gender): Result2<List<ProductCategory>>

    suspend fun updatePushToken(token: String): Result2<Unit>

    /**
     * Coupon here is the taldanor model, whereas getCouponTypes returns the distinct Coupon3 type.
     */
    suspend fun getAllCoupons(): Result2<List<Coupon>>

    suspend fun getRecommendedShops(simpleLocation: SimpleLocation): Result2<RecommendedShops>

    suspend fun reportShop(shopId: Long, code: String): Result2<Unit>

    /**
     * Returns a List of ProfileCode, while getProfileCodes returns a single ProfileCodes object
     * chosen by group.
     */
    suspend fun getProfileGenderCodes(useEmoji: Boolean): Result2<List<ProfileCode>>

    suspend fun getCollectionDesigners(id: String): Result2<List<SimpleDesigner>>

    suspend fun getRepresentativePickMenus(shopId: Long): Result2<List<MenuEntry2>>

    suspend fun getShopCoupons(shopId: Long): Result2<List<Coupon>>

    suspend fun getMagazines(): Result2<List<Magazine>>

    /**
     * Has the same signature and return type as getStylesByThemeId.
     */
    suspend fun getTagsByThemeId(themeId: Long, location: SimpleLocation?): Result2<List<ShopFilter>>

    suspend fun hasNewNotification(): Result2<Boolean>

    suspend fun getFavoriteDesigners(): Result2<List<SimpleDesigner>>

    /**
     * Returns a FavoriteLocationType, not the FavoriteLocation type that getFavoriteLocations
     * lists.
     */
    suspend fun saveFavoriteLocation(name: String, latitude: Double, longitude: Double): Result2<FavoriteLocationType>

    /**
     * The Boolean payload is separate from the outcome Result2 carries. A successful Result2 may
     * still hold false. code and key are both Strings, so swapping them still compiles.
     */
    suspend fun submitVerificationCode(
        code: String,
        key: String
    ): Result2<Boolean>

    /**
     * Returns the same UnRegisterShop type as getUnRegisterShop, which takes the same shopId.
     */
    suspend fun postUnRegisterShop(shopId: Long): Result2<UnRegisterShop>

    suspend fun getAroundBookableShops(location: SimpleLocation): Result2<List<PopularShops>>

    suspend fun getShopMagazines(shopId: Long): Result2<List<Magazine>>

    suspend fun deleteMagazine(magazineId: Long): Result2<Unit>

    suspend fun changeReservationServiceType(
        reservationId: Long,
        serviceType: ServiceType
    ): Result2<Unit>

    /**
     * The id arrives inside Result2 as a Long, so callers must handle the wrapper before they can
     * use the value.
     */
    suspend fun getCurrentUserId(): Result2<Long>

    suspend fun getStyleBookCategories(): Result2<List<StyleBookCategory>>

    /**
     * category is required, while gender and hairLength may be null.
     */
    suspend fun getStyleTags(
        category: ProductCategory,
        gender: Gender?,
        hairLength: HairLength?
    ): Result2<List<StyleTagV2>>

    /**
     * Unlike searchAroundShops, this returns a plain List with no paging. Its sort is a String
     * sortOptionCode, whereas getExhibitionMenus takes a typed SortOptionCode.
     */
    suspend fun getAroundShops(
        aroundSearchType: String,
        latitude: Double,
        longitude: Double,
        radius: String,
        sortOptionCode: String,
        regionId: String?
    ): Result2<List<Around.DetailedAround>>

    suspend fun likeReview(reviewId: Long): Result2<Unit>

    suspend fun getDesignerYoutubeContents(shopId: Long, designerId: Long): Result2<YoutubeChannel>

    /**
     * sort, photoReviewOnly, page and pageSize are all nullable here, unlike the non-null paging
     * in the search functions.
     */
    suspend fun getDesignerReviews(
        shopId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        category: ProductCategory?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<Review>>

    suspend fun getShopYoutubeContents(shopId: Long): Result2<YoutubeChannel>

    /**
     * Has the same signature and return type as getThemeDetail.
     */
    suspend fun getThemeById(themeId: Long): Result2<ThemeDetail>

    /**
     * Filters by an optional designerId, but unlike getDesignerReviews and getShopReviews it takes
     * no category.
     */
    suspend fun getMenuReviews(
        shopId: Long,
        menuId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        designerId: Long?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<Review>>

    suspend fun onBoardingLogin(): Result2<List<LoginOnBoarding>>

    /**
     * Takes the time as a Long named with a Ms suffix, and it is non-null. searchAroundShops takes
     * the equivalent reservationDateTime as Long?.
     */
    suspend fun getBookableShopDesigners(
        shopId: Long,
        reservationDateTimeMs: Long,
        shopName: String
    ): Result2<List<DesignerSummary.ReservationSummary>>

    suspend fun getReviewSummariesByShop(shopId: Long): Result2<List<ReviewSummary>>

    /**
     * The two Booleans share a type and sit next to each other, so a positional call that swaps
     * them still compiles.
     */
    suspend fun submitDesignerEvaluation(
        designerId: Long,
        reservationId: Long,
        designerSatisfaction: Boolean,
        designerRecommendation: Boolean
    ): Result2<Unit>

    /**
     * appsFlyerId and propertyId are adjacent Strings, so swapping them still compiles.
     */
    suspend fun updateAdTracking(active: Boolean, appsFlyerId: String, propertyId: String): Result2<Unit>

    /**
     * Updates one policy by its Type. updateServicePolicies takes many policies at once, keyed by
     * the whole ServicePolicy object.
     */
    suspend fun updateServicePolicy(type: ServicePolicy.Type, agree: Boolean): Result2<Unit>

    suspend fun likeShop(shopId: Long): Result2<Unit>

    /**
     * Every argument is required, including styleId. The Long payload is the type that
     * reservationId parameters elsewhere accept.
     */
    suspend fun createReservation(
        menuId: Long,
        menuOptionId: Long,
        designerId: Long,
        date: ReservationDate,
        time: ReservationTime,
        styleId: Long
    ): Result2<Long>

    suspend fun getCouponTypes(couponTypeId: Long): Result2<List<Coupon3>>

    suspend fun getProfileCodes(group: ProfileCodes.Group): Result2<ProfileCodes>

    suspend fun getMyProfile(): Result2<Profile2>

    suspend fun unlikeDesigner(designerId: Long): Result2<Unit>

    suspend fun searchKeywordAll(query: String, location: SimpleLocation?): Result2<KeywordSearchContents>

    suspend fun getDesignerRecommendationMenus(shopId: Long, designerId: Long): Result2<List<MenuEntry2>>

    suspend fun unlikeStyle(styleId: Long): Result2<Unit>

    suspend fun closeAccount(): Result2<Unit>

    /**
     * latitude, longitude and radius are each nullable on their own. The signature does not
     * require them to be supplied together.
     */
    suspend fun getExhibitionMenus(
        exhibitionId: Long,
        collectionId: Long,
        page: Int,
        pageSize: Int,
        sort: SortOptionCode,
        latitude: Double?,
        longitude: Double?,
        radius: Int?
    ): Result2<PagedResult<MenuEntry2>>

    suspend fun getShopMenus(shopId: Long): Result2<List<MenuContents>>

    /**
     * Returns the same Account2 type as getAccount.
     */
    suspend fun login(): Result2<Account2>

    suspend fun getReservationOptionsForChange(reservationId: Long, date: ReservationDate?): Result2<ReservationSelection>

    suspend fun changeReservationStatus(
        reservationId: Long,
        refundRequestStatus: RefundRequestStatus
    ): Result2<SimpleReservation>

    suspend fun getCampaigns(): Result2<List<ThemeItem>>

    /**
     * serviceType is required here, while gender and category may be null.
     */
    suspend fun getShopStylePage(
        shopId: Long,
        serviceType: ServiceType,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        category: ProductCategory?
    ): Result2<PagedResult<StyleItem>>

    suspend fun getBrazeAccount(): Result2<BrazeAccount>

    /**
     * Returns the same ShopDetail type as getShopById. The two differ only in which Long
     * identifies the shop.
     */
    suspend fun getShopByOldCrmId(oldCrmShopId: Long): Result2<ShopDetail>

    /**
     * Unlike getMenuReviews, this has no photoReviewOnly, designerId or category parameter.
     */
    suspend fun getMenuPhotoReviews(
        shopId: Long,
        menuId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<PhotoReview>>

    suspend fun unlikeReview(reviewId: Long): Result2<Unit>

    suspend fun reportStyle(styleId: Long, code: String): Result2<Unit>

    suspend fun getRecommendedStylesV2(serviceType: ServiceType): Result2<List<RecommendedStylesV2>>

    suspend fun getReviewSummariesByDesigner(shopId: Long, designerId: Long): Result2<List<ReviewSummary>>

    suspend fun deleteDesigner(designerId: Long): Result2<Unit>

    suspend fun reportMenu(menuId: Long, code: String): Result2<Unit>

    suspend fun getNearbyShops(location: SimpleLocation): Result2<List<LocationShop>>

    /**
     * category comes before page here, but getShopPhotoReviews places category after pageSize.
     * Matching the two by position therefore misaligns arguments.
     */
    suspend fun getShopReviews(
        shopId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        designerId: Long?,
        category: ProductCategory?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<Review>>

    suspend fun getAccount(): Result2<Account2>

    suspend fun getEventPopup(): Result2<EventPopup>

    suspend fun getShopDesigners(shopId: Long): Result2<List<Designer>>

    suspend fun getNailColorTags(): Result2<List<StyleTagV2.NailColor>>

    suspend fun getStyleBookBanners(): Result2<List<StyleBookBanner>>

    suspend fun searchTags(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<Around.DefaultAround>>

    suspend fun getStylesByThemeId(themeId: Long, location: SimpleLocation?): Result2<List<ShopFilter>>

    suspend fun getCancelPolicyByShopId(shopId: Long, productId: Long): Result2<CancelPolicy>

    suspend fun searchLocation(query: String): Result2<List<MapItem>>

    /**
     * Has the same signature as updateProfile. Both take a whole Profile2 and return Unit.
     */
    suspend fun postProfile(profile: Profile2): Result2<Unit>

    suspend fun getReportCodes(): Result2<List<ReportCode>>

    /**
     * Same return type as getAroundMapItems, but without aroundSearchType. Each String key maps to
     * a list of SimpleAround.
     */
    suspend fun getAllAroundMapItems(
        latitude: Double,
        longitude: Double,
        radius: String
    ): Result2<Map<String, List<Around.SimpleAround>>>

    /**
     * Returns ReportCode values, the same type as getReportCodes.
     */
    suspend fun getWithdrawalReasonReport(): Result2<List<ReportCode>>

    suspend fun registerCouponByShop(shopId: Long, couponId: Long): Result2<RegisterCoupon>

    /**
     * etcReason comes before withdrawalReason, and both are Strings, so reversing them still
     * compiles.
     */
    suspend fun withdraw(etcReason: String, withdrawalReason: String): Result2<Unit>

    suspend fun getHomeCategoryQuickButtons(): Result2<List<QuickButton>>

    /**
     * apiUrl is nullable here but required in getCampaignFeedback.
     */
    suspend fun getMagazinesByApiUrl(
        apiUrl: String?,
    ): Result2<List<Magazine>>

    suspend fun updateProfile(profile: Profile2): Result2<Unit>

    suspend fun getCampaignFeedback(apiUrl: String): Result2<CampaignFeedback>

    suspend fun getShopPhotoReviews(
        shopId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?
    ): Result2<PagedResult<PhotoReview>>

    suspend fun deleteReview(reviewId: Long): Result2<Unit>

    /**
     * Returns typed NailShape tags, but getStyleSearchPage takes the nail shape as a plain String
     * nailShapeCode.
     */
    suspend fun getNailShapeTags(category: ProductCategory): Result2<List<StyleTagV2.NailShape>>

    suspend fun getServicePolicies(): Result2<List<ServicePolicy>>

    suspend fun getServiceTypes(): Result2<List<ServiceType>>

    suspend fun getHomeBanners(): Result2<List<HomeBanner>>

    suspend fun submitReview(reservationId: Long, form: ReviewCreateForm): Result2<Unit>

    suspend fun getUpdateInfo(): Result2<UpdateInfo>

    suspend fun getMenuCoupons(shopId: Long, menuId: Long): Result2<List<Coupon>>

    suspend fun getAutoCompleteKeywords(query: String): Result2<List<String>>

    /**
     * Sends the entire list of designer ids in one call. A List allows duplicates.
     */
    suspend fun updateFavoriteDesigners(designers: List<Long>): Result2<Unit>

    suspend fun getThemeDetail(themeId: Long): Result2<ThemeDetail>

    suspend fun getSessionId(): Result2<String>

    suspend fun deletePersonalCard(personalCardId: Long): Result2<Unit>

    suspend fun getPromoMessages(): Result2<List<PromoMessage>>

    suspend fun findCouponByCouponNumber(couponNumber: String): Result2<Coupon>

    /**
     * Parameter order matches getShopPhotoReviews, with category placed last.
     */
    suspend fun getDesignerPhotoReviews(
        shopId: Long,
        designerId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?
    ): Result2<PagedResult<PhotoReview>>

    suspend fun getPushNotificationSettings(): Result2<HomePushNotification>

    /**
     * The parameter is oldCrmDesignerId. The return type, DesignerDetail, matches
     * getDesignerDetail.
     */
    suspend fun getDesignerProfileById(oldCrmDesignerId: Long): Result2<DesignerDetail>

    suspend fun getDesignerDetail(designerId: Long): Result2<DesignerDetail>

    suspend fun getDesignerCoupons(shopId: Long, designerId: Long): Result2<List<Coupon>>

    suspend fun getRecommendedKeywords(): Result2<List<String>>

    /**
     * Returns LanveMex items, whereas getStylesByIds returns SimpleLanveMex.
     */
    suspend fun getFavoriteStyles(serviceType: ServiceType): Result2<List<LanveMex>>

    suspend fun getThemeStylePage(themeId: Long, tag: ShopFilter?, page: Int, pageSize: Int): Result2<PagedResult<ThemeShop>>

    suspend fun getRepresentativeDesignerByShop(shopId: Long): Result2<RepresentativeDesignerList>

    suspend fun deleteAllFavoriteLocations(): Result2<Unit>

    suspend fun reportReviewReply(reviewId: Long, reviewReplyId: Long, code: String): Result2<Unit>

    /**
     * A Map keeps one entry per distinct key. Two ServicePolicy values that compare equal
     * therefore collapse into a single entry before the call.
     */
    suspend fun updateServicePolicies(servicePolicyAgreedMap: Map<ServicePolicy, Boolean>): Result2<Unit>

    /**
     * aroundSearchType is a plain String here, while getServiceShops and similar lookups take a
     * typed ServiceType.
     */
    suspend fun getAroundMapItems(
        aroundSearchType: String,
        latitude: Double,
        longitude: Double,
        radius: String
    ): Result2<Map<String, List<Around.SimpleAround>>>

    suspend fun deleteRecentItem(id: Long): Result2<Unit>

    suspend fun getServiceDesigners(serviceType: ServiceType): Result2<List<Designer>>

    suspend fun getFavoriteLocations(): Result2<List<FavoriteLocation>>

    suspend fun getServicePolicyStatus(): Result2<List<ServicePolicyStatus>>

    suspend fun getShopById(id: Long): Result2<ShopDetail>

    /**
     * Only category, page and pageSize are required. Every other filter is nullable, including
     * radius, which is an Int? here.
     */
    suspend fun getStyleSearchPage(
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
    ): Result2<PagedResult<StyleItem>>

    suspend fun getDesignerRepresentativeMenus(shopId: Long, designerId: Long): Result2<List<MenuContents>>

    suspend fun getAppNotices(): Result2<List<AppNotice>>

    suspend fun getDesignerMagazines(shopId: Long, designerId: Long): Result2<List<Magazine>>

    /**
     * Has the same signature as searchDesignerByQuery.
     */
    suspend fun searchDesignerPage(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<DesignerSummary.DefaultSummary>>

    suspend fun getHomeEventQuickButtons(): Result2<List<QuickButton>>

    /**
     * ReviewSortType2 is an import alias for app.model2.ReviewSortType. The review functions still
     * take sort as a plain String.
     */
    suspend fun getReviewSortTypes(): Result2<List<ReviewSortType2>>

    suspend fun getMenuDetailByCrmId(crmMenuId: Long): Result2<MenuDetail>

    /**
     * Returns the full Reservation model, while getReservationSummary returns SimpleReservation
     * for the same Long id.
     */
    suspend fun getReservationDetail(reservationId: Long): Result2<Reservation>

    /**
     * magazineId and commentId are adjacent Longs, so swapping them still compiles.
     * reportReviewReply has the same shape.
     */
    suspend fun reportMagazineComment(magazineId: Long, commentId: Long, code: String): Result2<Unit>

    suspend fun searchShops(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<Around.DefaultAround>>

    suspend fun unlikeShop(shopId: Long): Result2<Unit>

    suspend fun getDesignerTransferHistories(shopId: Long, designerId: Long): Result2<List<DesignerTransferHistory>>

    suspend fun getCurrentLocationInfo(location: SimpleLocation): Result2<Region>

    /**
     * page and pageSize are nullable, yet the result is a plain List rather than a PagedResult.
     */
    suspend fun getDesignerPage(
        page: Int?,
        pageSize: Int?
    ): Result2<List<SimpleDesigner>>

    suspend fun getAroundTabs(): Result2<List<AroundTabs>>

    suspend fun getAppLinks(): Result2<List<AppLink>>
}
