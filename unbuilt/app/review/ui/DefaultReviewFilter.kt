package app.review.ui

import app.review.ui.ReviewFilterItem.Designer2
import app.review.ui.ReviewFilterItem.FilteredDesigner
import com.kakao.beauty.model.taldanor.ServiceType

object DefaultReviewFilter {

    /**
     * Empty keyword, designer id 0 with UNKNOWN service, and the photo filter off.
     */
    private val DEFAULT_FILTER = Designer2(
        searchKeyword = "",
        designer2 = FilteredDesigner(
            designerName = "",
            designerId = 0L,
            serviceType = ServiceType.UNKNOWN
        ),
        hasPhotoReviewFilter = false
    )

    /**
     * Returns the same shared instance on every call.
     */
    val defaultFilter: Designer2
        get() = DEFAULT_FILTER
}
