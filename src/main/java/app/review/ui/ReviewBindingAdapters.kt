/*
 * Static data-binding adapters for review screens, each mapping layout attributes to view state.
 * They set selection, visibility and text appearance, pick strings from ReviewStringResources, and
 * format counts and tints. For review photos they attach a ReviewImageAdapter with one spacing
 * decoration.
 */
package app.review.ui

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.colorres.ReviewStringResources
import app.colorres.ReviewTextStyles
import decoration.SpacingItemDecoration
import app.model2.ReviewPhoto
import app.review.ui.ReviewFilterItem.FilteredDesigner
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.util.dpToPx

object ReviewBindingAdapters {

    /**
     * Sets the selected state of the layout and all of its children.
     */
    @JvmStatic
    @BindingAdapter("recommendSelected")
    fun bindRecommendSelected(layout: ConstraintLayout, selected: Boolean) {
        // children covers direct children only, so nested descendants keep their own selected
        // state.
        layout.isSelected = selected
        layout.children.forEach { child ->
            child.isSelected = selected
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["reviewImages", "review", "eventListener"], requireAll = false)
    fun bindReviewImages(
        recyclerView: RecyclerView,
        items: List<ReviewPhoto>?,
        review: Review?,
        eventListener: ReviewEventListener?
    ) {
        // Visibility needs photos and a non-null, unblinded review, while the adapter below is
        // built whenever photos, a review and a listener exist, blinded or not.
        val display = (!items.isNullOrEmpty() && review != null && !review.isBlinded)
        recyclerView.visibility = if (display) View.VISIBLE else View.GONE
        if (!items.isNullOrEmpty() && review != null && eventListener != null) {
            // Rebinding runs this again, so the spacing decoration is added only if none is
            // present; otherwise the gaps would grow on every bind.
            if ((0 until recyclerView.itemDecorationCount).none { recyclerView.getItemDecorationAt(it) is SpacingItemDecoration }) {
                recyclerView.addItemDecoration(SpacingItemDecoration(2.dpToPx(), 0, 0, 0))
            }
            // A new adapter is built on each bind, holding the review and listener, and it is fed
            // only the photos' thumbnail URLs.
            val reviewImageAdapter = ReviewImageAdapter(review, eventListener)
            val imageUrls = items.map { it.photoThumbUrl }
            reviewImageAdapter.submitList(imageUrls)
            recyclerView.adapter = reviewImageAdapter
        }
    }

    @JvmStatic
    @BindingAdapter("hasPhotoReviewFilter")
    fun bindPhotoReviewFilter(textView: TextView, isPhotoReviewFilter: Boolean) {
        // A true flag uses the STRING_CONFIRM appearance and marks the view selected; false uses
        // STRING_ERROR and clears the selection.
        textView.setTextAppearance(if (isPhotoReviewFilter) ReviewTextStyles.STRING_CONFIRM else ReviewTextStyles.STRING_ERROR)
        textView.isSelected = isPhotoReviewFilter
    }

    @JvmStatic
    @BindingAdapter("designerNameText")
    fun bindDesignerNameText(textView: TextView, filteredDesignerName: FilteredDesigner?) {
        // A null filter leaves the text unchanged. A blank name falls back to the esthetic label
        // for ESTHETIC and to the generic label otherwise, so DefaultReviewFilter's filter shows
        // the generic label.
        filteredDesignerName?.let {
            textView.text = when {
                it.designerName.isNotBlank() -> it.designerName
                filteredDesignerName.serviceType == ServiceType.ESTHETIC -> textView.context?.getString(ReviewStringResources.DESIGNER_NAME_ESTHETIC)
                else -> textView.context?.getString(ReviewStringResources.DESIGNER_NAME)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("designerCountText")
    fun bindDesignerCountText(textView: TextView, count: String?) {
        textView.text = when {
            // Null or empty input shows nothing. Otherwise the count must parse as a Long, or
            // toLong throws NumberFormatException, and it is grouped by the default locale:
            // "1234567" becomes "1,234,567" in an English locale.
            count.isNullOrEmpty() -> ""
            else -> String.format("%,d", count.toLong())
        }
    }

    @JvmStatic
    @BindingAdapter("foregroundTint")
    fun bindForegroundTint(view: View, color: Int?) {
        // A null color clears the foreground tint; any int becomes a single-color list used for
        // all states.
        view.foregroundTintList = color?.let {
            ColorStateList.valueOf(it)
        }
    }

    @JvmStatic
    @BindingAdapter("reviewBlindText")
    fun bindReviewBlindText(textView: TextView, review: Review?) {
        // A blocked author takes precedence over blinding; with neither flag set, or a null
        // review, the text is cleared to empty.
        val textNumber = when {
            review?.blockedAuthor == true -> ReviewStringResources.REVIEW_BLOCKED_AUTHOR
            review?.isBlinded == true -> ReviewStringResources.REVIEW_BLINDED
            else -> null
        }

        textView.text = textNumber?.let { textView.context.getString(textNumber) } ?: ""
    }
    
    @JvmStatic
    @BindingAdapter("visitTypeText")
    fun bindVisitTypeText(textView: TextView, type: Review.VisitType?) {
        // Number fills its count into the string; null returns without touching the text.
        textView.text = when (type) {
            Review.VisitType.Unspecified -> textView.context.getString(ReviewStringResources.VISIT_UNSPECIFIED)
            Review.VisitType.Walkin -> textView.context.getString(ReviewStringResources.VISIT_WALKIN)
            Review.VisitType.Reserved -> textView.context.getString(ReviewStringResources.VISIT_RESERVED)
            is Review.VisitType.Number -> textView.context.getString(ReviewStringResources.VISIT_COUNT, type.count)
            else -> return
        }
    }
}
