/*
 * Groups the three row holders used by DorlaVelPagingAdapter under one sealed type, so the
 * adapter's when over holder kinds can cover each case. Each holder passes a DetailedAround into
 * its own generated binding. It then calls executePendingBindings so the row's views update during
 * the bind rather than on a later frame.
 */
package app.dorlavel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model2.Around.DetailedAround
import app.shop.binding.DorlaVelBinding
import app.shop.binding.ComponentUnregisterBinding
import app.shop.binding.ShopListBinding

sealed class DorlaVelItemHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

  class ShopCardHolder(private val binding: DorlaVelBinding) :
      DorlaVelItemHolder(binding.root) {

    fun bind(shop: DetailedAround) {
      binding.setBenefit(shop)

      binding.executePendingBindings()
    }
  }

  class ShopReviewHolder(private val binding: ComponentUnregisterBinding) :
      DorlaVelItemHolder(binding.root) {

    fun bind(shop: DetailedAround) {
      binding.setItem(shop)

      binding.executePendingBindings()
    }

  }

  class ShopOperationBoardHolder(private val binding: ShopListBinding) :
      DorlaVelItemHolder(binding.root) {

    fun bind(shop: DetailedAround) {
      binding.setItem(shop)

      binding.executePendingBindings()
    }

  }

}
