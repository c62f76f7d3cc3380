/*
 * Defines the closed set of analytics event payloads as subclasses of one sealed base, so a `when`
 * over AnalyticsEvent2 can be checked for exhaustiveness. Every variant except EmptyEvent is an
 * immutable data class, giving value equality and `copy` for free; Purchase and Content default
 * almost every field to null or an empty collection so callers fill in only what they know.
 */
package analytics.events

import com.kakao.beauty.model.taldanor.Coupon
import java.util.Date

/**
 * 분석 이벤트를 나타내는 sealed class 계층 구조
 */
sealed class AnalyticsEvent2 {
    data class TrafficSource(
        val source: String = "",
        val channel: String = "",
        val contents: String = "",
        val messageId: String = ""
    ) : AnalyticsEvent2() {
        /**
         * 임의의 어트리뷰션 필드 값이 하나라도 채워져 있는지 여부를 반환합니다.
         */
        fun hasAnyField(): Boolean {
            // Whitespace counts as empty because isNotBlank is used, so TrafficSource(channel = "
            // ") returns false, and the all-default instance also returns false.
            return source.isNotBlank() ||
                    channel.isNotBlank() ||
                    contents.isNotBlank() ||
                    messageId.isNotBlank()
        }
    }

    data class ScreenInfo(
        val section: String,
        val actionName: String,
        val pageName: String
    ) : AnalyticsEvent2()

    /**
     * Carries no fields, and its constructor is protected, so it cannot be created with a plain
     * constructor call from outside the class.
     */
    class EmptyEvent protected constructor() : AnalyticsEvent2()

    /**
     * totalCount defaults to -1 when the caller passes no count, which keeps it apart from a real
     * result count of zero.
     */
    data class SearchInfo(
        val terms: String,
        val type: String,
        val totalCount: Int = -1
    ) : AnalyticsEvent2()

    data class ClickInfo(
        val eventName: String,
        val layers: List<String>
    ) : AnalyticsEvent2()

    /**
     * coupons and couponsDetail are separate lists with nothing tying their sizes together, and
     * quantity and discountRate are kept as strings while the amounts are Double.
     */
    data class Purchase(
        val id: String? = null,
        val name: String? = null,
        val date: Date? = null,
        val paymentPrice: Double? = null,
        val productId: String? = null,
        val productType: String? = null,
        val productName: String? = null,
        val productImageUrl: String? = null,
        val productCategory: String? = null,
        val productPrice: Double? = null,
        val providerId: String? = null,
        val providerName: String? = null,
        val providerType: String? = null,
        val authorId: String? = null,
        val authorName: String? = null,
        val currency: String? = null,
        val quantity: String? = null,
        val serviceType: String? = null,
        val coupons: List<String> = emptyList(),
        val couponsDetail: List<Coupon> = emptyList(),
        val couponAmount: Double? = null,
        val chargedPrice: Double? = null,
        val paymentMethod: String? = null,
        val discountRate: String? = null
    ) : AnalyticsEvent2()

    /**
     * customProps accepts values of any type, and since this is a data class, two Content events
     * are equal only when these maps are equal too.
     */
    data class Content(
        val name: String? = null,
        val id: String? = null,
        val type: String? = null,
        val category: String? = null,
        val linkUrl: String? = null,
        val imageUrl: String? = null,
        val tags: List<String> = emptyList(),
        val providerId: String? = null,
        val providerName: String? = null,
        val providerType: String? = null,
        val authorId: String? = null,
        val authorName: String? = null,
        val position: Int? = null,
        val ad: Boolean? = null,
        val impressionId: String? = null,
        val impressionProvider: String? = null,
        val impressionType: String? = null,
        val customProps: Map<String, Any> = mapOf(),
        val price: String? = null
    ) : AnalyticsEvent2()
}
