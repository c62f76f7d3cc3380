/*
 * A view model for a photo picker that checks gallery permissions, loads image buckets, pages the
 * images of the chosen bucket and tracks a capped selection. checkGalleryPickPermission publishes
 * the permission results and then calls loadImageBuckets. That sets the current bucket, which
 * pagingData turns into a new pager while clearing the selection. Taps go through
 * onPhotoDeselected, which checks the limits from setPhotoLimits and toggles the item through the
 * delegated PhotoSelectionActions. Results reach the screen as LiveData Events and shared flows.
 */
package com.kakao.beauty.taldanor.ui.photo.picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.photo.picker.item.PhotoPickerStorage
import com.kakao.beauty.taldanor.ui.photo.picker.item.PickerItem
import com.kakao.beauty.taldanor.ui.photo.picker.item.createImageItemPager
import com.kakao.beauty.taldanor.ui.photo.picker.item.toImageItems
import com.kakao.beauty.model.ImageItems
import hair.provider.PhotoSelectionActions
import resources2.Event
import kakao.model.ImageBucket
import result.Result2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import photopicker.PhotoPickerListener
import permission.GetGalleryPermissionStatusUseCase
import permission.GetGalleryPickerPermissionStatusUseCase

class PhotoPickerViewModel(
    private val photoPickerStorage: PhotoPickerStorage,
    private val getGalleryPickerPermissionStatusUseCase: GetGalleryPickerPermissionStatusUseCase,
    private val getGalleryPermissionStatusUseCase: GetGalleryPermissionStatusUseCase,
    photoItemViewModelDelegate: PhotoSelectionActions,
) : BaseViewModel(),
    PhotoPickerListener, PhotoSelectionActions by photoItemViewModelDelegate {
    /**
     * Both counts stay 0 until setPhotoLimits runs, so before that call any tap on an unselected
     * item is over the limit, since 0 + 0 + 1 > 0.
     */
    private var photoCount = 0
    private var limitRegisterPhotoCount = 0

    /**
     * Reflects only full gallery access; the picker-only permission never sets this flag.
     */
    private val _permissionState = MutableStateFlow(false)
    val permissionState = _permissionState.asStateFlow()

    private val _imageItems = MutableLiveData<Event<ImageItems>>()
    val imageItems: LiveData<Event<ImageItems>> = _imageItems

    private val _galleryPermissionChanged = MutableSharedFlow<Unit>()
    val galleryPermissionChanged = _galleryPermissionChanged.asSharedFlow()

    private val _permissionDenied = MutableSharedFlow<Unit>()
    val permissionDenied = _permissionDenied.asSharedFlow()

    private val _limitExceeded = MutableLiveData<Event<Int>>()
    val limitExceeded: LiveData<Event<Int>> = _limitExceeded

    private val _selectedCount = MediatorLiveData<Int>()
    val selectedCount: LiveData<Int> = _selectedCount

    private val _finishEvent = MutableLiveData<Event<Unit>>()
    val finishEvent: LiveData<Event<Unit>> = _finishEvent

    private val _imageBucket = MutableLiveData<ImageBucket>()

    // Each bucket change loads a new pager and resets the current selection.
    val pagingData: Flow<PagingData<PickerItem>> =
        _imageBucket.asFlow()
            .flatMapLatest {
                createImageItemPager(it.id, photoPickerStorage).flow
            }
            .onEach {
                clearSelection()
                _selectedCount.value = 0
            }
            .cachedIn(viewModelScope)

    // Puts an "all images" bucket first, then the camera buckets, then the remaining buckets.
    private fun arrangeImageBuckets(imageBuckets: List<ImageBucket>): List<ImageBucket> {
        // The total is the sum of all bucket counts, so buckets Camera(10) and Download(5) give an
        // all-images bucket with count 15.
        val allImageBucket = ImageBucket(
            name = "이미지 선택",
            id = Long.MIN_VALUE,
            count = imageBuckets.fold(0) { acc, bucket -> acc + bucket.count }
        )
        val cameraBuckets = imageBuckets.filter { it.name.equals("camera", ignoreCase = true) }
        val order = listOf(allImageBucket) + cameraBuckets
        // Leaves out the first camera bucket so that it is not listed a second time after the
        // front section.
        return order + imageBuckets.filter { it != cameraBuckets.firstOrNull() }
    }

    private fun loadImageBuckets() {
        scope.launch {
            runCatching {
                photoPickerStorage.getImageBuckets()
            }
                .onSuccess {
                    // The arranged list always starts with the synthetic all-images bucket, so
                    // first() cannot fail and always selects id Long.MIN_VALUE; setting it starts
                    // a pager in pagingData.
                    _imageBucket.value = arrangeImageBuckets(it).first()
                }
                .onFailure {
                    // Rethrows the failure inside the coroutine instead of publishing an error
                    // state.
                    throw it
                }
        }
    }

    fun onChangeGalleryPermission() {
        viewModelScope.launch {
            _galleryPermissionChanged.emit(Unit)
        }
    }

    fun updateImageItems() {
        _imageItems.value = Event(selectedItems.toImageItems())
    }

    fun requestFinish() {
        _finishEvent.value = Event.unit()
    }

    fun setPhotoLimits(photoCount: Int, limitRegisterPhotoCount: Int) {
        this.photoCount = photoCount
        this.limitRegisterPhotoCount = limitRegisterPhotoCount
    }

    fun checkGalleryPickPermission(): Job = viewModelScope.launch {
        val galleryAccessPermissionState: Boolean =
            (getGalleryPermissionStatusUseCase() as? Result2.Success)?.value ?: false
        val galleryPickerPermissionState: Boolean =
            (getGalleryPickerPermissionStatusUseCase() as? Result2.Success)?.value
                ?: false

        _permissionState.value = galleryAccessPermissionState
        // Denial is signalled only when both permissions are missing, yet buckets are loaded in
        // every case.
        if (!galleryAccessPermissionState && !galleryPickerPermissionState) {
            _permissionDenied.emit(Unit)
        }

        loadImageBuckets()
    }

    override fun onPhotoSelected(item: PickerItem) {
        // Selecting and deselecting share one path, and both end in toggleItem.
        onPhotoDeselected(item)
    }

    override fun onPhotoDeselected(item: PickerItem) {
        // With photoCount 3, limit 5 and 2 items selected, 3 + 2 + 1 = 6 > 5: an unselected item
        // is refused and the limit 5 is reported, but a selected item still toggles off; with 1
        // selected, 5 is not over the limit and the toggle proceeds.
        if (photoCount + selectedItems.size + 1 > limitRegisterPhotoCount) {
            if (!item.selected) {
                _limitExceeded.value = Event(limitRegisterPhotoCount)
                return
            }
        }
        toggleItem(item)
        _selectedCount.value = selectedItems.size
    }
}
