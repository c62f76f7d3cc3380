/*
 * Toggles the fragment's empty-result message from a boolean stream.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import android.view.View

internal class EmptyMessageCollector constructor(private val fragment: MyDorlaVelListFragment) {

    operator fun invoke(value: Boolean) {

        // The message is visible when value is false, and GONE, taking no layout space, when it is
        // true.
        MyDorlaVelListFragment.getEmptyMessageOf(fragment).visibility =
            if (!value) View.VISIBLE else View.GONE
    }

}
