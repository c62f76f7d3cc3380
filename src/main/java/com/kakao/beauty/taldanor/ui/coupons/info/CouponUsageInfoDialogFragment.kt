/*
 * Shows the coupons of one coupon type in a list and sends the user from a chosen coupon to the
 * matching download dialog. onCreateView binds the layout to the view model, and onViewCreated
 * attaches the adapter and subscribes to the view model's events. Only then does it start the load
 * with the couponTypeId argument, so every observer is in place before a result can arrive. A
 * selected coupon leads to a menu, designer or shop download dialog, and this dialog is removed
 * from the back stack; close and error events just navigate up.
 */
package com.kakao.beauty.taldanor.ui.coupons.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.br.AppDirections
import app.model2.Coupon3
import coupons.databinding.CouponUsageInfoBinding
import com.kakao.beauty.taldanor.R
import resources2.EventObserver

class CouponUsageInfoDialogFragment : Hilt_CouponUsageInfoDialogFragment() {

    private val viewModel: CouponUsageInfoViewModel by viewModels()

    private lateinit var viewDataBinding: CouponUsageInfoBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter : CouponUsageInfoAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding's lifecycleOwner lets layout expressions that use the view model follow the
        // view's lifecycle.
        viewDataBinding = CouponUsageInfoBinding.inflate(layoutInflater, container, false).apply {
            setViewModel(this@CouponUsageInfoDialogFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        recyclerView = viewDataBinding.itemList
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = CouponUsageInfoAdapter(viewModel, viewLifecycleOwner)
        recyclerView.adapter = adapter

        viewModel.usageInfoList.observe(viewLifecycleOwner, EventObserver {
            adapter.submitList(it)
        })


        viewModel.selectedInfo.observe(viewLifecycleOwner, EventObserver {
            val shopId = it.shopId
            // A coupon of another subtype gets 0 here, which the when below treats as absent; for
            // example, a DesignerCoupon with designerId 7 gives menuId 0 and designerId 7.
            val menuId = (it as? Coupon3.MenuCoupon)?.menuId ?: 0L
            val designerId = (it as? Coupon3.DesignerCoupon)?.designerId ?: 0L


            // Pops up to and including this dialog, so going back from the download dialog skips
            // this one.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.couponUsageInfoDialogFragment, true)
                .build()

            // Checked in the order menu, designer, shop, so the most specific positive id wins; if
            // no id is positive, nothing navigates.
            when {
                0 < menuId -> {
                    AppDirections.createMenuCouponDownloadDialog(shopId, menuId)
                }
                0 < designerId -> {
                    AppDirections.createDesignerCouponDownloadDialog(shopId, designerId = designerId)
                }
                0 < shopId -> {
                    AppDirections.createShopCouponDownloadDialog(shopId)
                }
                else -> null

            }?.let { directions ->
                findNavController().navigate(directions = directions, navOptions = navOptions)
            }
        })

        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            // Uses the cause's message when there is one and the generic string otherwise, then
            // closes the dialog because there is nothing to show.
            Toast.makeText(requireActivity(), it.cause?.message ?: getString(R.string.unknown_error_message),
                Toast.LENGTH_LONG).show()
            findNavController().navigateUp()
        })

        // requireNotNull throws if the fragment was opened without arguments.
        CouponUsageInfoDialogFragmentArgs.fromBundle(requireNotNull(arguments)).run {
            viewModel.loadCouponUsageInfo(this.couponTypeId)
        }
    }
}
