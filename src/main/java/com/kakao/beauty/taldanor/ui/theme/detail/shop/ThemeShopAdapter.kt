/*
 * Shows paged theme shops in a RecyclerView: each row's binding gets the shared event listener
 * once when created, and the view holder fills in the shop whenever paging delivers one.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import theme.detail.binding.ThemeShopBinding2
import app.model2.ThemeShop

class ThemeShopAdapter(
    private val eventListener: ThemeShopEventListener
) : PagedListAdapter<ThemeShop, ThemeShopViewHolder>(ThemeShopDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ThemeShopViewHolder, position: Int) {
        // Positions not yet loaded give null, and the row is then left unbound.
        getItem(position)?.also(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeShopViewHolder {
        val binding = ThemeShopBinding2.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.setViewModel(eventListener)

        return ThemeShopViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // Rows with no loaded item all report -1.
        return getItem(position)?.shopId ?: -1
    }
}
