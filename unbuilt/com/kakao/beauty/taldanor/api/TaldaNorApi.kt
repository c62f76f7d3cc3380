/*
 * Declares the app's HTTP endpoints as a Retrofit interface, covering account and terms, styles,
 * shops and reviews, search, favorites, reservations and schedules, coupons, themes and campaigns.
 * Each method maps to exactly one request: the annotation fixes the verb and path template, @Path
 * arguments are substituted into that template, @Query arguments are appended to the URL, and
 * @Body objects are serialized by whatever converter the Retrofit instance was built with. The
 * interface holds no state, so its methods can be called independently of one another.
 */
package com.kakao.beauty.taldanor.api

import com.kakao.beauty.taldanor.data.Account
import com.kakao.beauty.taldanor.data.Agreement
import com.kakao.beauty.taldanor.data.AgreementType
import com.kakao.beauty.taldanor.data.AppInformation
import com.kakao.beauty.taldanor.data.Badge
import com.kakao.beauty.taldanor.data.BannerGroup
import com.kakao.beauty.taldanor.data.CampaignResponse
import com.kakao.beauty.taldanor.data.CampaignSelectionResultResponse
import com.kakao.beauty.taldanor.data.CancelReservationReqItem
import com.kakao.beauty.taldanor.data.ChangeReservationParam
import com.kakao.beauty.taldanor.data.ChangeScheduleResponse
import com.kakao.beauty.taldanor.data.CouponCount
import com.kakao.beauty.taldanor.data.CouponType
import com.kakao.beauty.taldanor.data.CreateReservationParam
import com.kakao.beauty.taldanor.data.DisplayCouponType
import com.kakao.beauty.taldanor.data.EnumCodeMapper
import com.kakao.beauty.taldanor.data.ExclusiveCouponRuleResponse
import com.kakao.beauty.taldanor.data.FavoriteProduct
import com.kakao.beauty.taldanor.data.FavoriteShop
import com.kakao.beauty.taldanor.data.FavoriteStyle
import com.kakao.beauty.taldanor.data.FavoriteStyler
import com.kakao.beauty.taldanor.data.FavoriteSummary
import com.kakao.beauty.taldanor.data.Gender
import com.kakao.beauty.taldanor.data.GetStylesSortType
import com.kakao.beauty.taldanor.data.HairLength
import com.kakao.beauty.taldanor.data.IssuedCouponResponse
import com.kakao.beauty.taldanor.data.LaboratoryInfo
import com.kakao.beauty.taldanor.data.LatLng
import com.kakao.beauty.taldanor.data.LocationCountTag
import com.kakao.beauty.taldanor.data.MenuCategory
import com.kakao.beauty.taldanor.data.MostSimilarClickEventReq
import com.kakao.beauty.taldanor.data.MostSimilarImpressionEventReq
import com.kakao.beauty.taldanor.data.MostSimilarStyleResponse
import com.kakao.beauty.taldanor.data.Notice
import com.kakao.beauty.taldanor.data.OneMinuteContent
import com.kakao.beauty.taldanor.data.PageResponse
import com.kakao.beauty.taldanor.data.PeriodicEvent
import com.kakao.beauty.taldanor.data.PhotoReview
import com.kakao.beauty.taldanor.data.PolicyResponse
import com.kakao.beauty.taldanor.data.ProfileUpdateRequest
import com.kakao.beauty.taldanor.data.RealTimeHotStyleList
import com.kakao.beauty.taldanor.data.RefundInfo
import com.kakao.beauty.taldanor.data.Region
import com.kakao.beauty.taldanor.data.RegisterCouponParam
import com.kakao.beauty.taldanor.data.RegisteredCoupon
import com.kakao.beauty.taldanor.data.ReportReviewReqItem
import com.kakao.beauty.taldanor.data.Reservation
import com.kakao.beauty.taldanor.data.ReservationSimple
import com.kakao.beauty.taldanor.data.Review
import com.kakao.beauty.taldanor.data.ReviewComplianceCode
import com.kakao.beauty.taldanor.data.ReviewReply
import com.kakao.beauty.taldanor.data.ReviewReplyRequest
import com.kakao.beauty.taldanor.data.ScheduleResponse
import com.kakao.beauty.taldanor.data.SearchBannerResponse
import com.kakao.beauty.taldanor.data.SearchRequestParam
import com.kakao.beauty.taldanor.data.SearchShopListResponse
import com.kakao.beauty.taldanor.data.Shop
import com.kakao.beauty.taldanor.data.ShopPriceFilter
import com.kakao.beauty.taldanor.data.ShopProductCategory
import com.kakao.beauty.taldanor.data.ShopProductDetail
import com.kakao.beauty.taldanor.data.ShopReviewInfo
import com.kakao.beauty.taldanor.data.ShopSearchTag
import com.kakao.beauty.taldanor.data.Style
import com.kakao.beauty.taldanor.data.StyleContent
import com.kakao.beauty.taldanor.data.LanveMex
import com.kakao.beauty.taldanor.data.StyleRegion
import com.kakao.beauty.taldanor.data.StyleTag
import com.kakao.beauty.taldanor.data.Styler
import com.kakao.beauty.taldanor.data.StylerDetail
import com.kakao.beauty.taldanor.data.TermsAgreementReqParam
import com.kakao.beauty.taldanor.data.ThemeDetail
import com.kakao.beauty.taldanor.data.UpdatePushTokenParam
import com.kakao.beauty.taldanor.data.WriteReviewReqParam

import d.b.b_2
import d.b.w

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface TaldaNorApi {

    @GET("/v5/login")
    fun login(): b_2

    @GET("/v5/user/me")
    fun getMe(): w<Account>

    @PUT("/v4/users/wake")
    fun userWake(): b_2

    @GET("/v4/user/agreements")
    fun getAgreements(): w<List<Agreement>>

    /**
     * Agreeing and withdrawing share this path and differ only by verb (POST here, DELETE below);
     * the AgreementType reaches the URL through Retrofit's string conversion of path values.
     */
    @POST("/v4/user/agreements/{type}")
    fun agreeAgreement(@Path("type") type: AgreementType): b_2

    @DELETE("/v4/user/agreements/{type}")
    fun disagreeAgreement(@Path("type") type: AgreementType): b_2

    @PUT("/v4/user/profile")
    fun putUserProfile(@Body body: ProfileUpdateRequest): b_2

    /**
     * Same path as signUp further down; DELETE removes the user, while POST with a terms body
     * creates it.
     */
    @DELETE("/v4/users")
    fun signOut(): b_2

    /**
     * The platform segment is fixed in the path, so this call only ever asks for the ANDROID
     * entry; getLaboratoryConfig does the same.
     */
    @GET("/v4/app-infos/ANDROID")
    fun getAppInfos(): w<AppInformation>

    @POST("/v4/pushtokens/register")
    fun updatePushToken(@Body body: UpdatePushTokenParam): b_2

    @POST("/v4/pushtokens/deregister")
    fun removePushToken(): b_2

    /**
     * Impression and click tracking share the /v4/track/expose/{bucketId} prefix; the click
     * variant appends /style/{styleId}. Neither sends a body.
     */
    @POST("/v4/track/expose/{bucketId}")
    fun exposedRecommendStyles(@Path("bucketId") bucketId: String): b_2

    @POST("/v4/track/expose/{bucketId}/style/{styleId}")
    fun clickedRecommendStyle(@Path("bucketId") bucketId: String, @Path("styleId") styleId: Long): b_2

    /**
     * Latitude and longitude are dropped from the URL independently when null, so a call can send
     * neither, either one alone, or both.
     */
    @GET("/v4/app-banner-groups")
    fun getAppBannerGroups(@Query("latitude") latitude: Double? = null, @Query("longitude") longitude: Double? = null): w<List<BannerGroup>>

    @GET("/v4/styles/{styleId}")
    fun getStyle(@Path("styleId") styleId: Long): w<Style>

    /**
     * Null filters are omitted from the query string. A non-null tags list becomes one repeated
     * parameter per element, e.g. listOf("a", "b") gives tags=a&tags=b, and an empty list adds no
     * tags parameter. The sort parameter has a non-null default and is sent on every call, as
     * POPULAR unless overridden.
     */
    @GET("/v4/styles")
    fun getStyles(
        @Query("tags") tags: List<String>? = null,
        @Query("regionId") regionId: String? = null,
        @Query("gender") gender: Gender? = null,
        @Query("length") length: HairLength? = null,
        @Query("category") category: MenuCategory? = null,
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("location") location: String? = null,
        @Query("distance") distance: String? = null,
        @Query("sort") sort: GetStylesSortType = GetStylesSortType.POPULAR
    ): w<PageResponse<LanveMex>>

    /**
     * Related styles scoped to one styler within a shop; getStylesRelatedShop below drops the
     * styler segment to widen the scope to the whole shop.
     */
    @GET("/v4/shops/{shopId}/stylers/{stylerId}/styles/{styleId}/related_styles")
    fun getStylesRelatedDesigner(
        @Path("shopId") shopId: Long,
        @Path("stylerId") stylerId: Long,
        @Path("styleId") styleId: Long
    ): w<PageResponse<LanveMex>>

    @GET("/v4/shops/{shopId}/styles/{styleId}/related_styles")
    fun getStylesRelatedShop(
        @Path("shopId") shopId: Long,
        @Path("styleId") styleId: Long
    ): w<PageResponse<LanveMex>>

    /**
     * Page and pageSize have no defaults but are nullable, so callers must pass them explicitly,
     * and passing null leaves that parameter out.
     */
    @GET("/v4/shops/{shopId}/stylers/{stylerId}/styles")
    fun getStylePhotosByStyler(
        @Path("shopId") shopId: Long,
        @Path("stylerId") stylerId: Long,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): w<PageResponse<LanveMex>>

    /**
     * Hits the same endpoint as getShopStyles. This variant sends page and pageSize only when
     * non-null and never sends gender.
     */
    @GET("/v4/shops/{shopId}/styles")
    fun getStylePhotosByShop(
        @Path("shopId") shopId: Long,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): w<PageResponse<LanveMex>>

    /**
     * Same endpoint as getStylePhotosByShop, but each argument has a non-null default. A bare call
     * therefore still sends page=0, pageSize=10 and gender=ALL.
     */
    @GET("/v4/shops/{shopId}/styles")
    fun getShopStyles(
        @Path("shopId") shopId: Long,
        @Query("page") page: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("gender") gender: Gender = Gender.ALL
    ): w<PageResponse<LanveMex>>

    @GET("/v4/style-tags/all")
    fun getStyleTags(): w<List<StyleTag>>

    @GET("/v4/style-regions/all")
    fun getStyleRegions(): w<List<StyleRegion>>

    @GET("/v4/styles/{styleId}/most_similar_styles")
    fun getMostSimilaryStyles(@Path("styleId") styleId: Long): w<MostSimilarStyleResponse>

    /**
     * The impression and click reports for most-similar styles carry their details in the request
     * body rather than in the path, unlike the recommend-style tracking calls above.
     */
    @POST("/v4/toros_feedback/most_similar_impression")
    fun exposedMostSimilarStyles(@Body body: MostSimilarImpressionEventReq): b_2

    @POST("/v4/toros_feedback/most_similar_click")
    fun clickedMostSimilarStyle(@Body body: MostSimilarClickEventReq): b_2

    @GET("/v4/lanvemex-recommend")
    fun getLanveMexRecommend(): w<RealTimeHotStyleList>

    @GET("/v5/styletagcontents")
    fun getStyleContents(): w<List<StyleContent>>

    /**
     * Category defaults to null but sits before the required page and pageSize. A Kotlin caller
     * that wants the default must name the later arguments, e.g. getShopReviews(id, page = 0,
     * pageSize = 10), which leaves category out of the URL.
     */
    @GET("/v4/shops/{shopId}/reviews")
    fun getShopReviews(
        @Path("shopId") shopId: Long,
        @Query("category") category: String? = null,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): w<PageResponse<Review>>

    @GET("/v4/shops/{shopId}/photo-reviews")
    fun getShopPhotoReviews(
        @Path("shopId") shopId: Long,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): w<PageResponse<PhotoReview>>

    @GET("/v4/shops/{shopId}/reviews/group-count")
    fun getShopReviewInfos(@Path("shopId") shopId: Long): w<List<ShopReviewInfo>>

    /**
     * Parameter order does not affect the request: Retrofit binds each value by its annotation, so
     * the body can be listed before the path values.
     */
    @POST("/v4/shops/{shopId}/reviews/{reviewId}/replies")
    fun createReplyReview(
        @Body body: ReviewReplyRequest,
        @Path("shopId") shopId: Long,
        @Path("reviewId") reviewId: Long
    ): w<ReviewReply>

    /**
     * Deleting a reply needs all three ids, since the reply path is nested under both the shop and
     * the review.
     */
    @DELETE("/v4/shops/{shopId}/reviews/{reviewId}/replies/{reviewReplyId}")
    fun deleteReplyReview(@Path("shopId") shopId: Long, @Path("reviewId") reviewId: Long, @Path("reviewReplyId") reviewReplyId: Long): b_2

    @GET("/v4/shops/{shopId}/stylers/{stylerId}/reviews")
    fun getStylerReviews(
        @Path("shopId") shopId: Long,
        @Path("stylerId") stylerId: Long,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): w<PageResponse<Review>>

    @GET("/v4/shops/{shopId}/products/{productId}/reviews")
    fun getShopProductReviews(
        @Path("shopId") shopId: Long,
        @Path("productId") productId: Long,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): w<PageResponse<Review>>

    @GET("/v4/shops/{shopId}")
    fun getShop(@Path("shopId") shopId: Long): w<Shop>

    @GET("/v4/shops/{shopId}/stylers")
    fun getShopStylers(@Path("shopId") shopId: Long): w<List<Styler>>

    @GET("/v4/shops/{shopId}/products")
    fun getShopProducts(@Path("shopId") shopId: Long): w<List<ShopProductCategory>>

    @GET("/v4/shops/{shopId}/products/{productId}")
    fun getShopProductDetail(@Path("shopId") shopId: Long, @Path("productId") productId: Long): w<ShopProductDetail>

    @GET("/v4/shops/{shopId}/stylers/{stylerId}/products")
    fun getShopProductsByStyler(@Path("shopId") shopId: Long, @Path("stylerId") stylerId: Long): w<List<ShopProductCategory>>

    @GET("/v4/shops/{shopId}/stylers/{stylerId}")
    fun getStylerDetail(@Path("shopId") shopId: Long, @Path("stylerId") stylerId: Long): w<StylerDetail>

    @GET("/v4/search/banners")
    fun getSearchBanners(): w<SearchBannerResponse>

    /**
     * The free-text query is URL-encoded by Retrofit as a query value; the request is built even
     * when the string is empty.
     */
    @GET("/v4/search/suggest")
    fun getSearchSuggest(@Query("query") query: String): w<List<String>>

    /**
     * Keyword and around-me searches take the same SearchRequestParam body and return the same
     * SearchShopListResponse; only the endpoint differs.
     */
    @POST("/v4/search/keyword")
    fun getSearchKeyword(@Body body: SearchRequestParam): w<SearchShopListResponse>

    @POST("/v4/search/around")
    fun getSearchAround(@Body body: SearchRequestParam): w<SearchShopListResponse>

    @GET("/v4/search/filter/price")
    fun getSearchPriceTags(): w<List<ShopPriceFilter>>

    @GET("/v4/search/filter/detailed")
    fun getSearchDetailedTags(): w<List<ShopSearchTag>>

    /**
     * Returns one summary object, whereas the per-kind calls below return full lists.
     */
    @GET("/v4/favorites")
    fun getFavoriteSummary(): w<FavoriteSummary>

    @GET("/v4/favorites/shops")
    fun getFavoriteShops(): w<List<FavoriteShop>>

    /**
     * Add and delete for each favorite kind (shops, products, styles, stylers) share one path and
     * differ only by verb, POST to add and DELETE to remove.
     */
    @POST("/v4/favorites/shops/{shopId}")
    fun addFavoriteShop(@Path("shopId") shopId: Long): b_2

    @DELETE("/v4/favorites/shops/{shopId}")
    fun deleteFavoriteShop(@Path("shopId") shopId: Long): b_2

    @GET("/v4/favorites/products")
    fun getFavoriteProducts(): w<List<FavoriteProduct>>

    @POST("/v4/favorites/products/{productId}")
    fun addFavoriteProduct(@Path("productId") productId: Long): b_2

    @DELETE("/v4/favorites/products/{productId}")
    fun deleteFavoriteProduct(@Path("productId") productId: Long): b_2

    @GET("/v4/favorites/styles")
    fun getFavoriteStyles(): w<List<FavoriteStyle>>

    @POST("/v4/favorites/styles/{styleId}")
    fun addFavoriteStyle(@Path("styleId") styleId: Long): b_2

    @DELETE("/v4/favorites/styles/{styleId}")
    fun deleteFavoriteStyle(@Path("styleId") styleId: Long): b_2

    @GET("/v4/favorites/stylers")
    fun getFavoriteStylers(): w<List<FavoriteStyler>>

    @POST("/v4/favorites/stylers/{stylerId}")
    fun addFavoriteStyler(@Path("stylerId") stylerId: Long): b_2

    @DELETE("/v4/favorites/stylers/{stylerId}")
    fun deleteFavoriteStyler(@Path("stylerId") stylerId: Long): b_2

    @GET("/v4/reservations/{reservationId}")
    fun getReservation(@Path("reservationId") reservationId: Long): w<Reservation>

    /**
     * Status is required but is a list. Each element becomes its own status parameter, and an
     * empty list sends no status parameter at all. Page and pageSize are always sent, defaulting
     * to 0 and 10.
     */
    @GET("/v4/user/reservations")
    fun getReservations(
        @Query("status") status: List<String>,
        @Query("page") page: Int = 0,
        @Query("pageSize") pageSize: Int = 10
    ): w<PageResponse<ReservationSimple>>

    @POST("/v4/reservations")
    fun createReservation(@Body body: CreateReservationParam): w<Long>

    /**
     * Both limits are nullable with null defaults, so a bare call sends no query string.
     */
    @GET("/v4/user/reservations/recent")
    fun getRecentReservations(
        @Query("recentDays") recentDays: Int? = null,
        @Query("size") size: Int? = null
    ): w<List<ReservationSimple>>

    @GET("/v4/user/reservations/scheduled")
    fun getScheduledReservation(): w<List<ReservationSimple>>

    /**
     * Unlike getRecentReservations, the window here has a non-null default, so recentDays=90 goes
     * out unless the caller overrides it.
     */
    @GET("/v4/user/reservations/completed")
    fun getCompletedReservation(
        @Query("recentDays") recentDays: Int = 90
    ): w<List<ReservationSimple>>

    /**
     * PUT replaces the reservation's details from the ChangeReservationParam body. The PATCH on
     * the same path, releaseReservationTimeOver, sends no body.
     */
    @PUT("/v4/reservations/{reservationId}")
    fun changeReservation(
        @Path("reservationId") reservationId: Long,
        @Body body: ChangeReservationParam
    ): w<Reservation>

    /**
     * Direct cancel with no body. cancelReservationRequest below posts to the separate
     * cancel-request path and carries a CancelReservationReqItem body.
     */
    @POST("/v4/reservations/{reservationId}/cancel")
    fun cancelReservation(
        @Path("reservationId") reservationId: Long
    ): w<ReservationSimple>

    @POST("/v4/reservations/{reservationId}/cancel-request")
    fun cancelReservationRequest(
        @Path("reservationId") reservationId: Long,
        @Body body: CancelReservationReqItem
    ): b_2

    /**
     * Keyed by paymentId, not reservationId, so callers must have the payment id before they can
     * build this request.
     */
    @GET("/v4/payments/{paymentId}/refund_request")
    fun getRefundRequestInfo(
        @Path("paymentId") paymentId: Long
    ): w<RefundInfo>

    /**
     * Reading and creating a review are keyed by the reservation id, while deleteReview below is
     * keyed by the review's own id.
     */
    @GET("/v4/reservations/{reservationId}/review")
    fun getReview(@Path("reservationId") reservationId: Long): w<Review>

    @POST("/v4/reservations/{reservationId}/review")
    fun createReview(
        @Path("reservationId") reservationId: Long,
        @Body body: WriteReviewReqParam
    ): w<Review>

    @DELETE("/v4/reviews/{reviewId}")
    fun deleteReview(
        @Path("reviewId") reviewId: Long
    ): b_2

    /**
     * Four schedule lookups per product: "today" variants take no date, "day" variants add year,
     * month and day as path segments, and the "WithLength" variants insert a hair-length id. Int
     * path values are written with toString, so month 3 and day 7 appear as /3/7, not /03/07.
     */
    @GET("/v4/schedule/products/{productId}")
    fun getReservationSchedulesOfToday(@Path("productId") productId: Long): w<ScheduleResponse>

    @GET("/v4/schedule/products/{productId}/dates/{year}/{month}/{day}")
    fun getReservationSchedulesOfDay(
        @Path("productId") productId: Long,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("day") day: Int
    ): w<ScheduleResponse>

    @GET("/v4/schedule/products/{productId}/lengths/{productHairLengthId}")
    fun getReservationSchedulesWithLengthOfToday(
        @Path("productId") productId: Long,
        @Path("productHairLengthId") productHairLengthId: Long
    ): w<ScheduleResponse>

    @GET("/v4/schedule/products/{productId}/lengths/{productHairLengthId}/dates/{year}/{month}/{day}")
    fun getReservationSchedulesWithLengthOfDay(
        @Path("productId") productId: Long,
        @Path("productHairLengthId") productHairLengthId: Long,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("day") day: Int
    ): w<ScheduleResponse>

    /**
     * Schedules for moving an existing reservation are keyed by the reservation id rather than by
     * product. The same year/month/day path formatting applies to the dated variant.
     */
    @GET("/v4/schedule/reservation/{reservationId}")
    fun getChangeableReservationSchedulesOfToday(
        @Path("reservationId") reservationId: Long
    ): w<ChangeScheduleResponse>

    @GET("/v4/schedule/reservation/{reservationId}/dates/{year}/{month}/{day}")
    fun getChangeableReservationSchedulesOfDay(
        @Path("reservationId") reservationId: Long,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("day") day: Int
    ): w<ScheduleResponse>

    @PATCH("/v4/reservations/{reservationId}")
    fun releaseReservationTimeOver(
        @Path("reservationId") reservationId: Long
    ): b_2

    @GET("/v4/policies")
    fun getPolicies(): w<List<PolicyResponse>>

    @GET("/v4/codes/hair-condition")
    fun getHairCondition(): w<List<EnumCodeMapper>>

    @GET("/v4/notices/newest")
    fun getLatestNotices(): w<Notice>

    /**
     * Resolves a numeric member id through the member path and yields StylerDetail;
     * convertStorePath does the same for store ids and yields Shop.
     */
    @GET("/v4/member/{memberID}")
    fun convertMemberPath(@Path("memberID") memberID: Long): w<StylerDetail>

    @GET("/v4/store/{storeID}")
    fun convertStorePath(@Path("storeID") storeID: Long): w<Shop>

    @GET("/v4/shops/{shopId}/coupontypes")
    fun getShopCouponType(@Path("shopId") shopId: Long): w<CouponType>

    @GET("/v4/coupons")
    fun getMyCoupons(): w<List<RegisteredCoupon>>

    /**
     * The redeem code travels as a query parameter on a GET, so it appears in the request URL.
     * registerCoupon below sends its data in a POST body instead.
     */
    @GET("/v4/coupons/redeem-coupon")
    fun registerRedeemCoupon(@Query("code") code: String): w<RegisteredCoupon>

    @POST("/v4/coupons")
    fun registerCoupon(@Body body: RegisterCouponParam): b_2

    @GET("/v4/coupons/count")
    fun getMyCouponsCount(): w<CouponCount>

    @POST("/v4/shops/{shopId}/products/{product}/coupontypes/{couponTypeId}")
    fun issueMenuCouponType(
        @Path("shopId") shopId: Long,
        @Path("product") productId: Long,
        @Path("couponTypeId") couponTypeId: Long
    ): w<IssuedCouponResponse>

    /**
     * Shop-wide coupon issue; the same as issueMenuCouponType without the product segment.
     */
    @POST("/v4/shops/{shopId}/coupontypes/{couponTypeId}")
    fun issueShopCouponType(
        @Path("shopId") shopId: Long,
        @Path("couponTypeId") couponTypeId: Long
    ): w<IssuedCouponResponse>

    /**
     * Creates the user with the agreed terms in the body; this is the POST counterpart of
     * signOut's DELETE on /v4/users.
     */
    @POST("/v4/users")
    fun signUp(
        @Body body: TermsAgreementReqParam
    ): b_2

    @GET("/v4/new-badge")
    fun getNewBadge(): w<Badge>

    /**
     * A report is posted as a ReportReviewReqItem body; getShopReviewReportCodes below supplies
     * the list of compliance codes.
     */
    @POST("/v4/compliance")
    fun reportReview(@Body body: ReportReviewReqItem): b_2

    @GET("/v4/compliance/codes")
    fun getShopReviewReportCodes(): w<List<ReviewComplianceCode>>

    /**
     * A lookup that uses POST: the coordinates go in the LatLng body rather than in query
     * parameters.
     */
    @POST("/v4/regions")
    fun getAddressByLatLng(@Body body: LatLng): w<Region>

    @GET("/v4/display_coupontypes/opened")
    fun getCouponsOfMonth(): w<List<DisplayCouponType>>

    @GET("/v4/periodic-events/opened")
    fun getEventsOfMonth(): w<List<PeriodicEvent>>

    @GET("/v4/coupontypes/{couponTypeId}/apply-rule")
    fun getCouponTypesApplyRule(@Path("couponTypeId") couponTypeId: Long): w<ExclusiveCouponRuleResponse>

    @GET("/v4/laboratory/ANDROID")
    fun getLaboratoryConfig(): w<List<LaboratoryInfo>>

    /**
     * The "1boon" segment is a literal part of the path, not a placeholder.
     */
    @GET("/v4/banners/1boon")
    fun get1BoonContents(): w<List<OneMinuteContent>>

    /**
     * Location tags for a theme come in two flavors, shops and multiproducts. Their values feed
     * the locationTag filter of getShopThemes and getProductThemes.
     */
    @GET("/v4/themes/{themeId}/shops/locationtags")
    fun getShopThemeLocationTags(@Path("themeId") themeId: Long): w<List<LocationCountTag>>

    @GET("/v4/themes/{themeId}/multiproducts/locationtags")
    fun getProductThemeLocationTags(@Path("themeId") themeId: Long): w<List<LocationCountTag>>

    /**
     * LocationTag defaults to null and is then left out of the URL; page and pageSize must be
     * passed but may be null. getProductThemes below follows the same rules and returns the same
     * ThemeDetail type.
     */
    @GET("/v4/themes/{themeId}/shops")
    fun getShopThemes(
        @Path("themeId") themeId: Long,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("locationTag") locationTag: String? = null
    ): w<ThemeDetail>

    @GET("/v4/themes/{themeId}/multiproducts")
    fun getProductThemes(
        @Path("themeId") themeId: Long,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("locationTag") locationTag: String? = null
    ): w<ThemeDetail>

    @GET("/v4/campaign-groups")
    fun getCampaignGroups(): w<List<CampaignResponse>>

    @GET
    fun getCampaignSelectionResult(@Url url: String): w<CampaignSelectionResultResponse>
}
