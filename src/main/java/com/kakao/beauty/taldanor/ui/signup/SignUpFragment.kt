/*
 * Hosts the first sign-up step. It inflates the toolbar layout bound to a SignUpViewModel, puts a
 * SignUpAdapter in its RecyclerView, and turns the view model's LiveData events into list updates,
 * analytics calls and navigation to the next steps, the launch screen or a web page for a policy.
 * The binding and adapter are rebuilt with each view, while the last policy list is kept on the
 * fragment and resubmitted in onViewCreated. Back presses and the toolbar's navigation icon both
 * go through handleBackPress.
 */
package com.kakao.beauty.taldanor.ui.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.signup.binding.SignUpToolbarBinding
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.model.taldanor.ServicePolicy
import resources2.EventObserver

/**
 * Fragment to provide user sign up functionality
 *
 */
class SignUpFragment : Hilt_SignUpFragment() {
    private lateinit var viewDataBinding: SignUpToolbarBinding
    private lateinit var signUpAdapter: SignUpAdapter

    // 받아온 아이템 리스트를 저장해 두고, 페이지가 onDestroyView 되더라도 제거되지 않도록 한다.
    private var servicePolicies: List<ServicePolicy>? = null

    private val viewModel: SignUpViewModel by viewModels()

    // 뒤로 가기 버튼을 눌렀을 때 현재 페이지를 탈출하지 못하도록 한다.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to the fragment's lifecycle, so it is active while the fragment is
        // started and takes the place of the default back behavior.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }
    }

    /**
     * Binds the view and attaches the viewModel
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        SignUpToolbarBinding.bind(
            inflater.inflate(
                LayoutIds.FRAGMENT_SIGNUP,
                container,
                false
            )
        ).apply {
            setViewModel(this@SignUpFragment.viewModel)
            // Using the view lifecycle lets binding expressions stop observing once the view is
            // destroyed, even though the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            viewDataBinding = this
        }

        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        signUpAdapter = SignUpAdapter(viewModel, viewLifecycleOwner)
        viewDataBinding.recyclerView.adapter = signUpAdapter

        viewDataBinding.toolbar.setNavigationOnClickListener {
            handleBackPress()
        }

        viewModel.servicePolicyListLive.observe(viewLifecycleOwner, EventObserver {
            servicePolicies = it
            // A copy is submitted because the adapter inserts its marker items into the list it
            // receives, so the cached list stays free of markers.
            signUpAdapter.submitList(it.toMutableList())
        })

        viewModel.signUpCompleteEventLive.observe(viewLifecycleOwner, EventObserver {
            SignUpFragmentDirections.toSignUpStepTwo().apply {
                findNavController().navigate(this)
            }
        })

        viewModel.marketingSuccessEventLive.observe(viewLifecycleOwner, EventObserver {
            TaldanorAnalytics.logAppLaunch()
            SignUpFragmentDirections.toSignUpStepThree().apply {
                findNavController().navigate(this)
            }
        })

        viewModel.signUpSuccessEventLive.observe(viewLifecycleOwner, EventObserver {
            TaldanorAnalytics.logAppLaunch()
            SignUpFragmentDirections.toLaunchFragment().apply {
                findNavController().navigate(this)
            }
        })

        // 약관 상세정보 페이지 이동한다.
        viewModel.policyDetailEventLive.observe(viewLifecycleOwner, EventObserver {
            SignUpFragmentDirections.toWebFragment(
                url = it.linkForAdditionalInfo,
                title = it.title,
            ).apply {
                findNavController().navigate(this)
            }
        })

        // Restores the list when the view is recreated, for example after navigating back to this
        // screen, without waiting for a new emission.
        servicePolicies?.let {
            signUpAdapter.submitList(it.toMutableList())
        }
    }

    private fun handleBackPress() {
        viewModel.notifySignUpComplete()
    }
}
