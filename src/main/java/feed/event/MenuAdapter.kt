/*
 * Feeds a list of menus to a RecyclerView, one data-bound row per menu. Every row shares the one
 * listener as its click handler, and the whole list is replaced at once through setMenus.
 */
package feed.event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.feed.StyleFeedContentsBinding2
import app.model2.MenuDetail

/**
 * Menu pages of a style feed item. Each page shows one menu; a tap on it goes to the listener.
 */
class MenuAdapter(private val eventListener: MenuEventListener) :
    RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    /**
     * Starts empty, so the adapter shows zero rows until setMenus is called.
     */
    private var menus: List<MenuDetail> = emptyList()

    fun setMenus(menus: List<MenuDetail>) {
        this.menus = menus
        // The list is swapped whole with no diff, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = StyleFeedContentsBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is a val and never changes, so it is set once per holder here rather than
        // on each bind.
        binding.setViewModel(eventListener)
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.binding.setFeedItem(menus[position])
        // Applies the new menu right away instead of on the next frame, so a recycled row doesn't
        // show the previous menu.
        holder.binding.executePendingBindings()
    }

    /**
     * Follows the current list, so it is zero before the first setMenus call.
     */
    override fun getItemCount(): Int = menus.size

    class MenuViewHolder(val binding: StyleFeedContentsBinding2) : RecyclerView.ViewHolder(binding.root)
}
