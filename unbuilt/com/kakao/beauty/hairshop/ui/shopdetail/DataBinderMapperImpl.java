/*
 * Maps this module's ten layouts to their data binding classes for the binding runtime.
 * getDataBinder turns an R.layout id into a small local code through layoutIdsByCode, checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding
 * implementation. getLayoutId runs the reverse lookup from tag to layout id, and
 * convertBrIdToString turns a BR id into its property name. Ids or tags it does not know yield
 * null or 0, and collectDependencies lists the mappers of the other modules to consult as well.
 */
package com.kakao.beauty.hairshop.ui.shopdetail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.hairshop.ui.shopdetail.databinding.FragmentShopDetailBindingImpl;
import com.kakao.beauty.hairshop.ui.shopdetail.databinding.FragmentShopDetailDesignerBindingImpl;
import com.kakao.beauty.hairshop.ui.shopdetail.databinding.FragmentShopDetailHomeBindingImpl;
import com.kakao.beauty.hairshop.ui.shopdetail.databinding.FragmentShopDetailMenuBindingImpl;
import com.kakao.beauty.hairshop.ui.shopdetail.databinding.FragmentShopDetailReviewBindingImpl;
import com.kakao.beauty.hairshop.ui.shopdetail.databinding.FragmentShopDetailStyleBindingImpl;
import com.kakao.beauty.hairshop.ui.shopdetail.databinding.FragmentShopLocationInfoBindingImpl;
import com.kakao.beauty.hairshop.ui.shopdetail.databinding.IncludeShopDetailIndicatorBindingImpl;
import com.kakao.beauty.hairshop.ui.shopdetail.databinding.ItemShopAdditionalInfoBindingImpl;
import com.kakao.beauty.hairshop.ui.shopdetail.databinding.ItemShopPhotoReviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper. Every table here is static and filled once, so instances
 * hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes run from 1 to 10. Code 0 is left free because SparseIntArray.get returns 0 for a
     * missing key, which getDataBinder reads as an unknown layout.
     */
    private static final int LAYOUT_FRAGMENTSHOPDETAIL = 1;

    private static final int LAYOUT_FRAGMENTSHOPDETAILDESIGNER = 2;

    private static final int LAYOUT_FRAGMENTSHOPDETAILHOME = 3;

    private static final int LAYOUT_FRAGMENTSHOPDETAILMENU = 4;

    private static final int LAYOUT_FRAGMENTSHOPDETAILREVIEW = 5;

    private static final int LAYOUT_FRAGMENTSHOPDETAILSTYLE = 6;

    private static final int LAYOUT_FRAGMENTSHOPLOCATIONINFO = 7;

    private static final int LAYOUT_INCLUDESHOPDETAILINDICATOR = 8;

    private static final int LAYOUT_ITEMSHOPADDITIONALINFO = 9;

    private static final int LAYOUT_ITEMSHOPPHOTOREVIEW = 10;

    /**
     * Keyed by R.layout id, with the local codes above as values; it is only read after the static
     * block fills it.
     */
    private static final SparseIntArray layoutIdsByCode;

    static {
        // Capacity 10 matches the ten layouts put below.
        layoutIdsByCode = new SparseIntArray(10);
        // Each put ties one layout resource to its code. Adding a layout needs an entry here, a
        // case in getDataBinder and a tag in InnerLayoutIdLookup, with matching names.
        layoutIdsByCode.put(R.layout.fragment_shop_detail, LAYOUT_FRAGMENTSHOPDETAIL);
        layoutIdsByCode.put(R.layout.fragment_shop_detail_designer, LAYOUT_FRAGMENTSHOPDETAILDESIGNER);
        layoutIdsByCode.put(R.layout.fragment_shop_detail_home, LAYOUT_FRAGMENTSHOPDETAILHOME);
        layoutIdsByCode.put(R.layout.fragment_shop_detail_menu, LAYOUT_FRAGMENTSHOPDETAILMENU);
        layoutIdsByCode.put(R.layout.fragment_shop_detail_review, LAYOUT_FRAGMENTSHOPDETAILREVIEW);
        layoutIdsByCode.put(R.layout.fragment_shop_detail_style, LAYOUT_FRAGMENTSHOPDETAILSTYLE);
        layoutIdsByCode.put(R.layout.fragment_shop_location_info, LAYOUT_FRAGMENTSHOPLOCATIONINFO);
        layoutIdsByCode.put(R.layout.include_shop_detail_indicator, LAYOUT_INCLUDESHOPDETAILINDICATOR);
        layoutIdsByCode.put(R.layout.item_shop_additional_info, LAYOUT_ITEMSHOPADDITIONALINFO);
        layoutIdsByCode.put(R.layout.item_shop_photo_review, LAYOUT_ITEMSHOPPHOTOREVIEW);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 14 equals the number of mappers added; a new list is built on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        // Holds the base adapters mapper plus thirteen module mappers, so the runtime can also
        // consult them for layout ids and BR ids this class does not hold.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.hairshop.campaign.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.hairshop.ui.common.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.hairshop.ui.coupons.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.hairshop.ui.designer.list.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.hairshop.ui.location.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.hairshop.ui.menu.list.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.hairshop.ui.photoreview.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.hairshop.ui.review.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.hairshop.ui.share.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.hairshop.ui.sns.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.hairshop.ui.style.book.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.hairshop.ui.stylephotolist.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layout ids give 0 here, skip the whole block and end in null; for example,
        // R.layout.fragment_shop_detail_menu gives 4.
        int localizedLayoutId = layoutIdsByCode.get(layoutId);
        // Known layouts always map to 1 through 10, so > 0 separates them from the missing-key 0.
        if(localizedLayoutId > 0) {
            // The tag is checked before the switch, so any known layout whose root view lacks a
            // tag fails with a RuntimeException rather than an IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string and otherwise throws
            // IllegalArgumentException with the received tag. For example, code 4 needs
            // "layout/fragment_shop_detail_menu_0", and a tag belonging to any other layout is
            // rejected.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTSHOPDETAIL: {
                    if ("layout/fragment_shop_detail_0".equals(tag)) {
                        // Passes the component and root view straight to the binding constructor;
                        // the mapper keeps no reference to the result.
                        return new FragmentShopDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shop_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHOPDETAILDESIGNER: {
                    if ("layout/fragment_shop_detail_designer_0".equals(tag)) {
                        return new FragmentShopDetailDesignerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shop_detail_designer is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHOPDETAILHOME: {
                    if ("layout/fragment_shop_detail_home_0".equals(tag)) {
                        return new FragmentShopDetailHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shop_detail_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHOPDETAILMENU: {
                    if ("layout/fragment_shop_detail_menu_0".equals(tag)) {
                        return new FragmentShopDetailMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shop_detail_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHOPDETAILREVIEW: {
                    if ("layout/fragment_shop_detail_review_0".equals(tag)) {
                        return new FragmentShopDetailReviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shop_detail_review is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHOPDETAILSTYLE: {
                    if ("layout/fragment_shop_detail_style_0".equals(tag)) {
                        return new FragmentShopDetailStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shop_detail_style is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHOPLOCATIONINFO: {
                    if ("layout/fragment_shop_location_info_0".equals(tag)) {
                        return new FragmentShopLocationInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shop_location_info is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDESHOPDETAILINDICATOR: {
                    if ("layout/include_shop_detail_indicator_0".equals(tag)) {
                        return new IncludeShopDetailIndicatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_shop_detail_indicator is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSHOPADDITIONALINFO: {
                    if ("layout/item_shop_additional_info_0".equals(tag)) {
                        return new ItemShopAdditionalInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shop_additional_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSHOPPHOTOREVIEW: {
                    if ("layout/item_shop_photo_review_0".equals(tag)) {
                        return new ItemShopPhotoReviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shop_photo_review is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not one of the ten known layouts, since every case
        // either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // For a known layout, only the first view's tag is checked for null, and the method then
        // falls through to null just as for an unknown id. So this overload returns null on every
        // path.
        int localizedLayoutId = layoutIdsByCode.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0 without touching the table.
        if (tag == null) {
            return 0;
        }
        // Reverse of the tag checks in getDataBinder: for example,
        // "layout/item_shop_photo_review_0" gives R.layout.item_shop_photo_review.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check guards the unboxing, so a miss returns 0 instead of throwing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 42. For example, 29 gives "shop", 0
        // gives "_all", and 43 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Nested holder, so the 43-entry table is built only on first use, that is on the first
     * convertBrIdToString call.
     */
    private static class InnerBrLookup {
        /**
         * Ids 0 to 42 are filled in order, each keyed by BR id with the property name as its
         * value.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(43);

        static {
            // Id 0 carries "_all", the data binding name used when every property changes at once.
            sKeys.put(0, "_all");
            sKeys.put(1, "banner");
            sKeys.put(2, "banners");
            sKeys.put(3, "campaign");
            sKeys.put(4, "campaignEventListener");
            sKeys.put(5, "category");
            sKeys.put(6, "coupon");
            sKeys.put(7, "couponDescriptionVisibility");
            sKeys.put(8, "designerId");
            sKeys.put(9, "eventListener");
            sKeys.put(10, "expend");
            sKeys.put(11, "gender");
            sKeys.put(12, "image");
            sKeys.put(13, "info");
            sKeys.put(14, "isChecked");
            sKeys.put(15, "isVisibleDesignerName");
            sKeys.put(16, "item");
            sKeys.put(17, "magazine");
            sKeys.put(18, "menu");
            sKeys.put(19, "menuOption");
            sKeys.put(20, "message");
            sKeys.put(21, "paddingBottom");
            sKeys.put(22, "photo");
            sKeys.put(23, "photoReview");
            sKeys.put(24, "position");
            sKeys.put(25, "replyEventListener");
            sKeys.put(26, "reviewFilterViewModel");
            sKeys.put(27, "reviewId");
            sKeys.put(28, "reviewPointViewModel");
            sKeys.put(29, "shop");
            sKeys.put(30, "shopId");
            sKeys.put(31, "styleCategory");
            sKeys.put(32, "subtitleVisibility");
            sKeys.put(33, "summeryPhotoReviewViewModel");
            sKeys.put(34, "tag");
            sKeys.put(35, "text");
            sKeys.put(36, "title");
            sKeys.put(37, "type");
            sKeys.put(38, "viewDelegate");
            sKeys.put(39, "viewModel");
            sKeys.put(40, "viewModelDelegate");
            sKeys.put(41, "viewmodel");
            sKeys.put(42, "visibleLanveMexLoadingView");
        }
    }

    /**
     * Holder for the tag-to-layout table read by getLayoutId, initialized on its first use. Its
     * ten keys must stay identical to the tag strings that getDataBinder compares against.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            // Same R class as the unqualified R in the static block above, written with its full
            // package name.
            sKeys.put("layout/fragment_shop_detail_0", com.kakao.beauty.hairshop.ui.shopdetail.R.layout.fragment_shop_detail);
            sKeys.put("layout/fragment_shop_detail_designer_0", com.kakao.beauty.hairshop.ui.shopdetail.R.layout.fragment_shop_detail_designer);
            sKeys.put("layout/fragment_shop_detail_home_0", com.kakao.beauty.hairshop.ui.shopdetail.R.layout.fragment_shop_detail_home);
            sKeys.put("layout/fragment_shop_detail_menu_0", com.kakao.beauty.hairshop.ui.shopdetail.R.layout.fragment_shop_detail_menu);
            sKeys.put("layout/fragment_shop_detail_review_0", com.kakao.beauty.hairshop.ui.shopdetail.R.layout.fragment_shop_detail_review);
            sKeys.put("layout/fragment_shop_detail_style_0", com.kakao.beauty.hairshop.ui.shopdetail.R.layout.fragment_shop_detail_style);
            sKeys.put("layout/fragment_shop_location_info_0", com.kakao.beauty.hairshop.ui.shopdetail.R.layout.fragment_shop_location_info);
            sKeys.put("layout/include_shop_detail_indicator_0", com.kakao.beauty.hairshop.ui.shopdetail.R.layout.include_shop_detail_indicator);
            sKeys.put("layout/item_shop_additional_info_0", com.kakao.beauty.hairshop.ui.shopdetail.R.layout.item_shop_additional_info);
            sKeys.put("layout/item_shop_photo_review_0", com.kakao.beauty.hairshop.ui.shopdetail.R.layout.item_shop_photo_review);
        }
    }
}
