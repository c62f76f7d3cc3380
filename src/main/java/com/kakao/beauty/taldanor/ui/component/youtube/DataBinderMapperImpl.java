/*
 * Resolves two YouTube component layouts, a header item and a video item, to their generated
 * binding classes. A global layout id is reduced to local index 1 or 2, the view's tag must equal
 * that layout's "layout/..._0" string, and then the binding is built. getLayoutId runs a tag back
 * to its layout id, and convertBrIdToString names binding-variable ids. Both tables live in nested
 * holder classes that are built on first use.
 */
package com.kakao.beauty.taldanor.ui.component.youtube;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import youtubebinding.YoutubeHeaderItemBinding;
import youtubebinding.YoutubeVideoItemBinding;
import app.ids.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        // LayoutIds.itemLayoutId is paired with the header tag and LayoutIds.dialogLayoutId with
        // the video tag, both here and in YoutubeLayoutTagLookup, so all three places must stay in
        // step.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemLayoutId, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialogLayoutId, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Lists the same three dependencies as the style list mapper, created anew on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered id reads as 0 and returns null before the view's tag is read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Index 1 accepts only "layout/item_component_youtube_header_0" and builds a
        // YoutubeHeaderItemBinding. Index 2 accepts only "layout/item_component_youtube_video_0"
        // and builds a YoutubeVideoItemBinding. Any other tag throws IllegalArgumentException.
        if (localizedLayoutId != 1) {
            if (localizedLayoutId != 2) {
                return null;
            }
            if ("layout/item_component_youtube_video_0".equals(tag)) {
                return new YoutubeVideoItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_component_youtube_video is invalid. Received: " + tag);
        } else if ("layout/item_component_youtube_header_0".equals(tag)) {
            return new YoutubeHeaderItemBinding(component, view);
        } else {
            throw new IllegalArgumentException("The tag for item_component_youtube_header is invalid. Received: " + tag);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // This overload never yields a binding. It returns null for a null or empty array, an
        // unknown layout or a tagged first view, and otherwise throws the RuntimeException.
        if (view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // For example, the video tag returns LayoutIds.dialogLayoutId, while a null or unlisted
        // tag returns 0.
        if (tag == null || (tmpVal = YoutubeLayoutTagLookup.layoutIdByTag.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Returns null for ids outside 0 to 12.
        String tmpVal = YoutubeBrNameLookup.brNameById.get(localId);
        return tmpVal;
    }

    private static class YoutubeLayoutTagLookup {
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(2);

        static {
            layoutIdByTag.put("layout/item_component_youtube_header_0", LayoutIds.itemLayoutId);
            layoutIdByTag.put("layout/item_component_youtube_video_0", LayoutIds.dialogLayoutId);
        }
    }

    private static class YoutubeBrNameLookup {
        /**
         * Names are indexed from 0 in alphabetical order. Here 7 is subscriberCount, while in the
         * style list mapper 7 is photos, so the same number does not name the same variable across
         * mappers.
         */
        static final SparseArray<String> brNameById = new SparseArray<>(13);

        static {
            brNameById.put(0, "_all");
            brNameById.put(1, "benefit");
            brNameById.put(2, "eventListener");
            brNameById.put(3, "isChecked");
            brNameById.put(4, "isDividerVisible");
            brNameById.put(5, "item");
            brNameById.put(6, "shopRegister");
            brNameById.put(7, "subscriberCount");
            brNameById.put(8, "tag");
            brNameById.put(9, "text");
            brNameById.put(10, "thumbnailUrl");
            brNameById.put(11, "title");
            brNameById.put(12, "video");
        }
    }
}
