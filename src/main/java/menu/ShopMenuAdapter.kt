package menu

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model2.MenuEntry2
import com.kakao.beauty.taldanor.ui.component.menu.reservation.ReservationMenuDiff
import x9.MenuEventListener

/**
 * Pick menus of the shop home tab: one row per menu showing its name; tapping a row reports the
 * menu as a pick-menu click.
 */
class ShopMenuAdapter(
    private val listener: MenuEventListener
) : ListAdapter<MenuEntry2, ShopMenuAdapter.PickMenuViewHolder>(ReservationMenuDiff.itemCallback) {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = getItem(position).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickMenuViewHolder {
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return PickMenuViewHolder(textView)
    }

    override fun onBindViewHolder(holder: PickMenuViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class PickMenuViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
        fun bind(menu: MenuEntry2, listener: MenuEventListener) {
            textView.text = menu.name
            textView.setOnClickListener { listener.onPickMenuClick(menu) }
        }
    }
}
