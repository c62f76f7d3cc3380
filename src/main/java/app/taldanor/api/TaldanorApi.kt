/*
 * Declares the contract, as one interface of suspend functions, for backend calls about shops,
 * designers, menus, styles, reviews, reservations, coupons, favorites, search and account
 * settings. Each method returns result.Result2, which this file also imports under the aliases
 * Result, ApiResult and DataResult. The differing return spellings therefore all name one wrapper
 * type, and callers can handle every response the same way. Inside this file Result means
 * result.Result2, not Kotlin's standard Result. Every member is suspend, so callers must run it
 * from a coroutine or from another suspend function. Many calls take ids of the same Long type, so
 * the compiler cannot catch an id passed to the wrong endpoint.
 */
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
import app.model2.DesignerDetail
import app.model2.Exhibition
import app.model2.MenuDetail
import app.model2.Notice
import app.model2.ReservationDate
import app.model2.ReservationTime
import app.model2.ShopDetail
import result.PagedResult
import result.Result2
import app.model2.Account2
import result.Result2 as ApiResult
import app.model2.AppNotice
import app.model2.Around
import app.model2.Benefit as Benefit2
import app.model2.BrandShop
import app.model2.BrazeAccount
import app.model2.CampaignFeedback
import app.model2.CancelPolicy
import app.model2.Coupon3
import result.Result2 as DataResult
import app.model2.DesignerSummary
import app.model2.DesignerTransferHistory
import app.model2.FavoriteLocation
import app.model2.HomeBanner
import app.model2.HomePushNotification
import app.model2.KeywordSearchContents
import app.model2.LanveMex
import app.model2.LocationShop
import app.model2.LoginOnBoarding
import app.model2.MagazineDetail
import app.model2.MapItem
import app.model2.MenuContents
import app.model2.MenuEntry2
import app.model2.MobileVerificationCodeInfo
import app.model2.MyHomeInfo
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
import app.model2.ReservationSelection
import result.Result2 as Result
import app.model2.ReviewCreateForm
import app.model2.ReviewSortType as ReviewSortType2
import app.model2.ReviewSummary
import com.kakao.beauty.model.taldanor.ServicePolicyStatus
import app.model2.ShopFilter
import app.model2.SimpleDesigner
import app.model2.SimpleLanveMex
import app.model2.SplashAd
import app.model2.StyleBookBanner
import app.model2.StyleBookCategory
import app.model2.StyleItem
import app.model2.ThemeDetail
import app.model2.ThemeItem
import app.model2.ThemeShop
import app.model2.UnRegisterShop
import app.model2.UpdateInfo
import app.model2.YoutubeChannel



/**
 * Taldanor backend API.
 */
interface TaldanorApi {

    /**
     * This has the same shape as registerCoupon, one String in and a Coupon out, so a code meant
     * for one still compiles when passed to the other. The registerCouponBy variants return
     * RegisterCoupon instead of Coupon.
     */
    suspend fun registerRedeemCoupon(code: String): Result<Coupon>

    /**
     * searchKeywordDesigner and searchKeywordManager have identical signatures, so calling the wrong one
     * still compiles.
     */
    suspend fun searchKeywordDesigner(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result<PagedResult<DesignerSummary.DefaultSummary>>

    /**
     * searchKeywordTaldanor, searchKeywordNailshop and searchKeywordEstheticshop share one signature and result type,
     * so choosing the wrong one still compiles.
     */
    suspend fun searchKeywordTaldanor(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result<PagedResult<Around.DefaultAround>>

    /**
     * Both the keys and the listed values are Long, so the type alone cannot catch code that reads
     * one as the other. A key may also map to an empty list.
     */
    suspend fun getAroundReservationTimes(): Result<Map<Long, List<Long>>>

    /**
     * This uses the same ReservationDate and ReservationTime types as createReservation, but it
     * acts on an existing reservationId and returns a SimpleReservation rather than a bare Long.
     */
    suspend fun changeReservation(reservationId: Long, date: ReservationDate, time: ReservationTime): Result<SimpleReservation>

    /**
     * This takes a single designer id. updateQuickReservationDesigners takes the whole list of
     * ids, and getQuickReservationDesigners returns the entries as SimpleDesigner.
     */
    suspend fun deleteQuickReservationDesigner(designerId: Long): Result<Unit>

    suspend fun getStyleBookBanners(): Result<List<StyleBookBanner>>

    suspend fun getStyleBookCategories(): Result<List<StyleBookCategory>>

    /**
     * This matches getDesignerMenus in parameters and result type, so a call to the wrong one
     * compiles. shopId and designerId are both Long, so a swapped pair also compiles.
     */
    suspend fun getBookableDesignerMenus(shopId: Long, designerId: Long): Result<List<MenuContents>>

    /**
     * This takes only the reservation id, while registerCrossCoupon also needs a ServiceType for
     * the same reservation.
     */
    suspend fun getCrossCoupon(reservationId: Long): Result2<ReservationCrossCoupon>

    /**
     * page and pageSize are adjacent Ints and the flag is a bare Boolean, so pass them by name to
     * keep a swapped call from compiling silently.
     */
    suspend fun getSimpleReservations(page: Int, pageSize: Int, canceledItemIncluded: Boolean): Result2<PagedResult<SimpleReservation>>

    /**
     * getMenuThemes has the same parameters and result, so the two are interchangeable to
     * the compiler.
     */
    suspend fun getShopThemes(themeId: Long, tag: ShopFilter?, page: Int, pageSize: Int): Result2<PagedResult<ThemeShop>>

    /**
     * requestReservationCancel takes the same id and returns the same SimpleReservation but adds a
     * RefundRequestStatus. releaseReservation returns only Unit.
     */
    suspend fun cancelReservation(reservationId: Long): Result2<SimpleReservation>

    /**
     * This takes only the menu id, but getFavoriteMenus reads favorites back filtered by a
     * ServiceType.
     */
    suspend fun addFavoriteMenu(menuId: Long): Result2<Unit>

    suspend fun getStyle(styleId: Long): Result2<StyleItem>

    /**
     * Unlike most ids in this interface, id is a String, and it sits next to another String,
     * regionName, so swapping the two compiles.
     */
    suspend fun getPopularShops(id: String, regionName: String): Result2<List<PopularShops>>

    suspend fun getMagazineDetail(id: Long): Result2<MagazineDetail>

    /**
     * code is a plain String, not a ReportCode, so nothing in the type ties it to the values
     * returned by getReportCodes or getContentsReportCodes. The same holds for every report call
     * here.
     */
    suspend fun reportDesigner(designerId: Long, code: String): Result2<Unit>

    /**
     * This starts with two Longs followed by two Ints, so a positional call can swap either pair
     * unnoticed. getShopStyles also takes serviceType and category.
     */
    suspend fun getDesignerStyles(shopId: Long, designerId: Long, page: Int, pageSize: Int, gender: Gender?): Result2<PagedResult<StyleItem>>

    /**
     * The ids go out as one batch and come back as a plain list. Nothing in the type pairs each
     * element with an input id or promises the same length or order.
     */
    suspend fun getStylePhotos(styleIds: List<Long>): Result2<List<SimpleLanveMex>>

    /**
     * radius is a String here and in getAroundAd, getAroundStylerOperationBoards and getDorlaVelOperationBoards, but an Int?
     * in getExhibitionMenus and searchStyle, so a numeric radius has to be converted
     * before it is passed here. latitude and longitude are adjacent Doubles, and maxPrice is
     * declared before minPrice with the same Int? type. A positional call that swaps either pair
     * still compiles, so pass these by name.
     */
    suspend fun searchDorlaVel(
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
    ): Result2<PagedResult<Around.DetailedAround>>

    /**
     * Favorite styles are read back through getFavoriteStyles as LanveMex, not as the StyleItem
     * that getStyle returns.
     */
    suspend fun addFavoriteStyle(styleId: Long): Result2<Unit>

    /**
     * reportReviewReply needs both the reviewId and a reviewReplyId, which are both Long.
     */
    suspend fun reportReview(reviewId: Long, code: String): Result<Unit>

    suspend fun getFavoriteMenus(serviceType: ServiceType): Result<List<MenuEntry2>>

    /**
     * This is keyed by reservationId, as writeReview is, while deleteReview, recommend and the
     * report calls take a reviewId. Both ids are Long.
     */
    suspend fun getReview(reservationId: Long): Result<Review>

    suspend fun getSplashAd(): Result<SplashAd>

    /**
     * This returns the Shop list type, not the ShopDetail that getShopDetail returns.
     */
    suspend fun getFavoriteShops(serviceType: ServiceType): Result<List<Shop>>

    /**
     * This shares its parameter and UnRegisterShop result with postUnRegisterShop, so a mix-up
     * between the two compiles.
     */
    suspend fun getUnRegisterShop(shopId: Long): Result2<UnRegisterShop>

    /**
     * getRepresentativePickMenus takes the same shopId but returns MenuEntry2 items, and
     * getRepresentativeDesignerByShop returns a RepresentativeDesignerList.
     */
    suspend fun getRepresentativeMenuInfos(shopId: Long): Result2<List<RepresentativeMenuInfo>>

    suspend fun wakeUpAccount(): Result2<Unit>

    /**
     * This returns a single Exhibition. getExhibitionMenus needs a collectionId in addition to
     * this exhibitionId.
     */
    suspend fun getExhibitions(exhibitionId: Long): Result2<Exhibition>

    suspend fun getCashReceipt(reservationId: Long): Result2<CashReceipt>

    /**
     * Unlike cancelReservation, this returns Unit, so a caller that needs the updated state must
     * fetch it again, for example with getReservation.
     */
    suspend fun releaseReservation(reservationId: Long): Result2<Unit>

    /**
     * The returned items are app.model2.ReviewSortType under an alias. The review endpoints take
     * sort as a String?, so the caller has to convert a chosen item to text.
     */
    suspend fun getReviewSortTypes(): Result2<List<ReviewSortType2>>

    /**
     * getCrmMenuDetail takes a Long and returns the same MenuDetail, so an id from one id space
     * passed to the other compiles.
     */
    suspend fun getMenuDetail(menuId: Long): Result2<MenuDetail>

    /**
     * shopId, designerId and couponId are all Long, so the compiler cannot catch a swapped id.
     * registerCouponByMenu uses the same shape with menuId in the middle, and registerCouponByShop drops the
     * middle id, so copying a call between them needs care.
     */
    suspend fun registerCouponByDesigner(shopId: Long, designerId: Long, couponId: Long): Result2<RegisterCoupon>

    suspend fun getHomePushNotification(): Result2<HomePushNotification>

    /**
     * menuId and optionId are both Long. Unlike createReservation, date may be null here, as it
     * may in getChangeableReservationSchedules.
     */
    suspend fun getReservationSchedules(menuId: Long, optionId: Long, date: ReservationDate?): Result2<ReservationSelection>

    /**
     * The ids are supplied by the caller. As with getStylePhotos, the result is a plain list with
     * no per-id pairing in its type.
     */
    suspend fun getRecentViewedMenus(menuIds: List<Long>): Result2<List<RecentViewedMenu>>

    /**
     * deleteInterestMenu also takes one Long and returns Unit, but its id is a personalCardId, not
     * a menu id.
     */
    suspend fun deleteFavoriteMenu(menuId: Long): Result2<Unit>

    suspend fun sendMobileVerificationCode(mobile: String): Result2<MobileVerificationCodeInfo>

    /**
     * Unlike registerCoupon, which returns a Coupon, every registerCouponBy call returns
     * RegisterCoupon.
     */
    suspend fun registerCouponByMenu(shopId: Long, menuId: Long, couponId: Long): Result2<RegisterCoupon>

    /**
     * gender is required here, while getStyleTags, searchStyle and the style-list calls accept a
     * null Gender.
     */
    suspend fun getProductCategories(gender: Gender): Result2<List<ProductCategory>>

    suspend fun updatePushToken(token: String): Result2<Unit>

    /**
     * This takes no filter. getShopCouponList, getCouponsByMenu and getCouponsByDesigner narrow
     * the coupons by shop, menu or designer ids.
     */
    suspend fun getCoupons(): Result2<List<Coupon>>

    suspend fun getRegion(simpleLocation: SimpleLocation): Result2<Region>

    suspend fun reportShop(shopId: Long, code: String): ApiResult<Unit>

    /**
     * This returns a flat list of ProfileCode, whereas getProfileCodes returns a single
     * ProfileCodes for a group.
     */
    suspend fun getProfileGenderCodes(useEmoji: Boolean): ApiResult<List<ProfileCode>>

    suspend fun getPopularDesigners(id: String): ApiResult<List<SimpleDesigner>>

    suspend fun getRepresentativePickMenus(shopId: Long): ApiResult<List<MenuEntry2>>

    /**
     * Both ids are Long, and productId is not hinted at by the method name, so pass it by name.
     */
    suspend fun getCancelPolicyByShopId(shopId: Long, productId: Long): ApiResult<CancelPolicy>

    suspend fun getFavoriteMagazines(): Result2<List<Magazine>>

    /**
     * The returned ShopFilter values have the type that getShopThemes accepts as its tag.
     * getMenuThemeLocationTags has the same signature, for use with getMenuThemes.
     */
    suspend fun getShopThemeLocationTags(themeId: Long, location: SimpleLocation?): Result2<List<ShopFilter>>

    suspend fun hasUserGender(): Result2<Boolean>

    suspend fun getQuickReservationDesigners(): Result2<List<SimpleDesigner>>

    /**
     * latitude and longitude are adjacent Doubles. deleteFavoriteLocations removes one location by
     * Long id, and deleteAllFavoriteLocations takes no id.
     */
    suspend fun postFavoriteLocations(name: String, latitude: Double, longitude: Double): Result2<FavoriteLocationType>

    /**
     * code and key are both Strings, so a swapped positional call compiles.
     * sendMobileVerificationCode returns its own info type, not the key String this call takes.
     */
    suspend fun checkMobileVerificationCode(code: String, key: String): ApiResult<Boolean>

    /**
     * This returns the same ShopDetail type as getUnRegisterShop, so the type alone does not show
     * which call produced a value.
     */
    suspend fun postUnRegisterShop(shopId: Long): ApiResult<UnRegisterShop>

    /**
     * The location is required here, and the entries come back as LocationShop.
     */
    suspend fun getHomeRecommendMenus(location: SimpleLocation): ApiResult<List<LocationShop>>

    /**
     * Magazine is also the element type of getStyleBookContents, getFavoriteMagazines and
     * getDesignerMagazines, so a list alone does not show its source.
     */
    suspend fun getRelatedStyleBooksByShop(shopId: Long): ApiResult<List<Magazine>>

    suspend fun deleteFavoriteMagazine(magazineId: Long): ApiResult<Unit>

    suspend fun registerCrossCoupon(reservationId: Long, serviceType: ServiceType): Result2<Unit>

    /**
     * This returns one Long, while getBenefits returns the full list of Benefit items.
     */
    suspend fun getNewBenefitsId(): Result2<Long>

    suspend fun onBoardingLogin(): Result2<List<LoginOnBoarding>>

    /**
     * Nail filters are not taken here. getNailColorStyleTags and getNailShapeStyleTags serve them,
     * and searchStyle takes their codes as Strings.
     */
    suspend fun getStyleTags(productCategory: ProductCategory, gender: Gender?, hairLength: HairLength?): Result2<List<StyleTagV2>>

    /**
     * aroundSearchType, radius and sortOptionCode are all Strings. getExhibitionMenus takes its
     * sort as a SortOptionCode, so that value must be converted before use here.
     */
    suspend fun getAroundAd(
        aroundSearchType: String,
        latitude: Double,
        longitude: Double,
        radius: String,
        sortOptionCode: String,
        regionId: String?,
    ): DataResult<List<Around.DetailedAround>>

    suspend fun deleteReview(reviewId: Long): DataResult<Unit>

    /**
     * getShopYoutubeContents returns the same YoutubeChannel type from only a shopId.
     */
    suspend fun getDesignerYoutubeContents(shopId: Long, designerId: Long): DataResult<YoutubeChannel>

    /**
     * page and pageSize are nullable on the review and photo-review endpoints but required on the
     * other paged calls, so paging can be left out only here. This overload filters by category,
     * while getReviewsByMenu takes a designerId instead.
     */
    suspend fun getReviewsByDesigner(
        shopId: Long,
        designerId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        category: ProductCategory?,
        page: Int?,
        pageSize: Int?,
    ): DataResult<PagedResult<Review>>

    suspend fun getShopYoutubeContents(shopId: Long): DataResult<YoutubeChannel>

    /**
     * getMenuThemeDetail has the same signature, so the themeId must belong to the matching kind
     * of theme.
     */
    suspend fun getShopThemeDetail(themeId: Long): Result2<ThemeDetail>

    /**
     * photoReviewOnly is a nullable Boolean, so null is a third value beside true and false.
     * getPhotoReviewsByMenu returns PhotoReview items instead of Review.
     */
    suspend fun getReviewsByMenu(
        shopId: Long,
        menuId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        designerId: Long?,
        page: Int?,
        pageSize: Int?,
    ): Result2<PagedResult<Review>>

    /**
     * getNotificationsMessages returns AppNotice items, and getLastNotificationsMessageId returns
     * a String.
     */
    suspend fun getLatestNotice(): Result2<Notice>

    /**
     * reservationDateTimeMs is required here but nullable in searchDorlaVel. A caller sharing a
     * value between the two must supply it for this call.
     */
    suspend fun getBookableShopDesigners(shopId: Long, reservationDateTimeMs: Long, shopName: String): Result2<List<DesignerSummary.ReservationSummary>>

    suspend fun getReviewSummariesByShop(shopId: Long): Result2<List<ReviewSummary>>

    /**
     * This takes two Longs followed by two Booleans. A swapped positional call in either pair
     * compiles, so pass the arguments by name.
     */
    suspend fun sendSurveyResult(
        designerId: Long,
        reservationId: Long,
        designerSatisfaction: Boolean,
        designerRecommendation: Boolean,
    ): Result2<Unit>

    /**
     * The two ids are adjacent Strings after a Boolean, so name the arguments at the call.
     */
    suspend fun setOverseasTransferServicePolicyAgreement(active: Boolean, appsFlyerId: String, propertyId: String): Result2<Unit>

    suspend fun setServicePolicyAgreement(type: ServicePolicy.Type, agree: Boolean): Result2<Unit>

    suspend fun deleteFavoriteShop(shopId: Long): Result2<Unit>

    /**
     * This has four Long ids: menuId, menuOptionId, designerId and styleId. Any swap compiles. The
     * result is a bare Long, not a Reservation or SimpleReservation.
     */
    suspend fun createReservation(
        menuId: Long,
        menuOptionId: Long,
        designerId: Long,
        date: ReservationDate,
        time: ReservationTime,
        styleId: Long,
    ): Result2<Long>

    /**
     * This returns Coupon3 items, not the Coupon type used by the other coupon lists.
     */
    suspend fun getCouponTypes(couponTypeId: Long): Result2<List<Coupon3>>

    suspend fun getProfileCodes(group: ProfileCodes.Group): Result2<ProfileCodes>

    /**
     * Profile2 is also the argument of setProfile and updateProfile, which share one signature.
     */
    suspend fun getUserProfile(): Result2<Profile2>

    /**
     * deleteFavoriteDesigner takes the same designerId, and getFavoriteDesigners reads the list
     * back as Designer filtered by ServiceType.
     */
    suspend fun likeDesigner(designerId: Long): Result2<Unit>

    /**
     * This call is not paged, unlike the searchKeyword variants that take page and pageSize and
     * cover one result kind each.
     */
    suspend fun searchKeywordAll(query: String, location: SimpleLocation?): Result2<KeywordSearchContents>

    suspend fun getDesignerRecommendationMenus(shopId: Long, designerId: Long): Result2<List<MenuEntry2>>

    suspend fun deleteFavoriteStyle(styleId: Long): Result2<Unit>

    /**
     * This takes no reason, while withdrawal takes two adjacent Strings, etcReason and
     * withdrawalReason.
     */
    suspend fun closeAccount(): Result2<Unit>

    /**
     * Here latitude, longitude and radius are all nullable and radius is an Int?. exhibitionId and
     * collectionId are both Long.
     */
    suspend fun getExhibitionMenus(
        exhibitionId: Long,
        collectionId: Long,
        page: Int,
        pageSize: Int,
        sort: SortOptionCode,
        latitude: Double?,
        longitude: Double?,
        radius: Int?,
    ): Result2<PagedResult<MenuEntry2>>

    suspend fun getShopMenus(shopId: Long): Result2<List<MenuContents>>

    /**
     * getAccount also takes no arguments and returns Account2, so the call site alone shows which
     * one ran.
     */
    suspend fun login(): Result2<Account2>

    suspend fun getChangeableReservationSchedules(reservationId: Long, date: ReservationDate?): Result2<ReservationSelection>

    suspend fun requestReservationCancel(reservationId: Long, refundRequestStatus: RefundRequestStatus): Result2<SimpleReservation>

    suspend fun getCampaigns(): Result2<List<ThemeItem>>

    /**
     * serviceType is required, while gender and category may be null.
     */
    suspend fun getShopStyles(
        shopId: Long,
        serviceType: ServiceType,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        category: ProductCategory?,
    ): Result2<PagedResult<StyleItem>>

    suspend fun getBrazeAccount(): Result2<BrazeAccount>

    /**
     * getShopDetail takes a Long and returns the same ShopDetail. The designer lookups pair up the
     * same way, so an old id passed to the plain call compiles.
     */
    suspend fun getShopDetailUsingOldCrmId(oldCrmShopId: Long): Result2<ShopDetail>

    /**
     * Here category is absent and paging follows sort. The shop and designer photo-review calls
     * put category after pageSize.
     */
    suspend fun getPhotoReviewsByMenu(shopId: Long, menuId: Long, sort: String?, page: Int?, pageSize: Int?): Result2<PagedResult<PhotoReview>>

    /**
     * recommendRemove takes the same reviewId.
     */
    suspend fun recommend(reviewId: Long): Result2<Unit>

    suspend fun reportStyle(styleId: Long, code: String): Result2<Unit>

    suspend fun getRecommendedStylesV2(serviceType: ServiceType): Result2<List<RecommendedStylesV2>>

    suspend fun getReviewSummariesByDesigner(shopId: Long, designerId: Long): Result2<List<ReviewSummary>>

    suspend fun deleteFavoriteDesigner(designerId: Long): Result2<Unit>

    suspend fun reportMenu(menuId: Long, code: String): Result2<Unit>

    /**
     * This returns PopularShops items, the same element type as getPopularShops, which is keyed by
     * Strings instead of a location.
     */
    suspend fun getAroundBookableShops(location: SimpleLocation): Result2<List<PopularShops>>

    /**
     * designerId and category are both optional here, and each of the two narrower review calls
     * takes only one of them.
     */
    suspend fun getReviewsByShop(
        shopId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        designerId: Long?,
        category: ProductCategory?,
        page: Int?,
        pageSize: Int?,
    ): Result2<PagedResult<Review>>

    suspend fun getAccount(): Result2<Account2>

    suspend fun getEventPopup(): Result2<EventPopup>

    /**
     * This returns Designer items, while getBookableShopDesigners returns
     * DesignerSummary.ReservationSummary for a given time.
     */
    suspend fun getDesignerByShop(shopId: Long): Result2<List<Designer>>

    /**
     * getNailShapeStyleTags needs a ProductCategory, but this call takes none.
     */
    suspend fun getNailColorStyleTags(): Result2<List<StyleTagV2.NailColor>>

    suspend fun getFavoriteLocations(): Result2<List<FavoriteLocation>>

    suspend fun searchKeywordNailshop(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<Around.DefaultAround>>

    suspend fun getMenuThemeLocationTags(themeId: Long, location: SimpleLocation?): Result2<List<ShopFilter>>

    suspend fun getCouponsByMenu(shopId: Long, menuId: Long): Result2<List<Coupon>>

    /**
     * This returns MapItem entries for a free-text query. getRegion takes a SimpleLocation
     * instead.
     */
    suspend fun searchLocation(query: String): Result2<List<MapItem>>

    suspend fun setProfile(profile: Profile2): Result2<Unit>

    /**
     * getReportCodes has the same signature, so the result type does not show which list a code
     * came from.
     */
    suspend fun getContentsReportCodes(): Result<List<ReportCode>>

    /**
     * Pins come back grouped under String keys, each holding a list. getDorlaVelOperationBoards returns the
     * same shape.
     */
    suspend fun getAroundStylerOperationBoards(latitude: Double, longitude: Double, radius: String): Result<Map<String, List<Around.SimpleAround>>>

    suspend fun getReportCodes(): Result<List<ReportCode>>

    suspend fun registerCouponByShop(shopId: Long, couponId: Long): Result<RegisterCoupon>

    /**
     * etcReason comes first although withdrawalReason is listed after it. Both are Strings, so
     * pass them by name.
     */
    suspend fun withdrawal(etcReason: String, withdrawalReason: String): Result<Unit>

    suspend fun getCouponsByDesigner(shopId: Long, designerId: Long): Result2<List<Coupon>>

    /**
     * apiUrl may be null here but is required by getCampaignFeedback.
     */
    suspend fun getStyleBookContents(apiUrl: String?): Result2<List<Magazine>>

    suspend fun updateProfile(profile: Profile2): Result2<Unit>

    suspend fun getCampaignFeedback(apiUrl: String): Result2<CampaignFeedback>

    /**
     * category comes after pageSize here, and every filter beyond shopId may be null.
     */
    suspend fun getPhotoReviewsByShop(
        shopId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?,
    ): Result<PagedResult<PhotoReview>>

    suspend fun recommendRemove(reviewId: Long): Result<Unit>

    suspend fun getNailShapeStyleTags(category: ProductCategory): Result<List<StyleTagV2.NailShape>>

    suspend fun getServicePolicyList(): Result<List<ServicePolicy>>

    suspend fun getServiceTypes(): Result<List<ServiceType>>

    suspend fun getHomeEventQuickButtons(): Result2<List<QuickButton>>

    /**
     * This is keyed by reservationId, as getReview is.
     */
    suspend fun writeReview(reservationId: Long, reviewCreateForm: ReviewCreateForm): Result2<Unit>

    suspend fun getUpdateInfo(): Result2<UpdateInfo>

    suspend fun getServicePolicyStatus(): Result2<List<ServicePolicyStatus>>

    suspend fun getSuggestSearchTerms(query: String): Result2<List<String>>

    /**
     * Each element is a designer id. deleteQuickReservationDesigner removes a single one.
     */
    suspend fun updateQuickReservationDesigners(designers: List<Long>): Result2<Unit>

    suspend fun getMenuThemeDetail(themeId: Long): Result2<ThemeDetail>

    /**
     * The id comes back as a String, unlike the Long ids used elsewhere.
     */
    suspend fun getLastNotificationsMessageId(): Result2<String>

    suspend fun deleteInterestMenu(personalCardId: Long): Result2<Unit>

    suspend fun getWelcomeMessages(): Result2<List<PromoMessage>>

    suspend fun registerCoupon(couponNumber: String): Result<Coupon>

    /**
     * shopId and designerId are both Long, and sort, paging and category may all be null.
     */
    suspend fun getPhotoReviewsByDesigner(
        shopId: Long,
        designerId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?,
    ): Result<PagedResult<PhotoReview>>

    suspend fun getMyHomeInfo(): Result<MyHomeInfo>

    /**
     * getDesignerDetail has the same parameter and result types, so an old id passed to it
     * compiles.
     */
    suspend fun getDesignerDetailUsingOldCrmId(oldCrmDesignerId: Long): Result<DesignerDetail>

    suspend fun getDesignerDetail(designerId: Long): Result<DesignerDetail>

    suspend fun getHomeBannersV2(): Result2<List<HomeBanner>>

    suspend fun getHomeSearchBar(): Result2<List<String>>

    suspend fun getFavoriteStyles(serviceType: ServiceType): Result2<List<LanveMex>>

    /**
     * Its tag should come from getMenuThemeLocationTags rather than getShopThemeLocationTags,
     * though the types accept either.
     */
    suspend fun getMenuThemes(themeId: Long, tag: ShopFilter?, page: Int, pageSize: Int): Result2<PagedResult<ThemeShop>>

    suspend fun getRepresentativeDesignerByShop(shopId: Long): DataResult<RepresentativeDesignerList>

    suspend fun deleteAllFavoriteLocations(): DataResult<Unit>

    /**
     * All three arguments are a pair of Longs and a String code, so keep reviewId before
     * reviewReplyId.
     */
    suspend fun reportReviewReply(reviewId: Long, reviewReplyId: Long, code: String): DataResult<Unit>

    /**
     * Because the agreements are keyed by ServicePolicy, each policy can appear at most once per
     * call. The single-policy form setServicePolicyAgreement takes a ServicePolicy.Type instead of a
     * ServicePolicy.
     */
    suspend fun signUp(servicePolicyAgreedMap: Map<ServicePolicy, Boolean>): DataResult<Unit>

    /**
     * The result uses the same String-keyed map of SimpleAround lists as
     * getAroundStylerOperationBoards, but this call also takes a search type.
     */
    suspend fun getDorlaVelOperationBoards(
        aroundSearchType: String,
        latitude: Double,
        longitude: Double,
        radius: String,
    ): ApiResult<Map<String, List<Around.SimpleAround>>>

    suspend fun deleteFavoriteLocations(id: Long): ApiResult<Unit>

    suspend fun getFavoriteDesigners(serviceType: ServiceType): ApiResult<List<Designer>>

    suspend fun getNotificationsMessages(): ApiResult<List<AppNotice>>

    /**
     * This is keyed only by shopId, while getCouponsByMenu and getCouponsByDesigner add a second
     * Long.
     */
    suspend fun getShopCouponList(shopId: Long): ApiResult<List<Coupon>>

    suspend fun getShopDetail(id: Long): Result<ShopDetail>

    /**
     * nailShapeCode and nailColorCode are adjacent String? values, and radius is an Int? next to a
     * nullable SimpleLocation, so pass these by name.
     */
    suspend fun searchStyle(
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
    ): Result<PagedResult<StyleItem>>

    /**
     * This matches getBookableDesignerMenus in parameters and result, so the call site must pick
     * the intended one.
     */
    suspend fun getDesignerMenus(shopId: Long, designerId: Long): Result<List<MenuContents>>

    suspend fun getBenefits(): Result2<List<Benefit2>>

    suspend fun getDesignerMagazines(shopId: Long, designerId: Long): Result2<List<Magazine>>

    suspend fun searchKeywordManager(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<DesignerSummary.DefaultSummary>>

    suspend fun getHomeCategoryQuickButtons(): Result2<List<QuickButton>>

    suspend fun getBrandShops(): Result2<List<BrandShop>>

    suspend fun getCrmMenuDetail(crmMenuId: Long): Result2<MenuDetail>

    suspend fun getReservation(reservationId: Long): Result2<Reservation>

    /**
     * The ids are magazineId and then commentId, both Long. A swapped pair compiles.
     */
    suspend fun reportMagazineComment(magazineId: Long, commentId: Long, code: String): Result2<Unit>

    suspend fun searchKeywordEstheticshop(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<Around.DefaultAround>>

    suspend fun addFavoriteShop(shopId: Long): Result2<Unit>

    /**
     * shopId comes before designerId, as in the other designer calls that take both.
     */
    suspend fun getDesignerTransferHistories(shopId: Long, designerId: Long): Result2<List<DesignerTransferHistory>>

    suspend fun getNewOpenShops(location: SimpleLocation): Result2<RecommendedShops>

    /**
     * Paging is nullable here, yet the result is a plain List, not a PagedResult.
     */
    suspend fun getRecentlyBookedDesigners(page: Int?, pageSize: Int?): Result2<List<SimpleDesigner>>

    suspend fun getAroundTabs(): Result2<List<AroundTabs>>

    suspend fun getAppLinks(): Result2<List<AppLink>>
}
