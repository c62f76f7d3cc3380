/*
 * Paged adapter showing ThemeShop entries, one ThemeMenuBinding2 per shop, with the event listener
 * bound as its view model and the inner menu list's animations turned off.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.model2.ThemeShop
import com.kakao.beauty.taldanor.ui.theme.detail.shop.ThemeShopDiffCallback
import theme.detail.binding.ThemeMenuBinding2

class ThemeMenuAdapter(private val eventListener: ThemeMenuEventListener) :
    PagedListAdapter<ThemeShop, ThemeMenuViewHolder>(ThemeShopDiffCallback) {
    init {
        // Stable ids come from getItemId, so each row keeps its identity across page updates.
        setHasStableIds(true)
    }

    /**
     * Placeholders not yet loaded report NO_ID.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.shopId ?: RecyclerView.NO_ID

    override fun onBindViewHolder(holder: ThemeMenuViewHolder, position: Int) {
        // A null item, meaning an unloaded placeholder, leaves the holder as it was.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeMenuViewHolder {
        return ThemeMenuViewHolder(
            ThemeMenuBinding2.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                setViewModel(eventListener)

                (menuList.itemAnimator as? SimpleItemAnimator)?.run {
                    // Zero durations make changes in the inner list appear at once without
                    // animation.
                    removeDuration = 0
                    changeDuration = 0
                    addDuration = 0
                    moveDuration = 0
                }
            }
        )
    }
}
