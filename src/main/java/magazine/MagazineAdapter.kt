/*
 * Shows a list of Magazine items, one row per item inflated from MagazineItemBinding. Every row is
 * given the same event listener. Submitted lists are diffed by MagazineDiffCallback, and the rows
 * have stable ids from getItemId.
 */
package magazine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.model.taldanor.Magazine
import app.magazine.binding2.MagazineItemBinding

class MagazineAdapter(
    private val eventListener: MagazineEventListener
) : ListAdapter<Magazine, MagazineViewHolder>(MagazineDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        val magazine = getItem(position)
        return when {
            // The magazine's own id is used when it has one, and its hashCode otherwise; NO_ID is
            // returned only for a null item.
            magazine?.hasId() == true -> magazine.id
            magazine != null -> magazine.hashCode().toLong()
            else -> RecyclerView.NO_ID
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagazineViewHolder {
        return MagazineItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            // The listener is set once, when the row is created. Binding later changes only the
            // magazine, so a recycled row keeps the same listener.
            setViewModel(this@MagazineAdapter.eventListener)
        }.let { binding ->
            MagazineViewHolder.MagazineItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: MagazineViewHolder, position: Int) {
        getItem(position)?.also { holder.bind(it) }
    }
}
