/*
 * Row holder for a single magazine. bind sets the magazine on the item binding and applies it at
 * once; the sealed base lets MagazineAdapter call bind without knowing the subtype.
 */
package magazine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.model.taldanor.Magazine
import app.magazine.binding2.MagazineItemBinding

sealed class MagazineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each subtype binds the magazine to its own layout.
     */
    abstract fun bind(magazine: Magazine)

    class MagazineItemViewHolder(private val binding: MagazineItemBinding) :
        MagazineViewHolder(binding.root) {
        override fun bind(magazine: Magazine) {
            binding.setMagazine(magazine)
            binding.executePendingBindings()
        }
    }
}
