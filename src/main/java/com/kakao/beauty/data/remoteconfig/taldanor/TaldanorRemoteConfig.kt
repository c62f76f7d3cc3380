/*
 * Declares the suspending read API for remotely configured values, grouped as hair shop policy,
 * image correction, PG policy, localized text and URL building. Every getter is a suspend
 * function, so callers must run inside a coroutine. Only the PG payment list and the two
 * localizable responses can be null. All other getters promise non-null values, so an
 * implementation must return something even when no remote value exists.
 */
package com.kakao.beauty.data.remoteconfig.taldanor

import com.kakao.beauty.data.remoteconfig.response.LocalizableHtmlResponse
import com.kakao.beauty.data.remoteconfig.response.LocalizableResponse
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOptionCode
import kakao.model.PaymentItem

interface TaldanorRemoteConfig {

    /**
     * The names line up with the getters below, but no method here takes a Key, so how each
     * constant maps to a stored entry is left to implementations.
     */
    enum class Key {
        LOCALIZABLE,
        LOCALIZABLE_HTML_ANDROID,
        VIRTUAL_DYEING_ENABLED,
        VIRTUAL_DYEING_MASK_RATIO_THRESHOLD,
        NOTICE_URL_FORMAT,
        NOTICE_DETAILS_URL_FORMAT,
        PAYMENT_URL_FORMAT,
        EVENT_URL_FORMAT,
        MAGAZINE_URL_FORMAT,
        MAGAZINE_COMMENT_LIST_URL_FORMAT,
        MAGAZINE_COMMENT_REPORT_URL_FORMAT,
        MAGAZINE_REPLY_COMMENT_REPORT_URL_FORMAT,
        STYLE_HISTORY_MAX_SIZE,
        SEARCH_HISTORY_MAX_SIZE,
        DEFAULT_GENDER,
        SEARCH_HOME_HISTORY_MAX_SIZE,
        SHOP_SEARCH_DEFAULT_SORT_OPTION_CODE,
        MY_AROUND_DEFAULT_SORT_OPTION_CODE,
        REVIEW_WRITE_PHOTO_MAX_SIZE,
        REVIEW_WRITE_TEXT_MAX_LENGTH,
        CAMPAIGN_EXPIRATION_TIME,
        PG_PAYMENTS_INFO,
        DEFAULT_LOCATION,
        LOCATION_SEARCH_RADIUS_LIST,
        LOCATION_SEARCH_DEFAULT_RADIUS,
        LOCATION_SEARCH_TERM_HISTORY_MAX_SIZE,
        EXHIBITION_SEARCH_RADIUS_LIST,
        EXHIBITION_SORT_OPTION_CODES,
        EXHIBITION_DEFAULT_SEARCH_RADIUS,
        EXHIBITION_DEFAULT_SORT_OPTION_CODE,
        BINARY_PATHS,
        ERME,
        INTEGRITY
    }

    /**
     * These return raw strings and lists, unlike the policy getters that return Gender,
     * SimpleLocation or SortOptionCode.
     */
    suspend fun getBinaryPaths(): List<String>
    suspend fun getErme(): String
    suspend fun getIntegrity(): List<String>

    /* NOTE. 헤어샵 정책 */

    suspend fun getDefaultGender(): Gender
    /**
     * Exposes the domain SimpleLocation, because the internal DefaultLocationResponse cannot
     * appear in this public interface.
     */
    suspend fun getDefaultLocation(): SimpleLocation
    /**
     * The radius choices and the default come from separate getters, and nothing here requires the
     * default to be one of the listed values.
     */
    suspend fun getLocationSearchRadiusList(): List<Int>
    suspend fun getLocationSearchDefaultRadius(): Int
    suspend fun getExhibitionSearchRadiusList(): List<Int>
    /**
     * The same split between options and default applies to sort codes: the option list and the
     * default code come from separate calls.
     */
    suspend fun getExhibitionSortOptionCodes(): List<SortOptionCode>
    suspend fun getExhibitionDefaultSearchRadius(): Int
    suspend fun getExhibitionDefaultSortOptionCode(): SortOptionCode
    suspend fun getShopSearchDefaultSortOptionCode(): SortOptionCode
    suspend fun getMyAroundDefaultSortOptionCode(): SortOptionCode
    suspend fun getReviewWritePhotoMaxSize(): Int
    suspend fun getReviewWriteTextMaxLength(): Int
    /**
     * Returns a Long, which per its name holds milliseconds and can span more than the Int range.
     */
    suspend fun getCampaignExpirationTimeMs(): Long

    /**
     * These are size caps for the history lists, and each comes from its own getter with no shared
     * limit.
     */
    suspend fun getStyleHistoryMaxSize(): Int
    suspend fun getSearchHistoryMaxSize(): Int
    suspend fun getSearchHomeHistoryMaxSize(): Int
    suspend fun getLocationSearchTermHistoryMaxSize(): Int

    /* NOTE. 이미지 보정 */

    suspend fun isVirtualDyeingEnabled(): Boolean
    /**
     * The Double threshold is read separately from the enabled flag, so callers decide whether to
     * check the flag first.
     */
    suspend fun getVirtualDyeingMaskRatioThreshold(): Double

    /* NOTE. PG 정책 */

    suspend fun getPgPaymentsInfoList(): List<PaymentItem>?

    suspend fun getLocalizable(): LocalizableResponse?
    suspend fun getLocalizableHtml(): LocalizableHtmlResponse?

    suspend fun getNoticeUrl(host: String): String
    /**
     * Every URL getter takes the host as a parameter, so its result depends on the caller's host
     * as well as on the ids.
     */
    suspend fun getNoticeDetailsUrl(host: String, query: String): String
    suspend fun getPaymentUrl(host: String, reservationId: String): String
    suspend fun getEventUrl(host: String, eventId: String): String

    suspend fun getMagazineUrl(host: String, magazineId: String): String
    suspend fun getMagazineCommentListUrl(host: String, magazineId: String): String
    suspend fun getMagazineCommentReportUrl(host: String, magazineId: String, commentId: String): String
    /**
     * Takes the parent comment id as well as the reply id, one more argument than the comment
     * report getter.
     */
    suspend fun getMagazineCommentReplyReportUrl(
        host: String,
        magazineId: String,
        commentId: String,
        replyId: String
    ): String
}
