/*
 * Shows the location permission message layout as a child fragment whose binding reads a view
 * model shared with its parent fragment, so both screens see the same status. onCreateView
 * inflates and binds the layout. onViewCreated then makes the root swallow all touches, so the
 * message blocks interaction with whatever lies beneath it.
 */
package com.kakao.beauty.hairshop.ui.myaround.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.kakao.beauty.hairshop.ui.myaround.R
import com.kakao.beauty.hairshop.ui.myaround.databinding.LocationPermissionMessageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationPermissionMessageFragment : Hilt_LocationPermissionMessageFragment() {

    private lateinit var viewDataBinding: LocationPermissionMessageBinding
    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment is not
     * hosted as a child.
     */
    private val viewModel by viewModels<LocationPermissionMessageViewModel>(ownerProducer = {
        requireParentFragment()
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = LocationPermissionMessageBinding.bind(
            inflater.inflate(
                R.layout.fragment_location_permission_message,
                container,
                false
            )
        ).apply {
            viewModel = this@LocationPermissionMessageFragment.viewModel
            // Using the view lifecycle lets the bindings stop observing when the view is
            // destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.root.setOnTouchListener(ConsumeTouchListener)
    }

    // Swallows every touch so it does not reach the views underneath
    private object ConsumeTouchListener : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            return true
        }
    }
}
