/*
 * Turns an inflated menu layout into its typed binding. getDataBinder maps a MenuBindingIds layout
 * id to a local code 1 to 9, checks that the root view's tag reads "layout/<name>_0", and
 * constructs the matching binding class. getLayoutId runs the other way, from such a tag back to
 * the layout id, and convertBrIdToString names binding variables 0 to 11. Layouts this class
 * doesn't know give null or 0. The two static tables must list the same nine layouts under
 * matching tags for both directions to agree.
 */
package com.kakao.beauty.taldanor.ui.menu.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.menu.list.MenuCategoryBinding;
import com.kakao.beauty.taldanor.ui.menu.list.MenuCategoryItemBinding;
import com.kakao.beauty.taldanor.ui.menu.list.MenuItemBinding;
import com.kakao.beauty.taldanor.ui.menu.list.MenuListBinding;
import com.kakao.beauty.taldanor.ui.menu.list.MenuOptionBinding;
import com.kakao.beauty.taldanor.ui.menu.list.MenuSummeryBinding;
import com.kakao.beauty.taldanor.ui.menu.list.PickMenuSummeryBinding;
import com.kakao.beauty.taldanor.ui.menu.list.RepresentativeMenuBinding;
import com.kakao.beauty.taldanor.ui.menu.list.SimpleMenuBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTMENUCATEGORY = 1;

  private static final int LAYOUT_FRAGMENTMENULIST = 2;

  private static final int LAYOUT_FRAGMENTMENUSUMMERY = 3;

  private static final int LAYOUT_INCLUDEPICKMENUSUMMERY = 4;

  private static final int LAYOUT_ITEMMENU = 5;

  private static final int LAYOUT_ITEMMENUCATEGORY = 6;

  private static final int LAYOUT_ITEMMENUOPTION = 7;

  private static final int LAYOUT_ITEMREPRESENTATIVEMENU = 8;

  private static final int LAYOUT_ITEMSIMPLEMENU = 9;

  /**
   * Keyed by the layout ids in MenuBindingIds; if two of those ids were equal, the later put would
   * overwrite the earlier and one layout would become unreachable.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(MenuBindingIds.fragment_menu_category, LAYOUT_FRAGMENTMENUCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MenuBindingIds.fragment_menu_list, LAYOUT_FRAGMENTMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MenuBindingIds.fragment_menu_summery, LAYOUT_FRAGMENTMENUSUMMERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MenuBindingIds.include_pick_menu_summery, LAYOUT_INCLUDEPICKMENUSUMMERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MenuBindingIds.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MenuBindingIds.item_menu_category, LAYOUT_ITEMMENUCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MenuBindingIds.item_menu_option, LAYOUT_ITEMMENUOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MenuBindingIds.item_representative_menu, LAYOUT_ITEMREPRESENTATIVEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MenuBindingIds.item_simple_menu, LAYOUT_ITEMSIMPLEMENU);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list of three other modules' mappers on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: item_menu's id maps to 5, so a root tagged "layout/item_menu_0" becomes a
    // MenuItemBinding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails at once, rather than being passed on as
      // unknown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMENUCATEGORY: {
          // equals is called on the literal, so a tag that isn't a matching string simply fails
          // the match and reaches the exception below.
          if ("layout/fragment_menu_category_0".equals(tag)) {
            return new MenuCategoryBinding(component, view);
          }
          // A known layout with any other tag, e.g. "layout/fragment_menu_category_1", is rejected
          // rather than bound.
          throw new IllegalArgumentException("The tag for fragment_menu_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENULIST: {
          if ("layout/fragment_menu_list_0".equals(tag)) {
            return new MenuListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUSUMMERY: {
          if ("layout/fragment_menu_summery_0".equals(tag)) {
            return new MenuSummeryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_summery is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPICKMENUSUMMERY: {
          if ("layout/include_pick_menu_summery_0".equals(tag)) {
            return new PickMenuSummeryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pick_menu_summery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUCATEGORY: {
          if ("layout/item_menu_category_0".equals(tag)) {
            return new MenuCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUOPTION: {
          if ("layout/item_menu_option_0".equals(tag)) {
            return new MenuOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPRESENTATIVEMENU: {
          if ("layout/item_representative_menu_0".equals(tag)) {
            return new RepresentativeMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_representative_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLEMENU: {
          if ("layout/item_simple_menu_0".equals(tag)) {
            return new SimpleMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_menu is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layout ids missing from the lookup, since every case in the switch returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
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
    // Returns null for every layout, known or not; for a known one the only effect is the tag
    // check, which throws when the first root has no tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags, e.g. "layout/item_menu_1", miss the map and give 0, the same value as a null
    // tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id outside 0 to 11; these numbers are this mapper's own, e.g. 4 is "menu" here
    // but "isChecked" in the magazine mapper.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "eventListener");
      sKeys.put(2, "isChecked");
      sKeys.put(3, "item");
      sKeys.put(4, "menu");
      sKeys.put(5, "menuOption");
      sKeys.put(6, "tag");
      sKeys.put(7, "text");
      sKeys.put(8, "title");
      sKeys.put(9, "type");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "viewModelDelegate");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Runs the reverse of INTERNAL_LAYOUT_ID_LOOKUP's path: each key is the exact tag
     * getDataBinder accepts for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_menu_category_0", com.kakao.beauty.taldanor.ui.menu.list.MenuBindingIds.fragment_menu_category);
      sKeys.put("layout/fragment_menu_list_0", com.kakao.beauty.taldanor.ui.menu.list.MenuBindingIds.fragment_menu_list);
      sKeys.put("layout/fragment_menu_summery_0", com.kakao.beauty.taldanor.ui.menu.list.MenuBindingIds.fragment_menu_summery);
      sKeys.put("layout/include_pick_menu_summery_0", com.kakao.beauty.taldanor.ui.menu.list.MenuBindingIds.include_pick_menu_summery);
      sKeys.put("layout/item_menu_0", com.kakao.beauty.taldanor.ui.menu.list.MenuBindingIds.item_menu);
      sKeys.put("layout/item_menu_category_0", com.kakao.beauty.taldanor.ui.menu.list.MenuBindingIds.item_menu_category);
      sKeys.put("layout/item_menu_option_0", com.kakao.beauty.taldanor.ui.menu.list.MenuBindingIds.item_menu_option);
      sKeys.put("layout/item_representative_menu_0", com.kakao.beauty.taldanor.ui.menu.list.MenuBindingIds.item_representative_menu);
      sKeys.put("layout/item_simple_menu_0", com.kakao.beauty.taldanor.ui.menu.list.MenuBindingIds.item_simple_menu);
    }
  }
}
