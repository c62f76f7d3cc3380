/*
 * Shows an account-close information screen as Compose UI hosted in a fragment: a description
 * above a five-page pager, with a bottom close button that is enabled only on the last page. One
 * pager state is remembered per composition and shared by the pager content, which moves through
 * the pages, and the bottom bar, which reads the current page. Clicking close navigates by one of
 * the two actions from AccountCloseInfoDirections. The isCurRoot flag passed by the bottom bar
 * decides which one, and whether the back stack is trimmed first.
 */
package com.kakao.beauty.taldanor.ui.settings.account.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.kakao.beauty.taldanor.compose.common.TaldanorScaffold
import com.kakao.beauty.taldanor.ui.settings.AccountCloseStrings
import com.kakao.beauty.taldanor.ui.settings.IdResources
import com.kakao.beauty.taldanor.ui.settings.PageIds
import com.kakao.beauty.taldanor.ui.settings.account.ui.AccountCloseInfoBottom
import com.kakao.beauty.taldanor.ui.settings.account.ui.AccountCloseInfoContent
import com.kakao.beauty.taldanor.ui.settings.account.ui.AccountCloseInfoDescription
import dagger.hilt.android.AndroidEntryPoint
import theme.AppColors

@AndroidEntryPoint
class AccountCloseInfoFragment : Hilt_AccountCloseInfoFragment() {
    /**
     * Page ids in display order. The size of this list sets the pager's page count, and its last
     * index decides when close is enabled, so adding or removing a page moves that point.
     */
    private val pages = listOf(PageIds.page1, PageIds.page2, PageIds.page3, PageIds.page4, PageIds.page5)


    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()

        return ComposeView(context).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view is detached from the window, so the UI does not outlive the fragment
            // view.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // The remembered state keeps the current page across recompositions. pageCount is
                // a lambda read on demand and yields 5 here, so the valid pages are 0 to 4.
                val pagerState = androidx.compose.foundation.pager.rememberPagerState(pageCount = { pages.size })

                MaterialTheme {
                    TaldanorScaffold(
                        containerColor = AppColors.purple,
                        onBackClicked = {
                            findNavController().popBackStack()
                        },
                        onHomeClicked = { this@AccountCloseInfoFragment.goToRoot() },
                        bottomBar = {
                            AccountCloseInfoBottom(
                                stopText = stringResource(AccountCloseStrings.closeButton),
                                isEnabled = pagerState.currentPage == pages.lastIndex,
                                onCloseClick = { isCurRoot ->
                                    if (isCurRoot) {
                                        findNavController().navigate(
                                            AccountCloseInfoDirections.actionPopUpToNext(),
                                            navOptions {
                                                // When isCurRoot is true, every back stack entry up
                                                // to and including IdResources.resourceId is popped
                                                // before moving on, so pressing back will not return
                                                // to this screen.
                                                this.popUpTo(IdResources.resourceId) {
                                                    this.inclusive = true
                                                }
                                            },
                                        )
                                    } else {
                                        // Otherwise the back stack is left as it is and the next
                                        // destination is pushed on top, so back returns here.
                                        findNavController().navigate(AccountCloseInfoDirections.actionToNext())
                                    }
                                },
                            )
                        },
                    ) { padding ->
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(padding),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The Column's Top arrangement packs the description and the pager
                            // from the top, inside the padding that the scaffold supplies.
                            AccountCloseInfoDescription()
                            AccountCloseInfoContent(
                                images = pages,
                                pagerState = pagerState,
                            )
                        }
                    }
                }
            }
        }
    }
}
