/*
 * Holds one BenefitListBinding and fills it with a list of infos. The binding is applied
 * immediately, so the row is current when laid out.
 */
package representative.menu

import androidx.recyclerview.widget.RecyclerView
import app.extracharge.binding.BenefitListBinding
import app.model2.RepresentativeMenuInfo

class RepresentativeMenuContainerHolder(
    private val binding: BenefitListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindInfos(infos: List<RepresentativeMenuInfo>) {
        binding.setBenefits(infos)
        binding.executePendingBindings()
    }
}
