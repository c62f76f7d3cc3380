/*
 * Hosts the shop reservation flow as a three-page ViewPager2 of designer, menu and schedule
 * fragments, all built from the same navigation arguments. Swiping is disabled, so pages change
 * only through scrollToPage, which child pages reach as their PageScroller parent, or through back
 * handling. A page-change callback enables the back-press callback on every page after the first,
 * so back steps one page left there and otherwise navigates up out of this screen.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.kakao.beauty.taldanor.ui.shop.reservation.designer.ShopReservationDesignerFragment
import com.kakao.beauty.taldanor.ui.shop.reservation.menu.ShopReservationMenuFragment
import com.kakao.beauty.taldanor.ui.shop.reservation.schedule.ShopReservationScheduleFragment
import com.kakao.beauty.util.applyInsetsListener
import dagger.hilt.android.AndroidEntryPoint
import shop.reservation.binding.ShopReservationAppBarBinding
import kotlin.reflect.KClass

@AndroidEntryPoint
class ShopReservationFragment :
    Hilt_ShopReservationFragment(),
    PageScroller {

    private val navArgs by navArgs<ShopReservationFragmentArgs>()

    private val viewModel: ShopReservationViewModel by viewModels()

    private lateinit var binding: ShopReservationAppBarBinding

    private lateinit var viewPager: ViewPager2

    private var selectionPending = false

    /**
     * Created disabled, so system back is not intercepted until onPageSelected reports a page
     * other than the first.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    override fun isBackButtonVisible(): Boolean {
        return selectionPending
    }

    override fun scrollToPage(item: KClass<out Fragment>, smoothScroll: Boolean) {
        viewPager.adapter?.let {
            val total = it.itemCount
            val index = (viewPager.adapter as? ShopReservationPagerAdapter)?.indexOfFragment(item) ?: -1
            // An index at or past itemCount is skipped without moving the pager.
            if (index < total) {
                // Posted, so the page change runs on a later pass of the UI thread instead of
                // inside the caller's current call.
                viewPager.post {
                    viewPager.setCurrentItem(index, smoothScroll)
                }
            }
        }
    }

    private fun createPages(): List<Fragment> {
        // List order fixes the page positions: designer 0, menu 1, schedule 2; a null
        // searchedShopName is passed to each page as an empty string.
        return listOf(
            ShopReservationDesignerFragment.newInstance(
                shopId = navArgs.shopId,
                reservationDateTimeMs = navArgs.reservationDateTimeMs,
                searchedShopName = navArgs.searchedShopName ?: ""
            ),
            ShopReservationMenuFragment.createInstance(
                shopId = navArgs.shopId,
                reservationDateTimeMs = navArgs.reservationDateTimeMs,
                searchedShopName = navArgs.searchedShopName ?: ""
            ),
            ShopReservationScheduleFragment.newInstance(
                shopId = navArgs.shopId,
                reservationDateTimeMillis = navArgs.reservationDateTimeMs,
                searchedShopName = navArgs.searchedShopName ?: ""
            )
        )
    }

    private fun navigateBack() {
        // Enabled means the current page is not the first, so for example back from schedule at 2
        // moves to menu at 1.
        if (backPressedCallback.isEnabled) {
            viewPager.post {
                viewPager.currentItem -= 1
            }
        } else {
            // On the first page both the toolbar button and system back leave this screen through
            // the navigation graph.
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is started and is dropped when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShopReservationAppBarBinding.bind(
            inflater.inflate(
                ReservationLayouts.shopReservation,
                container,
                false
            )
        )
        binding.lifecycleOwner = viewLifecycleOwner

        setToolbar(binding.toolbar)

        viewPager = binding.viewPager

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyInsetsListener { _, insets, _ ->
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The divider takes the height of the top system bar inset, is hidden when that inset
            // is zero, and requestLayout applies the new height.
            binding.divider.layoutParams.height = barInsets.top
            binding.divider.visibility = if (binding.divider.layoutParams.height > 0) View.VISIBLE else View.GONE
            binding.divider.requestLayout()
        }

        binding.toolbar.setNavigationOnClickListener { navigateBack() }

        val pages = createPages().map { ShopReservationPage(it) }
        viewPager.adapter = ShopReservationPagerAdapter(
            this@ShopReservationFragment,
            viewLifecycleOwner.lifecycle,
            pages
        )
        // With three pages the limit is 2, so every page stays created while another one is shown.
        viewPager.offscreenPageLimit = pages.size - 1

        // Swiping is off, so only scrollToPage and navigateBack change the page.
        viewPager.isUserInputEnabled = false
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                backPressedCallback.isEnabled = position != 0
            }
        })
    }
}
