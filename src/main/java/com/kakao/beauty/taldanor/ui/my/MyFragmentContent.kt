/*
 * Builds the Compose screen for MyFragment. It reads the fragment's view model and campaign
 * adapter, collects each view model flow as lifecycle-aware state, and lays the sections out in
 * one vertically scrolling column under a top bar. One scroll state is shared three ways: the
 * column scrolls with it, the top bar gets a capped offset derived from it, and the fragment
 * receives it once through onCreateEffect. Click callbacks go straight back to view model methods.
 */
package com.kakao.beauty.taldanor.ui.my

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.kakao.beauty.taldanor.compose.common.CommonFooter
import com.kakao.beauty.taldanor.compose.common.CommonNotice
import com.kakao.beauty.taldanor.compose.component.MainBottomNavigationDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.my.ui.FragmentContainer
import com.kakao.beauty.taldanor.ui.my.ui.MyBenefits
import com.kakao.beauty.taldanor.ui.my.ui.MyCampaign
import com.kakao.beauty.taldanor.ui.my.ui.MyHeader
import com.kakao.beauty.taldanor.ui.my.ui.MyKakaoProfile
import com.kakao.beauty.taldanor.ui.my.ui.MyListItem
import com.kakao.beauty.taldanor.ui.my.ui.MySns
import theme.AppColors

class MyFragmentContent(
    private val fragment: MyFragment
) {

    @Composable
    operator fun invoke() {
        val scrollState = rememberScrollState()
        // Scroll position, capped at 100, used by the top bar
        val headerOffset = remember {
            // derivedStateOf makes readers recompose only when the capped value changes: scrolling
            // from 40 to 250 moves it from 40f to 100f, and any scrolling past 100 yields no new
            // value.
            derivedStateOf {
                scrollState.value.coerceAtMost(100).toFloat()
            }
        }
        val myViewModel = fragment.myViewModel
        // Each flow is collected only while the fragment's lifecycle is at least STARTED, and
        // every new emission recomposes the sections that read it.
        val kakaoProfile by myViewModel.profileStateFlow.collectAsStateWithLifecycle()
        val couponCount by myViewModel.title.collectAsStateWithLifecycle()
        val benefitsCount by myViewModel.subtitle.collectAsStateWithLifecycle()
        val hasNewBenefits by myViewModel.hasNewBenefits.collectAsStateWithLifecycle()
        val campaignAdapter = fragment.campaignAdapter
        val myList by myViewModel.myList.collectAsStateWithLifecycle()
        val snsItems by myViewModel.snsLinksFlow.collectAsStateWithLifecycle()
        val notice by myViewModel.latestNoticeStateFlow.collectAsStateWithLifecycle()
        val footer by myViewModel.footerItem.collectAsStateWithLifecycle()

        // Keyed on Unit, this runs once when the content enters composition, not on each
        // recomposition, and hands the fragment the same scroll state the column uses.
        LaunchedEffect(Unit) {
            this@MyFragmentContent.fragment.onCreateEffect(scrollState)
        }

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                MyTopBarSection(headerOffset, myViewModel)
            },
            containerColor = AppColors.deepPurple
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .statusBarsPadding()
            ) {
                // First child of the scrolling column, so it sits at the top; the adder is built
                // from the owning fragment.
                FragmentContainer(commit = CampaignFragmentAdder(this@MyFragmentContent.fragment))
                MyHeader()
                MyKakaoProfile(
                    kakaoProfile = kakaoProfile,
                    onProfileClicked = { myViewModel.onProfileClicked() }
                )
                MyBenefits(
                    couponCount = couponCount,
                    benefitsCount = benefitsCount,
                    hasNewBenefits = hasNewBenefits,
                    onCouponClicked = { myViewModel.onCouponsClicked() },
                    onBenefitClicked = { myViewModel.onBenefitClicked() }
                )
                MyCampaign(campaignAdapter)
                // Emits one MyListItem per entry in list order; an empty list adds nothing between
                // the campaign and SNS sections.
                myList.forEach {
                    MyListItem(it)
                }
                MySns(
                    snsItems = snsItems,
                    onSnsClicked = { myViewModel.onSnsClicked(it) }
                )
                VerticalDivider(24)
                CommonNotice(
                    notice = notice,
                    onLatestNoticeClicked = { myViewModel.onLatestNoticeClicked(it) }
                )
                // Method references pass the view model's handlers directly, and only the footer
                // item's appLinks are read here.
                CommonFooter(
                    appLinks = footer.appLinks,
                    onContentsClicked = myViewModel::onContentsClicked,
                    onIllegalCrawlingClicked = myViewModel::onIllegalCrawlingClicked
                )
                MainBottomNavigationDivider(color = AppColors.orange)
            }
        }
    }
}
