/*
 * Data binding adapters for shop rows. One formats business hours with closed days; the other
 * shows benefits in a nested RecyclerView or hides it.
 */
package app.shop.list

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model2.Around
import com.kakao.beauty.model.taldanor.ShopBenefit
import shop.benefit.ShopBenefitAdapter

internal object ShopBindingAdapters {

    
    @JvmStatic
    @BindingAdapter("businessHoursWithClosedDays")
    fun bindBusinessHours(textView: TextView, shop: Around.DefaultAround?) {
        val closedDays = shop?.closedDays
        var businessHours = shop?.businessHours ?: ""
        // Example: hours "10:00-20:00" with closed days "Mon" give "10:00-20:00 (Mon)", while
        // blank closed days add nothing. A null shop yields empty text.
        if (!closedDays.isNullOrBlank()) {
            businessHours += " (" + closedDays + ")"
        }
        textView.text = businessHours
    }

    
    @JvmStatic
    @BindingAdapter("shopBenefits")
    fun bindShopBenefits(recyclerView: RecyclerView, benefits: List<ShopBenefit>?) {
        if (!benefits.isNullOrEmpty()) {
            // The view's existing ShopBenefitAdapter is reused when present, otherwise a new one
            // is created; either way the list is submitted and the adapter assigned.
            recyclerView.visibility = View.VISIBLE
            (recyclerView.adapter as? ShopBenefitAdapter ?: ShopBenefitAdapter())
                    .apply {
                        submitList(benefits)
                        recyclerView.adapter = this
                    }
        } else {
            // Null or empty benefits collapse the list with GONE, so it takes no layout space.
            recyclerView.visibility = View.GONE
        }
    }

}
