/*
 * Loads AI hair-recolor results for an image URI and hands them to the screen through LiveData,
 * with one-shot actions wrapped in Event. loadConvertedHairColorImages drives loading and isSaved,
 * then fills selectedImage with the first result and convertedImages with the whole list. The
 * listener callbacks all read selectedImage to open the detail view, request a save or upload for
 * sharing. shareable follows selectedImage through a MediatorLiveData. The download button emits
 * share only when one of two permission checks succeeds, and isSaved decides which analytics event
 * the back and retake buttons log.
 */
package com.kakao.beauty.taldanor.ui.ai.color.result

import app.aicolor.AiColorUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toTextEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import resources2.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import permission.GetGalleryPermissionStatusUseCase
import permission.GetGalleryPickerPermissionStatusUseCase
import result.Result2
import app.analytics2.VirtualDyeResultEvents
import kage.KageImageLoader

internal class AiColorResultViewModel(
    private val getConvertedHairColorImagesUseCase: AiColorUseCase,
    private val uploadImageUseCase: KageImageLoader,
    private val getGalleryPermissionStatusUseCase: GetGalleryPermissionStatusUseCase,
    private val getGalleryPickerPermissionStatusUseCase: GetGalleryPickerPermissionStatusUseCase,
) : BaseViewModel(), AiColorResultListener {
    val openDetail: LiveData<Event<ColorResultItem>>
        get() = _openDetail
    private val _openDetail = MutableLiveData<Event<ColorResultItem>>()

    val saveDialog: LiveData<Event<Boolean>>
        get() = _saveDialog
    private val _saveDialog = MutableLiveData<Event<Boolean>>()

    val permissionDenied: LiveData<Event<Unit>>
        get() = _permissionDenied
    private val _permissionDenied = MutableLiveData<Event<Unit>>()

    val share: LiveData<Event<ColorResultItem>>
        get() = _share
    private val _share = MutableLiveData<Event<ColorResultItem>>()

    val shareResult: LiveData<Event<Pair<ColorResultItem, String>>>
        get() = _shareResult
    private val _shareResult = MutableLiveData<Event<Pair<ColorResultItem, String>>>()

    val loading: LiveData<Boolean>
        get() = _loading
    private val _loading = MutableLiveData<Boolean>()

    val isSaved: LiveData<Boolean>
        get() = _isSaved
    private val _isSaved = MutableLiveData<Boolean>()

    val convertedImages: LiveData<Event<List<ColorResultItem>>>
        get() = _convertedImages
    private val _convertedImages = MutableLiveData<Event<List<ColorResultItem>>>()

    val selectedImage: LiveData<ColorResultItem?>
        get() = _selectedImage
    private val _selectedImage = MutableLiveData<ColorResultItem?>()

    val shareable: LiveData<Boolean>
        get() = _shareable
    /**
     * A MediatorLiveData only observes its sources while it has an active observer, so shareable
     * is recomputed only while something observes it.
     */
    private val _shareable = MediatorLiveData<Boolean>()

    init {
        // Only the Converted subtype makes the image shareable; null or any other subtype yields
        // false.
        _shareable.addSource(selectedImage) { selectedImage ->
            _shareable.value = selectedImage is ColorResultItem.Converted
        }
    }

    /**
     * The image URI is passed as a string to fetch, and a Success posts the image together with
     * the returned url. A Failure rethrows its exception inside the launched coroutine, so
     * shareResult is not set in that case.
     */
    private fun shareHairImage(image: ColorResultItem) =
        scope.launch {
            val uploadImageSelector = uploadImageUseCase.fetch(image.uri.toString())
            if (uploadImageSelector is Result2.Success)
                _shareResult.value = Event(Pair(image, uploadImageSelector.get().url))
            if (uploadImageSelector is Result2.Failure) throw uploadImageSelector.exception
        }

    fun loadConvertedHairColorImages(uri: String) = scope.launch {
        _loading.value = true
        // Reset here so a true left over from an earlier load does not carry into this one.
        _isSaved.value = false
        val convertedHairColorImagesSelector = getConvertedHairColorImagesUseCase.fetchAiColors(uri)
        if (convertedHairColorImagesSelector is Result2.Success) {
            val convertedHairColorImages = convertedHairColorImagesSelector.get()
            // An empty result sets isSaved to true and leaves selectedImage and convertedImages as
            // they were.
            if (convertedHairColorImages.isEmpty()) {
                _isSaved.value = true
            } else {
                // 변환된 이미지를 화면용 모델로 바꾸는 작업은 별도 디스패처에서 처리
                _selectedImage.value = withContext(Dispatchers.IO) {
                    // selectedImage is assigned before the list is emitted, so observers already
                    // have a selection when convertedImages arrives.
                    convertedHairColorImages.firstOrNull()?.let { toResultImage(it) }
                }
                _convertedImages.value = withContext(Dispatchers.IO) {
                    Event(toResultImages(convertedHairColorImages))
                }
            }
            // Loading is cleared here for both the empty and non-empty cases; the Failure branch
            // below clears it separately.
            _loading.value = false
        }
        if (convertedHairColorImagesSelector is Result2.Failure) {
            val exception = convertedHairColorImagesSelector.exception
            _loading.value = false
            _isSaved.value = true
        }
    }

    override fun onDownloadButtonClicked() {
        scope.launch {
            TaldanorAnalytics.logClickWithKindAndFlag(VirtualDyeResultEvents.topDownloadSelect)
            val isGalleryPermissionGranted =
                (getGalleryPermissionStatusUseCase() as? Result2.Success)?.get() ?: false
            val isGalleryPickerPermissionGranted =
                (getGalleryPickerPermissionStatusUseCase() as? Result2.Success)?.get() ?: false
            if (isGalleryPermissionGranted || isGalleryPickerPermissionGranted) {
                // This starts a separate coroutine that emits share with the selected image.
                // Nothing is emitted when no image is selected.
                requestCurrentImageSave()
            } else {
                _permissionDenied.value = Event(Unit)
            }
        }
    }

    override fun onImageClicked() {
        _selectedImage.value?.let { selectedImage ->
            TaldanorAnalytics.logClickWithKindAndFlag(
                VirtualDyeResultEvents.middleRelatedStyleSelect,
                selectedImage.colorName.toTextEvent()
            )
            // The click event is logged with the selected item's color name before the detail view
            // is opened.
            _openDetail.value = Event(selectedImage)
        }
    }

    fun requestCurrentImageSave() = scope.launch {
        _selectedImage.value?.let { _share.value = Event(it) }
    }

    override fun onBackClicked() {
        // A null isSaved is treated like false, so the success-path event is logged.
        if (isSaved.value == true) {
            TaldanorAnalytics.logClickWithKindAndFlag(VirtualDyeResultEvents.middleCameraFailSelect)
        } else {
            TaldanorAnalytics.logClickWithKindAndFlag(VirtualDyeResultEvents.topCameraSuccessSelect)
        }
        // true tells the dialog observer that back opened it; retake sends false.
        _saveDialog.value = Event(true)
    }

    override fun onRetakeClicked() {
        if (isSaved.value == true) {
            TaldanorAnalytics.logClickWithKindAndFlag(VirtualDyeResultEvents.middleAlbumFailSelect)
        } else {
            TaldanorAnalytics.logClickWithKindAndFlag(VirtualDyeResultEvents.topAlbumSuccessSelect)
        }
        _saveDialog.value = Event(false)
    }

    override fun onShareClicked() {
        TaldanorAnalytics.logClickWithKindAndFlag(VirtualDyeResultEvents.topShareSelect)
        // Sharing does nothing when no image is selected, but the click is still logged.
        _selectedImage.value?.let { shareHairImage(it) }
    }

    override fun onImageSelected(image: ColorResultItem) {
        // Changing the selection also updates shareable through the mediator source added in init.
        _selectedImage.value = image
    }

}
