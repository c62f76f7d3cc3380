/*
 * Maps six AI color layout ids to their binding classes for the data binding runtime.
 * getDataBinder converts a layout id into a contiguous local index 1 to 6 through layoutIndexes,
 * checks the root view's tag against that layout's _0 tag, and constructs the matching binding;
 * unknown ids return null. getLayoutId maps tags back to layout ids, and convertBrIdToString names
 * eleven binding variable ids. collectDependencies lists two further mappers for layouts outside
 * this set. All tables are static and filled once when the class loads.
 */
package com.kakao.beauty.taldanor.ui.ai.color;

import app.colorresult.binding.AiColorBindingImpl;
import app.colorresult.binding.AiColorResultBindingImpl;
import app.colorresult.binding.ColorResultButtonsBinding;
import app.colorresult.binding.ColorResultPhotoBinding;
import app.colorresult.binding.ColorResultSummaryBinding;
import app.colorresult.binding.LoadingBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray layoutIndexes = new SparseIntArray(6);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and a result of 0
    // means not mapped in both getDataBinder overloads.
    layoutIndexes.put(AiColorLayoutIds.fragmentAiColor, 1);
    layoutIndexes.put(AiColorLayoutIds.fragmentAiColorResult, 2);
    layoutIndexes.put(AiColorLayoutIds.includeAiColorLoading, 3);
    layoutIndexes.put(AiColorLayoutIds.includeAiColorRecognitionFailure, 4);
    layoutIndexes.put(AiColorLayoutIds.itemHairConvertedImage, 5);
    layoutIndexes.put(AiColorLayoutIds.itemHairOriginalImage, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the mappers that are in the build are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: includeAiColorLoading yields 3, and a root tagged layout/include_ai_color_loading_0
    // yields a LoadingBindingImpl. An unmapped id yields 0 and falls through to return null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case compares this tag string, so an untagged root of a mapped layout is rejected
      // before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
            } switch(localizedLayoutId) {
          case  1: {
            // A mapped id with any tag other than the _0 one throws IllegalArgumentException,
            // naming the received tag in the message.
            if ("layout/fragment_ai_color_0".equals(tag)) {
              return new AiColorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ai_color is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/fragment_ai_color_result_0".equals(tag)) {
              return new AiColorResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ai_color_result is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/include_ai_color_loading_0".equals(tag)) {
              return new LoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_ai_color_loading is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/include_ai_color_recognition_failure_0".equals(tag)) {
              return new ColorResultButtonsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_ai_color_recognition_failure is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/item_hair_converted_image_0".equals(tag)) {
              return new ColorResultPhotoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hair_converted_image is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/item_hair_original_image_0".equals(tag)) {
              return new ColorResultSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hair_original_image is invalid. Received: " + tag);
          }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent  component, View[] views, int layoutId) {
    // A null or empty array returns null. A mapped id still requires a tag on the first view, but
    // no case builds a binding, so the method returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
            } }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = AiColorLayoutTags.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 10, since SparseArray.get gives null for missing keys.
    String tmpVal = AiColorBrNames.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Ids 0 to 10 follow the alphabetical order of the names, with 0 reserved for _all.
   */
  private static class AiColorBrNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(11);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "benefit");
      brIdNames.put(2, "eventListener");
      brIdNames.put(3, "image");
      brIdNames.put(4, "isChecked");
      brIdNames.put(5, "isDividerVisible");
      brIdNames.put(6, "item");
      brIdNames.put(7, "shopRegister");
      brIdNames.put(8, "tag");
      brIdNames.put(9, "text");
      brIdNames.put(10, "viewmodel");
    }
  }

  /**
   * Keyed by the same tag strings getDataBinder checks and valued by the same constants as
   * layoutIndexes, so the two lookups stay consistent.
   */
  private static class AiColorLayoutTags {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(6);

    static {
      layoutIdByTag.put("layout/fragment_ai_color_0", AiColorLayoutIds.fragmentAiColor);
      layoutIdByTag.put("layout/fragment_ai_color_result_0", AiColorLayoutIds.fragmentAiColorResult);
      layoutIdByTag.put("layout/include_ai_color_loading_0", AiColorLayoutIds.includeAiColorLoading);
      layoutIdByTag.put("layout/include_ai_color_recognition_failure_0", AiColorLayoutIds.includeAiColorRecognitionFailure);
      layoutIdByTag.put("layout/item_hair_converted_image_0", AiColorLayoutIds.itemHairConvertedImage);
      layoutIdByTag.put("layout/item_hair_original_image_0", AiColorLayoutIds.itemHairOriginalImage);
    }
  }
}
