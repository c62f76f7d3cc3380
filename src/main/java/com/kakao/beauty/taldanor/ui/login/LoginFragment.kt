/*
 * Shows the login screen as a data-bound layout backed by LoginViewModel, with the view model's
 * events driving the fragment. A login event passes the host activity and the event payload back
 * to the view model, and a completion event navigates up. Pressing back here finishes the whole
 * activity.
 */
package com.kakao.beauty.taldanor.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.util.applyInsetsListener
import dagger.hilt.android.AndroidEntryPoint
import taldanor.login.binding.LoginFragmentBinding
import resources2.EventObserver

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    private val viewModel: LoginViewModel by viewModels()
    private lateinit var viewDataBinding: LoginFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        viewDataBinding = LoginFragmentBinding.bind(
            inflater.inflate(
                LoginLayoutIds.fragmentLoginLayout,
                container,
                false
            )
        ).apply {
            setViewModel(this@LoginFragment.viewModel)
            // The view lifecycle owner lets LiveData bound in the layout update, and stops
            // observation when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        // The binding shows the loading state from viewModel.loading itself.
        setErrorEvents(viewModel.errors)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.root.applyInsetsListener { _, insets, _ ->
            val systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            viewDataBinding.divider.apply {
                // The divider's height follows the top system-bar inset, so a 0 px inset hides it;
                // requestLayout is needed because layoutParams is changed in place.
                layoutParams.height = systemBar.top
                visibility = if (layoutParams.height > 0) View.VISIBLE else View.GONE
                requestLayout()
            }
        }

        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they are removed when the view is
            // destroyed and none pile up when the view is recreated.
            completeEvent.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigateUp()
            })

            loginEvent.observe(viewLifecycleOwner, EventObserver {
                viewModel.requestKakaoLogin(requireActivity(), it)
            })
        }
    }
}
