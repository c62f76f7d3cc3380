/*
 * Declares the Retrofit service the app's data layer uses to reach its backend for accounts and
 * profiles, reservations and schedules, coupons, reviews, favorites, search, the home feed,
 * styles, themes, and shop and styler detail. Retrofit builds a proxy from these annotations. A
 * call fills path placeholders and query parameters from its annotated arguments, serializes any
 * @Body argument with the configured converter, and turns the response body into the declared
 * return type. Most methods return the body type directly, so a non-2xx reply comes out as an
 * exception from the suspend call; the methods that return Response<T> instead hand the status and
 * headers to the caller. Paths start with a slash, so they resolve against the host of the base
 * URL and drop any path the base URL carries; two methods default shopId to 0 through Kotlin
 * default arguments, so a caller that omits it requests the literal segment 0.
 */
package app.taldanor.api2

import com.kakao.beauty.data.api.internal.response.taldanor.AccountResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.AgreementResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.AppInfoResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.AroundTaldaNorAdResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.AroundOperationBoardsResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.AroundReservationTimeResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.DorlaVelResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.AroundTabsResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.BenefitResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.BrazeAccountResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.CampaignGroupResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.CampaignSelectionResultResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.CancelPolicyResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.CashReceiptInfoResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.CheckMobileCertificationCodeResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ComplianceCodeResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.CouponIssueResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.CouponResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.CouponTypeResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.CouponTypesApplyRuleResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ExhibitionItemPageResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ExhibitionResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.FavoriteLocationListResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.FavoriteMagazineResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.FavoriteProductResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.FavoriteShopResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.FavoriteStyleResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.FavoriteStylerResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.HomeCardResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.HomePushNotificationResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.HomeQuickResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.HomeRecommendMenuContainerResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.HomeSearchBarResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.HomeShopResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.HomeTopBannerResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.KeywordSearchShopListResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.KeywordSearchStylerListResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.KeywordSearchTotalResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.LastMessageInfoResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.LocationTagResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.MagazineDetailResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.MagazineResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.MessageResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.MobileCertificationResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.MyHomeInfoResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.NailColorResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.NailShapesResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.NoticeResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.OnBoardingLoginResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.PhotoReviewListResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.PolicyResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.PopularShopResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.PopularStylerResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.PostFavoriteLocationResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ProductCategoryResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ProductDetailResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ProductResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ProfileCodeResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ProfileResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.QuickDesignerResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.QuickReservationStylerResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.RecentViewedMenusResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.RecentlyBookedDesignerResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.RecommendStylesResponseV2Impl
import com.kakao.beauty.data.api.internal.response.taldanor.RegionResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.RepresentativeResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.RepresentativeStylerResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ReservationCrossCouponResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ReservationDetailResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ReservationListResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ReservationResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ReviewListResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ReviewResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ReviewSortTypesResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ReviewSummaryResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ScheduleChangeResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ScheduleResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.SearchBannerResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.SearchLocalResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ShopDetailResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.SplashAdResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.StyleBookBannerResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.StyleBookConditionResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.StyleBookContentResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.StyleDetailResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.LanveMexResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.StyleSearchListResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.StyleTagResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.StylerDetailResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.StylerResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.StylerTransferHistoryResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ThemeListResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.UnRegisterShopResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.WebLinkResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.YoutubeResponseImpl
import com.kakao.beauty.data.api.parameter.taldanor.AroundAdParameter
import com.kakao.beauty.data.api.parameter.taldanor.AroundSearchLocationParameter
import com.kakao.beauty.data.api.parameter.taldanor.AroundSearchParameterV2
import com.kakao.beauty.data.api.parameter.taldanor.CouponRegisterParameter
import com.kakao.beauty.data.api.parameter.taldanor.ExhibitionMenuParameter
import com.kakao.beauty.data.api.parameter.taldanor.FavoriteLocationParameter
import com.kakao.beauty.data.api.parameter.taldanor.HomeSearchParameter
import com.kakao.beauty.data.api.parameter.taldanor.KeywordSearchParameter
import com.kakao.beauty.data.api.parameter.taldanor.MobileCertificationCodeParameter
import com.kakao.beauty.data.api.parameter.taldanor.MobileCertificationParameter
import com.kakao.beauty.data.api.parameter.taldanor.OverseasAgreementsParameter
import com.kakao.beauty.data.api.parameter.taldanor.ProfileUpdateParameter
import com.kakao.beauty.data.api.parameter.taldanor.PushTokenUpdateParameter
import com.kakao.beauty.data.api.parameter.taldanor.QuickDesignerUpdateParameter
import com.kakao.beauty.data.api.parameter.taldanor.QuickReservationDesignerParameter
import com.kakao.beauty.data.api.parameter.taldanor.RegionParameter
import com.kakao.beauty.data.api.parameter.taldanor.ReportParameter
import com.kakao.beauty.data.api.parameter.taldanor.ReservationCancelParameter
import com.kakao.beauty.data.api.parameter.taldanor.ReservationChangeParameter
import com.kakao.beauty.data.api.parameter.taldanor.ReservationCreateParameter
import com.kakao.beauty.data.api.parameter.taldanor.ReviewWriteParameter
import com.kakao.beauty.data.api.parameter.taldanor.SignUpParameter
import com.kakao.beauty.data.api.parameter.taldanor.SurveyParameter
import com.kakao.beauty.data.api.parameter.taldanor.WithdrawalParameter

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Internal, so only this module can see the declaration; the base URL, converter and HTTP client
 * come from the Retrofit instance that implements it, not from anything here.
 */
internal interface TaldaNorApi {
    /**
     * Returns the account directly, so an HTTP error status is thrown from the suspend call as an
     * HttpException rather than returned.
     */
    @GET("/v6/user/me")
    suspend fun getMyAccount(): AccountResponseImpl

    /**
     * Takes no identifier, so which account comes back depends only on the request context the
     * HTTP client adds, not on any argument.
     */
    @GET("/v2/braze")
    suspend fun getBrazeAccount(): BrazeAccountResponseImpl

    /**
     * The return type is nullable, unlike most fetches here, so callers have to handle a null
     * profile rather than assume one exists.
     */
    @GET("/v5/user/profile")
    suspend fun getUserProfile(): ProfileResponseImpl?

    @PATCH("/v5/user/profile")
    suspend fun patchProfile(@Body param: ProfileUpdateParameter)

    /**
     * Takes the same ProfileUpdateParameter as patchProfile above and differs only in the verb,
     * PUT instead of PATCH; how much of the profile each verb replaces is up to the server, so
     * pick the one that matches the intended update.
     */
    @PUT("/v5/user/profile")
    suspend fun updateProfile(@Body param: ProfileUpdateParameter)

    /**
     * Plain GET with no arguments; the response type is specific to onboarding and is not shared
     * with login below.
     */
    @GET("/v1/onboarding/login")
    suspend fun getOnBoardingLogin(): OnBoardingLoginResponseImpl

    /**
     * Login is a GET with no body, and it returns the same AccountResponseImpl as getMyAccount, so
     * both calls can feed one account model.
     */
    @GET("/v5/login")
    suspend fun login(): AccountResponseImpl

    /**
     * Returns the same element type as getProfileCodes, so gender codes can be handled like any
     * other profile code group.
     */
    @GET("/v1/user/profile/gender-codes")
    suspend fun getGenderCodes(): List<ProfileCodeResponseImpl>

    /**
     * codeGroup is URL-encoded into a single path segment by Retrofit, so a value containing a
     * slash or a space stays one segment instead of adding a path level.
     */
    @GET("/v1/user/profile/code-groups/{codeGroup}")
    suspend fun getProfileCodes(@Path("codeGroup") codeGroup: String): List<ProfileCodeResponseImpl>

    /**
     * First half of mobile certification; verifyMobileCertificationCode below then posts the
     * entered code to a path keyed by a certification key.
     */
    @POST("/v1/user/certification")
    suspend fun requestMobileCertification(@Body param: MobileCertificationParameter): MobileCertificationResponseImpl

    /**
     * Nothing on the client ties key to an earlier requestMobileCertification call, so a wrong or
     * stale key shows up only through the server's reply, thrown as an exception when it is an
     * error status.
     */
    @POST("/v1/user/certification/{key}")
    suspend fun verifyMobileCertificationCode(
        @Path("key") key: String, @Body param: MobileCertificationCodeParameter
    ): CheckMobileCertificationCodeResponseImpl

    /**
     * Returns Unit, so any response body is discarded and success is signalled only by the call
     * completing without an exception.
     */
    @POST("/v4/users")
    suspend fun signUp(@Body parameter: SignUpParameter)

    /**
     * Wrapped in Response, so an error status does not throw; callers must check isSuccessful and
     * read body(), which is null for error replies. page and size are required, e.g. page 0 and
     * size 20 request ?page=0&size=20; whether pages count from 0 or 1 is up to the server.
     */
    @GET("/v6/user/normal-reservations")
    suspend fun getNormalReservations(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<ReservationListResponseImpl>

    /**
     * Same paging arguments and Response wrapping as getNormalReservations, on a different path,
     * so both share ReservationListResponseImpl and the same caller-side status checks.
     */
    @GET("/v6/user/reservations")
    suspend fun getUserReservations(
        @Query("page") page: Int, @Query("size") size: Int
    ): Response<ReservationListResponseImpl>

    /**
     * shopId fills the path while productId travels as a query parameter, e.g. shopId 5 and
     * productId 9 request /v1/cancel-policy/5?productId=9.
     */
    @GET("/v1/cancel-policy/{shopId}")
    suspend fun getCancelPolicy(
        @Path("shopId") shopId: Long, @Query("productId") productId: Long
    ): CancelPolicyResponseImpl

    // Leave service
    @POST("/v1/users/withdrawal")
    suspend fun withdraw(@Body parameter: WithdrawalParameter)

    /**
     * A bodiless DELETE on /v4/users, separate from withdraw above, which posts a
     * WithdrawalParameter to its own path; the client does nothing to link the two calls.
     */
    @DELETE("/v4/users")
    suspend fun deleteUser()

    @PUT("/v4/users/wake")
    suspend fun wakeUser()

    // Coupon
    @GET("/v6/coupons")
    suspend fun getCoupons(): List<CouponResponseImpl>

    /**
     * Registers through a JSON body and returns the resulting coupon, whereas redeemCoupon below
     * passes its code as a GET query parameter and returns the same type.
     */
    @POST("/v6/coupons")
    suspend fun registerCoupon(@Body parameter: CouponRegisterParameter): CouponResponseImpl

    /**
     * The code is URL-encoded into the query string, so it travels in the URL itself rather than
     * in a request body.
     */
    @GET("/v6/coupons/redeem-coupon")
    suspend fun redeemCoupon(@Query("code") code: String): CouponResponseImpl

    /**
     * Both ids are path segments; the result is a single CouponTypeResponseImpl rather than a
     * list, the same shape as the styler and shop coupon-type fetches.
     */
    @GET("/v1/shops/{shopId}/products/{productId}/coupontypes")
    suspend fun getProductCouponTypes(
        @Path("shopId") shopId: Long, @Path("productId") productId: Long
    ): CouponTypeResponseImpl

    @POST("/v4/shops/{shopId}/products/{product}/coupontypes/{couponTypeId}")
    suspend fun issueProductCouponType(
        @Path("product") product: Long,
        @Path("shopId") shopId: Long,
        @Path("couponTypeId") couponTypeId: Long
    ): CouponIssueResponseImpl

    /**
     * Styler-scoped counterpart of getProductCouponTypes; issueCouponType below issues one of the
     * returned types for the same shop and styler pair.
     */
    @GET("/v1/shops/{shopId}/stylers/{stylerId}/coupontypes")
    suspend fun getStylerCouponTypes(
        @Path("shopId") shopId: Long, @Path("stylerId") stylerId: Long
    ): CouponTypeResponseImpl

    @POST("/v1/shops/{shopId}/stylers/{stylerId}/coupontypes/{couponTypeId}")
    suspend fun issueCouponType(
        @Path("shopId") shopId: Long,
        @Path("stylerId") stylerId: Long,
        @Path("couponTypeId") couponTypeId: Long
    ): CouponIssueResponseImpl

    /**
     * Shop-level coupon types need only the shop id, unlike the product and styler variants that
     * also take a second id.
     */
    @GET("/v5/shops/{shopId}/coupontypes")
    suspend fun getShopCouponTypes(@Path("shopId") shopId: Long): CouponTypeResponseImpl

    /**
     * Issues a shop-level coupon type with a bodiless POST; it uses the same response type as the
     * product and styler issue calls.
     */
    @POST("/v4/shops/{shopId}/coupontypes/{couponTypeId}")
    suspend fun issueShopCouponType(
        @Path("shopId") shopId: Long,
        @Path("couponTypeId") couponTypeId: Long
    ): CouponIssueResponseImpl

    /**
     * Looks up the apply rule by coupon type id alone, so no shop or product context is sent.
     */
    @GET("/v4/coupontypes/{couponTypeId}/apply-rule")
    suspend fun getCouponTypeApplyRule(@Path("couponTypeId") couponTypeId: Long): CouponTypesApplyRuleResponseImpl

    /**
     * Reads the cross coupon attached to a reservation; useCrossCoupon below acts on the same
     * reservation path.
     */
    @GET("/v1/reservations/{reservationId}/cross-coupon")
    suspend fun getReservationCrossCoupon(@Path("reservationId") reservationId: Long): ReservationCrossCouponResponseImpl

    /**
     * serviceType is a free-form String path segment, so an unexpected value is rejected only by
     * the server; the call returns Unit and sends an empty body.
     */
    @POST("/v1/reservations/{reservationId}/cross-coupon/{serviceType}")
    suspend fun useCrossCoupon(
        @Path("reservationId") reservationId: Long, @Path("serviceType") serviceType: String
    )

    // Review
    @GET("/v1/review/sort-types")
    suspend fun getReviewSortTypes(): ReviewSortTypesResponseImpl

    @GET("/v4/shops/{shopId}/reviews")
    suspend fun getShopReviews(
        @Path("shopId") shopId: Long,
        @Query("sort") sort: String?,
        @Query("photoReviewOnly") photoReviewOnly: Boolean?,
        @Query("stylerId") stylerId: Long?,
        @Query("category") category: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): ReviewListResponseImpl

    /**
     * Photo-only listing for a shop; the arguments come in a different order from getShopReviews,
     * so positional callers must follow this declaration.
     */
    @GET("/v4/shops/{shopId}/photo-reviews")
    suspend fun getShopPhotoReviews(
        @Path("shopId") shopId: Long,
        @Query("sort") sort: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("category") category: String?
    ): PhotoReviewListResponseImpl

    /**
     * Adds stylerId as a path segment, with the same nullable query filters as the shop
     * photo-review call.
     */
    @GET("/v1/shops/{shopId}/stylers/{stylerId}/photo-reviews")
    suspend fun getStylerPhotoReviews(
        @Path("shopId") shopId: Long,
        @Path("stylerId") stylerId: Long,
        @Query("sort") sort: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("category") category: String?
    ): PhotoReviewListResponseImpl

    /**
     * Has no category filter, unlike the shop and styler photo-review calls; null sort, page or
     * pageSize are left out of the URL.
     */
    @GET("/v1/shops/{shopId}/products/{productId}/photo-reviews")
    suspend fun getProductPhotoReviews(
        @Path("shopId") shopId: Long,
        @Path("productId") productId: Long,
        @Query("sort") sort: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): PhotoReviewListResponseImpl

    /**
     * Returns a list of per-group counts for the shop; the styler variant below uses the same
     * element type.
     */
    @GET("/v4/shops/{shopId}/reviews/group-count")
    suspend fun getShopReviewSummary(@Path("shopId") shopId: Long): List<ReviewSummaryResponseImpl>

    /**
     * Has photoReviewOnly and stylerId but no category filter, unlike getShopReviews; a non-null
     * Boolean is sent as the text true or false.
     */
    @GET("/v4/shops/{shopId}/products/{productId}/reviews")
    suspend fun getProductReviews(
        @Path("shopId") shopId: Long,
        @Path("productId") productId: Long,
        @Query("sort") sort: String?,
        @Query("photoReviewOnly") photoReviewOnly: Boolean?,
        @Query("stylerId") stylerId: Long?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): ReviewListResponseImpl

    /**
     * Styler counterpart of getShopReviewSummary; both ids are needed because the path nests the
     * styler under its shop.
     */
    @GET("/v4/shops/{shopId}/stylers/{stylerId}/reviews/group-count")
    suspend fun getStylerReviewSummary(
        @Path("shopId") shopId: Long, @Path("stylerId") stylerId: Long
    ): List<ReviewSummaryResponseImpl>

    /**
     * Takes category but no stylerId query, since the styler is already fixed by the path.
     */
    @GET("/v4/shops/{shopId}/stylers/{stylerId}/reviews")
    suspend fun getStylerReviews(
        @Path("shopId") shopId: Long,
        @Path("stylerId") stylerId: Long,
        @Query("sort") sort: String?,
        @Query("photoReviewOnly") photoReviewOnly: Boolean?,
        @Query("category") category: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): ReviewListResponseImpl

    /**
     * The review is created under a reservation id rather than a shop id; getReservationReview
     * reads it back from the same path with GET.
     */
    @POST("/v4/reservations/{reservationId}/review")
    suspend fun writeReview(
        @Path("reservationId") reservationId: Long, @Body parameter: ReviewWriteParameter
    )

    /**
     * Deletion is keyed by the review id, not by the reservation id used to write and read the
     * review.
     */
    @DELETE("/v4/reviews/{reviewId}")
    suspend fun deleteReview(@Path("reviewId") reviewId: Long)

    /**
     * Same path as writeReview, read with GET; it returns a single review for the reservation.
     */
    @GET("/v4/reservations/{reservationId}/review")
    suspend fun getReservationReview(@Path("reservationId") reservationId: Long): ReviewResponseImpl

    // Law
    @GET("/v1/partner/compliance-codes")
    suspend fun getPartnerComplianceCodes(): List<ComplianceCodeResponseImpl>

    /**
     * Same element type as getPartnerComplianceCodes above, but on a separate path and version, so
     * the two lists can differ.
     */
    @GET("/v6/compliance/codes")
    suspend fun getComplianceCodes(): List<ComplianceCodeResponseImpl>

    /**
     * Posts the overseas agreement choices as a body and returns Unit.
     */
    @POST("/v1/user/agreements/overseas")
    suspend fun updateOverseasAgreements(@Body parameter: OverseasAgreementsParameter)

    // Push token
    @POST("/v4/pushtokens/register")
    suspend fun registerPushToken(@Body parameter: PushTokenUpdateParameter)

    // Survey
    @POST("/v1/survey")
    suspend fun submitSurvey(@Body parameter: SurveyParameter)

    // Report
    @POST("/v1/shops/{shopId}/report")
    suspend fun reportShop(
        @Path("shopId") shopId: Long, @Body parameter: ReportParameter
    )

    /**
     * Shares ReportParameter with the other report calls; only the path and the id being reported
     * differ.
     */
    @POST("/v1/products/{productId}/report")
    suspend fun reportProduct(
        @Path("productId") productId: Long, @Body parameter: ReportParameter
    )

    /**
     * Reports a styler by id alone, without the shop id that most styler endpoints here require.
     */
    @POST("/v1/stylers/{stylerId}/report")
    suspend fun reportStyler(
        @Path("stylerId") stylerId: Long, @Body parameter: ReportParameter
    )

    /**
     * Same ReportParameter body as the other report calls, keyed by style id.
     */
    @POST("/v1/styles/{styleId}/report")
    suspend fun reportStyle(
        @Path("styleId") styleId: Long, @Body parameter: ReportParameter
    )

    /**
     * Uses the /v5 path prefix, while the shop, product, styler and style reports use /v1.
     */
    @POST("/v5/reviews/{reviewId}/report")
    suspend fun reportReview(
        @Path("reviewId") reviewId: Long, @Body parameter: ReportParameter
    )

    /**
     * Both ids are required because the path nests the reply under its review.
     */
    @POST("/v5/reviews/{reviewId}/replies/{replyId}/report")
    suspend fun reportReviewReply(
        @Path("reviewId") reviewId: Long,
        @Path("replyId") replyId: Long,
        @Body parameter: ReportParameter
    )

    /**
     * The Kotlin names differ from the placeholders: magazineId fills {id} and commentId fills
     * {reviewId}, because Retrofit binds by the annotation value, not the parameter name.
     */
    @POST("/v1/magazines/{id}/reviews/{reviewId}/report")
    suspend fun reportMagazineReview(
        @Path("id") magazineId: Long,
        @Path("reviewId") commentId: Long,
        @Body parameter: ReportParameter
    )

    /**
     * Returns a list of RecommendStylesResponseV2Impl, while getRecommendedNails below returns a
     * single object of the same type.
     */
    @GET("/v4/home/recommend-hairs")
    suspend fun getRecommendedHairStyles(): List<RecommendStylesResponseV2Impl>

    /**
     * A single object, unlike the list from the hair variant above, so callers cannot handle the
     * two results the same way.
     */
    @GET("/v4/home/recommend-nails")
    suspend fun getRecommendedNails(): RecommendStylesResponseV2Impl

    /**
     * Takes no arguments and returns the list of links as served.
     */
    @GET("/v2/openweb/links")
    suspend fun getWebLinks(): List<WebLinkResponseImpl>


    // Favorites
    @GET("/v4/favorites/styles")
    suspend fun getFavoriteStyles(
        @Query("serviceType") serviceType: String
    ): List<FavoriteStyleResponseImpl>

    /**
     * POST with only a path id, so Retrofit sends an empty body; removeFavoriteStyle uses DELETE
     * on the same path.
     */
    @POST("/v4/favorites/styles/{styleId}")
    suspend fun addFavoriteStyle(@Path("styleId") styleId: Long)

    /**
     * DELETE on the same path that addFavoriteStyle posts to.
     */
    @DELETE("/v4/favorites/styles/{styleId}")
    suspend fun removeFavoriteStyle(@Path("styleId") styleId: Long)

    /**
     * serviceType is a required non-null query parameter, so this call always sends it. The list
     * path is /v5 while add and remove use /v4.
     */
    @GET("/v5/favorites/shops")
    suspend fun getFavoriteShops(
        @Query("serviceType") serviceType: String
    ): List<FavoriteShopResponseImpl>

    /**
     * Bodiless POST that adds the shop by path id; the call returns Unit.
     */
    @POST("/v4/favorites/shops/{shopId}")
    suspend fun addFavoriteShop(@Path("shopId") shopId: Long)

    /**
     * DELETE on the same path that addFavoriteShop posts to.
     */
    @DELETE("/v4/favorites/shops/{shopId}")
    suspend fun removeFavoriteShop(@Path("shopId") shopId: Long)

    /**
     * Favorite stylers are listed from /v6, while add and remove below use /v4; serviceType is
     * required.
     */
    @GET("/v6/favorites/stylers")
    suspend fun getFavoriteStylers(
        @Query("serviceType") serviceType: String
    ): List<FavoriteStylerResponseImpl>

    /**
     * Bodiless POST that adds the styler by path id.
     */
    @POST("/v4/favorites/stylers/{stylerId}")
    suspend fun addFavoriteStyler(@Path("stylerId") stylerId: Long)

    /**
     * DELETE on the same path that addFavoriteStyler posts to.
     */
    @DELETE("/v4/favorites/stylers/{stylerId}")
    suspend fun removeFavoriteStyler(@Path("stylerId") stylerId: Long)

    /**
     * Listed from /v5 with a required serviceType, while add and remove use /v4.
     */
    @GET("/v5/favorites/products")
    suspend fun getFavoriteProducts(
        @Query("serviceType") serviceType: String
    ): List<FavoriteProductResponseImpl>

    /**
     * Bodiless POST that adds the product by path id.
     */
    @POST("/v4/favorites/products/{productId}")
    suspend fun addFavoriteProduct(@Path("productId") productId: Long)

    /**
     * DELETE on the same path that addFavoriteProduct posts to.
     */
    @DELETE("/v4/favorites/products/{productId}")
    suspend fun removeFavoriteProduct(@Path("productId") productId: Long)

    /**
     * Returns one wrapper object rather than a bare list, unlike the other favorite listings
     * above.
     */
    @GET("/v1/favorite-locations")
    suspend fun getFavoriteLocations(): FavoriteLocationListResponseImpl

    /**
     * Unlike the other favorite adds, this one sends a JSON body and returns a response object.
     */
    @POST("/v1/favorite-locations")
    suspend fun addFavoriteLocation(
        @Body parameter: FavoriteLocationParameter
    ): PostFavoriteLocationResponseImpl

    /**
     * Deletes one saved location by id; deleteFavoriteLocations below uses the same base path
     * without an id.
     */
    @DELETE("/v1/favorite-locations/{id}")
    suspend fun removeFavoriteLocation(@Path("id") id: Long)

    /**
     * Same path as removeFavoriteLocation but without an id segment, so this DELETE targets the
     * whole collection; mixing the two up changes how much is deleted.
     */
    @DELETE("/v1/favorite-locations")
    suspend fun deleteFavoriteLocations()

    /**
     * No arguments; a list of favorited magazines.
     */
    @GET("/v1/favorites/magazines")
    suspend fun getFavoriteMagazines(): List<FavoriteMagazineResponseImpl>

    /**
     * Removes a magazine favorite by id with DELETE; the call returns Unit.
     */
    @DELETE("/v1/favorites/magazines/{magazineId}")
    suspend fun removeFavoriteMagazine(
        @Path("magazineId") magazineId: Long
    )

    /**
     * No arguments; returns the banner list as served.
     */
    @GET("/v1/stylebook/banners")
    suspend fun getStyleBookBanners(): List<StyleBookBannerResponseImpl>

    /**
     * Takes no arguments and returns a single object, not a list.
     */
    @GET("/v1/splash/ad")
    suspend fun getSplashAd(): SplashAdResponseImpl

    /**
     * No arguments; returns a list of benefits.
     */
    @GET("/v1/my/benefit")
    suspend fun getBenefits(): List<BenefitResponseImpl>

    // General
    @GET("/v4/policies")
    suspend fun getPolicies(): List<PolicyResponseImpl>

    /**
     * The ANDROID segment is fixed in the path, so this call always asks for the Android record.
     */
    @GET("/v4/app-infos/ANDROID")
    suspend fun getAppInfo(): AppInfoResponseImpl

    /**
     * POST and GET below share this path; the POST sends an empty body and both return
     * UnRegisterShopResponseImpl.
     */
    @POST("/v1/unregister-shops/{unregisterShopId}")
    suspend fun requestUnRegisterShop(
        @Path("unregisterShopId") unregisterShopId: Long
    ): UnRegisterShopResponseImpl

    /**
     * Reads back the same resource that requestUnRegisterShop posts to.
     */
    @GET("/v1/unregister-shops/{unregisterShopId}")
    suspend fun getUnRegisterShop(
        @Path("unregisterShopId") unregisterShopId: Long
    ): UnRegisterShopResponseImpl

    /**
     * Lists the user's agreements; updateAgreement and deleteAgreement below change one type at a
     * time.
     */
    @GET("/v5/user/agreements")
    suspend fun getUserAgreements(): List<AgreementResponseImpl>

    /**
     * Returns a single notice, not a list.
     */
    @GET("/v4/notices/newest")
    suspend fun getNewestNotice(): NoticeResponseImpl

    /**
     * agreementType becomes a URL-encoded path segment; deleteAgreement uses DELETE on the same
     * path.
     */
    @POST("/v4/user/agreements/{type}")
    suspend fun updateAgreement(@Path("type") agreementType: String)

    /**
     * DELETE counterpart of updateAgreement on the same path.
     */
    @DELETE("/v4/user/agreements/{type}")
    suspend fun deleteAgreement(@Path("type") agreementType: String)

    /**
     * oldCrmDesignerID fills the {oID} placeholder, and the result is the same
     * StylerDetailResponseImpl as getStylerDetail.
     */
    @GET("/v4/member/{oID}")
    suspend fun getStylerByOldCrmId(
        @Path("oID") oldCrmDesignerID: Long
    ): StylerDetailResponseImpl

    // V1 Quick-Styler
    @GET("/v1/quick-stylers")
    suspend fun getQuickDesigners(): List<QuickDesignerResponseImpl>

    /**
     * PATCH with a body and no id in the path, so the parameter object carries all that is
     * changed.
     */
    @PATCH("/v1/quick-stylers")
    suspend fun updateQuickDesigner(
        @Body param: QuickDesignerUpdateParameter
    )

    /**
     * Removes one quick styler by path id.
     */
    @DELETE("/v1/quick-stylers/{stylerId}")
    suspend fun deleteQuickDesigner(
        @Path("stylerId") stylerId: Long
    )

    // Recent viewed menus
    @GET("/v1/home/recently-viewed-products")
    suspend fun getRecentViewedProducts(
        @Query("ids") ids: Array<Long>
    ): RecentViewedMenusResponseImpl

    /**
     * Deletes by path id; this path is not the same as the recently viewed products fetch above
     * it.
     */
    @DELETE("/v1/recently-interest-products/{id}")
    suspend fun removeRecentlyInterestProduct(@Path("id") id: Long)

    /**
     * Reads the event push setting as an object.
     */
    @GET("/v1/user/agreements/event-push-notification")
    suspend fun getEventPushNotification(): HomePushNotificationResponseImpl

    // 홈 화면 검색바
    @GET("/v2/home/search-bar")
    suspend fun getHomeSearchBar(): List<HomeSearchBarResponseImpl>

    /**
     * The array query repeats its key per element, so ids 3 and 7 give ?styleIds=3&styleIds=7, and
     * an empty array adds no styleIds parameter; getRecentViewedProducts sends its ids the same
     * way.
     */
    @GET("/v4/total-styles/fetch")
    suspend fun fetchTotalStyles(@Query("styleIds") styleId: Array<Long>): List<LanveMexResponseImpl>

    /**
     * PATCH that carries no body, only the reservation id, and returns Unit; modifyReservation
     * further down sends a ReservationChangeParameter with PUT to a /v6 path.
     */
    @PATCH("/v4/reservations/{reservationId}")
    suspend fun changeReservation(@Path("reservationId") reservationId: Long)

    /**
     * Cancels with no body; requestReservationCancel below posts a ReservationCancelParameter
     * instead, and both return ReservationResponseImpl.
     */
    @POST("/v4/reservations/{reservationId}/cancel")
    suspend fun cancelReservation(@Path("reservationId") reservationId: Long): ReservationResponseImpl

    /**
     * Carries a cancel parameter body, unlike cancelReservation, on a separate cancel-request
     * path.
     */
    @POST("/v4/reservations/{reservationId}/cancel-request")
    suspend fun requestReservationCancel(
        @Path("reservationId") reservationId: Long, @Body parameter: ReservationCancelParameter
    ): ReservationResponseImpl

    /**
     * Path segment uses an underscore name; the reservation id selects the receipt info.
     */
    @GET("/v1/reservations/{reservationId}/cash_receipt_info")
    suspend fun getCashReceiptInfo(@Path("reservationId") reservationId: Long): CashReceiptInfoResponseImpl

    // 홈 추천 메뉴 조회
    @GET("/v2/home/recommend-menu")
    suspend fun getRecommendMenu(
        @Query("latitude") latitude: String, @Query("longitude") longitude: String
    ): HomeRecommendMenuContainerResponseImpl

    // 홈 카드 목록
    @GET("/v7/home/cards")
    suspend fun getHomeCards(): Response<List<HomeCardResponseImpl>>

    // 홈 메인 배너
    @GET("/v2/home/main-banners")
    suspend fun getHomeMainBanners(): List<HomeTopBannerResponseImpl>

    // 카테고리 퀵 버튼
    @GET("/v1/home/quick-buttons/categories")
    suspend fun getQuickButtonCategories(): List<HomeQuickResponseImpl>

    // 이벤트 퀵 버튼
    @GET("/v1/home/quick-buttons/events")
    suspend fun getQuickButtonEvents(): List<HomeQuickResponseImpl>

    // 주변 인기 재예약 매장
    @GET("/v1/home/popular/rebook-shops")
    suspend fun getPopularRebookShops(
        @Query("groupRegionId") regionGroupId: String,
        @Query("moreUrlParam") regionName: String
    ): List<PopularShopResponseImpl>

    // 주변 인기 디자이너
    @GET("/v1/home/stylers/popular")
    suspend fun getPopularStylers(@Query("groupRegionId") regionGroupId: String): List<PopularStylerResponseImpl>

    // 퀵 예약 디자이너의 시술 조회
    @GET("/v1/shops/{shopId}/quick-reservation/stylers/{stylerId}/products")
    suspend fun getQuickReservationProducts(
        @Path("shopId") shopId: Long, @Path("stylerId") stylerId: Long
    ): List<ProductCategoryResponseImpl>

    // 최근 예약한 디자이너 리스트
    @GET("/v1/user/reserved/stylers")
    suspend fun getRecentlyBookedStylers(
        @Query("page") page: Int?, @Query("size") pageSize: Int?
    ): List<RecentlyBookedDesignerResponseImpl>

    // 퀵 디자이너 예약 요청
    @POST("/v1/shops/{shopId}/stylers/quick-reservation")
    suspend fun requestQuickReservationStylers(
        @Path("shopId") shopId: Long, @Body parameter: QuickReservationDesignerParameter
    ): List<QuickReservationStylerResponseImpl>

    // 마지막 메세지 조회
    @GET("/v1/messages/last")
    suspend fun getLastMessage(): LastMessageInfoResponseImpl?

    // 메세지 목록 조회
    @GET("/v1/messages")
    suspend fun getMessages(): List<MessageResponseImpl>

    // 구 CRM 매장 ID로 매장 조회
    @GET("/v4/store/{oID}")
    suspend fun getShopByOldCrmId(@Path("oID") oldCrmShopID: Long): ShopDetailResponseImpl

    // 전시 조회
    @GET("/v1/exhibitions/{exhibitionId}")
    suspend fun getExhibition(@Path("exhibitionId") exhibitionId: Long): ExhibitionResponseImpl

    // 컬렉션 아이템 조회
    @POST(" /v1/exhibitions/{exhibitionId}/collections/{collectionId}/items")
    suspend fun getExhibitionCollectionItems(
        @Path("exhibitionId") exhibitionId: Long,
        @Path("collectionId") collectionId: Long,
        @Body parameter: ExhibitionMenuParameter
    ): ExhibitionItemPageResponseImpl

    // 구 CRM 시술 ID로 시술 조회
    @GET("/v4/menu/{oID}")
    suspend fun getMenuByOldCrmId(@Path("oID") oldCrmMenuID: Long): ProductDetailResponseImpl

    /**
     * Fetches a magazine by id; the same {id} naming is used in reportMagazineReview.
     */
    @GET("/v1/magazines/{id}")
    suspend fun getMagazineDetail(@Path("id") id: Long): MagazineDetailResponseImpl

    // 예약 생성
    @POST("/v5/reservations")
    suspend fun createReservation(
        @Body parameter: ReservationCreateParameter
    ): Long

    // 시술 상세 조회
    @GET("/v8/shops/{shopId}/products/{productId}")
    suspend fun getProductDetail(
        @Path("productId") productId: Long, @Path("shopId") shopId: Long = 0
    ): ProductDetailResponseImpl

    /**
     * Special products for a shop; the styler variant below adds a styler id and uses /v2.
     */
    @GET("/v1/shops/{shopId}/products/special")
    suspend fun getSpecialProducts(
        @Path("shopId") shopId: Long
    ): List<ProductResponseImpl>

    /**
     * Styler-scoped special products, with the same element type as the shop variant.
     */
    @GET("/v2/shops/{shopId}/stylers/{stylerId}/products/special")
    suspend fun getStylerSpecialProducts(
        @Path("shopId") shopId: Long, @Path("stylerId") stylerId: Long
    ): List<ProductResponseImpl>


    // 디자이너가 가지는 시술 조회
    @GET("/v5/shops/{shopId}/stylers/{stylerId}/products")
    suspend fun getStylerProducts(
        @Path("shopId") shopId: Long, @Path("stylerId") stylerId: Long
    ): List<ProductCategoryResponseImpl>

    // 특정 디자이너의 유튜브 링크 가져오기
    @GET("/v2/shops/{shopId}/stylers/{stylerId}/youtube")
    suspend fun getStylerYoutube(
        @Path("shopId") shopId: Long, @Path("stylerId") stylerId: Long
    ): YoutubeResponseImpl

    // 특정 디자이너의 매거진 목록 가져오기
    @GET("/v1/shops/{shopId}/stylers/{stylerId}/magazines")
    suspend fun getStylerMagazines(
        @Path("shopId") shopId: Long, @Path("stylerId") stylerId: Long
    ): List<MagazineResponseImpl>

    // 시 / 도 / 군 / 구 / 동 / 읍 / 면 정보
    @POST("/v4/regions")
    suspend fun getRegions(
        @Body parameter: RegionParameter
    ): RegionResponseImpl

    // 근거리 검색 조회
    @POST(value = "/v2/search/around/{aroundServiceType}")
    suspend fun searchAround(
        @Path("aroundServiceType") aroundServiceType: String,
        @Body parameter: AroundSearchParameterV2
    ): DorlaVelResponseImpl

    // 근거리 검색 광고
    @POST(value = "/v2/search/around/{aroundServiceType}/ad")
    suspend fun getAroundAd(
        @Path("aroundServiceType") aroundSearchType: String, @Body parameter: AroundAdParameter
    ): AroundTaldaNorAdResponseImpl

    // 근거리 검색 운영 보드
    @POST(value = "/v2/search/around/{aroundSearchType}/operation-boards")
    suspend fun getAroundOperationBoards(
        @Path("aroundSearchType") aroundSearchType: String,
        @Body parameter: AroundSearchLocationParameter
    ): List<AroundOperationBoardsResponseImpl>

    // 근거리 검색 탭
    @GET("/v2/search/around/tabs")
    suspend fun getAroundTabs(): List<AroundTabsResponseImpl>

    // 예약 가능한 날짜, 시간 조회
    @GET("/v1/search/around/reservation-times")
    suspend fun getAroundReservationTimes(): AroundReservationTimeResponseImpl

    // 키워드 통합 검색
    @POST("/v2/search/keyword/total")
    suspend fun searchTotal(
        @Body parameter: KeywordSearchParameter
    ): KeywordSearchTotalResponseImpl

    // 키워드 검색 매장 검색
    @POST("/v1/search/keyword/hair-shops")
    suspend fun searchHairShops(
        @Body parameter: KeywordSearchParameter
    ): KeywordSearchShopListResponseImpl

    /**
     * Same KeywordSearchParameter body as searchHairShops; only the path picks the shop category,
     * and these calls share KeywordSearchShopListResponseImpl.
     */
    @POST("/v1/search/keyword/esthetic-shops")
    suspend fun searchEstheticShops(
        @Body parameter: KeywordSearchParameter
    ): KeywordSearchShopListResponseImpl

    /**
     * Nail counterpart of the hair and esthetic shop searches, with the same body and result
     * types.
     */
    @POST("/v1/search/keyword/nail-shops")
    suspend fun searchNailShops(
        @Body parameter: KeywordSearchParameter
    ): KeywordSearchShopListResponseImpl

    /**
     * POST whose only input is a query parameter, so Retrofit sends an empty body and puts the
     * text in the URL, e.g. query abc gives /v1/search/local?query=abc.
     */
    @POST("/v1/search/local")
    suspend fun searchLocal(
        @Query("query") query: String
    ): List<SearchLocalResponseImpl>

    /**
     * Returns a plain list of strings, so the converter must parse a JSON array of strings for
     * this path.
     */
    @GET("/v4/search/suggest")
    suspend fun getSearchSuggestions(@Query("query") query: String): List<String>

    /**
     * No arguments; a single banner object.
     */
    @GET("/v5/search/banners")
    suspend fun getSearchBanners(): SearchBannerResponseImpl

    // 키워드 검색 디자이너 검색
    @POST("/v1/search/keyword/stylers")
    suspend fun searchStylers(
        @Body parameter: KeywordSearchParameter
    ): KeywordSearchStylerListResponseImpl

    /**
     * Same body type as searchStylers, with results of the same list type, on an esthetic-specific
     * path.
     */
    @POST("/v1/search/keyword/esthetic-stylers")
    suspend fun searchEstheticStylers(
        @Body parameter: KeywordSearchParameter
    ): KeywordSearchStylerListResponseImpl

    // 스타일북 조건값 조회
    @GET("/v2/stylebook/conditions")
    suspend fun getStyleBookConditions(): List<StyleBookConditionResponseImpl>?

    // 스타일북 컨텐츠
    @GET("/v2/stylebook/contents")
    suspend fun getStyleBookContents(): List<StyleBookContentResponseImpl>

    @GET
    suspend fun getStyleBookContentsByUrl(
        @Url apiUrl: String
    ): List<StyleBookContentResponseImpl>

    // 성별 스타일 카테고리 순서 조회
    @GET("/v4/style-category-order/{gender}")
    suspend fun getStyleCategoryOrder(@Path("gender") gender: String): List<String>

    // 스타일 목록 검색(필터 적용)
    @GET("/v6/hair-styles")
    suspend fun getHairStyles(
        @Query("tags") tags: List<String>?,
        @Query("gender") gender: String?,
        @Query("length") length: String?,
        @Query("category") category: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("stylerId") designerId: Int?,
        @Query("shopId") shopId: Int?,
        @Query("location") location: String?,
        @Query("distance") distance: String?,
        @Query("sort") sort: String?
    ): StyleSearchListResponseImpl

    /**
     * Null filters are left out of the URL, and tags is sent as a repeated parameter, e.g. [a, b]
     * gives tags=a&tags=b. Unlike getHairStyles it takes nailShape and nailColor and has no
     * gender, length, stylerId or shopId filters.
     */
    @GET("/v6/nail-styles")
    suspend fun getNailStyles(
        @Query("tags") tags: List<String>?,
        @Query("nailShape") nailShape: String?,
        @Query("nailColor") nailColor: String?,
        @Query("category") category: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("location") location: String?,
        @Query("distance") distance: String?,
        @Query("sort") sort: String?
    ): StyleSearchListResponseImpl

    /**
     * Shop-scoped hair styles with optional paging and gender, which are left out of the URL when
     * null.
     */
    @GET("/v6/shops/{shopId}/hair-styles")
    suspend fun getShopHairStyles(
        @Path("shopId") shopId: Long,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("gender") gender: String?
    ): StyleSearchListResponseImpl

    /**
     * designerId fills the {stylerId} placeholder, since Retrofit binds by annotation value.
     */
    @GET("/v6/shops/{shopId}/stylers/{stylerId}/styles")
    suspend fun getStylerStyles(
        @Path("shopId") shopId: Long,
        @Path("stylerId") designerId: Long,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("gender") gender: String?
    ): StyleSearchListResponseImpl

    /**
     * Filters by category rather than gender, unlike getShopHairStyles.
     */
    @GET("/v6/shops/{shopId}/nail-styles")
    suspend fun getShopNailStyles(
        @Path("shopId") shopId: Long,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("category") category: String?
    ): StyleSearchListResponseImpl

    /**
     * category is required and non-null, so it is always sent.
     */
    @GET("/v4/nail-shapes")
    suspend fun getNailShapes(
        @Query("category") category: String
    ): List<NailShapesResponseImpl>

    /**
     * No arguments; the full color list.
     */
    @GET("/v4/nail-colors")
    suspend fun getNailColors(): List<NailColorResponseImpl>

    // 스타일 태그 정보 조회
    @GET("/v5/style-tags")
    suspend fun getStyleTags(
        @Query("serviceType") serviceType: String,
        @Query("category") category: String
    ): List<StyleTagResponseImpl>

    // 스타일 상세 조회
    @GET("/v7/styles/{styleId}")
    suspend fun getStyleDetail(@Path("styleId") styleId: Long): StyleDetailResponseImpl

    /**
     * Wrapped in Response, so an error status does not throw; callers check isSuccessful before
     * using body().
     */
    @GET("/v4/campaign-groups")
    suspend fun getCampaignGroups(): Response<List<CampaignGroupResponseImpl>>

    // 테마 멀티프로덕트 조회
    @GET("/v4/themes/{themeId}/multiproducts")
    suspend fun getThemeMultiProducts(
        @Path("themeId") themeId: Long,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("locationTag") locationTag: String?
    ): ThemeListResponseImpl

    // 근처 정렬 테마 멀티프로덕트 조회
    @GET("/v4/themes/{themeId}/multiproducts/around")
    suspend fun getAroundThemeMultiProducts(
        @Path("themeId") themeId: Long,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): ThemeListResponseImpl

    // 테마 멀티프로덕트 로케이션 태그 조회
    @GET("/v4/themes/{themeId}/multiproducts/locationtags")
    suspend fun getThemeMultiProductLocationTags(
        @Path("themeId") themeId: Long,
    ): List<LocationTagResponseImpl>

    // 샵 테마 조회
    @GET("/v4/themes/{themeId}/shops")
    suspend fun getThemeShops(
        @Path("themeId") themeId: Long,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("locationTag") locationTag: String?
    ): ThemeListResponseImpl


    // 근처 샵 테마 조회
    @GET("/v4/themes/{themeId}/shops/around")
    suspend fun getAroundThemeShops(
        @Path("themeId") themeId: Long,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): ThemeListResponseImpl

    // 테마 로케이션 태그 조회
    @GET("/v4/themes/{themeId}/shops/locationtags")
    suspend fun getThemeLocationTags(
        @Path("themeId") themeId: Long,
    ): List<LocationTagResponseImpl>

    @GET
    suspend fun getCampaignSelectionResult(
        @Url apiUrl: String,
    ): CampaignSelectionResultResponseImpl


    /**
     * Sends a HomeSearchParameter as a JSON body with POST and returns the same element type as
     * getPopularRebookShops.
     */
    @POST("/v1/home/bookable-shops/around")
    suspend fun getBookableShopsAround(
        @Body parameter: HomeSearchParameter
    ): List<PopularShopResponseImpl>

    /**
     * Takes the same HomeSearchParameter as getBookableShopsAround but returns
     * HomeShopResponseImpl items.
     */
    @POST("/v1/home/shops/new-open")
    suspend fun getNewOpenShops(
        @Body parameter: HomeSearchParameter
    ): List<HomeShopResponseImpl>

    /**
     * Magazines related to a shop, with the same element type as getStylerMagazines.
     */
    @GET("/v1/shops/{shopId}/magazines/related")
    suspend fun getRelatedShopMagazines(@Path("shopId") shopId: Long): List<MagazineResponseImpl>

    // Shop
    @GET("/v6/shops/{shopId}")
    suspend fun getShopDetail(@Path("shopId") shopId: Long): ShopDetailResponseImpl

    /**
     * Representative products for a shop, as a list.
     */
    @GET("/v1/shops/{shopId}/products/representative")
    suspend fun getRepresentativeProducts(@Path("shopId") shopId: Long): List<RepresentativeResponseImpl>

    /**
     * Returns products grouped by category, the same element type as getStylerProducts and
     * getQuickReservationProducts.
     */
    @GET("/v4/shops/{shopId}/products")
    suspend fun getShopProducts(@Path("shopId") shopId: Long): List<ProductCategoryResponseImpl>

    /**
     * Returns a single representative styler, not a list.
     */
    @GET("/v1/shops/{shopId}/stylers/representative")
    suspend fun getRepresentativeStyler(@Path("shopId") shopId: Long): RepresentativeStylerResponseImpl

    /**
     * All stylers listed for the shop, from /v4.
     */
    @GET("/v4/shops/{shopId}/stylers")
    suspend fun getShopStylers(@Path("shopId") shopId: Long): List<StylerResponseImpl>

    /**
     * Shop YouTube info, with the same type as getStylerYoutube.
     */
    @GET("/v2/shops/{shopId}/youtube")
    suspend fun getShopYoutube(@Path("shopId") shopId: Long): YoutubeResponseImpl

    // Stylers
    @GET("/v5/shops/{shopId}/stylers/{stylerId}")
    suspend fun getStylerDetail(
        @Path("shopId") shopId: Long = 0, @Path("stylerId") stylerId: Long
    ): StylerDetailResponseImpl

    /**
     * Both ids are required because the path nests the styler under its shop.
     */
    @GET("/v4/shops/{shopId}/stylers/{stylerId}/transfer-histories")
    suspend fun getStylerTransferHistories(
        @Path("shopId") shopId: Long, @Path("stylerId") stylerId: Long
    ): List<StylerTransferHistoryResponseImpl>

    /**
     * Base product schedule; the ByDate and length variants below add more path segments.
     */
    @GET("/v4/schedule/products/{productId}")
    suspend fun getProductSchedule(@Path("productId") productId: Long): ScheduleResponseImpl

    /**
     * year, month and day go into separate path segments through toString with no zero padding,
     * e.g. month 3 and day 7 give .../3/7. The client does not convert, so a zero-based month
     * value would be sent one lower.
     */
    @GET("/v4/schedule/products/{productId}/dates/{year}/{month}/{day}")
    suspend fun getProductScheduleByDate(
        @Path("productId") productId: Long,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("day") day: Int
    ): ScheduleResponseImpl

    /**
     * Adds the hair-length id segment to the product schedule path.
     */
    @GET("/v4/schedule/products/{productId}/lengths/{productHairLengthId}")
    suspend fun getProductLengthSchedule(
        @Path("productId") productId: Long, @Path("productHairLengthId") productHairLengthId: Long
    ): ScheduleResponseImpl

    /**
     * Combines the length segment with the unpadded year, month and day segments.
     */
    @GET("/v4/schedule/products/{productId}/lengths/{productHairLengthId}/dates/{year}/{month}/{day}")
    suspend fun getProductLengthScheduleByDate(
        @Path("productId") productId: Long,
        @Path("productHairLengthId") productHairLengthId: Long,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("day") day: Int
    ): ScheduleResponseImpl

    /**
     * Returns ScheduleChangeResponseImpl, while the ByDate variant below returns
     * ScheduleResponseImpl, so the two results are not interchangeable.
     */
    @GET("/v4/schedule/reservation/{reservationId}")
    suspend fun getReservationSchedule(
        @Path("reservationId") reservationId: Long
    ): ScheduleChangeResponseImpl

    /**
     * Date-specific schedule for an existing reservation, with the same unpadded date segments as
     * the product variants.
     */
    @GET("/v4/schedule/reservation/{reservationId}/dates/{year}/{month}/{day}")
    suspend fun getReservationScheduleByDate(
        @Path("reservationId") reservationId: Long,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("day") day: Int
    ): ScheduleResponseImpl

    // 예약 단일 조회
    @GET("/v6/reservations/{reservationId}")
    suspend fun getReservationDetail(
        @Path("reservationId") reservationId: Long
    ): Response<ReservationDetailResponseImpl>

    /**
     * PUT with a ReservationChangeParameter, wrapped in Response so an error status does not
     * throw; unlike changeReservation it returns the updated detail.
     */
    @PUT("/v6/reservations/{reservationId}")
    suspend fun modifyReservation(
        @Path("reservationId") reservationId: Long,
        @Body parameter: ReservationChangeParameter
    ): Response<ReservationDetailResponseImpl>

    /**
     * Bodiless POST; removeRecommend below undoes it through a separate POST path, not a DELETE.
     */
    @POST("/v1/reviews/{reviewId}/recommend")
    suspend fun recommendReview(@Path("reviewId") reviewId: Long)

    /**
     * Reverses recommendReview with another bodiless POST.
     */
    @POST("/v1/reviews/{reviewId}/remove-recommend")
    suspend fun removeRecommend(@Path("reviewId") reviewId: Long)

    /**
     * No arguments; a single summary object for the user's home.
     */
    @GET("/v1/user/home/info")
    suspend fun getMyHomeInfo(): MyHomeInfoResponseImpl
}
