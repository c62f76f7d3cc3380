/*
 * Builds style categories for the user's gender and forwards category clicks. reload reads the
 * gender and fetches product categories only when that gender differs from the last kept one,
 * mapping each category to a StyleCategory with a service type. Click forwarding depends on the
 * same kept gender, so clicks pass only after a reload has returned categories.
 */
package com.kakao.beauty.taldanor.ui.style.book.category

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.style.usecase.GetProductCategoriesUseCase
import app.profile.usecase.GetGender
import result.Result2

internal class DefaultStyleCategoryViewModelDelegate(
    private val getUserGenderUseCase: GetGender,
    private val getProductCategoriesUseCase: GetProductCategoriesUseCase,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
) : StyleCategoryDelegate {
    /**
     * Null until a reload gets a non-empty list; it also decides whether clicks are forwarded.
     */
    private var gender: Gender? = null
    private val mutableCategories = MutableStateFlow<List<StyleCategory>>(emptyList())
    override val categories: StateFlow<List<StyleCategory>> = mutableCategories.asStateFlow()
    /**
     * No replay and no buffer, so a click emitted while nothing collects is lost.
     */
    private val mutableCategoryClicks = MutableSharedFlow<StyleCategory>()
    private val categoryClicks: SharedFlow<StyleCategory> = mutableCategoryClicks.asSharedFlow()

    override val selectedCategory: SharedFlow<StyleCategory>
        get() = categoryClicks

    private suspend fun crateStyleCategories(gender: Gender): List<StyleCategory> {
        val result = getProductCategoriesUseCase.invoke(gender)
        // Any non-success result becomes an empty list, which reload treats as a failed fetch.
        val data = (result as? Result2.Success)?.data.orEmpty()
        return data.map { StyleCategory(gender, it.toServiceType(), it) }
    }

    override suspend fun reload() {
        val newGender = getUserGenderUseCase.execute()
        // If the newGender is not the same of the gender of this VM.
        // Crates a new StyleCategory List.
        if (gender != newGender) {
            val newCategories = crateStyleCategories(newGender)
            // Set even when empty, so a failed fetch clears the categories shown before. For
            // example, FEMALE gives 5 categories and is kept; a later MALE fetch fails, leaving
            // the list empty and gender null.
            mutableCategories.value = newCategories
            // Kept only when categories came back, so a later load with the same gender fetches
            // again after a failed fetch.
            gender = if (newCategories.isNotEmpty()) newGender else null
        }
    }

    /**
     * Ten hair-related categories map to HAIR and five nail, lash and waxing ones map to NAIL; any
     * other enum value becomes UNKNOWN.
     */
    private fun ProductCategory.toServiceType(): ServiceType {
        return when (this) {
            ProductCategory.SPECIAL,
            ProductCategory.CUT,
            ProductCategory.PERM,
            ProductCategory.COLOR,
            ProductCategory.CLINIC,
            ProductCategory.STYLING,
            ProductCategory.MAKEUP,
            ProductCategory.EXTENSION,
            ProductCategory.HEAT,
            ProductCategory.CONSULTING -> ServiceType.HAIR

            ProductCategory.NAILSPECIAL,
            ProductCategory.NAILCARE,
            ProductCategory.PEDICURE,
            ProductCategory.EYELASHES,
            ProductCategory.WAXING -> ServiceType.NAIL

            else -> ServiceType.UNKNOWN
        }
    }

    override fun onStyleCategoryClicked(category: StyleCategory) {
        externalScope.launch(mainDispatcher) {
            // Read inside the launched block, so the gender held when the block runs decides
            // whether the click passes.
            if (gender != null) {
                mutableCategoryClicks.emit(category)
            }
        }
    }
}
