/*
 * Three holders, one for each message binding class, all bound the same way. Each sets the text,
 * flushes the bindings, and wires actionButton to the shared listener passed in by MessageAdapter.
 * Rebinding a recycled holder repeats all three steps.
 */
package app.messagelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonTwoTextAltBinding
import app.databinding.ButtonTwoTextBinding
import app.databinding.ButtonTwoTextLayoutBinding

sealed class MessageViewHolder private constructor(itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * Each call fully rebinds the row, both its text and its click handler.
     */
    abstract fun bind(message: String, listener: MessageAdapter.OnItemClickListener)

    class DefaultMessageViewHolder(private val binding: ButtonTwoTextBinding) : MessageViewHolder(binding.root) {
        override fun bind(message: String, listener: MessageAdapter.OnItemClickListener) {
            binding.setTextValue(message)
            // The text is applied right away, so the row measures with its new content.
            binding.executePendingBindings()
            // setOnClickListener replaces any earlier handler, so recycled rows do not pile up
            // handlers.
            binding.actionButton.setOnClickListener {
                listener.onClick()
            }
        }
    }

    class FullHeightMessageViewHolder(private val binding: ButtonTwoTextLayoutBinding): MessageViewHolder(binding.root){
        override fun bind(message: String, listener: MessageAdapter.OnItemClickListener) {
            binding.setTextValue(message)
            binding.executePendingBindings()
            binding.actionButton.setOnClickListener {
                listener.onClick()
            }
        }
    }

    class CompactMessageViewHolder(private val binding: ButtonTwoTextAltBinding): MessageViewHolder(binding.root){
        override fun bind(message: String, listener: MessageAdapter.OnItemClickListener) {
            binding.setTextValue(message)
            binding.executePendingBindings()
            binding.actionButton.setOnClickListener {
                listener.onClick()
            }
        }
    }
}
