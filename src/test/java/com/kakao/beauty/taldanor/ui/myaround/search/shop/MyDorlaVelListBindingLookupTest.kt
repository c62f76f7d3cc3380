package com.kakao.beauty.taldanor.ui.myaround.search.shop

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ShopListBindingImpl
import app.databinding.TwoStringBindingImpl
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The my-around shop list page and its count row inflate into the bindings the page and its
 * adapters cast to, through the my-around search mapper listed in the app mapper.
 */
@RunWith(RobolectricTestRunner::class)
class MyDorlaVelListBindingLookupTest {

    @Test
    fun dataBindingUtilFindsTheShopListBindings() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Taldanor))
        fun bindingOf(layout: Int): Class<*>? =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)?.javaClass
        assertEquals(ShopListBindingImpl::class.java, bindingOf(R.layout.fragment_my_around_shop_list))
        assertEquals(TwoStringBindingImpl::class.java, bindingOf(R.layout.item_my_around_contents_count_label))
    }
}
