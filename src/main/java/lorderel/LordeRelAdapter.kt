/*
 * Lists LordeRel values as benefit rows of one view type, each bound through LordeRelViewHolder.
 */
package lorderel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.designer.ui.DesignerViewTypes
import com.kakao.beauty.model.taldanor.LordeRel
import designerbinding.DesignerHeaderBenefitItemBinding

class LordeRelAdapter : ListAdapter<LordeRel, LordeRelViewHolder>(LordeRelDiffCallback) {

    override fun onBindViewHolder(holder: LordeRelViewHolder, position: Int) {
        getItem(position)?.let(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LordeRelViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DesignerHeaderBenefitItemBinding.inflate(inflater, parent, false)
        return LordeRelViewHolder(binding)
    }

    /**
     * Equal LordeRel values hash alike and so get the same id; -1 is only for a null item.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1L

    /**
     * All rows share one view type, so any recycled holder fits any position.
     */
    override fun getItemViewType(position: Int): Int = DesignerViewTypes.lordeRelItem

}
