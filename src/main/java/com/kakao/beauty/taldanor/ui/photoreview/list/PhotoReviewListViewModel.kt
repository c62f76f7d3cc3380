/*
 * Drives a paged photo review list. loadPhotoReviews stores the shop, designer and menu ids, picks
 * one of three delegated paging sources and publishes it as photoReviewResult, and each source
 * reports its loaded page into pageIndexFlow. A review click logs an analytics event and emits an
 * Event carrying the ids, the clicked position, the total count and the current page, so the next
 * screen can resume at the same place. loadPhotoReviews must have run before photoReviewResult is
 * read.
 */
package com.kakao.beauty.taldanor.ui.photoreview.list

import app.analytics2.PhotoReviewEvents
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerPhotoReviewLoader
import com.kakao.beauty.taldanor.ui.review.v2.menu.MenuPhotoReviewFlowFactory
import com.kakao.beauty.taldanor.ui.review.v2.shop.ShopPhotoReviewFlowProvider
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import app.contentmeta.ContentMeta
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.photo.adapters.PhotoReviewClickListener
import resources2.Event

class PhotoReviewListViewModel(
  private val shopPhotoReviewViewModelDelegate: ShopPhotoReviewFlowProvider,
  private val menuPhotoReviewViewModelDelegate: MenuPhotoReviewFlowFactory,
  private val designerPhotoReviewViewModelDelegate: DesignerPhotoReviewLoader,
) : BaseViewModel(),
  PhotoReviewClickListener,
  ShopPhotoReviewFlowProvider by shopPhotoReviewViewModelDelegate,
  MenuPhotoReviewFlowFactory by menuPhotoReviewViewModelDelegate,
  DesignerPhotoReviewLoader by designerPhotoReviewViewModelDelegate {

  private var shopId: Long = 0

  private var designerId: Long = 0

  private var menuId: Long = 0

  /**
   * Assigned only inside loadPhotoReviews; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var photoReviewResult: Flow<PagingData<PhotoReview>>

  /**
   * Holds the total count passed to loadPhotoReviews, not a page index; onReviewClick forwards it
   * as totalCount.
   */
  private val mutablePageIndex = MutableLiveData<Int>()

  val pageIndex: LiveData<Int> = mutablePageIndex

  /**
   * Last page reported by the active paging source's callback. It starts at 0 and is sent as
   * initLoadPageIndex.
   */
  private val pageIndexFlow: MutableStateFlow<Int> = MutableStateFlow(0)

  private val mutableSelectedPhoto = MutableLiveData<Event<PagedPhotoReviewArgs>>()

  val selectedPhoto: LiveData<Event<PagedPhotoReviewArgs>> = mutableSelectedPhoto

  private val mutableMoveToPage = MutableLiveData<Event<Unit>>()

  val moveToPage: LiveData<Event<Unit>> = mutableMoveToPage

  override fun onReviewClick(photo: PhotoReview, position: Int) {
    TaldanorAnalytics.logClickWithKindAndFlag(
      click = PhotoReviewEvents.viewAllPhotoReviewPick,
      meta = ContentMeta(
        id = photo.id.toString(),
        type = "photoreview",
        providerName = photo.sellerShopName,
        authorId = photo.designerId.toString(),
      ),
      useCurrentScreenInfo = true
    )

    mutableSelectedPhoto.value = Event(
      PagedPhotoReviewArgs(
        shopId = shopId,
        designerId = designerId,
        menuId = menuId,
        currentPhotoReviewIndex = position,
        totalCount = pageIndex.value ?: 0,
        photoReview = photo,
        initLoadPageIndex = pageIndexFlow.value
      )
    )
  }

  fun loadPhotoReviews(
    shopId: Long,
    designerId: Long,
    menuId: Long,
    totalCount: Int,
    sort: String?,
    category: ProductCategory?
  ){
    // The ids are stored before the flow is chosen, so a later click carries the ids of this load.
    viewModelScope.launch {
      this@PhotoReviewListViewModel.shopId = shopId
      this@PhotoReviewListViewModel.designerId = designerId
      this@PhotoReviewListViewModel.menuId = menuId

      mutablePageIndex.value = totalCount

      // A positive designerId takes priority over menuId. For example, designerId 0 with menuId 7
      // picks the menu flow, and both at 0 fall back to the shop flow.
      photoReviewResult = if (designerId > 0) {
        getPhotoReviewPages(
          shopId,
          designerId,
          sort,
          category,
          viewModelScope,
        ) { page -> pageIndexFlow.value = page }
      } else if (menuId > 0) {
        createPhotoReviewFlow(
          shopId,
          menuId,
          sort,
          viewModelScope,
        ) { page -> pageIndexFlow.value = page }
      } else {
        loadShopPhotoReviews(
          shopId,
          sort,
          category,
          viewModelScope,
        ) { page -> pageIndexFlow.value = page }
      }
    }
  }

  data class PagedPhotoReviewArgs(
    val shopId: Long,
    val designerId: Long,
    val menuId: Long,
    val currentPhotoReviewIndex: Int,
    val totalCount: Int,
    val photoReview: PhotoReview,
    val initLoadPageIndex: Int,
  )
}
