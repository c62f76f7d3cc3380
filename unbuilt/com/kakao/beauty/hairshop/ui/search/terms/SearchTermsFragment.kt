/*
 * Shows either search suggestions or recent search terms in one list, driven by a view model
 * shared with the parent fragment. The adapters are built once in onCreate, the binding in
 * onCreateView, and the view model observers are wired in onViewCreated. Each suggestion or
 * recent-terms update empties the other adapter and sets the title and delete-all visibility. A
 * clear event opens a confirmation dialog whose positive button asks the view model to delete
 * every recent term.
 */
package com.kakao.beauty.hairshop.ui.search.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.search.R
import com.kakao.beauty.hairshop.ui.search.databinding.FragmentSearchTermsBinding
import com.kakao.beauty.hairshop.ui.search.history.RecentSearchTermsAdapter
import com.kakao.beauty.hairshop.ui.search.suggest.SearchSuggestAdapter
import com.kakao.beauty.hairshop.ui.widget.dialog.DefaultDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchTermsFragment : Hilt_SearchTermsFragment() {
    private lateinit var viewDataBinding: FragmentSearchTermsBinding

    // Shared with the parent fragment
    private val viewModel: SearchTermsViewModel by viewModels({ requireParentFragment() })

    private lateinit var searchSuggestAdapter: SearchSuggestAdapter
    private lateinit var recentSearchTermsAdapter: RecentSearchTermsAdapter
    private lateinit var adapter: ConcatAdapter
    private lateinit var recyclerView: RecyclerView

    private fun initAdapter() {
        // Isolated view types keep the two adapters' view type numbers from colliding. Shared
        // stable IDs means ConcatAdapter uses each child's item IDs unchanged, so IDs must not
        // repeat across suggestions and recent terms.
        val sharedAdapterConfig = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()
        // Both adapters get the shared view model, so item clicks reach the same state the parent
        // fragment sees.
        searchSuggestAdapter = SearchSuggestAdapter(viewModel)
        recentSearchTermsAdapter = RecentSearchTermsAdapter(viewModel)
        adapter = ConcatAdapter(sharedAdapterConfig, searchSuggestAdapter, recentSearchTermsAdapter)
    }

    private fun showDeleteAllDialog() {
        // Only the positive button carries a listener. Cancel just closes the dialog and deletes
        // nothing.
        DefaultDialogFragment.Builder().run {
            setMessage(getString(R.string.search_terms_delete_all_message))
            setPositiveButton(getString(R.string.delete), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    viewModel.deleteAllRecentSearchTerms()
                }
            })
            setNegativeButton(getString(R.string.cancel))
            build()
        }.also { dialogFragment ->
            dialogFragment.show(childFragmentManager, RECENT_SEARCH_DELETE_CONFIRM_DIALOG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapters are created here rather than with the view, so they stay the same instances
        // when the view is destroyed and rebuilt.
        initAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding's lifecycle owner is the view lifecycle, so binding observers stop when the
        // view is destroyed.
        viewDataBinding = FragmentSearchTermsBinding.bind(inflater.inflate(R.layout.fragment_search_terms, container, false)).apply {
            viewModel = this@SearchTermsFragment.viewModel
            lifecycleOwner = this@SearchTermsFragment.viewLifecycleOwner
            recyclerView = searchTermsRecyclerView
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must already exist, which onCreate ensures by running before this method.
        recyclerView.adapter = adapter
        // Turn off all item animations
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.run {
            // The cast is safe-called, so a different animator type is simply left unchanged.
            this.removeDuration = 0L
            this.changeDuration = 0L
            this.addDuration = 0L
            this.moveDuration = 0L
        }
        viewModel.searchQuery.observe(viewLifecycleOwner, EventObserver { s ->
            searchSuggestAdapter.setQuery(s)
        })
        // Suggestions replace the recent list entirely, and the recent-terms header and delete-all
        // control are always hidden for them.
        viewModel.suggestSearchTermsData.observe(viewLifecycleOwner, EventObserver {
            recentSearchTermsAdapter.submitList(emptyList())
            searchSuggestAdapter.submitList(it)
            viewDataBinding.searchTermsTitle.visibility = View.GONE
            viewDataBinding.searchTermsDeleteAll.visibility = View.GONE
        })
        viewModel.recentSearchTermsData.observe(viewLifecycleOwner, EventObserver {
            searchSuggestAdapter.submitList(emptyList())
            recentSearchTermsAdapter.submitList(it)
            // An empty list hides both controls. For example, after all terms are deleted and an
            // empty list arrives, the title and delete-all button disappear.
            viewDataBinding.searchTermsTitle.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            viewDataBinding.searchTermsDeleteAll.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        })
        viewModel.suggestSearchStarted.observe(viewLifecycleOwner, EventObserver {
            // Clears the recent terms as soon as a suggestion search begins, before any suggestion
            // results arrive.
            recentSearchTermsAdapter.submitList(emptyList())
        })
        viewModel.clearEvent.observe(viewLifecycleOwner, EventObserver {
            showDeleteAllDialog()
        })
    }

    companion object {
        /**
         * The tag under which the confirmation dialog is added to the child fragment manager.
         */
        private const val RECENT_SEARCH_DELETE_CONFIRM_DIALOG = "recent_search_delete_confirm_dialog"
    }
}
