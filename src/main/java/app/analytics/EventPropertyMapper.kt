/*
 * Turns analytics event objects into flat, string-keyed property maps for Braze. Each public
 * builder starts a mutable map, puts fixed content or purchase fields, then lays custom properties
 * on top, so a later put with the same key replaces an earlier one. The purchase builders reuse
 * the private item, price and date helpers through putAll. Custom property values are turned into
 * strings, while fixed fields keep their own type and may be null.
 */
package app.analytics

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsEvent2
import analytics.events.ScreenUseInfo
import com.kakao.beauty.analytics.AnalyticsManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Content fields are added only when the event has content. The content's custom props, then the
 * event's own, may overwrite them.
 */
fun viewEventProperties(event: AnalyticsEvent.BrazeScreen): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
    event.content?.let { content ->
        put("id", content.id)
        put("name", content.name)
        put("provider_id", content.providerId)
        put("provider", content.providerName)
        put("author_id", content.authorId)
        put("author", content.authorName)

        content.customProps.forEach {
            put(it.key, it.value.toString())
        }
    }

    event.customProps.forEach {
        put(it.key, it.value.toString())
    }

    // This is put last, so it wins over any custom prop with the same key. It is null when no
    // screen usage has been recorded.
    put("previous_action_name", AnalyticsManager.lastScreenUsage?.param?.actionName)
}.toMap()

fun customEventProperties(event: AnalyticsEvent.BrazeContentsClick, screenUseInfo: ScreenUseInfo?) =
    mutableMapOf<String, Any?>().apply {
        put("id", event.content.id)
        put("name", event.content.name)
        put("provider_id", event.content.providerId)
        put("provider", event.content.providerName)
        put("author_id", event.content.authorId)
        put("author", event.content.authorName)
        put("type", event.content.type)
        put("category", event.content.category)

        // The value here is lastEventId. Because the custom props are put after it, a custom key
        // named previous_action_name replaces it.
        put("previous_action_name", AnalyticsManager.lastEventId)

        event.content.customProps.forEach {
            put(it.key, it.value.toString())
        }

        // This customProps is nullable, and a null map adds nothing.
        event.customProps?.forEach {
            put(it.key, it.value.toString())
        }
    }.toMap()

private fun priceProperties(purchase: AnalyticsEvent2.Purchase) = mutableMapOf<String, Any?>().apply {
    put("price_amt", purchase.chargedPrice)
    put("coupon_amt", purchase.couponAmount)
    put("total_amt", purchase.chargedPrice)
    put("payment_id", purchase.id)
    put("payment_name", purchase.paymentMethod)
}.toMap()

private fun purchaseItemProperties(purchase: AnalyticsEvent2.Purchase) = mutableMapOf<String, Any?>().apply {
    put("id", purchase.productId)
    put("name", purchase.productName)
    put("provider_id", purchase.providerId)
    put("provider", purchase.providerName)
    put("affiliate_id", purchase.authorId)
    put("affiliate", purchase.authorName)
    put("order_no", purchase.id)
    put("category", purchase.productCategory)
}

fun purchaseProperties(purchase: AnalyticsEvent2.Purchase, screenUseInfo: ScreenUseInfo?) =
    mutableMapOf<String, Any?>().apply {
        // The item keys and the price keys never overlap, so the order of these two putAll calls
        // does not change the result.
        putAll(purchaseItemProperties(purchase))
        putAll(priceProperties(purchase))
    }

fun purchaseWithCouponProperties(purchase: AnalyticsEvent2.Purchase, screenUseInfo: ScreenUseInfo?) =
    mutableMapOf<String, Any?>().apply {
        putAll(purchaseItemProperties(purchase))
        putAll(priceProperties(purchase))
        // Reservation date and time are added only when the purchase has a date.
        purchase.date?.let { putAll(dateTimeProperties(it)) }
        // The first coupon is reported as the normal coupon, the second one as the multiple coupon.
        if (purchase.couponsDetail.isNotEmpty()) {
            put("normal_coupon_id", purchase.couponsDetail.first().id.toString())
            put("normal_coupon_name", purchase.couponsDetail.first().name)
            // A third or later coupon is not reported. For example, three coupons give keys for
            // the first and second coupons only.
            if (purchase.couponsDetail.size > 1) {
                put("multiple_coupon_id", purchase.couponsDetail[1].id.toString())
                put("multiple_coupon_name", purchase.couponsDetail[1].name)
            }
        }
    }.toMap()

/**
 * Both formatters use the default time zone and the Korean locale. HH is the 24-hour clock, so
 * 9:05 in the evening gives reservation_time "21:05". New formatters are made on each call, so no
 * SimpleDateFormat is shared between threads.
 */
private fun dateTimeProperties(date: Date) = mutableMapOf<String, Any?>().apply {
    put("reservation_date", SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(date))
    put("reservation_time", SimpleDateFormat("HH:mm", Locale.KOREA).format(date))
}.toMap()
