/*
 * Adapts Firebase Remote Config to the TaldanorRemoteConfig interface, turning remote parameters
 * into typed app values. Construction pushes fetch settings and in-app defaults to the shared
 * FirebaseRemoteConfig instance, starts one fetch, and activates the result only if that fetch
 * succeeds. Every getter lowercases an upper-case key name, reads the currently active value
 * synchronously despite being suspend, and converts it. The value is returned raw, parsed as JSON
 * with Moshi, matched against an enum with a fallback, or used as a URL template whose
 * placeholders are replaced. Getters can be called at any time, but they return defaults or
 * earlier activated values until activate() completes, so results may change afterwards.
 */
package remoteconfig

import android.content.Context
import app.constants.ResourceIds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.kakao.beauty.data.remoteconfig.taldanor.TaldanorRemoteConfig
import com.kakao.beauty.data.remoteconfig.response.DefaultLocationResponse
import com.kakao.beauty.data.remoteconfig.response.LocalizableHtmlResponse
import com.kakao.beauty.data.remoteconfig.response.LocalizableResponse
import com.kakao.beauty.data.remoteconfig.response.PgPaymentsInfoResponse
import com.kakao.beauty.model.exception.DataNotFoundException
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOptionCode
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Locale
import com.google.android.gms.tasks.Task
import config.FirebaseRemoteConfigSettings
import kakao.model.PaymentItem

/**
 * Each instance re-applies settings and defaults to the same FirebaseRemoteConfig singleton and
 * starts its own fetch, so creating a second instance repeats that work on shared state.
 */
class FirebaseTaldanorRemoteConfig(
  context: Context,
  debugMode: Boolean
) : TaldanorRemoteConfig {
  /**
   * getInstance() returns the default app's singleton, so values activated here are also what any
   * other Remote Config reader in the process sees.
   */
  private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

  init {
    val builder = FirebaseRemoteConfigSettings.Builder()

    // MEMO: debugMode 인 경우 설정값을 1초 간격으로 가져올 수 있도록 함
    if (debugMode) {
      builder.setMinimumFetchInterval(1.toLong())
    }
    // Without debugMode the builder is built untouched, so its own default fetch interval applies.
    val remoteConfigSettings = builder.build()
    // Both calls here are asynchronous and their tasks are not awaited, so the fetch below may
    // start before settings and defaults have been applied.
    firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
    // Registers in-app defaults from a resource id; getters fall back to these for any key that no
    // activated fetch has supplied.
    firebaseRemoteConfig.setDefaultsAsync(
      ResourceIds.themeResId
    )

    // The argument 1L * 60 * 60 = 3600 seconds is the minimum interval for this fetch, so values
    // cached less than an hour ago are reused instead of requesting the server.
    firebaseRemoteConfig.fetch(1L * 60 * 60).addOnCompleteListener { onFetchCompleted(it) }
  }

  /**
   * On a failed fetch nothing is retried, and the getters keep serving defaults or previously
   * activated values.
   */
  private fun onFetchCompleted(task: Task<Void>) {
    // activate() is called only when the fetch succeeded.
    if (task.isSuccessful) {
      // activate() is also asynchronous and unawaited; fetched values become visible to the
      // getters only once it completes.
      firebaseRemoteConfig.activate()
    }
  }

  /**
   * Expects a JSON array of strings. A literal null is rejected with a plain Exception, and
   * malformed JSON makes Moshi throw its own exception.
   */
  override suspend fun getBinaryPaths(): List<String> {
    // Locale.US keeps the lowercasing independent of the device locale, so "BINARY_PATHS" always
    // becomes "binary_paths".
    val key = "BINARY_PATHS".lowercase(Locale.US)
    val jsonValue: String = firebaseRemoteConfig.getString(key)
    val parameterizedType =
      Types.newParameterizedType(MutableList::class.java, String::class.java)
    val stringListJsonAdapter = Moshi.Builder()
      .add(KotlinJsonAdapterFactory())
      .build()
      .adapter<MutableList<String>?>(parameterizedType)
    // fromJson returns null only for a JSON null, so an empty array is returned as an empty list
    // rather than throwing.
    return stringListJsonAdapter.fromJson(jsonValue) ?: throw Exception()
  }

  /**
   * The stored value is treated as hours: it is multiplied by 1000 * 60 * 60 = 3,600,000, so 24
   * yields 86,400,000 ms.
   */
  override suspend fun getCampaignExpirationTimeMs(): Long {
    val key = "CAMPAIGN_EXPIRATION_TIME".lowercase(Locale.US)
    val campaignExpirationTime: Long = firebaseRemoteConfig.getLong(key)
    val second: Long = 1.toLong() * 1000
    val minute: Long = 1.toLong() * 60
    val hour: Long = 1.toLong() * 60
    // Long multiplication wraps without an error for stored values above roughly 2.56 × 10^12.
    return (campaignExpirationTime) * second * minute * hour
  }

  override suspend fun getDefaultGender(): Gender {
    val key = "DEFAULT_GENDER".lowercase(Locale.US)
    val defaultGender: String = firebaseRemoteConfig.getString(key)
    // The match ignores case because the stored value is uppercased first: "female" matches
    // FEMALE. Any value with no matching constant also yields FEMALE.
    return Gender.values()
      .firstOrNull { it.name == defaultGender.uppercase(Locale.US) } ?: Gender.FEMALE
  }

  override suspend fun getDefaultLocation(): SimpleLocation {
    val key = "DEFAULT_LOCATION".lowercase(Locale.US)
    val json: String = firebaseRemoteConfig.getString(key)
    val jsonAdapter = Moshi.Builder()
      .add(KotlinJsonAdapterFactory())
      .build()
      .adapter(DefaultLocationResponse::class.java)

    // A JSON null throws DataNotFoundException, and missing required fields make Moshi throw
    // during parsing.
    val defaultLocation = jsonAdapter.fromJson(json) ?: throw DataNotFoundException()
    // Passes longitude as the first argument and latitude as the second.
    return SimpleLocation(defaultLocation.longitude, defaultLocation.latitude)
  }

  /**
   * Returns the stored string as is, with no parsing or fallback.
   */
  override suspend fun getErme(): String {
    val key = "ERME".lowercase(Locale.US)
    return firebaseRemoteConfig.getString(key)
  }

  /**
   * Each placeholder is replaced wherever it occurs, with no URL encoding, so host "h" and eventId
   * "7" in "{host}/e/{eventId}" give "h/e/7". A template without a placeholder is returned
   * unchanged.
   */
  override suspend fun getEventUrl(host: String, eventId: String): String {
    val key = "EVENT_URL_FORMAT".lowercase(Locale.US)
    return firebaseRemoteConfig.getString(key)
      .replace("{host}", host)
      .replace("{eventId}", eventId)
  }

  override suspend fun getExhibitionDefaultSearchRadius(): Int {
    val key = "EXHIBITION_DEFAULT_SEARCH_RADIUS".lowercase(Locale.US)
    // toInt() keeps only the low 32 bits, so values outside the Int range come back altered rather
    // than rejected.
    return firebaseRemoteConfig.getLong(key).toInt()
  }

  override suspend fun getExhibitionDefaultSortOptionCode(): SortOptionCode {
    val key = "EXHIBITION_DEFAULT_SORT_OPTION_CODE".lowercase(Locale.US)
    val remoteConfigValue: String = firebaseRemoteConfig.getString(key).uppercase(Locale.US)
    // Unknown or missing codes fall back to DISTANCE_ASC. The other two sort-code getters fall
    // back to UNKNOWN instead.
    return SortOptionCode.values().firstOrNull { it.name == remoteConfigValue }
      ?: SortOptionCode.DISTANCE_ASC
  }

  override suspend fun getExhibitionSearchRadiusList(): List<Int> {
    val key = "EXHIBITION_SEARCH_RADIUS_LIST".lowercase(Locale.US)
    val jsonValue: String = firebaseRemoteConfig.getString(key)
    // javaObjectType gives the boxed Integer type that Moshi needs for list elements. Non-integral
    // numbers such as 1.5 make parsing throw.
    val parameterizedType =
      Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType)
    val stringListJsonAdapter = Moshi.Builder()
      .add(KotlinJsonAdapterFactory())
      .build()
      .adapter<MutableList<Int>?>(parameterizedType)
    return stringListJsonAdapter.fromJson(jsonValue) ?: throw DataNotFoundException()
  }

  /**
   * Unlike the single-code getters, there is no fallback here: Moshi's enum adapter throws on any
   * element that does not name a SortOptionCode constant.
   */
  override suspend fun getExhibitionSortOptionCodes(): List<SortOptionCode> {
    val key = "EXHIBITION_SORT_OPTION_CODES".lowercase(Locale.US)
    val jsonValue: String = firebaseRemoteConfig.getString(key)
    val parameterizedType =
      Types.newParameterizedType(MutableList::class.java, SortOptionCode::class.java)
    val stringListJsonAdapter = Moshi.Builder()
      .add(KotlinJsonAdapterFactory())
      .build()
      .adapter<MutableList<SortOptionCode>?>(parameterizedType)
    return stringListJsonAdapter.fromJson(jsonValue) ?: throw DataNotFoundException()
  }

  /**
   * Parsed exactly like getBinaryPaths, including the plain Exception thrown on a JSON null.
   */
  override suspend fun getIntegrity(): List<String> {
    val key = "INTEGRITY".lowercase(Locale.US)
    val jsonValue: String = firebaseRemoteConfig.getString(key)
    val parameterizedType =
      Types.newParameterizedType(MutableList::class.java, String::class.java)
    val stringListJsonAdapter = Moshi.Builder()
      .add(KotlinJsonAdapterFactory())
      .build()
      .adapter<MutableList<String>?>(parameterizedType)
    return stringListJsonAdapter.fromJson(jsonValue) ?: throw Exception()
  }

  override suspend fun getLocalizable(): LocalizableResponse {
    val key = "LOCALIZABLE".lowercase(Locale.US)
    val json: String = firebaseRemoteConfig.getString(key)
    val jsonAdapter = Moshi.Builder()
      .add(KotlinJsonAdapterFactory())
      .build()
      .adapter(LocalizableResponse::class.java)

    return jsonAdapter.fromJson(json) ?: throw DataNotFoundException()
  }

  /**
   * Reads the platform-specific key "localizable_html_android"; the result is parsed and rejected
   * the same way as getLocalizable.
   */
  override suspend fun getLocalizableHtml(): LocalizableHtmlResponse {
    val key = "LOCALIZABLE_HTML_ANDROID".lowercase(Locale.US)
    val json: String = firebaseRemoteConfig.getString(key)
    val jsonAdapter = Moshi.Builder()
      .add(KotlinJsonAdapterFactory())
      .build()
      .adapter(LocalizableHtmlResponse::class.java)

    return jsonAdapter.fromJson(json) ?: throw DataNotFoundException()
  }

  override suspend fun getLocationSearchDefaultRadius(): Int {
    val key = "LOCATION_SEARCH_DEFAULT_RADIUS".lowercase(Locale.US)
    return firebaseRemoteConfig.getLong(key).toInt()
  }

  /**
   * Same parsing and failure rules as getExhibitionSearchRadiusList, but reading its own key.
   */
  override suspend fun getLocationSearchRadiusList(): List<Int> {
    val key = "LOCATION_SEARCH_RADIUS_LIST".lowercase(Locale.US)
    val jsonValue: String = firebaseRemoteConfig.getString(key)
    val parameterizedType =
      Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType)
    val stringListJsonAdapter = Moshi.Builder()
      .add(KotlinJsonAdapterFactory())
      .build()
      .adapter<MutableList<Int>?>(parameterizedType)
    return stringListJsonAdapter.fromJson(jsonValue) ?: throw DataNotFoundException()
  }

  override suspend fun getLocationSearchTermHistoryMaxSize(): Int {
    val key = "LOCATION_SEARCH_TERM_HISTORY_MAX_SIZE".lowercase(
      Locale.US
    )
    // Narrowed with toInt() like the other size getters, with the same truncation for out-of-range
    // values.
    return firebaseRemoteConfig.getLong(key).toInt()
  }

  override suspend fun getMagazineCommentListUrl(host: String, magazineId: String): String {
    val key = "MAGAZINE_COMMENT_LIST_URL_FORMAT".lowercase(Locale.US)
    return firebaseRemoteConfig.getString(key)
      .replace("{host}", host)
      .replace("{magazineId}", magazineId)
  }

  /**
   * Replacements run in order, so if the host value itself contained "{magazineId}", a later
   * replace would substitute into it too.
   */
  override suspend fun getMagazineCommentReplyReportUrl(
    host: String,
    magazineId: String,
    commentId: String,
    replyId: String
  ): String {
    val key = "MAGAZINE_COMMENT_REPLY_REPORT_URL_FORMAT".lowercase(
      Locale.US
    )
    return firebaseRemoteConfig.getString(key)
      .replace("{host}", host)
      .replace("{magazineId}", magazineId)
      .replace("{commentId}", commentId)
      .replace("{replyId}", replyId)
  }

  override suspend fun getMagazineCommentReportUrl(
    host: String,
    magazineId: String,
    commentId: String
  ): String {
    val key = "MAGAZINE_COMMENT_REPORT_URL_FORMAT".lowercase(Locale.US)
    return firebaseRemoteConfig.getString(key)
      .replace("{host}", host)
      .replace("{magazineId}", magazineId)
      .replace("{commentId}", commentId)
  }

  override suspend fun getMagazineUrl(host: String, magazineId: String): String {
    val key = "MAGAZINE_URL_FORMAT".lowercase(Locale.US)
    return firebaseRemoteConfig.getString(key)
      .replace("{host}", host)
      .replace("{magazineId}", magazineId)
  }

  override suspend fun getMyAroundDefaultSortOptionCode(): SortOptionCode {
    val key = "MY_AROUND_DEFAULT_SORT_OPTION_CODE".lowercase(Locale.US)
    val remoteConfigValue: String = firebaseRemoteConfig.getString(key).uppercase(Locale.US)
    // Matches case-insensitively by enum name and falls back to UNKNOWN when nothing matches.
    return SortOptionCode.values().firstOrNull { it.name == remoteConfigValue }
      ?: SortOptionCode.UNKNOWN
  }

  override suspend fun getNoticeDetailsUrl(host: String, query: String): String {
    val key = "NOTICE_DETAILS_URL_FORMAT".lowercase(Locale.US)
    return firebaseRemoteConfig.getString(key)
      .replace("{host}", host)
      .replace("{query}", query)
  }

  /**
   * Only {host} is substituted; any other brace text in the template is left as is.
   */
  override suspend fun getNoticeUrl(host: String): String {
    val key = "NOTICE_URL_FORMAT".lowercase(Locale.US)
    return firebaseRemoteConfig.getString(key)
      .replace("{host}", host)
  }

  override suspend fun getPaymentUrl(host: String, reservationId: String): String {
    val key = "PAYMENT_URL_FORMAT".lowercase(Locale.US)
    return firebaseRemoteConfig.getString(key)
      .replace("{host}", host)
      .replace("{reservationId}", reservationId)
  }

  override suspend fun getPgPaymentsInfoList(): List<PaymentItem> {
    val key = "PG_PAYMENTS_INFO".lowercase(Locale.US)
    val jsonValue: String = firebaseRemoteConfig.getString(key)
    val parameterizedType =
      Types.newParameterizedType(MutableList::class.java, PgPaymentsInfoResponse::class.java)
    val payments = Moshi.Builder()
      .add(KotlinJsonAdapterFactory())
      .build()
      .adapter<MutableList<PgPaymentsInfoResponse>?>(parameterizedType)
      .fromJson(jsonValue)

    // Each parsed entry becomes a PaymentItem built from its payScheme and installUri in list
    // order. A JSON null throws DataNotFoundException.
    return payments?.map { PaymentItem(it.payScheme, it.installUri) }
      ?: throw DataNotFoundException()
  }

  override suspend fun getReviewWritePhotoMaxSize(): Int {
    val key = "REVIEW_WRITE_PHOTO_MAX_SIZE".lowercase(Locale.US)
    return firebaseRemoteConfig.getLong(key).toInt()
  }

  override suspend fun getReviewWriteTextMaxLength(): Int {
    val key = "REVIEW_WRITE_TEXT_MAX_LENGTH".lowercase(Locale.US)
    return firebaseRemoteConfig.getLong(key).toInt()
  }

  override suspend fun getSearchHistoryMaxSize(): Int {
    val key = "SEARCH_HISTORY_MAX_SIZE".lowercase(Locale.US)
    return firebaseRemoteConfig.getLong(key).toInt()
  }

  override suspend fun getSearchHomeHistoryMaxSize(): Int {
    val key = "SEARCH_HOME_HISTORY_MAX_SIZE".lowercase(Locale.US)
    return firebaseRemoteConfig.getLong(key).toInt()
  }

  /**
   * Resolves the code the same way as getMyAroundDefaultSortOptionCode, falling back to UNKNOWN.
   */
  override suspend fun getShopSearchDefaultSortOptionCode(): SortOptionCode {
    val key = "SHOP_SEARCH_DEFAULT_SORT_OPTION_CODE".lowercase(
      Locale.US
    )
    val remoteConfigValue: String = firebaseRemoteConfig.getString(key).uppercase(Locale.US)
    return SortOptionCode.values().firstOrNull { it.name == remoteConfigValue }
      ?: SortOptionCode.UNKNOWN
  }

  override suspend fun getStyleHistoryMaxSize(): Int {
    val key = "STYLE_HISTORY_MAX_SIZE".lowercase(Locale.US)
    return firebaseRemoteConfig.getLong(key).toInt()
  }

  override suspend fun getVirtualDyeingMaskRatioThreshold(): Double {
    val key = "VIRTUAL_DYEING_MASK_RATIO_THRESHOLD".lowercase(
      Locale.US
    )
    // Returns the stored number as a Double with no range check.
    return firebaseRemoteConfig.getDouble(key)
  }

  override suspend fun isVirtualDyeingEnabled(): Boolean {
    val key = "VIRTUAL_DYEING_ENABLED".lowercase(Locale.US)
    // Firebase parses the stored string into a Boolean; a key with neither a default nor a fetched
    // value reads as false.
    return firebaseRemoteConfig.getBoolean(key)
  }
}
