/*
 * Data-binding adapters for shop rows, invoked from layout attributes. Each one either sets up a
 * nested RecyclerView or fills a TextView from a shop, a benefit or the register-request flag.
 * Nested lists get a fresh adapter on every bind, or a null adapter when there is nothing to show,
 * so a recycled parent keeps no stale rows. The benefit and operation-board lists are also hidden
 * in that case. JvmName fixes the generated class name these functions live in. Two ShopBenefit
 * extensions map each benefit to its label string and background drawable.
 */
@file:JvmName("ShopBindingAdapters")

package app.dorlavel

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.model2.Around.DetailedAround
import app.model2.Around.SimpleAround
import app.resourceids.ResourceIds
import app.resourceids.ReviewStringIds
import app.resourceids.ShopDrawables
import com.kakao.beauty.model.taldanor.ShopBenefit
import taldanor.shop.list.ShopListAdapter
import taldanor.shop.list.ShopListItem
import taldanor.shop.list.ShopSummaryAdapter

@BindingAdapter("dorlaVelBenefits")
fun bindDorlaVelBenefits(recyclerView: RecyclerView, benefits: List<ShopBenefit>?) {
  // Visibility is restored here because a recycled view may have been hidden by an earlier empty
  // bind.
  if (!benefits.isNullOrEmpty()) {
    recyclerView.isVisible = true
    recyclerView.adapter =
        taldanor.shop.list.ShopBenefitAdapter().apply { this.benefits = benefits }
  } else {
    recyclerView.adapter = null
    recyclerView.isGone = true
  }
}

@BindingAdapter(
    value = ["dorlaVelImages", "eventListener"],
    requireAll = false
)
fun bindDorlaVelImages(
    recyclerView: RecyclerView,
    shop: DetailedAround?,
    eventListener: ShopEventListener?
) {
  (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
    // Disables the image list animations so that replacing the adapter on rebind swaps items
    // without animating.
    changeDuration = 0
    addDuration = 0
    removeDuration = 0
    moveDuration = 0
  }

  // With requireAll = false, either attribute may arrive as null. Both must be present here,
  // otherwise the adapter is cleared.
  if (shop != null && eventListener != null) {
    // With style images, the list is a Width290 item, then one Square per URL, then an Arrow. For
    // example, 2 URLs give 4 items. Without images, the list is a single WidthFull item.
    val item: List<ShopListItem> =
      if (shop.styleImageUrls.isNullOrEmpty().not()) {
        listOf(
            ShopListItem.Width290(shop),
            *shop.styleImageUrls.toTypedArray()
                .map { ShopListItem.Square(shop, it) }
                .toTypedArray(),
            ShopListItem.Arrow(shop)
        )

      } else {
        listOf(ShopListItem.WidthFull(shop))
      }

    recyclerView.adapter = ShopListAdapter(eventListener).apply { submitList(item) }
  } else {
    recyclerView.adapter = null
  }
}

@BindingAdapter("shopBenefitLabelAndBackground")
fun bindShopBenefitLabel(textView: TextView, benefit: ShopBenefit?) {
  // A null benefit leaves the previous text and background in place.
  benefit?.let {
    textView.text = textView.context.getString(it.benefitLabelRes())
    textView.setBackgroundResource(it.benefitBackgroundRes())
  }
}

@BindingAdapter("shopBusinessHoursInfo")
fun bindShopBusinessHours(view: TextView, shop: DetailedAround?) {
  view.text = shop.formatBusinessHours()
}

@BindingAdapter(
    value = ["shopOperationBoard", "eventListener"],
    requireAll = false
)
fun bindShopOperationBoard(
    recyclerView: RecyclerView,
    shops: List<SimpleAround>?,
    eventListener: ShopEventListener?
) {
  // As with benefits, a non-empty list re-shows a view that an earlier empty bind may have hidden.
  if (!shops.isNullOrEmpty() && eventListener != null) {
    recyclerView.isVisible = true
    recyclerView.adapter =
        ShopSummaryAdapter(eventListener).apply { submitList(shops) }
  } else {
    recyclerView.adapter = null
    recyclerView.isGone = true
  }

}

@BindingAdapter("shopReviewInfo")
fun bindShopReviewInfo(view: TextView, shop: DetailedAround?) {
  val reviewInfo =
    if (shop == null) {
      ""
    } else {
      // The rating is formatted to one decimal using the default locale. For example, rating 4
      // with 12 reviews gives "4.0", a space, then the review-count string filled with 12.
      String.format(
          "%.1f",
          shop.rating
      ) + " " + view.resources.getString(ReviewStringIds.reviewCountFormat, shop.reviewCount)
    }

  view.text = reviewInfo
}

@BindingAdapter("unRegisterShopLocationInfo")
fun bindUnRegisterShopLocation(view: TextView, shop: DetailedAround?) {
  val location = shop?.locationDescription

  // A null or blank location hides the view. Otherwise the view is made visible again.
  if (location.isNullOrBlank()) {
    view.visibility = View.GONE
  } else {
    view.visibility = View.VISIBLE
    view.text = shop?.locationDescription
  }

}

@BindingAdapter("unRegisterShopRequestButton")
fun bindUnRegisterShopRequestButton(view: TextView, registerRequest: Boolean?) {
  // A null flag leaves the button unchanged. True selects the requested text, background and
  // color; false selects the request ones.
  registerRequest?.let {
    val textStringId = if (it) ReviewStringIds.requestedButtonText else ReviewStringIds.requestButtonText
    val backgroundId = if (it) ResourceIds.resIdFirst else ResourceIds.resIdThird
    val textColorId = if (it) ShopDrawables.requestedTextColor else ShopDrawables.requestTextColor
    view.text = view.context.getString(textStringId)
    view.setBackgroundResource(backgroundId)
    view.setTextColor(ContextCompat.getColor(view.context, textColorId))
  }
}

fun ShopBenefit.benefitLabelRes(): Int {
  // This when has no else, so a new ShopBenefit value will not compile until it is mapped here and
  // in benefitBackgroundRes.
  return when (this) {
    ShopBenefit.TimeSale -> ReviewStringIds.timeSaleLabel
    ShopBenefit.Coupon -> ReviewStringIds.couponLabel
  }
}

fun ShopBenefit.benefitBackgroundRes(): Int {
  return when (this) {
    ShopBenefit.TimeSale -> ShopDrawables.timeSaleBackground
    ShopBenefit.Coupon -> ShopDrawables.couponBackground
  }
}

/**
 * A blank or null closedDays shows businessHours alone. Otherwise the closed days follow in
 * parentheses: "10:00-20:00" with "Mon" gives "10:00-20:00 (Mon)".
 */
private fun DetailedAround?.formatBusinessHours(): String {
  return if (this == null) {
    ""
  } else {
    return if (this.closedDays.isNullOrBlank()) {
      this.businessHours
    } else {
      "${this.businessHours} (${this.closedDays})".trim()
    }
  }
}
