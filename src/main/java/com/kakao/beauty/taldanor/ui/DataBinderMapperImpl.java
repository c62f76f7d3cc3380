/*
 * Maps five layout ids, drawn from several id holder classes, to their binding classes for the
 * data binding runtime. getDataBinder converts a layout id into a local index 1 to 5 through
 * layoutIndexes, requires the root view's tag to equal that layout's _0 tag, and constructs the
 * binding; any other id returns null. getLayoutId reverses the lookup from tag to layout id, and
 * convertBrIdToString names 47 binding variable ids. collectDependencies hands the runtime three
 * more mappers to consult for layouts this one does not cover. All tables are static and filled
 * once at class load.
 */
package com.kakao.beauty.taldanor.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.databinding.main.MainBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray layoutIndexes = new SparseIntArray(5);

  static {
    // The indexes 1 to 5 are the case labels in getDataBinder. Zero is left out because
    // SparseIntArray.get returns 0 for a missing key and the lookups read it as not mapped.
    layoutIndexes.put(LauncherLayoutIds.launcherLayoutId, 1);
    layoutIndexes.put(resources.LayoutIds.serviceError, 2);
    layoutIndexes.put(com.kakao.beauty.taldanor.ui.login.LoginLayoutIds.fragmentLoginLayout, 3);
    layoutIndexes.put(com.kakao.beauty.taldanor.ui.login.LoginLayoutIds.itemLoginBannerLayout, 4);
    layoutIndexes.put(com.kakao.beauty.taldanor.R.layout.fragment_single_choice_dialog, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the dependency mappers that are in the build are listed, in name order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.main.share.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: itemLoginBannerLayout yields 4, and the view tagged layout/item_login_banner_0
    // produces a LoginBannerBindingImpl. An id not in the table yields 0 and the method returns
    // null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check must come before the switch, since each case compares the tag string and a
      // root view with no tag cannot be matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
            } switch(localizedLayoutId) {
          case  1: {
            // A mapped layout id whose view carries any other tag throws IllegalArgumentException
            // instead of returning null.
            if ("layout/fragment_main_0".equals(tag)) {
              return new MainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/fragment_service_error_0".equals(tag)) {
              return new serviceerror.binding.ServiceErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_service_error is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new taldanor.login.binding.LoginFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/item_login_banner_0".equals(tag)) {
              return new taldanor.login.binding.LoginBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_login_banner is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/fragment_single_choice_dialog_0".equals(tag)) {
              return new app.binding2.ImageListDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_single_choice_dialog is invalid. Received: " + tag);
          }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent  component, View[] views, int layoutId) {
    // A null or empty array returns null. For a mapped id the first view must carry a tag, but no
    // case builds a binding, so the method still returns null.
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
    // A null tag and an unknown tag both give 0, which callers read as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LauncherLayoutTags.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 46.
    String tmpVal = LauncherBrNames.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Ids 0 to 46 follow the alphabetical order of the names, which is why viewModel at 44 and
   * viewmodel at 45 are separate entries.
   */
  private static class LauncherBrNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(47);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "adBanner");
      brIdNames.put(2, "aroundServiceTab");
      brIdNames.put(3, "benefit");
      brIdNames.put(4, "boldText");
      brIdNames.put(5, "brandShop");
      brIdNames.put(6, "campaign");
      brIdNames.put(7, "cancelPolicyType");
      brIdNames.put(8, "coupon");
      brIdNames.put(9, "designer");
      brIdNames.put(10, "dividerVisible");
      brIdNames.put(11, "eventListener");
      brIdNames.put(12, "favoriteLocation");
      brIdNames.put(13, "history");
      brIdNames.put(14, "imageClipToPadding");
      brIdNames.put(15, "imageUrl");
      brIdNames.put(16, "info");
      brIdNames.put(17, "isChecked");
      brIdNames.put(18, "isDividerVisible");
      brIdNames.put(19, "isEnableTotalPointView");
      brIdNames.put(20, "isFiltered");
      brIdNames.put(21, "isVisible");
      brIdNames.put(22, "item");
      brIdNames.put(23, "location");
      brIdNames.put(24, "magazine");
      brIdNames.put(25, "magazines");
      brIdNames.put(26, "message");
      brIdNames.put(27, "paddingTop");
      brIdNames.put(28, "photo");
      brIdNames.put(29, "photos");
      brIdNames.put(30, "productPriceRange");
      brIdNames.put(31, "radius");
      brIdNames.put(32, "range");
      brIdNames.put(33, "reservation");
      brIdNames.put(34, "review");
      brIdNames.put(35, "shop");
      brIdNames.put(36, "shopDetailCodes");
      brIdNames.put(37, "shopRegister");
      brIdNames.put(38, "sortOption");
      brIdNames.put(39, "tag");
      brIdNames.put(40, "text");
      brIdNames.put(41, "title");
      brIdNames.put(42, "totalPoint");
      brIdNames.put(43, "type");
      brIdNames.put(44, "viewModel");
      brIdNames.put(45, "viewmodel");
      brIdNames.put(46, "visible");
    }
  }

  /**
   * Holds the reverse of layoutIndexes, keyed by the same tags getDataBinder checks, so each
   * layout id it returns is one getDataBinder accepts.
   */
  private static class LauncherLayoutTags {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(5);

    static {
      layoutIdByTag.put("layout/fragment_main_0", LauncherLayoutIds.launcherLayoutId);
      layoutIdByTag.put("layout/fragment_service_error_0", resources.LayoutIds.serviceError);
      layoutIdByTag.put("layout/fragment_login_0", com.kakao.beauty.taldanor.ui.login.LoginLayoutIds.fragmentLoginLayout);
      layoutIdByTag.put("layout/item_login_banner_0", com.kakao.beauty.taldanor.ui.login.LoginLayoutIds.itemLoginBannerLayout);
      layoutIdByTag.put("layout/fragment_single_choice_dialog_0", com.kakao.beauty.taldanor.R.layout.fragment_single_choice_dialog);
    }
  }
}
