/*
 * Holds the state of the photo grid and sends each photo action out as a one-shot LiveData event.
 * Every stream is a private MutableLiveData exposed through read-only LiveData getters, so only
 * this class can emit. setValue is used everywhere, so callers must be on the main thread. A
 * delete goes out through requestDeletePhoto, the grid fragment removes that photo from its
 * adapter, and the adapter's removal then comes back through updateEmptyState.
 */
package com.kakao.beauty.hairshop.ui.style.photo.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import resources2.Event
import app.model2.LanveMex

class LanveMexGridViewModel : ViewModel(), LanveMexListener {

    private val photosData = MutableLiveData<Event<Pair<LanveMexItemType, List<LanveMex>>>>()
    private val photosLiveData: LiveData<Event<Pair<LanveMexItemType, List<LanveMex>>>>
        get() = photosData
    val photos: LiveData<Event<Pair<LanveMexItemType, List<LanveMex>>>>
        get() = photosLiveData

    private val photoClickData = MutableLiveData<Event<LanveMex>>()
    private val photoClickLiveData: LiveData<Event<LanveMex>>
        get() = photoClickData
    val photoClickEvent: LiveData<Event<LanveMex>>
        get() = photoClickLiveData

    private val photoShareData = MutableLiveData<Event<LanveMex>>()
    private val photoShareLiveData: LiveData<Event<LanveMex>>
        get() = photoShareData
    val photoShareEvent: LiveData<Event<LanveMex>>
        get() = photoShareLiveData

    private val deletePhotoData = MutableLiveData<Event<LanveMex>>()
    private val deletePhotoLiveData: LiveData<Event<LanveMex>>
        get() = deletePhotoData
    val deletePhotoEvent: LiveData<Event<LanveMex>>
        get() = deletePhotoLiveData

    private val emptyStateData = MutableLiveData<Event<Boolean>>()
    private val emptyStateLiveData: LiveData<Event<Boolean>>
        get() = emptyStateData
    val emptyState: LiveData<Event<Boolean>>
        get() = emptyStateLiveData

    /**
     * Replaces the whole grid. The fragment passes the type and list on to the adapter.
     */
    fun setPhotos(type: LanveMexItemType, photos: List<LanveMex>) {
        photosData.value = Event(type to photos)
    }

    override fun onPhotoShared(lanveMex: LanveMex) {
        photoShareData.value = Event(lanveMex)
    }

    override fun onPhotoClicked(lanveMex: LanveMex) {
        photoClickData.value = Event(lanveMex)
    }

    override fun onPhotoRemoved(lanveMex: LanveMex) {
        // Keeps the interface's default behaviour and emits no event of its own.
        super.onPhotoRemoved(lanveMex)
    }

    /**
     * Only asks for the removal. The photo leaves the list once the fragment's observer removes it
     * from the adapter.
     */
    fun requestDeletePhoto(lanveMex: LanveMex) {
        deletePhotoData.value = Event(lanveMex)
    }

    /**
     * Called with true when a removal leaves the adapter with no items.
     */
    fun updateEmptyState(empty: Boolean) {
        emptyStateData.value = Event(empty)
    }
}
