/*
 * Drives the photo-selection screen. Button clicks log an analytics event, then a coroutine
 * queries the permission use cases and pushes the outcome as an Event of AiColorViewState for the
 * UI to act on. The UI launches the camera or gallery on a granted state and hands the outcome
 * back through onCameraResult or onGalleryResult. Those turn a file path or intent data string
 * into a Uri on imageUri, and init derives hasImage from that stream. Cancelled or empty results,
 * like refused permissions, surface as a denied state.
 */
package com.kakao.beauty.taldanor.ui.ai.color

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.VirtualDyeCropEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import permission.GetCameraPermissionStatusUseCase
import permission.GetGalleryPermissionStatusUseCase
import permission.GetGalleryPickerPermissionStatusUseCase
import java.io.File
import kotlinx.coroutines.launch
import resources2.Event
import result.Result2

class AiColorViewModel(
    private val getGalleryPermissionStatusUseCase: GetGalleryPermissionStatusUseCase,
    private val getGalleryPickerPermissionStatusUseCase: GetGalleryPickerPermissionStatusUseCase,
    private val getCameraPermissionStatusUseCase: GetCameraPermissionStatusUseCase
): BaseViewModel() {

    /**
     * Each state is wrapped in an Event before it is published.
     */
    private val mutableScreenState = MutableLiveData<Event<AiColorViewState>>()
    val screenState: LiveData<Event<AiColorViewState>> = mutableScreenState

    private val mediatorHasImage = MediatorLiveData<Boolean>()
    val hasImage: LiveData<Boolean> = mediatorHasImage

    private val mutableImageUri = MutableLiveData<Event<Uri>>()
    val imageUri: LiveData<Event<Uri>> = mutableImageUri

    init {
        // An image is present once a non-blank URI has been delivered
        mediatorHasImage.addSource(imageUri) {
            // hasImage stays unset until the first Uri arrives, and it changes only when a new Uri
            // is delivered.
            mediatorHasImage.value = it.peekContent().toString().isNotBlank()
        }
    }

    fun onCameraClicked() {
        TaldanorAnalytics.logClickWithKindAndFlag(VirtualDyeCropEvents.topCameraSelect)
        navigateToCamera()
    }

    fun onGalleryClicked() {
        TaldanorAnalytics.logClickWithKindAndFlag(VirtualDyeCropEvents.topAlbumSelect)
        navigateToGallery()
    }

    fun navigateToCamera() = scope.launch {
        // A failed result, a non-Success result or a null value all count as refusal, because only
        // a Success holding exactly true passes this comparison.
        if ((getCameraPermissionStatusUseCase() as? Result2.Success)?.value == true) {
            mutableScreenState.value = Event(AiColorViewState.CameraGranted)
        } else {
            mutableScreenState.value = Event(AiColorViewState.CameraDenied)
        }
    }

    fun navigateToGallery() = scope.launch {
        val galleryGranted = (getGalleryPermissionStatusUseCase() as? Result2.Success)?.value == true
        val galleryPickerGranted = (getGalleryPickerPermissionStatusUseCase() as? Result2.Success)?.value == true
        // Either permission is enough: gallery false with picker true still gives GalleryGranted.
        // GalleryDenied follows only when both checks fail.
        if (galleryGranted || galleryPickerGranted) {
            mutableScreenState.value = Event(AiColorViewState.GalleryGranted)
        } else {
            mutableScreenState.value = Event(AiColorViewState.GalleryDenied)
        }
    }

    /**
     * This differs from navigateToCamera only on refusal: it emits the generic Denied rather than
     * CameraDenied. Observers can thus tell a refusal reported after a permission change from one
     * found before navigating.
     */
    fun onCameraPermissionChanged() = scope.launch {
        if ((getCameraPermissionStatusUseCase() as? Result2.Success)?.value == true) {
            mutableScreenState.value = Event(AiColorViewState.CameraGranted)
        } else {
            mutableScreenState.value = Event(AiColorViewState.Denied)
        }
    }

    /**
     * This mirrors navigateToGallery, but on refusal it emits the generic Denied rather than
     * GalleryDenied.
     */
    fun onGalleryPermissionChanged() = scope.launch {
        val galleryGranted = (getGalleryPermissionStatusUseCase() as? Result2.Success)?.value == true
        val galleryPickerGranted = (getGalleryPickerPermissionStatusUseCase() as? Result2.Success)?.value == true
        if (galleryGranted || galleryPickerGranted) {
            mutableScreenState.value = Event(AiColorViewState.GalleryGranted)
        } else {
            mutableScreenState.value = Event(AiColorViewState.Denied)
        }
    }

    fun onPickerRequested() {
        TaldanorAnalytics.logClickWithKindAndFlag(VirtualDyeCropEvents.bottomDyeingStartSelect)
        mutableScreenState.value = Event(AiColorViewState.ShowPicker)
    }

    /**
     * A cancelled capture, or an OK result with a null or blank path, emits Denied instead of a
     * Uri. A valid path becomes a file-scheme Uri.
     */
    fun onCameraResult(resultCode: Int, path: String?) {
        if (resultCode == RESULT_OK && !path.isNullOrBlank()) {
            mutableImageUri.value = Event(Uri.fromFile(File(path)))
        } else {
            mutableScreenState.value = Event(AiColorViewState.Denied)
        }
    }

    fun onGalleryResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && !data?.dataString.isNullOrBlank()) {
            // The !! relies on the check above, which rejects null or blank data strings.
            // postValue delivers on the main thread later, unlike the direct value writes
            // elsewhere, so hasImage updates after this call returns.
            mutableImageUri.postValue(Event(data?.dataString!!.toUri()))
        } else {
            mutableScreenState.value = Event(AiColorViewState.Denied)
        }
    }

}
