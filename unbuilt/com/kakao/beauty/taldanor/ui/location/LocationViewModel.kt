/*
 * View model whose LocationDelegate members all forward to the delegate passed to its constructor.
 */
package com.kakao.beauty.taldanor.ui.location

import com.kakao.beauty.taldanor.ui.base.BaseViewModel

class LocationViewModel(
    locationViewModelDelegate: LocationDelegate
) : BaseViewModel(), LocationDelegate by locationViewModelDelegate
