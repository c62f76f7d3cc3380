/*
 * Shows a paged three-column grid of gallery photos, lets the user pick some through the view
 * model, and hands the picked items back to the host activity. onCreate reads the photo limits
 * from the arguments, passes them to the view model and builds the adapter. onViewCreated attaches
 * the adapter and subscribes to view model events. Permission is checked again on every resume. A
 * finishEvent makes the view model build the image items, and the imageItems event then returns
 * them with RESULT_OK and finishes the activity.
 */
package com.kakao.beauty.taldanor.ui.photo.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.kakao.beauty.taldanor.ui.photo.picker.item.PickerItem
import com.kakao.beauty.model.ImageItems
import com.kakao.beauty.taldanor.R
import dagger.hilt.android.AndroidEntryPoint
import decoration.GridSpacingDecoration
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import photopicker.PhotoPickerAdapter
import photopicker.binding.PhotoPickerBinding
import resources2.Event
import resources2.EventObserver

@AndroidEntryPoint
class PhotoPickerFragment : Hilt_PhotoPickerFragment() {

    private var photoCount = 1
    /**
     * Starts as 2 because photoCount is 1 at construction; onCreate always replaces it with the
     * argument value or 1.
     */
    private var limitRegisterPhotoCount = photoCount + 1

    private val viewModel by viewModels<PhotoPickerViewModel>()

    private lateinit var viewDataBinding: PhotoPickerBinding
    private lateinit var bucketTextView: TextView
    private lateinit var photoListView: RecyclerView
    private lateinit var photoAdapter: PhotoPickerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws if the fragment has no arguments bundle; a missing key falls back
        // to 1.
        requireNotNull(arguments).run {
            photoCount = getInt(KEY_PHOTO_COUNT, 1)
            limitRegisterPhotoCount = getInt(KEY_LIMIT_REGISTER__PHOTO_COUNT, 1)
        }

        viewModel.setPhotoLimits(photoCount, limitRegisterPhotoCount)
        createAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of super is ignored; the view returned is the binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        viewDataBinding = PhotoPickerBinding.inflate(inflater, container, false).apply {
            setViewModel(this@PhotoPickerFragment.viewModel)
            // Binds LiveData to the view's lifecycle so the binding stops updating once the view
            // is destroyed, even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }

        setToolbar(viewDataBinding.toolbar)
        bucketTextView = viewDataBinding.titleText
        photoListView = viewDataBinding.photoList

        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkGalleryPickPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (photoListView.itemAnimator as? SimpleItemAnimator)?.run {
            removeDuration = 0L
            changeDuration = 0L
            addDuration = 0L
            moveDuration = 0L
        }
        photoListView.adapter = photoAdapter
        view.resources.getDimensionPixelSize(R.dimen.photo_item_margin).let {
            photoListView.addItemDecoration(
                GridSpacingDecoration(3, it, false)
            )
        }

        // Refreshing is true only while the refresh load is Loading; append and prepend loads
        // leave it unchanged.
        photoAdapter.addLoadStateListener { loadStates ->
            viewModel.setRefreshing(loadStates.refresh is LoadState.Loading)
        }

        viewModel.clearEventView.observe(viewLifecycleOwner, EventObserver {
            photoAdapter.clearSelection()
        })

        viewModel.selectedItemsView.observe(viewLifecycleOwner) {
            updatePhotos(it)
        }

        // getContentIfNotHandled yields the content once, so a redelivered event shows no second
        // toast; the text uses limitRegisterPhotoCount, not the event content.
        viewModel.limitEventView.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showLimitMessage(event) }
        }

        viewModel.imageItems.observe(viewLifecycleOwner, EventObserver { imageItems: ImageItems ->
            val resultData = Intent().apply {
                putExtra("RESULT_KEY_PHOTO_PICKER_ITEMS", imageItems)
            }
            requireActivity().setResult(Activity.RESULT_OK, resultData)
            requireActivity().finish()
        })

        viewModel.finishEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.updateImageItems()
        })

        // Unlike the limitEventView toast, this message uses the count carried by the event.
        viewModel.limitExceeded.observe(viewLifecycleOwner, EventObserver { limitCount: Int ->
            val message = requireContext().getString(R.string.photo_limit_message, limitCount)
            showToast(message)
        })

        // Each collector runs in its own child coroutine because collect suspends until its flow
        // ends, so collecting them one after another would block the later ones; all three are
        // cancelled with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.galleryPermissionChanged.collect {
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // A package: URI makes the settings screen open on this app's details
                        // page.
                        data = Uri.parse("package:${requireContext().packageName}")
                    }.also {
                        startActivity(it)
                    }
                }
            }
            launch {
                viewModel.permissionDenied.collect {
                    requireActivity().setResult(Activity.RESULT_CANCELED)
                    requireActivity().finish()
                }
            }
            launch {
                viewModel.pagingData.collect {
                    // The lifecycle-taking submitData overload does not suspend, so this collector
                    // keeps receiving new PagingData.
                    photoAdapter.submitData(viewLifecycleOwner.lifecycle, it)
                }
            }
        }
    }

    /**
     * Called from onCreate, so one adapter serves every view recreation and is reattached in
     * onViewCreated.
     */
    private fun createAdapter() {
        photoAdapter = PhotoPickerAdapter(viewModel)
    }

    private fun updatePhotos(photos: List<PickerItem>) {
        photoAdapter.applyChanges(photos)
    }

    private fun showLimitMessage(event: Event<*>) {
        val message = requireContext().getString(R.string.photo_limit_message, limitRegisterPhotoCount)
        showToast(message)
    }

    companion object {
        /**
         * These keys must match those the caller places in the fragment arguments.
         */
        private const val KEY_PHOTO_COUNT = "KEY_PHOTO_COUNT"
        private const val KEY_LIMIT_REGISTER__PHOTO_COUNT = "KEY_LIMIT_REGISTER__PHOTO_COUNT"
    }
}
