package com.kakao.beauty.taldanor.ui.review.write

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding2.ReviewWriteBinding
import com.kakao.beauty.model.ImageItems
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerActivity
import com.kakao.beauty.util.permission.PermissionManagerImpl
import com.kakao.beauty.util.prepareUploadImage
import dagger.hilt.android.AndroidEntryPoint
import permission.ImagePermission
import photo.insert.PhotoInsertAdapter
import resources2.EventObserver

/**
 * The review form for one reservation, hosted by [ReviewWriteActivity]: rating, comment, the
 * added photos and submit, bound to [ReviewWriteViewModel].
 */
@AndroidEntryPoint
class ReviewWriteFragment : Hilt_ReviewWriteFragment() {

    private val viewModel by viewModels<ReviewWriteViewModel>()

    private lateinit var binding: ReviewWriteBinding

    /** A granted gallery permission opens the picker through the view model's re-check. */
    private val galleryPermissionRequester = PermissionManagerImpl(this).with(ImagePermission)
        .onGranted { viewModel.onGalleryPermissionChanged() }
        .build(this)

    /** The picker hands the chosen images back; each is prepared for upload and added as a photo. */
    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<ImageItems>("RESULT_KEY_PHOTO_PICKER_ITEMS")?.items?.forEach {
                viewModel.addPhoto(requireContext().prepareUploadImage(Uri.parse(it.imagePath)))
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReviewWriteBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Before the base's onViewCreated, which observes them (set after it, errors were never shown).
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ratingBar = binding.reviewRating.ratingBar
        setReviewWriteTouchListener(ratingBar)
        ratingBar.setOnRatingBarChangeListener { _, rating, _ -> viewModel.onRatingChanged(rating) }

        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }

        // The view model is the listener of both the empty slot and the added photos.
        val photoAdapter = PhotoInsertAdapter(viewModel, viewModel)
        binding.recyclerView.adapter = photoAdapter
        viewModel.items.observe(viewLifecycleOwner) { photoAdapter.submitList(it) }

        // The empty slot opens the photo picker with the photos so far and the limit, or asks for
        // the gallery permission first.
        viewModel.galleryEvent.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is PhotoRegisterState.PhotoCountState -> photoPickerLauncher.launch(
                    PhotoPickerActivity.createIntent(requireContext(), state.photoCount, state.limitRegisterCount)
                )
                PhotoRegisterState.Idle -> galleryPermissionRequester.request()
            }
        })

        // The host (the reservation list) reads the submitted point under this key.
        viewModel.submittedRatingEvent.observe(viewLifecycleOwner, EventObserver { totalPoint ->
            val activity = requireActivity()
            activity.setResult(
                Activity.RESULT_OK,
                Intent().putExtra("RESULT_KEY_REVIEW_TOTAL_POINT", totalPoint)
            )
            activity.finish()
        })
    }

    companion object {
        /**
         * The id goes into the arguments under the key the view model reads from its
         * SavedStateHandle.
         */
        fun newInstance(reservationId: Long): ReviewWriteFragment =
            ReviewWriteFragment().apply {
                arguments = bundleOf("RESERVATION_ID" to reservationId)
            }
    }
}
