/*
 * Shows the sign-up terms screen as one RecyclerView list of mixed items. submitList prepends two
 * marker objects, getItemViewType maps each item's class to a layout id, and onCreateViewHolder
 * inflates the matching binding. The two marker rows are wired to the shared view model and
 * lifecycle owner when they are created and get no per-position binding. Only ServicePolicy rows
 * are bound in onBindViewHolder.
 */
package com.kakao.beauty.taldanor.ui.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.signup.binding.ServicePolicyItemBinding
import app.signup.binding.SignUpLabelsBinding
import app.signup.binding.TermsAgreementBinding
import com.kakao.beauty.model.taldanor.ServicePolicy

/**
 * RecyclerView adapter that displays the sign up terms list
 *
 * 3종류의 ViewHolder를 처리할 수 있도록 함.
 * FirstViewHolder
 * SecondViewHolder
 * ServicePolicyViewHolder
 *
 */
class SignUpAdapter(
        private val viewModel: SignUpViewModel,
        private val lifecycleOwner: LifecycleOwner,
) : ListAdapter<Any, RecyclerView.ViewHolder>(SignUpDiffCallback) {

    /**
     * viewType comes from getItemViewType, so each branch here must match one id that method
     * returns; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignUpViewHolder =
        LayoutInflater.from(parent.context).let { inflater ->
            when (viewType) {
                LayoutIds.ITEM_SERVICE_POLICY_DESCRIPTION -> {
                    val binding = SignUpLabelsBinding.inflate(inflater, parent, false)
                    SignUpViewHolder.LabelsViewHolder(binding)
                }
                // FooterItem rows use this layout, and both setPolicyItem and setViewModel receive
                // the same view model, so its bindings read everything from the view model rather
                // than from a list item.
                LayoutIds.ITEM_SERVICE_POLICY_HEADER -> TermsAgreementBinding.inflate(inflater, parent, false).apply {
                    // bind view with viewmodel
                    setPolicyItem(this@SignUpAdapter.viewModel)
                    setViewModel(this@SignUpAdapter.viewModel)
                    lifecycleOwner = this@SignUpAdapter.lifecycleOwner
                }.let {
                    SignUpViewHolder.TermsAgreementViewHolder(it)
                }
                LayoutIds.ITEM_SERVICE_POLICY -> ServicePolicyItemBinding.inflate(
                        inflater,
                        parent,
                        false
                ).apply {
                    // bind view with viewmodel
                    setViewModel(this@SignUpAdapter.viewModel)
                    lifecycleOwner = this@SignUpAdapter.lifecycleOwner

                }.let {
                    SignUpViewHolder.ServicePolicyViewHolder(it)
                }
                else -> throw IllegalArgumentException("Invalid viewType")
            }
        }


    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is HeaderItem -> LayoutIds.ITEM_SERVICE_POLICY_DESCRIPTION
            is FooterItem -> LayoutIds.ITEM_SERVICE_POLICY_HEADER
            is ServicePolicy -> LayoutIds.ITEM_SERVICE_POLICY
            else -> throw IllegalStateException("Unknown type: $item")
        }
    }

    /**
     * Only policy rows need the item at this position; the marker rows were already wired to the
     * view model in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SignUpViewHolder.ServicePolicyViewHolder -> holder.bind(getItem(position) as ServicePolicy)
            else -> { /* header and footer items bind nothing */ }
        }
    }

    /**
     * footer, header 를 표시하기 위해서!!
     *
     */
    override fun submitList(list: MutableList<Any>?) {
        // Markers are added only for a non-empty list, so a null or empty list clears every row
        // instead of leaving the two marker rows alone. The list is changed in place: with three
        // policies it becomes HeaderItem, FooterItem, then the policies at positions 2 to 4.
        if (list?.isNotEmpty() == true) {
            list.add(0, HeaderItem)
            list.add(1, FooterItem)
        }

        super.submitList(list)
    }
}
