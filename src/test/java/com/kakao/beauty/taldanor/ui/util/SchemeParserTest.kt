/*
 * Checks how SchemeParser turns app link strings into Scheme cases: the around-search query with
 * its defaults, the my and payment paths, and the links that yield no scheme (null).
 */
package com.kakao.beauty.taldanor.ui.util

import com.kakao.beauty.model.taldanor.Scheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SchemeParserTest {

    @Test
    fun aroundSearchReadsTheQueryAndFallsBackToDefaults() {
        // In a full query the type and price category come back upper-cased (nail to NAIL, cut to
        // CUT), while the tab and radius codes are kept as given. wgsPointX is read as longitude
        // and wgsPointY as latitude.
        val full = SchemeParser.parse(
            "app://x/search/around?type=nail&tab=T1&sort=DIST&radius=R3&priceCategory=cut" +
                "&wgsPointX=127.1&wgsPointY=37.5&isToday=true"
        ) as Scheme.MyAround
        assertEquals("NAIL", full.searchType)
        assertEquals("T1", full.searchTagCode)
        assertEquals("R3", full.radiusCode)
        assertEquals("CUT", full.productCategory?.name)
        assertEquals(127.1, full.location.longitude, 0.0)
        assertEquals(37.5, full.location.latitude, 0.0)
        assertTrue(full.isToday)

        // With no type the search falls back to HAIR, and with no sort to an empty code. A
        // reservationDateTime that does not parse gives 0.
        val bare = SchemeParser.parse("app://x/search/around?reservationDateTime=bad") as Scheme.MyAround
        assertEquals("HAIR", bare.searchType)
        assertEquals("", bare.sortOptionCode)
        assertEquals(0L, bare.reservationDateTimeMs)
        // An extra segment after around is not a known path, so parsing gives null.
        assertNull(SchemeParser.parse("app://x/search/around/more"))
    }

    @Test
    fun routesMyAndPaymentPaths() {
        // The reservations list is one shared object, hence assertSame. The coupon code is read
        // from the code query parameter.
        assertSame(Scheme.Reservations.List, SchemeParser.parse("app://x/my/reservations"))
        assertEquals("C1", (SchemeParser.parse("app://x/my/redeem-coupons?code=C1") as Scheme.My).redeemCouponCode)
        // A numeric payment id with no query becomes a Refund. The next link, with a non-numeric
        // id and a query, becomes a Payment carrying the whole link unchanged.
        assertTrue(SchemeParser.parse("app://x/payments/12/refund_request") is Scheme.Reservations.Refund)
        val payment = SchemeParser.parse("app://x/payments/abc/refund_request?k=v") as Scheme.Reservations.Payment
        assertEquals("app://x/payments/abc/refund_request?k=v", payment.uriString)
        // An unknown path, and a link with no path at all, both give null.
        assertNull(SchemeParser.parse("app://x/unknown"))
        assertNull(SchemeParser.parse("app://x"))
    }

    @Test
    fun aSearchPathWithNothingAfterItIsNoScheme() {
        // search alone has no sub-path, so no scheme is chosen.
        assertNull(SchemeParser.parse("app://x/search"))
    }
}
