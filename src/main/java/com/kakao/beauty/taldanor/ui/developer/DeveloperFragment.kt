/*
 * Builds a developer menu screen: a fragment hosts a Compose list whose rows call view-model click
 * handlers, and the view model answers through event streams observed in onViewCreated. Each test
 * event opens one edit-text dialog, prefilled with a stored value or a fixed address, and the
 * confirmed text is routed by TestType in handleTestAction to navigation, link opening or a
 * view-model setter. Numeric ID tests store and navigate only when the text parses as a Long. The
 * API URL change uses the same dialog but arrives through its own event, and a separate finish
 * event closes the whole task.
 */
package com.kakao.beauty.taldanor.ui.developer

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.navigation.fragment.findNavController
import app.br.AppDirections
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.common.TaldanorScaffold
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.openUrlString
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import resources2.EventObserver

@AndroidEntryPoint
class DeveloperFragment : Hilt_DeveloperFragment() {

    /**
     * Scoped to this fragment, so the stored test values and event streams live as long as this
     * fragment instance, not just its view.
     */
    private val viewModel by viewModels<DeveloperViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again each time onViewCreated runs, with no duplicates piling up.
        viewModel.getTestTypeEvents().observe(viewLifecycleOwner, EventObserver { showTestConfirmDialog(it) })
        // The current URL may be null; orEmpty turns that into an empty edit field instead of a
        // crash.
        viewModel.getApiUrlEvents().observe(viewLifecycleOwner, EventObserver { currentUrl -> showEditTextDialog(
            title = getString(R.string.developer_api_url_change),
            message = getString(R.string.developer_api_url_change_message),
            testType = TestType.ApiUrlChange,
            data = currentUrl.orEmpty()
        ) })
        // finishAndRemoveTask ends the activity and drops its task, which is more than popping
        // this screen off the back stack.
        viewModel.getFinishEvents().observe(viewLifecycleOwner, EventObserver { requireActivity().finishAndRemoveTask() })
    }

    /**
     * A null type or ApiUrlChange falls into the else branch and opens nothing; the URL dialog is
     * reached only through the URL event above.
     */
    private fun showTestConfirmDialog(type: TestType?) {
        when(type) {
            TestType.ShopId -> showEditTextDialog(
                title = getString(R.string.developer_shop_test),
                message = getString(R.string.developer_shop_test_message),
                testType = type,
                data = viewModel.getShopId()
            )
            TestType.DesignerId -> showEditTextDialog(
                title = getString(R.string.developer_designer_test),
                message = getString(R.string.developer_designer_test_message),
                testType = type,
                data = viewModel.getDesignerId()
            )
            TestType.StyleId -> showEditTextDialog(
                title = getString(R.string.developer_style_test),
                message = getString(R.string.developer_style_test_message),
                testType = type,
                data = viewModel.getStyleId()
            )
            TestType.MenuId -> showEditTextDialog(
                title = getString(R.string.developer_menu_test),
                message = getString(R.string.developer_menu_test_message),
                testType = type,
                data = viewModel.getMenuId()
            )
            TestType.AppScheme -> showEditTextDialog(
                title = getString(R.string.developer_app_scheme_test),
                message = getString(R.string.developer_app_scheme_test_message),
                testType = type,
                data = viewModel.getAppScheme()
            )
            // Fixed starting address; the user can edit it before confirming, and the edited text
            // is not stored.
            TestType.WebView -> showEditTextDialog(
                title = getString(R.string.developer_web_view_test),
                message = getString(R.string.developer_web_view_test_message),
                testType = type,
                data = "https://sandbox-web.devel.service.example/dev"
            )
            TestType.ExternalBrowser -> showEditTextDialog(
                title = getString(R.string.developer_external_browser_test),
                message = getString(R.string.developer_external_browser_test_message),
                testType = type,
                data = "https://service.example"
            )
            else -> return
        }
    }

    /**
     * Shared by every test: the dialog only collects text, and what happens to that text is
     * decided later by testType in handleTestAction.
     */
    private fun showEditTextDialog(
        title: String,
        message: String,
        testType: TestType,
        data: CharSequence
    ) {
        // Inflated with a null parent, because the dialog attaches the view itself through
        // setContents.
        val contentView = LayoutInflater.from(requireContext()).inflate(
            R.layout.dialog_developer_edit_text, null, false
        )
        val editText: EditText = contentView.findViewById(R.id.edit_text)
        // Editable.Factory turns any CharSequence, including an empty one, into the editable text
        // the field needs.
        editText.text = Editable.Factory.getInstance().newEditable(data)

        DefaultDialogFragment.Builder()
            .setTitle(title)
            .setMessage(message)
            .setContents(contentView)
            .setPositiveButton(getString(R.string.confirm), object : DefaultDialogFragment.ButtonListener {
                // editText is captured by the listener and read at click time, so the user's edits
                // are sent and not the prefilled data.
                override fun onClick() {
                    handleTestAction(testType, editText.text.toString())
                }
            }).build()
            .show(childFragmentManager, "developer_edit_text_dialog")
    }

    /**
     * Every TestType value has a branch here. ID branches store the raw string but navigate with
     * the parsed Long.
     */
    private fun handleTestAction(testType: TestType, data: String) {
        when(testType) {
            TestType.ShopId -> {
                // Example: "123" parses to 123L, is saved and opens the shop screen; "12a", "" or
                // " 123" parse to null, so nothing is saved or opened and no error is shown.
                data.toLongOrNull()?.let {
                    viewModel.setShopId(data)
                    findNavController().navigate(AppDirections.createShopFragment(shopId = it))
                }
            }
            TestType.DesignerId -> {
                data.toLongOrNull()?.let {
                    viewModel.setDesignerId(data)
                    findNavController().navigate(AppDirections.createDesignerDetailFragment(designerId = it))
                }
            }
            TestType.StyleId -> {
                data.toLongOrNull()?.let {
                    viewModel.setStyleId(data)
                    findNavController().navigate(AppDirections.createStyleFragment(it))
                }
            }
            TestType.MenuId -> {
                data.toLongOrNull()?.let {
                    viewModel.setMenuId(data)
                    findNavController().navigate(AppDirections.createMenuFragment(menuId = it))
                }
            }
            // The scheme is saved before it is opened, so even a link that fails to open is kept
            // for the next dialog.
            TestType.AppScheme -> {
                viewModel.setAppScheme(data)
                openLink(data)
            }
            TestType.WebView -> {
                findNavController().navigate(AppDirections.createDefaultWebFragment(data))
            }
            TestType.ExternalBrowser -> {
                openUrlString(requireContext(), data)
            }
            // The text is passed on unchecked; this branch neither parses nor validates the URL.
            TestType.ApiUrlChange -> {
                viewModel.setTaldanorApiUrlAndAppFinish(data)
            }
        }
    }

    /**
     * The menu list is built once per view creation, so the OS version and device model rows are
     * read once and not on recomposition.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val developerItem = getDeveloperMenu()
        return requireContext().let {
            ComposeView(it).apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, which
                // keeps it in step with the fragment's view rather than the fragment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    MaterialTheme {
                        val scrollState = rememberLazyListState()
                        // Follows the list scroll until it passes 100px or the first item, then stays at 100
                        val headerOffset by remember {
                            // derivedStateOf makes readers recompose only when the result changes.
                            // Example: a scroll offset of 40 gives 40f; offset 150 or any first
                            // visible index of 1 or more gives 100f, so further scrolling past
                            // that point no longer triggers updates.
                            derivedStateOf {
                                val offset = if (scrollState.firstVisibleItemIndex > 0 || scrollState.firstVisibleItemScrollOffset > 100) {
                                    100f
                                } else {
                                    scrollState.firstVisibleItemScrollOffset.toFloat()
                                }

                                offset
                            }
                        }
                        // The offset is passed as a lambda, so it is read inside the scaffold
                        // instead of recomposing this whole block on every scroll change.
                        TaldanorScaffold(
                            title = stringResource(R.string.developer_title),
                            offset = { headerOffset },
                            onBackClicked = {
                                findNavController().popBackStack()
                            }
                        ) { paddingValues ->
                            LazyColumn(
                                modifier = Modifier
                                    .padding(paddingValues)
                                    .fillMaxSize(),
                                state = scrollState
                            ) {
                                // The title is list item 0, so it scrolls away with the content;
                                // once it is gone the index check above holds the header offset at
                                // 100.
                                item {
                                    DeveloperTitle()
                                }
                                // Divider entries ignore their title, sub and click action; all
                                // other entries become clickable rows.
                                items(items = developerItem, itemContent = {
                                    if (it.isDivider) {
                                        DeveloperDivider()
                                    } else {
                                        DeveloperItem(it.title, it.sub, it.clickAction)
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Array order is display order: the API URL and ID tests, then the app scheme, then the
     * browser tests, then the read-only device info, with divider entries between the groups.
     */
    private fun getDeveloperMenu(): List<DeveloperItemData> {
        val data = arrayOf(
            // server url
            DeveloperItemData(
                title = resources.getString(R.string.developer_api_url_change),
                clickAction = {
                    viewModel.onApiUrlChangeClicked()
                }
            ),
            DeveloperItemData(
                title = resources.getString(R.string.developer_shop_test),
                clickAction = {
                    viewModel.onShopIdClicked()
                }
            ),
            DeveloperItemData(
                title = resources.getString(R.string.developer_designer_test),
                clickAction = {
                    viewModel.onDesignerIdClicked()
                }
            ),
            DeveloperItemData(
                title = resources.getString(R.string.developer_style_test),
                clickAction = {
                    viewModel.onStyleIdClicked()
                }
            ),
            DeveloperItemData(
                title = resources.getString(R.string.developer_menu_test),
                clickAction = {
                    viewModel.onMenuIdClicked()
                }
            ),
            DeveloperItemData(isDivider = true),
            DeveloperItemData(
                title = resources.getString(R.string.developer_app_scheme_test),
                clickAction = {
                    viewModel.onAppSchemeClicked()
                }
            ),
            DeveloperItemData(isDivider = true),
            DeveloperItemData(
                title = resources.getString(R.string.developer_web_view_test),
                clickAction = {
                    viewModel.onWebViewClicked()
                }
            ),
            DeveloperItemData(
                title = resources.getString(R.string.developer_external_browser_test),
                clickAction = {
                    viewModel.onExternalBrowserClicked()
                }
            ),
            DeveloperItemData(isDivider = true),
            DeveloperItemData(
                title = resources.getString(R.string.developer_android_version),
                sub = viewModel.getOsVersionName()
            ),
            DeveloperItemData(
                title = resources.getString(R.string.developer_device_model),
                sub = viewModel.getDeviceModelName()
            )
        )
        // asList wraps the array as a fixed-size list without copying it.
        return data.asList()
    }

    @Composable
    @Preview
    fun DeveloperTitle() {
        // The large bottom padding separates the in-list title from the first menu row.
        TaldanorBoldText(
            text = stringResource(id = R.string.developer_title),
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 28.dp
                ),
            fontSize = 20,
            color = colorResource(id = R.color.text_main)
        )
    }

    @Composable
    @Preview
    fun DeveloperItem(
        title : String = "서버 주소 변경",
        sub : String = "2.2.2",
        clickAction : () -> Unit = {}
    ) {
        // Padding comes before clickable in the chain, so the click and ripple area is the padded
        // inner region, not the row's full outer bounds.
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                )
                .clickable(onClick = clickAction)
                ,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Info rows have no click action, so tapping them runs the default empty lambda.
            TaldanorBoldText(
                text = title,
                fontSize = 16,
                color = colorResource(id = R.color.text_main),
            )
            // Action rows leave sub empty and show only their title; info rows show the OS version
            // or device model on the right.
            if (sub.isNotEmpty()) {
                TaldanorRegularText(
                    text = sub,
                    fontSize = 14,
                    color = colorResource(id = R.color.text_sub),
                )
            }
        }
    }

    @Composable
    @Preview
    fun DeveloperDivider() {
        // Vertical padding of 20dp on each side gives each divider 40dp of space between menu
        // groups.
        Divider(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 20.dp
                ),
            color = colorResource(id = R.color.divider)
        )
    }

    /**
     * One type serves both kinds of row: isDivider = true marks a divider and leaves every other
     * field at its default. Because clickAction is a lambda, equality between two instances
     * depends on lambda identity.
     */
    data class DeveloperItemData(
        val title : String = "",
        val sub : String = "",
        val clickAction : () -> Unit = {},
        val isDivider: Boolean = false
    )
}
