/*
 * Shows one reservation's details and turns the view model's output into navigation, dialogs and
 * fragment results. onViewCreated asks the view model to load the reservation whose id comes from
 * the navigation arguments. It then observes LiveData for the loaded reservation, cancellation
 * results, survey designer ids and prompts, and collects a flow of ReservationDetailEvent values,
 * each mapped to one screen or dialog. Dialog callbacks, child fragment results and the review
 * activity's result all go back to the view model, which reloads the reservation after a change.
 * The collapsing header's height is rebuilt from the header layout, and an app-bar offset
 * listener, attached only while resumed, switches the title, dividers and status bar when the bar
 * is fully collapsed.
 */
package com.kakao.beauty.taldanor.ui.reservation.detail

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kakao.beauty.taldanor.ui.reservation.ReservationColors
import com.kakao.beauty.taldanor.ui.reservation.ReservationDrawables
import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailLayoutIds
import com.kakao.beauty.taldanor.ui.reservation.ReservationStrings
import com.kakao.beauty.taldanor.ui.reservation.cancel.ReservationCancelRequestDialogFragment
import com.kakao.beauty.taldanor.ui.reservation.cancel.free.ReservationCancelRequestFreeMenuDialogFragment
import com.kakao.beauty.taldanor.ui.review.write.ReviewWriteActivity
import com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteRequestDialogFragment
import com.kakao.beauty.taldanor.ui.review.write.app.openAppStore
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.CancelPolicyType
import com.kakao.beauty.model.taldanor.CancelTodayPolicy
import com.kakao.beauty.model.taldanor.RefundRequestStatus
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleReservation
import app.br.AppDirections
import app.reservation.binding.ReservationDetailBinding3
import reservation.ReservationCancelData
import resources2.EventObserver
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.abs

class ReservationDetailFragment : Hilt_ReservationDetailFragment() {

    /**
     * Set in onCreateView, so any use before that, such as from a callback that fires before the
     * view exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: ReservationDetailBinding3

    /**
     * Kept as fields because onResume and onPause attach and detach the offset listener on appBar,
     * and onLayoutChanged resizes collapsingToolbarLayout.
     */
    private lateinit var appBar: AppBarLayout
    private lateinit var collapsingToolbarLayout: CollapsingToolbarLayout

    private var reviewEnabled = false
    /**
     * Stays false until the first reservation arrives, so the light status bar style is off until
     * then.
     */
    private var reservationClosed = false // 예약이 끝났는지 확인

    private val viewModel: ReservationDetailViewModel by viewModels()

    override fun getToolbarStyle(): Int = ReservationDrawables.reservation_detail_toolbar_style
    override fun isBackButtonVisible(): Boolean = reviewEnabled
    /**
     * Returns reservationClosed directly, so the answer changes once the reservation observer
     * runs; the offset listener also ORs it with the collapsed state.
     */
    override fun isLightStatusBar(): Boolean = reservationClosed

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Binds the inflated layout rather than inflating through the binding, and attaches it
        // with attachToParent false so the fragment returns the root itself.
        viewDataBinding = ReservationDetailBinding3.bind(
            inflater.inflate(
                ReservationDetailLayoutIds.reservationDetailLayout,
                container,
                false
            )
        ).apply {
            setViewModel(this@ReservationDetailFragment.viewModel)
            // Uses the view's lifecycle so data-bound LiveData stops updating when the view is
            // destroyed, even though the fragment may live on.
            lifecycleOwner = viewLifecycleOwner
        }

        setErrorEvents(
            viewModel.errors,
        )
        setMessageEvents(viewModel.messages)

        setToolbar(viewDataBinding.toolbar)

        // Must run before onResume, which registers the offset listener on appBar.
        appBar = viewDataBinding.appBarLayout
        collapsingToolbarLayout = viewDataBinding.collapsingToolbarLayout

        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume so the listener is registered at most once at a time and
        // not while paused.
        appBar.removeOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onResume() {
        super.onResume()
        appBar.addOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts both hidden because the app bar starts expanded; the offset listener shows them
        // only when it is fully collapsed.
        viewDataBinding.titleText.alpha = 0f
        viewDataBinding.divider.alpha = 0f

        // Runs each time the header root's bounds change, so the app bar height follows the
        // header's content, for example after the reservation text is bound.
        viewDataBinding.headerBinding.rootLayout.addOnLayoutChangeListener { v, _, top, _, bottom, _, _, _, _ ->
            onLayoutChanged(v, top, bottom)

        }

        viewModel.reservation.observe(viewLifecycleOwner) { item ->
            reservationClosed = item.status == Reservation.Status.END || item.status == Reservation.Status.SUSPEND

            // Resets the bottom divider to the expanded color on every emission, matching the
            // expanded state the fragment starts in.
            viewDataBinding.bottomDivider.setBackgroundResource(ReservationColors.divider_expanded)
            setSystemBars(isLightStatusBar(), false)
            setStatusBarStyle(isLightStatusBar())
        }

        viewModel.cancelResult.observe(viewLifecycleOwner, EventObserver {
            // Reloads using the id carried in the cancel result, so the screen shows the
            // reservation's new status.
            viewModel.loadReservation(it.id)
        })

        // Passes the designer id up to whichever fragment listens on this request key, so it can
        // refresh its designer list.
        viewModel.surveyDesignerId.observe(viewLifecycleOwner, EventObserver { designerId ->
            setFragmentResult(
                "REQUEST_KEY_QUICK_RESERVATION_DESIGNER_LIST_UPDATE_REQUIRED",
                bundleOf("RESULT_KEY_DESIGNER_ID" to designerId)
            )
        })

        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            // The close event is handled by opening the app store.
            openAppStore()
        })

        viewModel.pointPromptEvent.observe(viewLifecycleOwner, EventObserver {
            AppReviewWriteRequestDialogFragment.show(
                childFragmentManager
            ) {
                // Only the dialog's completion callback tells the view model that the app review
                // is done.
                viewModel.onAppReviewCompleted()
            }
        })

        // requireNotNull throws IllegalArgumentException if the fragment was opened without
        // arguments, so the reservation id must always come through navigation.
        viewModel.loadReservation(ReservationDetailFragmentArgs.fromBundle(requireNotNull(arguments)).reservationId)

        // Posted so the scroll reset runs after the current layout pass rather than before the
        // content is measured.
        viewDataBinding.nestedScrollView.post { resetScrollPosition() }

        observeNavigationAction()

        registerFragmentResultListeners() // 예약 상세 관련 fragment 간의 데이터 리스너 등록

    }

    private fun registerFragmentResultListeners() {
        // Result sent by the reservation change screen; if the bundle holds no SimpleReservation,
        // the safe cast gives null and neither the reload nor the toast happens.
        setFragmentResultListener("REQUEST_KEY_RESERVATION_CHANGE") { _, result ->
            (result.getParcelable<Parcelable>("RESULT_KEY_SIMPLE_RESERVATION") as? SimpleReservation)?.let { simpleReservation ->
                viewModel.loadReservation(reservationId = simpleReservation.id)   // 예약 정보 재조회
                showToast(getString(ReservationStrings.reservation_change_complete_message))
            }
        }

        // Missing keys fall back to Bundle defaults, 0 for the longs and false for the booleans,
        // and are forwarded to the view model as they are.
        setFragmentResultListener("REQUEST_KEY_DESIGNER_SATISFACTION_SURVEYS_RESULT") { _, bundle ->
            viewModel.sendDesignerSatisfactionSurveysResult(
                designerId = bundle.getLong("RESULT_KEY_DESIGNER_ID"),
                reservationId = bundle.getLong("RESULT_KEY_RESERVATION_ID"),
                designerSatisfaction = bundle.getBoolean("RESULT_KEY_DESIGNER_SATISFACTION"),
                designerRecommendation = bundle.getBoolean("RESULT_KEY_DESIGNER_RECOMMENDATION")
            )
        }
    }

    /**
     * Registered in a property initializer so registration happens when the fragment is created,
     * before it is started, which registerForActivityResult requires.
     */
    private val reviewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val totalPoint = result.data?.getFloatExtra("RESULT_KEY_REVIEW_TOTAL_POINT", 0f) ?: 0f
            viewModel.onTotalPointChanged(totalPoint)
            // 데이터 새로고침
            viewModel.reloadReservation()
        }

    private fun observeNavigationAction() {
        // Tied to the view lifecycle scope, so collection stops when the view is destroyed and
        // restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier event if a newer one arrives before
            // it finishes.
            viewModel.events.collectLatest { event ->
                when (event) {
                    // 환불 요청
                    is ReservationDetailEvent.RefundEvent -> {
                        findNavController().navigate(
                            AppDirections.createDefaultWebFragment(
                                url = event.refund.refundAccountNumberInputUri,
                                title = getString(ReservationStrings.refund_title)
                            )
                        )
                    }
                    // 취소 완료 다이얼로그
                    is ReservationDetailEvent.LoadingEvent -> {
                        // This event is answered with the cancel-complete notice.
                        showCancelCompleteDialog()
                    }
                    // 취소 요청 완료 다이얼로그
                    is ReservationDetailEvent.ClosedEvent -> {
                        showRequestCompleteDialog()
                    }

                    // 예약 취소 최종 확인
                    is ReservationDetailEvent.ReservationSelection -> {
                        // The consulting message is used only when the policy is CONSULTING and
                        // today's cancellation is DENY. Otherwise the normal message is formatted
                        // with a count: an ESTHETIC reservation with beforeTimes 3 gives 3, and
                        // any other service type gives 2.
                        val description =
                            if (event.reservation.cancelPolicyType == CancelPolicyType.CONSULTING && event.reservation.cancelTodayPolicy == CancelTodayPolicy.DENY) {
                                getString(ReservationStrings.reservation_cancel_consulting_message)
                            } else {
                                val sessionCount =
                                    if (event.reservation.serviceType == ServiceType.ESTHETIC) event.reservation.beforeTimes else 2

                                getString(ReservationStrings.reservation_cancel_normal_cancel_message).format(sessionCount)
                            }

                        showCancelConfirmDialog(event.reservation.id, description)
                    }

                    // 예약 취소 요청 다이얼로그
                    is ReservationDetailEvent.CancelDataEvent -> {
                        showCancelRequestDialog(event.reservationCancelData)
                    }

                    // 예약 수정 다이얼로그
                    is ReservationDetailEvent.ReservationUpdateEvent -> {
                        showChangeDialog(event.reservation)
                    }

                    // 디자이너 만족도 조사 다이얼로그
                    is ReservationDetailEvent.ReservationEvent -> {
                        findNavController().navigate(
                            AppDirections.createDesignerSatisfactionSurveysDialog(
                                reservationId = event.reservation.id,
                                designerId = event.reservation.designerId,
                            )
                        )
                    }

                    // 샵 이동
                    is ReservationDetailEvent.ShopIdEvent -> {
                        findNavController().navigate(AppDirections.createShopFragment(event.shopId))
                    }

                    // 상품 후기쓰기
                    is ReservationDetailEvent.ReservationIdOpenEvent -> {
                        // Started through reviewLauncher so the written review's total point comes
                        // back and triggers a reload.
                        Intent(requireContext(), ReviewWriteActivity::class.java).apply {
                            putExtra("RESERVATION_ID", event.reservationId)
                        }.also {
                            reviewLauncher.launch(it)
                        }
                    }

                    is ReservationDetailEvent.ReservationIdTarget -> {
                        findNavController().navigate(
                            ReservationDetailFragmentDirections.toDetailReview(event.reservationId)
                        )
                    }

                    // 메뉴 후기보기
                    is ReservationDetailEvent.PairInfoTarget -> {
                        // The pair holds the shop id first and the menu id second, so the two are
                        // swapped when passed to the menu screen.
                        findNavController().navigate(
                            directions = AppDirections.createMenuFragment(
                                menuId = event.info.second,
                                shopId = event.info.first
                            )
                        )
                    }

                    // 디자이너 상세보기
                    is ReservationDetailEvent.PairInfoEvent -> {
                        // Only the first value of the pair, the designer id, is used here.
                        findNavController().navigate(
                            AppDirections.createDesignerDetailFragment(
                                designerId = event.info.first,
                            )
                        )
                    }

                    is ReservationDetailEvent.ReservationIdEvent -> {
                        findNavController().navigate(
                            ReservationDetailFragmentDirections.toCaseReceiptDialog(event.reservationId)
                        )
                    }

                    is ReservationDetailEvent.ReservationIdRemoval -> { // 취소 요청
                        // Reuses the confirm dialog with a fixed free-menu message; confirming
                        // cancels directly through the view model.
                        showCancelConfirmDialog(
                            event.reservationId,
                            getString(ReservationStrings.reservation_cancel_free_menu_message)
                        )
                    }

                    is ReservationDetailEvent.ReservationIdSelection -> {
                        // 자유 이용권 메뉴 취소 요청
                        showFreeMenuCancelRequestDialog(event.reservationId)
                    }

                }
            }
        }
    }


    private fun resetScrollPosition() {
        // 스크롤 위치를 0,0으로 설정
        viewDataBinding.nestedScrollView.scrollTo(0, 0)
    }

    private fun onLayoutChanged(
        view: View, top: Int, bottom: Int
    ) {
        // Example: toolbar 56 px and bottom divider 1 px give barHeight 57. A header laid out from
        // top 0 to bottom 300 then gives appBarHeight 357.
        val barHeight =
            viewDataBinding.toolbar.measuredHeight + viewDataBinding.bottomDivider.measuredHeight
        val appBarHeight = (bottom - top) + barHeight

        // Assigning the params back, and not only editing them, makes the view request a new
        // layout at the new height.
        viewDataBinding.divider.layoutParams.apply {
            height = appBarHeight
            viewDataBinding.divider.layoutParams = this
        }
        viewDataBinding.contentFrame.layoutParams.apply {
            height = appBarHeight
            viewDataBinding.contentFrame.layoutParams = this
        }
        collapsingToolbarLayout.layoutParams.apply {
            height = appBarHeight
            collapsingToolbarLayout.layoutParams = this
        }
        // With barHeight 57 the scrim trigger is 58, so the scrim shows once the visible
        // collapsing area shrinks to about the toolbar plus divider.
        collapsingToolbarLayout.setScrimVisibleHeightTrigger(barHeight + 1)
    }

    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { layout, offset ->
        val isCollapsed = abs(offset) == layout.totalScrollRange
        // The status bar is light when the reservation is closed or when the bar is fully
        // collapsed.
        val isLightStatusBar = isLightStatusBar() || isCollapsed

        val dividerColor = when { // 구분선 색상
            isCollapsed -> ReservationColors.divider_collapsed // 접


            else -> ReservationColors.divider_expanded // 펼
        }

        viewDataBinding.titleText.alpha =
            if (isCollapsed) 1.0f else 0.0f // 접힌 경우 보이기
        viewDataBinding.divider.alpha =
            if (isCollapsed) 1.0f else 0.0f // 접힌 경우 보이기
        // Runs on every offset change, so the divider keeps the expanded color for every offset
        // except full collapse.
        viewDataBinding.bottomDivider.setBackgroundResource(dividerColor)

        // 시스템 바 색상 변경
        setSystemBars(isLightStatusBar, false)
        setStatusBarStyle(isLightStatusBar)
    }

    private fun showCancelCompleteDialog() {
        // Only an acknowledgement, with no listener on its button.
        DefaultDialogFragment.Builder().setTitle(getString(ReservationStrings.guide))
            .setMessage(getString(ReservationStrings.reservation_cancel_complete_message))
            .setPositiveButton(getString(ReservationStrings.confirm))
            .build().show(childFragmentManager, "reservation_cancel_complete_dialog")
    }

    private fun showCancelConfirmDialog(reservationId: Long, description: String) {
        DefaultDialogFragment.Builder().setTitle(getString(ReservationStrings.reservation_cancel_dialog_title))
            .setMessage(description)
            .setPositiveButton(getString(ReservationStrings.confirm), object : DefaultDialogFragment.ButtonListener {
                // 확인 - 예약 취소 요청
                override fun onClick() {
                    // Captures the id passed in, so confirming cancels the reservation the dialog
                    // was opened for, even if the screen has reloaded since.
                    viewModel.cancelReservation(reservationId)
                }
            })
            .setNegativeButton(getString(ReservationStrings.cancel))

            .build().show(childFragmentManager, "reservation_cancel_dialog")
    }

    private fun showRequestCompleteDialog() {
        DefaultDialogFragment.Builder().setTitle(getString(ReservationStrings.guide))
            .setMessage(getString(ReservationStrings.reservation_cancel_request_complete_message))
            .setPositiveButton(getString(ReservationStrings.confirm))
            .build().show(childFragmentManager, "reservation_cancel_request_complete_dialog")
    }

    private fun showCancelRequestDialog(reservationCancelData: ReservationCancelData) {
        ReservationCancelRequestDialogFragment.Builder().update(
            reservationCancelData,
            object : ReservationCancelRequestDialogFragment.RefundCallback {
                override fun onRefundRequested(
                    reservationId: Long, refundRequestStatus: RefundRequestStatus?
                ) {
                    // A positive id with a refund status asks for cancellation with a refund; a
                    // positive id with a null status cancels directly; an id of 0 or less does
                    // nothing.
                    if (reservationId > 0 && refundRequestStatus != null) {
                        viewModel.requestReservationCancel(reservationId, refundRequestStatus) // 환불 요청
                    } else if (reservationId > 0) {
                        viewModel.cancelReservation(reservationId)
                    }
                }
            },
        ).build().show(childFragmentManager, "reservation_cancel_request_dialog")
    }

    private fun showFreeMenuCancelRequestDialog(reservationId: Long) {
        ReservationCancelRequestFreeMenuDialogFragment.Builder().withReservation(
            reservationId,
            object : ReservationCancelRequestFreeMenuDialogFragment.Callback {
                override fun onRefundRequested(
                    reservationId: Long, refundRequestStatus: RefundRequestStatus?
                ) {
                    // Same rule as the regular cancel request dialog: a refund request needs both
                    // a positive id and a status, and a null status falls back to a plain cancel.
                    if (reservationId > 0 && refundRequestStatus != null) {
                        viewModel.requestReservationCancel(reservationId, refundRequestStatus) // 환불 요청
                    } else if (reservationId > 0) {
                        viewModel.cancelReservation(reservationId)
                    }
                }
            },
        ).build().show(childFragmentManager, "reservation_cancel_request_free_menu_policy_dialog")
    }

    // 예약 변경 확인 대화 상자
    private fun showChangeDialog(reservation: Reservation) {

        // Example: changeableTimes 2 formats 2 into the change message; changeableTimes 0 or less
        // shows the limit-exceeded message instead.
        val description =
            if (reservation.changeableTimes > 0) getString(ReservationStrings.format_reservation_change_dialog_message).format(
                reservation.changeableTimes
            ) else getString(ReservationStrings.reservation_change_exceeded_message)

        DefaultDialogFragment.Builder().setMessage(description)
            .setPositiveButton(getString(ReservationStrings.confirm), object : DefaultDialogFragment.ButtonListener {
                // 확인 (예약 수정 가능)
                override fun onClick() {
                    // Checked again inside the click, so once the limit is used up, confirming
                    // does not navigate.
                    if (reservation.changeableTimes > 0) {
                        navigateToReservation(reservation.id)
                    }
                }
            }).apply {
                // The cancel button is added only when a change is still possible; otherwise the
                // dialog has a single confirm button.
                if (reservation.changeableTimes > 0) {
                    this.setNegativeButton(getString(ReservationStrings.cancel)) // 취소
                }
            }.build().show(childFragmentManager, "reservation_change_dialog")
    }

    // 일정 변경 화면 바로가기
    private fun navigateToReservation(reservationId: Long) {
        // Opens the change screen for this reservation; its result comes back through the
        // REQUEST_KEY_RESERVATION_CHANGE listener, which reloads the reservation.
        findNavController().navigate(
            AppDirections.createReservationChangeFragment(reservationId = reservationId)
        )
    }
}
