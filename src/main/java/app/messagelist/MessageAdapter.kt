/*
 * Shows message rows. Default items use the buttonTwoText layout and FullHeight items use
 * buttonTwoTextLayout, each with its own holder. Every holder receives the same forwarding
 * clickListener, which reads the outer listener at click time. Because of this, setListener can be
 * called before or after rows are bound, and the latest listener always takes effect.
 */
package app.messagelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonTwoTextAltBinding
import app.databinding.ButtonTwoTextBinding
import app.databinding.ButtonTwoTextLayoutBinding
import app.resourceids.LayoutIds

class MessageAdapter: ListAdapter<MessageItem, MessageViewHolder>(MessageItemDiffCallback) {

    /**
     * The callback takes no arguments, so a click does not say which row was tapped.
     */
    interface OnItemClickListener {
        fun onClick()
    }

    /**
     * This stays null until setListener is called, and clicks before then do nothing.
     */
    private var listener: OnItemClickListener? = null
    /**
     * One stable forwarder is shared by all holders, so replacing listener never needs a rebind.
     */
    private val clickListener = object: OnItemClickListener{
        override fun onClick() {
            listener?.onClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return when (viewType) {
            LayoutIds.buttonTwoText -> {
                val binding = ButtonTwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MessageViewHolder.DefaultMessageViewHolder(binding)
            }
            LayoutIds.buttonTwoTextLayout -> {
                val binding = ButtonTwoTextLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MessageViewHolder.FullHeightMessageViewHolder(binding)
            }
            LayoutIds.buttonTwoTextAlt -> {
                val binding = ButtonTwoTextAltBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MessageViewHolder.CompactMessageViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("invalid viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // Only the message string reaches the holder, and the subtype affects only the layout
        // choice.
        holder.bind(getItem(position).message, clickListener)
    }

    fun setListener(listener: OnItemClickListener){
        this.listener = listener
    }

    /**
     * A data class hashCode depends only on message, so Default("a") and FullHeight("a") get the
     * same id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed subtypes, so it needs no else branch.
        return when (getItem(position)) {
            is MessageItem.Default -> LayoutIds.buttonTwoText
            is MessageItem.FullHeight -> LayoutIds.buttonTwoTextLayout
        }
    }
}
