/*
 * Resolves the data-binding layouts of the style feed components to their generated binding
 * classes. It works in three steps: a global layout id is reduced to a local index from 1 to 5,
 * the view's tag is checked against one exact string, and the matching binding is built.
 * getLayoutId and convertBrIdToString read from two nested tables that are built on first use.
 * collectDependencies lists the mappers this one is used together with.
 */
package com.kakao.beauty.taldanor.ui.component.style.feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.feed.StyleFeedBinding;
import app.databinding.feed.StyleFeedContentsBinding;
import app.databinding.feed.StyleFeedContentsBindingImpl;
import app.databinding.feed.StyleFeedHairItemBinding;
import app.databinding.feed.StyleTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes 1 to 5 must line up with the nested if chain in getDataBinder and with
     * FeedLayoutTagLookup. Keys that are not present read as 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayoutIds.includeStyleFeedContents, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayoutIds.itemComponentStyleFeedHair, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayoutIds.itemComponentStyleFeedNail, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayoutIds.itemComponentStyleMenu, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayoutIds.itemComponentStyleTag, 5);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Same dependency list as the style and YouTube mappers. Each call builds new instances.
        // Only the mappers that are in the build are listed.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout reads as 0 here and returns null before the view's tag is looked
        // at.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The nested ifs act as a switch on the index: 1 is the contents include, 2 hair, 3 nail,
        // 4 menu and 5 tag. For example, itemComponentStyleFeedNail maps to 3, and only the tag
        // "layout/item_component_style_feed_nail_0" gives a StyleFeedBinding; any other tag throws
        // IllegalArgumentException.
        if (localizedLayoutId != 1) {
            if (localizedLayoutId != 2) {
                if (localizedLayoutId != 3) {
                    if (localizedLayoutId != 4) {
                        if (localizedLayoutId != 5) {
                            // This is reached only for an index outside 1 to 5, and the lookup
                            // never holds such a value.
                            return null;
                        }
                        if ("layout/item_component_style_tag_0".equals(tag)) {
                            return new StyleTagBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_component_style_tag is invalid. Received: " + tag);
                    } else if ("layout/item_component_style_menu_0".equals(tag)) {
                        // The menu layout is bound by StyleFeedContentsBindingImpl, while index 1
                        // uses StyleFeedContentsBinding, so the two layouts get different classes.
                        return new StyleFeedContentsBindingImpl(component, view);
                    } else {
                        throw new IllegalArgumentException("The tag for item_component_style_menu is invalid. Received: " + tag);
                    }
                } else if ("layout/item_component_style_feed_nail_0".equals(tag)) {
                    return new StyleFeedBinding(component, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_component_style_feed_nail is invalid. Received: " + tag);
                }
            } else if ("layout/item_component_style_feed_hair_0".equals(tag)) {
                return new StyleFeedHairItemBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for item_component_style_feed_hair is invalid. Received: " + tag);
            }
        } else if ("layout/include_style_feed_contents_0".equals(tag)) {
            return new StyleFeedContentsBinding(component, view);
        } else {
            throw new IllegalArgumentException("The tag for include_style_feed_contents is invalid. Received: " + tag);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // This overload returns a binding in no case. It gives null for a null or empty array, an
        // unregistered layout or a tagged first view, and it throws a RuntimeException when a
        // registered layout's first view is untagged.
        if (view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // For example, "layout/item_component_style_tag_0" gives
        // FeedLayoutIds.itemComponentStyleTag, while a null or unknown tag gives 0.
        if (tag == null || (tmpVal = FeedLayoutTagLookup.layoutIdByTag.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Returns null for ids outside 0 to 12.
        String tmpVal = FeedBrNameLookup.brNameById.get(localId);
        return tmpVal;
    }

    /**
     * The nested holder class means the map is built on the first getLayoutId call rather than
     * when the mapper loads.
     */
    private static class FeedLayoutTagLookup {
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(5);

        static {
            layoutIdByTag.put("layout/include_style_feed_contents_0", FeedLayoutIds.includeStyleFeedContents);
            layoutIdByTag.put("layout/item_component_style_feed_hair_0", FeedLayoutIds.itemComponentStyleFeedHair);
            layoutIdByTag.put("layout/item_component_style_feed_nail_0", FeedLayoutIds.itemComponentStyleFeedNail);
            layoutIdByTag.put("layout/item_component_style_menu_0", FeedLayoutIds.itemComponentStyleMenu);
            layoutIdByTag.put("layout/item_component_style_tag_0", FeedLayoutIds.itemComponentStyleTag);
        }
    }

    private static class FeedBrNameLookup {
        /**
         * This alphabetical list has 13 entries, and isExpanded, isLastItem and menu shift the
         * later ids relative to the style mapper: item is 7 here but 5 there.
         */
        static final SparseArray<String> brNameById = new SparseArray<>(13);

        static {
            brNameById.put(0, "_all");
            brNameById.put(1, "benefit");
            brNameById.put(2, "eventListener");
            brNameById.put(3, "isChecked");
            brNameById.put(4, "isDividerVisible");
            brNameById.put(5, "isExpanded");
            brNameById.put(6, "isLastItem");
            brNameById.put(7, "item");
            brNameById.put(8, "menu");
            brNameById.put(9, "shopRegister");
            brNameById.put(10, "style");
            brNameById.put(11, "tag");
            brNameById.put(12, "text");
        }
    }
}
