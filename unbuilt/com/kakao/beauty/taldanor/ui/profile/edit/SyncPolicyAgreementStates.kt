/*
 * Copies agreement statuses from the loaded service policies into the consent flags, then mirrors
 * them into the editing copy.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

import com.kakao.beauty.model.taldanor.ServicePolicy

private class SyncPolicyAgreementStates(private val viewModel: ProfileEditViewModel) {
    fun update() {
        // second holds the event-marketing agreement; a missing policy leaves the flag unchanged.
        viewModel.servicePolicyStatusList.firstOrNull { it.type == ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT }
            ?.let { viewModel.consentFlags.value = viewModel.consentFlags.value.copy(second = it.isAgreed) }
        viewModel.servicePolicyStatusList.firstOrNull { it.type == ServicePolicy.Type.PROFILE_ALLOW_AGREEMENT }
            ?.let { viewModel.consentFlags.value = viewModel.consentFlags.value.copy(first = it.isAgreed) }
        // Runs after both updates so the editing copy gets both flags.
        viewModel.editingConsentFlags.value = viewModel.consentFlags.value
    }
}
