/*
 * Holds the review filter state: a photo-only flag and a designer filter. The designer filter
 * carries a review count as text, a use flag and the selected designer.
 */
package app.review.ui

import com.kakao.beauty.model.taldanor.ServiceType

data class ReviewFilterItem(
    val isPhotoReviewFilter: Boolean,
    val designer: Designer
) {
    data class Designer(
        val reviewCount: String,
        val filteredDesigner: FilteredDesigner,
        val useDesignerFilter: Boolean
    )

    data class FilteredDesigner(
        val designerName: String,
        val designerId: Long,
        val serviceType: ServiceType
    )
}
