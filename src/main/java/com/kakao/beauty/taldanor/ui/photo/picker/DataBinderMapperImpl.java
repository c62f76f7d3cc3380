/*
 * Resolves this package's layouts to Data Binding classes, in both directions. getDataBinder turns
 * a layout id into a local code 1–4 through layoutCodes, checks that the root view's tag is the
 * matching "layout/..._0" string, and constructs that layout's binding. getLayoutId goes the other
 * way, from tag to layout id, and convertBrIdToString turns a binding-variable index into its
 * name. collectDependencies lists the mappers of other modules that are consulted alongside this
 * one. The two lookup tables sit in nested holder classes, so each is built only when first used.
 */
package com.kakao.beauty.taldanor.ui.photo.picker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import photopicker.binding.PickerFragmentBindingImpl;
import photopicker.binding.PhotoPickerBindingImpl;
import photopicker.binding.PhotoPickerItemBindingImpl;
import photopicker.binding.PhotoPickerShimmerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each of the four layout ids to a local code from 1 to 4. SparseIntArray.get returns 0 for
   * a key it lacks, so 0 is never used as a code and callers test for a value above 0.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    layoutCodes.put(PhotoPickerLayoutIds.activityPhotoPickerLayout, 1);
    layoutCodes.put(PhotoPickerLayoutIds.fragmentPhotoPickerLayout, 2);
    layoutCodes.put(PhotoPickerLayoutIds.includeLoadPhotoLayout, 3);
    layoutCodes.put(PhotoPickerLayoutIds.itemPhotoLayout, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of three mappers on each call. These cover layouts and variable names that
    // this mapper does not.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId equal to itemPhotoLayout gives code 4, so the tag must equal
    // "layout/item_photo_0" and a PhotoPickerItemBindingImpl is returned. A layout id from outside
    // this package gives 0, skips the switch and returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_photo_picker_0".equals(tag)) {
            return new PickerFragmentBindingImpl(component, view);
          }
          // The layout is known but its tag differs from the expected string, so this throws and
          // puts the received tag in the message.
          throw new IllegalArgumentException("The tag for activity_photo_picker is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_photo_picker_0".equals(tag)) {
            return new PhotoPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_picker is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/include_load_photo_0".equals(tag)) {
            return new PhotoPickerShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_load_photo is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_photo_0".equals(tag)) {
            return new PhotoPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // This overload never constructs a binding. Every path either returns null or throws when the
    // first view of a known layout has no tag.
    if(localizedLayoutId > 0) {
      // No merged layouts here; only the tag of the first view is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the check in getDataBinder. For example, "layout/item_photo_0" gives
    // itemPhotoLayout, and any other string gives 0.
    Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any index outside 0–10.
    String tmpVal = BindingNameLookup.bindingNames.get(localId);
    return tmpVal;
  }

  /**
   * As a nested class, this is initialized on the first call to getLayoutId, so the map is filled
   * only then.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(4);

    static {
          layoutIdByTag.put("layout/activity_photo_picker_0", PhotoPickerLayoutIds.activityPhotoPickerLayout);
          layoutIdByTag.put("layout/fragment_photo_picker_0", PhotoPickerLayoutIds.fragmentPhotoPickerLayout);
          layoutIdByTag.put("layout/include_load_photo_0", PhotoPickerLayoutIds.includeLoadPhotoLayout);
          layoutIdByTag.put("layout/item_photo_0", PhotoPickerLayoutIds.itemPhotoLayout);
    }
  }

  private static class BindingNameLookup {
    /**
     * Index 0 is "_all", and indices 1–10 list the variable names in alphabetical order.
     */
    static final SparseArray<String> bindingNames = new SparseArray<String>(11);
    static {
      bindingNames.put(0, "_all");
      bindingNames.put(1, "benefit");
      bindingNames.put(2, "eventListener");
      bindingNames.put(3, "isChecked");
      bindingNames.put(4, "isDividerVisible");
      bindingNames.put(5, "isVisible");
      bindingNames.put(6, "item");
      bindingNames.put(7, "shopRegister");
      bindingNames.put(8, "tag");
      bindingNames.put(9, "text");
      bindingNames.put(10, "viewModel");
    }
  }
}
