/*
 * Collects a user's details through a UserInfoInputViewModel, which holds the data while the
 * fragment binds views to it and relays dialog results back. onCreateView must set the lateinit
 * binding before onViewCreated uses it to attach the gender list and observers.
 */
package com.kakao.beauty.taldanor.ui.profile.input.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputLayouts
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputStrings
import com.kakao.beauty.taldanor.ui.widget.dialog.BirthdayDialogHelper
import com.kakao.beauty.util.BindingAdapters
import com.kakao.beauty.util.toSpanned
import dagger.hilt.android.AndroidEntryPoint
import app.databinding8.UserInfoInputBinding
import resources2.EventObserver

@AndroidEntryPoint
class UserInfoInputFragment : Hilt_UserInfoInputFragment() {

    private val viewModel: UserInfoInputViewModel by viewModels()
    private lateinit var viewDataBinding: UserInfoInputBinding
    private lateinit var adapter: GenderAdapter

    /**
     * Stores the binding and registers the view model's error and message handlers before the root
     * view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        UserInfoInputBinding.bind(inflater.inflate(ProfileInputLayouts.e, container, false)).apply {
            setViewModel(this@UserInfoInputFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }.also {
            viewDataBinding = it
            setErrorEvents(viewModel.errors)
            setMessageEvents(viewModel.messages)
        }.root

    /**
     * Runs on every pause, so sendUserInfo is called whenever the screen leaves the foreground,
     * not only on submit.
     */
    override fun onPause() {
        super.onPause()
        viewModel.sendUserInfo()
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateSubmitEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BindingAdapters.setEmojiSpanned(viewDataBinding.userInfoHeader, getString(ProfileInputStrings.r).toSpanned())

        adapter = GenderAdapter(viewModel)
        viewDataBinding.itemList.adapter = adapter

        viewModel.submitEnabled.observe(viewLifecycleOwner, EventObserver(::setNextEnabled))
        // Unlike its neighbours, this observer reads each emission with peekContent and submits it
        // to the adapter directly.
        viewModel.genderCodes.observe(viewLifecycleOwner) { adapter.submitList(it.peekContent()) }
        viewModel.birthDate.observe(viewLifecycleOwner, EventObserver { showBirthdayDialog(it.first, it.second) })
    }

    private fun showBirthdayDialog(year: Int, month: Int) {
        // The result pair is read as year, then month, stored in the view model and formatted into
        // nameText.
        BirthdayDialogHelper.showDialog(requireContext(), childFragmentManager, year, month) {
            viewModel.setBirthDate(year = it.first, month = it.second)
            viewDataBinding.nameText.text = resources.getString(ProfileInputStrings.b).format(it.first, it.second)
        }
    }
}
