/*
 * Shows reservation times in a RecyclerView whose items are rebuilt from the parent fragment's
 * ReservationTimeTableViewModel. A table update stores the list in times and submits it with its
 * selected time. A later selection event resubmits that stored list with only the marked item
 * changed. Both observers are registered in onViewCreated, after onCreateView has set recyclerView
 * and after adapter is assigned, which submitTimes needs.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.timetable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.kakao.beauty.taldanor.ui.reservation.request.DataBindingBr
import dagger.hilt.android.AndroidEntryPoint
import app.reservation.databinding.ReservationTimeTableBinding
import resources2.EventObserver
import schedule.TimeTableItem
import app.model2.ReservationTime

@AndroidEntryPoint
class ReservationTimeTableFragment : Fragment() {

    // Shared with the parent fragment
    private val viewModel: ReservationTimeTableViewModel by viewModels({ requireParentFragment() })

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ReservationTimeTableAdapter
    /**
     * Holds the last table received. It stays null until the first table arrives, so a selection
     * event before then submits nothing.
     */
    private var times: List<ReservationTime>? = null

    private lateinit var viewDataBinding: ReservationTimeTableBinding

    /**
     * Marks only the item equal to selectedTime. With times [10:00, 11:00] and 11:00 selected, the
     * flags are false and true, and a null selection marks none.
     */
    private fun submitTimes(selectedTime: ReservationTime?) {
        times?.let { list -> adapter.submitList(list.map { TimeTableItem(it, selectedTime == it) }) }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = ReservationTimeTableBinding.inflate(inflater.inflate(DataBindingBr.timeTableLayoutId, container, false)).apply {
            setViewModel(viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        recyclerView = viewDataBinding.timeTableList
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.run {
            removeDuration = 0
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
        }
        adapter = ReservationTimeTableAdapter(viewModel, viewLifecycleOwner)
        recyclerView.adapter = adapter
        // The pair carries the times first and the selected time second. The table is read even
        // when handled, so a recreated view fills its new adapter from the shared view model.
        viewModel.timeTableLiveData.observe(viewLifecycleOwner) { event ->
            val (table, selectedTime) = event.peekContent()
            times = table
            submitTimes(selectedTime)
        }

        viewModel.selectedTimeLiveData.observe(viewLifecycleOwner, EventObserver {
            submitTimes(it)
        })
    }
}
