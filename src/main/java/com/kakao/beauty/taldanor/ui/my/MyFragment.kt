/*
 * Shows the "my" screen as Compose content inside a fragment and links MyViewModel and
 * CampaignViewModel output to navigation, dialogs and toasts. onCreateView sets up the error and
 * message streams, observers, event collectors and result listeners, and starts the container
 * campaign load before it returns the ComposeView. The content receives the fragment itself, so
 * its internal members are reachable from the composables. onResume checks for new benefits and
 * loads the dialog campaign, and onPause resets card impressions.
 */
package com.kakao.beauty.taldanor.ui.my

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.br.AppDirections
import com.kakao.beauty.taldanor.R
import campaign.impression.CampaignCardAdapter
import com.kakao.beauty.taldanor.campaign.CampaignContainer
import com.kakao.beauty.taldanor.campaign.CampaignScreen
import com.kakao.beauty.taldanor.ui.campaign.CampaignFragment
import com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel
import com.kakao.beauty.taldanor.ui.coupons.CouponRegisterCompleteDialogFragment
import com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitEvent
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditNavigation
import com.kakao.beauty.taldanor.ui.settings.SettingsDirections
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultCloseDialogFragment
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.Scheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resources2.EventObserver

/**
 * refreshMy, setErrorEvents, setMessageEvents, showToast and navigateTo are not declared here and
 * are resolved through the superclass chain.
 */
@AndroidEntryPoint
class MyFragment : Hilt_MyFragment() {

    /**
     * Both view models are scoped to this fragment, so they live as long as the fragment and not
     * just its view.
     */
    internal val myViewModel by viewModels<MyViewModel>()
    private val campaignViewModel by viewModels<CampaignViewModel>()
    /**
     * Created once on first access; onDestroyView uses its id to find and remove it from the child
     * fragment manager.
     */
    internal val campaignFragment by lazy { CampaignFragment() }
    /**
     * Shares the fragment-scoped campaignViewModel, so the cards and the container observer work
     * on the same instance.
     */
    internal val campaignAdapter by lazy { CampaignCardAdapter(campaignViewModel) }

    private fun registerFragmentResultListeners() {
        // ✅ 내 정보 업데이트 결과 수신
        setFragmentResultListener("REQUEST_KEY_MY_SCHEME_UPDATE") { _, bundle ->
            val scheme = bundle.get("RESULT_KEY_SCHEME") as? Scheme.My
            // Null or blank codes are skipped, for example "  " registers nothing, and a failed
            // cast to Scheme.My also yields null.
            scheme?.redeemCouponCode.takeIf { !it.isNullOrBlank() }?.let { couponCode ->
                myViewModel.registerRedeemCoupon(couponCode)
            }
            // Runs even when no coupon code arrived, so any result under this key triggers the
            // refresh.
            refreshMy()
        }

        // ✅ 쿠폰 새로고침 결과수신
        parentFragment?.setFragmentResultListener("REQUEST_KEY_COUPON_REFRESH") { _, bundle ->
            if (bundle.getBoolean("REQUEST_KEY_COUPON_REFRESH")) {
                // A bundle without this key reads as false, so nothing is refreshed.
                myViewModel.refreshBenefitInternal()
            }
        }
    }

    private fun observeContainerCampaign() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even though the
        // fragment may remain.
        campaignViewModel.containerCampaign.observe(viewLifecycleOwner, EventObserver {
            campaignAdapter.showCampaign(it)
        })
    }

    /**
     * One parent coroutine in the view's lifecycle scope. Each flow gets its own child so that one
     * long collector never blocks another, and all are cancelled with the view. collectLatest
     * cancels an unfinished handler when a newer value arrives.
     */
    private fun observeNavigate() = viewLifecycleOwner.lifecycleScope.launch {
        launch { myViewModel.couponResultEvents.collectLatest { handleCouponResult(it) } }
        launch { myViewModel.events.collectLatest { handleBenefitEvent(it) } }
        launch { myViewModel.followEvents.collectLatest { findNavController().navigate(AppDirections.follow()) } }
        launch { myViewModel.hairStyleBoardEvents.collectLatest { findNavController().navigate(AppDirections.hairStyleBoard()) } }
        launch { myViewModel.partnerEvents.collectLatest { findNavController().navigate(AppDirections.partnerManagement()) } }
        launch { myViewModel.favoriteDesignerEvents.collectLatest { findNavController().navigate(AppDirections.favoriteDesigner()) } }
        launch { myViewModel.latestViewedStyleEvents.collectLatest { findNavController().navigate(AppDirections.latestViewedStyle()) } }
        launch { myViewModel.beautymonEvents.collectLatest { findNavController().navigate(AppDirections.beautymonBook()) } }
        launch { observeListEffects() }
        launch { myViewModel.profileClickFlow.collectLatest { findNavController().navigate(ProfileEditNavigation.toProfileEditAction()) } }
        // The SNS URL flow and the app-link flow both go through the same navigateTo routing.
        launch { myViewModel.snsUrlFlow.collectLatest { navigateTo(it) } }
        launch { myViewModel.appLinkClicksFlow.collectLatest { navigateTo(it) } }
    }

    private fun handleCouponResult(result: CouponResult) {
        when (result) {
            is CouponResult.Success -> showCouponRegisterCompleteDialog(result.coupon)
            // The top bar's settings button is what sends Empty.
            is CouponResult.Empty -> findNavController().navigate(SettingsDirections.toSettingsHome())
            is CouponResult.Failure -> {
                // Uses the message of the cause, not of the exception itself. It falls back to the
                // generic string when either the cause or its message is null.
                val message = result.exception.cause?.message ?: getString(R.string.unknown_error_message)
                showToast(message)
            }
        }
    }

    private fun handleBenefitEvent(event: MyBenefitEvent) {
        when (event) {
            is MyBenefitEvent.BenefitClicked -> findNavController().navigate(AppDirections.myViewedItem())
            is MyBenefitEvent.CouponsClicked -> findNavController().navigate(AppDirections.coupon())
        }
    }

    private fun showCouponRegisterCompleteDialog(coupon: Coupon) {
        CouponRegisterCompleteDialogFragment.Builder()
            .setCoupon(coupon)
            .build()
            .show(childFragmentManager, "coupon_register_complete_dialog")
    }

    internal fun showIllegalCrawlingDialog() {
        // Inflated with no parent, so the layout's root layout params are ignored and the dialog
        // controls its sizing.
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_illegal_crawling, null, false)
        DefaultCloseDialogFragment.Builder()
            .setTitle(getString(R.string.illegal_crawling))
            .setContents(dialogView)
            .build()
            .show(childFragmentManager, "illegal_crawling_dialog")
    }

    /**
     * Runs while the screen content is composed: scroll-to-top requests, footer links and the
     * crawling notice, each in its own child coroutine.
     */
    internal suspend fun onCreateEffect(scrollState: ScrollState) = coroutineScope {
        // coroutineScope suspends until all three children finish, and cancelling the caller
        // cancels all of them together.
        launch { scrollToTopOnEvent(scrollState) }
        launch { collectNavigation() }
        launch { collectCrawlingAlert() }
    }

    override fun refreshMy() {
        // The refresh is carried out only by asking the view model for a scroll-to-top. The
        // profile-update result listener relies on this.
        myViewModel.onPerformScrollToTop()
    }

    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The error and message streams are handed to the base before the content is built, so
        // early emissions have a consumer.
        setErrorEvents(myViewModel.errors)
        setMessageEvents(myViewModel.messages)
        observeContainerCampaign()
        observeNavigate()
        registerFragmentResultListeners()

        // Runs on every view creation, and the result comes back through observeContainerCampaign.
        campaignViewModel.loadContainerCampaign(CampaignContainer.MY.containerId)

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle rather than to window
            // detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MaterialTheme {
                    MyFragmentContent(this@MyFragment)()
                }
            }
        }
    }

    /**
     * Removes the campaign child if it is attached. commitAllowingStateLoss lets the removal
     * proceed even after state has been saved.
     */
    override fun onDestroyView() {
        (childFragmentManager.findFragmentById(campaignFragment.id))?.let { fragment ->
            childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Impressions are cleared on every pause, so cards are counted again after the screen
        // returns.
        campaignAdapter.resetImpressions()
    }

    override fun onResume() {
        super.onResume()
        myViewModel.checkNewBenefits()
        // The current wall-clock time in milliseconds is passed with the screen id on each resume.
        campaignViewModel.loadDialogCampaign(CampaignScreen.MY.screenId, System.currentTimeMillis())
    }
}
