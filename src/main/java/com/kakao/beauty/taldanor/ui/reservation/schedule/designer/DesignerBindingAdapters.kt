/*
 * Data-binding adapters for designer views. One loads a profile image, or shows a fixed background
 * drawable when there is no URL. The other fills a text view with a designer's short intro plus an
 * optional career-year suffix, and hides the view when no designer is bound.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.designer

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.reservation.request.ReservationRequestResourceIds
import com.kakao.beauty.taldanor.ui.reservation.request.RequestStringResources
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.util.BindingAdapters

object DesignerBindingAdapters {

    @JvmStatic
    @BindingAdapter("designerImageUrl")
    fun setDesignerImage(imageView: ImageView, imageUrl: String?) {
        // Blank strings such as " " count as missing, so they also get the fallback drawable.
        if (imageUrl != null && imageUrl.isNotBlank()) {
            BindingAdapters.setProfileImage(imageView, imageUrl)
        } else {
            imageView.setImageResource(ReservationRequestResourceIds.backgroundResId)
        }
    }

    @JvmStatic
    @BindingAdapter("shortIntroWithCareerYear")
    fun bindShortIntro(view: TextView, designer: Designer?) {
        // Visibility is set before the null check, so a null designer hides the view and leaves
        // its previous text in place.
        view.isVisible = designer != null

        designer?.let {
            // Zero or negative years add nothing. For example, 3 formats the resource with 3 and
            // appends it in parentheses after a space.
            val careerYearText = if (designer.careerYear > 0) {
                " (${view.context.getString(RequestStringResources.careerYearFormat, designer.careerYear)})"
            } else {
                ""
            }
            view.text = designer.shortIntro + careerYearText
        }
    }

}
