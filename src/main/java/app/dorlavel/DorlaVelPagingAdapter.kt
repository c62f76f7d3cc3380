/*
 * Pages DetailedAround shops into a RecyclerView, diffed by ShopDiffCallback, using one of three
 * row layouts per shop. getItemViewType picks the layout from the shop's data. onCreateViewHolder
 * inflates the matching binding and hands it the ShopEventListener. onBindViewHolder dispatches on
 * the sealed holder type to bind the shop. refreshShopItem changes an already loaded shop in place
 * and requests a redraw of that row.
 */
package app.dorlavel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dorlavel.DorlaVelItemHolder.ShopCardHolder
import app.dorlavel.DorlaVelItemHolder.ShopOperationBoardHolder
import app.dorlavel.DorlaVelItemHolder.ShopReviewHolder
import app.map.marker.ShopDiffCallback
import app.model2.Around.DetailedAround
import app.resourceids.LayoutIds
import app.shop.binding.DorlaVelBinding
import app.shop.binding.ComponentUnregisterBinding
import app.shop.binding.ShopListBinding

class DorlaVelPagingAdapter(private val eventListener: ShopEventListener) :
    PagingDataAdapter<DetailedAround, DorlaVelItemHolder>(ShopDiffCallback) {
  
  override fun onBindViewHolder(holder: DorlaVelItemHolder, position: Int) {
    when (holder) {
      is ShopCardHolder   -> {
        // A null item, such as a not-yet-loaded placeholder, returns early and leaves the row
        // unbound.
        holder.bind(getItem(position) ?: return)
      }
      is ShopReviewHolder -> {
        holder.bind(getItem(position) ?: return)
      }
      is ShopOperationBoardHolder   -> {
        holder.bind(getItem(position) ?: return)
      }
    }
  }
  
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DorlaVelItemHolder {
    val holder = if (viewType == LayoutIds.AROUND_SHOP) {
      val binding =
          DorlaVelBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
            it.setDorlaVel(eventListener)
          }
      
      (binding.includeDorlaVel.benefitList.itemAnimator as? SimpleItemAnimator)?.apply {
        changeDuration = 0
        addDuration = 0
        removeDuration = 0
        moveDuration = 0
      }
      ShopCardHolder(binding)

    } else if (viewType == LayoutIds.component_unregister) {
      val binding = ComponentUnregisterBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
      ).also { it.setViewModel(eventListener) }
      
      ShopReviewHolder(binding)
    } else if (viewType == LayoutIds.shop_list) {
      val binding = ShopListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
          .also { it.setViewModel(eventListener) }

      (binding.dorlaVelBinding.benefitList.itemAnimator as? SimpleItemAnimator)?.apply {
        changeDuration = 0
        addDuration = 0
        removeDuration = 0
        moveDuration = 0
      }

      ShopOperationBoardHolder(binding)
    } else {
      // Reached only for a view type that getItemViewType never returns.
      throw IllegalArgumentException("Invalid viewType")
    }
    
    return holder
  }
  
  override fun getItemViewType(position: Int): Int {
    val shop = getItem(position)

    // A non-empty second element of operationBoardShopInfo wins over the unregistered flag. A null
    // shop or null pair falls through to the checks below.
    val isOperationBoard = shop?.operationBoardShopInfo?.second?.isNotEmpty() == true

    if (isOperationBoard) {
      return LayoutIds.shop_list
    }

    // Null shops and shops with unRegisterShop false both get the AROUND_SHOP card. For example,
    // unRegisterShop true with no board list gives component_unregister.
    return if (shop?.unRegisterShop == true) {
      LayoutIds.component_unregister
    } else {
      LayoutIds.AROUND_SHOP
    }
  }

  // Marks the shop with the given id as register-requested and redraws its row.
  fun refreshShopItem(shopId: Long) {

    // Searches only the currently loaded snapshot, skipping null entries. If no loaded shop has
    // the id, nothing changes.
    val index = snapshot().indexOfFirst { it?.id == shopId }

    if (index >= 0) {
      val detailedAround = snapshot()[index]
      // No new PagingData is submitted, so the redraw relies on this in-place change being read
      // when the row is rebound.
      detailedAround?.isRegisterRequest = true

      notifyItemChanged(index)
    }

  }
  
}
