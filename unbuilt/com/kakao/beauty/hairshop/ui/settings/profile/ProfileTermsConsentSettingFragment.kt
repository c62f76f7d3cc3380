/*
 * Shows the profile terms-consent setting screen and binds its layout to
 * ProfileTermsConsentSettingViewModel through data binding. onCreateView inflates the layout,
 * gives the binding the view model and the view lifecycle owner, then hooks up the view model's
 * toast and dialog streams. onViewCreated then makes the toolbar's navigation icon navigate up.
 */
package com.kakao.beauty.hairshop.ui.settings.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.hairshop.ui.settings.FragmentLayoutIds
import com.kakao.beauty.hairshop.ui.settings.databinding.ProfileTermsConsentSettingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileTermsConsentSettingFragment : Hilt_ProfileTermsConsentSettingFragment() {
    private lateinit var binding: ProfileTermsConsentSettingBinding

    /**
     * The view model is scoped to the fragment, not its view, so its initial status load runs once
     * per fragment instance rather than once per view.
     */
    private val viewModel by viewModels<ProfileTermsConsentSettingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileTermsConsentSettingBinding.bind(
            inflater.inflate(FragmentLayoutIds.profile_terms_consent_setting, container, false)
        ).apply {
            vm = viewModel
            // Without a lifecycle owner, binding expressions that read LiveData such as enabled
            // would not update after the first bind.
            lifecycleOwner = viewLifecycleOwner
        }
        observeObservables()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun observeObservables() {
        observeToast(viewModel.showToast)
        observeDialog(viewModel.showDialog)
    }
}
