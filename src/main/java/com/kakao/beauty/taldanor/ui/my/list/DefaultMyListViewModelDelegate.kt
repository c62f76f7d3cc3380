/*
 * Turns clicks on the my-page list into one-shot effects sent through a shared flow, each from a
 * coroutine launched in the external scope on the main dispatcher. The contact and join clicks
 * read app links cached by loadAppLinksInternal, so they do nothing until a load has succeeded
 * with a non-empty list. The other clicks send fixed navigation effects.
 */
package com.kakao.beauty.taldanor.ui.my.list

import com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase
import com.kakao.beauty.model.taldanor.AppLink
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import result.Result2 as Resource

internal class DefaultMyListViewModelDelegate(
    private val getAppLinksUseCase: GetAppLinksUseCase,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
) : MyListViewModel {

    /**
     * With no replay and no extra buffer, emit waits for every current collector to take the
     * value, and a value sent while nobody collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<MyListEffect>()
    override val events2: SharedFlow<MyListEffect> = mutableEvents.asSharedFlow()

    private val appLinks: MutableList<AppLink> = mutableListOf()

    override fun onContactUsClicked() {
        externalScope.launch(mainDispatcher) {
            // Only the first link of the REQUEST type is used if several exist.
            val requestAppLink = appLinks.find { it.type == AppLink.Type.REQUEST }
            // A missing or blank link ends the coroutine without sending any effect.
            if (requestAppLink == null || requestAppLink.appLinkUrl.isBlank()) return@launch
            // 문의 링크가 있으면 해당 링크로 연결
            mutableEvents.emit(MyListEffect.OpenAppLink(requestAppLink.appLinkUrl))
        }
    }

    override fun onJoinClicked() {
        externalScope.launch(mainDispatcher) {
            val consultingAppLink = appLinks.find { it.type == AppLink.Type.CONSULTING }
            if (consultingAppLink == null || consultingAppLink.appLinkUrl.isBlank()) return@launch
            // Unlike the contact link, this URL is sent as an app scheme effect rather than an app
            // link effect.
            mutableEvents.emit(MyListEffect.OpenAppScheme(consultingAppLink.appLinkUrl))
        }
    }

    override fun onFavoriteDesignerClicked() {
        externalScope.launch(mainDispatcher) {
            mutableEvents.emit(MyListEffect.NavigateToFavoriteDesigner)
        }
    }

    override fun onFavoriteMagazineClicked() {
        externalScope.launch (mainDispatcher){
            mutableEvents.emit(MyListEffect.NavigateToFavoriteMagazine)
        }
    }

    override fun onFavoriteStyleClicked() {
        externalScope.launch(mainDispatcher) {
            mutableEvents.emit(MyListEffect.NavigateToFavoriteStyle)
        }
    }

    override fun onFavoriteShopClicked() {
        externalScope.launch(mainDispatcher) {
            mutableEvents.emit(MyListEffect.NavigateToFavoriteShop)
        }
    }

    override fun onNoticeClicked() {
        externalScope.launch(mainDispatcher) {
            mutableEvents.emit(MyListEffect.NavigateToNotice)
        }
    }

    override fun onFavoriteMenuClicked() {
        externalScope.launch(mainDispatcher) {
            mutableEvents.emit(MyListEffect.NavigateToFavoriteMenu)
        }
    }

    override suspend fun loadAppLinksInternal() {

        val appLinksResource = getAppLinksUseCase.getAppLinks()
        // Any non-Success result, or Success with null data, is treated as an empty list.
        val appLinks = (appLinksResource as? Resource.Success<List<AppLink>>)?.data ?: emptyList()
        // A failed or empty load keeps the previously cached links, while a non-empty one replaces
        // the whole cache.
        if (appLinks.isNotEmpty()) {
            this.appLinks.clear()
            this.appLinks.addAll(appLinks)
        }

    }

}
