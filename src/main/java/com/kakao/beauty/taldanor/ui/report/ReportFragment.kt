/*
 * Shows a report screen whose list is one fixed header row followed by the report codes that the
 * view model publishes, and turns view model events into navigation, toasts and a success dialog.
 * onCreateView inflates the binding and hands it the view model, and onViewCreated then sets up
 * insets, the scroll-driven status text, the adapters and the observers, in that order. The
 * observers and the adapters share the lateinit adapter fields, so the adapters must be built
 * before any observer is registered. The host activity is closed by the toolbar navigation button,
 * by the report-done event and by confirming the success dialog.
 */
package com.kakao.beauty.taldanor.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.openUrlString
import com.kakao.beauty.taldanor.ui.report.adapter.ReportCodeAdapter
import com.kakao.beauty.taldanor.ui.report.adapter.ReportItem
import com.kakao.beauty.taldanor.ui.report.adapter.ReportItemAdapter
import com.kakao.beauty.taldanor.ui.util.SchemeParser
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.ReportCode
import com.kakao.beauty.model.taldanor.Scheme
import com.kakao.beauty.util.applyInsetsListener
import wd.ReportFragmentBinding
import resources2.EventObserver

class ReportFragment : Hilt_ReportFragment() {

  private val viewModel: ReportViewModel by viewModels()

  private lateinit var binding: ReportFragmentBinding

  override fun getToolbarStyle() = R.drawable.report_toolbar

  private var headerVisible = false
  override fun isBackButtonVisible(): Boolean = headerVisible

  private lateinit var adapter: ConcatAdapter
  private lateinit var headerAdapter: ReportItemAdapter
  private lateinit var reportCodeAdapter: ReportCodeAdapter
  private lateinit var recyclerView: RecyclerView

  private fun setupAdapters() {
    // Isolated view types keep the two child adapters' view type numbers from colliding, and
    // shared stable-id mode requires both children to report stable ids that do not clash.
    val config = ConcatAdapter.Config.Builder()
      .setIsolateViewTypes(true)
      .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
      .build()
    headerAdapter = ReportItemAdapter()
    // This uses viewLifecycleOwner, so it may only run once the view exists, which is why
    // onViewCreated calls it.
    reportCodeAdapter = ReportCodeAdapter(viewModel, viewLifecycleOwner)
    adapter = ConcatAdapter(config, headerAdapter, reportCodeAdapter)
    // The header list always holds exactly one element, so the header renders as a single row
    // above the codes.
    headerAdapter.submitList(listOf(ReportItem))
  }

  private fun observeNavigate() {
    viewModel.appLinkUri.observe(viewLifecycleOwner, EventObserver { appLinkUri ->
      val scheme = SchemeParser.parse(appLinkUri)
      // Only a link that parses to an OpenWeb scheme is opened; any other scheme shows the generic
      // error message as a toast.
      if (scheme is Scheme.OpenWeb) {
        openUrlString(requireContext(), scheme.url)
      } else {
        val notSupportSchemeMsg = getString(R.string.unknown_error_message)
        showToast(notSupportSchemeMsg)
      }
    })
    viewModel.reportDone.observe(viewLifecycleOwner, EventObserver {
      requireActivity().finish()
    })

    viewModel.reportedCode.observe(viewLifecycleOwner, EventObserver { showReportSuccessDialog(it) })
  }

  private fun observeReviewReportCodes() {
    // Each emission replaces the whole code list through the adapter's list diffing.
    viewModel.reportCodes.observe(viewLifecycleOwner, EventObserver {
      reportCodeAdapter.submitList(it)
    })
  }

  private fun showReportSuccessDialog(reportedCode: ReportCode) {
    // For example, a code of type AdditionalDocumentsRequired shows the additional-documents text,
    // and every other type shows the plain success text.
    val messageResId = when (reportedCode.type) {
      ReportCode.Type.AdditionalDocumentsRequired -> R.string.report_success_additional_documents_message
      else -> R.string.report_success_message
    }
    DefaultDialogFragment.Builder()
      .setMessage(getString(messageResId))
      .setPositiveButton(getString(R.string.confirm), object : DefaultDialogFragment.ButtonListener {
        override fun onClick() { requireActivity().finish() }
      })
      .setCancelable(false)
      .build()
      .show(childFragmentManager, "report_success_dialog")
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = ReportFragmentBinding.bind(inflater.inflate(R.layout.fragment_report, container, false))
      .apply {
        setViewModel(this@ReportFragment.viewModel)
        lifecycleOwner = viewLifecycleOwner
      }
    // The error and message streams are registered before the view is returned, so their events
    // are handled from the first frame.
    setErrorEvents(viewModel.errors)
    setMessageEvents(viewModel.messages)
    setToolbar(binding.toolbar)
    recyclerView = binding.list
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.root.applyInsetsListener { _, insets, _ ->
      val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      binding.divider.apply {
        // The divider takes the height of the top system-bar inset, so a top inset of 0 hides it.
        layoutParams.height = inset.top
        isVisible = layoutParams.height > 0
        requestLayout()
      }
    }
    getToolbar()?.setNavigationOnClickListener { requireActivity().finish() }

    // The status text starts hidden, and the scroll listener below is the only thing that changes
    // it.
    binding.statusText.alpha = 0F

    // Any listener already on the list is removed first, so only this one runs.
    recyclerView.clearOnScrollListeners()
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val offset = recyclerView.computeVerticalScrollOffset()
        val offsetAlpha = (offset / binding.toolbar.measuredHeight.toFloat())
        // This is an on/off switch rather than a fade: with a toolbar 56 px tall, an offset of 112
        // gives 2.0 and alpha 1, while an offset of 56 gives 1.0 and alpha 0.
        binding.statusText.alpha = if (offsetAlpha > 1f) 1f else 0f
      }
    })

    setupAdapters()
    recyclerView.adapter = adapter
    recyclerView.setHasFixedSize(true)
    (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
      removeDuration = 0
      changeDuration = 0
      addDuration = 0
      moveDuration = 0
    }

    // This must follow setupAdapters, because the observer writes to reportCodeAdapter.
    observeReviewReportCodes()
    observeNavigate()
  }

  companion object {
    fun newInstance(bundle: Bundle): ReportFragment = ReportFragment().apply { arguments = bundle }
  }
}
