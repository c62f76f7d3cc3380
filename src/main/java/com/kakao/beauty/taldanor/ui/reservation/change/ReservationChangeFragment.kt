/*
 * Hosts a reservation change screen that links one change view model to four schedule view models,
 * all scoped to this fragment. One-shot events from the change view model feed the menu, date,
 * designer-schedule and timetable models. Their date and time picks flow back as
 * loadReservationSchedules or selectTime calls. Picking a time can lead to a confirm dialog that
 * calls changeReservation, and the updated reservation is returned to the previous screen as a
 * fragment result before navigating up. onCreateView must run first, because it creates the
 * binding that onViewCreated uses.
 */
package com.kakao.beauty.taldanor.ui.reservation.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.ui.reservation.request.Layouts
import com.kakao.beauty.taldanor.ui.reservation.request.RequestStringResources
import com.kakao.beauty.taldanor.ui.reservation.schedule.date.ReservationDateViewModel
import com.kakao.beauty.taldanor.ui.reservation.schedule.designer.ReservationDesignerScheduleViewModel
import com.kakao.beauty.taldanor.ui.reservation.schedule.menu.ReservationMenuViewModel
import com.kakao.beauty.taldanor.ui.reservation.schedule.timetable.ReservationTimeTableViewModel
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.util.applyInsetsListener
import dagger.hilt.android.AndroidEntryPoint
import app.reservation.databinding.ReservationChangeBinding
import app.br.AppDirections
import resources2.EventObserver

@AndroidEntryPoint
class ReservationChangeFragment : Hilt_ReservationChangeFragment() {
  /**
   * Each view model comes from viewModels(), so all five live as long as this fragment and are not
   * shared with the activity.
   */
  private val changeViewModel: ReservationChangeViewModel by viewModels()
  private val menuViewModel: ReservationMenuViewModel by viewModels()
  private val dateViewModel: ReservationDateViewModel by viewModels()
  private val designerScheduleViewModel: ReservationDesignerScheduleViewModel by viewModels()
  private val timeTableViewModel: ReservationTimeTableViewModel by viewModels()
  /**
   * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
   */
  private lateinit var viewDataBinding: ReservationChangeBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment manager attaches the returned root itself.
    viewDataBinding = ReservationChangeBinding.bind(inflater.inflate(Layouts.reservationChange, container, false))
    viewDataBinding.setViewModel(changeViewModel)
    // Using the view lifecycle stops binding updates once the view is destroyed, even if the
    // fragment instance survives.
    viewDataBinding.lifecycleOwner = viewLifecycleOwner
    setErrorEvents(changeViewModel.errors)
    setMessageEvents(changeViewModel.messages)
    setToolbar(viewDataBinding.toolbar)
    return viewDataBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Size the top spacer to the system bar inset and hide it when there is none
    viewDataBinding.root.applyInsetsListener { v, insets, initialState ->
      val statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      viewDataBinding.divider.layoutParams.height = statusBars.top
      // For example, a top inset of 0 hides the divider, while 48 sets its height to 48 and shows
      // it.
      viewDataBinding.divider.isVisible = viewDataBinding.divider.layoutParams.height > 0
      // Mutating the existing layoutParams does not trigger a layout pass by itself, so one is
      // requested here.
      viewDataBinding.divider.requestLayout()
    }
    // Title is shown only once the content has been scrolled
    viewDataBinding.titleView.alpha = 0f
    // Any scrollY above 0 shows the title fully; only the topmost position (0) hides it.
    viewDataBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
      viewDataBinding.titleView.alpha =
        if (scrollY > 0) 1f
        else 0f
    }
    changeViewModel.designerResult.observe(viewLifecycleOwner, EventObserver { (designer, ticket) ->
      menuViewModel.selectMenu(designer, ticket)
    })
    changeViewModel.dateOptions.observe(viewLifecycleOwner, EventObserver { (start, end) ->
      dateViewModel.updateDates(start, end)
    })
    changeViewModel.schedules.observe(viewLifecycleOwner, EventObserver { schedules ->
      designerScheduleViewModel.publishSchedules(schedules)
    })
    // A null schedule is skipped, so the timetable keeps its previous state.
    changeViewModel.selection.observe(viewLifecycleOwner, EventObserver { (schedule, timeInfo) ->
      schedule?.let {
        timeTableViewModel.applySchedule(schedule, timeInfo)
      }
    })
    // The open designer schedule is closed before schedules for the newly picked date are
    // requested.
    dateViewModel.dateEvent.observe(viewLifecycleOwner, EventObserver { date ->
      designerScheduleViewModel.emitClose()
      changeViewModel.loadReservationSchedules(date)
    })
    // A null payload is ignored; a picked time from here or from the timetable below goes through
    // the same selectTime call.
    designerScheduleViewModel.reservedTimeEvent.observe(viewLifecycleOwner, EventObserver {
      it?.let { (date, time) -> changeViewModel.selectTime(date, time) }
    })
    designerScheduleViewModel.designerEvent.observe(viewLifecycleOwner, EventObserver { designer ->
      findNavController().navigate(
        AppDirections.createDesignerDetailFragment(
          designerId = designer.id
        )
      )
    })
    timeTableViewModel.designerTimeLiveData.observe(viewLifecycleOwner, EventObserver { (date, time) ->
      changeViewModel.selectTime(date, time)
    })
    changeViewModel.changeInfoResult.observe(viewLifecycleOwner, EventObserver { info ->
      showChangeConfirmDialog(info)
    })
    // The receiving screen must listen with this exact request key and read the reservation under
    // this result key.
    changeViewModel.reservationResult.observe(viewLifecycleOwner, EventObserver { reservation ->
      setFragmentResult(
        "REQUEST_KEY_RESERVATION_CHANGE",
        bundleOf("RESULT_KEY_SIMPLE_RESERVATION" to reservation)
      )
      findNavController().navigateUp()
    })
    // The first load runs after every observer is registered, so its results reach the observers
    // above; requireNotNull throws if the fragment has no arguments.
    changeViewModel.loadReservationSchedules(ReservationChangeFragmentArgs.fromBundle(requireNotNull(arguments)).reservationId)
  }

  private fun showChangeConfirmDialog(info: ReservationChangeInfo) {
    DefaultDialogFragment.Builder()
      .setMessage(
        getString(
          RequestStringResources.formatReservationChange,
          info.date.year,
          info.date.month,
          info.date.day,
          info.time.time
        )
      )
      .setPositiveButton(getString(RequestStringResources.confirm), object : DefaultDialogFragment.ButtonListener {
        override fun onClick() {
          // The change is sent only on confirm; the cancel button has no listener here.
          changeViewModel.changeReservation(info.reservationId, info.date, info.time)
        }
      })
      .setNegativeButton(getString(RequestStringResources.cancel))
      .build()
      .show(childFragmentManager, "reservation_change_confirm_dialog")
  }
}
