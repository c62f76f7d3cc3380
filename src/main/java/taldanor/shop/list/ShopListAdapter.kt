/*
 * Renders a diffed list of shop items in four layouts, one per ShopListItem subtype.
 * getItemViewType maps each item to a layout id, onCreateViewHolder turns that id into the
 * matching view holder and wires the shared event listener into its binding, and onBindViewHolder
 * casts the item back to the subtype that holder expects. The three functions must keep the same
 * pairing of subtype, layout id and holder class, or a row gets the wrong binding or an exception
 * is thrown.
 */
package taldanor.shop.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.dorlavel.ShopEventListener
import app.resourceids.LayoutIds
import app.shop.binding.BenefitImageBinding
import app.shop.binding.CardBenefitBinding
import app.shop.binding.ItemBinding
import app.shop.binding.ItemCardBinding
import taldanor.shop.list.ShopListViewHolder.ArrowViewHolder
import taldanor.shop.list.ShopListViewHolder.SquareViewHolder
import taldanor.shop.list.ShopListViewHolder.Width290ViewHolder
import taldanor.shop.list.ShopListViewHolder.WidthFullViewHolder

class ShopListAdapter(private val eventListener: ShopEventListener) : ListAdapter<ShopListItem, ShopListViewHolder>(ShopListDiffCallback) {

    override fun onBindViewHolder(holder: ShopListViewHolder, position: Int) {
        // The safe cast skips binding when the item at this position is not the subtype the holder
        // was created for; the holder then keeps whatever it showed before.
        when (holder) {
            is SquareViewHolder -> {
                (getItem(position) as? ShopListItem.Square)?.also {
                    holder.bind(it.shop, it.imageUrl)
                }
            }
            is Width290ViewHolder -> {
                (getItem(position) as? ShopListItem.Width290)?.also {
                    holder.bindShop(it.shop)
                }
            }
            is WidthFullViewHolder -> {
                (getItem(position) as? ShopListItem.WidthFull)?.also {
                    holder.bindShop(it.shop)
                }
            }
            is ArrowViewHolder -> {
                (getItem(position) as? ShopListItem.Arrow)?.also {
                    holder.bindShop(it.shop)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopListViewHolder {
        return when (viewType) {
            // The same listener object goes into every binding, under the variable presenter for
            // three layouts and viewModel for the card benefit layout.
            LayoutIds.benefitImageLayout -> {
                SquareViewHolder(BenefitImageBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                    it.presenter = eventListener
                })
            }
            LayoutIds.itemCardLayout -> {
                Width290ViewHolder(ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                    it.presenter = eventListener
                })
            }
            LayoutIds.cardBenefit -> {
                WidthFullViewHolder(CardBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                    it.viewModel = eventListener
                })
            }
            LayoutIds.itemLayout -> {
                ArrowViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                    it.presenter = eventListener
                })
            }
            else -> {
                // Any view type outside the four layout ids fails fast here.
                throw IllegalArgumentException("Invalid viewType")
            }
        }
    }

    /**
     * The when is exhaustive over the sealed ShopListItem, so adding a subtype fails to compile
     * here until it gets a layout id.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).run {
        when (this) {
            is ShopListItem.Square -> LayoutIds.benefitImageLayout
            is ShopListItem.Width290 -> LayoutIds.itemCardLayout
            is ShopListItem.WidthFull -> LayoutIds.cardBenefit
            is ShopListItem.Arrow -> LayoutIds.itemLayout
        }
    }
}
