/*
 * Builds and shows single-choice bottom sheets for the style search filters: gender, hair length,
 * nail shape, product category and search radius. Each method turns its option list into display
 * labels, finds the position of the current option to preselect, and shows the sheet on the
 * fragment's child fragment manager under its own tag. When a row is picked, the listener finds
 * the label again by its text and passes the option at that same position to the callback, in most
 * cases along with the label text.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter

import androidx.fragment.app.Fragment
import com.kakao.beauty.taldanor.ui.style.search.SearchStrings
import com.kakao.beauty.taldanor.ui.util.categoryLabelRes
import com.kakao.beauty.taldanor.ui.util.genderLabelRes
import com.kakao.beauty.taldanor.ui.util.hairLengthLabelRes
import com.kakao.beauty.taldanor.ui.widget.dialog.SingleChoiceBottomSheetDialogFragment
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.StyleTagV2

internal object FilterDialogs {

    fun showGenderDialog(
        fragment: Fragment,
        genders: List<Gender>,
        currentGender: Gender,
        callback: (Gender, String) -> Unit
    ) {
        // Genders whose genderLabelRes is null are dropped here, while onItemSelected indexes
        // genders by position in labels.
        val labels = genders.mapNotNull { gender ->
            gender.genderLabelRes?.let { fragment.getString(it) }
        }
        // Is -1 when currentGender is not in genders, and that value is passed to setItems as it
        // is.
        val currentIndex = genders.indexOfFirst { it == currentGender }
        val title = fragment.getString(SearchStrings.messageGenderSelection)
        
        SingleChoiceBottomSheetDialogFragment.Builder()
            .setTitle(title)
            .setItems(labels, currentIndex, object : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
                override fun onItemSelected(item: String) {
                    // Matches by text, so if two options share a label the first one wins. No
                    // match gives -1, which getOrNull turns into null, so the callback is skipped.
                    val index = labels.indexOfFirst { it == item }
                    val selectedGender = genders.getOrNull(index)
                    if (selectedGender != null) {
                        callback(selectedGender, item)
                    }
                }
            })
            .build()
            .show(fragment.childFragmentManager, "gender_change_dialog")
    }

    fun showHairLengthDialog(
        fragment: Fragment,
        gender: Gender,
        hairLengthList: List<HairLength>,
        currentHairLength: HairLength,
        callback: (HairLength, String) -> Unit
    ) {
        // The label resource depends on gender as well as length, so the same HairLength can read
        // differently for each gender. Lengths without a resource are dropped.
        val labels = hairLengthList.mapNotNull { length ->
            length.hairLengthLabelRes(gender)?.let { fragment.getString(it) }
        }
        val currentIndex = hairLengthList.indexOfFirst { it == currentHairLength }
        val title = fragment.getString(SearchStrings.messageHairLengthSelection)

        SingleChoiceBottomSheetDialogFragment.Builder()
            .setTitle(title)
            .setItems(labels, currentIndex, object : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
                override fun onItemSelected(item: String) {
                    val index = labels.indexOfFirst { it == item }
                    val selectedLength = hairLengthList.getOrNull(index)
                    if (selectedLength != null) {
                        callback(selectedLength, item)
                    }
                }
            })
            .build()
            .show(fragment.childFragmentManager, "hair_length_change_dialog")
    }

    fun showNailShapeDialog(
        fragment: Fragment,
        nailShapeList: List<StyleTagV2.NailShape>,
        currentNailShape: StyleTagV2.NailShape,
        callback: (StyleTagV2.NailShape) -> Unit
    ) {
        // A leading empty shape is listed first and shown with the default label
        val nailShapeListWithDefault = listOf(StyleTagV2.NailShape("", "")) + nailShapeList
        // Any shape with a blank name, not only the added one, shows the default label. Other
        // shapes show their own name.
        val labels = nailShapeListWithDefault.map { shape ->
            if (shape.name.isBlank()) fragment.getString(SearchStrings.nailShapeDefault) else shape.name
        }
        // Matched on code rather than on the whole object, so a current shape with an empty code
        // preselects the default row. For example, [A, B] becomes [default, A, B], and a current B
        // gives index 2.
        val currentIndex = nailShapeListWithDefault.indexOfFirst { it.code == currentNailShape.code }
        val title = fragment.getString(SearchStrings.messageNailShapeSelection)

        SingleChoiceBottomSheetDialogFragment.Builder()
            .setTitle(title)
            .setItems(labels, currentIndex, object : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
                override fun onItemSelected(item: String) {
                    val index = labels.indexOfFirst { it == item }
                    val selectedShape = nailShapeListWithDefault.getOrNull(index)
                    if (selectedShape != null) {
                        // Only the shape is passed back, with no label. Picking the default row
                        // yields the shape with an empty name and code.
                        callback(selectedShape)
                    }
                }
            })
            .build()
            .show(fragment.childFragmentManager, "nail_shape_change_dialog")
    }

    fun showProductCategoryDialog(
        fragment: Fragment,
        productCategories: List<ProductCategory>,
        currentProductCategory: ProductCategory,
        callback: (ProductCategory, String) -> Unit
    ) {
        // Categories whose categoryLabelRes is null are dropped, as in the gender dialog.
        val labels = productCategories.mapNotNull { category ->
            category.categoryLabelRes?.let { fragment.getString(it) }
        }
        val currentIndex = productCategories.indexOfFirst { it == currentProductCategory }
        val title = fragment.getString(SearchStrings.messageStyleCategorySelection)

        SingleChoiceBottomSheetDialogFragment.Builder()
            .setTitle(title)
            .setItems(labels, currentIndex, object : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
                override fun onItemSelected(item: String) {
                    val index = labels.indexOfFirst { it == item }
                    val selectedCategory = productCategories.getOrNull(index)
                    if (selectedCategory != null) {
                        callback(selectedCategory, item)
                    }
                }
            })
            .build()
            .show(fragment.childFragmentManager, "product_category_change_dialog")
    }

    fun showRadiusDialog(
        fragment: Fragment,
        radiusList: List<Int>,
        currentRadius: Int,
        callback: (Int, String) -> Unit
    ) {
        val labels = radiusList.map { 
            // Each radius is formatted into SearchStrings.radiusFormat, so 3 fills the format with
            // the integer 3. None are dropped, so labels and radiusList have the same length.
            fragment.getString(SearchStrings.radiusFormat, it)
        }
        val currentIndex = radiusList.indexOfFirst { it == currentRadius }
        val title = fragment.getString(SearchStrings.messageRadiusFilterSelection)

        SingleChoiceBottomSheetDialogFragment.Builder()
            .setTitle(title)
            .setItems(labels, currentIndex, object : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
                override fun onItemSelected(item: String) {
                    // If the format gives the same text for two radii, the first of them is
                    // returned.
                    val index = labels.indexOfFirst { it == item }
                    val selectedRadius = radiusList.getOrNull(index)
                    if (selectedRadius != null) {
                        callback(selectedRadius, item)
                    }
                }
            })
            .build()
            .show(fragment.childFragmentManager, "radius_change_dialog")
    }
}
