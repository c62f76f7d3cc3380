/*
 * Data binding adapters that fill shop views from nullable values; each one falls back to a hidden
 * view or empty text when its input is missing.
 */
package app.resourceids

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.taldanor.tag.BenefitAdapter
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.util.categoryLabelRes
import com.kakao.beauty.model.taldanor.AdditionalBenefit
import com.kakao.beauty.model.taldanor.Shop

object ShopBindingAdapters {

    @BindingAdapter("benefitsTags")
    @JvmStatic
    fun bindBenefits(recyclerView: RecyclerView, benefits: List<AdditionalBenefit>?) {
        if (benefits.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            // Reuses the list's current BenefitAdapter when one is set, so repeated bindings only
            // resubmit the list; otherwise a new adapter is created and attached.
            val adapter = (recyclerView.adapter as? BenefitAdapter) ?: BenefitAdapter()
            adapter.submitList(benefits)
            recyclerView.adapter = adapter
        }
    }

    @BindingAdapter("representativeTextWithVisibility")
    @JvmStatic
    fun bindRepresentativeText(view: TextView, shop: Shop?) {
        val category = shop?.representativeProductCategory
        // Text stays empty when the shop, its category or the category's label resource is
        // missing; otherwise it is the label followed by the formatted price.
        val text = if (shop == null || category == null) {
            ""
        } else {
            category.categoryLabelRes?.let { view.context.getString(it) }?.let {
                "$it ${view.context.getString(R.string.text_represent_product_price_pattern, shop.representativeProductPrice)}"
            } ?: ""
        }

        // The view is hidden whenever the text is blank, so it takes no space in the layout.
        if (text.isNullOrBlank()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }

        view.text = text
    }

    @BindingAdapter("reviewPointText")
    @JvmStatic
    fun bindReviewPointText(view: TextView, point: Float?) {
        val text = point?.let {
            String.format(view.context.getString(R.string.format_review_point), point)
        }
        // A null point gives empty text but leaves visibility unchanged.
        view.text = text ?: ""
    }

    @BindingAdapter("distance")
    @JvmStatic
    fun bindDistance(view: TextView, distance: Int?) {
        // 단위는 m
        val text = if (distance == null || distance <= 0) {
            ""
        } else {
            // km 단위로 소수점 1째자리까지 변환
            var km = distance / 1000
            // Tenths of a km come from the remainder rounded with rint, which rounds half to even:
            // 1950 gives 9.5 → 10, which the next step carries into km for 2.0km, while 1250 gives
            // 2 for 1.2km.
            var m = Math.rint((distance % 1000) * 0.01).toInt()
            if (m == 10) {
                km += 1
                m = 0
            }
            "${km}.${m}km"
        }
        view.text = text
    }
}
