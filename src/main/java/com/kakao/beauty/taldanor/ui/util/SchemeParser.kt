/*
 * Turns a deep-link string into a `Scheme` value, or null when the link is not recognised.
 * `Uri.parse` splits the string, and the first path segment picks a branch in `routeSegment`. The
 * remaining segments go to the helpers as one mutable list, and each helper consumes it from the
 * front. Query parameters are flattened once into a name-to-value map that every helper reads.
 * Extra or unknown segments generally produce null rather than a partial result.
 */
package com.kakao.beauty.taldanor.ui.util

import android.net.Uri
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Scheme
import com.kakao.beauty.model.taldanor.SimpleLocation
import java.text.SimpleDateFormat

object SchemeParser {

    fun parse(rawScheme: String): Scheme? = parseRawScheme(rawScheme)

    private fun parseRawScheme(rawScheme: String): Scheme? {
        val uri = Uri.parse(rawScheme)
        // Copied into a mutable list because the helpers remove segments as they consume them.
        val schemeType = uri.pathSegments.toMutableList()
        if (schemeType.isEmpty()) return null
        // For a path `/search/around`, `type` becomes "search" and the remaining list becomes
        // ["around"].
        val type = schemeType.removeAt(0)
        return routeSegment(uri, type, schemeType, uri.toQueryMap(), uri.encodedQuery)
    }

    private fun routeSegment(
        uri: Uri,
        type: String,
        remainSegments: MutableList<String>,
        queryMap: Map<String, String?>,
        rawQuery: String?
    ): Scheme? {
        // The "event" branch passes the still-encoded query string through unchanged. The "my"
        // branch with no further segments yields `My("")`.
        return when (type) {
            "openweb" -> parseOpenWeb(remainSegments, queryMap)
            "search" -> parseSearch(remainSegments, queryMap)
            "styles" -> parseStyles(remainSegments, queryMap)
            "my" -> if (remainSegments.size > 0) parseMySegment(remainSegments, queryMap) else Scheme.My("")
            "home" -> Scheme.Home
            "virtualDyeing" -> Scheme.StyleBook(showAiColor = true)
            "event" -> Scheme.Event(remainSegments.firstOrNull().orEmpty(), rawQuery.orEmpty())
            "payments" -> parsePayments(remainSegments, queryMap, uri)
            else -> null
        }
    }

    private fun parseMySegment(segments: MutableList<String>, queryMap: Map<String, String?>): Scheme? {
        // `removeAt(0)` is only reached after `routeSegment` checks that the list is non-empty.
        // "reservations" rejects trailing segments, while "discards" ignores them.
        return when (segments.removeAt(0)) {
            "redeem-coupons" -> Scheme.My(queryMap["code"].orEmpty())
            "discards" -> Scheme.Reservations.List
            "reservations" -> if (segments.isEmpty()) Scheme.Reservations.List else null
            else -> null
        }
    }

    private fun parseOpenWeb(
        segments: MutableList<String>,
        queryMap: Map<String, String?>
    ): Scheme = Scheme.OpenWeb(queryMap["url"].orEmpty())

    private fun parsePayments(
        segments: MutableList<String>,
        queryMap: Map<String, String?>,
        uri: Uri
    ): Scheme? {
        // `/payments/123/refund_request` yields `Refund(123)`. A non-numeric id, a different
        // second segment or fewer than two segments all fall through to `Payment` carrying the
        // whole URI string.
        if (segments.size >= 2) {
            val reservationId = segments.removeAt(0).toLongOrNull()
            // Because `&&` short-circuits, the second segment is only removed when the id parsed.
            if (reservationId != null && segments.removeAt(0) == "refund_request") {
                return Scheme.Reservations.Refund(reservationId)
            }
        }
        return Scheme.Reservations.Payment(uri.toString())
    }

    private fun parseSearch(
        segments: MutableList<String>,
        queryMap: Map<String, String?>
    ): Scheme? {
        // `removeFirstOrNull` returns null on an empty list, which lands in the else branch.
        return when (segments.removeFirstOrNull()) {
            "around" -> {
                // Only an exact `/search/around` with nothing after it is accepted.
                if (segments.size <= 0) {
                    // `type` is upper-cased and defaults to "HAIR". A `shopDetailedCodes` value of
                    // "a,b" becomes ["a","b"]. Unparsable prices become null. `priceCategory`
                    // matches an enum name after upper-casing, so "hair" finds `HAIR` if that
                    // constant exists, and an unknown value gives null.
                    Scheme.MyAround(
                        searchType = queryMap["type"]?.uppercase() ?: "HAIR",
                        searchTagCode = queryMap["tab"],
                        sortOptionCode = queryMap["sort"] ?: "",
                        shopDetailedCodes = queryMap["shopDetailedCodes"]?.split(","),
                        radiusCode = queryMap["radius"],
                        minPrice = queryMap["minPrice"]?.toIntOrNull(),
                        maxPrice = queryMap["maxPrice"]?.toIntOrNull(),
                        productCategory = queryMap["priceCategory"]?.uppercase()?.let { code ->
                            ProductCategory.values().firstOrNull { it.name == code }
                        },
                        location = with(queryMap) {
                            // Missing or non-numeric coordinates default to 0.0.
                            SimpleLocation(
                                longitude = queryMap["wgsPointX"]?.toDoubleOrNull() ?: 0.0,
                                latitude = queryMap["wgsPointY"]?.toDoubleOrNull() ?: 0.0
                            )
                        },
                        reservationDateTimeMs = runCatching {
                            // An absent value gives 0L. A malformed value makes `SimpleDateFormat`
                            // throw, which `runCatching` turns into 0L. A valid value is twelve
                            // digits (year, month, day, hour, minute) read in the device's default
                            // time zone.
                            queryMap["reservationDateTime"]?.let {
                                val date =
                                    SimpleDateFormat("yyyyMMddHHmm").parse(it)
                                date.time
                            } ?: 0L
                        }.getOrDefault(0L),
                        isToday = queryMap["isToday"]?.toBooleanStrictOrNull() ?: false
                    )
                } else null
            }
            "shop" -> {
                // `/search/shop` needs at least one more segment, otherwise the result is null.
                if (segments.size > 0) {
                    parseShopAround(segments, queryMap)
                } else null
            }
            else -> null
        }
    }

    private fun parseShopAround(
        segments: MutableList<String>,
        queryMap: Map<String, String?>
    ): Scheme? {
        // Builds the same `MyAround` mapping as the "around" branch in `parseSearch`, but segments
        // after "around" are ignored here.
        return when (segments.removeAt(0)) {
            "around" -> {
                Scheme.MyAround(
                    searchType = queryMap["type"]?.uppercase() ?: "HAIR",
                    searchTagCode = queryMap["tab"],
                    sortOptionCode = queryMap["sort"] ?: "",
                    shopDetailedCodes = queryMap["shopDetailedCodes"]?.split(","),
                    radiusCode = queryMap["radius"],
                    minPrice = queryMap["minPrice"]?.toIntOrNull(),
                    maxPrice = queryMap["maxPrice"]?.toIntOrNull(),
                    productCategory = queryMap["priceCategory"]?.uppercase()?.let { code ->
                        ProductCategory.values().firstOrNull { it.name == code }
                    },
                    location = with(queryMap) {
                        SimpleLocation(
                            longitude = queryMap["wgsPointX"]?.toDoubleOrNull() ?: 0.0,
                            latitude = queryMap["wgsPointY"]?.toDoubleOrNull() ?: 0.0
                        )
                    },
                    reservationDateTimeMs = runCatching {
                        queryMap["reservationDateTime"]?.let {
                            val date =
                                SimpleDateFormat("yyyyMMddHHmm").parse(it)
                            date.time
                        } ?: 0L
                    }.getOrDefault(0L),
                    isToday = queryMap["isToday"]?.toBooleanStrictOrNull() ?: false
                )
            }
            else -> null
        }
    }

    private fun parseStyles(segments: MutableList<String>, queryMap: Map<String, String?>): Scheme? {
        // Any segment after "styles" makes the link invalid.
        if (segments.size > 0) return null
        return Scheme.StyleBook(queryMap["condition"].orEmpty())
    }

    /**
     * For a repeated parameter name only the first, decoded value is kept.
     */
    private fun Uri.toQueryMap(): Map<String, String?> = queryParameterNames.associateWith { getQueryParameter(it) }
}
