/*
 * Shows the magazines for the style book category picked in the parent fragment. Category
 * selections from the parent's StyleBookViewModel are passed to this fragment's own view model,
 * whose list events are fed to a MagazineAdapter inside a ConcatAdapter. Clicks return through
 * that view model, which is also the adapter's callback, and lead either to a detail screen or to
 * the magazine's app link. The adapter is built in onCreate, the RecyclerView is bound in
 * onCreateView, and the two are joined in onViewCreated, so the three calls must keep that order.
 */
package com.kakao.beauty.hairshop.ui.style.book.list

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.common.CommonNavDirections
import com.kakao.beauty.hairshop.ui.magazine.list.MagazineAdapter
import com.kakao.beauty.hairshop.ui.style.book.StyleBookLayouts
import com.kakao.beauty.hairshop.ui.style.book.StyleBookViewModel
import com.kakao.beauty.hairshop.ui.style.book.databinding.FragmentStyleBookMagazineListBinding
import com.kakao.beauty.model.taldanor.Magazine
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StyleBookMagazineListFragment : Hilt_StyleBookMagazineListFragment() {
    /**
     * Scoped to this fragment. It is passed to MagazineAdapter as its callbacks, so item clicks
     * come back through this instance's click LiveData.
     */
    private val magazineListViewModel: StyleBookMagazineListViewModel by viewModels()

    // Shares the parent fragment's view model store
    private val styleBookViewModel: StyleBookViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private lateinit var magazineAdapter: MagazineAdapter
    private lateinit var adapter: ConcatAdapter
    private lateinit var viewDataBinding: FragmentStyleBookMagazineListBinding
    private lateinit var recyclerView: RecyclerView

    /**
     * The adapter is built once per fragment instance rather than once per view, so its list
     * outlives a recreated view and is reattached in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupConcatAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentStyleBookMagazineListBinding.bind(
            inflater.inflate(
                StyleBookLayouts.fragmentStyleBookMagazineList, container, false
            )
        )
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        observeLoading(magazineListViewModel.getLoading())
        observeError(magazineListViewModel.getError())
        recyclerView = viewDataBinding.styleBookMagazineListRecyclerView
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Depends on onCreate having built the adapter and on onCreateView having assigned
        // recyclerView. Otherwise the lateinit access throws.
        recyclerView.adapter = adapter
        observeStyleBook()
        observeMagazines()
        observeNavigate()
    }

    private fun setupConcatAdapter() {
        // Isolated view types keep each child adapter's view type ids separate. SHARED_STABLE_IDS
        // uses the child ids unchanged, so the child adapters must report stable ids that do not
        // collide.
        val concatConfig =
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .setStableIdMode(
                    ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS
                ).build()

        val magazineListCallbacks = magazineListViewModel
        magazineAdapter = MagazineAdapter(magazineListCallbacks)

        adapter =
            ConcatAdapter(concatConfig, magazineAdapter)

        // Any insertion or removal jumps the list back to the top, so a newly loaded category
        // starts at its first item. Changes and moves are not handled and keep the scroll
        // position. The observer reads recyclerView when it fires, so it always uses the view from
        // the latest onCreateView.
        magazineAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                recyclerView.scrollToPosition(0)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                recyclerView.scrollToPosition(0)
            }
        })
    }

    private fun observeMagazines() {
        magazineListViewModel.getMagazines().observe(viewLifecycleOwner, EventObserver {
            magazineAdapter.submitList(it)
        })
    }

    private fun observeStyleBook() {
        // Each selected category starts a new load, and the view model cancels whichever load was
        // still running.
        styleBookViewModel.getSelectedCategoryEvent().observe(viewLifecycleOwner, EventObserver { category ->
            magazineListViewModel.loadStyleBookContents(category)
        })
        styleBookViewModel.getScrollToTopEvent().observe(viewLifecycleOwner, EventObserver {
            val firstVisibleItemPosition =
                (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            // A null position means the layout manager is not a LinearLayoutManager. An empty list
            // reports -1. In both cases the list still scrolls. For example, a first visible
            // position of 5 scrolls to 0, while 0 does nothing.
            if (firstVisibleItemPosition == null || firstVisibleItemPosition != 0) {
                recyclerView.scrollToPosition(0)
            }
        })
    }

    private fun observeNavigate() {
        magazineListViewModel.getMagazineClickLiveData().observe(viewLifecycleOwner, EventObserver {
            // Native content opens the detail destination with its id, title and URL. Otherwise
            // the app link is opened if there is one. A magazine with neither is ignored, although
            // the click has already been tracked.
            if (it.isNativeContent) {
                findNavController().navigate(
                    CommonNavDirections.actionMagazineDetail(
                        it.contentId,
                        it.title,
                        it.contentUrl
                    )
                )
            } else if (it.hasAppLink) {
                this.navigateToLink(createMagazineDeepLink(it).toString())
            }
        })
    }

    /**
     * buildUpon().build() adds no parts, so the result matches the parsed appLink.
     */
    private fun createMagazineDeepLink(magazine: Magazine): Uri =
        Uri.parse(magazine.appLink).buildUpon().build()
}
