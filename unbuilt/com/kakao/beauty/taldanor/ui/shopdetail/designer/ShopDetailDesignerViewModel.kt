/*
 * Fetches a shop's designers through GetDesignerByShopUseCase and publishes them as read-only
 * LiveData for the designer screen.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.designer

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import beauty.core.domain.hairshop.usecase.designer.GetDesignerByShopUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.Designer
import kotlinx.coroutines.launch

class ShopDetailDesignerViewModel @ViewModelInject constructor(
    private val getDesignerByShopUseCase: GetDesignerByShopUseCase
) : BaseViewModel() {

    private val designersLiveData = MutableLiveData<List<Designer>>()
    val designers: LiveData<List<Designer>> = designersLiveData

    suspend fun loadData(shopId: Long) {
        // loadData returns once the coroutine is launched on scope, and the list arrives later
        // through designers. A Failure result rethrows its exception inside that coroutine instead
        // of setting the list.
        scope.launch {
            when(val result = getDesignerByShopUseCase.execute(shopId)) {
                is Result.Success -> designersLiveData.value = result.data
                is Result.Failure -> throw result.exception
            }
        }
    }

}
