/*
 * Backs a developer settings screen. Click handlers post one-shot Event values on LiveData streams
 * that the screen observes. Setters write test ids and an app scheme to PreferenceStorage and also
 * keep them in memory. The cached fields are read from storage once at construction, so the
 * getters return the last stored value without reading storage again. Changing the API url takes
 * two steps: onApiUrlChangeClicked posts the current url, and setTaldanorApiUrlAndAppFinish stores
 * a new url and then posts a finish event.
 */
package com.kakao.beauty.taldanor.ui.developer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.domain.taldanor.service.GetTaldanorApiUrlUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import resources2.Event
import settings.SetTaldanorApiUrlUseCase

class DeveloperViewModel(
    private val osVersionName: String,
    private val deviceModelName: String,
    private val getTaldanorApiUrlUseCase: GetTaldanorApiUrlUseCase,
    private val setTaldanorTestApiUrlUseCase: SetTaldanorApiUrlUseCase,
    private val preferenceStorage: PreferenceStorage
) : BaseViewModel() {

    /**
     * Carries the current API url so the screen can show it before it is edited. Each click posts
     * a new Event object.
     */
    private val apiUrlEvents = MutableLiveData<Event<String?>>()
    private val testTypeEvents = MutableLiveData<Event<TestType?>>()
    private val finishEvents = MutableLiveData<Event<Unit?>>()

    /**
     * A missing stored value becomes an empty string, so the getters below never return null.
     */
    private var shopId = preferenceStorage.developerShopId.orEmpty()
    private var designerId = preferenceStorage.developerDesignerId.orEmpty()
    private var menuId = preferenceStorage.developerMenuId.orEmpty()
    private var styleId = preferenceStorage.developerStyleId.orEmpty()
    private var appScheme = preferenceStorage.developerAppScheme.orEmpty()

    fun onApiUrlChangeClicked() {
        scope.launch {
            // Runs in the view model's scope, so the event is posted when the lookup completes
            // rather than at click time.
            val url = getTaldanorApiUrlUseCase.getTaldanorApiUrl()
            apiUrlEvents.value = Event(url)
        }
    }

    fun onShopIdClicked() {
        testTypeEvents.value = Event(TestType.ShopId)
    }

    fun onDesignerIdClicked() {
        testTypeEvents.value = Event(TestType.DesignerId)
    }

    fun onStyleIdClicked() {
        testTypeEvents.value = Event(TestType.StyleId)
    }

    fun onMenuIdClicked() {
        testTypeEvents.value = Event(TestType.MenuId)
    }

    fun onWebViewClicked() {
        testTypeEvents.value = Event(TestType.WebView)
    }

    fun onAppSchemeClicked() {
        testTypeEvents.value = Event(TestType.AppScheme)
    }

    fun onExternalBrowserClicked() {
        testTypeEvents.value = Event(TestType.ExternalBrowser)
    }

    // A blank url leaves the stored API url untouched; the finish event is sent either way.
    fun setTaldanorApiUrlAndAppFinish(url: String) = scope.launch {
        if (url.isNotBlank()) {
            // This call comes before the finish event is posted, so storing the url is ordered
            // ahead of the screen finishing.
            setTaldanorTestApiUrlUseCase.executeOnBackground(url)
        }
        finishEvents.value = Event(Unit)
    }

    /**
     * Storage is written before the cache so the two stay in step. Every setter below follows the
     * same order.
     */
    fun setShopId(newId: String) {
        preferenceStorage.developerShopId = newId
        shopId = newId
    }

    fun setDesignerId(newId: String) {
        preferenceStorage.developerDesignerId = newId
        designerId = newId
    }

    fun setStyleId(newId: String) {
        preferenceStorage.developerStyleId = newId
        styleId = newId
    }

    fun setMenuId(newId: String) {
        preferenceStorage.developerMenuId = newId
        menuId = newId
    }

    fun setAppScheme(newAppScheme: String) {
        preferenceStorage.developerAppScheme = newAppScheme
        appScheme = newAppScheme
    }
    /**
     * Exposed as read-only LiveData so that only this class can post to the stream.
     */
    fun getApiUrlEvents(): LiveData<Event<String?>>  = apiUrlEvents

    fun getTestTypeEvents(): LiveData<Event<TestType?>> = testTypeEvents

    fun getFinishEvents(): LiveData<Event<Unit?>> = finishEvents

    fun getOsVersionName(): String = osVersionName

    fun getDeviceModelName(): String = deviceModelName

    fun getShopId(): String = shopId

    fun getDesignerId(): String = designerId

    fun getStyleId(): String = styleId

    fun getMenuId(): String = menuId

    fun getAppScheme(): String = appScheme

}
