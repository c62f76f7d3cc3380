/*
 * Displays the reservation date list and shares its view model with the parent fragment, so dates
 * pushed by the parent appear here and picks flow back. onCreateView binds the layout and captures
 * the list view. onViewCreated then attaches the adapter, with the view model as its listener, and
 * observes the dates together with their selection.
 */
package com.kakao.beauty.taldanor.ui.reservation.schedule.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.taldanor.ui.reservation.request.DataBindingBr
import app.reservation.databinding.ReservationDateBinding

class ReservationDateFragment : Hilt_ReservationDateFragment() {

  /**
   * Scoped to the parent fragment, so the parent and this fragment use the same instance.
   */
  private val viewModel by viewModels<ReservationDateViewModel>({ requireParentFragment() })
  private lateinit var viewDataBinding: ReservationDateBinding
  private lateinit var adapter: ReservationDateAdapter
  private lateinit var recyclerView: RecyclerView

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    viewDataBinding = ReservationDateBinding.bind(inflater.inflate(DataBindingBr.reservationDateLayout, container, false))
    .apply {
      setViewModel(this@ReservationDateFragment.viewModel)
      lifecycleOwner = this@ReservationDateFragment.viewLifecycleOwner
    }
    .also {
      recyclerView = it.listView
    }
    return viewDataBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Created here, after onCreateView has set recyclerView, and tied to the view's lifecycle.
    adapter = ReservationDateAdapter(viewModel, viewLifecycleOwner)
    recyclerView.adapter = adapter

    // Read even when handled, so a view recreated on return lists the dates again.
    viewModel.datesWithSelection.observe(viewLifecycleOwner) { event ->
      val (dates, selected) = event.peekContent()
      // Marks the selected date's position (or -1 when absent) before the list is shown.
      selected?.let { selectedDate ->
        adapter.setSelectedPosition(dates.indexOfFirst { date -> date == selectedDate })
        // Redraws the current items so their checked state follows the new position before the new
        // list is diffed in.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
      }
      adapter.submitList(dates)
    }
  }
}
