/*
 * Data-binding adapters that turn designer summaries and benefit values into RecyclerView
 * contents, visibility and TextView text. The list adapters hide their RecyclerView when input is
 * missing, and two of them also clear its adapter. The text adapters fall back to an empty string
 * for null input.
 */
package app.portfolio

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.designer.ui.ColorIds
import app.designer.ui.DesignerStrings
import app.model2.DesignerSummary
import com.kakao.beauty.model.taldanor.LordeRel
import designer.benefit.LordeRelAdapter
import designer.benefit.DesignerImageAdapter
import designer.benefit.DesignerImageItem
import designer.benefit.DesignerItemAdapter

/**
 * Exhaustive when: a new LordeRel value will not compile until it gets a label here.
 */
val LordeRel.benefitLabel: Int
    get() = when (this) {
        LordeRel.Coupon -> DesignerStrings.couponLabel
        LordeRel.TimeSale -> DesignerStrings.timeSaleLabel
    }

/**
 * Exhaustive like benefitLabel, so each LordeRel value must map to a background colour resource.
 */
val LordeRel.benefitBackground: Int
    get() = when (this) {
        LordeRel.Coupon -> ColorIds.couponBackground
        LordeRel.TimeSale -> ColorIds.timeSaleBackground
    }

@BindingAdapter(value = ["designerStyleImages", "eventListener"], requireAll = false)
fun setDesignerStyleImages(
    recyclerView: RecyclerView,
    designer: DesignerSummary.AroundSummary?,
    eventListener: DesignerEventListener?
) {
    // With requireAll = false either attribute may be unset and arrive as null; the list is then
    // emptied and hidden.
    if (designer == null || eventListener == null) {
        recyclerView.adapter = null
        recyclerView.visibility = View.GONE
        return
    }

    // 3개까지만 추출.
    val data = designer.styleImageUrls.take(3)
        .mapIndexed { index: Int, imageUrl: String ->
            when (index) {
                // The third image becomes a More item: five URLs give Default, Default, More,
                // while two URLs give two Default items and no More.
                2 -> DesignerImageItem.More(imageUrl, designer)
                else -> DesignerImageItem.Default(imageUrl, designer)
            }
        }
    recyclerView.visibility = View.VISIBLE
    // A new adapter is built on every call, so the previous one is replaced rather than updated.
    val imageAdapter = DesignerImageAdapter(eventListener)
    imageAdapter.submitList(data)
    recyclerView.adapter = imageAdapter
}

@BindingAdapter(value = ["designerOperationBoard", "eventListener"], requireAll = false)
fun setDesignerOperationBoard(
    recyclerView: RecyclerView,
    designers: List<DesignerSummary.SimpleSummary>?,
    eventListener: DesignerEventListener?
) {
    // A null designer list and an empty one both hide the board.
    if (designers.isNullOrEmpty() || eventListener == null) {
        recyclerView.adapter = null
        recyclerView.visibility = View.GONE
        return
    }

    recyclerView.visibility = View.VISIBLE
    val designerAdapter = DesignerItemAdapter(eventListener)
    designerAdapter.submitList(designers)
    recyclerView.adapter = designerAdapter
}

@BindingAdapter("aroundDesignerBenefits")
fun setAroundDesignerBenefits(
    recyclerView: RecyclerView,
    benefits: List<LordeRel>?
) {
    if (!benefits.isNullOrEmpty()) {
        recyclerView.visibility = View.VISIBLE
        // An existing LordeRelAdapter is reused and only its benefits are replaced; on empty input
        // the adapter stays attached while the view is hidden.
        val itemAdapter = recyclerView.adapter as? LordeRelAdapter ?: LordeRelAdapter()
        itemAdapter.benefits = benefits
        recyclerView.adapter = itemAdapter
    } else {
        recyclerView.visibility = View.GONE
    }
}

@BindingAdapter("designerNameWithCareer")
fun setDesignerNameWithCareer(view: TextView, designer: DesignerSummary.AroundSummary?) {
    val data = when {
        designer == null -> ""
        // The career text is used only when careerYears is positive; zero or negative years show
        // the bare name, and a null result becomes an empty string.
        designer.careerYears > 0 -> {
            view.context.getString(
                DesignerStrings.nameWithCareer, designer.name, designer.careerYears.toString()
            )
        }
        else -> designer.name
    } ?: ""

    view.text = data
}

@BindingAdapter("designerStyleCountText")
fun setDesignerStyleCountText(view: TextView, count: Int?) {
    val data = count?.let { view.context.getString(DesignerStrings.styleCount, count) } ?: ""

    view.text = data
}

@BindingAdapter("designerReviewInfo")
fun setDesignerReviewInfo(view: TextView, designer: DesignerSummary.AroundSummary?) {
    // The rating is printed as it is, followed by a space and the reviewInfo string formatted with
    // reviewCount.
    val rating = if (designer == null) {
        ""
    } else {
        "${designer.rating} ${view.resources.getString(DesignerStrings.reviewInfo, designer.reviewCount)}"
    }

    view.text = rating
}

@BindingAdapter("designerBusinessHoursInfo")
fun setDesignerBusinessHoursInfo(view: TextView, designer: DesignerSummary.AroundSummary?) {
    val info = when {
        designer == null -> ""
        // The hours stand alone when closedDays is blank; otherwise the closed days follow in
        // parentheses, so hours H and closed days C give "H (C)".
        designer.closedDays.isBlank() -> designer.businessHours
        else -> "${designer.businessHours} (${designer.closedDays})".trim()
    }

    view.text = info
}

@BindingAdapter("lordeRelLabelAndBackground")
fun setLordeRelLabelAndBackground(textView: TextView, benefit: LordeRel?) {
    // A null benefit leaves the text and background already on the view unchanged.
    benefit?.let { b ->
        textView.text = textView.context.getString(b.benefitLabel)
        textView.setBackgroundResource(b.benefitBackground)
    }
}
