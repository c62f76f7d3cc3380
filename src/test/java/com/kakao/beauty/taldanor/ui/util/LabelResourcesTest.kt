/*
 * Checks the lookups that map hair lengths and product categories to string resources. It also
 * checks the price formatter's number, currency, tilde and percent strings against the app's
 * resources under Robolectric.
 */
package com.kakao.beauty.taldanor.ui.util

import org.robolectric.RuntimeEnvironment
import app.br.StringRes2
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabelResourcesTest {

    @Test
    fun hairLengthWordingDependsOnGenderOnlyForMediumAndShort() {
        // MEDIUM and SHORT pick a female or male wording by the gender passed in. LONG takes one
        // wording whatever the gender. UNKNOWN has no label (null), so callers must handle a
        // missing resource.
        assertEquals(StringRes2.hair_length_medium_female, HairLength.MEDIUM.hairLengthLabelRes(Gender.FEMALE))
        assertEquals(StringRes2.hair_length_medium_male, HairLength.MEDIUM.hairLengthLabelRes(Gender.MALE))
        assertEquals(StringRes2.hair_length_short_female, HairLength.SHORT.hairLengthLabelRes(Gender.FEMALE))
        assertEquals(StringRes2.hair_length_short_male, HairLength.SHORT.hairLengthLabelRes(Gender.MALE))
        assertEquals(StringRes2.hair_length_long, HairLength.LONG.hairLengthLabelRes(Gender.MALE))
        assertNull(HairLength.UNKNOWN.hairLengthLabelRes(Gender.FEMALE))
    }

    @Test
    fun unknownCategoryHasNoLabel() {
        assertEquals(StringRes2.category_nail_care, ProductCategory.NAILCARE.categoryLabelRes)
        // ESTHETIC_SPECIAL gets no label, just as UNKNOWN does, while NAILCARE maps to its own
        // string.
        assertNull(ProductCategory.ESTHETIC_SPECIAL.categoryLabelRes)
        assertNull(ProductCategory.UNKNOWN.categoryLabelRes)
    }

    @Test
    fun pricesAreGroupedAndPercentFormatted() {
        // The formatter takes a Context, so it needs the Robolectric application to read its
        // resources.
        val context = RuntimeEnvironment.getApplication()
        // 12500 is grouped by thousands as 12,500. The currency form appends 원 and the tilde form
        // appends 원~ to that same grouped number, and 15 becomes 15%.
        assertEquals("12,500", PriceFormatter.formatNumber(context, 12500))
        assertEquals("12,500원", PriceFormatter.formatPriceWithCurrency(context, 12500))
        assertEquals("12,500원~", PriceFormatter.formatPriceAddTilde(context, 12500))
        assertEquals("15%", PriceFormatter.formatPercent(context, 15))
    }
}
