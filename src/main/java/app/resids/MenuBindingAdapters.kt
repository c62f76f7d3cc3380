/*
 * Turns menu data into display text for data-binding layouts: describeOption picks a label for
 * each ServiceDetail case, and the binding adapters put prices on TextViews and tag lists into
 * RecyclerViews. The list adapters show their RecyclerView only when the list has items and hide
 * it otherwise. When they show it, they reuse an adapter of the right type that is already
 * attached.
 */
package app.resids

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.taldanor.tag.BenefitAdapter
import app.taldanor.tag.TagWithDividerAdapter
import app.model2.ServiceDetail
import app.model2.ServiceDetail.CutDetail
import app.model2.ServiceDetail.EmptyDetail
import app.model2.ServiceDetail.EstheticDetail
import app.model2.ServiceDetail.NailDetail
import com.kakao.beauty.taldanor.ui.util.PriceFormatter
import com.kakao.beauty.model.taldanor.AdditionalBenefit

fun ServiceDetail.describeOption(context: Context): String {
  // The three detail types supply their own text; EmptyDetail has none, so a string resource
  // stands in.
  val description = when (this) {
    is CutDetail -> detailText
    is NailDetail -> detailText
    is EstheticDetail -> detailText
    EmptyDetail -> context.getString((ReservationMenuStrings.firstResourceId))
  }

  return description
}

@BindingAdapter("menuPriceWithCurrencyAddTilde")
fun bindMenuPrice(view: TextView, price: Int) {
  // A price of 0 or below shows a fixed string instead of a number; 15000 goes to the formatter, 0
  // does not.
  val formattedDetail = if (price > 0) {
    PriceFormatter.formatPriceAddTilde(view.context, price)
  } else {
    view.context.getString(ReservationMenuStrings.thirdResourceId)
  }
  view.text = formattedDetail
}


@BindingAdapter("benefitsTags")
fun bindBenefitsTags(recyclerView: RecyclerView, benefits: List<AdditionalBenefit>?) {
  if (!benefits.isNullOrEmpty()) {
    recyclerView.visibility = View.VISIBLE

    // Reusing the attached adapter keeps it across rebinds; a new one is created only when none of
    // this type is set.
    val tagAdapter = (recyclerView.adapter as? BenefitAdapter) ?: BenefitAdapter()
    tagAdapter.submitList(benefits)
    recyclerView.adapter = tagAdapter
  } else {
    recyclerView.visibility = View.GONE
  }
}

@BindingAdapter("menuOptions")
fun bindMenuOptions(recyclerView: RecyclerView, menuOptions: List<ServiceDetail>?) {
  if (!menuOptions.isNullOrEmpty()) {
    recyclerView.visibility = View.VISIBLE

    val tagAdapter = (recyclerView.adapter as? TagWithDividerAdapter) ?: TagWithDividerAdapter()
    tagAdapter.tags = menuOptions.map {
      it.describeOption(recyclerView.context)
    }

    recyclerView.adapter = tagAdapter
  } else {
    recyclerView.visibility = View.GONE
  }
}

@BindingAdapter("salePlaceText")
fun bindSalePlaceText(view: TextView, price: Int) {
  val formattedDetail = if (price > 0) {
    // Unlike bindMenuPrice, this only adds grouping separators in the default locale, so 15000
    // becomes "15,000" with no tilde.
    String.format("%,d", price)
  } else {
    view.context.getString(ReservationMenuStrings.thirdResourceId)
  }
  view.text = formattedDetail
}
