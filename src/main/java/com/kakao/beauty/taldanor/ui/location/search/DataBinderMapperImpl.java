/*
 * Maps the seven location-search layouts to their data binding classes. A layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against the expected "layout/<name>_0" string before it builds the
 * matching binding. getLayoutId goes the other way, from a tag string back to a resource id, and
 * convertBrIdToString turns a binding variable id into its name. collectDependencies names the
 * other mappers this one is listed with.
 */
package com.kakao.beauty.taldanor.ui.location.search;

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
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as a layout it does not know.
   */
  private static final int LAYOUT_FRAGMENTLOCATIONSEARCH = 1;

  private static final int LAYOUT_FRAGMENTLOCATIONSEARCHHISTORY = 2;

  private static final int LAYOUT_FRAGMENTLOCATIONSEARCHRESULT = 3;

  private static final int LAYOUT_INCLUDELOCATIONSEARCHHEADER = 4;

  private static final int LAYOUT_ITEMFAVORITELOCATION = 5;

  private static final int LAYOUT_ITEMLOCATIONSEARCHRESULT = 6;

  private static final int LAYOUT_ITEMRECENTLOCATIONSEARCHTERM = 7;

  /**
   * The capacity of 7 matches the seven entries put in the static block below. Keys are R.layout
   * ids and values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.taldanor.R.layout.fragment_location_search, LAYOUT_FRAGMENTLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.taldanor.R.layout.fragment_location_search_history, LAYOUT_FRAGMENTLOCATIONSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.taldanor.R.layout.fragment_location_search_result, LAYOUT_FRAGMENTLOCATIONSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.taldanor.R.layout.include_location_search_header, LAYOUT_INCLUDELOCATIONSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.taldanor.R.layout.item_favorite_location, LAYOUT_ITEMFAVORITELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.taldanor.R.layout.item_location_search_result, LAYOUT_ITEMLOCATIONSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.taldanor.R.layout.item_recent_location_search_term, LAYOUT_ITEMRECENTLOCATIONSEARCHTERM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the caller's R.layout id. An id not registered here yields 0, which skips the
    // switch and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout variant the view came from. Without it the variant can't be
      // checked, so a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOCATIONSEARCH: {
          // Only the exact _0 tag string is accepted for this layout. Any other non-null tag
          // throws, so a view never gets a binding built for a different variant.
          if ("layout/fragment_location_search_0".equals(tag)) {
            return new binding.LocationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSEARCHHISTORY: {
          if ("layout/fragment_location_search_history_0".equals(tag)) {
            return new binding.LocationSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSEARCHRESULT: {
          if ("layout/fragment_location_search_result_0".equals(tag)) {
            return new binding.LocationSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_search_result is invalid. Received: " + tag);
        }
        // The header include is bound by LocationSearchBindingImpl2, a different class from the
        // LocationSearchBindingImpl used for fragment_location_search.
        case  LAYOUT_INCLUDELOCATIONSEARCHHEADER: {
          if ("layout/include_location_search_header_0".equals(tag)) {
            return new binding.LocationSearchBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_location_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITELOCATION: {
          if ("layout/item_favorite_location_0".equals(tag)) {
            return new binding.HistoryFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONSEARCHRESULT: {
          if ("layout/item_location_search_result_0".equals(tag)) {
            return new binding.ResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTLOCATIONSEARCHTERM: {
          if ("layout/item_recent_location_search_term_0".equals(tag)) {
            return new binding.HistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_location_search_term is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the seven registered layouts, since every case in
    // the switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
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
    // A null tag gives 0, the same value as an unknown tag, so callers can't tell the two apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_favorite_location_0" yields R.layout.item_favorite_location. A tag
    // outside the seven keys gets null from the map, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 11 has no entry, so SparseArray.get returns null for it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers in the build (the ui/location module's own mapper is in no version of the tree).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call builds new mapper instances: the base-adapters mapper and the component and
    // ui.common module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding variable ids 0 to 11 mapped to their names. Id 0 is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "eventListener");
      sKeys.put(3, "favoriteLocation");
      sKeys.put(4, "history");
      sKeys.put(5, "isChecked");
      sKeys.put(6, "isDividerVisible");
      sKeys.put(7, "item");
      sKeys.put(8, "shopRegister");
      sKeys.put(9, "tag");
      sKeys.put(10, "text");
      sKeys.put(11, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of the tag checks in getDataBinder: each tag accepted there is a key here,
     * paired with the same R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_location_search_0", com.kakao.beauty.taldanor.R.layout.fragment_location_search);
      sKeys.put("layout/fragment_location_search_history_0", com.kakao.beauty.taldanor.R.layout.fragment_location_search_history);
      sKeys.put("layout/fragment_location_search_result_0", com.kakao.beauty.taldanor.R.layout.fragment_location_search_result);
      sKeys.put("layout/include_location_search_header_0", com.kakao.beauty.taldanor.R.layout.include_location_search_header);
      sKeys.put("layout/item_favorite_location_0", com.kakao.beauty.taldanor.R.layout.item_favorite_location);
      sKeys.put("layout/item_location_search_result_0", com.kakao.beauty.taldanor.R.layout.item_location_search_result);
      sKeys.put("layout/item_recent_location_search_term_0", com.kakao.beauty.taldanor.R.layout.item_recent_location_search_term);
    }
  }
}
