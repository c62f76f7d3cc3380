/*
 * Runnable that moves the fragment's list back to its first item by jumping there without
 * animation.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import android.view.View

class ScrollToTopRunnable constructor(
    private val view: View,
    private val fragment: MyDorlaVelListFragment
) :
    Runnable {

    override fun run() {

        MyDorlaVelListFragment.getRecyclerViewOf(fragment).scrollToPosition(0)
    }

}
