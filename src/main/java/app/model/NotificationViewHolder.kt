/*
 * Four row holders that share one bind entry point. Each wraps a generated binding and accepts a
 * notice only when it is the subtype that holder's layout expects.
 */
package app.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.item.ItemBinding
import app.databinding.item.ItemCardBinding
import app.databinding.item.ItemSmallBinding
import app.databinding.item.ProductListBinding
import app.model2.AppNotice

sealed class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The base bind does nothing, and every subclass overrides it.
     */
    open fun bind(message: AppNotice) {}

    class FileMessageViewHolder(private val binding: ItemCardBinding) : NotificationViewHolder(binding.root) {
        override fun bind(message: AppNotice) {
            // A notice of another subtype is ignored, so the binding keeps what it last held, but
            // pending bindings still run. The other three holders follow the same pattern.
            if (message is AppNotice.ImageNotice) {
                binding.viewModel = message
            }
            // Flushes the binding now so the row has its data before RecyclerView measures it.
            binding.executePendingBindings()
        }
    }

    class ImageMessageViewHolder(private val binding: ItemBinding) : NotificationViewHolder(binding.root) {
        override fun bind(message: AppNotice) {
            if (message is AppNotice.ButtonNotice) {
                binding.viewModel = message
            }
            binding.executePendingBindings()
        }
    }

    class TextMessageViewHolder(private val binding: ItemSmallBinding) : NotificationViewHolder(binding.root) {
        override fun bind(message: AppNotice) {
            if (message is AppNotice.DefaultNotice) {
                binding.viewModel = message
            }
            binding.executePendingBindings()
        }
    }

    class NoticeMessageViewHolder(private val binding: ProductListBinding) : NotificationViewHolder(binding.root) {
        override fun bind(message: AppNotice) {
            if (message is AppNotice.ImageListNotice) {
                // This layout's variable is named item rather than viewModel.
                binding.item = message
            }
            binding.executePendingBindings()
        }
    }

}
