/*
 * Shows designer schedules in one list joined from two adapters: a schedule adapter with a header
 * row and a slot row per designer, and an adapter that can hold a single more-designers row. The
 * view model belongs to the parent fragment, and its events drive the list: schedule events
 * rebuild both adapters through showSchedules, time events select a slot and close events clear
 * the selection. onCreateView sets the binding and recycler view, which onViewCreated then needs
 * for its adapters.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.designer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.kakao.beauty.taldanor.ui.reservation.request.DataBindingBr
import dagger.hilt.android.AndroidEntryPoint
import app.reservation.databinding.ReservationDesignerScheduleBinding
import app.model2.DesignerSchedule
import resources2.EventObserver

@AndroidEntryPoint
class ReservationDesignerScheduleFragment : Hilt_ReservationDesignerScheduleFragment() {
    private lateinit var adapter: ConcatAdapter
    private lateinit var designerScheduleAdapter: ScheduleListAdapter
    private lateinit var moreDesignerAdapter: DesignerListAdapter
    private lateinit var viewDataBinding: ReservationDesignerScheduleBinding
    private lateinit var designerRecyclerView: RecyclerView

    /**
     * The owner is the parent fragment, so anything else scoped to that parent gets this same
     * instance and its events.
     */
    private val viewModel by viewModels<ReservationDesignerScheduleViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = ReservationDesignerScheduleBinding.bind(
            inflater.inflate(DataBindingBr.reservationDesignerSchedule, container, false)
        ).apply {
            setViewModel(this@ReservationDesignerScheduleFragment.viewModel)
            // Lets LiveData bound in the layout follow the view's lifecycle rather than the
            // fragment's.
            this.lifecycleOwner = viewLifecycleOwner
            designerRecyclerView = recyclerView
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (designerRecyclerView.itemAnimator as? SimpleItemAnimator)?.run {
            removeDuration = 0
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
        }

        // Must run before the observers below, which call into both adapters; the adapters need
        // viewLifecycleOwner, so this cannot move before onCreateView.
        setUpAdapters()
        designerRecyclerView.adapter = adapter

        // Read even when handled, so a view recreated on return shows the last schedules again.
        // They are as new as any change event's, which only marks them designated.
        viewModel.scheduleEvent.observe(viewLifecycleOwner) { event ->
            val (schedules, designated) = event.peekContent()
            showSchedules(schedules, designated)
        }

        // Sent by onRefresh with the last published schedules and the flag set true, so the list
        // is rebuilt showing every designer.
        viewModel.scheduleChangeEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                showSchedules(it.first, it.second)
            }
        )

        // Gives the tapped designer id and time back to the adapter so it marks that slot.
        viewModel.timeEvent.observe(
            viewLifecycleOwner,
            EventObserver { pair ->
                pair?.run { designerScheduleAdapter.selectSlot(first, second) }
            }
        )

        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                designerScheduleAdapter.clearSelection()
            }
        )
    }

    /**
     * Rebuilds the list from scratch: it empties both adapters, keeps either all schedules or only
     * the given designer's, then either selects the saved time or offers the more-designers row.
     */
    private fun showSchedules(schedules: DesignerSchedules, allDesignerVisibility: Boolean) {
        val schedulesItems = schedules.schedules
        val designerId = schedules.designerId
        val time = schedules.selectedTime

        // clear
        moreDesignerAdapter.submitList(listOf())
        // Emptying first means the more-designers row is gone unless the branch below adds it
        // again.
        designerScheduleAdapter.submitList(listOf())

        // 지정된 디자이너가 없는 경우, 현재를 포함하여 선택가능한 모든 디자이너를 보여준다.
        val filteredItem = if (designerId <= 0L || allDesignerVisibility) {
            schedulesItems
        } else {
            schedulesItems.filter { it.designer.id == designerId }
        }
        // 현재 디자이너 목록 만들기
        designerScheduleAdapter.submitList(buildItems(filteredItem))

        // 이미 지정된 디자이너가 있는 경우
        if (designerId > 0 && !allDesignerVisibility) {
            if (time != null) { // 지정된 디자이너가 가진 스케쥴을 선택한다.
                designerScheduleAdapter.selectSlot(designerId, time)
            } else { // 다른 디자이너를 보여준다.
                moreDesignerAdapter.submitList(listOf(DesignerListItem))
            }
        }
    }

    /**
     * Gives two items per schedule in input order, a designer header with its extra price and then
     * its slots, so 3 schedules become 6 items.
     */
    private fun buildItems(schedules: List<DesignerSchedule>): List<ScheduleListItem> {
        return ArrayList<ScheduleListItem>().apply {
            schedules.forEach {
                add(ScheduleListItem.DesignerItem(it.designer, it.designerExtraPrice))
                add(ScheduleListItem.ScheduleItem(it.designer.id, it.scheduleInfo, it.designerIdTable))
            }
        }.toList()
    }

    private fun setUpAdapters() {
        // Isolated view types keep each child adapter's view type numbers from colliding; shared
        // stable ids require both adapters to report stable ids that are unique across the two.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()

        designerScheduleAdapter = ScheduleListAdapter(viewModel, viewLifecycleOwner) // 현재 디자이너
        moreDesignerAdapter = DesignerListAdapter(viewModel) // 다른 디자이너 확인하기
        adapter = ConcatAdapter(
            config,
            designerScheduleAdapter,
            moreDesignerAdapter
        )
    }
}
