/*
 * Resolves data binding classes for the four sign-up layouts. getDataBinder turns a layout id into
 * a case number through layoutIdToTag, checks the root view's tag string and builds the matching
 * binding. getLayoutId goes the other way, from tag to layout id, and convertBrIdToString turns
 * variable ids into names. Ids it does not know give null or 0, and collectDependencies names two
 * other mappers to consult as well.
 */
package com.kakao.beauty.taldanor.ui.signup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.signup.binding.ServicePolicyHeaderBindingImpl;
import app.signup.binding.ServicePolicyItemBindingImpl;
import app.signup.binding.SignUpLabelsBindingImpl;
import app.signup.binding.SignUpToolbarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout id to case number 1 to 4; SparseIntArray.get returns 0 for an unknown id, which
   * the > 0 checks treat as not handled here.
   */
  private static final SparseIntArray layoutIdToTag = new SparseIntArray(4);

  static {
    layoutIdToTag.put(LayoutIds.FRAGMENT_SIGNUP, 1);
    layoutIdToTag.put(LayoutIds.ITEM_SERVICE_POLICY, 2);
    layoutIdToTag.put(LayoutIds.ITEM_SERVICE_POLICY_DESCRIPTION, 3);
    layoutIdToTag.put(LayoutIds.ITEM_SERVICE_POLICY_HEADER, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the mappers that are in the build are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call returns a new list holding new mapper instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: ITEM_SERVICE_POLICY gives 2, so the tag must equal "layout/item_service_policy_0"
    // and a ServicePolicyItemBindingImpl is built; any other tag throws IllegalArgumentException.
    int localizedLayoutId = layoutIdToTag.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new SignUpToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_service_policy_0".equals(tag)) {
            return new ServicePolicyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_policy is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_service_policy_description_0".equals(tag)) {
            return new SignUpLabelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_policy_description is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_service_policy_header_0".equals(tag)) {
            return new ServicePolicyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_policy_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIdToTag, since every case returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null; every other path also ends in null, after the tag check for
    // known layouts.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToTag.get(layoutId);
    // No multi-view layouts here: a known layout only has its tag checked.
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
    // A tag missing from layoutNames gives 0, the same answer as a null tag.
    final Integer tmpVal = LayoutIdMap.layoutNames.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside the table: 10 gives "viewmodel", 11 gives null.
    return BindingNameMap.bindingNames.get(localId);
  }

  /**
   * Variable ids 0 to 10 mapped to their names, id 0 being "_all".
   */
  private static class BindingNameMap {
    static final SparseArray<String> bindingNames;
    static {
      bindingNames = new SparseArray<String>(11);
      bindingNames.put(0, "_all");
      bindingNames.put(1, "benefit");
      bindingNames.put(2, "eventListener");
      bindingNames.put(3, "isChecked");
      bindingNames.put(4, "isDividerVisible");
      bindingNames.put(5, "item");
      bindingNames.put(6, "servicePolicy");
      bindingNames.put(7, "shopRegister");
      bindingNames.put(8, "tag");
      bindingNames.put(9, "text");
      bindingNames.put(10, "viewmodel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each expected tag string maps back to its layout
   * id.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutNames;
    static {
      layoutNames = new HashMap<String, Integer>(4);
      layoutNames.put("layout/fragment_signup_0", LayoutIds.FRAGMENT_SIGNUP);
      layoutNames.put("layout/item_service_policy_0", LayoutIds.ITEM_SERVICE_POLICY);
      layoutNames.put("layout/item_service_policy_description_0", LayoutIds.ITEM_SERVICE_POLICY_DESCRIPTION);
      layoutNames.put("layout/item_service_policy_header_0", LayoutIds.ITEM_SERVICE_POLICY_HEADER);
    }
  }
}
