/*
 * Checks, in a single assertion, that each layout in a fixed table inflates into exactly the
 * binding class the table names. The test builds one themed inflater and inflates every table
 * entry with DataBindingUtil in table order. It records each result's runtime class and compares
 * that list with the table's second column. The table is the only state and nothing is shared with
 * other tests; each inflation stands alone, so table order matters only for lining up positions in
 * the two lists. Adding a layout means adding one pair; renaming a binding class means updating
 * its pair.
 */
package com.kakao.beauty.taldanor.ui.component

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout of the shared module mappers (ui/common, ui/component/...) inflates through
 * DataBindingUtil, the root mapper and the app mapper into the binding class the screens and row
 * adapters cast to; included layouts are bound with their parents.
 */
@RunWith(RobolectricTestRunner::class)
class ModuleBindingLookupTest {

    /**
     * Pairs of a layout id and the concrete class its binding must have. Most ids come from
     * R.layout; the two coupon rows use numeric ids from app.coupon.ui.LayoutIds, so those must be
     * ids the binding mappers resolve. A class may appear more than once: the default and square
     * magazine layouts both expect MagazineItemBindingImpl. The class must be the exact runtime
     * type, because Class objects compare by identity; naming a superclass the binding only
     * extends fails that entry. The trailing comma lets new pairs be appended without touching the
     * line before.
     */
    private val expected: List<Pair<Int, Class<*>>> = listOf(
        // ui/common: dialogs, pickers, dividers, tags
        R.layout.fragment_default_loading_dialog to app.binding2.LottieBindingImpl::class.java,
        R.layout.fragment_flexbox_multi_choice_dialog to app.binding2.ListScreenBindingImpl::class.java,
        R.layout.fragment_picker_bottom_sheet_dialog to app.binding2.SheetContentBinding::class.java,
        R.layout.fragment_single_choice_bottom_sheet_dialog to app.binding2.ImageListContentBinding::class.java,
        R.layout.fragment_text_list_bottom_sheet_dialog to app.binding2.RecyclerImageBindingImpl::class.java,
        R.layout.item_bottom_sheet_dialog_text_default to app.binding2.TextItemRowBinding::class.java,
        R.layout.item_color_list_tag to app.binding2.TagItemBinding::class.java,
        R.layout.item_common_divider_height_16 to app.binding2.ViewBindingImpl::class.java,
        R.layout.item_common_divider_height_24 to app.binding2.ViewLayoutBindingImpl::class.java,
        R.layout.item_common_divider_height_color to app.binding2.ViewOnlyBindingImpl::class.java,
        R.layout.item_common_divider_n6_height_1 to app.binding2.LayoutOnlyBindingImpl::class.java,
        R.layout.item_custom_tab to app.binding2.CheckedItemBinding2::class.java,
        R.layout.item_dummy_default to app.binding2.DividerBinding::class.java,
        R.layout.item_fake_list_tag to app.binding2.DividerLayoutBinding::class.java,
        R.layout.item_flexbox_multi_choice_text to app.binding2.CheckedTextBindingImpl::class.java,
        R.layout.item_gray_square_tag to app.binding2.TextBindingImpl::class.java,
        R.layout.item_list_tag to app.binding2.ListTagItemBindingImpl::class.java,
        R.layout.item_more_photo to app.binding2.ItemFrameBinding::class.java,
        R.layout.item_orange_pink_tag to app.binding2.TextViewBinding::class.java,
        R.layout.item_picker_common to app.binding2.CheckableItemBinding::class.java,
        R.layout.item_rounded12_n1_rectangle_tag to app.binding2.TextBindingImpl2::class.java,
        R.layout.item_rounded22_n8_rectangle_tag to app.binding2.TextLayoutBindingImpl::class.java,
        R.layout.item_single_choice_check_box to app.binding2.CheckableTextBindingImpl::class.java,
        R.layout.item_single_choice_text_only to app.binding2.TextOnlyBindingImpl::class.java,
        R.layout.item_square_tag_additional to app.binding2.BenefitTextBinding::class.java,
        R.layout.item_string_tag to app.binding2.ToggleContentBinding::class.java,
        R.layout.item_tag to app.binding2.TitleTextBinding::class.java,
        R.layout.view_custom_tab to app.binding2.BlockRecyclerBindingImpl::class.java,
        R.layout.view_list_tag to app.binding2.TagRecyclerBindingImpl::class.java,
        // ui/component/coupon: the coupon rows, by the numeric layout ids the coupon adapters inflate
        app.coupon.ui.LayoutIds.LAYOUT_ITEM to coupon.binding.CouponDetailBindingImpl::class.java,
        app.coupon.ui.LayoutIds.LAYOUT_HEADER to coupon.binding.CouponItemBindingImpl::class.java,
        // ui/component/designer: around, operation-board and keyword-search designer rows, their
        // included card, loading rows and the rows their adapters inflate
        R.layout.include_component_designer_around to app.databinding7.BenefitItemBindingImpl::class.java,
        R.layout.item_component_designer_around to app.databinding7.FragmentBenefitBindingImpl::class.java,
        R.layout.item_component_designer_around_loading to app.databinding7.CardShimmerBindingImpl::class.java,
        R.layout.item_component_designer_around_operation_board to app.databinding7.PortfolioSectionBindingImpl::class.java,
        R.layout.item_component_designer_default to designerbinding.ItemComponentDesignerDefaultBindingImpl::class.java,
        R.layout.item_component_designer_keyword_search to app.databinding7.DesignerDetailBindingImpl::class.java,
        R.layout.item_component_designer_reservation to designerbinding.ItemComponentDesignerReservationBindingImpl::class.java,
        R.layout.item_designer_keyword_search_loading to app.databinding7.ShimmerLayoutBindingImpl::class.java,
        R.layout.item_internal_around_designer_benefit to app.databinding7.BenefitBindingImpl::class.java,
        R.layout.item_internal_around_designer_operation_board to app.databinding7.CategoryBindingImpl::class.java,
        R.layout.item_internal_around_designer_style to app.databinding7.BannerBindingImpl::class.java,
        R.layout.item_internal_around_designer_style_more to designerbinding.ItemInternalAroundDesignerStyleMoreBindingImpl::class.java,
        R.layout.item_internal_designer_benefit to designerbinding.ItemInternalLordeRelBindingImpl::class.java,
        // ui/component/magazine: the magazine section and its cards
        R.layout.item_component_magazine_container_default to app.magazine.binding2.MagazineListBindingImpl::class.java,
        R.layout.item_component_magazine_default to app.magazine.binding2.MagazineItemBindingImpl::class.java,
        R.layout.item_component_magazine_square to app.magazine.binding2.MagazineItemBindingImpl::class.java,
        // ui/component/menu: menu cards and their includes, extra-charge options, representative menus
        R.layout.include_component_menu to app.extracharge.binding.ProductDetailBindingImpl::class.java,
        R.layout.include_component_menu_designer_info to app.extracharge.binding.MenuItemBinding::class.java,
        R.layout.include_component_menu_exhibition_loading to app.extracharge.binding.ProductCardBinding::class.java,
        R.layout.include_component_menu_shop_info to app.extracharge.binding.CardMenuBinding::class.java,
        R.layout.item_component_menu_contents to app.extracharge.binding.ProductEntryLayoutBinding::class.java,
        R.layout.item_component_menu_contents_divider to app.extracharge.binding.EmptyLayoutBinding::class.java,
        R.layout.item_component_menu_contents_header to app.extracharge.binding.ProductCategoryLayoutBinding::class.java,
        R.layout.item_component_menu_default to app.extracharge.binding.ComponentMenuBindingImpl::class.java,
        R.layout.item_component_menu_exhibition to app.extracharge.binding.DesignerInfoBindingImpl::class.java,
        R.layout.item_component_menu_exhibition_loading to app.extracharge.binding.LoadingListBindingImpl::class.java,
        R.layout.item_component_menu_reservation to app.extracharge.binding.ExtraChargeOptionsBindingImpl::class.java,
        R.layout.item_internal_extra_charge_option to app.extracharge.binding.ExtraChargeOptionItemBindingImpl::class.java,
        R.layout.item_representative_menu_info to app.extracharge.binding.BenefitItemBindingImpl::class.java,
        R.layout.item_representative_menu_info_container to app.extracharge.binding.ListCardBinding::class.java,
        // ui/component/notification: the notification list's message rows
        R.layout.item_notifications_message_button to app.databinding.item.ItemBindingImpl::class.java,
        R.layout.item_notifications_message_default to app.databinding.item.ItemSmallBindingImpl::class.java,
        R.layout.item_notifications_message_image to app.databinding.item.ProductItemBinding::class.java,
        R.layout.item_notifications_message_image_list to app.databinding.item.ProductSectionBinding::class.java,
        R.layout.item_square_image to app.databinding.item.ImageCardBinding::class.java,
        // ui/component/review: review rows with their included reply and blind messages, photo reviews
        R.layout.include_reply to app.taldanor.binding.ReviewBindingImpl::class.java,
        R.layout.include_reply_blind_message to app.taldanor.binding.ReviewThumbnailBindingImpl::class.java,
        R.layout.include_review_additional_info to app.taldanor.binding.ReviewDetailBinding::class.java,
        R.layout.include_review_blind_message to app.taldanor.binding.ReviewPhotoBinding::class.java,
        R.layout.item_photo_review_container_default to app.taldanor.binding.PhotoReviewSectionBinding::class.java,
        R.layout.item_photo_review_container_more to app.taldanor.binding.ReviewListSectionBinding::class.java,
        R.layout.item_photo_review_default to app.taldanor.binding.PhotoReviewItemImplBinding::class.java,
        R.layout.item_photo_review_list to app.taldanor.binding.PhotoReviewImageBinding::class.java,
        R.layout.item_review_common_filter to app.taldanor.binding.ReviewInfoBindingImpl::class.java,
        R.layout.item_review_common_header to app.taldanor.binding.ReviewSummaryBindingImpl::class.java,
        R.layout.item_review_default to app.taldanor.binding.ReviewDetailBinding3::class.java,
        R.layout.item_review_empty_message to app.taldanor.binding.ReviewTextBindingImpl::class.java,
        R.layout.item_review_image to app.taldanor.binding.ReviewHeaderBindingImpl::class.java,
        // ui/component/shop: shop cards of the around, keyword-search and operation-board lists
        R.layout.include_keyword_search_ad to app.shop.binding.ShopAdBinding::class.java,
        R.layout.include_shop to app.shop.binding.ShopDetailBinding2::class.java,
        R.layout.include_shop_v2 to app.shop.binding.IncludeShopV2Binding::class.java,
        R.layout.item_component_around_shop to app.shop.binding.ItemComponentDorlaVelBinding::class.java,
        R.layout.item_component_around_shop_operation_board to app.shop.binding.ShopListBindingImpl::class.java,
        R.layout.item_component_unregister_around_shop to app.shop.binding.ComponentUnregisterBindingImpl::class.java,
        R.layout.item_internal_around_shop_benefit to app.shop.binding.ShopBenefitTextBinding2::class.java,
        R.layout.item_internal_around_shop_image_arrow to app.shop.binding.ClickableImageBinding::class.java,
        R.layout.item_internal_around_shop_image_square to app.shop.binding.CardImageBinding::class.java,
        R.layout.item_internal_around_shop_image_width_290 to app.shop.binding.BenefitListBinding::class.java,
        R.layout.item_internal_around_shop_image_width_full to app.shop.binding.CardBenefitBindingImpl::class.java,
        R.layout.item_internal_around_shop_operation_board to app.shop.binding.ShopBenefitItemBinding::class.java,
        R.layout.item_internal_shop_benefit to app.shop.binding.ShopBenefitTextBinding::class.java,
        R.layout.item_keyword_location_title to app.shop.binding.ShopTextFlagBinding::class.java,
        R.layout.item_shop to app.shop.binding.ItemShopBinding::class.java,
        R.layout.item_shop_ad to app.shop.binding.ItemShopAdBinding::class.java,
        R.layout.item_shop_adfit to app.shop.binding.ItemShopAdfitBinding::class.java,
        R.layout.item_shop_keyword_search to app.shop.binding.ShopSingleBindingImpl::class.java,
        R.layout.item_shop_keyword_search_ad to app.shop.binding.ShopV2BindingImpl::class.java,
        R.layout.item_shop_keyword_search_loading to app.shop.binding.ShimmerSkeletonBinding::class.java,
        R.layout.item_shop_my_around to app.shop.binding.ShopContainerBinding::class.java,
        // ui/component/style: style cards, their loading row and the photo grid card
        R.layout.include_component_style_photo to app.ui.cardlist.LanveMexBinding::class.java,
        R.layout.item_component_style_default to app.ui.cardlist.StyleDefaultItemBinding::class.java,
        R.layout.item_component_style_loading to app.ui.cardlist.StyleLoadingItemBinding::class.java,
        R.layout.item_component_style_photo_default to app.ui.cardlist.LanveMexDefaultItemBinding::class.java,
        R.layout.item_component_style_photo_favorite to app.ui.cardlist.LanveMexFavoriteItemBinding::class.java,
        R.layout.item_component_style_photo_paged to app.ui.cardlist.LanveMexPagedItemBinding::class.java,
        R.layout.item_style_photo_grid_container to app.ui.cardlist.ListCardBindingImpl::class.java,
        // ui/component/youtube: the video list's channel header and video rows
        R.layout.item_component_youtube_header to youtubebinding.YoutubeHeaderItemBinding::class.java,
        R.layout.item_component_youtube_video to youtubebinding.YoutubeVideoItemBinding::class.java,
    )

    /**
     * Goes through every table entry before asserting, so one run reports every layout whose
     * binding class differs, not only the first.
     */
    @Test
    fun everyModuleLayoutBindsToItsBindingClass() {
        // The application from Robolectric's runtime environment is wrapped with Theme_Taldanor,
        // so attributes the layouts read from the theme resolve against the app theme during
        // inflation. This one inflater is reused for all entries; each call builds a fresh view
        // tree, so one entry's result does not affect the next.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Taldanor))
        // Each layout is inflated with no parent and attachToParent false, so the root is not
        // added to any view group. The type argument is ViewDataBinding, the base of every
        // generated binding, so whatever class the mapper creates comes back as is and javaClass
        // reports its concrete type. When no mapper resolves a layout, DataBindingUtil returns
        // null; the safe call keeps that as a null element. An unmapped layout therefore fails at
        // the list comparison, at its own position, instead of throwing here. The destructuring
        // ignores the expected class at this step.
        val bound = expected.map { (layout, _) ->
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)?.javaClass
        }
        // List equality compares position by position, so a mismatch at any index fails the test
        // and the message prints both whole lists. For example, if item_common_divider_height_16
        // inflated as ViewLayoutBindingImpl instead of ViewBindingImpl, only index 7 would differ.
        // A null from an unmapped layout likewise shows at its own index. Both lists always have
        // the same length because bound is mapped from expected, so every entry is compared.
        assertEquals(expected.map { it.second }, bound)
    }
}
