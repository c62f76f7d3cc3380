/*
 * Shows the push notification settings screen as a Compose list inside a fragment and turns the
 * view model's one-off actions into confirmation and result dialogs. The view model supplies the
 * list through policyAgreements, actions through events, and a busy flag through loading; the
 * fragment reads each of these in the view's lifecycle. Dialog buttons call back into view model
 * setters, which can emit further actions that lead to more dialogs. Most dialogs share one
 * fragment tag, and the loading dialog is a single instance that is shown and dismissed as the
 * flag changes.
 */
package com.kakao.beauty.taldanor.ui.settings.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.compose.common.TaldanorScaffold
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.settings.push.ui.PushNotificationSettingItem
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultLoadingDialogFragment
import com.kakao.beauty.model.taldanor.ServicePolicy
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment, so the viewModels() delegate below can supply a Hilt-built view
 * model.
 */
@AndroidEntryPoint
class PushNotificationSettingFragment : Hilt_PushNotificationSettingFragment() {

    /**
     * Scoped to this fragment, so the same instance survives view re-creation while the fragment
     * stays on the back stack.
     */
    private val viewModel : PushNotificationSettingViewModel by viewModels()
    /**
     * Created once on first use and reused for every loading cycle, so show and dismiss always act
     * on the same dialog.
     */
    private val loadingDialog by lazy { DefaultLoadingDialogFragment() }

    /**
     * Hands the view model's errors and messages to setErrorEvents and setMessageEvents before
     * building the view, then returns a ComposeView that holds the whole screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the Compose
            // content lives exactly as long as the fragment's view.
            setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // 기본 MaterialTheme 사용
                MaterialTheme {
                    // 반응형 스크롤 관리
                    val scrollState = rememberLazyListState()

                    // 스크롤 state 에 따른 헤더 표시 처리.
                    val headerOffset by remember {
                        // Keeps the header offset in the range 0 to 100, and readers recompose
                        // only when this value changes. For example, item index 0 with scroll
                        // offset 40 gives 40f, index 0 with offset 150 gives 100f, and index 1
                        // with offset 0 gives 100f.
                        derivedStateOf {
                            if (scrollState.firstVisibleItemIndex > 0 || scrollState.firstVisibleItemScrollOffset > 100) {
                                100f // 완전히 숨김
                            } else {
                                scrollState.firstVisibleItemScrollOffset.toFloat()
                            }
                        }
                    }

                    // Collects only while the lifecycle is at least STARTED, so the list stops
                    // updating when the screen is in the background.
                    val pushNotificationSettings by viewModel.policyAgreements.collectAsStateWithLifecycle()

                    // Passes the offset as a lambda so the scaffold reads headerOffset when it
                    // needs it. Back pops the navigation stack and home calls goToRoot.
                    TaldanorScaffold(
                        title = stringResource(R.string.push_notification_setting_title),
                        offset = { headerOffset },
                        onBackClicked = {
                            findNavController().popBackStack()
                        },
                        onHomeClicked = {
                            goToRoot()
                        }
                    ) { scaffoldPadding ->
                        LazyColumn(
                            modifier = Modifier
                                .padding(scaffoldPadding)
                                .fillMaxSize(),
                            state = scrollState,
                        ) {
                            // Draws one row per policy agreement. Every row gets the same privacy
                            // callback, whatever item it shows.
                            items(pushNotificationSettings) { item ->
                                PushNotificationSettingItem(
                                    data = item,
                                    onPrivacyClicked = { viewModel.onServicePrivacyClicked() },
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts collecting events and loading here, in the view lifecycle scope, so both collections
     * are cancelled when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation()
    }

    private fun observeNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest would cancel an unfinished handler when a new action arrives. Each
            // branch here only shows a dialog or calls the view model, so it finishes at once.
            viewModel.events.collectLatest {
                // AllOn and AllOff both open the agreement dialog with different policy types and
                // negative labels. Dismiss asks before releasing push, OpenSettings sends a push
                // agreement of true, and ReloadSettings opens the overseas transfer dialog.
                when (it) {
                    is PushSettingAction.AppLinkOpen -> openLink(it.appLinkUrl)
                    is PushSettingAction.AllOn -> showAgreementDialog(
                        messageTextRes = R.string.agreement_e_on,
                        type = ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT,
                        agreeTextRes = R.string.no,
                    )

                    is PushSettingAction.AllOff -> showAgreementDialog(
                        messageTextRes = R.string.agreement_e_off,
                        type = ServicePolicy.Type.MARKETING_PUSH_ALLOW_AGREEMENT,
                        agreeTextRes = R.string.release,
                    )

                    is PushSettingAction.Dismiss -> showReleaseConfirmDialog()
                    is PushSettingAction.OpenSettings -> updatePushAgreement(true)
                    is PushSettingAction.ReloadSettings -> showAllowDialog(
                        messageTextRes = R.string.agreement_l_off,
                        type = ServicePolicy.Type.OVERSEAS_TRANSFER_ALLOW_AGREEMENT,
                        agreeTextRes = R.string.because,
                    )

                    is PushSettingAction.PushEnabled -> {
                        // For example, enable = true picks push_on_m and push_on_m_desc. The same
                        // flag is recorded as a user property in analytics.
                        showResultDialog(
                            titleTextRes = if (it.enable) R.string.push_on_m else R.string.push_off_m,
                            descTextRes = if (it.enable) R.string.push_on_m_desc else R.string.push_off_m_desc,
                        )
                        TaldanorAnalytics.setUserProperty("이벤트_알림_동의", it.enable)
                    }

                    is PushSettingAction.NightEnabled -> {
                        showResultDialog(
                            titleTextRes = if (it.enable) R.string.night_on_m else R.string.night_off_m,
                            descTextRes = if (it.enable) R.string.night_on_m_desc else R.string.night_off_m_desc,
                        )
                        // Only turning the night setting off triggers
                        // checkUserCustomAttributeAtAppLaunch. Turning it on shows the dialog and
                        // updates analytics only.
                        if (!it.enable) {
                            viewModel.checkUserCustomAttributeAtAppLaunch()
                        }
                        TaldanorAnalytics.setPushActive(it.enable, requireContext())
                    }

                    is PushSettingAction.MarketingEnabled -> {
                        showResultDialog(
                            titleTextRes = if (it.enable) R.string.agreement_d_on else R.string.agreement_d_off,
                            descTextRes = if (it.enable) R.string.agreement_d_on_desc else R.string.agreement_d_off_desc,
                        )
                        // Marketing results follow the same pattern as push: a dialog chosen by
                        // the flag, then an analytics property.
                        TaldanorAnalytics.setUserProperty("이벤트_마케팅_활용동의", it.enable)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Turns the loading flow into the shared dialog's visibility: true shows it and false
            // hides it.
            viewModel.loading.collectLatest {
                when (it) {
                    true -> loadingDialog.show(
                        childFragmentManager,
                        "exhibition_menu_loading_dialog"
                    )

                    // dismissAllowingStateLoss avoids an exception if the fragment's state has
                    // already been saved when loading ends.
                    false -> loadingDialog.dismissAllowingStateLoss()
                }
            }
        }

    }

    /**
     * Push Agreement 변경.
     */
    private fun updatePushAgreement(agree: Boolean) {
        // Sends the application's package name along with the device id.
        val packageName = requireActivity().application.packageName
        // When no device id is available, no agreement is sent and the view model is not called.
        TaldanorAnalytics.getDeviceId(requireContext())?.let {
            viewModel.setOverseasTransferServicePolicyAgreement(agree, it, packageName)
        }
    }

    /**
     * 동의 체크 해제 안내 다이얼로그
     */
    private fun showAgreementDialog(
        messageTextRes: Int,
        type: ServicePolicy.Type,
        agreeTextRes: Int
    ) {
        // The positive button turns the given type back on through its allow setter. The negative
        // button sends a false agreement, MARKETING_PUSH to the event notification setter and
        // EVENT_MARKETING to the marketing setter. Any other type makes both buttons do nothing.
        // Because the dialog cannot be cancelled, one of the two buttons must be pressed.
        DefaultDialogFragment.Builder()
            .setTitle(getString(R.string.notification_off_confirm_dialog_title))
            .setMessage(getString(messageTextRes))
            .setPositiveButton(getString(R.string.receive), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    when (type) {
                        ServicePolicy.Type.MARKETING_PUSH_ALLOW_AGREEMENT -> {
                            viewModel.setMarketingPushAllowed(true)
                        }
                        ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT -> {
                            viewModel.setEventMarketingAllowed(true)
                        }
                        else -> {}
                    }
                }
            })
            .setNegativeButton(getString(agreeTextRes), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    when (type) {
                        ServicePolicy.Type.MARKETING_PUSH_ALLOW_AGREEMENT -> {
                            viewModel.setEventNotificationServicePolicyAgreement(false)
                        }
                        ServicePolicy.Type.EVENT_MARKETING_ALLOW_AGREEMENT -> {
                            viewModel.setMarketingServicePolicyAgreement(false)
                        }
                        else -> {}
                    }
                }
            })
            .setCancelable(false)
            .build()
            .show(childFragmentManager, "guide_dialog_message")
    }

    /**
     * 설정 변경 확인 다이얼로그
     */
    private fun showResultDialog(
        titleTextRes: Int,
        descTextRes: Int,
    ) {
        // Formats today's date as a four-digit year, two-digit month and two-digit day separated
        // by dots, in the device locale. The result fills the format argument of the description
        // string.
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        val date = simpleDateFormat.format(Calendar.getInstance().time)
        DefaultDialogFragment.Builder()
            .setTitle(getString(titleTextRes))
            .setMessage(getString(descTextRes, date))
            .setPositiveButton(getString(R.string.confirm))
            .build()
            .show(childFragmentManager, "guide_dialog_message")
    }

    /**
     * 푸시 해제 확인 다이얼로그
     */
    private fun showReleaseConfirmDialog() {
        // Pressing keep calls setAppPushAllowed(true), and pressing release calls
        // setNotificationServicePolicyAgreement(false). Cancelling is turned off, so the dialog
        // stays open until the user picks one.
        DefaultDialogFragment.Builder()
            .setTitle(getString(R.string.notification_off_confirm_dialog_title))
            .setMessage(getString(R.string.push_off_confirm_dialog_message))
            .setPositiveButton(getString(R.string.keeping), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    viewModel.setAppPushAllowed(true)
                }
            })
            .setNegativeButton(getString(R.string.release), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    viewModel.setNotificationServicePolicyAgreement(false)
                }
            })
            .setCancelable(false)
            .build()
            .show(childFragmentManager, "guide_dialog_message")
    }

    /**
     * 동의 해제 시 허용 여부 확인 다이얼로그
     */
    private fun showAllowDialog(
        messageTextRes: Int,
        type: ServicePolicy.Type,
        agreeTextRes: Int
    ) {
        // Only OVERSEAS_TRANSFER_ALLOW_AGREEMENT has actions. Allow calls
        // setOverseasTransferAllowed(true), and the negative button goes through
        // updatePushAgreement(false), which needs a device id.
        DefaultDialogFragment.Builder()
            .setTitle(getString(R.string.notification_off_confirm_dialog_title))
            .setMessage(getString(messageTextRes))
            .setPositiveButton(getString(R.string.allow), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    when (type) {
                        ServicePolicy.Type.OVERSEAS_TRANSFER_ALLOW_AGREEMENT -> {
                            viewModel.setOverseasTransferAllowed(true)
                        }
                        else -> {}
                    }
                }
            })
            .setNegativeButton(getString(agreeTextRes), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    when (type) {
                        ServicePolicy.Type.OVERSEAS_TRANSFER_ALLOW_AGREEMENT -> {
                            // Uses the same device-id path as the OpenSettings action, but with
                            // agree set to false.
                            updatePushAgreement(false)
                        }
                        else -> {}
                    }
                }
            })
            .setCancelable(false)
            .build()
            .show(childFragmentManager, "guide_dialog_message")
    }
}
