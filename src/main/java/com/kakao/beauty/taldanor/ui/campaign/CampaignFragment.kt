/*
 * Routes campaign events to navigation, link opening and a feedback dialog. The view model is
 * scoped to the parent fragment, so events it posts there reach this fragment. In onViewCreated
 * three event streams are observed: a campaign pair opens the campaign dialog, a message goes to
 * openAppScheme, and a feedback object becomes a dialog. Two keys on the main screen's saved state
 * are also observed: an app scheme goes to openAppScheme, and an API URL goes to
 * loadCampaignFeedback. The binding exists only between onCreateView and onDestroyView.
 */
package com.kakao.beauty.taldanor.ui.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.CampaignFeedbackButton
import dagger.hilt.android.AndroidEntryPoint
import ui.card.binding.CampaignBinding
import resources2.EventObserver
import app.model2.CampaignFeedback
import app.model2.ThemeItem
import app.br.AppDirections

@AndroidEntryPoint
class CampaignFragment : Hilt_CampaignFragment() {

    /**
     * Scoped to the parent fragment, so this fragment and its parent share one CampaignViewModel
     * instance.
     */
    private val viewModel by viewModels<CampaignViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Nullable so it can be cleared in onDestroyView; it is non-null only while the view exists.
     */
    private var binding: CampaignBinding? = null

    private fun openAppScheme(appScheme: String?) {
        // Null, empty or whitespace-only values are ignored; for example, " " never reaches
        // openLink.
        appScheme?.let { if (it.isNotBlank()) openLink(it) }
    }

    private fun navigateToCampaign(campaign: ThemeItem, screenId: String) {
        findNavController().navigate(
            AppDirections.createCampaignDialog(campaign.groupId, campaign.id, screenId)
        )
    }

    private fun showFeedbackDialog(feedback: CampaignFeedback) {
        // find takes the first button of each type, so a second POSITIVE entry is ignored. A type
        // with no button leaves that button off the dialog.
        val positiveButton = feedback.buttons.find {
            it.type == CampaignFeedbackButton.Type.POSITIVE
        }
        val neutralButton = feedback.buttons.find {
            it.type == CampaignFeedbackButton.Type.NEUTRAL
        }
        val negativeButton = feedback.buttons.find {
            it.type == CampaignFeedbackButton.Type.NEGATIVE
        }
        DefaultDialogFragment.Builder().apply {
            setTitle(feedback.title)
            setMessage(feedback.message)
            // Only buttons the feedback actually supplies are added, so the dialog may have zero
            // to three buttons.
            if (positiveButton != null) {
                setPositiveButton(positiveButton.label, PositiveListener(positiveButton, this@CampaignFragment))
            }
            if (neutralButton != null) {
                setNeutralButton(neutralButton.label, NeutralListener(neutralButton, this@CampaignFragment))
            }
            if (negativeButton != null) {
                setNegativeButton(negativeButton.label, NegativeListener(negativeButton, this@CampaignFragment))
            }
        }.build().show(childFragmentManager, "campaign_feedback_dialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Giving the binding viewLifecycleOwner makes its bound data follow the view's lifecycle
        // rather than the fragment's.
        binding = CampaignBinding.inflate(layoutInflater, container, false).apply {
            setViewModel(this@CampaignFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        // The binding was just assigned, so this check cannot fail here.
        return checkNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dialogCampaign.observe(viewLifecycleOwner, EventObserver {
            // first is the campaign item and second is the screen id forwarded to the dialog
            // route.
            navigateToCampaign(it.first, it.second)
        })
        viewModel.message.observe(viewLifecycleOwner, EventObserver {
            openAppScheme(it)
        })
        viewModel.feedback.observe(viewLifecycleOwner, EventObserver {
            showFeedbackDialog(it)
        })
        // The campaign dialog hands its results to the main screen's entry, the one under it.
        val dialogResults = findNavController().getBackStackEntry(R.id.main_fragment).savedStateHandle
        // Drop any value already stored under the key before observing it
        dialogResults.remove<String>("KEY_CAMPAIGN_APP_SCHEME")
        // The key was removed just above, so only values set after this point reach openAppScheme.
        dialogResults.getLiveData<String>("KEY_CAMPAIGN_APP_SCHEME").observe(viewLifecycleOwner) {
            openAppScheme(it)
        }
        dialogResults.remove<String>("KEY_CAMPAIGN_API_URL")
        // Each API URL the dialog returns starts a feedback load in the shared view model.
        dialogResults.getLiveData<String>("KEY_CAMPAIGN_API_URL").observe(viewLifecycleOwner) { apiUrl ->
            viewModel.loadCampaignFeedback(apiUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    /**
     * Keeps the button and the fragment so that a click opens the button's linkUrl, but only when
     * hasLinkUrl is true.
     */
    private class PositiveListener(private val button: CampaignFeedbackButton, private val fragment: CampaignFragment): DefaultDialogFragment.ButtonListener {
        override fun onClick() {
            if (button.hasLinkUrl()) {
                fragment.openLink(button.linkUrl)
            }
        }
    }

    /**
     * Same behaviour as PositiveListener, attached to the neutral button.
     */
    private class NeutralListener(private val button: CampaignFeedbackButton, private val fragment: CampaignFragment): DefaultDialogFragment.ButtonListener {
        override fun onClick() {
            if (button.hasLinkUrl()) {
                fragment.openLink(button.linkUrl)
            }
        }
    }

    /**
     * Same behaviour as PositiveListener, attached to the negative button.
     */
    private class NegativeListener(private val button: CampaignFeedbackButton, private val fragment: CampaignFragment): DefaultDialogFragment.ButtonListener {
        override fun onClick() {
            if (button.hasLinkUrl()) {
                fragment.openLink(button.linkUrl)
            }
        }
    }

}
