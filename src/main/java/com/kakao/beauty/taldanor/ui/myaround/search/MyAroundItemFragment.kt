/*
 * Base page that forwards its parent's search and refresh events to overridable hooks, which do
 * nothing by default; no observers exist if the parent lacks MyAroundEvents.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import android.content.Context
import android.os.Bundle
import android.view.View
import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment

open class MyAroundItemFragment : BaseNavigationFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? MyAroundEvents)?.let { parentEvents = it }
    }

    override fun onDetach() {
        super.onDetach()
        parentEvents = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view never holds duplicates.
        parentEvents?.searchEvents?.observe(viewLifecycleOwner) {
            // Attached pages that are not resumed ignore the event, so only the resumed page acts.
            if (isResumed) performSearch()
        }

        parentEvents?.refreshEvents?.observe(viewLifecycleOwner) {
            if (isResumed) refreshList()
        }
    }

    private var parentEvents: MyAroundEvents? = null

    // Called for parent events only while this page is resumed.
    open fun performSearch() = Unit

    open fun refreshList() = Unit
}
