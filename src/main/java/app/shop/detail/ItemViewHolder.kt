/*
 * Holders for the three row kinds, each keeping its expanded state in a data-binding variable that
 * the layout reads. The adapter calls the bind method when a row is shown, and it calls
 * setExpanded and isExpanded from its click listener. Both paths end with executePendingBindings,
 * so the layout updates at once rather than on the next frame.
 */
package app.shop.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.MenuDetailInfoBinding
import app.databinding5.MenuDetailBinding3 as MenuDetailShopLicenseBinding
import app.databinding5.MenuDetailToggleBinding
import com.kakao.beauty.taldanor.ui.menu.detail.info.MenuDetailInfoItem
import app.model2.ShopLicense

sealed class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Called by the adapter's click listener to flip the row in place without a rebind.
     */
    abstract fun setExpanded(value: Boolean)

    abstract fun isExpanded(): Boolean

    class RefundViewHolder(
        private val binding: MenuDetailInfoBinding
    ) : ItemViewHolder(binding.root) {

        override fun setExpanded(value: Boolean) {
            binding.expanded = value
            binding.executePendingBindings()
        }

        override fun isExpanded(): Boolean {
            // The binding variable is null before the first bind, which counts as collapsed.
            return binding.expanded ?: false
        }

        fun bindRule(rule: MenuDetailInfoItem, isExpanded: Boolean) {
            binding.expanded = isExpanded
            binding.setInfo(rule)
            binding.executePendingBindings()
        }
    }

    class ToggleViewHolder(
        private val binding: MenuDetailToggleBinding
    ) : ItemViewHolder(binding.root) {

        override fun setExpanded(value: Boolean) {
            binding.expanded = value
            binding.executePendingBindings()
        }

        override fun isExpanded(): Boolean {
            return binding.expanded ?: false
        }

        /**
         * The toggle row carries no data, only its expanded state.
         */
        fun applyExpanded(isExpanded: Boolean) {
            binding.expanded = isExpanded
            binding.executePendingBindings()
        }
    }

    class ShopLicenseViewHolder(
        private val binding: MenuDetailShopLicenseBinding
    ) : ItemViewHolder(binding.root) {

        override fun setExpanded(value: Boolean) {
            // The license layout names its state flipped, and setExpanded and isExpanded map onto
            // it.
            binding.flipped = value
            binding.executePendingBindings()
        }

        override fun isExpanded(): Boolean {
            return binding.flipped ?: false
        }

        fun bindShopLicense(shopLicense: ShopLicense, isExpanded: Boolean) {
            // State is set before the license so that one executePendingBindings applies both.
            binding.flipped = isExpanded
            binding.setMenuItem(shopLicense)
            binding.executePendingBindings()
        }
    }
}
