/*
 * Shows a list of coupons from CouponsViewModel and turns its observed events into navigation,
 * dialogs, links and toasts. onCreateView inflates and binds the layout, passing in the view model
 * and the view lifecycle owner. onViewCreated then wires the adapter, observers and a fragment
 * result listener, and only then starts loading coupons. The binding and adapter are lateinit, so
 * they must be set in that order before any helper reads them. A scanned coupon number that comes
 * back as a fragment result is passed to the view model.
 */
package com.kakao.beauty.taldanor.ui.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.util.applyInsetsListener
import app.coupon.ui.CouponAdapter
import dagger.hilt.android.AndroidEntryPoint
import coupons.databinding.CouponsBinding
import resources2.EventObserver
import app.br.AppDirections

@AndroidEntryPoint
class CouponsFragment : Hilt_CouponsFragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    private lateinit var viewDataBinding: CouponsBinding

    private lateinit var adapter: CouponAdapter

    private val viewModel: CouponsViewModel by viewModels()

    /**
     * Toggles the list, the divider and the count together, so an empty result hides all three at
     * once.
     */
    private fun setListVisible(visibility: Boolean) {
        viewDataBinding.couponList.visibility = if (visibility) View.VISIBLE else View.GONE
        viewDataBinding.searchDivider.visibility = if (visibility) View.VISIBLE else View.GONE
        viewDataBinding.countText.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * The dialog is attached to the child fragment manager under a fixed tag.
     */
    private fun showRegisterCompleteDialog(coupon: Coupon) {
        CouponRegisterCompleteDialogFragment.Builder()
            .setCoupon(coupon)
            .build()
            .show(childFragmentManager, "coupon_register_complete_dialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = CouponsBinding.bind(
            inflater.inflate(R.layout.fragment_coupons, container, false)
        ).apply {
            setViewModel(this@CouponsFragment.viewModel)
            // Using viewLifecycleOwner ties binding updates to the view's lifecycle rather than
            // the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }

        setToolbar(viewDataBinding.toolbar)
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Size the spacer to the system bar inset and hide it when there is none
        viewDataBinding.root.applyInsetsListener { _, insets, _ ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            val dividerView = viewDataBinding.dividerView
            // For example, a top inset of 0 gives height 0 and hides the spacer, while a top inset
            // of 24 shows it at 24 px. requestLayout is called because layoutParams were changed
            // in place.
            dividerView.layoutParams.height = systemBarInsets.top
            dividerView.visibility =
                if (dividerView.layoutParams.height > 0) View.VISIBLE else View.GONE
            dividerView.requestLayout()
        }

        // Created here because it needs the binding's couponList, which only exists after
        // onCreateView.
        adapter = CouponAdapter(viewModel)
        viewDataBinding.couponList.adapter = adapter

        viewModel.back.observe(viewLifecycleOwner, EventObserver {
            navigateToRootFragment()
        })
        viewModel.scan.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.couponScanFragment)
        })
        viewModel.selectedCoupon.observe(viewLifecycleOwner, EventObserver {
            showRegisterCompleteDialog(it)
        })
        viewModel.couponId.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                AppDirections.createCouponUsageInfoDialog(
                    couponTypeId = it
                )
            )
        })
        // An empty list hides the list views but is still submitted, so the adapter is cleared as
        // well.
        viewModel.coupons.observe(viewLifecycleOwner, EventObserver {
            setListVisible(it.isNotEmpty())
            adapter.submitList(it)
        })
        viewModel.messageEvents.observe(viewLifecycleOwner, EventObserver {
            openLink(it)
        })
        viewModel.exceptionEvent.observe(viewLifecycleOwner, EventObserver {
            // Falls back to the localized string when the exception has no cause or the cause has
            // no message.
            val message = it.cause?.message
                ?: getString(R.string.unknown_error_message)
            showToast(message)
        })

        // A scanned coupon number is handed back as a fragment result
        setFragmentResultListener("REQUEST_KEY_COUPON_SCAN") { _, bundle ->
            val couponNumber = bundle.getString("KEY_COUPON_NUMBER")
            // Null, empty and whitespace-only numbers are ignored.
            if (!couponNumber.isNullOrBlank()) viewModel.setCouponNumber(couponNumber)
        }

        // This refresh result is set every time the view is created, under the same key used for
        // its bundle entry.
        setFragmentResult("REQUEST_KEY_COUPON_REFRESH", bundleOf(
            "REQUEST_KEY_COUPON_REFRESH" to true
        ))
        // Loading starts after the observers and the listener are registered.
        viewModel.loadCoupons()
    }

}
