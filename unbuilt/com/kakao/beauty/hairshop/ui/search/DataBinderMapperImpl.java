/*
 * Resolves bindings for the search module's fifteen layouts. getDataBinder maps a SearchLayoutIds
 * value to a local code from 1 to 15 through INTERNAL_LAYOUT_ID_LOOKUP, confirms that the root
 * view's tag is the exact string expected for that layout, and constructs the matching binding.
 * getLayoutId performs the reverse lookup from tag to SearchLayoutIds value, and
 * convertBrIdToString names binding variable ids 0 to 27. collectDependencies returns a new list
 * of nine other modules' mappers. The lookup table, the switch and the tag map must all list the
 * same fifteen layouts with the same tag strings, or a layout resolves in one direction but not
 * the other.
 */
package com.kakao.beauty.hairshop.ui.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.hairshop.ui.search.databinding.FragmentAllSearchResultBinding2;
import com.kakao.beauty.hairshop.ui.search.databinding.FragmentRecentSearchTermsBinding;
import com.kakao.beauty.hairshop.ui.search.databinding.FragmentSearchBinding;
import com.kakao.beauty.hairshop.ui.search.databinding.FragmentSearchBarBinding;
import com.kakao.beauty.hairshop.ui.search.databinding.FragmentSearchHomeBinding;
import com.kakao.beauty.hairshop.ui.search.databinding.FragmentSearchTermsBinding2;
import com.kakao.beauty.hairshop.ui.search.databinding.FragmentShopSearchResultBinding;
import com.kakao.beauty.hairshop.ui.search.databinding.ItemRecentSearchTermBinding;
import com.kakao.beauty.hairshop.ui.search.databinding.ItemRecentSearchTermVerticalBinding;
import com.kakao.beauty.hairshop.ui.search.databinding.ItemShopSummaryBinding;
import com.kakao.beauty.hairshop.ui.search.databinding.ItemStyleSummaryBinding;
import com.kakao.beauty.hairshop.ui.search.databinding.ItemSuggestBinding;
import com.kakao.beauty.hairshop.ui.search.databinding.ItemSuggestRegionBinding;
import com.kakao.beauty.hairshop.ui.search.databinding.ItemSummaryEmptyBinding;
import com.kakao.beauty.hairshop.ui.search.databinding.ItemSummaryLoadingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes begin at 1 because INTERNAL_LAYOUT_ID_LOOKUP returns 0 for missing keys, and
   * getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTALLSEARCHRESULT = 1;

  private static final int LAYOUT_FRAGMENTRECENTSEARCHTERMS = 2;

  private static final int LAYOUT_FRAGMENTSEARCH = 3;

  private static final int LAYOUT_FRAGMENTSEARCHBAR = 4;

  private static final int LAYOUT_FRAGMENTSEARCHHOME = 5;

  private static final int LAYOUT_FRAGMENTSEARCHTERMS = 6;

  private static final int LAYOUT_FRAGMENTSHOPSEARCHRESULT = 7;

  private static final int LAYOUT_ITEMRECENTSEARCHTERM = 8;

  private static final int LAYOUT_ITEMRECENTSEARCHTERMVERTICAL = 9;

  private static final int LAYOUT_ITEMSHOPSUMMARY = 10;

  private static final int LAYOUT_ITEMSTYLESUMMARY = 11;

  private static final int LAYOUT_ITEMSUGGEST = 12;

  private static final int LAYOUT_ITEMSUGGESTREGION = 13;

  private static final int LAYOUT_ITEMSUMMARYEMPTY = 14;

  private static final int LAYOUT_ITEMSUMMARYLOADING = 15;

  /**
   * Fifteen entries, one per local code; adding a layout needs a new code here, a case in
   * getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put maps one public SearchLayoutIds value to its local code; if two SearchLayoutIds
    // constants shared a value, the later put would replace the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchLayoutIds.FRAGMENT_ALL_SEARCH_RESULT, LAYOUT_FRAGMENTALLSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchLayoutIds.FRAGMENT_RECENT_SEARCH_TERMS, LAYOUT_FRAGMENTRECENTSEARCHTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchLayoutIds.FRAGMENT_SEARCH, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchLayoutIds.FRAGMENT_SEARCH_BAR, LAYOUT_FRAGMENTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchLayoutIds.FRAGMENT_SEARCH_HOME, LAYOUT_FRAGMENTSEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchLayoutIds.FRAGMENT_SEARCH_TERMS, LAYOUT_FRAGMENTSEARCHTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchLayoutIds.FRAGMENT_SHOP_SEARCH_RESULT, LAYOUT_FRAGMENTSHOPSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchLayoutIds.ITEM_RECENT_SEARCH_TERM, LAYOUT_ITEMRECENTSEARCHTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchLayoutIds.ITEM_RECENT_SEARCH_TERM_VERTICAL, LAYOUT_ITEMRECENTSEARCHTERMVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchLayoutIds.ITEM_SHOP_SUMMARY, LAYOUT_ITEMSHOPSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchLayoutIds.ITEM_STYLE_SUMMARY, LAYOUT_ITEMSTYLESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchLayoutIds.ITEM_SUGGEST, LAYOUT_ITEMSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchLayoutIds.ITEM_SUGGEST_REGION, LAYOUT_ITEMSUGGESTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchLayoutIds.ITEM_SUMMARY_EMPTY, LAYOUT_ITEMSUMMARYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SearchLayoutIds.ITEM_SUMMARY_LOADING, LAYOUT_ITEMSUMMARYLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: SearchLayoutIds.ITEM_SUGGEST reads back 12, so the tag must be
    // "layout/item_suggest_0" and an ItemSuggestBinding is returned; a layout id belonging to
    // another module reads back 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check happens before the switch, so every known layout with an untagged root view
      // ends in a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string; a tag that differs in any character, such as a
        // different suffix, throws IllegalArgumentException with the received tag in its message.
        case  LAYOUT_FRAGMENTALLSEARCHRESULT: {
          if("layout/fragment_all_search_result_0".equals(tag)) {
            return new FragmentAllSearchResultBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTSEARCHTERMS: {
          if("layout/fragment_recent_search_terms_0".equals(tag)) {
            return new FragmentRecentSearchTermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_search_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHBAR: {
          if("layout/fragment_search_bar_0".equals(tag)) {
            return new FragmentSearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHOME: {
          if("layout/fragment_search_home_0".equals(tag)) {
            return new FragmentSearchHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_home is invalid. Received: " + tag);
        }
        // Example: a view tagged "layout/fragment_search_terms_0" under
        // SearchLayoutIds.FRAGMENT_SEARCH_TERMS yields a FragmentSearchTermsBinding2, while the
        // same view under SearchLayoutIds.FRAGMENT_SEARCH fails, because code 3 expects
        // "layout/fragment_search_0".
        case  LAYOUT_FRAGMENTSEARCHTERMS: {
          if("layout/fragment_search_terms_0".equals(tag)) {
            return new FragmentSearchTermsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSEARCHRESULT: {
          if("layout/fragment_shop_search_result_0".equals(tag)) {
            return new FragmentShopSearchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTSEARCHTERM: {
          if("layout/item_recent_search_term_0".equals(tag)) {
            return new ItemRecentSearchTermBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_search_term is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTSEARCHTERMVERTICAL: {
          if("layout/item_recent_search_term_vertical_0".equals(tag)) {
            return new ItemRecentSearchTermVerticalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_search_term_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPSUMMARY: {
          if("layout/item_shop_summary_0".equals(tag)) {
            return new ItemShopSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLESUMMARY: {
          if("layout/item_style_summary_0".equals(tag)) {
            return new ItemStyleSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGEST: {
          if("layout/item_suggest_0".equals(tag)) {
            return new ItemSuggestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTREGION: {
          if("layout/item_suggest_region_0".equals(tag)) {
            return new ItemSuggestRegionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggest_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARYEMPTY: {
          if("layout/item_summary_empty_0".equals(tag)) {
            return new ItemSummaryEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_empty is invalid. Received: " + tag);
        }
        // Code 15 is the highest in the table, and the switch has no default; every value the
        // lookup can return is handled by some case.
        case  LAYOUT_ITEMSUMMARYLOADING: {
          if("layout/item_summary_loading_0".equals(tag)) {
            return new ItemSummaryLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_loading is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids reach here, since each of the fifteen cases returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags return 0 before the map is consulted; an unlisted tag also gives 0, while
    // "layout/fragment_search_0" gives SearchLayoutIds.FRAGMENT_SEARCH.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id above 27 or below 0; for example 13 gives "query" and 24 gives
    // "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is validated for a known layout; with or without a tag the result
    // is null, as no case here binds several root views.
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 equals the number of mappers added; each call builds new mapper instances and a
    // new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The first entry is the androidx baseAdapters mapper; the rest come from this app's
    // component, campaign, common, etc, location, search.shop, shop.list and stylephotolist
    // packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.campaign.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.etc.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.location.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.search.shop.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.shop.list.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.stylephotolist.DataBinderMapperImpl());
    return result;
  }

  /**
   * Loaded on first access to sKeys, which happens in the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 28 matches the 28 ids put in below, 0 through 27.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Index 0 is "_all"; the remaining names run in character-code order from 1 to 27, one name
      // per id.
      sKeys.put(0, "_all");
      sKeys.put(1, "brandShop");
      sKeys.put(2, "campaign");
      sKeys.put(3, "campaignEventListener");
      sKeys.put(4, "eventListener");
      sKeys.put(5, "isChecked");
      sKeys.put(6, "item");
      sKeys.put(7, "message");
      sKeys.put(8, "moreAppUriScheme");
      sKeys.put(9, "notice");
      sKeys.put(10, "paddingBottom");
      sKeys.put(11, "photo");
      sKeys.put(12, "productCategory");
      sKeys.put(13, "query");
      sKeys.put(14, "range");
      sKeys.put(15, "region");
      sKeys.put(16, "searchTerm");
      sKeys.put(17, "serviceType");
      sKeys.put(18, "shop");
      sKeys.put(19, "shopTotalCount");
      sKeys.put(20, "styleSummary");
      sKeys.put(21, "subtitleVisibility");
      sKeys.put(22, "tag");
      sKeys.put(23, "text");
      sKeys.put(24, "viewModel");
      sKeys.put(25, "viewModelDelegate");
      // Lookup is by integer id, so "viewModel" at 24 and "viewmodel" at 26 stay separate entries.
      sKeys.put(26, "viewmodel");
      sKeys.put(27, "visibleLanveMexLoadingView");
    }
  }

  /**
   * Initialized on the first getLayoutId call with a non-null tag; its keys must match the strings
   * getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/fragment_all_search_result_0", SearchLayoutIds.FRAGMENT_ALL_SEARCH_RESULT);
      sKeys.put("layout/fragment_recent_search_terms_0", SearchLayoutIds.FRAGMENT_RECENT_SEARCH_TERMS);
      sKeys.put("layout/fragment_search_0", SearchLayoutIds.FRAGMENT_SEARCH);
      sKeys.put("layout/fragment_search_bar_0", SearchLayoutIds.FRAGMENT_SEARCH_BAR);
      sKeys.put("layout/fragment_search_home_0", SearchLayoutIds.FRAGMENT_SEARCH_HOME);
      sKeys.put("layout/fragment_search_terms_0", SearchLayoutIds.FRAGMENT_SEARCH_TERMS);
      sKeys.put("layout/fragment_shop_search_result_0", SearchLayoutIds.FRAGMENT_SHOP_SEARCH_RESULT);
      sKeys.put("layout/item_recent_search_term_0", SearchLayoutIds.ITEM_RECENT_SEARCH_TERM);
      sKeys.put("layout/item_recent_search_term_vertical_0", SearchLayoutIds.ITEM_RECENT_SEARCH_TERM_VERTICAL);
      sKeys.put("layout/item_shop_summary_0", SearchLayoutIds.ITEM_SHOP_SUMMARY);
      sKeys.put("layout/item_style_summary_0", SearchLayoutIds.ITEM_STYLE_SUMMARY);
      sKeys.put("layout/item_suggest_0", SearchLayoutIds.ITEM_SUGGEST);
      sKeys.put("layout/item_suggest_region_0", SearchLayoutIds.ITEM_SUGGEST_REGION);
      sKeys.put("layout/item_summary_empty_0", SearchLayoutIds.ITEM_SUMMARY_EMPTY);
      sKeys.put("layout/item_summary_loading_0", SearchLayoutIds.ITEM_SUMMARY_LOADING);
    }
  }
}
