/*
 * Inflates each row binding that the shop list page's adapters use, under the app theme and with
 * no parent, and checks that each one comes back.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import app.databinding.ButtonTwoTextAltBinding
import app.databinding.ButtonTwoTextBinding
import app.databinding.ButtonTwoTextLayoutBinding
import app.databinding.ShimmerLoadingBindingBase
import app.databinding.TwoStringBinding
import app.shop.binding.ShimmerLayoutBaseBinding
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shop list page's count, message and loading rows inflate into the bindings their adapters
 * hand to the row holders.
 */
@RunWith(RobolectricTestRunner::class)
class MyDorlaVelListBindingLookupTest {

    @Test
    fun pageRowsInflateAsTheAdaptersInflateThem() {
        // The theme wrapper lets theme attributes in the row layouts resolve while they inflate.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Taldanor))
        // With a null parent, each row inflates on its own and its root layout params from the XML
        // are dropped, so only the inflation itself is checked.
        assertNotNull(TwoStringBinding.inflate(inflater, null, false))
        assertNotNull(ShimmerLoadingBindingBase.inflate(inflater, null, false))
        assertNotNull(ButtonTwoTextBinding.inflate(inflater, null, false))
        assertNotNull(ButtonTwoTextLayoutBinding.inflate(inflater, null, false))
        assertNotNull(ButtonTwoTextAltBinding.inflate(inflater, null, false))
        assertNotNull(ShimmerLayoutBaseBinding.inflate(inflater, null, false))
    }
}
