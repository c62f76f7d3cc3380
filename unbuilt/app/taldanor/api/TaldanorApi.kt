package app.taldanor.api

import com.kakao.beauty.model.taldanor.AppLink
import com.kakao.beauty.model.taldanor.AroundTabs
import com.kakao.beauty.model.taldanor.CashReceipt
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.EventPopup
import com.kakao.beauty.model.taldanor.FavoriteLocationType
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.TaldanorEntry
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

import model.AccountInfo
import model.Announcement
import model.AppConfig
import model.AreaInfo
import model.AvailableTimes
import model.Banner
import model.Brand
import model.Campaign
import model.Category
import model.ContentCard
import model.CouponIssueResult
import model.CouponTypeItem
import app.model2.DesignerDetail
import model.DesignerSchedule
import model.EmojiOption
import model.Event
import app.model2.Exhibition
import model.Faq
import model.HomeInfo
import model.HomeSection
import model.HomeTab
import model.Keyword
import model.Listing
import model.LocationInfo
import model.Membership
import app.model2.MenuDetail
import model.MenuSummary
import model.MobileVerification
import model.MyPage
import model.NearbyArea
import app.model2.Notice
import model.Portfolio
import model.ProductDetail
import model.Profile
import model.Province
import model.QuerySuggestion
import model.QuickMenu
import model.RegionItem
import model.RegionOption
import app.model2.ReservationDate
import model.ReservationForm
import model.ReservationReceipt
import app.model2.ReservationTime
import model.ReviewStats
import model.SearchResult
import model.ServiceCategory
import model.ServiceTag
import app.model2.ShopDetail
import model.ShopInfo
import model.ShopListing
import model.ShopMenu
import model.ShopNotice
import model.ShopPolicy
import model.Style
import model.StyleSummary
import model.Theme
import model.ThemeContent
import model.ThemeTag
import model.UrlContent
import model.UserInfo
import model.UserSettings

import result.PagedResult
import result.Result2

/**
 * Taldanor backend API.
 */
interface TaldanorApi {

    suspend fun findCoupon(code: String): Result2<Coupon>

    /**
     * searchListings and searchMoreListings have identical signatures, so calling the wrong one
     * still compiles.
     */
    suspend fun searchListings(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<Listing.SearchItem>>

    /**
     * searchShops, searchShopsByKeyword and searchShopsByName share one signature and result type,
     * so choosing the wrong one still compiles.
     */
    suspend fun searchShops(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<ShopListing.SearchHit>>

    /**
     * Each key maps to a list, so a single key can stand for several ids.
     */
    suspend fun getIdMappings(): Result2<Map<Long, List<Long>>>

    suspend fun changeReservation(reservationId: Long, date: ReservationDate, time: ReservationTime): Result2<SimpleReservation>

    suspend fun likeDesigner(designerId: Long): Result2<Unit>

    suspend fun getHomeSections(): Result2<List<HomeSection>>

    suspend fun getEvents(): Result2<List<Event>>

    suspend fun getDesignerMenus(shopId: Long, designerId: Long): Result2<List<ShopMenu>>

    suspend fun getReservationReceipt(reservationId: Long): Result2<ReservationReceipt>

    /**
     * canceledItemIncluded has no default, so every caller must choose explicitly.
     */
    suspend fun getReservations(page: Int, pageSize: Int, canceledItemIncluded: Boolean): Result2<PagedResult<SimpleReservation>>

    /**
     * getMoreThemeContents has the same parameters and result, so the two are interchangeable to
     * the compiler.
     */
    suspend fun getThemeContents(themeId: Long, tag: ThemeTag?, page: Int, pageSize: Int): Result2<PagedResult<ThemeContent>>

    suspend fun getSimpleReservation(reservationId: Long): Result2<SimpleReservation>

    suspend fun likeMenu(menuId: Long): Result2<Unit>

    suspend fun getStyle(styleId: Long): Result2<Style>

    suspend fun getRegionOptions(id: String, regionName: String): Result2<List<RegionOption>>

    suspend fun getAnnouncement(id: Long): Result2<Announcement>

    suspend fun reportDesigner(designerId: Long, code: String): Result2<Unit>

    suspend fun getDesignerStyles(shopId: Long, designerId: Long, page: Int, pageSize: Int, gender: Gender?): Result2<PagedResult<Style>>

    suspend fun getStyleSummaries(styleIds: List<Long>): Result2<List<StyleSummary>>

    /**
     * radius is a String here and in getAroundShops, getMapPins and getAroundMapPins, but an Int?
     * in getCollectionContentCards and searchStyles, so a numeric radius has to be converted
     * before it is passed here. latitude and longitude are adjacent Doubles, and maxPrice is
     * declared before minPrice with the same Int? type. A positional call that swaps either pair
     * still compiles, so pass these by name.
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
        reservationDateTimeMs: Long?,
        sortType: String,
        regionId: String?,
    ): Result2<PagedResult<ShopListing.Nearby>>

    suspend fun likeStyle(styleId: Long): Result2<Unit>

    suspend fun reportReview(reviewId: Long, code: String): Result2<Unit>

    suspend fun getContentCards(serviceType: ServiceType): Result2<List<ContentCard>>

    suspend fun getReservationReview(reservationId: Long): Result2<Review>

    suspend fun getHomeInfo(): Result2<HomeInfo>

    suspend fun getShopsByServiceType(serviceType: ServiceType): Result2<List<Shop>>

    suspend fun getShopDetail(shopId: Long): Result2<ShopDetail>

    suspend fun getShopNotices(shopId: Long): Result2<List<ShopNotice>>

    suspend fun logout(): Result2<Unit>

    suspend fun getExhibition(exhibitionId: Long): Result2<Exhibition>

    suspend fun getCashReceipt(reservationId: Long): Result2<CashReceipt>

    suspend fun cancelReservation(reservationId: Long): Result2<Unit>

    suspend fun getProvinces(): Result2<List<Province>>

    suspend fun getMenuDetail(menuId: Long): Result2<MenuDetail>

    /**
     * shopId, designerId and couponId are all Long, so the compiler cannot catch a swapped id.
     * issueMenuCoupon uses the same shape with menuId in the middle, and issueShopCoupon drops the
     * middle id, so copying a call between them needs care.
     */
    suspend fun issueDesignerCoupon(shopId: Long, designerId: Long, couponId: Long): Result2<CouponIssueResult>

    suspend fun getAppConfig(): Result2<AppConfig>

    /**
     * menuId and optionId are both Long. Unlike createReservation, date may be null here, as it
     * may in getReservationAvailableTimes.
     */
    suspend fun getMenuAvailableTimes(menuId: Long, optionId: Long, date: ReservationDate?): Result2<AvailableTimes>

    suspend fun getMenuSummaries(menuIds: List<Long>): Result2<List<MenuSummary>>

    suspend fun unlikeMenu(menuId: Long): Result2<Unit>

    suspend fun requestMobileVerification(mobile: String): Result2<MobileVerification>

    suspend fun issueMenuCoupon(shopId: Long, menuId: Long, couponId: Long): Result2<CouponIssueResult>

    suspend fun getProductCategories(gender: Gender): Result2<List<ProductCategory>>

    suspend fun registerPushToken(token: String): Result2<Unit>

    suspend fun getMyCoupons(): Result2<List<Coupon>>

    suspend fun getAreaInfo(simpleLocation: SimpleLocation): Result2<AreaInfo>

    suspend fun reportShop(shopId: Long, code: String): Result2<Unit>

    suspend fun getEmojiOptions(useEmoji: Boolean): Result2<List<EmojiOption>>

    suspend fun getSubRegions(id: String): Result2<List<RegionItem>>

    suspend fun getShopContentCards(shopId: Long): Result2<List<ContentCard>>

    suspend fun getProductDetail(shopId: Long, productId: Long): Result2<ProductDetail>

    suspend fun getMagazines(): Result2<List<Magazine>>

    suspend fun getThemeTags(themeId: Long, location: SimpleLocation?): Result2<List<ThemeTag>>

    suspend fun isLoggedIn(): Result2<Boolean>

    suspend fun getRegions(): Result2<List<RegionItem>>

    suspend fun saveFavoriteLocation(name: String, latitude: Double, longitude: Double): Result2<FavoriteLocationType>

    /**
     * code and key are both Strings, so passing them in the wrong order still compiles.
     */
    suspend fun verifyCode(code: String, key: String): Result2<Boolean>

    /**
     * This returns the same ShopDetail type as getShopDetail, so the type alone does not show
     * which call produced a value.
     */
    suspend fun getShopSummary(shopId: Long): Result2<ShopDetail>

    suspend fun getNearbyAreas(location: SimpleLocation): Result2<List<NearbyArea>>

    suspend fun getShopMagazines(shopId: Long): Result2<List<Magazine>>

    suspend fun likeMagazine(magazineId: Long): Result2<Unit>

    suspend fun confirmReservation(reservationId: Long, serviceType: ServiceType): Result2<Unit>

    suspend fun getUserId(): Result2<Long>

    suspend fun getNotices(): Result2<List<Notice>>

    /**
     * gender and hairLength may be null, but productCategory is always required.
     */
    suspend fun getStyleTags(productCategory: ProductCategory, gender: Gender?, hairLength: HairLength?): Result2<List<StyleTagV2>>

    suspend fun getAroundShops(
        aroundSearchType: String,
        latitude: Double,
        longitude: Double,
        radius: String,
        sortOptionCode: String,
        regionId: String?,
    ): Result2<List<ShopListing.Nearby>>

    suspend fun likeReview(reviewId: Long): Result2<Unit>

    suspend fun getDesignerReviewStats(shopId: Long, designerId: Long): Result2<ReviewStats>

    /**
     * page and pageSize are nullable on the review and photo-review endpoints but required on the
     * other paged calls, so paging can be left out only here. This overload filters by category,
     * while getMenuReviews takes a designerId instead.
     */
    suspend fun getDesignerReviews(
        shopId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        category: ProductCategory?,
        page: Int?,
        pageSize: Int?,
    ): Result2<PagedResult<Review>>

    suspend fun getShopReviewStats(shopId: Long): Result2<ReviewStats>

    suspend fun getTheme(themeId: Long): Result2<Theme>

    suspend fun getMenuReviews(
        shopId: Long,
        menuId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        designerId: Long?,
        page: Int?,
        pageSize: Int?,
    ): Result2<PagedResult<Review>>

    suspend fun getMembership(): Result2<Membership>

    /**
     * reservationDateTimeMs is required here but nullable in searchAroundShops. A caller sharing a
     * value between the two must supply it for this call.
     */
    suspend fun getAvailableItems(shopId: Long, reservationDateTimeMs: Long, shopName: String): Result2<List<Listing.AvailableItem>>

    suspend fun getShopPortfolios(shopId: Long): Result2<List<Portfolio>>

    /**
     * designerId and reservationId are both Long, and the two Boolean flags sit side by side, so
     * the order is checked only at runtime.
     */
    suspend fun rateDesigner(
        designerId: Long,
        reservationId: Long,
        designerSatisfaction: Boolean,
        designerRecommendation: Boolean,
    ): Result2<Unit>

    /**
     * appsFlyerId and propertyId are both Strings, so their order is not type-checked.
     */
    suspend fun setMarketingTracking(active: Boolean, appsFlyerId: String, propertyId: String): Result2<Unit>

    suspend fun agreeServicePolicy(servicePolicy: ServicePolicy.Type, agree: Boolean): Result2<Unit>

    suspend fun likeShop(shopId: Long): Result2<Unit>

    /**
     * Six ids of the same Long type plus the date and time make a positional call easy to
     * misorder. Keep named arguments here.
     */
    suspend fun createReservation(
        menuId: Long,
        menuOptionId: Long,
        designerId: Long,
        date: ReservationDate,
        time: ReservationTime,
        styleId: Long,
    ): Result2<Long>

    suspend fun getCouponTypeItems(couponTypeId: Long): Result2<List<CouponTypeItem>>

    suspend fun getProfileCodes(group: ProfileCodes.Group): Result2<ProfileCodes>

    suspend fun getProfile(): Result2<Profile>

    suspend fun unlikeDesigner(designerId: Long): Result2<Unit>

    suspend fun search(query: String, location: SimpleLocation?): Result2<SearchResult>

    suspend fun getDesignerContentCards(shopId: Long, designerId: Long): Result2<List<ContentCard>>

    suspend fun unlikeStyle(styleId: Long): Result2<Unit>

    suspend fun disconnect(): Result2<Unit>

    /**
     * sort is required, while latitude, longitude and radius are all nullable and independent of
     * one another in the signature.
     */
    suspend fun getCollectionContentCards(
        exhibitionId: Long,
        collectionId: Long,
        page: Int,
        pageSize: Int,
        sort: SortOptionCode,
        latitude: Double?,
        longitude: Double?,
        radius: Int?,
    ): Result2<PagedResult<ContentCard>>

    suspend fun getShopMenus(shopId: Long): Result2<List<ShopMenu>>

    suspend fun getAccountInfo(): Result2<AccountInfo>

    suspend fun getReservationAvailableTimes(reservationId: Long, date: ReservationDate?): Result2<AvailableTimes>

    suspend fun requestRefund(reservationId: Long, refundRequestStatus: RefundRequestStatus): Result2<SimpleReservation>

    suspend fun getCampaigns(): Result2<List<Campaign>>

    suspend fun getShopStyles(
        shopId: Long,
        serviceType: ServiceType,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        category: ProductCategory?,
    ): Result2<PagedResult<Style>>

    suspend fun getUserInfo(): Result2<UserInfo>

    suspend fun getShopByCrmId(oldCrmShopId: Long): Result2<ShopInfo>

    suspend fun getMenuPhotoReviews(shopId: Long, menuId: Long, sort: String?, page: Int?, pageSize: Int?): Result2<PagedResult<PhotoReview>>

    suspend fun unlikeReview(reviewId: Long): Result2<Unit>

    suspend fun reportStyle(styleId: Long, code: String): Result2<Unit>

    suspend fun getServiceCategories(serviceType: ServiceType): Result2<List<ServiceCategory>>

    suspend fun getDesignerPortfolios(shopId: Long, designerId: Long): Result2<List<Portfolio>>

    suspend fun hideDesigner(designerId: Long): Result2<Unit>

    suspend fun reportMenu(menuId: Long, code: String): Result2<Unit>

    suspend fun getNearbyRegionOptions(location: SimpleLocation): Result2<List<RegionOption>>

    suspend fun getShopReviews(
        shopId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        designerId: Long?,
        category: ProductCategory?,
        page: Int?,
        pageSize: Int?,
    ): Result2<PagedResult<Review>>

    suspend fun refreshAccountInfo(): Result2<AccountInfo>

    suspend fun getEventPopup(): Result2<EventPopup>

    suspend fun getShopDesigners(shopId: Long): Result2<List<Designer>>

    suspend fun getNailColors(): Result2<List<StyleTagV2.NailColor>>

    suspend fun getKeywords(): Result2<List<Keyword>>

    suspend fun searchShopsByKeyword(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<ShopListing.SearchHit>>

    suspend fun getThemeFilterTags(themeId: Long, location: SimpleLocation?): Result2<List<ThemeTag>>

    suspend fun getMenuCoupons(shopId: Long, menuId: Long): Result2<List<Coupon>>

    suspend fun getQuerySuggestions(query: String): Result2<List<QuerySuggestion>>

    suspend fun createProfile(profile: Profile): Result2<Unit>

    suspend fun getReportCodes(): Result2<List<ReportCode>>

    /**
     * Pins come back grouped under String keys, each holding a list. getAroundMapPins returns the
     * same shape.
     */
    suspend fun getMapPins(latitude: Double, longitude: Double, radius: String): Result2<Map<String, List<ShopListing.MapPin>>>

    suspend fun getCommentReportCodes(): Result2<List<ReportCode>>

    suspend fun issueShopCoupon(shopId: Long, couponId: Long): Result2<CouponIssueResult>

    /**
     * Both reasons are Strings, with etcReason first, so swapping them compiles without error.
     */
    suspend fun withdraw(etcReason: String, withdrawalReason: String): Result2<Unit>

    suspend fun getDesignerCoupons(shopId: Long, designerId: Long): Result2<List<Coupon>>

    /**
     * apiUrl may be null here but is required by getUrlContent.
     */
    suspend fun getMagazinesByUrl(apiUrl: String?): Result2<List<Magazine>>

    suspend fun updateProfile(profile: Profile): Result2<Unit>

    suspend fun getUrlContent(apiUrl: String): Result2<UrlContent>

    suspend fun getShopPhotoReviews(
        shopId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?,
    ): Result2<PagedResult<PhotoReview>>

    suspend fun deleteReview(reviewId: Long): Result2<Unit>

    suspend fun getNailShapes(category: ProductCategory): Result2<List<StyleTagV2.NailShape>>

    suspend fun getServicePolicies(): Result2<List<ServicePolicy>>

    suspend fun getServiceTypes(): Result2<List<ServiceType>>

    suspend fun getBanners(): Result2<List<Banner>>

    suspend fun submitReservationForm(reservationId: Long, form: ReservationForm): Result2<Unit>

    suspend fun getUserSettings(): Result2<UserSettings>

    suspend fun getTaldanorEntries(): Result2<List<TaldanorEntry>>

    suspend fun autocomplete(query: String): Result2<List<String>>

    suspend fun saveDesigners(designers: List<Long>): Result2<Unit>

    suspend fun getThemeDetail(themeId: Long): Result2<Theme>

    suspend fun getAppVersion(): Result2<String>

    suspend fun deletePersonalCard(personalCardId: Long): Result2<Unit>

    suspend fun getQuickMenus(): Result2<List<QuickMenu>>

    suspend fun getCouponByNumber(couponNumber: String): Result2<Coupon>

    suspend fun getDesignerPhotoReviews(
        shopId: Long,
        designerId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?,
    ): Result2<PagedResult<PhotoReview>>

    suspend fun getMyPage(): Result2<MyPage>

    suspend fun getDesignerByCrmId(oldCrmDesignerId: Long): Result2<DesignerDetail>

    suspend fun getDesignerDetail(designerId: Long): Result2<DesignerDetail>

    suspend fun getFaqs(): Result2<List<Faq>>

    suspend fun getPopularKeywords(): Result2<List<String>>

    suspend fun getServiceTags(serviceType: ServiceType): Result2<List<ServiceTag>>

    suspend fun getMoreThemeContents(themeId: Long, tag: ThemeTag?, page: Int, pageSize: Int): Result2<PagedResult<ThemeContent>>

    suspend fun getShopPolicy(shopId: Long): Result2<ShopPolicy>

    suspend fun refreshSession(): Result2<Unit>

    suspend fun reportReviewReply(reviewId: Long, reviewReplyId: Long, code: String): Result2<Unit>

    /**
     * Because the agreements are keyed by ServicePolicy, each policy can appear at most once per
     * call. The single-policy form agreeServicePolicy takes a ServicePolicy.Type instead of a
     * ServicePolicy.
     */
    suspend fun agreeServicePolicies(servicePolicyAgreedMap: Map<ServicePolicy, Boolean>): Result2<Unit>

    suspend fun getAroundMapPins(
        aroundSearchType: String,
        latitude: Double,
        longitude: Double,
        radius: String,
    ): Result2<Map<String, List<ShopListing.MapPin>>>

    suspend fun removeById(id: Long): Result2<Unit>

    suspend fun getDesignersByServiceType(serviceType: ServiceType): Result2<List<Designer>>

    suspend fun getHomeTabs(): Result2<List<HomeTab>>

    suspend fun getShopCoupons(shopId: Long): Result2<List<Coupon>>

    suspend fun getShopInfo(id: Long): Result2<ShopInfo>

    /**
     * Only category, page and pageSize are required. The remaining filters are nullable, and
     * radius is an Int? here.
     */
    suspend fun searchStyles(
        category: ProductCategory,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        hairLength: HairLength?,
        nailShapeCode: String?,
        nailColorCode: String?,
        tags: List<String>?,
        simpleLocation: SimpleLocation?,
        radius: Int?,
    ): Result2<PagedResult<Style>>

    suspend fun getAvailableDesignerMenus(shopId: Long, designerId: Long): Result2<List<ShopMenu>>

    suspend fun getCategories(): Result2<List<Category>>

    suspend fun getDesignerMagazines(shopId: Long, designerId: Long): Result2<List<Magazine>>

    suspend fun searchMoreListings(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<Listing.SearchItem>>

    suspend fun getTopBanners(): Result2<List<Banner>>

    suspend fun getBrands(): Result2<List<Brand>>

    suspend fun getMenuDetailByCrmId(crmMenuId: Long): Result2<MenuDetail>

    suspend fun getReservation(reservationId: Long): Result2<Reservation>

    suspend fun reportMagazineComment(magazineId: Long, commentId: Long, code: String): Result2<Unit>

    suspend fun searchShopsByName(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<ShopListing.SearchHit>>

    suspend fun unlikeShop(shopId: Long): Result2<Unit>

    suspend fun getDesignerSchedules(shopId: Long, designerId: Long): Result2<List<DesignerSchedule>>

    suspend fun getLocationInfo(location: SimpleLocation): Result2<LocationInfo>

    suspend fun getRecentRegions(page: Int?, pageSize: Int?): Result2<List<RegionItem>>

    suspend fun getAroundTabs(): Result2<List<AroundTabs>>

    suspend fun getAppLinks(): Result2<List<AppLink>>
}
