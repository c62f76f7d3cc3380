package com.kakao.beauty.taldanor.ui.myaround.search

import com.kakao.beauty.model.taldanor.AroundTabs
import eh.c_2
import kotlin.reflect.KProperty

/**
 * Accepts a null initial value, and afterChange ignores every update, old or new.
 */
class AroundTabsObserver(initialValue: AroundTabs?) : c_2<AroundTabs?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: AroundTabs?, newValue: AroundTabs?) {
        // Nothing to do when the selected tabs change.
    }
}
