/*
 * Turns each ReservationAction from a collected flow into one UI step on the fragment: showing one
 * of its dialogs, navigating with the fragment's NavController through generated directions,
 * opening a deep link, or launching ReviewWriteActivity through resultLauncher. Every branch calls
 * the fragment directly, so collection has to happen while the fragment is attached, since
 * requireContext throws when it is detached and findNavController throws when no NavController can
 * be found.
 */
package com.kakao.beauty.taldanor.ui.reservation

import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.ui.main.MainFragmentDirections
import com.kakao.beauty.taldanor.ui.review.write.ReviewWriteActivity
import kotlinx.coroutines.flow.FlowCollector
import app.br.AppDirections

internal class ReservationStateCollector(
    private val fragment: ReservationFragment,
) :
    FlowCollector<ReservationAction> {
    /**
     * Actions that carry data are matched with is checks and read their ids from the value, while
     * object actions are matched by equality and take no arguments.
     */
    override suspend fun emit(value: ReservationAction) {
        // ReservationAction 종류에 따라 화면 이동이나 프래그먼트 처리를 골라요.
        when (value) {
            is ReservationAction.ReservationChanged -> {
                fragment.showSimpleCancelDialog(value.simpleReservation)
            }
            is ReservationAction.ReservationCancelRequested -> {
                fragment.showCancelRequestDialog(
                    value.reservationCancelData
                )
            }
            is ReservationAction.ReservationCancelled -> {
                // The cancel message is read from string resources at emit time, so it follows the
                // fragment's current configuration.
                fragment.showCancelConfirmDialog(
                    reservationId = value.reservationId,
                    cancelMessage = fragment.getString(ReservationStrings.cancelFreeMenuMessage),
                )
            }
            is ReservationAction.ReservationDetailRequested -> {
                val cancelRequest = MainFragmentDirections.detailReviewAction(value.reservationId)
                // navigate resolves the action from the current destination and throws
                // IllegalArgumentException if that destination doesn't know it.
                fragment.findNavController().navigate(cancelRequest)
            }
            is ReservationAction.ReservationOpened -> {
                // Both ids come from the same simpleReservation, so the survey dialog receives a
                // reservation and its designer together.
                val cancel = AppDirections.createDesignerSatisfactionSurveysDialog(
                    reservationId = value.simpleReservation.id,
                    designerId = value.simpleReservation.designerId
                )
                fragment.findNavController().navigate(cancel)
            }
            is ReservationAction.ReservationPaid -> {
                val cancelData = AppDirections.createReservationDetailFragmentWithoutPopUpTo(
                    reservationId = value.reservationId,
                )
                fragment.findNavController().navigate(cancelData)
            }
            is ReservationAction.ReservationRescheduled -> {
                fragment.showFreeMenuCancelRequestDialog(
                    reservationId = value.reservationId,
                )
            }
            is ReservationAction.ReservationSaved -> fragment.showChangeDialog(value.simpleReservation)
            is ReservationAction.ReservationViewed -> {
                // The reservation id travels as the RESERVATION_ID intent extra, and launching
                // through resultLauncher lets the fragment receive the activity's result.
                fragment.resultLauncher.launch(
                    Intent(fragment.requireContext(), ReviewWriteActivity::class.java)
                        .putExtra(
                            "RESERVATION_ID",
                            value.reservationId,
                        ),
                )
            }
            is ReservationAction.DesignerSelected -> {
                // The tab argument is the fixed value "products", whatever the action carries.
                val cancelA = AppDirections.createDesignerDetailFragment(designerId = value.designerId, tab = "products")
                fragment.findNavController().navigate(cancelA)
            }
            is ReservationAction.MenuSelected -> {
                val cancelB = AppDirections.createMenuFragment(menuId = value.menuId)
                fragment.findNavController().navigate(cancelB)
            }
            // deep_link_around 딥링크로 이동해요.
            ReservationAction.Back -> fragment.navigateToDeepLink(fragment.getString(ReservationStrings.deepLinkAround))
            ReservationAction.Confirm -> {
                val cancelDialog = AppDirections.createConfirmDirections()
                fragment.findNavController().navigate(cancelDialog)
            }
            ReservationAction.Dismiss ->
                fragment.showCancelCompleteDialog()
            // The top bar's search icon opens the style search, as the style book's same top bar does.
            ReservationAction.Reload ->
                fragment.findNavController().navigate(AppDirections.createStyleSearchFragment())
            ReservationAction.Refresh ->
                fragment.findNavController().navigate(MainFragmentDirections.toFavoriteStyles())
            ReservationAction.Retry ->
                fragment.showCancelRequestCompleteDialog()
        }
    }
}
