/*
 * Drives a review-writing screen for one reservation. At start it loads the photo limit and the
 * reservation. It then keeps a star rating, the comment text and an ordered list of photo slots.
 * The slot list is rebuilt on each change as the inserted photos followed by an optional trailing
 * placeholder. Gallery permission checks become one-shot gallery events for the screen. On submit,
 * the selected images are uploaded one by one and sent with the review form. A writing flag guards
 * the submission, and its changes feed the submit-enabled stream.
 */
package com.kakao.beauty.taldanor.ui.review.write

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toReviewEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.util.ImagePath
import com.kakao.beauty.util.requireValue
import app.analytics2.ReviewWriteEvents
import app.model2.ReviewCreateForm
import app.model2.ReviewPhotoForm
import permission.GetGalleryPermissionStatusUseCase
import permission.GetGalleryPickerPermissionStatusUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import photo.insert.EmptyItemEventListener
import photo.insert.InsertedItemEventListener
import photo.insert.PhotoInsertItem
import app.reservation.GetReservationUseCase
import app.reservation.GetReviewPhotoMaxSizeUseCase
import app.reservation.GetReviewTextMaxLengthUseCase
import resources2.Event
import app.download.DownloadInfo
import result.Result2 as Result
import usecase.ReservationReviewSubmitter
import kage.KageImageLoader

class ReviewWriteViewModel(
    handle: SavedStateHandle,
    private val getReservationUseCase: GetReservationUseCase,
    private val uploadImageUseCase: KageImageLoader,
    private val writeReviewUseCase: ReservationReviewSubmitter,
    private val getReviewWritePhotoMaxSizeUseCase: GetReviewPhotoMaxSizeUseCase,
    private val getReviewWriteTextMaxLengthUseCase: GetReviewTextMaxLengthUseCase,
    private val getGalleryPermissionStatusUseCase: GetGalleryPermissionStatusUseCase,
    private val getGalleryPickerPermissionStatusUseCase: GetGalleryPickerPermissionStatusUseCase
) : BaseViewModel(), InsertedItemEventListener, EmptyItemEventListener {

    /**
     * Falls back to 0 when the saved state has no id, and that 0 is then passed to the reservation
     * lookup.
     */
    private val reservationId: Long = handle.get<Long>("RESERVATION_ID") ?: 0L
    /**
     * Stays 0 until the init coroutine loads it, so addPhoto returns at once before then, since a
     * count of 0 is already at or above 0.
     */
    private var photoMaxSize: Int = 0

    private val mutableReservation = MutableLiveData<Reservation>()
    val reservation: LiveData<Reservation> = mutableReservation

    private val mutableRatingSelected = MutableLiveData<Boolean>()
    val ratingSelected: LiveData<Boolean> = mutableRatingSelected

    private val mutableRating = MutableLiveData(0f)
    val rating: LiveData<Float> = mutableRating
    /**
     * Exposed as mutable so the screen can write the comment directly; submitReview reads and
     * trims it.
     */
    val commentText: MutableLiveData<String> = MutableLiveData("")

    private val mutableItems = MutableLiveData<List<PhotoInsertItem>>()
    val items: LiveData<List<PhotoInsertItem>> = mutableItems

    private val mutablePhotoLimitEvent = MutableLiveData<Event<Int>>()
    val photoLimitEvent: LiveData<Event<Int>> = mutablePhotoLimitEvent

    private val mutableUploadFailedEvent = MutableLiveData<Event<Unit>>()
    val uploadFailedEvent: LiveData<Event<Unit>> = mutableUploadFailedEvent

    private val mutableResetEvent = MutableLiveData<Event<Unit>>()
    val resetEvent: LiveData<Event<Unit>> = mutableResetEvent

    private val mutableSubmittedRatingEvent = MutableLiveData<Event<Float>>()
    val submittedRatingEvent: LiveData<Event<Float>> = mutableSubmittedRatingEvent

    /**
     * The wrapped value is the writing flag itself, true while a submission is in progress and
     * false once it ends.
     */
    private val mutableSubmitEnabled = MediatorLiveData<Event<Boolean>>()
    val submitEnabled: LiveData<Event<Boolean>> = mutableSubmitEnabled

    private val mutableGalleryEvent = MutableLiveData<Event<PhotoRegisterState>>()
    val galleryEvent: LiveData<Event<PhotoRegisterState>> = mutableGalleryEvent

    private val mutablePhotoCount = MutableLiveData<Int>()
    val photoCount: LiveData<Int> = mutablePhotoCount

    private val mutableWriting = MutableLiveData<Boolean>()

    init {
        // Mirrors every change of the writing state as an event
        mutableSubmitEnabled.addSource(mutableWriting) {
            mutableSubmitEnabled.value = Event(it)
        }

        // The limit is loaded before the first slot is created, so the initial EmptyItem carries
        // the loaded maximum rather than 0.
        scope.launch {
            photoMaxSize = getReviewWritePhotoMaxSizeUseCase.getMaxPhotoCount()
            mutablePhotoCount.value = getReviewWriteTextMaxLengthUseCase.getMaxTextLength()

            val result = getReservationUseCase.getReservation(reservationId)
            if (result is Result.Success) {
                mutableReservation.value = result.value
            }
            // Rethrowing here stops the coroutine, so on failure the initial slot list and
            // ratingSelected are never set.
            if (result is Result.Failure) {
                throw result.exception
            }
            mutableItems.value = listOf(PhotoInsertItem.EmptyItem(0, photoMaxSize))
            mutableRatingSelected.value = false
        }
    }

    /**
     * A null list gives an empty result, and EmptyItem and AddItem entries are dropped, leaving
     * only the photos in their current order.
     */
    private fun filterPhotoItems(items: MutableLiveData<List<PhotoInsertItem>>): List<PhotoInsertItem.InsertedItem> {
        return items.value?.filterIsInstance<PhotoInsertItem.InsertedItem>().orEmpty()
    }

    fun onRatingChanged(rating: Float) {
        this.mutableRating.value = rating
        // Half a star (0.5) marks no rating as selected, while 1.0 or more does.
        this.mutableRatingSelected.value = rating >= 1.0
    }

    /**
     * Removes every item equal to the clicked one and re-adds a placeholder numbered with the new
     * count. With a limit of 3, removing one of three photos gives two photos plus EmptyItem(2,
     * 3).
     */
    override fun onInsertedItemClicked(item: PhotoInsertItem.InsertedItem) {
        mutableItems.value = filterPhotoItems(mutableItems).filter {
            it != item
        }.let { insertedItems ->
            insertedItems + listOfNotNull(
                PhotoInsertItem.EmptyItem(
                    photoNumber = insertedItems.size,
                    maxPhotoNumber = photoMaxSize
                ).takeIf { insertedItems.size < photoMaxSize }
            )
        }
    }

    private fun countPhotoItems(): Int {
        return filterPhotoItems(mutableItems).size
    }

    private fun createEmptyPhotoForm() = ReviewPhotoForm("", "", false)

    private fun toReviewPhotoForm(info: DownloadInfo, index: Int): ReviewPhotoForm {
        // Only index 0 is marked representative. The index counts failed uploads too, so if the
        // first upload fails, its empty form is dropped and no photo is representative.
        return ReviewPhotoForm(
            kageAccessKey = info.accessKey,
            originalFileName = info.originalFileName,
            representative = index == 0
        )
    }

    /**
     * Uploads run one after another in list order. Each failure posts uploadFailedEvent and the
     * review still goes out without that photo, and an empty input gives an empty list. A Loading
     * result is treated as an error and throws.
     */
    private suspend fun toReviewPhotoForms(imageUris: List<ImagePath>): List<ReviewPhotoForm> {
        return imageUris.takeIf { it.isNotEmpty() }
            ?.mapIndexed { index, file ->
                when (val result = uploadImageUseCase.fetch(file.absolutePath)) {
                    is Result.Success -> toReviewPhotoForm(result.value, index)
                    is Result.Failure -> {
                        mutableUploadFailedEvent.value = Event.unit()
                        createEmptyPhotoForm()
                    }
                    is Result.Loading -> throw ClassCastException()
                }
            }
            // Failed uploads leave an empty form behind; drop them
            ?.filter { it != createEmptyPhotoForm() }
            .orEmpty()
    }

    /**
     * Either permission is enough to open the gallery with the current count and limit. Otherwise
     * Idle is emitted.
     */
    override fun onEmptyItemClicked() {
        scope.launch {
            // A use-case failure or a non-true value counts as not granted.
            val galleryGranted = (getGalleryPermissionStatusUseCase() as? Result.Success)?.value == true
            val pickerGranted = (getGalleryPickerPermissionStatusUseCase() as? Result.Success)?.value == true
            if (galleryGranted || pickerGranted) {
                mutableGalleryEvent.value = Event(
                    PhotoRegisterState.PhotoCountState(countPhotoItems(), photoMaxSize)
                )
            } else {
                mutableGalleryEvent.value = Event(PhotoRegisterState.Idle)
            }
        }
    }

    /**
     * Uses the same check as onEmptyItemClicked but emits nothing when both are denied. The Job is
     * returned so the caller can wait for the check.
     */
    fun onGalleryPermissionChanged(): Job {
        return scope.launch {
            val galleryGranted = (getGalleryPermissionStatusUseCase() as? Result.Success)?.value == true
            val pickerGranted = (getGalleryPickerPermissionStatusUseCase() as? Result.Success)?.value == true
            if (galleryGranted || pickerGranted) {
                mutableGalleryEvent.value = Event(
                    PhotoRegisterState.PhotoCountState(countPhotoItems(), photoMaxSize)
                )
            }
        }
    }

    fun requestGalleryPicker() {
        mutableGalleryEvent.value = Event(
            PhotoRegisterState.PhotoCountState(countPhotoItems(), photoMaxSize)
        )
    }

    /**
     * Swaps any placeholder for a single AddItem after the photos.
     */
    fun appendEmptyItem() {
        mutableItems.value = filterPhotoItems(mutableItems) + listOf(PhotoInsertItem.AddItem)
    }

    fun submitReview() {
        // requireValue on both fields means the comment and rating must already be set when this
        // runs.
        val comment = commentText.requireValue().trim()
        val point = rating.requireValue()
        val imageUris = filterPhotoItems(mutableItems).map { it.imagePath }
        writeReview(
            reservationId = reservationId,
            comment = comment,
            totalPoint = point,
            imageUris = imageUris
        )
    }

    fun addPhoto(imagePath: ImagePath) {
        val currentPhotoCount = filterPhotoItems(mutableItems).size
        // At the limit the photo is ignored without any event.
        if (currentPhotoCount >= photoMaxSize) {
            return
        }

        val newItems = filterPhotoItems(mutableItems) +
                PhotoInsertItem.InsertedItem(imagePath).let(::listOf)

        val currentItems = currentPhotoCount
        val index = newItems.size
        // The placeholder is added only while room remains. With a limit of 3 and two photos,
        // adding one gives three photos, and 2 + 1 < 3 is false, so no placeholder follows.
        mutableItems.value = newItems + listOfNotNull(
            PhotoInsertItem.EmptyItem(index, maxPhotoNumber = photoMaxSize)
                .takeIf { currentItems + 1 < photoMaxSize }
        )
    }

    /**
     * Emits the reset event, then appends a placeholder after the photos even when the limit is
     * already reached.
     */
    fun addAddButtonItem() {
        mutableResetEvent.value = Event.unit()
        filterPhotoItems(mutableItems).let { insertedItems ->
            mutableItems.value = insertedItems +
                    PhotoInsertItem.EmptyItem(insertedItems.size, photoMaxSize)
        }
    }

    private fun writeReview(
        reservationId: Long,
        comment: String,
        totalPoint: Float,
        imageUris: List<ImagePath>
    ) = scope.launch {
        // A second call while a submission is running returns without submitting.
        if (mutableWriting.value == true) return@launch
        mutableWriting.value = true
        // Uploads finish before the review request, since the form needs the access keys they
        // return.
        val reviewPhotos = toReviewPhotoForms(imageUris)
        val result = writeReviewUseCase.submitReservationReview(
            reservationId = reservationId,
            form = ReviewCreateForm(
                comment = comment,
                reviewPhotos = reviewPhotos,
                totalPoint = totalPoint
            )
        )

        if (result is Result.Success) {
            // The same event is logged through both analytics calls. The payload is null if the
            // reservation never loaded.
            TaldanorAnalytics.logClickWithKindAndFlag(
                ReviewWriteEvents.reviewWriteCompletePick,
                reservation.value?.toReviewEvent(totalPoint)
            )
            TaldanorAnalytics.logClickSimple(
                ReviewWriteEvents.reviewWriteCompletePick,
                reservation.value?.toReviewEvent(totalPoint)
            )
            // The writing flag is cleared before the submitted rating is emitted.
            mutableWriting.value = false
            mutableSubmittedRatingEvent.value = Event(totalPoint)
        }

        if (result is Result.Failure) {
            // Clearing the flag before rethrowing lets a later submitReview pass the guard and
            // retry.
            mutableWriting.value = false
            throw result.exception
        }
    }
}
