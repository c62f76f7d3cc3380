/*
 * Inflates the menu layout from the id in DataBindingBr and gives the binding the
 * ReservationMenuViewModel owned by the parent fragment, so the layout shows whatever selection
 * the parent records through that view model.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.kakao.beauty.taldanor.ui.reservation.request.DataBindingBr
import dagger.hilt.android.AndroidEntryPoint
import app.reservation.databinding.ReservationMenuBinding

@AndroidEntryPoint
class ReservationMenuFragment : Fragment() {
    // Shared with the parent fragment
    private val viewModel: ReservationMenuViewModel by viewModels({ requireParentFragment() })
    private var binding: ReservationMenuBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ReservationMenuBinding.bind(inflater.inflate(DataBindingBr.menuLayoutId, container, false)).apply {
            setRequestData(viewModel)
            // Bindings observe LiveData through the view's lifecycle, so updates stop once the
            // view is destroyed, even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }
}
