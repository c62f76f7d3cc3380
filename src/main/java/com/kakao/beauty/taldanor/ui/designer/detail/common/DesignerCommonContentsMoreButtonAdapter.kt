/*
 * Displays a single "more" button row. submitItem stores the click listener and then replaces the
 * list with the one item. Each bound button reads the stored listener only when tapped, so a later
 * submitItem also redirects taps from rows already on screen. A tap while no listener is stored
 * does nothing.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding4.DesignerButtonBinding
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerLayoutKeys

class DesignerCommonContentsMoreButtonAdapter :
        ListAdapter<DesignerContentsMoreButtonItem, DesignerContentsMoreButtonViewHolder>(DesignerContentsMoreButtonDiffCallback) {

    /**
     * Read on each click rather than captured at bind time.
     */
    private var clickListener: MoreButtonClickListener? = null

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignerContentsMoreButtonViewHolder {
        return DesignerButtonBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::DesignerContentsMoreButtonViewHolder)
    }

    override fun onBindViewHolder(holder: DesignerContentsMoreButtonViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it.text) { clickListener?.onClick() } }
    }

    override fun getItemViewType(position: Int): Int = DesignerLayoutKeys.MORE_BUTTON

    fun submitItem(item: DesignerContentsMoreButtonItem, clickListener: MoreButtonClickListener) {
        // Set before submitList so rows bound from the new list already see this listener.
        this.clickListener = clickListener
        submitList(listOf(item))
    }

    /**
     * The data class hashCode depends only on the text, so equal labels keep one id. -1 is NO_ID.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1L

    interface MoreButtonClickListener {
        fun onClick()
    }
}
