/*
 * Builds a notifications screen as one RecyclerView whose ConcatAdapter stacks a single header
 * item, the message list and a single trailing item. The adapters are created in onCreate so they
 * outlive the view. The layout is inflated and bound in onCreateView, and listeners and observers
 * are attached in onViewCreated. When a message list arrives, the trailing item is cleared and the
 * messages are shown. A single updated notice is matched by id and replaced in place.
 */
package com.kakao.beauty.taldanor.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.model.NotificationMessageAdapter
import com.kakao.beauty.util.applyInsetsListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.notifications.NotificationsBinding
import resources2.EventObserver
import app.model2.AppNotice

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {
    private val viewModel: NotificationsViewModel by viewModels()

    private lateinit var viewDataBinding: NotificationsBinding
    /**
     * Built once in onCreate and reattached to each new view; onDestroyView detaches it so it does
     * not keep the old RecyclerView.
     */
    private lateinit var adapter: ConcatAdapter
    private lateinit var headerAdapter: NotificationListAdapter
    private lateinit var messageAdapter: NotificationMessageAdapter
    private lateinit var loadingAdapter: NotificationSettingsAdapter
    private lateinit var recyclerView: RecyclerView

    private var isLoadingMore: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Building the adapters here rather than in onCreateView lets their lists survive view
        // recreation.
        setupAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewDataBinding = NotificationsBinding.bind(
            inflater.inflate(
                NotificationsLayouts.notifications,
                container,
                false
            )
        ).also { binding ->
            binding.viewModel = this.viewModel
            binding.lifecycleOwner = this.viewLifecycleOwner
        }

        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)

        setToolbar(viewDataBinding.toolbar)

        recyclerView = viewDataBinding.notificationsRecyclerView

        return viewDataBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The top system-bar inset sets the divider's height, and a zero inset hides the divider
        // with GONE.
        viewDataBinding.root.applyInsetsListener { _, insets, _ ->
            val statusBarInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            viewDataBinding.divider.apply {
                layoutParams.height = statusBarInset
                visibility =
                    if (layoutParams.height > 0) View.VISIBLE else View.GONE
                requestLayout()
            }
        }

        viewDataBinding.titleText.alpha = 0f
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Show the title once the list has scrolled past the toolbar height
                val fraction: Float = (recyclerView.computeVerticalScrollOffset()
                    .toFloat() / viewDataBinding.toolbar.measuredHeight)
                // With a 56-pixel toolbar, an offset of 56 gives 1 and keeps the title hidden,
                // while 57 shows it. Before the toolbar is measured, a positive offset divided by
                // zero gives Infinity and shows the title, and 0/0 gives NaN and hides it.
                viewDataBinding.titleText.alpha = if (fraction > 1f) 1f else 0f
            }
        })

        recyclerView.adapter = adapter

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            removeDuration = 0L
            changeDuration = 0L
            addDuration = 0L
            moveDuration = 0L
        }

        viewModel.notifications.observe(viewLifecycleOwner, EventObserver { messages ->
            loadingAdapter.submitList(emptyList())
            // Passes a new list instance rather than the view model's own list.
            messageAdapter.submitList(messages.toMutableList())
        })

        viewModel.url.observe(viewLifecycleOwner, EventObserver { url ->
            if (url.isNotBlank()) openLink(url)
        })

        viewModel.message.observe(viewLifecycleOwner, EventObserver { message ->
            postNotificationUpdate(message)
        })
    }

    override fun onDestroyView() {
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun isBackButtonVisible() =
        isLoadingMore

    private fun postNotificationUpdate(message: AppNotice) {
        // Posting runs the replacement on a later turn of the view's message queue, outside any
        // layout pass in progress.
        recyclerView.post {
            replaceNotification(message)
        }
    }

    private fun replaceNotification(message: AppNotice) {
        // Matches by id; an unknown id gives -1 and the notice is dropped.
        val index = messageAdapter.currentList
            .indexOfFirst { (it.id == message.id) }
        if (index >= 0) {
            messageAdapter
                .putMessage(index, message)
                .also {
                    // The notice is passed as the payload, so only that row is rebound.
                    messageAdapter.notifyItemChanged(index, message)
                }
        }
    }

    private fun setupAdapters() {
        // Isolated view types keep the child adapters' type numbers from colliding. Shared stable
        // IDs require stable IDs to be unique across all three adapters.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()

        headerAdapter = NotificationListAdapter()
        loadingAdapter = NotificationSettingsAdapter()
        messageAdapter = NotificationMessageAdapter(viewModel)

        // This order sets the on-screen order.
        val adapters = arrayOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>(headerAdapter, messageAdapter, loadingAdapter)
        adapter = ConcatAdapter(config, *adapters)

        headerAdapter.submitList(listOf(NotificationItem))
        loadingAdapter.submitList(listOf(NotificationSettingsItem))
    }
}
