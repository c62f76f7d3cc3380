/*
 * Row holders for the menu list, one per MenuItem2 kind, so the adapter can pick the bind by a
 * type check. Each bind writes into its binding and flushes it at once.
 */
package menu.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extracharge.binding.LayoutBinding
import app.extracharge.binding.ProductCategoryBinding
import app.extracharge.binding.ProductEntryBinding
import app.model2.MenuEntry2
import menu.list.MenuItem2.Contents
import menu.list.MenuItem2.Divider
import menu.list.MenuItem2.Header

sealed class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class HeaderViewHolder(private val binding: ProductCategoryBinding) : MenuViewHolder(binding.root) {

        fun bind(header: Header) {
            binding.keyword = header.categoryName
            binding.productCategory = header.category
            binding.executePendingBindings()
        }
    }

    class ContentsViewHolder(private val binding: ProductEntryBinding) : MenuViewHolder(binding.root) {

        fun bind(contents: Contents) {
            // Only MenuEntry2.Basic entries reach the layout; any other entry kind binds null.
            binding.menuEntry = contents.menu as? MenuEntry2.Basic
            binding.executePendingBindings()
        }
    }

    class DividerViewHolder(private val binding: LayoutBinding) : MenuViewHolder(binding.root) {

        /**
         * The divider argument is not read; the bind only flushes pending bindings.
         */
        fun bind(divider: Divider) {
            binding.executePendingBindings()
        }
    }
}
