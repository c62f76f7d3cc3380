/*
 * Maps keyword-search layouts to their androidx data-binding classes. A layout value is first
 * translated through layoutIdsByBrId into a local number from 1 to 20; getDataBinder then switches
 * on that number, checks that the root view's tag names the same layout in its _0 form, and
 * constructs the matching binding. Layout values it does not know give null rather than an error.
 * getLayoutId runs the reverse path from tag string to layout value, convertBrIdToString names
 * binding variable ids, and collectDependencies lists the mappers for the base adapters, the
 * component package and the campaign package.
 */
package com.kakao.beauty.taldanor.ui.keyword.search;

import app.databinding.keywordsearch.DesignerKeywordLoadingListBinding;
import app.databinding.keywordsearch.FragmentKeywordSearchShopListBinding;
import app.databinding.keywordsearch.FragmentKeywordSearchSuggestBinding;
import app.databinding.keywordsearch.IncludeInternalContentsTitleLoadingBinding;
import app.databinding.keywordsearch.IncludeKeywordSearchAllListLoadingBinding;
import app.databinding.keywordsearch.KeywordSearchAllListBindingImpl;
import app.databinding.keywordsearch.KeywordSearchBarBinding2;
import app.databinding.keywordsearch.KeywordSearchContentBindingImpl;
import app.databinding.keywordsearch.KeywordSearchDesignerListFragmentBinding;
import app.databinding.keywordsearch.KeywordSearchHomeBindingImpl;
import app.databinding.keywordsearch.KeywordSearchHomeBindingImpl2;
import app.databinding.keywordsearch.KeywordSearchLayoutBinding;
import app.databinding.keywordsearch.KeywordSearchLoadingListBinding;
import app.databinding.keywordsearch.KeywordSearchResultBindingImpl;
import app.databinding.keywordsearch.KeywordSearchResultListBindingImpl;
import app.databinding.keywordsearch.KeywordSearchSubtitleBinding;
import app.databinding.keywordsearch.KeywordSearchTermItemBindingImpl;
import app.databinding.keywordsearch.KeywordSearchTextBinding;
import app.databinding.keywordsearch.SearchTermItemBindingImpl;
import app.databinding.keywordsearch.SuggestItemBindingImpl;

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
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTKEYWORDSEARCH = 1;

  private static final int LAYOUT_FRAGMENTKEYWORDSEARCHALLLIST = 2;

  private static final int LAYOUT_FRAGMENTKEYWORDSEARCHDESIGNERLIST = 3;

  private static final int LAYOUT_FRAGMENTKEYWORDSEARCHHISTORY = 4;

  private static final int LAYOUT_FRAGMENTKEYWORDSEARCHHOME = 5;

  private static final int LAYOUT_FRAGMENTKEYWORDSEARCHRESULT = 6;

  private static final int LAYOUT_FRAGMENTKEYWORDSEARCHRESULTLIST = 7;

  private static final int LAYOUT_FRAGMENTKEYWORDSEARCHSHOPLIST = 8;

  private static final int LAYOUT_FRAGMENTKEYWORDSEARCHSUGGEST = 9;

  private static final int LAYOUT_INCLUDEINTERNALCONTENTSTITLELOADING = 10;

  private static final int LAYOUT_INCLUDEKEYWORDSEARCHALLLISTLOADING = 11;

  private static final int LAYOUT_INCLUDEKEYWORDSEARCHBAR = 12;

  private static final int LAYOUT_INCLUDEKEYWORDSEARCHDESIGNERLISTLOADING = 13;

  private static final int LAYOUT_INCLUDEKEYWORDSEARCHSHOPLISTLOADING = 14;

  private static final int LAYOUT_INCLUDERECENTSEARCHTERMS = 15;

  private static final int LAYOUT_ITEMINTERNALCONTENTSMOREBUTTON = 16;

  private static final int LAYOUT_ITEMINTERNALCONTENTSTITLE = 17;

  private static final int LAYOUT_ITEMKEYWORDSEARCHHOMERECENTSEARCHTERMS = 18;

  private static final int LAYOUT_ITEMRECENTSEARCHTERMS = 19;

  private static final int LAYOUT_ITEMSUGGESTEDSEARCHTERMS = 20;

  /**
   * Keys are KeywordSearchLayoutIds values and values are the LAYOUT_ constants; the static block
   * makes twenty puts, and the capacity is only an initial size.
   */
  private static final SparseIntArray layoutIdsByBrId = new SparseIntArray(20);

  static {
    // Adding a layout means a new LAYOUT_ constant, a put here, a put in LayoutIdMap under its
    // tag, and a switch case in getDataBinder; missing any one leaves the layout unresolved in one
    // direction.
    layoutIdsByBrId.put(KeywordSearchLayoutIds.fragmentKeywordSearchLayout, LAYOUT_FRAGMENTKEYWORDSEARCH);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.fragmentKeywordSearchAllListLayout, LAYOUT_FRAGMENTKEYWORDSEARCHALLLIST);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.fragmentKeywordSearchDesignerListLayout, LAYOUT_FRAGMENTKEYWORDSEARCHDESIGNERLIST);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.fragmentKeywordSearchHistoryLayout, LAYOUT_FRAGMENTKEYWORDSEARCHHISTORY);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.fragmentKeywordSearchHomeLayout, LAYOUT_FRAGMENTKEYWORDSEARCHHOME);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.fragmentKeywordSearchResultLayout, LAYOUT_FRAGMENTKEYWORDSEARCHRESULT);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.fragmentKeywordSearchResultListLayout, LAYOUT_FRAGMENTKEYWORDSEARCHRESULTLIST);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.fragmentKeywordSearchShopListLayout, LAYOUT_FRAGMENTKEYWORDSEARCHSHOPLIST);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.fragmentKeywordSearchSuggestLayout, LAYOUT_FRAGMENTKEYWORDSEARCHSUGGEST);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.includeInternalContentsTitleLoadingLayout, LAYOUT_INCLUDEINTERNALCONTENTSTITLELOADING);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.includeKeywordSearchAllListLoadingLayout, LAYOUT_INCLUDEKEYWORDSEARCHALLLISTLOADING);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.includeKeywordSearchBarLayout, LAYOUT_INCLUDEKEYWORDSEARCHBAR);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.includeKeywordSearchDesignerListLoadingLayout, LAYOUT_INCLUDEKEYWORDSEARCHDESIGNERLISTLOADING);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.includeKeywordSearchShopListLoadingLayout, LAYOUT_INCLUDEKEYWORDSEARCHSHOPLISTLOADING);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.includeRecentSearchTermsLayout, LAYOUT_INCLUDERECENTSEARCHTERMS);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.itemInternalContentsMoreButtonLayout, LAYOUT_ITEMINTERNALCONTENTSMOREBUTTON);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.itemInternalContentsTitleLayout, LAYOUT_ITEMINTERNALCONTENTSTITLE);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.itemKeywordSearchHomeRecentSearchTermsLayout, LAYOUT_ITEMKEYWORDSEARCHHOMERECENTSEARCHTERMS);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.itemRecentSearchTermsLayout, LAYOUT_ITEMRECENTSEARCHTERMS);
    layoutIdsByBrId.put(KeywordSearchLayoutIds.itemSuggestedSearchTermsLayout, LAYOUT_ITEMSUGGESTEDSEARCHTERMS);
  }

  /**
   * Resolves a single-root binding. Example: a view for
   * KeywordSearchLayoutIds.includeKeywordSearchBarLayout maps to 12, its tag must equal
   * layout/include_keyword_search_bar_0, and a KeywordSearchBarBinding2 is returned; an
   * unregistered layout value maps to 0 and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 when layoutId was never registered.
    int localizedLayoutId = layoutIdsByBrId.get(layoutId);
    // Only positive local numbers belong here; everything else falls through to the null at the
    // end without touching the view.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be checked, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Each case either returns a binding or throws IllegalArgumentException naming the
        // received tag; since the map only yields 1 to 20 and each has a case, a registered layout
        // never reaches the final null.
        switch(localizedLayoutId) {
          // The fragment_keyword_search tag yields KeywordSearchContentBindingImpl, whose name
          // does not follow the layout name, so renaming either side means updating this case.
          case  LAYOUT_FRAGMENTKEYWORDSEARCH: {
            // String.equals returns false for a tag of any other type, so a non-String tag also
            // ends in the IllegalArgumentException.
            if("layout/fragment_keyword_search_0".equals(tag)) {
              return new KeywordSearchContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_keyword_search is invalid. Received: " + tag);
          }
          // Example: tag layout/fragment_keyword_search_all_list_0 gives
          // KeywordSearchAllListBindingImpl, while a tag such as
          // layout/fragment_keyword_search_all_list_1 fails here with IllegalArgumentException.
          case  LAYOUT_FRAGMENTKEYWORDSEARCHALLLIST: {
            if("layout/fragment_keyword_search_all_list_0".equals(tag)) {
              return new KeywordSearchAllListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_keyword_search_all_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKEYWORDSEARCHDESIGNERLIST: {
            if("layout/fragment_keyword_search_designer_list_0".equals(tag)) {
              return new KeywordSearchDesignerListFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_keyword_search_designer_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKEYWORDSEARCHHISTORY: {
            if("layout/fragment_keyword_search_history_0".equals(tag)) {
              return new KeywordSearchLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_keyword_search_history is invalid. Received: " + tag);
          }
          // The home layout uses KeywordSearchHomeBindingImpl2, while KeywordSearchHomeBindingImpl
          // serves include_recent_search_terms below; the two are not interchangeable.
          case  LAYOUT_FRAGMENTKEYWORDSEARCHHOME: {
            if("layout/fragment_keyword_search_home_0".equals(tag)) {
              return new KeywordSearchHomeBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_keyword_search_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKEYWORDSEARCHRESULT: {
            if("layout/fragment_keyword_search_result_0".equals(tag)) {
              return new KeywordSearchResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_keyword_search_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKEYWORDSEARCHRESULTLIST: {
            if("layout/fragment_keyword_search_result_list_0".equals(tag)) {
              return new KeywordSearchResultListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_keyword_search_result_list is invalid. Received: " + tag);
          }
          // Shop-list and suggest layouts, numbers 8 and 9, build classes named Fragment...Binding
          // without an Impl suffix; the tag check is the same as for the others.
          case  LAYOUT_FRAGMENTKEYWORDSEARCHSHOPLIST: {
            if("layout/fragment_keyword_search_shop_list_0".equals(tag)) {
              return new FragmentKeywordSearchShopListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_keyword_search_shop_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKEYWORDSEARCHSUGGEST: {
            if("layout/fragment_keyword_search_suggest_0".equals(tag)) {
              return new FragmentKeywordSearchSuggestBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_keyword_search_suggest is invalid. Received: " + tag);
          }
          // Numbers 10 to 15 are the include_ layouts; each is matched by its own tag and builds
          // its own binding, the same way as the fragment layouts.
          case  LAYOUT_INCLUDEINTERNALCONTENTSTITLELOADING: {
            if("layout/include_internal_contents_title_loading_0".equals(tag)) {
              return new IncludeInternalContentsTitleLoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_internal_contents_title_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEKEYWORDSEARCHALLLISTLOADING: {
            if("layout/include_keyword_search_all_list_loading_0".equals(tag)) {
              return new IncludeKeywordSearchAllListLoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_keyword_search_all_list_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEKEYWORDSEARCHBAR: {
            if("layout/include_keyword_search_bar_0".equals(tag)) {
              return new KeywordSearchBarBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for include_keyword_search_bar is invalid. Received: " + tag);
          }
          // The designer-list loading include builds DesignerKeywordLoadingListBinding and the
          // shop-list loading include builds KeywordSearchLoadingListBinding; the class names
          // share no pattern, so match by tag, not by class name.
          case  LAYOUT_INCLUDEKEYWORDSEARCHDESIGNERLISTLOADING: {
            if("layout/include_keyword_search_designer_list_loading_0".equals(tag)) {
              return new DesignerKeywordLoadingListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_keyword_search_designer_list_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEKEYWORDSEARCHSHOPLISTLOADING: {
            if("layout/include_keyword_search_shop_list_loading_0".equals(tag)) {
              return new KeywordSearchLoadingListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_keyword_search_shop_list_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDERECENTSEARCHTERMS: {
            if("layout/include_recent_search_terms_0".equals(tag)) {
              return new KeywordSearchHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_recent_search_terms is invalid. Received: " + tag);
          }
          // Numbers 16 to 20 are item_ layouts; the more-button item builds
          // KeywordSearchTextBinding and the contents-title item builds
          // KeywordSearchSubtitleBinding.
          case  LAYOUT_ITEMINTERNALCONTENTSMOREBUTTON: {
            if("layout/item_internal_contents_more_button_0".equals(tag)) {
              return new KeywordSearchTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_internal_contents_more_button is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMINTERNALCONTENTSTITLE: {
            if("layout/item_internal_contents_title_0".equals(tag)) {
              return new KeywordSearchSubtitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_internal_contents_title is invalid. Received: " + tag);
          }
          // Two recent-search-term item layouts exist: the home variant builds
          // KeywordSearchTermItemBindingImpl, and the plain one at 19 builds
          // SearchTermItemBindingImpl.
          case  LAYOUT_ITEMKEYWORDSEARCHHOMERECENTSEARCHTERMS: {
            if("layout/item_keyword_search_home_recent_search_terms_0".equals(tag)) {
              return new KeywordSearchTermItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_keyword_search_home_recent_search_terms is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRECENTSEARCHTERMS: {
            if("layout/item_recent_search_terms_0".equals(tag)) {
              return new SearchTermItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recent_search_terms is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSUGGESTEDSEARCHTERMS: {
            if("layout/item_suggested_search_terms_0".equals(tag)) {
              return new SuggestItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_suggested_search_terms is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only for layout values absent from layoutIdsByBrId.
    return null;
  }

  /**
   * Multi-root overload: for a registered layout it still requires a tag on the first view and
   * throws if it is missing, but every path ends in null, so this mapper builds no multi-root
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, done only after the empty check.
    int localizedLayoutId = layoutIdsByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unregistered layouts and for registered ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag such as layout/item_recent_search_terms_0 to
   * KeywordSearchLayoutIds.itemRecentSearchTermsLayout; null or unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // The Integer is unboxed only after the null check, so a missing key cannot throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for an id from 0 to 22, or null from SparseArray.get for any
   * other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns fresh instances of three mappers on each call: the androidx base adapters mapper, then
   * the component and campaign package mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.campaign.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed 0 to 22 in alphabetical order after _all at 0; the numbering is
   * local to this mapper, and the home mapper numbers the same names differently.
   */
  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(23);

    static {
      // Example: convertBrIdToString(13) returns item.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "benefit");
      brIdNames.put(2, "brandShop");
      brIdNames.put(3, "campaign");
      brIdNames.put(4, "designer");
      brIdNames.put(5, "dividerVisible");
      brIdNames.put(6, "eventListener");
      brIdNames.put(7, "favoriteLocation");
      brIdNames.put(8, "history");
      brIdNames.put(9, "imageClipToPadding");
      brIdNames.put(10, "imageUrl");
      brIdNames.put(11, "isChecked");
      brIdNames.put(12, "isDividerVisible");
      brIdNames.put(13, "item");
      brIdNames.put(14, "label");
      brIdNames.put(15, "location");
      brIdNames.put(16, "shop");
      brIdNames.put(17, "shopRegister");
      brIdNames.put(18, "tag");
      brIdNames.put(19, "text");
      brIdNames.put(20, "title");
      brIdNames.put(21, "viewmodel");
      brIdNames.put(22, "visible");
    }
  }

  /**
   * Tag-to-layout map read by getLayoutId; its twenty keys are the same tag literals the
   * getDataBinder switch compares against, so a renamed tag must change in both places.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(20);

    static {
      layoutIds.put("layout/fragment_keyword_search_0", KeywordSearchLayoutIds.fragmentKeywordSearchLayout);
      layoutIds.put("layout/fragment_keyword_search_all_list_0", KeywordSearchLayoutIds.fragmentKeywordSearchAllListLayout);
      layoutIds.put("layout/fragment_keyword_search_designer_list_0", KeywordSearchLayoutIds.fragmentKeywordSearchDesignerListLayout);
      layoutIds.put("layout/fragment_keyword_search_history_0", KeywordSearchLayoutIds.fragmentKeywordSearchHistoryLayout);
      layoutIds.put("layout/fragment_keyword_search_home_0", KeywordSearchLayoutIds.fragmentKeywordSearchHomeLayout);
      layoutIds.put("layout/fragment_keyword_search_result_0", KeywordSearchLayoutIds.fragmentKeywordSearchResultLayout);
      layoutIds.put("layout/fragment_keyword_search_result_list_0", KeywordSearchLayoutIds.fragmentKeywordSearchResultListLayout);
      layoutIds.put("layout/fragment_keyword_search_shop_list_0", KeywordSearchLayoutIds.fragmentKeywordSearchShopListLayout);
      layoutIds.put("layout/fragment_keyword_search_suggest_0", KeywordSearchLayoutIds.fragmentKeywordSearchSuggestLayout);
      layoutIds.put("layout/include_internal_contents_title_loading_0", KeywordSearchLayoutIds.includeInternalContentsTitleLoadingLayout);
      layoutIds.put("layout/include_keyword_search_all_list_loading_0", KeywordSearchLayoutIds.includeKeywordSearchAllListLoadingLayout);
      layoutIds.put("layout/include_keyword_search_bar_0", KeywordSearchLayoutIds.includeKeywordSearchBarLayout);
      layoutIds.put("layout/include_keyword_search_designer_list_loading_0", KeywordSearchLayoutIds.includeKeywordSearchDesignerListLoadingLayout);
      layoutIds.put("layout/include_keyword_search_shop_list_loading_0", KeywordSearchLayoutIds.includeKeywordSearchShopListLoadingLayout);
      layoutIds.put("layout/include_recent_search_terms_0", KeywordSearchLayoutIds.includeRecentSearchTermsLayout);
      layoutIds.put("layout/item_internal_contents_more_button_0", KeywordSearchLayoutIds.itemInternalContentsMoreButtonLayout);
      layoutIds.put("layout/item_internal_contents_title_0", KeywordSearchLayoutIds.itemInternalContentsTitleLayout);
      layoutIds.put("layout/item_keyword_search_home_recent_search_terms_0", KeywordSearchLayoutIds.itemKeywordSearchHomeRecentSearchTermsLayout);
      layoutIds.put("layout/item_recent_search_terms_0", KeywordSearchLayoutIds.itemRecentSearchTermsLayout);
      layoutIds.put("layout/item_suggested_search_terms_0", KeywordSearchLayoutIds.itemSuggestedSearchTermsLayout);
    }
  }
}
