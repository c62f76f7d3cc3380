/*
 * Immutable region record that pairs id and name strings with a SimpleLocation and a Seoul flag.
 */
package app.model2

import com.kakao.beauty.model.taldanor.SimpleLocation

/**
 * Generated equality compares every field, so two regions sharing a regionId are still unequal if
 * any other field differs.
 */
data class Region(
    val mid2: String,
    val mname2: String,
    val mname3: String,
    val regionGroupId: String,
    val regionId: String,
    val shortRegionName: String,
    val longRegionName: String,
    val location: SimpleLocation,
    val locatedSeoul: Boolean
)
