/*
 * Event streams that a parent exposes so child pages can react to search and refresh requests.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import androidx.lifecycle.LiveData

interface MyAroundEvents {
    val searchEvents: LiveData<Unit>

    val refreshEvents: LiveData<Unit>
}
