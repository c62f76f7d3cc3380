/*
 * Maps this module's data-binding layouts to their binding classes, and maps tags and field
 * indices back to ids and names. getDataBinder turns a layout resource id into a local code from 1
 * to 15 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that code, checks the root view's
 * tag against one expected string and builds the matching binding. getLayoutId goes the other way,
 * from a tag string through InnerLayoutIdLookup to the resource id. convertBrIdToString turns a
 * bindable field index into its name through InnerBrLookup, and collectDependencies hands back the
 * other modules' mappers for layouts this one does not list.
 */
package com.kakao.beauty.taldanor.ui.myaround.search;

import app.databinding.ButtonTwoTextAltBindingImpl;
import app.databinding.ButtonTwoTextBindingImpl;
import app.databinding.ButtonTwoTextLayoutBindingImpl;
import app.databinding.MyAroundItemBindingImpl;
import app.databinding.MyAroundScrollBindingImpl;
import app.databinding.MyAroundSearchBinding;
import app.databinding.MyAroundSearchBindingImpl;
import app.databinding.ShimmerFrameBinding;
import app.databinding.ShimmerFrameBindingImpl;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.ShopListBindingImpl;
import app.databinding.ShopListLayoutBinding;
import app.databinding.TextImageTextBindingImpl;
import app.databinding.TwoStringBindingImpl;
import app.shop.binding.ShimmerLayoutBinding;
import com.kakao.beauty.taldanor.R;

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
   * Local codes run from 1 to 15 with no gaps. Zero is never used as a code, because
   * SparseIntArray.get reports a missing key as 0 and getDataBinder reads 0 as "not this module's
   * layout".
   */
  private static final int LAYOUT_FRAGMENTMYAROUND = 1;

  private static final int LAYOUT_FRAGMENTMYAROUNDDESIGNERLIST = 2;

  private static final int LAYOUT_FRAGMENTMYAROUNDSHOPLIST = 3;

  private static final int LAYOUT_FRAGMENTMYAROUNDSHOPSEARCHRESULT = 4;

  private static final int LAYOUT_INCLUDEMYAROUNDHEADER = 5;

  private static final int LAYOUT_INCLUDEMYAROUNDLOADING = 6;

  private static final int LAYOUT_INCLUDEMYAROUNDSEARCHFILTERLOADING = 7;

  private static final int LAYOUT_INCLUDEMYAROUNDSEARCHTAGLOADING = 8;

  private static final int LAYOUT_INCLUDEMYAROUNDSHOPSEARCHRESULTHEADER = 9;

  private static final int LAYOUT_ITEMINTERNALMYAROUNDANOTHERSCHEDULE = 10;

  private static final int LAYOUT_ITEMINTERNALMYAROUNDANOTHERSCHEDULEEXHIBITION = 11;

  private static final int LAYOUT_ITEMINTERNALMYAROUNDANOTHERSCHEDULEFULLHEIGHT = 12;

  private static final int LAYOUT_ITEMMYAROUNDCONTENTSCOUNTLABEL = 13;

  private static final int LAYOUT_ITEMMYAROUNDCONTENTSCOUNTLOADING = 14;

  // The shop placeholder included five times by include_my_around_loading; its own mapper
  // (ui.component.shop) maps it too.
  private static final int LAYOUT_ITEMCOMPONENTAROUNDSHOPLOADING = 15;

  /**
   * Sized for the fifteen codes above (one waits, see the table). Adding a layout takes a new code,
   * an entry here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put ties one R.layout id to its local code. A layout left out here makes getDataBinder
    // return null for it, even if a switch case exists for its code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_around, LAYOUT_FRAGMENTMYAROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_around_designer_list, LAYOUT_FRAGMENTMYAROUNDDESIGNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_around_shop_list, LAYOUT_FRAGMENTMYAROUNDSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_around_shop_search_result, LAYOUT_FRAGMENTMYAROUNDSHOPSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_around_header, LAYOUT_INCLUDEMYAROUNDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_around_loading, LAYOUT_INCLUDEMYAROUNDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_around_search_filter_loading, LAYOUT_INCLUDEMYAROUNDSEARCHFILTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_around_search_tag_loading, LAYOUT_INCLUDEMYAROUNDSEARCHTAGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_around_shop_search_result_header, LAYOUT_INCLUDEMYAROUNDSHOPSEARCHRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_internal_my_around_another_schedule, LAYOUT_ITEMINTERNALMYAROUNDANOTHERSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_internal_my_around_another_schedule_exhibition, LAYOUT_ITEMINTERNALMYAROUNDANOTHERSCHEDULEEXHIBITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_internal_my_around_another_schedule_full_height, LAYOUT_ITEMINTERNALMYAROUNDANOTHERSCHEDULEFULLHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_around_contents_count_label, LAYOUT_ITEMMYAROUNDCONTENTSCOUNTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_around_contents_count_loading, LAYOUT_ITEMMYAROUNDCONTENTSCOUNTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_around_shop_loading, LAYOUT_ITEMCOMPONENTAROUNDSHOPLOADING);
  }

  /**
   * Gets its result in two steps: a table lookup for the local code, then a tag check inside that
   * code's case. For example, R.layout.fragment_my_around maps to code 1, and a root view tagged
   * "layout/fragment_my_around_0" yields a new MyAroundSearchBinding. The same layout with any
   * other tag throws IllegalArgumentException naming the tag it received. An id missing from the
   * table skips all checks and gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not put in the static block this is 0, so control goes straight to
    // the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout without a tag fails with an exception rather than a null result, unlike an
      // unmapped layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares with equals, so only a tag equal to that exact string matches. These
      // strings must stay identical to the keys in InnerLayoutIdLookup, or getLayoutId and this
      // method will disagree about a layout.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMYAROUND: {
          // Only the "_0" variant of the tag is accepted for this layout; nothing else reaches the
          // constructor.
          if ("layout/fragment_my_around_0".equals(tag)) {
            return new MyAroundSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_around is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYAROUNDDESIGNERLIST: {
          if ("layout/fragment_my_around_designer_list_0".equals(tag)) {
            return new ShopListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_around_designer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYAROUNDSHOPLIST: {
          if ("layout/fragment_my_around_shop_list_0".equals(tag)) {
            return new ShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_around_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYAROUNDSHOPSEARCHRESULT: {
          if ("layout/fragment_my_around_shop_search_result_0".equals(tag)) {
            return new MyAroundSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_around_shop_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMYAROUNDHEADER: {
          if ("layout/include_my_around_header_0".equals(tag)) {
            return new MyAroundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_around_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMYAROUNDLOADING: {
          if ("layout/include_my_around_loading_0".equals(tag)) {
            return new MyAroundScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_around_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMYAROUNDSEARCHFILTERLOADING: {
          if ("layout/include_my_around_search_filter_loading_0".equals(tag)) {
            return new ShimmerFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_around_search_filter_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMYAROUNDSEARCHTAGLOADING: {
          if ("layout/include_my_around_search_tag_loading_0".equals(tag)) {
            return new ShimmerFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_around_search_tag_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMYAROUNDSHOPSEARCHRESULTHEADER: {
          if ("layout/include_my_around_shop_search_result_header_0".equals(tag)) {
            return new TextImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_around_shop_search_result_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERNALMYAROUNDANOTHERSCHEDULE: {
          if ("layout/item_internal_my_around_another_schedule_0".equals(tag)) {
            return new ButtonTwoTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_my_around_another_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERNALMYAROUNDANOTHERSCHEDULEEXHIBITION: {
          if ("layout/item_internal_my_around_another_schedule_exhibition_0".equals(tag)) {
            return new ButtonTwoTextAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_my_around_another_schedule_exhibition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERNALMYAROUNDANOTHERSCHEDULEFULLHEIGHT: {
          if ("layout/item_internal_my_around_another_schedule_full_height_0".equals(tag)) {
            return new ButtonTwoTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_my_around_another_schedule_full_height is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYAROUNDCONTENTSCOUNTLABEL: {
          if ("layout/item_my_around_contents_count_label_0".equals(tag)) {
            return new TwoStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_around_contents_count_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYAROUNDCONTENTSCOUNTLOADING: {
          if ("layout/item_my_around_contents_count_loading_0".equals(tag)) {
            return new ShimmerLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_around_contents_count_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPONENTAROUNDSHOPLOADING: {
          if ("layout/item_component_around_shop_loading_0".equals(tag)) {
            return new ShimmerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_around_shop_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unmapped layout, since each of the fifteen codes has a case that either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a binding whose root is several views. A null or empty array gives null. For a
   * mapped layout the first view must carry a tag or the method throws. No code has a case here,
   * so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] exists here because the guard above returns early on a null or empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. For example, "layout/include_my_around_header_0"
   * gives R.layout.include_my_around_header. A null or unknown tag gives 0, the same "not found"
   * value that the SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is kept as an Integer so a missing key shows up as null before unboxing; unboxing
    // null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Index 0 gives "_all" and 27 gives "viewmodel". An index outside 0 to 28 gives null, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new ArrayList on every call, holding new instances of the four mappers in the order
   * they are added; none of them are cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the mappers that are in the build are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.campaign.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.taldanor.ui.myaround.filter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable field names by index, kept in alphabetical order with "_all" at 0. The capacity of 29
   * matches indices 0 to 28. As a separate nested class, its table is filled only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aroundServiceTab");
      sKeys.put(2, "benefit");
      sKeys.put(3, "boldText");
      sKeys.put(4, "campaign");
      sKeys.put(5, "designer");
      sKeys.put(6, "dividerVisible");
      sKeys.put(7, "eventListener");
      sKeys.put(8, "favoriteLocation");
      sKeys.put(9, "history");
      sKeys.put(10, "imageClipToPadding");
      sKeys.put(11, "imageUrl");
      sKeys.put(12, "isChecked");
      sKeys.put(13, "isDividerVisible");
      sKeys.put(14, "isFiltered");
      sKeys.put(15, "item");
      sKeys.put(16, "location");
      sKeys.put(17, "message");
      sKeys.put(18, "productPriceRange");
      sKeys.put(19, "radius");
      sKeys.put(20, "range");
      sKeys.put(21, "shop");
      sKeys.put(22, "shopDetailCodes");
      sKeys.put(23, "shopRegister");
      sKeys.put(24, "sortOption");
      sKeys.put(25, "tag");
      sKeys.put(26, "text");
      sKeys.put(27, "viewmodel");
      sKeys.put(28, "visible");
    }
  }

  /**
   * Keys are the exact tag strings that getDataBinder compares against, each mapped to its
   * R.layout id. Like InnerBrLookup, the map is filled only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/fragment_my_around_0", R.layout.fragment_my_around);
      sKeys.put("layout/fragment_my_around_designer_list_0", R.layout.fragment_my_around_designer_list);
      sKeys.put("layout/fragment_my_around_shop_list_0", R.layout.fragment_my_around_shop_list);
      sKeys.put("layout/fragment_my_around_shop_search_result_0", R.layout.fragment_my_around_shop_search_result);
      sKeys.put("layout/include_my_around_header_0", R.layout.include_my_around_header);
      sKeys.put("layout/include_my_around_loading_0", R.layout.include_my_around_loading);
      sKeys.put("layout/include_my_around_search_filter_loading_0", R.layout.include_my_around_search_filter_loading);
      sKeys.put("layout/include_my_around_search_tag_loading_0", R.layout.include_my_around_search_tag_loading);
      sKeys.put("layout/include_my_around_shop_search_result_header_0", R.layout.include_my_around_shop_search_result_header);
      sKeys.put("layout/item_internal_my_around_another_schedule_0", R.layout.item_internal_my_around_another_schedule);
      sKeys.put("layout/item_internal_my_around_another_schedule_exhibition_0", R.layout.item_internal_my_around_another_schedule_exhibition);
      sKeys.put("layout/item_internal_my_around_another_schedule_full_height_0", R.layout.item_internal_my_around_another_schedule_full_height);
      sKeys.put("layout/item_my_around_contents_count_label_0", R.layout.item_my_around_contents_count_label);
      sKeys.put("layout/item_my_around_contents_count_loading_0", R.layout.item_my_around_contents_count_loading);
      // Fifteen keys, one per local code, so every layout that getDataBinder accepts can also be
      // found from its tag.
      sKeys.put("layout/item_component_around_shop_loading_0", R.layout.item_component_around_shop_loading);
    }
  }
}
