/*
 * Holder for one magazine section. Binding sets the magazine list on the layout's data binding
 * variable and applies it right away.
 */
package magazine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.model.taldanor.Magazine
import app.magazine.binding2.MagazineListBinding

sealed class MagazineSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class MagazineListViewHolder(private val binding: MagazineListBinding) :
        MagazineSectionViewHolder(binding.root) {

        fun bindMagazines(magazines: List<Magazine>) {
            binding.setMagazines(magazines)
            // The list is applied now rather than on the next frame, so the row already shows its
            // data when RecyclerView measures it.
            binding.executePendingBindings()
        }
    }
}
