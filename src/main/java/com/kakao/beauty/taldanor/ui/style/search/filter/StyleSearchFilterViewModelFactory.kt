/*
 * Builds the filter view model by handing its twelve arguments, in the same order, to
 * DefaultStyleSearchFilterViewModelDelegate. The result is returned typed as the
 * StyleSearchFilterViewModel interface, so callers see only the interface. The factory keeps no
 * state between calls.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter

import app.taldanor.usecase.GenderListUseCase
import app.taldanor.usecase.HairLengthListUseCase
import app.taldanor.usecase.NailColorListUseCase
import app.taldanor.usecase.NailShapeListUseCase
import app.taldanor.usecase.ProductCategoryListUseCase
import app.taldanor.usecase.ShopCountUseCase
import app.taldanor.usecase.TagIdListUseCase
import com.kakao.beauty.domain.taldanor.location.GetAddressUseCase
import com.kakao.beauty.domain.taldanor.location.GetCurrentLocationUseCase
import com.kakao.beauty.domain.taldanor.location.GetDefaultLocationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class StyleSearchFilterViewModelFactory {
    /**
     * The arguments are forwarded by position, so this list must follow the delegate's constructor
     * order. applicationScope and mainDispatcher are only passed on; the factory starts no
     * coroutines itself.
     */
    fun createViewModel(getProductCategoriesUseCase: ProductCategoryListUseCase,
                        getLocationNameUseCase: GetAddressUseCase,
                        getGenderListUseCase: GenderListUseCase,
                        getHairLengthListUseCase: HairLengthListUseCase,
                        getRadiusListUseCase: TagIdListUseCase,
                        getDefaultRadiusUseCase: ShopCountUseCase,
                        getNailShapeStyleTagsUseCase: NailShapeListUseCase,
                        getNailColorStyleTagsUseCase: NailColorListUseCase,
                        getLastUsedLocationUseCase: GetCurrentLocationUseCase,
                        getDefaultLocationUseCase: GetDefaultLocationUseCase,
                        applicationScope: CoroutineScope,
                        mainDispatcher: CoroutineDispatcher): StyleSearchFilterViewModel = DefaultStyleSearchFilterViewModelDelegate(getProductCategoriesUseCase, getLocationNameUseCase, getGenderListUseCase, getHairLengthListUseCase, getRadiusListUseCase, getDefaultRadiusUseCase, getNailShapeStyleTagsUseCase, getNailColorStyleTagsUseCase, getLastUsedLocationUseCase, getDefaultLocationUseCase, applicationScope, mainDispatcher)
}
