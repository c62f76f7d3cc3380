/*
 * Binds one menu info to a BenefitItemBinding and applies it at once, so the row shows current
 * data when measured.
 */
package representative.menu

import androidx.recyclerview.widget.RecyclerView
import app.extracharge.binding.BenefitItemBinding
import app.model2.RepresentativeMenuInfo

class RepresentativeMenuInfoHolder(
    private val binding: BenefitItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindInfo(info: RepresentativeMenuInfo) {
        binding.data = info
        binding.executePendingBindings()
    }
}
