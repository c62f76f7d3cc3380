/*
 * Boolean delegate that, after every assignment, sets the fragment's submit button enabled to the
 * opposite value; the initial value changes nothing.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ButtonEnabledProperty(initialValue: Boolean, private val fragment: ShopHomeFragment) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        ShopHomeFragment.submitButton(fragment).isEnabled = !newValue
    }
}
