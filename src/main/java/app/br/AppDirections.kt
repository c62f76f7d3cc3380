/*
 * Builds typed navigation requests for the AndroidX Navigation component. Each factory in the
 * companion returns a NavDirections whose actionId comes from ViewIds and whose arguments Bundle
 * is filled from the values given to the factory. Factories that carry data build one of the
 * private action classes below. Those classes keep the values in read-only fields and assemble a
 * new Bundle each time arguments is read. Factories without data wrap a bare id in
 * ActionOnlyNavDirections. Object-typed values are placed as Parcelable or Serializable by a
 * run-time class check, and numbers, strings and flags use the matching typed put, so no call
 * order is needed between any of these methods.
 */
package app.br

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kakao.beauty.model.taldanor.AroundSearchFilters
import com.kakao.beauty.model.taldanor.EventPopup
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.LayerType
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ProductPriceRange
import com.kakao.beauty.model.taldanor.Scheme
import com.kakao.beauty.model.taldanor.ServiceType
import java.io.Serializable

/**
 * The private constructor leaves the companion as the only entry point. Every factory is declared
 * to return NavDirections and the action classes are private, so callers never see the concrete
 * types and depend only on the factory signatures.
 */
class AppDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so the
     * destination receives no values through this request.
     */
    fun createActionFollowingFavoriteStylesFragment(): NavDirections =
        ActionOnlyNavDirections(ViewIds.actionFollowingFavoriteStylesFragment)

    /**
     * Every parameter has a default, so a bare call asks for Gender.FEMALE,
     * ProductCategory.UNKNOWN, HairLength.ALL and no text, nail or location filters. The nine
     * values are passed by position into StyleSearchFragmentAction, whose constructor lists them
     * in the same order. Reordering one side without the other would silently swap same-typed
     * String filters such as latitude and longitude.
     */
    fun createStyleSearchFragment(
       gender:  Gender = Gender.FEMALE,
       category:  ProductCategory = ProductCategory.UNKNOWN,
       length:  HairLength = HairLength.ALL,
       tagText:  String? = null,
       nailColor:  String? = null,
       nailShape:  String? = null,
       latitude:  String? = null,
       longitude:  String? = null,
       distance:  String? = null
    ): NavDirections =
        StyleSearchFragmentAction(gender, category, length, tagText, nailColor, nailShape, latitude, longitude, distance)

    /**
     * searchTerm is the only required value. reserveOnToday is an Int whose unset value is 0, not
     * a Boolean. The price bounds travel as nullable Strings, so no numeric check happens here and
     * a value such as an empty string passes through unchanged.
     */
    fun createKeywordSearchResultFragment(
       searchTerm: String,
       type:  String? = null,
       priceCategory:  String? = null,
       priceFrom:  String? = null,
       priceTo:  String? = null,
       reserveOnToday:  Int = 0,
       shopDetailedCodes:  String? = null,
       sort:  String? = null
    ): NavDirections =
        KeywordSearchResultFragmentAction(searchTerm, type, priceCategory, priceFrom, priceTo, reserveOnToday, shopDetailedCodes, sort)

    /**
     * scheme may be null, and the no-argument call is what createDefaultAction returns. In that
     * case the Bundle still contains the key scheme, holding null, rather than lacking the key.
     */
    fun createMainFragment(
       scheme:  Scheme? = null
    ): NavDirections =
        MainFragmentAction(scheme)

    fun createActionFollowingKeywordSearchResultFragment(): NavDirections =
        ActionOnlyNavDirections(ViewIds.actionFollowingKeywordSearchResultFragment)

    /**
     * magazineId is written with putLong. image and title are optional, and a null for either
     * still writes its key, so the receiver finds the key present with a null value rather than
     * missing.
     */
    fun createMagazineDetailFragment(
       magazineId: Long,
       image:  String? = null,
       title:  String? = null
    ): NavDirections =
        MagazineDetailFragmentAction(magazineId, image, title)

    /**
     * shopId and menuId are required and designerId defaults to 0.
     * createDesignerCouponDownloadDialog and createShopCouponDownloadDialog take the same three
     * ids with a different split between required and optional, and with menuId and designerId in
     * other positions. Named arguments keep these calls apart safely.
     */
    fun createMenuCouponDownloadDialog(
       shopId: Long,
       menuId: Long,
       designerId:  Long = 0
    ): NavDirections =
        MenuCouponDownloadDialogAction(shopId, menuId, designerId)

    /**
     * Every id defaults to 0 and layerType to SHOP, so even a bare call builds an action, and the
     * destination receives 0 for each id the caller left out. oldCrmMenuId is a separate Long
     * beside menuId and is never derived from it here.
     */
    fun createMenuFragment(
       shopId:  Long = 0,
       menuId:  Long = 0,
       relatedStyleId:  Long = 0,
       designerId:  Long = 0,
       oldCrmMenuId:  Long = 0,
       layerType:  LayerType = LayerType.SHOP
    ): NavDirections =
        MenuFragmentAction(shopId, menuId, relatedStyleId, designerId, oldCrmMenuId, layerType)

    /**
     * menuId is required, and the other seven ids default to -1 instead of the 0 used by the
     * non-report factories. A caller that passes 0 for an unknown id therefore produces a
     * different Bundle than one that omits the id. It also produces an unequal action, because
     * equals compares the values.
     */
    fun createMenuReportActivity(
       menuId: Long,
       shopId:  Long = -1,
       designerId:  Long = -1,
       styleId:  Long = -1,
       reviewId:  Long = -1,
       replyId:  Long = -1,
       magazineId:  Long = -1,
       commentId:  Long = -1
    ): NavDirections =
        MenuReportActivityAction(menuId, shopId, designerId, styleId, reviewId, replyId, magazineId, commentId)

    /**
     * aroundSearchFilters has neither a default nor a nullable type, so every caller must supply
     * an object. MyAroundMapFragmentAction keeps that reference and only turns it into a Bundle
     * entry when arguments is read.
     */
    fun createMyAroundMapFragment(
       aroundSearchFilters:  AroundSearchFilters
    ): NavDirections =
        MyAroundMapFragmentAction(aroundSearchFilters)

    /**
     * Both identifiers are nullable Strings with null defaults, so a call with no arguments is
     * accepted and writes null under both the no and noticeId keys.
     */
    fun createNoticeFragment(
       no:  String? = null,
       noticeId:  String? = null
    ): NavDirections =
        NoticeFragmentAction(no, noticeId)

    fun createActionFollowingNoticeFragment(): NavDirections =
        ActionOnlyNavDirections(ViewIds.actionFollowingNoticeFragment)

    /**
     * shopId, currentPhotoReviewIndex, totalCount and photoReview are required, and the rest
     * default to 0, 0, 0, null and UNKNOWN. The index and count are forwarded as given. Nothing
     * here checks that the index is below the count or that either is non-negative.
     */
    fun createPagedPhotoReviewFragment(
       shopId: Long,
       currentPhotoReviewIndex: Int,
       totalCount: Int,
       photoReview:  PhotoReview,
       designerId:  Long = 0,
       menuId:  Long = 0,
       initLoadPageIndex:  Int = 0,
       sort:  String? = null,
       category:  ProductCategory = ProductCategory.UNKNOWN
    ): NavDirections =
        PagedPhotoReviewFragmentAction(shopId, currentPhotoReviewIndex, totalCount, photoReview, designerId, menuId, initLoadPageIndex, sort, category)

    /**
     * reservationId is required. paymentsUri is a nullable String rather than a Uri, so it is
     * stored with putString without being parsed or checked.
     */
    fun createPaymentFragment(
       reservationId: Long,
       paymentsUri:  String? = null
    ): NavDirections =
        PaymentFragmentAction(reservationId, paymentsUri)

    /**
     * Neither argument has a default. The action keeps the caller's array without copying it, so
     * arguments sees the array's contents at the moment it is read.
     */
    fun createPhotoReviewFragment(
       photoReviews:  Array<PhotoReview>,
       position:  Int
    ): NavDirections =
        PhotoReviewFragmentAction(photoReviews, position)

    /**
     * Takes the same shopId, designerId, menuId, sort and category parameters as
     * createPagedPhotoReviewFragment, with the same defaults (0, 0, null, UNKNOWN). The two
     * factories therefore produce identical values under those five keys when given identical
     * inputs.
     */
    fun createPhotoReviewListFragment(
       shopId: Long,
       totalCount: Int,
       designerId:  Long = 0,
       menuId:  Long = 0,
       sort:  String? = null,
       category:  ProductCategory = ProductCategory.UNKNOWN
    ): NavDirections =
        PhotoReviewListFragmentAction(shopId, totalCount, designerId, menuId, sort, category)

    fun createActionFollowingPhotoReviewListFragment(): NavDirections =
        ActionOnlyNavDirections(ViewIds.actionFollowingPhotoReviewListFragment)

    fun createActionPrecedingReplyReportActivity(): NavDirections =
        ActionOnlyNavDirections(ViewIds.actionPrecedingReplyReportActivity)

    /**
     * Neither argument has a default. filteredRange must be passed explicitly even when it is
     * null. The array is held as given and is only written into a Bundle when arguments is read.
     */
    fun createAroundSearchPriceFilterDialog(
       productPriceRanges: Array<ProductPriceRange>,
       filteredRange:  ProductPriceRange?
    ): NavDirections =
        AroundSearchPriceFilterDialogAction(productPriceRanges, filteredRange)

    /**
     * Both reviewId and replyId are required here, while each other report factory requires only
     * its own id. The remaining six ids default to -1 like the other report factories.
     */
    fun createReplyReportActivity(
       reviewId: Long,
       replyId: Long,
       shopId:  Long = -1,
       designerId:  Long = -1,
       menuId:  Long = -1,
       styleId:  Long = -1,
       magazineId:  Long = -1,
       commentId:  Long = -1
    ): NavDirections =
        ReplyReportActivityAction(reviewId, replyId, shopId, designerId, menuId, styleId, magazineId, commentId)

    /**
     * All three values are required. screenId is a non-null String and goes through putString, and
     * the two ids go through putLong.
     */
    fun createCampaignDialog(
       groupId: Long,
       campaignId: Long,
       screenId: String
    ): NavDirections =
        CampaignDialogAction(groupId, campaignId, screenId)

    fun createCouponUsageInfoDialog(
       couponTypeId: Long
    ): NavDirections =
        CouponUsageInfoDialogAction(couponTypeId)

    /**
     * createReservationChangeFragment, createReservationDetailFragment and
     * createReviewDetailFragment each take only reservationId and write it under that same key.
     * The three resulting actions differ only in their actionId and their class.
     */
    fun createReservationChangeFragment(
       reservationId: Long
    ): NavDirections =
        ReservationChangeFragmentAction(reservationId)

    fun createActionFollowingCouponUsageInfoDialog(): NavDirections =
        ActionOnlyNavDirections(ViewIds.actionFollowingCouponUsageInfoDialog)

    fun createReservationDetailFragment(
       reservationId: Long
    ): NavDirections =
        ReservationDetailFragmentAction(reservationId)

    /**
     * url is required and stored as given. outLinkEnabled defaults to false and is written with
     * putBoolean, so the key is present in every Bundle this action produces.
     */
    fun createDefaultWebFragment(
       url: String,
       title:  String? = null,
       outLinkEnabled:  Boolean = false
    ): NavDirections =
        DefaultWebFragmentAction(url, title, outLinkEnabled)

    /**
     * Builds the same reservationId-only Bundle as createReservationDetailFragment but with its
     * own action id. Any difference between the two requests lies in what
     * ViewIds.reservationDetailFragmentWithoutPopUpTo resolves to, not in this code.
     */
    fun createReservationDetailFragmentWithoutPopUpTo(
       reservationId: Long
    ): NavDirections =
        ReservationDetailFragmentWithoutPopUpToAction(reservationId)

    /**
     * menuId is required, and menuOptionId, relatedStyleId and designerId default to 0. The
     * destination therefore sees 0 for any id not given.
     */
    fun createReservationRequestFragment(
       menuId: Long,
       menuOptionId:  Long = 0,
       relatedStyleId:  Long = 0,
       designerId:  Long = 0
    ): NavDirections =
        ReservationRequestFragmentAction(menuId, menuOptionId, relatedStyleId, designerId)

    /**
     * The parameter is a reservation id, and the Bundle key is reservationId, not a review id.
     */
    fun createReviewDetailFragment(
       reservationId: Long
    ): NavDirections =
        ReviewDetailFragmentAction(reservationId)

    /**
     * shopId and designerId are required and menuId defaults to 0, the reverse of
     * createMenuCouponDownloadDialog, where menuId is required and designerId optional.
     */
    fun createDesignerCouponDownloadDialog(
       shopId: Long,
       designerId: Long,
       menuId:  Long = 0
    ): NavDirections =
        DesignerCouponDownloadDialogAction(shopId, designerId, menuId)

    /**
     * Every value is optional, so a call may give only oldCrmDesignerId and leave designerId at 0.
     * Nothing here checks that at least one id is set. fromReservationSchedule defaults to false.
     */
    fun createDesignerDetailFragment(
       shopId:  Long = 0,
       designerId:  Long = 0,
       oldCrmDesignerId:  Long = 0,
       tab:  String? = null,
       fromReservationSchedule:  Boolean = false
    ): NavDirections =
        DesignerDetailFragmentAction(shopId, designerId, oldCrmDesignerId, tab, fromReservationSchedule)

    /**
     * reviewId is required and the other seven ids default to -1. After the required id, the order
     * of the optional ids differs between the report factories; here menuId comes before styleId
     * and replyId. Positional calls cannot be copied from one report factory to another.
     */
    fun createReviewReportActivity(
       reviewId: Long,
       shopId:  Long = -1,
       designerId:  Long = -1,
       menuId:  Long = -1,
       styleId:  Long = -1,
       replyId:  Long = -1,
       magazineId:  Long = -1,
       commentId:  Long = -1
    ): NavDirections =
        ReviewReportActivityAction(reviewId, shopId, designerId, menuId, styleId, replyId, magazineId, commentId)

    fun createDesignerReportActivity(
       designerId: Long,
       shopId:  Long = -1,
       menuId:  Long = -1,
       styleId:  Long = -1,
       reviewId:  Long = -1,
       replyId:  Long = -1,
       magazineId:  Long = -1,
       commentId:  Long = -1
    ): NavDirections =
        DesignerReportActivityAction(designerId, shopId, menuId, styleId, reviewId, replyId, magazineId, commentId)

    fun createActionFollowingReviewReportActivity(): NavDirections =
        ActionOnlyNavDirections(ViewIds.actionFollowingReviewReportActivity)

    /**
     * Only shopId is required. designerId and menuId default to 0 and appear in the same order as
     * in createDesignerCouponDownloadDialog.
     */
    fun createShopCouponDownloadDialog(
       shopId: Long,
       designerId:  Long = 0,
       menuId:  Long = 0
    ): NavDirections =
        ShopCouponDownloadDialogAction(shopId, designerId, menuId)

    /**
     * Both ids are required Longs with no defaults, written under reservationId and designerId.
     */
    fun createDesignerSatisfactionSurveysDialog(
       reservationId: Long,
       designerId: Long
    ): NavDirections =
        DesignerSatisfactionSurveysDialogAction(reservationId, designerId)

    /**
     * gender and category are nullable Strings here, whereas createStyleSearchFragment takes
     * Gender and ProductCategory objects. The same key names therefore hold different value types
     * depending on the destination. styleId defaults to -1, pageIndex to 0, length to ALL and
     * serviceType to UNKNOWN.
     */
    fun createDesignerStyleFeedFragment(
       shopId: Long,
       designerId: Long,
       gender:  String? = null,
       pageIndex:  Int = 0,
       styleId:  Long = -1,
       category:  String? = null,
       length:  HairLength = HairLength.ALL,
       tagText:  String? = null,
       nailColor:  String? = null,
       nailShape:  String? = null,
       latitude:  String? = null,
       longitude:  String? = null,
       distance:  String? = null,
       serviceType:  ServiceType = ServiceType.UNKNOWN
    ): NavDirections =
        DesignerStyleFeedFragmentAction(shopId, designerId, gender, pageIndex, styleId, category, length, tagText, nailColor, nailShape, latitude, longitude, distance, serviceType)

    /**
     * Carries the reservation time twice, as the String reservationDateTime and as the Long
     * reservationDateTimeMs. They are independent parameters, and nothing here derives one from
     * the other or checks that they agree.
     */
    fun createShopFragment(
       shopId:  Long = 0,
       oldCrmShopId:  Long = 0,
       position:  Int = 0,
       tab:  String? = null,
       reservationDateTime:  String? = null,
       reservationDateTimeMs:  Long = 0,
       searchedShopName:  String? = null
    ): NavDirections =
        ShopFragmentAction(shopId, oldCrmShopId, position, tab, reservationDateTime, reservationDateTimeMs, searchedShopName)

    fun createActionFollowingDesignerStyleFeedFragment(): NavDirections =
        ActionOnlyNavDirections(ViewIds.actionFollowingDesignerStyleFeedFragment)

    fun createShopLocationInfoFragment(
       shopId: Long
    ): NavDirections =
        ShopLocationInfoFragmentAction(shopId)

    fun createActionPrecedingEventFragment(): NavDirections =
        ActionOnlyNavDirections(ViewIds.actionPrecedingEventFragment)

    fun createShopReportActivity(
       shopId: Long,
       designerId:  Long = -1,
       menuId:  Long = -1,
       styleId:  Long = -1,
       reviewId:  Long = -1,
       replyId:  Long = -1,
       magazineId:  Long = -1,
       commentId:  Long = -1
    ): NavDirections =
        ShopReportActivityAction(shopId, designerId, menuId, styleId, reviewId, replyId, magazineId, commentId)

    /**
     * query is nullable but has no default, so every caller must pass it, null included. eventId
     * is a non-null String.
     */
    fun createEventFragment(
       eventId: String,
       query: String?
    ): NavDirections =
        EventFragmentAction(eventId, query)

    /**
     * The action stores the EventPopup reference, and the Bundle is produced only when arguments
     * is read. If EventPopup has mutable state, changes made before that read appear in the
     * Bundle.
     */
    fun createEventPopupDialog(
       eventPopup:  EventPopup
    ): NavDirections =
        EventPopupDialogAction(eventPopup)

    /**
     * All three parameters are required, including the nullable searchedShopName. The keys and
     * types match the shopId, reservationDateTimeMs and searchedShopName entries that
     * createShopFragment produces.
     */
    fun createShopReservationFragment(
       shopId: Long,
       reservationDateTimeMs: Long,
       searchedShopName:  String?
    ): NavDirections =
        ShopReservationFragmentAction(shopId, reservationDateTimeMs, searchedShopName)

    fun createActionFollowingEventPopupDialog(): NavDirections =
        ActionOnlyNavDirections(ViewIds.actionFollowingEventPopupDialog)

    /**
     * serviceType is required here, whereas the designer and general feed factories default it to
     * UNKNOWN. category comes before pageIndex, and designerId is last with a default of -1. That
     * differs from createDesignerStyleFeedFragment's order, so positional calls do not carry over
     * between the two.
     */
    fun createShopStyleFeedFragment(
       shopId: Long,
       serviceType: ServiceType,
       gender:  String? = null,
       category:  String? = null,
       pageIndex:  Int = 0,
       styleId:  Long = -1,
       length:  HairLength = HairLength.ALL,
       tagText:  String? = null,
       nailColor:  String? = null,
       nailShape:  String? = null,
       latitude:  String? = null,
       longitude:  String? = null,
       distance:  String? = null,
       designerId:  Long = -1
    ): NavDirections =
        ShopStyleFeedFragmentAction(shopId, serviceType, gender, category, pageIndex, styleId, length, tagText, nailColor, nailShape, latitude, longitude, distance, designerId)

    fun createActionPrecedingFavoriteMenusFragment(): NavDirections =
        ActionOnlyNavDirections(ViewIds.actionPrecedingFavoriteMenusFragment)

    /**
     * serviceType defaults to HAIR, unlike the UNKNOWN default of the style feed factories.
     * createFavoriteShopsFragment and createFavoriteStylesFragment follow the same pattern.
     */
    fun createFavoriteMenusFragment(
       serviceType:  ServiceType = ServiceType.HAIR
    ): NavDirections =
        FavoriteMenusFragmentAction(serviceType)

    /**
     * Takes fourteen optional values. shopId and designerId default to -1 here, while
     * createStyleFragment and the menu factories default their shopId to 0. The values are
     * forwarded unchanged and in constructor order to StyleFeedFragmentAction.
     */
    fun createStyleFeedFragment(
       gender: String? = null,
       category: String? = null,
       length: HairLength = HairLength.ALL,
       tagText: String? = null,
       nailColor: String? = null,
       nailShape: String? = null,
       latitude: String? = null,
       longitude: String? = null,
       distance: String? = null,
       pageIndex: Int = 0,
       styleId: Long = -1,
       shopId: Long = -1,
       designerId: Long = -1,
       serviceType: ServiceType = ServiceType.UNKNOWN
    ): NavDirections =
        StyleFeedFragmentAction(gender, category, length, tagText, nailColor, nailShape, latitude, longitude, distance, pageIndex, styleId, shopId, designerId, serviceType)

    fun createFavoriteShopsFragment(
       serviceType:  ServiceType = ServiceType.HAIR
    ): NavDirections =
        FavoriteShopsFragmentAction(serviceType)

    /**
     * styleId is required, and stylerId and shopId default to 0.
     */
    fun createStyleFragment(
       styleId: Long,
       stylerId:  Long = 0,
       shopId:  Long = 0
    ): NavDirections =
        StyleFragmentAction(styleId, stylerId, shopId)

    fun createFavoriteStylesFragment(
       serviceType:  ServiceType = ServiceType.HAIR
    ): NavDirections =
        FavoriteStylesFragmentAction(serviceType)

    fun createStyleReportActivity(
       styleId: Long,
       shopId:  Long = -1,
       designerId:  Long = -1,
       menuId:  Long = -1,
       reviewId:  Long = -1,
       replyId:  Long = -1,
       magazineId:  Long = -1,
       commentId:  Long = -1
    ): NavDirections =
        StyleReportActivityAction(styleId, shopId, designerId, menuId, reviewId, replyId, magazineId, commentId)

    /**
     * The main screen without a scheme: where the scheme routing and the back press end up.
     */
    fun createDefaultAction(): NavDirections = createMainFragment()

    /**
     * Uses ViewIds.surveyHomeFragment directly as the action id and passes no arguments.
     */
    fun toSurveyHome(): NavDirections = ActionOnlyNavDirections(ViewIds.surveyHomeFragment)

    /**
     * The location-based service consent screen, opened when a location feature needs the consent.
     */
    fun actionLocationServicePolicy(): NavDirections =
        ActionOnlyNavDirections(com.kakao.beauty.taldanor.R.id.location_consent_setting_fragment)

    /** The quick-reservation designer editing dialog, opened from the reservation tab. */
    fun createConfirmDirections(): NavDirections =
        ActionOnlyNavDirections(ViewIds.quickReservationDesignerEditingDialog)

    /**
     * Forwards every parameter explicitly to createStyleSearchFragment, so the defaults that take
     * effect are the ones declared here. Changing a default in createStyleSearchFragment alone
     * would not change what toMenuSearch() with no arguments produces.
     */
    fun toMenuSearch(
       gender:  Gender = Gender.FEMALE,
       category:  ProductCategory = ProductCategory.UNKNOWN,
       length:  HairLength = HairLength.ALL,
       tagText:  String? = null,
       nailColor:  String? = null,
       nailShape:  String? = null,
       latitude:  String? = null,
       longitude:  String? = null,
       distance:  String? = null
    ): NavDirections =
        createStyleSearchFragment(gender, category, length, tagText, nailColor, nailShape, latitude, longitude, distance)

    /**
     * Declares its own HAIR default and passes it on explicitly. Its behaviour is therefore
     * independent of createFavoriteStylesFragment's default, in the same way as toMenuSearch.
     */
    fun toFavoriteStyles(serviceType: ServiceType = ServiceType.HAIR): NavDirections =
        createFavoriteStylesFragment(serviceType)

    // Destinations of the My tab, actions without arguments.
    fun follow(): NavDirections = ActionOnlyNavDirections(ViewIds.myFollowFragment)

    fun hairStyleBoard(): NavDirections = ActionOnlyNavDirections(ViewIds.myHairStyleBoardFragment)

    fun partnerManagement(): NavDirections = ActionOnlyNavDirections(ViewIds.myPartnerManagementFragment)

    fun favoriteDesigner(): NavDirections = ActionOnlyNavDirections(ViewIds.myFavoriteDesignerFragment)

    fun latestViewedStyle(): NavDirections = ActionOnlyNavDirections(ViewIds.myLatestViewedStyleFragment)

    fun beautymonBook(): NavDirections = ActionOnlyNavDirections(ViewIds.myBeautymonBookFragment)

    fun magazineStore(): NavDirections = ActionOnlyNavDirections(ViewIds.myMagazineStoreFragment)

    fun myViewedItem(): NavDirections = ActionOnlyNavDirections(ViewIds.myViewedItemFragment)

    /**
     * Each of these destinations returns a new ActionOnlyNavDirections per call. That class
     * compares by action id, so two results from the same function are equal.
     */
    fun coupon(): NavDirections = ActionOnlyNavDirections(ViewIds.myCouponFragment)
  }

  /**
   * Holds the style-search filters in private read-only fields. createStyleSearchFragment always
   * passes all nine values, so the defaults that apply are the factory's, not the constructor's.
   */
  private class StyleSearchFragmentAction(
    private val gender_:  Gender = Gender.FEMALE,
    private val category_:  ProductCategory = ProductCategory.UNKNOWN,
    private val length_:  HairLength = HairLength.ALL,
    private val tagText_:  String? = null,
    private val nailColor_:  String? = null,
    private val nailShape_:  String? = null,
    private val latitude_:  String? = null,
    private val longitude_:  String? = null,
    private val distance_:  String? = null
  ) : NavDirections {
    /**
     * Declared as a getter, so ViewIds.styleSearchFragment is read on every access rather than
     * once at construction.
     */
    override val actionId: Int get() = ViewIds.styleSearchFragment

    /**
     * Builds a new Bundle on every read. Editing the returned Bundle does not change the action,
     * and reading twice gives two separate Bundles with the same entries.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs at run time on the declared class. A Parcelable type goes through
      // putParcelable, a Serializable one through putSerializable, and Parcelable wins when a type
      // is both. This chain has no final branch, so a type that is neither leaves the gender key
      // out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(Gender::class.java)) {
        // The cast is checked at run time and succeeds, because this branch is reached only when
        // Gender implements Parcelable.
        result.putParcelable("gender", this.gender_ as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Gender::class.java)) {
        result.putSerializable("gender", this.gender_)
      }
      if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java)) {
        result.putParcelable("category", this.category_ as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
        result.putSerializable("category", this.category_)
      }
      if (Parcelable::class.java.isAssignableFrom(HairLength::class.java)) {
        result.putParcelable("length", this.length_ as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HairLength::class.java)) {
        result.putSerializable("length", this.length_)
      }
      // putString accepts null, so each of these six keys is always present and holds null when
      // that filter was not given.
      result.putString("tagText", this.tagText_)
      result.putString("nailColor", this.nailColor_)
      result.putString("nailShape", this.nailShape_)
      result.putString("latitude", this.latitude_)
      result.putString("longitude", this.longitude_)
      result.putString("distance", this.distance_)
      return result
    }

    /**
     * Folds the fields in constructor order with a multiplier of 31, counting a null String as 0.
     * Int arithmetic wraps on overflow without error. For the all-default action, the three object
     * values set the hash, and the six null Strings each only multiply it by 31 and add 0.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.gender_.hashCode()
      result = 31 * result + this.category_.hashCode()
      result = 31 * result + this.length_.hashCode()
      result = 31 * result + (this.tagText_?.hashCode() ?: 0)
      result = 31 * result + (this.nailColor_?.hashCode() ?: 0)
      result = 31 * result + (this.nailShape_?.hashCode() ?: 0)
      result = 31 * result + (this.latitude_?.hashCode() ?: 0)
      result = 31 * result + (this.longitude_?.hashCode() ?: 0)
      return 31 * result + (this.distance_?.hashCode() ?: 0)
    }

    /**
     * Compares the same nine fields that hashCode folds, so equal actions always have equal
     * hashes. It returns false at the first differing field, and for any object that is not a
     * StyleSearchFragmentAction.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StyleSearchFragmentAction) return false
      if (this.gender_ != other.gender_) return false
      if (this.category_ != other.category_) return false
      if (this.length_ != other.length_) return false
      if (this.tagText_ != other.tagText_) return false
      if (this.nailColor_ != other.nailColor_) return false
      if (this.nailShape_ != other.nailShape_) return false
      if (this.latitude_ != other.latitude_) return false
      if (this.longitude_ != other.longitude_) return false
      if(this.distance_ != other.distance_) return false
      return true
    }

    /**
     * The text begins with ActionGlobalStyleSearchFragment rather than the class name. Nothing in
     * this code parses it, so it can change without affecting arguments or equality.
     */
    override fun toString(): String =
        "ActionGlobalStyleSearchFragment(gender=${this.gender_}, category=${this.category_}, length=${this.length_}, tagText=${this.tagText_}, nailColor=${this.nailColor_}, nailShape=${this.nailShape_}, latitude=${this.latitude_}, longitude=${this.longitude_}, distance=${this.distance_})"
  }

  /**
   * Stores the search term and optional filters exactly as passed. Every value is a String or an
   * Int, so arguments needs no class checks and cannot throw.
   */
  private class KeywordSearchResultFragmentAction(
    private val searchTerm_:  String,
    private val type_:  String? = null,
    private val priceCategory_:  String? = null,
    private val priceFrom_:  String? = null,
    private val priceTo_:  String? = null,
    private val reserveOnToday_:  Int = 0,
    private val shopDetailedCodes_:  String? = null,
    private val sort_:  String? = null
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.keywordSearchResultFragment

    /**
     * reserveOnToday goes in with putInt, so that key holds 0 when unset and never null. The other
     * seven keys are Strings, and searchTerm is the only one guaranteed non-null.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("searchTerm", this.searchTerm_)
      result.putString("type", this.type_)
      result.putString("priceCategory", this.priceCategory_)
      result.putString("priceFrom", this.priceFrom_)
      result.putString("priceTo", this.priceTo_)
      result.putInt("reserveOnToday", this.reserveOnToday_)
      result.putString("shopDetailedCodes", this.shopDetailedCodes_)
      result.putString("sort", this.sort_)
      return result
    }

    /**
     * With searchTerm "a" (hash 97) and everything else null or 0, the result starts at 97 and is
     * multiplied by 31 seven more times with 0 added. The product exceeds the Int range, so it
     * wraps.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.searchTerm_.hashCode()
      result = 31 * result + (this.type_?.hashCode() ?: 0)
      result = 31 * result + (this.priceCategory_?.hashCode() ?: 0)
      result = 31 * result + (this.priceFrom_?.hashCode() ?: 0)
      result = 31 * result + (this.priceTo_?.hashCode() ?: 0)
      result = 31 * result + this.reserveOnToday_.hashCode()
      result = 31 * result + (this.shopDetailedCodes_?.hashCode() ?: 0)
      return 31 * result + (this.sort_?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is KeywordSearchResultFragmentAction) return false
      if (this.searchTerm_ != other.searchTerm_) return false
      if (this.type_ != other.type_) return false
      if (this.priceCategory_ != other.priceCategory_) return false
      if (this.priceFrom_ != other.priceFrom_) return false
      if (this.priceTo_ != other.priceTo_) return false
      if (this.reserveOnToday_ != other.reserveOnToday_) return false
      if (this.shopDetailedCodes_ != other.shopDetailedCodes_) return false
      if(this.sort_ != other.sort_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalKeywordSearchResultFragment(searchTerm=${this.searchTerm_}, type=${this.type_}, priceCategory=${this.priceCategory_}, priceFrom=${this.priceFrom_}, priceTo=${this.priceTo_}, reserveOnToday=${this.reserveOnToday_}, shopDetailedCodes=${this.shopDetailedCodes_}, sort=${this.sort_})"
  }

  /**
   * The only action whose sole field defaults to null. arguments still writes the scheme key, so a
   * default main-screen request carries scheme set to null.
   */
  private class MainFragmentAction(
    private val scheme_:  Scheme? = null
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.mainFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // putParcelable receives scheme_ without a cast, which compiles only if Scheme implements
      // Parcelable, so this first branch is the one that runs.
      if (Parcelable::class.java.isAssignableFrom(Scheme::class.java)) {
        result.putParcelable("scheme", this.scheme_)
      } else if (Serializable::class.java.isAssignableFrom(Scheme::class.java)) {
        result.putSerializable("scheme", this.scheme_ as Serializable?)
      }
      return result
    }

    /**
     * Kotlin's hashCode on a nullable receiver returns 0 for null, so a request with no scheme
     * hashes to 0 without throwing.
     */
    override fun hashCode(): Int = scheme_.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MainFragmentAction) return false
      if (this.scheme_ != other.scheme_) return false
      return true
    }

    override fun toString(): String = "ActionMainFragment(scheme=${this.scheme_})"
  }

  /**
   * magazineId is required, while image and title are optional Strings written even when null.
   */
  private class MagazineDetailFragmentAction(
    private val magazineId_: Long,
    private val image_:  String? = null,
    private val title_:  String? = null
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.magazineDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("magazineId", this.magazineId_)
      result.putString("image", this.image_)
      result.putString("title", this.title_)
      return result
    }

    /**
     * With magazineId 7 and both Strings null, Long.hashCode(7) is 7, then 31 × 7 = 217, then 31 ×
     * 217 = 6727.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.magazineId_.hashCode()
      result = 31 * result + (this.image_?.hashCode() ?: 0)
      return 31 * result + (this.title_?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MagazineDetailFragmentAction) return false
      if (this.magazineId_ != other.magazineId_) return false
      if (this.image_ != other.image_) return false
      if(this.title_ != other.title_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalMagazineDetailFragment(magazineId=${this.magazineId_}, image=${this.image_}, title=${this.title_})"
  }

  private class MenuCouponDownloadDialogAction(
    private val shopId_: Long,
    private val menuId_: Long,
    private val designerId_:  Long = 0
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.menuCouponDownloadDialog

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("shopId", this.shopId_)
      result.putLong("menuId", this.menuId_)
      result.putLong("designerId", this.designerId_)
      return result
    }

    /**
     * Worked example: shopId 1, menuId 2, designerId 0 gives 1, then 31 × 1 + 2 = 33, then 31 × 33
     * + 0 = 1023. Small non-negative Longs hash to their own value.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.menuId_.hashCode()
      return 31 * result + this.designerId_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MenuCouponDownloadDialogAction) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.menuId_ != other.menuId_) return false
      if(this.designerId_ != other.designerId_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalMenuCouponDownloadDialog(shopId=${this.shopId_}, menuId=${this.menuId_}, designerId=${this.designerId_})"
  }

  /**
   * Every field has a default, matching createMenuFragment, which passes all six values
   * explicitly.
   */
  private class MenuFragmentAction(
    private val shopId_:  Long = 0,
    private val menuId_:  Long = 0,
    private val relatedStyleId_:  Long = 0,
    private val designerId_:  Long = 0,
    private val oldCrmMenuId_:  Long = 0,
    private val layerType_:  LayerType = LayerType.SHOP
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.menuFragment

    /**
     * Writes the five Long ids first and layerType last. Bundle entries are looked up by key, so
     * this order has no effect on what the receiver reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("shopId", this.shopId_)
      result.putLong("menuId", this.menuId_)
      result.putLong("relatedStyleId", this.relatedStyleId_)
      result.putLong("designerId", this.designerId_)
      result.putLong("oldCrmMenuId", this.oldCrmMenuId_)
      // layerType is the only object-typed value here. Like the other enum-style fields, a type
      // that is neither Parcelable nor Serializable would leave the key absent rather than fail.
      if (Parcelable::class.java.isAssignableFrom(LayerType::class.java)) {
        result.putParcelable("layerType", this.layerType_ as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LayerType::class.java)) {
        result.putSerializable("layerType", this.layerType_)
      }
      return result
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.menuId_.hashCode()
      result = 31 * result + this.relatedStyleId_.hashCode()
      result = 31 * result + this.designerId_.hashCode()
      result = 31 * result + this.oldCrmMenuId_.hashCode()
      return 31 * result + this.layerType_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MenuFragmentAction) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.menuId_ != other.menuId_) return false
      if (this.relatedStyleId_ != other.relatedStyleId_) return false
      if (this.designerId_ != other.designerId_) return false
      if (this.oldCrmMenuId_ != other.oldCrmMenuId_) return false
      if(this.layerType_ != other.layerType_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalMenuFragment(shopId=${this.shopId_}, menuId=${this.menuId_}, relatedStyleId=${this.relatedStyleId_}, designerId=${this.designerId_}, oldCrmMenuId=${this.oldCrmMenuId_}, layerType=${this.layerType_})"
  }

  /**
   * Report actions carry one required id plus seven optional ids defaulting to -1.
   * ReplyReportActivityAction is the exception, with two required ids and six optional.
   */
  private class MenuReportActivityAction(
    private val menuId_: Long,
    private val shopId_:  Long = -1,
    private val designerId_:  Long = -1,
    private val styleId_:  Long = -1,
    private val reviewId_:  Long = -1,
    private val replyId_:  Long = -1,
    private val magazineId_:  Long = -1,
    private val commentId_:  Long = -1
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.menuReportActivity

    /**
     * All eight ids go in with putLong, so every key is present. An id the caller did not pass
     * reads back as -1.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("menuId", this.menuId_)
      result.putLong("shopId", this.shopId_)
      result.putLong("designerId", this.designerId_)
      result.putLong("styleId", this.styleId_)
      result.putLong("reviewId", this.reviewId_)
      result.putLong("replyId", this.replyId_)
      result.putLong("magazineId", this.magazineId_)
      result.putLong("commentId", this.commentId_)
      return result
    }

    /**
     * Long.hashCode xors the high and low 32 bits, so -1 (all bits set) hashes to 0, as does 0. An
     * omitted id and an explicit 0 therefore add the same amount here, and only equals tells them
     * apart.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.menuId_.hashCode()
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.designerId_.hashCode()
      result = 31 * result + this.styleId_.hashCode()
      result = 31 * result + this.reviewId_.hashCode()
      result = 31 * result + this.replyId_.hashCode()
      result = 31 * result + this.magazineId_.hashCode()
      return 31 * result + this.commentId_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MenuReportActivityAction) return false
      if (this.menuId_ != other.menuId_) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.designerId_ != other.designerId_) return false
      if (this.styleId_ != other.styleId_) return false
      if (this.reviewId_ != other.reviewId_) return false
      if (this.replyId_ != other.replyId_) return false
      if (this.magazineId_ != other.magazineId_) return false
      if(this.commentId_ != other.commentId_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalMenuReportActivity(menuId=${this.menuId_}, shopId=${this.shopId_}, designerId=${this.designerId_}, styleId=${this.styleId_}, reviewId=${this.reviewId_}, replyId=${this.replyId_}, magazineId=${this.magazineId_}, commentId=${this.commentId_})"
  }

  /**
   * Holds a single non-null AroundSearchFilters, which is turned into a Bundle entry on each read
   * of arguments.
   */
  private class MyAroundMapFragmentAction(
    private val aroundSearchFilters_:  AroundSearchFilters
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.myAroundMapFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // putParcelable receives aroundSearchFilters_ without a cast, which compiles only when
      // AroundSearchFilters is Parcelable, so this branch runs.
      if (Parcelable::class.java.isAssignableFrom(AroundSearchFilters::class.java)) {
        result.putParcelable("aroundSearchFilters", this.aroundSearchFilters_)
      } else if (Serializable::class.java.isAssignableFrom(AroundSearchFilters::class.java)) {
        result.putSerializable("aroundSearchFilters", this.aroundSearchFilters_ as Serializable)
      }  else  {
        throw UnsupportedOperationException("${AroundSearchFilters::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * Delegates to AroundSearchFilters' own hashCode. Two actions built from distinct but
     * equal-valued filter objects hash alike only if that class defines hashCode over its content.
     */
    override fun hashCode(): Int = aroundSearchFilters_.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MyAroundMapFragmentAction) return false
      if (this.aroundSearchFilters_ != other.aroundSearchFilters_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalMyAroundMapFragment(aroundSearchFilters=${this.aroundSearchFilters_})"
  }

  /**
   * Both fields are nullable with null defaults. A request with neither id still produces a Bundle
   * with both keys set to null.
   */
  private class NoticeFragmentAction(
    private val no_:  String? = null,
    private val noticeId_:  String? = null
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.noticeFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("no", this.no_)
      result.putString("noticeId", this.noticeId_)
      return result
    }

    /**
     * With both Strings null the fold stays at 0, then 31 × 0 + 0 = 0, so the all-default notice
     * action hashes to 0.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (this.no_?.hashCode() ?: 0)
      return 31 * result + (this.noticeId_?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NoticeFragmentAction) return false
      if (this.no_ != other.no_) return false
      if(this.noticeId_ != other.noticeId_) return false
      return true
    }

    override fun toString(): String = "ActionGlobalNoticeFragment(no=${this.no_}, noticeId=${this.noticeId_})"
  }

  /**
   * Four required values and five optional ones. photoReview must be non-null and is the only
   * object that goes through a class check with a throwing fallback.
   */
  private class PagedPhotoReviewFragmentAction(
    private val shopId_: Long,
    private val currentPhotoReviewIndex_: Int,
    private val totalCount_: Int,
    private val photoReview_:  PhotoReview,
    private val designerId_:  Long = 0,
    private val menuId_:  Long = 0,
    private val initLoadPageIndex_:  Int = 0,
    private val sort_:  String? = null,
    private val category_:  ProductCategory = ProductCategory.UNKNOWN
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.pagedPhotoReviewFragment

    /**
     * Keys are written grouped by type rather than in constructor order: the three Longs, then the
     * three Ints, then photoReview, sort and category.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("shopId", this.shopId_)
      result.putLong("designerId", this.designerId_)
      result.putLong("menuId", this.menuId_)
      result.putInt("currentPhotoReviewIndex", this.currentPhotoReviewIndex_)
      result.putInt("totalCount", this.totalCount_)
      result.putInt("initLoadPageIndex", this.initLoadPageIndex_)
      if (Parcelable::class.java.isAssignableFrom(PhotoReview::class.java)) {
        // PhotoReviewFragmentAction hands an Array<PhotoReview> to putParcelableArray, which
        // compiles only when PhotoReview is Parcelable, so this branch is the one that runs.
        result.putParcelable("photoReview", this.photoReview_ as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PhotoReview::class.java)) {
        result.putSerializable("photoReview", this.photoReview_ as Serializable)
      } else  {
        throw UnsupportedOperationException("${PhotoReview::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("sort", this.sort_)
      if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java)) {
        result.putParcelable("category", this.category_ as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
        result.putSerializable("category", this.category_)
      }
      return result
    }

    /**
     * The fold follows constructor order (shopId, index, count, photoReview and so on), not the
     * Bundle write order. It uses PhotoReview's own hashCode for that field.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.currentPhotoReviewIndex_.hashCode()
      result = 31 * result + this.totalCount_.hashCode()
      result = 31 * result + this.photoReview_.hashCode()
      result = 31 * result + this.designerId_.hashCode()
      result = 31 * result + this.menuId_.hashCode()
      result = 31 * result + this.initLoadPageIndex_.hashCode()
      result = 31 * result + (this.sort_?.hashCode() ?: 0)
      return 31 * result + this.category_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PagedPhotoReviewFragmentAction) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.currentPhotoReviewIndex_ != other.currentPhotoReviewIndex_) return false
      if (this.totalCount_ != other.totalCount_) return false
      if (this.photoReview_ != other.photoReview_) return false
      if (this.designerId_ != other.designerId_) return false
      if (this.menuId_ != other.menuId_) return false
      if (this.initLoadPageIndex_ != other.initLoadPageIndex_) return false
      if(this.sort_ != other.sort_) return false
      if(this.category_ != other.category_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalPagedPhotoReviewFragment(shopId=${this.shopId_}, currentPhotoReviewIndex=${this.currentPhotoReviewIndex_}, totalCount=${this.totalCount_}, photoReview=${this.photoReview_}, designerId=${this.designerId_}, menuId=${this.menuId_}, initLoadPageIndex=${this.initLoadPageIndex_}, sort=${this.sort_}, category=${this.category_})"
  }

  /**
   * reservationId is required, and paymentsUri is an optional String written even when null.
   */
  private class PaymentFragmentAction(
    private val reservationId_: Long,
    private val paymentsUri_:  String? = null
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.paymentFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("reservationId", this.reservationId_)
      result.putString("paymentsUri", this.paymentsUri_)
      return result
    }

    /**
     * Worked example: reservationId 10 with paymentsUri null gives 10, then 31 × 10 + 0 = 310.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.reservationId_.hashCode()
      return 31 * result + (this.paymentsUri_?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentFragmentAction) return false
      if (this.reservationId_ != other.reservationId_) return false
      if(this.paymentsUri_ != other.paymentsUri_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalPaymentFragment(reservationId=${this.reservationId_}, paymentsUri=${this.paymentsUri_})"
  }

  /**
   * Holds the caller's array and a position. Neither has a default, and position is not checked
   * against the array size here.
   */
  private class PhotoReviewFragmentAction(
    private val photoReviews_:  Array<PhotoReview>,
    private val position_:  Int
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.photoReviewFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // putParcelableArray receives the stored Array<PhotoReview> directly. The key therefore
      // holds a Parcelable array, and the receiver must read it with the matching array getter.
      result.putParcelableArray("photoReviews", this.photoReviews_)
      result.putInt("position", this.position_)
      return result
    }

    override fun hashCode(): Int {
      var result = 0
      // contentHashCode hashes the elements in order, so arrays with the same reviews in the same
      // order hash alike. An empty array gives 1, so an empty array at position 0 hashes to 31 × 1
      // + 0 = 31.
      result = 31 * result + this.photoReviews_.contentHashCode()
      return 31 * result + this.position_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PhotoReviewFragmentAction) return false
      if (this.photoReviews_ != other.photoReviews_) return false
      if(this.position_ != other.position_) return false
      return true
    }

    /**
     * contentToString lists the elements, instead of the identity text that an array's own
     * toString would give.
     */
    override fun toString(): String =
        "ActionGlobalPhotoReviewFragment(photoReviews=${this.photoReviews_.contentToString()}, position=${this.position_})"
  }

  /**
   * Two required values and four optional ones, matching the defaults of
   * PagedPhotoReviewFragmentAction for the shared fields.
   */
  private class PhotoReviewListFragmentAction(
    private val shopId_: Long,
    private val totalCount_: Int,
    private val designerId_:  Long = 0,
    private val menuId_:  Long = 0,
    private val sort_:  String? = null,
    private val category_:  ProductCategory = ProductCategory.UNKNOWN
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.photoReviewListFragment

    /**
     * Longs, then the Int, then the String, then category through the class check. Only category
     * can be absent, and only when ProductCategory is neither Parcelable nor Serializable.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("shopId", this.shopId_)
      result.putLong("designerId", this.designerId_)
      result.putLong("menuId", this.menuId_)
      result.putInt("totalCount", this.totalCount_)
      result.putString("sort", this.sort_)
      if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java)) {
        result.putParcelable("category", this.category_ as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
        result.putSerializable("category", this.category_)
      }
      return result
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.totalCount_.hashCode()
      result = 31 * result + this.designerId_.hashCode()
      result = 31 * result + this.menuId_.hashCode()
      result = 31 * result + (this.sort_?.hashCode() ?: 0)
      return 31 * result + this.category_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PhotoReviewListFragmentAction) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.totalCount_ != other.totalCount_) return false
      if (this.designerId_ != other.designerId_) return false
      if (this.menuId_ != other.menuId_) return false
      if (this.sort_ != other.sort_) return false
      if(this.category_ != other.category_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalPhotoReviewListFragment(shopId=${this.shopId_}, totalCount=${this.totalCount_}, designerId=${this.designerId_}, menuId=${this.menuId_}, sort=${this.sort_}, category=${this.category_})"
  }

  /**
   * Holds the list of ranges and the currently selected one, which may be null.
   */
  private class AroundSearchPriceFilterDialogAction(
    private val productPriceRanges_:  Array<ProductPriceRange>,
    private val filteredRange_:  ProductPriceRange?
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.aroundSearchPriceFilterDialog

    override val arguments: Bundle get() {
      val result = Bundle()
      // filteredRange_ goes to putParcelable without a cast and may be null, so the key is written
      // either way. ProductPriceRange must be Parcelable here, since the array beside it goes
      // through putParcelableArray.
      if (Parcelable::class.java.isAssignableFrom(ProductPriceRange::class.java)) {
        result.putParcelable("filteredRange", this.filteredRange_)
      } else if (Serializable::class.java.isAssignableFrom(ProductPriceRange::class.java)) {
        result.putSerializable("filteredRange", this.filteredRange_ as Serializable?)
      }
      result.putParcelableArray("productPriceRanges", this.productPriceRanges_)
      return result
    }

    override fun hashCode(): Int {
      var result = 0
      // The array is hashed by content and a missing range counts 0. With an empty array and no
      // range, the result is 31 × 1 + 0 = 31.
      result = 31 * result + this.productPriceRanges_.contentHashCode()
      return 31 * result + (this.filteredRange_?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AroundSearchPriceFilterDialogAction) return false
      if (this.productPriceRanges_ != other.productPriceRanges_) return false
      if(this.filteredRange_ != other.filteredRange_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalAroundSearchPriceFilterDialog(productPriceRanges=${this.productPriceRanges_.contentToString()}, filteredRange=${this.filteredRange_})"
  }

  private class ReplyReportActivityAction(
    private val reviewId_: Long,
    private val replyId_: Long,
    private val shopId_:  Long = -1,
    private val designerId_:  Long = -1,
    private val menuId_:  Long = -1,
    private val styleId_:  Long = -1,
    private val magazineId_:  Long = -1,
    private val commentId_:  Long = -1
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.replyReportActivity

    /**
     * reviewId and replyId, both required, are written first. The six optional ids follow, each -1
     * when omitted.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("reviewId", this.reviewId_)
      result.putLong("replyId", this.replyId_)
      result.putLong("shopId", this.shopId_)
      result.putLong("designerId", this.designerId_)
      result.putLong("menuId", this.menuId_)
      result.putLong("styleId", this.styleId_)
      result.putLong("magazineId", this.magazineId_)
      result.putLong("commentId", this.commentId_)
      return result
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.reviewId_.hashCode()
      result = 31 * result + this.replyId_.hashCode()
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.designerId_.hashCode()
      result = 31 * result + this.menuId_.hashCode()
      result = 31 * result + this.styleId_.hashCode()
      result = 31 * result + this.magazineId_.hashCode()
      return 31 * result + this.commentId_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReplyReportActivityAction) return false
      if (this.reviewId_ != other.reviewId_) return false
      if (this.replyId_ != other.replyId_) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.designerId_ != other.designerId_) return false
      if (this.menuId_ != other.menuId_) return false
      if (this.styleId_ != other.styleId_) return false
      if (this.magazineId_ != other.magazineId_) return false
      if(this.commentId_ != other.commentId_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalReplyReportActivity(reviewId=${this.reviewId_}, replyId=${this.replyId_}, shopId=${this.shopId_}, designerId=${this.designerId_}, menuId=${this.menuId_}, styleId=${this.styleId_}, magazineId=${this.magazineId_}, commentId=${this.commentId_})"
  }

  private class CampaignDialogAction(
    private val groupId_: Long,
    private val campaignId_: Long,
    private val screenId_: String
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.campaignDialog

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("groupId", this.groupId_)
      result.putLong("campaignId", this.campaignId_)
      result.putString("screenId", this.screenId_)
      return result
    }

    /**
     * screenId_ is non-null, so its hashCode is called directly, unlike the nullable Strings in
     * other actions, which fall back to 0.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.groupId_.hashCode()
      result = 31 * result + this.campaignId_.hashCode()
      return 31 * result + this.screenId_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CampaignDialogAction) return false
      if (this.groupId_ != other.groupId_) return false
      if (this.campaignId_ != other.campaignId_) return false
      if(this.screenId_ != other.screenId_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalCampaignDialog(groupId=${this.groupId_}, campaignId=${this.campaignId_}, screenId=${this.screenId_})"
  }

  private class CouponUsageInfoDialogAction(
    private val couponTypeId_: Long
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.couponUsageInfoDialog

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("couponTypeId", this.couponTypeId_)
      return result
    }

    /**
     * A single-field action hashes to that field's own hash: couponTypeId 42 gives 42, and -1
     * gives 0.
     */
    override fun hashCode(): Int = couponTypeId_.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CouponUsageInfoDialogAction) return false
      if (this.couponTypeId_ != other.couponTypeId_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalCouponUsageInfoDialog(couponTypeId=${this.couponTypeId_})"
  }

  private class ReservationChangeFragmentAction(
    private val reservationId_: Long
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.reservationChangeFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("reservationId", this.reservationId_)
      return result
    }

    override fun hashCode(): Int = reservationId_.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReservationChangeFragmentAction) return false
      if (this.reservationId_ != other.reservationId_) return false
      return true
    }

    override fun toString(): String = "ActionGlobalReservationChangeFragment(reservationId=${this.reservationId_})"
  }

  /**
   * Same field, Bundle and hash as ReservationChangeFragmentAction. equals still tells them apart
   * through the is-check, so a change request and a detail request for reservation 5 are unequal
   * even though both hash to 5.
   */
  private class ReservationDetailFragmentAction(
    private val reservationId_: Long
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.reservationDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("reservationId", this.reservationId_)
      return result
    }

    override fun hashCode(): Int = reservationId_.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReservationDetailFragmentAction) return false
      if (this.reservationId_ != other.reservationId_) return false
      return true
    }

    override fun toString(): String = "ActionGlobalReservationDetailFragment(reservationId=${this.reservationId_})"
  }

  /**
   * url must be non-null. title and outLinkEnabled default to null and false.
   */
  private class DefaultWebFragmentAction(
    private val url_: String,
    private val title_:  String? = null,
    private val outLinkEnabled_:  Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.defaultWebFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url_)
      result.putString("title", this.title_)
      result.putBoolean("outLinkEnabled", this.outLinkEnabled_)
      return result
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.url_.hashCode()
      result = 31 * result + (this.title_?.hashCode() ?: 0)
      // The flag adds 1 for true and 0 for false, not Boolean.hashCode's 1231 and 1237. For a url
      // with hash h, no title and the flag on, the result is 31 × (31 × h) + 1, wrapped to Int.
      return 31 * result + (if (this.outLinkEnabled_) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DefaultWebFragmentAction) return false
      if (this.url_ != other.url_) return false
      if (this.title_ != other.title_) return false
      if(this.outLinkEnabled_ != other.outLinkEnabled_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalDefaultWebFragment(url=${this.url_}, title=${this.title_}, outLinkEnabled=${this.outLinkEnabled_})"
  }

  private class ReservationDetailFragmentWithoutPopUpToAction(
    private val reservationId_: Long
  ) : NavDirections {
    /**
     * This id is the only thing that differs from ReservationDetailFragmentAction, whose Bundle
     * has the same single reservationId key.
     */
    override val actionId: Int get() = ViewIds.reservationDetailFragmentWithoutPopUpTo

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("reservationId", this.reservationId_)
      return result
    }

    override fun hashCode(): Int = reservationId_.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReservationDetailFragmentWithoutPopUpToAction) return false
      if (this.reservationId_ != other.reservationId_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalReservationDetailFragmentWithoutPopUpTo(reservationId=${this.reservationId_})"
  }

  private class ReservationRequestFragmentAction(
    private val menuId_: Long,
    private val menuOptionId_:  Long = 0,
    private val relatedStyleId_:  Long = 0,
    private val designerId_:  Long = 0
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.reservationRequestFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("menuId", this.menuId_)
      result.putLong("menuOptionId", this.menuOptionId_)
      result.putLong("relatedStyleId", this.relatedStyleId_)
      result.putLong("designerId", this.designerId_)
      return result
    }

    /**
     * Worked example: menuId 3 with the other ids at 0 gives 3, then 93, then 2883, then 89373.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.menuId_.hashCode()
      result = 31 * result + this.menuOptionId_.hashCode()
      result = 31 * result + this.relatedStyleId_.hashCode()
      return 31 * result + this.designerId_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReservationRequestFragmentAction) return false
      if (this.menuId_ != other.menuId_) return false
      if (this.menuOptionId_ != other.menuOptionId_) return false
      if (this.relatedStyleId_ != other.relatedStyleId_) return false
      if(this.designerId_ != other.designerId_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalReservationRequestFragment(menuId=${this.menuId_}, menuOptionId=${this.menuOptionId_}, relatedStyleId=${this.relatedStyleId_}, designerId=${this.designerId_})"
  }

  private class ReviewDetailFragmentAction(
    private val reservationId_: Long
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.reviewDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("reservationId", this.reservationId_)
      return result
    }

    override fun hashCode(): Int = reservationId_.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReviewDetailFragmentAction) return false
      if (this.reservationId_ != other.reservationId_) return false
      return true
    }

    override fun toString(): String = "ActionGlobalReviewDetailFragment(reservationId=${this.reservationId_})"
  }

  private class DesignerCouponDownloadDialogAction(
    private val shopId_: Long,
    private val designerId_: Long,
    private val menuId_:  Long = 0
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.designerCouponDownloadDialog

    /**
     * Writes shopId, designerId and menuId under the same keys as the menu and shop coupon
     * actions. The three Bundles differ only in values and in the action id they travel with.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("shopId", this.shopId_)
      result.putLong("designerId", this.designerId_)
      result.putLong("menuId", this.menuId_)
      return result
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.designerId_.hashCode()
      return 31 * result + this.menuId_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DesignerCouponDownloadDialogAction) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.designerId_ != other.designerId_) return false
      if(this.menuId_ != other.menuId_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalDesignerCouponDownloadDialog(shopId=${this.shopId_}, designerId=${this.designerId_}, menuId=${this.menuId_})"
  }

  private class DesignerDetailFragmentAction(
    private val shopId_:  Long = 0,
    private val designerId_:  Long = 0,
    private val oldCrmDesignerId_:  Long = 0,
    private val tab_:  String? = null,
    private val fromReservationSchedule_:  Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.designerDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("shopId", this.shopId_)
      result.putLong("designerId", this.designerId_)
      result.putLong("oldCrmDesignerId", this.oldCrmDesignerId_)
      result.putString("tab", this.tab_)
      // putBoolean always writes the flag, so the receiver reads false when the caller left it
      // out.
      result.putBoolean("fromReservationSchedule", this.fromReservationSchedule_)
      return result
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.designerId_.hashCode()
      result = 31 * result + this.oldCrmDesignerId_.hashCode()
      result = 31 * result + (this.tab_?.hashCode() ?: 0)
      // The boolean adds 1 or 0 in last position, so two requests that differ only in the flag
      // have hashes that differ by exactly 1.
      return 31 * result + (if (this.fromReservationSchedule_) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DesignerDetailFragmentAction) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.designerId_ != other.designerId_) return false
      if (this.oldCrmDesignerId_ != other.oldCrmDesignerId_) return false
      if (this.tab_ != other.tab_) return false
      if(this.fromReservationSchedule_ != other.fromReservationSchedule_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalDesignerDetailFragment(shopId=${this.shopId_}, designerId=${this.designerId_}, oldCrmDesignerId=${this.oldCrmDesignerId_}, tab=${this.tab_}, fromReservationSchedule=${this.fromReservationSchedule_})"
  }

  private class ReviewReportActivityAction(
    private val reviewId_: Long,
    private val shopId_:  Long = -1,
    private val designerId_:  Long = -1,
    private val menuId_:  Long = -1,
    private val styleId_:  Long = -1,
    private val replyId_:  Long = -1,
    private val magazineId_:  Long = -1,
    private val commentId_:  Long = -1
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.reviewReportActivity

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("reviewId", this.reviewId_)
      result.putLong("shopId", this.shopId_)
      result.putLong("designerId", this.designerId_)
      result.putLong("menuId", this.menuId_)
      result.putLong("styleId", this.styleId_)
      result.putLong("replyId", this.replyId_)
      result.putLong("magazineId", this.magazineId_)
      result.putLong("commentId", this.commentId_)
      return result
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.reviewId_.hashCode()
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.designerId_.hashCode()
      result = 31 * result + this.menuId_.hashCode()
      result = 31 * result + this.styleId_.hashCode()
      result = 31 * result + this.replyId_.hashCode()
      result = 31 * result + this.magazineId_.hashCode()
      return 31 * result + this.commentId_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReviewReportActivityAction) return false
      if (this.reviewId_ != other.reviewId_) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.designerId_ != other.designerId_) return false
      if (this.menuId_ != other.menuId_) return false
      if (this.styleId_ != other.styleId_) return false
      if (this.replyId_ != other.replyId_) return false
      if (this.magazineId_ != other.magazineId_) return false
      if(this.commentId_ != other.commentId_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalReviewReportActivity(reviewId=${this.reviewId_}, shopId=${this.shopId_}, designerId=${this.designerId_}, menuId=${this.menuId_}, styleId=${this.styleId_}, replyId=${this.replyId_}, magazineId=${this.magazineId_}, commentId=${this.commentId_})"
  }

  private class DesignerReportActivityAction(
    private val designerId_: Long,
    private val shopId_:  Long = -1,
    private val menuId_:  Long = -1,
    private val styleId_:  Long = -1,
    private val reviewId_:  Long = -1,
    private val replyId_:  Long = -1,
    private val magazineId_:  Long = -1,
    private val commentId_:  Long = -1
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.designerReportActivity

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("designerId", this.designerId_)
      result.putLong("shopId", this.shopId_)
      result.putLong("menuId", this.menuId_)
      result.putLong("styleId", this.styleId_)
      result.putLong("reviewId", this.reviewId_)
      result.putLong("replyId", this.replyId_)
      result.putLong("magazineId", this.magazineId_)
      result.putLong("commentId", this.commentId_)
      return result
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.designerId_.hashCode()
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.menuId_.hashCode()
      result = 31 * result + this.styleId_.hashCode()
      result = 31 * result + this.reviewId_.hashCode()
      result = 31 * result + this.replyId_.hashCode()
      result = 31 * result + this.magazineId_.hashCode()
      return 31 * result + this.commentId_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DesignerReportActivityAction) return false
      if (this.designerId_ != other.designerId_) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.menuId_ != other.menuId_) return false
      if (this.styleId_ != other.styleId_) return false
      if (this.reviewId_ != other.reviewId_) return false
      if (this.replyId_ != other.replyId_) return false
      if (this.magazineId_ != other.magazineId_) return false
      if(this.commentId_ != other.commentId_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalDesignerReportActivity(designerId=${this.designerId_}, shopId=${this.shopId_}, menuId=${this.menuId_}, styleId=${this.styleId_}, reviewId=${this.reviewId_}, replyId=${this.replyId_}, magazineId=${this.magazineId_}, commentId=${this.commentId_})"
  }

  private class ShopCouponDownloadDialogAction(
    private val shopId_: Long,
    private val designerId_:  Long = 0,
    private val menuId_:  Long = 0
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.shopCouponDownloadDialog

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("shopId", this.shopId_)
      result.putLong("designerId", this.designerId_)
      result.putLong("menuId", this.menuId_)
      return result
    }

    /**
     * Worked example: shopId 8 with designerId and menuId at 0 gives 8, then 248, then 7688.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.designerId_.hashCode()
      return 31 * result + this.menuId_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ShopCouponDownloadDialogAction) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.designerId_ != other.designerId_) return false
      if(this.menuId_ != other.menuId_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalShopCouponDownloadDialog(shopId=${this.shopId_}, designerId=${this.designerId_}, menuId=${this.menuId_})"
  }

  private class DesignerSatisfactionSurveysDialogAction(
    private val reservationId_: Long,
    private val designerId_: Long
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.designerSatisfactionSurveysDialog

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("reservationId", this.reservationId_)
      result.putLong("designerId", this.designerId_)
      return result
    }

    /**
     * Worked example: reservationId 2 and designerId 3 give 2, then 31 × 2 + 3 = 65.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.reservationId_.hashCode()
      return 31 * result + this.designerId_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DesignerSatisfactionSurveysDialogAction) return false
      if (this.reservationId_ != other.reservationId_) return false
      if(this.designerId_ != other.designerId_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalDesignerSatisfactionSurveysDialog(reservationId=${this.reservationId_}, designerId=${this.designerId_})"
  }

  private class DesignerStyleFeedFragmentAction(
    private val shopId_: Long,
    private val designerId_: Long,
    private val gender_:  String? = null,
    private val pageIndex_:  Int = 0,
    private val styleId_:  Long = -1,
    private val category_:  String? = null,
    private val length_:  HairLength = HairLength.ALL,
    private val tagText_:  String? = null,
    private val nailColor_:  String? = null,
    private val nailShape_:  String? = null,
    private val latitude_:  String? = null,
    private val longitude_:  String? = null,
    private val distance_:  String? = null,
    private val serviceType_:  ServiceType = ServiceType.UNKNOWN
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.designerStyleFeedFragment

    /**
     * gender and category go in with putString, so these keys hold Strings in this Bundle.
     * StyleSearchFragmentAction stores objects under the same names.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("shopId", this.shopId_)
      result.putLong("designerId", this.designerId_)
      result.putString("gender", this.gender_)
      result.putInt("pageIndex", this.pageIndex_)
      result.putLong("styleId", this.styleId_)
      result.putString("category", this.category_)
      if (Parcelable::class.java.isAssignableFrom(HairLength::class.java)) {
        result.putParcelable("length", this.length_ as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HairLength::class.java)) {
        result.putSerializable("length", this.length_)
      }
      result.putString("tagText", this.tagText_)
      result.putString("nailColor", this.nailColor_)
      result.putString("nailShape", this.nailShape_)
      result.putString("latitude", this.latitude_)
      result.putString("longitude", this.longitude_)
      result.putString("distance", this.distance_)
      if (Parcelable::class.java.isAssignableFrom(ServiceType::class.java)) {
        result.putParcelable("serviceType", this.serviceType_ as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ServiceType::class.java)) {
        result.putSerializable("serviceType", this.serviceType_)
      }
      return result
    }

    /**
     * Fourteen fields folded in constructor order. Null Strings, a pageIndex of 0 and the default
     * styleId of -1 all add 0. The hash of a default request therefore depends only on shopId,
     * designerId, length and serviceType.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.designerId_.hashCode()
      result = 31 * result + (this.gender_?.hashCode() ?: 0)
      result = 31 * result + this.pageIndex_.hashCode()
      result = 31 * result + this.styleId_.hashCode()
      result = 31 * result + (this.category_?.hashCode() ?: 0)
      result = 31 * result + this.length_.hashCode()
      result = 31 * result + (this.tagText_?.hashCode() ?: 0)
      result = 31 * result + (this.nailColor_?.hashCode() ?: 0)
      result = 31 * result + (this.nailShape_?.hashCode() ?: 0)
      result = 31 * result + (this.latitude_?.hashCode() ?: 0)
      result = 31 * result + (this.longitude_?.hashCode() ?: 0)
      result = 31 * result + (this.distance_?.hashCode() ?: 0)
      return 31 * result + this.serviceType_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DesignerStyleFeedFragmentAction) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.designerId_ != other.designerId_) return false
      if (this.gender_ != other.gender_) return false
      if (this.pageIndex_ != other.pageIndex_) return false
      if (this.styleId_ != other.styleId_) return false
      if (this.category_ != other.category_) return false
      if (this.length_ != other.length_) return false
      if (this.tagText_ != other.tagText_) return false
      if (this.nailColor_ != other.nailColor_) return false
      if (this.nailShape_ != other.nailShape_) return false
      if (this.latitude_ != other.latitude_) return false
      if (this.longitude_ != other.longitude_) return false
      if (this.distance_ != other.distance_) return false
      if(this.serviceType_ != other.serviceType_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalDesignerStyleFeedFragment(shopId=${this.shopId_}, designerId=${this.designerId_}, gender=${this.gender_}, pageIndex=${this.pageIndex_}, styleId=${this.styleId_}, category=${this.category_}, length=${this.length_}, tagText=${this.tagText_}, nailColor=${this.nailColor_}, nailShape=${this.nailShape_}, latitude=${this.latitude_}, longitude=${this.longitude_}, distance=${this.distance_}, serviceType=${this.serviceType_})"
  }

  private class ShopFragmentAction(
    private val shopId_:  Long = 0,
    private val oldCrmShopId_:  Long = 0,
    private val position_:  Int = 0,
    private val tab_:  String? = null,
    private val reservationDateTime_:  String? = null,
    private val reservationDateTimeMs_:  Long = 0,
    private val searchedShopName_:  String? = null
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.shopFragment

    /**
     * reservationDateTimeMs goes in as a Long that defaults to 0, and reservationDateTime as a
     * String that may be null. Both keys are always written.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("shopId", this.shopId_)
      result.putLong("oldCrmShopId", this.oldCrmShopId_)
      result.putInt("position", this.position_)
      result.putString("tab", this.tab_)
      result.putString("reservationDateTime", this.reservationDateTime_)
      result.putLong("reservationDateTimeMs", this.reservationDateTimeMs_)
      result.putString("searchedShopName", this.searchedShopName_)
      return result
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.oldCrmShopId_.hashCode()
      result = 31 * result + this.position_.hashCode()
      result = 31 * result + (this.tab_?.hashCode() ?: 0)
      result = 31 * result + (this.reservationDateTime_?.hashCode() ?: 0)
      result = 31 * result + this.reservationDateTimeMs_.hashCode()
      return 31 * result + (this.searchedShopName_?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ShopFragmentAction) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.oldCrmShopId_ != other.oldCrmShopId_) return false
      if (this.position_ != other.position_) return false
      if (this.tab_ != other.tab_) return false
      if (this.reservationDateTime_ != other.reservationDateTime_) return false
      if (this.reservationDateTimeMs_ != other.reservationDateTimeMs_) return false
      if(this.searchedShopName_ != other.searchedShopName_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalShopFragment(shopId=${this.shopId_}, oldCrmShopId=${this.oldCrmShopId_}, position=${this.position_}, tab=${this.tab_}, reservationDateTime=${this.reservationDateTime_}, reservationDateTimeMs=${this.reservationDateTimeMs_}, searchedShopName=${this.searchedShopName_})"
  }

  /**
   * The only style feed action with a required serviceType, and the only one whose serviceType
   * check ends in a throw.
   */
  private class ShopStyleFeedFragmentAction(
    private val shopId_: Long,
    private val serviceType_: ServiceType,
    private val gender_:  String? = null,
    private val category_:  String? = null,
    private val pageIndex_:  Int = 0,
    private val styleId_:  Long = -1,
    private val length_:  HairLength = HairLength.ALL,
    private val tagText_:  String? = null,
    private val nailColor_:  String? = null,
    private val nailShape_:  String? = null,
    private val latitude_:  String? = null,
    private val longitude_:  String? = null,
    private val distance_:  String? = null,
    private val designerId_:  Long = -1
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.shopStyleFeedFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("shopId", this.shopId_)
      // Unlike the length check below, this chain ends in a throw. A ServiceType that is neither
      // Parcelable nor Serializable makes the read of arguments fail instead of dropping the key.
      if (Parcelable::class.java.isAssignableFrom(ServiceType::class.java)) {
        result.putParcelable("serviceType", this.serviceType_ as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ServiceType::class.java)) {
        result.putSerializable("serviceType", this.serviceType_ as Serializable)
      }  else  {
        throw UnsupportedOperationException("${ServiceType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("gender", this.gender_)
      result.putString("category", this.category_)
      result.putInt("pageIndex", this.pageIndex_)
      result.putLong("styleId", this.styleId_)
      if (Parcelable::class.java.isAssignableFrom(HairLength::class.java)) {
        result.putParcelable("length", this.length_ as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HairLength::class.java)) {
        result.putSerializable("length", this.length_)
      }
      result.putString("tagText", this.tagText_)
      result.putString("nailColor", this.nailColor_)
      result.putString("nailShape", this.nailShape_)
      result.putString("latitude", this.latitude_)
      result.putString("longitude", this.longitude_)
      result.putString("distance", this.distance_)
      // designerId is written last as a Long, and is -1 when the caller did not pass one.
      result.putLong("designerId", this.designerId_)
      return result
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.serviceType_.hashCode()
      result = 31 * result + (this.gender_?.hashCode() ?: 0)
      result = 31 * result + (this.category_?.hashCode() ?: 0)
      result = 31 * result + this.pageIndex_.hashCode()
      result = 31 * result + this.styleId_.hashCode()
      result = 31 * result + this.length_.hashCode()
      result = 31 * result + (this.tagText_?.hashCode() ?: 0)
      result = 31 * result + (this.nailColor_?.hashCode() ?: 0)
      result = 31 * result + (this.nailShape_?.hashCode() ?: 0)
      result = 31 * result + (this.latitude_?.hashCode() ?: 0)
      result = 31 * result + (this.longitude_?.hashCode() ?: 0)
      result = 31 * result + (this.distance_?.hashCode() ?: 0)
      return 31 * result + this.designerId_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ShopStyleFeedFragmentAction) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.serviceType_ != other.serviceType_) return false
      if (this.gender_ != other.gender_) return false
      if (this.category_ != other.category_) return false
      if (this.pageIndex_ != other.pageIndex_) return false
      if (this.styleId_ != other.styleId_) return false
      if (this.length_ != other.length_) return false
      if (this.tagText_ != other.tagText_) return false
      if (this.nailColor_ != other.nailColor_) return false
      if (this.nailShape_ != other.nailShape_) return false
      if (this.latitude_ != other.latitude_) return false
      if (this.longitude_ != other.longitude_) return false
      if (this.distance_ != other.distance_) return false
      if(this.designerId_ != other.designerId_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalShopStyleFeedFragment(shopId=${this.shopId_}, serviceType=${this.serviceType_}, gender=${this.gender_}, category=${this.category_}, pageIndex=${this.pageIndex_}, styleId=${this.styleId_}, length=${this.length_}, tagText=${this.tagText_}, nailColor=${this.nailColor_}, nailShape=${this.nailShape_}, latitude=${this.latitude_}, longitude=${this.longitude_}, distance=${this.distance_}, designerId=${this.designerId_})"
  }

  private class ShopLocationInfoFragmentAction(
    private val shopId_: Long
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.shopLocationInfoFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("shopId", this.shopId_)
      return result
    }

    override fun hashCode(): Int = shopId_.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ShopLocationInfoFragmentAction) return false
      if (this.shopId_ != other.shopId_) return false
      return true
    }

    override fun toString(): String = "ActionGlobalShopLocationInfoFragment(shopId=${this.shopId_})"
  }

  private class ShopReportActivityAction(
    private val shopId_: Long,
    private val designerId_:  Long = -1,
    private val menuId_:  Long = -1,
    private val styleId_:  Long = -1,
    private val reviewId_:  Long = -1,
    private val replyId_:  Long = -1,
    private val magazineId_:  Long = -1,
    private val commentId_:  Long = -1
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.shopReportActivity

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("shopId", this.shopId_)
      result.putLong("designerId", this.designerId_)
      result.putLong("menuId", this.menuId_)
      result.putLong("styleId", this.styleId_)
      result.putLong("reviewId", this.reviewId_)
      result.putLong("replyId", this.replyId_)
      result.putLong("magazineId", this.magazineId_)
      result.putLong("commentId", this.commentId_)
      return result
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.designerId_.hashCode()
      result = 31 * result + this.menuId_.hashCode()
      result = 31 * result + this.styleId_.hashCode()
      result = 31 * result + this.reviewId_.hashCode()
      result = 31 * result + this.replyId_.hashCode()
      result = 31 * result + this.magazineId_.hashCode()
      return 31 * result + this.commentId_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ShopReportActivityAction) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.designerId_ != other.designerId_) return false
      if (this.menuId_ != other.menuId_) return false
      if (this.styleId_ != other.styleId_) return false
      if (this.reviewId_ != other.reviewId_) return false
      if (this.replyId_ != other.replyId_) return false
      if (this.magazineId_ != other.magazineId_) return false
      if(this.commentId_ != other.commentId_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalShopReportActivity(shopId=${this.shopId_}, designerId=${this.designerId_}, menuId=${this.menuId_}, styleId=${this.styleId_}, reviewId=${this.reviewId_}, replyId=${this.replyId_}, magazineId=${this.magazineId_}, commentId=${this.commentId_})"
  }

  private class EventFragmentAction(
    private val eventId_: String,
    private val query_: String?
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.eventFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("eventId", this.eventId_)
      result.putString("query", this.query_)
      return result
    }

    /**
     * eventId_ is non-null and hashed directly, and a null query adds 0, so an action built with a
     * null query hashes to 31 × eventId.hashCode(), wrapped to Int.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.eventId_.hashCode()
      return 31 * result + (this.query_?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EventFragmentAction) return false
      if (this.eventId_ != other.eventId_) return false
      if(this.query_ != other.query_) return false
      return true
    }

    override fun toString(): String = "ActionGlobalEventFragment(eventId=${this.eventId_}, query=${this.query_})"
  }

  private class EventPopupDialogAction(
    private val eventPopup_:  EventPopup
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.eventPopupDialog

    override val arguments: Bundle get() {
      val result = Bundle()
      // putParcelable takes eventPopup_ without a cast, which compiles only when EventPopup is
      // Parcelable, so this first branch runs.
      if (Parcelable::class.java.isAssignableFrom(EventPopup::class.java)) {
        result.putParcelable("eventPopup", this.eventPopup_)
      } else if (Serializable::class.java.isAssignableFrom(EventPopup::class.java)) {
        result.putSerializable("eventPopup", this.eventPopup_ as Serializable)
      }  else  {
        // The throw happens only when arguments is read.
        throw UnsupportedOperationException("${EventPopup::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * Delegates to EventPopup's own hashCode, so equality and hashing follow whatever that class
     * defines.
     */
    override fun hashCode(): Int = eventPopup_.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EventPopupDialogAction) return false
      if (this.eventPopup_ != other.eventPopup_) return false
      return true
    }

    override fun toString(): String = "ActionGlobalEventPopupDialog(eventPopup=${this.eventPopup_})"
  }

  private class ShopReservationFragmentAction(
    private val shopId_: Long,
    private val reservationDateTimeMs_: Long,
    private val searchedShopName_:  String?
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.shopReservationFragment

    /**
     * Writes the same three keys and types that ShopFragmentAction writes for shopId,
     * reservationDateTimeMs and searchedShopName. Those entries read the same way from either
     * Bundle.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("shopId", this.shopId_)
      result.putLong("reservationDateTimeMs", this.reservationDateTimeMs_)
      result.putString("searchedShopName", this.searchedShopName_)
      return result
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.reservationDateTimeMs_.hashCode()
      return 31 * result + (this.searchedShopName_?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ShopReservationFragmentAction) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.reservationDateTimeMs_ != other.reservationDateTimeMs_) return false
      if(this.searchedShopName_ != other.searchedShopName_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalShopReservationFragment(shopId=${this.shopId_}, reservationDateTimeMs=${this.reservationDateTimeMs_}, searchedShopName=${this.searchedShopName_})"
  }

  private class StyleFeedFragmentAction(
    private val gender_: String? = null,
    private val category_: String? = null,
    private val length_: HairLength = HairLength.ALL,
    private val tagText_: String? = null,
    private val nailColor_: String? = null,
    private val nailShape_: String? = null,
    private val latitude_: String? = null,
    private val longitude_: String? = null,
    private val distance_: String? = null,
    private val pageIndex_: Int = 0,
    private val styleId_: Long = -1,
    private val shopId_: Long = -1,
    private val designerId_: Long = -1,
    private val serviceType_: ServiceType = ServiceType.UNKNOWN
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.styleFeedFragment

    /**
     * Unlike the other two feed actions, shopId and designerId default to -1 here and are written
     * after the filters. The order of puts has no effect on reading by key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("gender", this.gender_)
      result.putString("category", this.category_)
      if (Parcelable::class.java.isAssignableFrom(HairLength::class.java)) {
        result.putParcelable("length", this.length_ as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HairLength::class.java)) {
        result.putSerializable("length", this.length_)
      }
      result.putString("tagText", this.tagText_)
      result.putString("nailColor", this.nailColor_)
      result.putString("nailShape", this.nailShape_)
      result.putString("latitude", this.latitude_)
      result.putString("longitude", this.longitude_)
      result.putString("distance", this.distance_)
      result.putInt("pageIndex", this.pageIndex_)
      result.putLong("styleId", this.styleId_)
      result.putLong("shopId", this.shopId_)
      result.putLong("designerId", this.designerId_)
      if (Parcelable::class.java.isAssignableFrom(ServiceType::class.java)) {
        result.putParcelable("serviceType", this.serviceType_ as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ServiceType::class.java)) {
        result.putSerializable("serviceType", this.serviceType_)
      }
      return result
    }

    /**
     * With every value at its default, the null Strings, the 0 page index and the three -1 Long
     * ids all add 0. Only length and serviceType contribute to the hash.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (this.gender_?.hashCode() ?: 0)
      result = 31 * result + (this.category_?.hashCode() ?: 0)
      result = 31 * result + this.length_.hashCode()
      result = 31 * result + (this.tagText_?.hashCode() ?: 0)
      result = 31 * result + (this.nailColor_?.hashCode() ?: 0)
      result = 31 * result + (this.nailShape_?.hashCode() ?: 0)
      result = 31 * result + (this.latitude_?.hashCode() ?: 0)
      result = 31 * result + (this.longitude_?.hashCode() ?: 0)
      result = 31 * result + (this.distance_?.hashCode() ?: 0)
      result = 31 * result + this.pageIndex_.hashCode()
      result = 31 * result + this.styleId_.hashCode()
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.designerId_.hashCode()
      return 31 * result + this.serviceType_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StyleFeedFragmentAction) return false
      if (this.gender_ != other.gender_) return false
      if (this.category_ != other.category_) return false
      if (this.length_ != other.length_) return false
      if (this.tagText_ != other.tagText_) return false
      if (this.nailColor_ != other.nailColor_) return false
      if (this.nailShape_ != other.nailShape_) return false
      if (this.latitude_ != other.latitude_) return false
      if (this.longitude_ != other.longitude_) return false
      if (this.distance_ != other.distance_) return false
      if (this.pageIndex_ != other.pageIndex_) return false
      if (this.styleId_ != other.styleId_) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.designerId_ != other.designerId_) return false
      if(this.serviceType_ != other.serviceType_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalStyleFeedFragment(gender=${this.gender_}, category=${this.category_}, length=${this.length_}, tagText=${this.tagText_}, nailColor=${this.nailColor_}, nailShape=${this.nailShape_}, latitude=${this.latitude_}, longitude=${this.longitude_}, distance=${this.distance_}, pageIndex=${this.pageIndex_}, styleId=${this.styleId_}, shopId=${this.shopId_}, designerId=${this.designerId_}, serviceType=${this.serviceType_})"
  }

  /**
   * The menus, shops and styles favorite actions share one shape: a single serviceType, defaulting
   * to HAIR, written through the class check under the key serviceType.
   */
  private class FavoriteMenusFragmentAction(
    private val serviceType_:  ServiceType = ServiceType.HAIR
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.favoriteMenusFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ServiceType::class.java)) {
        result.putParcelable("serviceType", this.serviceType_ as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ServiceType::class.java)) {
        result.putSerializable("serviceType", this.serviceType_)
      }
      return result
    }

    /**
     * Equal to serviceType's own hash, so two favorite-menus requests for the same service type
     * hash and compare equal.
     */
    override fun hashCode(): Int = serviceType_.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FavoriteMenusFragmentAction) return false
      if (this.serviceType_ != other.serviceType_) return false
      return true
    }

    override fun toString(): String = "ActionGlobalFavoriteMenusFragment(serviceType=${this.serviceType_})"
  }

  private class FavoriteShopsFragmentAction(
    private val serviceType_:  ServiceType = ServiceType.HAIR
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.favoriteShopsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ServiceType::class.java)) {
        result.putParcelable("serviceType", this.serviceType_ as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ServiceType::class.java)) {
        result.putSerializable("serviceType", this.serviceType_)
      }
      return result
    }

    override fun hashCode(): Int = serviceType_.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FavoriteShopsFragmentAction) return false
      if (this.serviceType_ != other.serviceType_) return false
      return true
    }

    override fun toString(): String = "ActionGlobalFavoriteShopsFragment(serviceType=${this.serviceType_})"
  }

  private class FavoriteStylesFragmentAction(
    private val serviceType_:  ServiceType = ServiceType.HAIR
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.favoriteStylesFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ServiceType::class.java)) {
        result.putParcelable("serviceType", this.serviceType_ as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ServiceType::class.java)) {
        result.putSerializable("serviceType", this.serviceType_)
      }
      return result
    }

    override fun hashCode(): Int = serviceType_.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FavoriteStylesFragmentAction) return false
      if (this.serviceType_ != other.serviceType_) return false
      return true
    }

    override fun toString(): String = "ActionGlobalFavoriteStylesFragment(serviceType=${this.serviceType_})"
  }

  private class StyleFragmentAction(
    private val styleId_: Long,
    private val stylerId_:  Long = 0,
    private val shopId_:  Long = 0
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.styleFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("styleId", this.styleId_)
      result.putLong("stylerId", this.stylerId_)
      result.putLong("shopId", this.shopId_)
      return result
    }

    /**
     * Worked example: styleId 4 with stylerId and shopId at 0 gives 4, then 124, then 3844.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.styleId_.hashCode()
      result = 31 * result + this.stylerId_.hashCode()
      return 31 * result + this.shopId_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StyleFragmentAction) return false
      if (this.styleId_ != other.styleId_) return false
      if (this.stylerId_ != other.stylerId_) return false
      if(this.shopId_ != other.shopId_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalStyleFragment(styleId=${this.styleId_}, stylerId=${this.stylerId_}, shopId=${this.shopId_})"
  }

  private class StyleReportActivityAction(
    private val styleId_: Long,
    private val shopId_:  Long = -1,
    private val designerId_:  Long = -1,
    private val menuId_:  Long = -1,
    private val reviewId_:  Long = -1,
    private val replyId_:  Long = -1,
    private val magazineId_:  Long = -1,
    private val commentId_:  Long = -1
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.styleReportActivity

    /**
     * styleId comes first, then the seven other ids in this class's own order. Only the keys
     * matter to the receiver.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("styleId", this.styleId_)
      result.putLong("shopId", this.shopId_)
      result.putLong("designerId", this.designerId_)
      result.putLong("menuId", this.menuId_)
      result.putLong("reviewId", this.reviewId_)
      result.putLong("replyId", this.replyId_)
      result.putLong("magazineId", this.magazineId_)
      result.putLong("commentId", this.commentId_)
      return result
    }

    /**
     * Worked example: styleId 2 with every other id at -1, each of which hashes to 0, gives 2
     * multiplied by 31 seven times. That is 55025228222, which wraps to -809346626 as an Int.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.styleId_.hashCode()
      result = 31 * result + this.shopId_.hashCode()
      result = 31 * result + this.designerId_.hashCode()
      result = 31 * result + this.menuId_.hashCode()
      result = 31 * result + this.reviewId_.hashCode()
      result = 31 * result + this.replyId_.hashCode()
      result = 31 * result + this.magazineId_.hashCode()
      return 31 * result + this.commentId_.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StyleReportActivityAction) return false
      if (this.styleId_ != other.styleId_) return false
      if (this.shopId_ != other.shopId_) return false
      if (this.designerId_ != other.designerId_) return false
      if (this.menuId_ != other.menuId_) return false
      if (this.reviewId_ != other.reviewId_) return false
      if (this.replyId_ != other.replyId_) return false
      if (this.magazineId_ != other.magazineId_) return false
      if(this.commentId_ != other.commentId_) return false
      return true
    }

    override fun toString(): String =
        "ActionGlobalStyleReportActivity(styleId=${this.styleId_}, shopId=${this.shopId_}, designerId=${this.designerId_}, menuId=${this.menuId_}, reviewId=${this.reviewId_}, replyId=${this.replyId_}, magazineId=${this.magazineId_}, commentId=${this.commentId_})"
  }
}
