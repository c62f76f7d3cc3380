/*
 * Holds one shared default designer filter with designer filtering off, a blank name and count,
 * and the UNKNOWN service type. Every read of defaultFilter returns that same instance.
 */
package app.review.ui

import app.review.ui.ReviewFilterItem.Designer
import app.review.ui.ReviewFilterItem.FilteredDesigner
import com.kakao.beauty.model.taldanor.ServiceType

object DefaultReviewFilter {

    private val DEFAULT_FILTER = Designer(
        reviewCount = "",
        filteredDesigner = FilteredDesigner(
            designerName = "",
            designerId = 0L,
            serviceType = ServiceType.UNKNOWN
        ),
        useDesignerFilter = false
    )

    val defaultFilter: Designer
        get() = DEFAULT_FILTER
}
