/*
 * Shows a plain list of shop benefits, one ShopBenefitViewHolder per entry, inflating the same
 * binding for every row.
 */
package taldanor.shop.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.shop.binding.ShopBenefitBinding
import com.kakao.beauty.model.taldanor.ShopBenefit

class ShopBenefitAdapter : RecyclerView.Adapter<ShopBenefitViewHolder>() {

    /**
     * Assigning a new list here does not notify the adapter, so the view keeps showing the old
     * rows until a notify method is called.
     */
    var benefits: List<ShopBenefit> = emptyList()

    override fun onBindViewHolder(holderItem: ShopBenefitViewHolder, position: Int) {
        holderItem.bind(benefits[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopBenefitViewHolder {
        return ShopBenefitViewHolder(ShopBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return benefits.size
    }
}
