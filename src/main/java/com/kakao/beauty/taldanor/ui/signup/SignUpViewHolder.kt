/*
 * Row holders for the sign-up list. Label and terms rows are only inflated and hold their binding.
 * Service-policy rows bind one ServicePolicy per call.
 */
package com.kakao.beauty.taldanor.ui.signup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.signup.binding.ServicePolicyItemBinding
import app.signup.binding.SignUpLabelsBinding
import app.signup.binding.TermsAgreementBinding
import com.kakao.beauty.model.taldanor.ServicePolicy

/**
 * Sealed, so a when over the row type must cover all three holders.
 */
sealed class SignUpViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    class LabelsViewHolder(
        private val binding: SignUpLabelsBinding
    ) : SignUpViewHolder(binding.root)

    class TermsAgreementViewHolder(
        private val binding: TermsAgreementBinding
    ) : SignUpViewHolder(binding.root)

    class ServicePolicyViewHolder(
        private val binding: ServicePolicyItemBinding
    ) : SignUpViewHolder(binding.root) {
        fun bind(item: ServicePolicy) {
            binding.setPolicy(item)
            // Runs the pending binding at once, so a recycled row shows the new policy before it
            // is measured, not one frame later.
            binding.executePendingBindings()
        }
    }
}
