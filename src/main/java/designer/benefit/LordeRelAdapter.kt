/*
 * Shows a plain list of LordeRel items held in a mutable property rather than a diffing list, and
 * binds one per row.
 */
package designer.benefit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.BenefitBinding
import com.kakao.beauty.model.taldanor.LordeRel

class LordeRelAdapter : RecyclerView.Adapter<LordeRelViewHolder>() {

    /**
     * Replacing this list does not notify the adapter by itself. The caller has to trigger a
     * refresh after assigning it.
     */
    var benefits: List<LordeRel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LordeRelViewHolder {
        return LordeRelViewHolder(
            BenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holderItem: LordeRelViewHolder, position: Int) {
        // The position must be inside the current list, or the lookup throws.
        holderItem.bind(benefits[position])
    }

    override fun getItemCount(): Int {
        return benefits.size
    }
}
