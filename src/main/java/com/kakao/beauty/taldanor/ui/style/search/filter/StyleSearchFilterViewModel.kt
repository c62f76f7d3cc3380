/*
 * Declares the state and inputs of the style search filter. Each chosen value is exposed as
 * LiveData wrapped in Event: category, region name, radius, gender, hair length, nail tags,
 * service type and the combined SearchFilterKey. The update functions are the inputs that change
 * these values. It extends FilterEventListener, so an implementation must also provide that
 * listener's callbacks.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter

import androidx.lifecycle.LiveData
import com.kakao.beauty.taldanor.ui.style.search.StyleSearchFilter
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.StyleTagV2
import resources2.Event

interface StyleSearchFilterViewModel : FilterEventListener {
    val productCategory: LiveData<Event<ProductCategory>>
    val searchTrigger: LiveData<Event<Unit?>>
    val searchRequest: LiveData<Event<StyleSearchFilter>>
    val regionName: LiveData<Event<String>>
    val radius: LiveData<Event<Int>>

    val gender: LiveData<Event<Gender>>
    val hairLength: LiveData<Event<Pair<Gender, HairLength>>>

    val serviceType: LiveData<Event<ServiceType>>

    val nailShapeLiveData: LiveData<Event<StyleTagV2.NailShape>>
    val nailColorLiveData: LiveData<Event<StyleTagV2.NailColor>>

    val filterKey: LiveData<Event<SearchFilterKey>>

    /**
     * Takes every filter value in one suspending call, with the nail shape and color given as
     * codes.
     */
    suspend fun applyFilters(gender: Gender,
                             productCategory: ProductCategory,
                             location: SimpleLocation,
                             radius: Int,
                             hairLength: HairLength,
                             nailShapeCode: String,
                             nailColorCode: String)

    /**
     * Every update takes filterUpdate, which is true by default, so only callers that pass false
     * opt out. Updates to location and category suspend, while the other updates do not.
     */
    suspend fun updateLocationInternal(location: SimpleLocation, filterUpdate: Boolean = true)

    suspend fun updateProductCategoryInternal(productCategory: ProductCategory, filterUpdate: Boolean = true)
    fun updateGender(gender: Gender, filterUpdate: Boolean = true)
    fun updateHairLength(length: HairLength, filterUpdate: Boolean = true)

    fun updateNailShape(shapeTag: StyleTagV2.NailShape, filterUpdate: Boolean = true)
    fun updateNailColor(colorTag: StyleTagV2.NailColor, filterUpdate: Boolean = true)

    fun updateRadius(radius: Int, filterUpdate: Boolean = true)
}
