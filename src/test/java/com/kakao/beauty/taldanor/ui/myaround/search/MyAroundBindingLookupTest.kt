/*
 * Inflates the my-around tab layout and its shop-list page under the app theme. It checks that
 * their bindings and the tab's include bindings are built.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import app.databinding.MyAroundSearchBindingBase
import app.databinding.ShopListBinding
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The my-around tab's layout and its shop-list page reach their bindings (the tab's includes too). */
@RunWith(RobolectricTestRunner::class)
class MyAroundBindingLookupTest {

    @Test
    fun myAroundTabLayoutBindsAsTheFragmentBindsIt() {
        // The theme wrapper lets theme attributes in the layout resolve while it inflates.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Taldanor))
        val binding = MyAroundSearchBindingBase.bind(inflater.inflate(R.layout.fragment_my_around, null, false))
        assertNotNull(binding)
        // Pending bindings are run before the include bindings are read.
        binding.executePendingBindings()
        assertNotNull(binding.headerBinding)
        assertNotNull(binding.tagLoadingBinding)
        assertNotNull(binding.filterLoadingBinding)
        assertNotNull(binding.loadingBinding)
    }

    @Test
    fun shopListPageLayoutBindsAsThePageBindsIt() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Taldanor))
        // The page layout is inflated with no parent and not attached, then bound from its root
        // view, as in the tab test.
        assertNotNull(ShopListBinding.bind(inflater.inflate(R.layout.fragment_my_around_shop_list, null, false)))
    }
}
