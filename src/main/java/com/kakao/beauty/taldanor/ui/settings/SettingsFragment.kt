/*
 * Builds a settings screen as a single Compose list inside a fragment and routes every row tap
 * through the view model rather than acting on it directly. The view model answers through its
 * events flow, which this fragment collects to navigate, confirm logout, open the store page or
 * open an app scheme. The list is built once in onCreateView, before composition, and collection
 * starts in onViewCreated, once the view lifecycle exists. Logout takes two steps: the row tap
 * goes to the view model, and only the positive button of the confirm dialog calls requestLogout.
 */
package com.kakao.beauty.taldanor.ui.settings

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.compose.behavior.noRippleClickable
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.common.TaldanorScaffold
import com.kakao.beauty.taldanor.ui.openUrl
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.AppLink
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.br.AppDirections
import com.kakao.beauty.taldanor.R
import java.util.Locale

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * One list row, or a divider when isDivider is true; the defaults let a divider be declared
     * with that flag alone. An empty sub hides the right-hand text, and the default clickAction
     * does nothing.
     */
    data class SettingItemData(
        val title: String = "",
        val sub: String = "",
        val clickAction: () -> Unit = {},
        val isDivider: Boolean = false
    )

    /**
     * Scoped to this fragment, so the row actions and the event collector both talk to the same
     * instance.
     */
    private val viewModel by viewModels<SettingsViewModel>()

    /**
     * The getter builds a new list on every read and calls getString, so it needs an attached
     * context. The order of the adds is the on-screen order, and the two divider entries split the
     * rows into three groups.
     */
    private val settingItems
        get() = mutableListOf<SettingItemData>().also { list ->
            list.add(
                SettingItemData(
                    title = getString(R.string.notice2),
                    clickAction = { viewModel.onNoticeClicked() }
                )
            )
            list.add(
                SettingItemData(
                    title = getString(R.string.push_notification_setting),
                    clickAction = { viewModel.onPushNotificationSettingClicked() }
                )
            )
            list.add(SettingItemData(isDivider = true))
            list.add(
                SettingItemData(
                    title = getString(R.string.location_terms_consent_setting),
                    clickAction = { viewModel.onLocationTermsConsentSettingClicked() }
                )
            )
            list.add(
                SettingItemData(
                    title = getString(R.string.privacy_policy),
                    clickAction = { viewModel.onWebLinkClicked(AppLink.Type.PRIVACY) }
                )
            )
            list.add(
                SettingItemData(
                    title = getString(R.string.personalized_advertising_guide),
                    clickAction = { viewModel.onWebLinkClicked(AppLink.Type.KAKAO_FIT_AD) }
                )
            )
            list.add(
                SettingItemData(
                    title = getString(R.string.open_source_license),
                    clickAction = { viewModel.onWebLinkClicked(AppLink.Type.ANDROID_OPEN_SOURCE) }
                )
            )
            list.add(SettingItemData(isDivider = true))
            list.add(
                SettingItemData(
                    title = getString(R.string.rate_app),
                    clickAction = { viewModel.onRateAppClicked() }
                )
            )
            list.add(
                SettingItemData(
                    title = getString(R.string.logout),
                    clickAction = { viewModel.onLogoutClicked() }
                )
            )

            // The developer row appears only when debug is true, and it is added after logout so
            // that the version row stays last.
            if (viewModel.debug) {
                list.add(
                    SettingItemData(
                        title = getString(R.string.developer_option),
                        clickAction = { viewModel.onDeveloperOptionClicked() }
                    )
                )
            }

            // The version row keeps the default no-op clickAction, so tapping it does nothing, and
            // its sub shows versionName on the right.
            list.add(
                SettingItemData(
                    title = getString(R.string.current_version),
                    sub = viewModel.versionName
                )
            )
        }

    /**
     * Collection starts here because viewLifecycleOwner is only available once the view has been
     * created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigationAction()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hands the view model's errors and messages to the inherited handlers before the view is
        // built.
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        // Read once per view creation, so recomposition reuses this list. A change to debug only
        // shows up when the view is recreated.
        val lazyListItems = settingItems
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle,
            // which here is the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    val scrollState = rememberLazyListState()
                    // Follows the scroll offset of the first item, capped at 100
                    val headerOffset by remember {
                        // The value is capped at 100. For example, if the first item is scrolled
                        // by 40 px, the value is 40f; at 150 px, or whenever the second item is at
                        // the top, it is 100f. derivedStateOf makes readers update only when this
                        // result changes.
                        derivedStateOf {
                            if (scrollState.firstVisibleItemIndex > 0 ||
                                scrollState.firstVisibleItemScrollOffset > 100
                            ) {
                                100f
                            } else {
                                scrollState.firstVisibleItemScrollOffset.toFloat()
                            }
                        }
                    }
                    // offset is passed as a lambda, so the scaffold reads headerOffset itself
                    // instead of this block recomposing on every scroll.
                    TaldanorScaffold(
                        title = stringResource(id = R.string.setting),
                        offset = { headerOffset },
                        onBackClicked = { findNavController().popBackStack() },
                        onHomeClicked = { goToRoot() }
                    ) { paddingValues ->
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues),
                            state = scrollState
                        ) {
                            // The title is lazy index 0, so its scroll offset is what headerOffset
                            // follows. Setting rows start at index 1.
                            item {
                                renderSettingTitle()
                            }
                            // Each entry is drawn as either a divider or a clickable row, checked
                            // per item by isDivider.
                            items(lazyListItems) { item ->
                                if (item.isDivider) {
                                    renderSettingDivider()
                                } else {
                                    renderSettingItem(
                                        title = item.title,
                                        sub = item.sub,
                                        clickAction = item.clickAction
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observeNavigationAction() {
        // Runs in the view lifecycle scope, so collection is cancelled when the view is destroyed
        // and starts again for each new view. This keeps navigation calls away from a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is SettingsNavigation.NavigateToDeveloperOption -> {
                        // Navigates by destination id rather than through generated directions.
                        findNavController().navigate(R.id.developer_fragment)
                    }
                    is SettingsNavigation.LoggedOut -> {
                        exitToHost()
                    }
                    is SettingsNavigation.NavigateToPushNotificationSetting -> {
                        findNavController().navigate(directions = SettingsDirections.toSettingsDetail())
                    }
                    is SettingsNavigation.ConfirmLogout -> {
                        showLogoutDialog()
                    }
                    is SettingsNavigation.NavigateToNotice -> {
                        findNavController().navigate(directions = AppDirections.createNoticeFragment())
                    }
                    is SettingsNavigation.NavigateToLocationTermsConsentSetting -> {
                        findNavController().navigate(directions = AppDirections.actionLocationServicePolicy())
                    }
                    is SettingsNavigation.NavigateToRateApp -> {
                        val uri = Uri.parse(
                            String.format(Locale.US, "market://details?id=%s", requireContext().packageName)
                        )
                        // With no app for the market scheme, openUrl ignores the tap.
                        openUrl(requireContext(), uri)
                    }
                    is SettingsNavigation.OpenAppScheme -> {
                        // Passes the event's appScheme on unchanged.
                        openLink(event.appScheme)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Only the positive button has a listener. Cancel just closes the dialog. The dialog is
     * attached to childFragmentManager under the tag "logout_dialog".
     */
    private fun showLogoutDialog() {
        DefaultDialogFragment.Builder()
            .setMessage(getString(R.string.logout_title))
            .setPositiveButton(getString(R.string.logout), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    viewModel.requestLogout()
                }
            })
            .setNegativeButton(getString(R.string.cancel))
            .build()
            .show(childFragmentManager, "logout_dialog")
    }

    @Preview
    @Composable
    fun renderSettingTitle() {
        // The 28 dp bottom padding separates the large screen title from the first setting row.
        TaldanorBoldText(
            text = stringResource(id = R.string.setting),
            color = colorResource(id = R.color.black),
            fontSize = 20,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 28.dp
            )
        )
    }

    @Preview
    @Composable
    fun renderSettingItem(
        title: String = "로그아웃",
        sub: String = "4.7.20",
        clickAction: () -> Unit = {}
    ) {
        // The click modifier comes before padding, so the tap area includes the 16 dp horizontal
        // and 12 dp vertical padding, not just the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable { clickAction() }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween pushes the title to the left edge and the sub text to the right edge of
            // the row.
            TaldanorBoldText(
                text = title,
                color = colorResource(id = R.color.h3_black40),
                fontSize = 16
            )
            // Keeps at least 4 dp between the title and the sub text when a long title fills the
            // row.
            Spacer(modifier = Modifier.width(4.dp))
            // Among the built rows, only the version row sets sub, so only that row shows
            // right-hand text.
            if (sub.isNotEmpty()) {
                TaldanorRegularText(
                    text = sub,
                    color = colorResource(id = R.color.h3_black20),
                    fontSize = 14
                )
            }
        }
    }

    @Preview
    @Composable
    fun renderSettingDivider() {
        // The 20 dp vertical padding gives the space between groups, and the 16 dp horizontal
        // padding lines the divider up with the row text.
        Divider(
            color = colorResource(id = R.color.secondary),
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 20.dp
            )
        )
    }
}
