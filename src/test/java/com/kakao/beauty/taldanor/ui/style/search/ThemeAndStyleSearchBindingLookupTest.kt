package com.kakao.beauty.taldanor.ui.style.search

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.StyleSearchBindingImpl
import app.databinding3.ExhibitionDetailBindingImpl
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import searchbinding.StyleFilterLocationBinding
import theme.detail.binding.ThemeMenuBindingImpl
import theme.detail.binding.ThemeShopBindingImpl

/**
 * The theme menu, theme shop, exhibition detail and style search screens (and the location chip
 * of the style search) inflate their layouts into the bindings their code casts to, through the
 * app mapper.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeAndStyleSearchBindingLookupTest {

    @Test
    fun dataBindingUtilFindsTheScreenBindings() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Taldanor))
        fun bindingOf(layout: Int): Class<*>? =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)?.javaClass
        assertEquals(ThemeMenuBindingImpl::class.java, bindingOf(R.layout.fragment_theme_menu))
        assertEquals(ThemeShopBindingImpl::class.java, bindingOf(R.layout.fragment_theme_shop))
        assertEquals(ExhibitionDetailBindingImpl::class.java, bindingOf(R.layout.fragment_exhibition_detail))
        assertEquals(StyleSearchBindingImpl::class.java, bindingOf(R.layout.fragment_style_search))
        assertEquals(StyleFilterLocationBinding::class.java, bindingOf(R.layout.item_style_filter_location))
    }
}
