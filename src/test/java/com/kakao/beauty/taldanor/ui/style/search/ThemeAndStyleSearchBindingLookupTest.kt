/*
 * Checks, layout by layout, which binding class data binding returns for the theme, exhibition and
 * style search screens, their list rows, and the style search filter items. Every layout goes
 * through the same helper without a parent, so each assertion compares exact runtime classes. A
 * layout mapped to a different binding, or to none, fails with the expected class shown beside the
 * one found, which is null when there is none.
 */
package com.kakao.beauty.taldanor.ui.style.search

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.GenderButtonBinding
import app.binding.GenderHairButtonBinding
import app.binding.IntegerFilterBinding
import app.binding.NailShapeFilterBinding
import app.binding.ProductBooleanBinding
import app.binding.ProductCategoryFilterBinding
import app.binding.StyleSearchBindingImpl
import app.databinding3.ExhibitionDetailBindingImpl
import app.databinding3.ShopItemBindingImpl
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import searchbinding.NailColorFilterBinding
import searchbinding.StyleFilterLocationBinding
import theme.detail.binding.ThemeDetailShopBindingImpl
import theme.detail.binding.ThemeMenuBindingImpl
import theme.detail.binding.ThemeMenuBindingImpl2
import theme.detail.binding.ThemeShopBindingImpl

/**
 * The theme menu, theme shop, exhibition detail and style search screens and their rows inflate
 * their layouts into the bindings their code casts to, through the app mapper.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeAndStyleSearchBindingLookupTest {

    @Test
    fun dataBindingUtilFindsTheScreenBindings() {
        // A themed inflater, so that theme attributes referenced by these layouts resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Taldanor))
        // No root and no attaching, so each layout is inflated alone; the safe call gives null
        // when no binding is returned.
        fun bindingOf(layout: Int): Class<*>? =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)?.javaClass
        assertEquals(ThemeMenuBindingImpl::class.java, bindingOf(R.layout.fragment_theme_menu))
        assertEquals(ThemeShopBindingImpl::class.java, bindingOf(R.layout.fragment_theme_shop))
        assertEquals(ExhibitionDetailBindingImpl::class.java, bindingOf(R.layout.fragment_exhibition_detail))
        assertEquals(StyleSearchBindingImpl::class.java, bindingOf(R.layout.fragment_style_search))
        // Row layouts start here. The screen and its row map to different classes,
        // ThemeMenuBindingImpl and ThemeMenuBindingImpl2, so mixing them up fails.
        assertEquals(ThemeMenuBindingImpl2::class.java, bindingOf(R.layout.item_theme_menu))
        assertEquals(ThemeDetailShopBindingImpl::class.java, bindingOf(R.layout.item_theme_shop))
        // The layout and binding names do not match here, so the test pins this exact pairing.
        assertEquals(ShopItemBindingImpl::class.java, bindingOf(R.layout.item_exhibition_coupon))
        // The tag and filter item layouts below expect plain binding classes from several
        // packages, each matched exactly to what the mapper returns.
        assertEquals(ProductBooleanBinding::class.java, bindingOf(R.layout.item_style_tag_v2))
        assertEquals(ProductCategoryFilterBinding::class.java, bindingOf(R.layout.item_style_filter_product_category))
        assertEquals(StyleFilterLocationBinding::class.java, bindingOf(R.layout.item_style_filter_location))
        assertEquals(IntegerFilterBinding::class.java, bindingOf(R.layout.item_style_filter_radius))
        assertEquals(GenderButtonBinding::class.java, bindingOf(R.layout.item_style_filter_gender))
        assertEquals(GenderHairButtonBinding::class.java, bindingOf(R.layout.item_style_filter_hair_length))
        assertEquals(NailShapeFilterBinding::class.java, bindingOf(R.layout.item_style_filter_nail_shape))
        assertEquals(NailColorFilterBinding::class.java, bindingOf(R.layout.item_style_filter_nail_color))
    }
}
