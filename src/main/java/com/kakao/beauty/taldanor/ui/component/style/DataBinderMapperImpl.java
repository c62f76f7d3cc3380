/*
 * Resolves the data-binding layouts of the style list components to their generated binding
 * classes. A layout resource id is first reduced to a local index from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the matching "layout/..._0" string
 * before the binding is built. getLayoutId runs the reverse path from tag to layout id, and
 * convertBrIdToString turns binding-variable ids into names; both read from nested holder classes.
 * collectDependencies supplies the other mappers this one is used alongside.
 */
package com.kakao.beauty.taldanor.ui.component.style;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.cardlist.ListCardBindingImpl;
import app.ui.cardlist.StyleDefaultItemBinding;
import app.ui.cardlist.StyleLoadingItemBinding;
import app.ui.cardlist.LanveMexBinding;
import app.ui.cardlist.LanveMexDefaultItemBinding;
import app.ui.cardlist.LanveMexFavoriteItemBinding;
import app.ui.cardlist.LanveMexPagedItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.ids.common.ListLayouts;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps global layout ids to local indexes 1 to 7, and keys that are not present read back as
     * 0. The indexes must match the case labels in getDataBinder, so a new layout needs an entry
     * here, a case there and a tag in LayoutTagLookup.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(ListLayouts.includeComponentLanveMex, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ListLayouts.itemComponentStyleDefault, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ListLayouts.itemComponentStyleLoading, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ListLayouts.itemComponentLanveMexDefault, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ListLayouts.itemComponentLanveMexFavorite, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ListLayouts.itemComponentLanveMexPaged, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ListLayouts.itemLanveMexGridContainer, 7);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a fresh list of three mappers: the base adapters mapper, the shared
        // component mapper and the common UI mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an unknown id, so any unregistered layout returns null
        // at the next check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only once the layout is known to be registered here, so an untagged view
        // for a registered layout is an error rather than a miss.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts exactly one tag string and throws IllegalArgumentException on any
        // other. For example, itemComponentStyleLoading maps to 3, and a view tagged
        // "layout/item_component_style_loading_0" yields a StyleLoadingItemBinding.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/include_component_style_photo_0".equals(tag)) {
                    return new LanveMexBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_component_style_photo is invalid. Received: " + tag);
            case 2:
                if ("layout/item_component_style_default_0".equals(tag)) {
                    return new StyleDefaultItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_component_style_default is invalid. Received: " + tag);
            case 3:
                if ("layout/item_component_style_loading_0".equals(tag)) {
                    return new StyleLoadingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_component_style_loading is invalid. Received: " + tag);
            case 4:
                if ("layout/item_component_style_photo_default_0".equals(tag)) {
                    return new LanveMexDefaultItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_component_style_photo_default is invalid. Received: " + tag);
            case 5:
                if ("layout/item_component_style_photo_favorite_0".equals(tag)) {
                    return new LanveMexFavoriteItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_component_style_photo_favorite is invalid. Received: " + tag);
            case 6:
                if ("layout/item_component_style_photo_paged_0".equals(tag)) {
                    return new LanveMexPagedItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_component_style_photo_paged is invalid. Received: " + tag);
            case 7:
                if ("layout/item_style_photo_grid_container_0".equals(tag)) {
                    return new ListCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_style_photo_grid_container is invalid. Received: " + tag);
            // This is reached only for an index outside 1 to 7, and the lookup holds no such
            // value.
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // This overload returns a binding in no case. It gives null for a null or empty array, an
        // unregistered layout or a tagged first view, and it throws when a registered layout's
        // first view has no tag.
        if (view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // This is the reverse of the tag switch: "layout/item_component_style_default_0" gives
        // ListLayouts.itemComponentStyleDefault, while a null or unlisted tag gives 0.
        if (tag == null || (tmpVal = LayoutTagLookup.layoutIdByTag.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 11, because SparseArray.get yields null for missing
        // keys.
        String tmpVal = BrNameLookup.brNameById.get(localId);
        return tmpVal;
    }

    /**
     * The nested holder class means the map is filled on the first getLayoutId call, not when the
     * mapper class loads.
     */
    private static class LayoutTagLookup {
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(7);

        static {
            layoutIdByTag.put("layout/include_component_style_photo_0", ListLayouts.includeComponentLanveMex);
            layoutIdByTag.put("layout/item_component_style_default_0", ListLayouts.itemComponentStyleDefault);
            layoutIdByTag.put("layout/item_component_style_loading_0", ListLayouts.itemComponentStyleLoading);
            layoutIdByTag.put("layout/item_component_style_photo_default_0", ListLayouts.itemComponentLanveMexDefault);
            layoutIdByTag.put("layout/item_component_style_photo_favorite_0", ListLayouts.itemComponentLanveMexFavorite);
            layoutIdByTag.put("layout/item_component_style_photo_paged_0", ListLayouts.itemComponentLanveMexPaged);
            layoutIdByTag.put("layout/item_style_photo_grid_container_0", ListLayouts.itemLanveMexGridContainer);
        }
    }

    private static class BrNameLookup {
        /**
         * Names are indexed from 0 in alphabetical order. The same number names different
         * variables in different mappers: for example, 5 is "item" here but "isExpanded" in the
         * feed mapper.
         */
        static final SparseArray<String> brNameById = new SparseArray<>(12);

        static {
            brNameById.put(0, "_all");
            brNameById.put(1, "benefit");
            brNameById.put(2, "eventListener");
            brNameById.put(3, "isChecked");
            brNameById.put(4, "isDividerVisible");
            brNameById.put(5, "item");
            brNameById.put(6, "photo");
            brNameById.put(7, "photos");
            brNameById.put(8, "shopRegister");
            brNameById.put(9, "style");
            brNameById.put(10, "tag");
            brNameById.put(11, "text");
        }
    }
}
