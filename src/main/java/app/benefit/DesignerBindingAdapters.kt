/*
 * Data-binding adapters that fill views from designer data: business hours with closed days
 * appended, a benefit RecyclerView that hides itself when empty, and a name with career years.
 */
package app.benefit

import android.widget.TextView
import androidx.core.view.isGone
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.designer.ui.DesignerStrings
import app.model2.DesignerSummary
import com.kakao.beauty.model.taldanor.LordeRel
import lorderel.LordeRelAdapter

@BindingAdapter("businessHoursWithClosedDays")
fun bindBusinessHours(textView: TextView, shop: DesignerSummary.DefaultSummary?) {
    val closedDays = shop?.closedDays
    val hours = shop?.businessHours ?: ""
    
    // Blank or missing closed days leave the hours as they are; otherwise hours "10:00-20:00" and
    // closed days "Mon" give "10:00-20:00 (Mon)". A null shop shows empty text.
    val text = if (closedDays.isNullOrBlank()) {
        hours
    } else {
        "$hours ($closedDays)"
    }
    
    textView.text = text
}

@BindingAdapter("designerBenefits")
fun bindDesignerBenefits(recyclerView: RecyclerView, benefits: List<LordeRel>?) {
    if (benefits.isNullOrEmpty()) {
        recyclerView.isGone = true
    } else {
        recyclerView.isGone = false
        
        // Get existing adapter or create new one
        val adapter = recyclerView.adapter as? LordeRelAdapter 
            ?: LordeRelAdapter()
        
        adapter.submitList(benefits)
        recyclerView.adapter = adapter
    }
}

@BindingAdapter("designerNameWithCareer")
fun bindDesignerNameWithCareer(textView: TextView, designer: DesignerSummary.DefaultSummary?) {
    val displayName = designer?.let { d ->
        if (d.careerYears > 0) {
            textView.context.getString(DesignerStrings.designerNameWithCareer, d.name, d.careerYears.toString())
        } else {
            d.name ?: ""
        }
    } ?: ""

    textView.text = displayName
}
