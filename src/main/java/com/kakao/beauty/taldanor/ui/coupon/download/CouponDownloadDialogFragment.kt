package com.kakao.beauty.taldanor.ui.coupon.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.coupon.ui.CouponAdapter
import dagger.hilt.android.AndroidEntryPoint
import resources2.EventObserver
import ui.coupon.databinding.CouponDownloadBinding

/**
 * Lists the coupons of a shop, designer or menu that can still be downloaded. Tapping a coupon
 * registers it; after a registration the list is loaded again, and the confirm button closes the
 * dialog.
 */
@AndroidEntryPoint
class CouponDownloadDialogFragment : Hilt_CouponDownloadDialogFragment() {

    private val viewModel: CouponDownloadViewModel by viewModels()
    private lateinit var viewDataBinding: CouponDownloadBinding
    private lateinit var adapter: CouponAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = CouponDownloadBinding.inflate(inflater, container, false).apply {
            setViewModel(this@CouponDownloadDialogFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        viewDataBinding.titleText.setText(CouponDownloadStringIds.firstStringId)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = CouponAdapter(viewModel)
        viewDataBinding.itemList.adapter = adapter

        viewModel.downloadableCoupons.observe(viewLifecycleOwner, EventObserver {
            adapter.submitList(it)
        })
        viewModel.registerCompleted.observe(viewLifecycleOwner, EventObserver {
            viewModel.loadDownloadableCoupons()
        })
        viewModel.downloadCompleted.observe(viewLifecycleOwner, EventObserver {
            dismissAllowingStateLoss()
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            // An empty message (no cause, or an unknown coupon type) shows nothing.
            if (it.isNotBlank()) Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

        viewModel.loadDownloadableCoupons()
    }
}
