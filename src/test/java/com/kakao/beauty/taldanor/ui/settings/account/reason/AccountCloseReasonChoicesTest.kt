package com.kakao.beauty.taldanor.ui.settings.account.reason

import com.kakao.beauty.taldanor.ui.settings.LayoutIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountCloseReasonChoicesTest {

    @Test
    fun everyReasonShownHasItsTypeAndTheFreeTextReasonIsLast() {
        // The screen sends a choice's position as the ReasonType ordinal, and the view model asks
        // for the free text only at index 4 (ETC).
        val reasons = RuntimeEnvironment.getApplication().resources.getStringArray(LayoutIds.layoutId)
        assertEquals(AccountCloseReasonViewModel.ReasonType.values().size, reasons.size)
        assertEquals(4, AccountCloseReasonViewModel.ReasonType.ETC.ordinal)
        assertEquals(reasons.lastIndex, AccountCloseReasonViewModel.ReasonType.ETC.ordinal)
    }
}
