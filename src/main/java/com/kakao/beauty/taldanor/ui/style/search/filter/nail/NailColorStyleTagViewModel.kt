/*
 * Holds the tag list, the chosen tag and dismiss requests as Event-wrapped LiveData, and exposes
 * only read-only views of its private mutable fields. loadNailColorStyleTags runs the use case on
 * scope and posts the list. selectNailColor and dismiss each post one event, which the fragment
 * turns into navigation.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter.nail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.taldanor.usecase.NailColorListUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.StyleTagV2
import kotlinx.coroutines.launch
import resources2.Event
import result.Result2 as DataResult

class NailColorStyleTagViewModel(
    private val getNailColorStyleTagsUseCase: NailColorListUseCase
) : BaseViewModel(), NailColorTagSelectListener {

    private val mutableTags = MutableLiveData<Event<List<StyleTagV2.NailColor>>>()
    val tags: LiveData<Event<List<StyleTagV2.NailColor>>> = mutableTags

    private val mutableSelectedTag = MutableLiveData<Event<StyleTagV2.NailColor>>()
    val selectedTag: LiveData<Event<StyleTagV2.NailColor>> = mutableSelectedTag

    private val mutableDismiss = MutableLiveData<Event<Unit>>()
    val dismiss: LiveData<Event<Unit>> = mutableDismiss

    /**
     * LiveData.setValue must be called on the main thread.
     */
    override fun selectNailColor(tag: StyleTagV2.NailColor) {
        mutableSelectedTag.value = Event(tag)
    }

    fun dismiss() {
        mutableDismiss.value = Event(Unit)
    }

    /**
     * This returns the launched Job. Because the value is set inside the coroutine with setValue,
     * scope must run on the main thread.
     */
    fun loadNailColorStyleTags() = scope.launch {
        val result = getNailColorStyleTagsUseCase.execute()
        // Anything other than a successful result yields an empty list
        @Suppress("UNCHECKED_CAST")
        val tags = (result as? DataResult.Success<List<StyleTagV2.NailColor>>)?.data ?: emptyList()
        // A new Event is posted on every call, even when the list is empty.
        mutableTags.value = Event(tags)
    }

}
