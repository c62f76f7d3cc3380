/*
 * Resolves data-binding requests for the photo list module's three bound layouts. A layout id is
 * turned into a local case 1 to 3 through layoutIds, the root view's tag is checked against that
 * layout's tag string, and the matching binding class is built. getLayoutId runs from tag back to
 * layout id, and convertBrIdToString from binding variable id to name. For example,
 * getLayoutId("layout/item_photo_140_0") gives LayoutIds.itemPhoto140. getDataBinder maps that id
 * to case 2 and, with the same tag on the view, returns an ItemPhotoBindingImpl.
 */
package com.kakao.beauty.taldanor.ui.photo.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.photo.binding.ItemPhotoAltBindingImpl;
import app.photo.binding.ItemPhotoBindingImpl;
import app.photo.binding.PhotoListBindingImpl;

import app.resourceids.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps global layout ids to local cases: horizontal photo list is 1, photo 140 is 2 and square
   * photo is 3. Unlisted ids read as 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(LayoutIds.itemHorizontalPhotoList, 1);
    layoutIds.put(LayoutIds.itemPhoto140, 2);
    layoutIds.put(LayoutIds.itemPhotoSquare, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    // Besides the base adapters and component mappers, this module also lists the common UI
    // module's mapper.
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A 0 here means the layout belongs to another module, and null is returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/item_horizontal_photo_list_0".equals(tag)) {
            return new PhotoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_photo_list is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/item_photo_140_0".equals(tag)) {
            return new ItemPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_140 is invalid. Received: " + tag);
        }
        case  3: {
          // The square photo layout is bound by ItemPhotoAltBindingImpl rather than
          // ItemPhotoBindingImpl.
          if("layout/item_photo_square_0".equals(tag)) {
            return new ItemPhotoAltBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_square is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for known layouts a null tag throws, and otherwise
      // null is returned.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null and unknown tags both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_horizontal_photo_list_0", LayoutIds.itemHorizontalPhotoList);
      sKeys.put("layout/item_photo_140_0", LayoutIds.itemPhoto140);
      sKeys.put("layout/item_photo_square_0", LayoutIds.itemPhotoSquare);
    }
  }

  private static class InnerBrLookup {
    /**
     * Variable ids 0 to 13 are this module's own numbering: "item" is 5 here but 6 in the payment
     * mapper, so ids do not carry across modules.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "eventListener");
      sKeys.put(3, "isChecked");
      sKeys.put(4, "isDividerVisible");
      sKeys.put(5, "item");
      sKeys.put(6, "paddingTop");
      sKeys.put(7, "photo");
      sKeys.put(8, "photos");
      sKeys.put(9, "shopRegister");
      sKeys.put(10, "tag");
      sKeys.put(11, "text");
      sKeys.put(12, "title");
      sKeys.put(13, "type");
    }
  }
}
