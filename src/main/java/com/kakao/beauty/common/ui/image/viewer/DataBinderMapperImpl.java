/*
 * Turns layout ids into data-binding objects for two layouts, and translates tag strings and
 * binding-variable ids during lookup. getDataBinder first reduces a layout id to a local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the expected tag string
 * before it builds a binding. getLayoutId walks the reverse path, from tag to layout id, through
 * InnerLayoutIdLookup.
 */
package com.kakao.beauty.common.ui.image.viewer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewer.databinding.ImageViewerBindingImpl;
import app.viewer.databinding.ImageViewerListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 1;

  private static final int LAYOUT_VIEWITEMPHOTOVIEW = 2;

  /**
   * Keys are layout ids and values are the local codes 1 and 2. A missing key reads back as 0,
   * which is why the codes start at 1 and callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ImageViewerLayoutIds.activityImageViewerLayoutId, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ImageViewerLayoutIds.itemPhotoViewLayoutId, LAYOUT_VIEWITEMPHOTOVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For itemPhotoViewLayoutId this yields 2, and a view tagged "layout/item_photo_view_0" then
    // gets an ImageViewerBindingImpl. An unlisted id yields 0 and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGEVIEWER: {
          // The tag must match exactly; any other non-null tag raises IllegalArgumentException
          // instead of returning null.
          if ("layout/activity_image_viewer_0".equals(tag)) {
            return new ImageViewerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMPHOTOVIEW: {
          if ("layout/item_photo_view_0".equals(tag)) {
            return new ImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Reverse of the table above: "layout/activity_image_viewer_0" returns
    // activityImageViewerLayoutId, and an unknown tag returns 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, giving "_all"; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when sKeys is first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_image_viewer_0", ImageViewerLayoutIds.activityImageViewerLayoutId);
      sKeys.put("layout/item_photo_view_0", ImageViewerLayoutIds.itemPhotoViewLayoutId);
    }
  }
}
