/*
 * Data binding adapter that fills a RecyclerView with brand shops through a BrandShopAdapter,
 * reusing one that is already attached.
 */
package com.kakao.beauty.taldanor.ui.etc.brandshop

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model2.BrandShop

object BrandShopBindingAdapters {

    @JvmStatic
    @BindingAdapter("brandShopItems", "eventListener", requireAll = false)
    fun bindBrandShopItems(
        recyclerView: RecyclerView,
        items: List<BrandShop>?,
        eventListener: BrandShopEventListener?
    ) {

        // Hidden when there is nothing to show or no listener to handle clicks.
        if (items.isNullOrEmpty() || eventListener == null) {
            recyclerView.visibility = View.GONE
            return
        }

        recyclerView.visibility = View.VISIBLE

        // A reused adapter keeps the listener it was built with. A new listener only takes effect
        // when no BrandShopAdapter is attached yet.
        val adapter =
            recyclerView.adapter as? BrandShopAdapter ?: BrandShopAdapter(eventListener)

        adapter.submitList(items)
        recyclerView.adapter = adapter
    }
}
