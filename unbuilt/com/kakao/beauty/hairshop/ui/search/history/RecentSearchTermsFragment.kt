/*
 * Shows the recent search term list, using the view model of its parent fragment so the parent and
 * this list work on one shared instance. The view is bound to the model in onCreateView, and the
 * list adapter and event observers are set up in onViewCreated. Posted history lists go straight
 * to the adapter, and a delete-all request opens a confirm dialog whose positive button performs
 * the deletion.
 */
package com.kakao.beauty.hairshop.ui.search.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.search.SearchLayoutIds
import com.kakao.beauty.hairshop.ui.search.SearchStringIds
import com.kakao.beauty.hairshop.ui.search.databinding.RecentSearchTermsBinding
import com.kakao.beauty.hairshop.ui.widget.dialog.DefaultDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecentSearchTermsFragment : Hilt_RecentSearchTermsFragment() {
    /**
     * requireParentFragment throws IllegalStateException if this fragment is not hosted inside
     * another fragment.
     */
    private val viewModel by viewModels<RecentSearchTermsViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private lateinit var viewDataBinding: RecentSearchTermsBinding
    private lateinit var adapter: RecentSearchTermsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = RecentSearchTermsBinding.bind(
            inflater.inflate(
                SearchLayoutIds.fragmentRecentSearchTerms,
                container,
                false
            )
        ).apply {
            this.viewModel = this@RecentSearchTermsFragment.viewModel
            // Lets the binding observe LiveData for as long as the view lives.
            lifecycleOwner = viewLifecycleOwner
        }
        observeMessage(viewModel.messageEvent)
        observeError(viewModel.errorEvent)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = RecentSearchTermsAdapter(viewModel)
        viewDataBinding.recentSearchTermsRecyclerView.adapter = adapter
        // Zeroing all four durations makes list updates appear at once; with no animator, or one
        // of another type, nothing is changed.
        viewDataBinding.recentSearchTermsRecyclerView.itemAnimator?.apply {
            if (this !is SimpleItemAnimator) return@apply

            removeDuration = 0L
            changeDuration = 0L
            addDuration = 0L
            moveDuration = 0L
        }

        // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed and are
        // added again for a new view.
        viewModel.historyListEventData.observe(viewLifecycleOwner, EventObserver { historyList ->
            adapter.submitList(historyList)
        })

        viewModel.deleteAllEventData.observe(viewLifecycleOwner, EventObserver {
            showDeleteAllDialog()
        })
    }

    /**
     * Shown on childFragmentManager under a fixed tag; the cancel button has no listener and only
     * dismisses.
     */
    private fun showDeleteAllDialog() {
        DefaultDialogFragment.Builder().apply {
            message(getString(SearchStringIds.recentSearchTermsDeleteAllMessage))
            positiveButton(
                getString(SearchStringIds.delete),
                buttonListener = object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        // Deletion happens only here, after the user confirms; requestDeleteAll on
                        // the model just asks for this dialog.
                        viewModel.deleteAllRecentSearchTerms()
                    }
                }
            )
            negativeButton(getString(SearchStringIds.cancel))
        }.build().show(childFragmentManager, "recent_search_delete_confirm_dialog")
    }
}
