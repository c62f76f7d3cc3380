/*
 * Holds the designer list screen's state as LiveData streams of Event wrappers, each read through
 * a getter over a private MutableLiveData. The selection-listener callbacks and the public setters
 * each write exactly one stream. The fragment observes the list and chosen-designer streams, and
 * other observers can read the rest.
 */
package com.kakao.beauty.hairshop.ui.designer.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.Designer

class DesignerListViewModel : BaseViewModel(), DesignerSelectionListener {

    fun getSelectedDesigner(): LiveData<Event<Designer>> = _selectedDesigner
    private val _selectedDesigner = MutableLiveData<Event<Designer>>()

    fun getDetailDesigner(): LiveData<Event<Designer>> = _detailDesigner
    private val _detailDesigner = MutableLiveData<Event<Designer>>()

    fun getDesigners(): LiveData<Event<List<Designer>>> = _designers
    private val _designers = MutableLiveData<Event<List<Designer>>>()

    fun getChosenDesigner(): LiveData<Event<Designer>> = _chosenDesigner
    private val _chosenDesigner = MutableLiveData<Event<Designer>>()

    fun getDesignerProfile(): LiveData<Event<Designer>> = _designerProfile
    private val _designerProfile = MutableLiveData<Event<Designer>>()

    fun getEmpty(): LiveData<Event<Boolean>> = _empty
    private val _empty = MutableLiveData<Event<Boolean>>()

    override fun onDesignerSelected(item: Designer) {
        // Designers that are not selectable are ignored, so no selection event is published for
        // them.
        if (item.isSelectable) {
            _selectedDesigner.value = Event(item)
        }
    }

    /**
     * Unlike onDesignerSelected, this publishes without checking isSelectable.
     */
    fun chooseDesigner(designer: Designer) {
        _chosenDesigner.value = Event(designer)
    }

    fun setEmpty(empty : Boolean){
        _empty.value = Event(empty)
    }

    fun setDesigners(designers: List<Designer>) {
        _designers.value = Event(designers)
    }

    override fun onDesignerDetail(item: Designer) {
        _detailDesigner.value = Event(item)
    }

    override fun onDesignerProfile(item: Designer) {
        _designerProfile.value = Event(item)
    }
}
