/*
 * Shows a campaign as a dialog: it inflates a data-binding layout tied to CampaignDialogViewModel,
 * then in onViewCreated subscribes to four one-shot events before asking the view model to load
 * the campaign named by the navigation arguments. Image URL events load a rounded-corner picture,
 * and close events simply dismiss. Link and API URL events first write their value into the
 * previous back stack entry's SavedStateHandle under a fixed key, so the screen underneath can
 * read the result, and then dismiss.
 */
package com.kakao.beauty.taldanor.ui.campaign.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ui.card.binding.CampaignDialogBinding
import com.kakao.beauty.taldanor.ui.util.RoundedCornersTransformation
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import com.kakao.beauty.taldanor.R
import resources2.EventObserver

/**
 * 다이얼로그 형태의 캠페인을 표시하는 프래그먼트
 */
@AndroidEntryPoint
class CampaignDialogFragment : Hilt_CampaignDialogFragment() {

    private val viewModel: CampaignDialogViewModel by viewModels()
    private lateinit var viewDataBinding: CampaignDialogBinding
    private lateinit var imageView: ImageView


    /**
     * Picasso fetches asynchronously into imageView, so this must not run before onCreateView has
     * assigned it.
     */
    private fun loadImage(url: String) {
        // getDimension returns the corner radius already converted to pixels for the current
        // screen density.
        val radius = resources.getDimension(R.dimen.image_dialog_corner_radius)

        Picasso.get()
            .load(url)
            .transform(RoundedCornersTransformation(radius, 0, true, false))
            .into(imageView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = CampaignDialogBinding.inflate(layoutInflater, container, false).apply {
            setViewModel(this@CampaignDialogFragment.viewModel)
            // Binding to the view lifecycle lets layout expressions observe view model LiveData
            // only while the view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        imageView = viewDataBinding.campaignDialogImageView
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.imageUrlEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Null or blank URLs are ignored, which leaves the image view as it was inflated.
                if (!it.isNullOrBlank()) {
                    loadImage(it)
                }
            }
        )

        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // This variant still dismisses if the host state has already been saved, rather
                // than throwing.
                dismissAllowingStateLoss()
            }
        )

        viewModel.linkUrlEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // With no previous back stack entry, the value is dropped, but the dialog still
                // dismisses.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "KEY_CAMPAIGN_APP_SCHEME",
                    it
                )
                dismissAllowingStateLoss()
            }
        )

        viewModel.apiUrlEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "KEY_CAMPAIGN_API_URL",
                    it
                )
                dismissAllowingStateLoss()
            }
        )

        // Missing arguments throw IllegalArgumentException before any campaign load starts.
        requireNotNull(arguments).let { CampaignDialogFragmentArgs.fromBundle(it) }.let {
            viewModel.loadCampaign(
                it.groupId,
                it.campaignId,
                it.screenId
            )
        }
    }

    companion object

}
