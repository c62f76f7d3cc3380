/*
 * Acts as the base for pages nested inside a parent fragment that implements ShopDetailHost. On
 * attach it keeps that parent as its host, and openFragment forwards to it. While the page's view
 * exists, each host close event calls onRefresh, but only if the page is resumed.
 */
package com.kakao.beauty.taldanor.ui.shop.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment
import kotlin.reflect.KClass

open class ShopDetailItemFragment : BaseNavigationFragment() {

    private var host: ShopDetailHost? = null

    fun openFragment(kClass: KClass<out Fragment>) = host?.openFragment(kClass)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the parent is not a ShopDetailHost, host stays null. Then openFragment does nothing
        // and returns null, and no close events are observed.
        host = parentFragment as? ShopDetailHost ?: return
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        host?.closeEvents?.observe(viewLifecycleOwner, { onHostEvent() })
    }

    open fun onRefresh() {}

    private fun onHostEvent() {
        if (isResumed) onRefresh()
    }
}
