/*
 * Shows shop benefits through a diffing list adapter, with one layout for every row. Row ids are
 * taken from each item's hash code.
 */
package shop.benefit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.resourceids.LayoutIds
import app.shop.binding.AbstractShopBenefitBinding
import com.kakao.beauty.model.taldanor.ShopBenefit

class ShopBenefitAdapter : ListAdapter<ShopBenefit, ShopBenefitViewHolder>(ShopBenefitDiffCallback) {

    override fun onBindViewHolder(holder: ShopBenefitViewHolder, position: Int) {
        // Binds the benefit object as a whole.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopBenefitViewHolder {
        return ShopBenefitViewHolder(
            AbstractShopBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemId(position: Int): Long {
        // Equal benefits hash alike, so two identical entries get the same id. RecyclerView reads
        // these ids only when stable ids are enabled.
        return getItem(position)?.hashCode()?.toLong() ?: -1
    }

    override fun getItemViewType(position: Int): Int {
        // A layout resource id doubles as the single view type.
        return LayoutIds.shopBenefit
    }
}
