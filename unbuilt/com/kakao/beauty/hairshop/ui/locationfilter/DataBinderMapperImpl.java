/*
 * Maps the location filter layouts' resource ids and tag strings to their data binding classes,
 * and BR ids to property names. getDataBinder turns a resource id into a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching binding.
 * getLayoutId goes the other way, from tag to resource id. collectDependencies lists four more
 * mappers. The nine layouts must stay in step across the lookup table, the switch and
 * InnerLayoutIdLookup, with the same tag strings.
 */
package com.kakao.beauty.hairshop.ui.locationfilter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.hairshop.ui.locationfilter.databinding.LocationMessageViewBinding;
import com.kakao.beauty.hairshop.ui.locationfilter.databinding.SelectLocationFloatingViewBinding;
import com.kakao.beauty.hairshop.ui.locationfilter.databinding.SquareChoiceBoxViewBinding;
import com.kakao.beauty.hairshop.ui.locationfilter.databinding.StyleLocationFilterFragmentBinding;
import com.kakao.beauty.hairshop.ui.locationfilter.databinding.LocationPermissionMessageBinding;
import com.kakao.beauty.hairshop.ui.locationfilter.databinding.LocationProviderMessageBinding;
import com.kakao.beauty.hairshop.ui.locationfilter.databinding.LocationRetryMessageBinding;
import com.kakao.beauty.hairshop.ui.locationfilter.databinding.LocationTermsAgreeMessageBinding;
import com.kakao.beauty.hairshop.ui.locationfilter.databinding.SquareChoiceBoxItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 9; none is 0 because SparseIntArray.get returns 0 for a missing key,
   * which getDataBinder reads as an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTSTYLELOCATIONFILTER = 1;

  private static final int LAYOUT_INCLUDELOCATIONPERMISSIONMESSAGE = 2;

  private static final int LAYOUT_INCLUDELOCATIONPROVIDERMESSAGE = 3;

  private static final int LAYOUT_INCLUDELOCATIONRETRYMESSAGE = 4;

  private static final int LAYOUT_INCLUDELOCATIONTERMSAGREEMESSAGE = 5;

  private static final int LAYOUT_ITEMSQUARECHOICEBOX = 6;

  private static final int LAYOUT_VIEWLOCATIONMESSAGE = 7;

  private static final int LAYOUT_VIEWSELECTLOCATIONFLOATING = 8;

  private static final int LAYOUT_VIEWSQUARECHOICEBOX = 9;

  /**
   * Sized for the nine layouts below; keys are resource ids, values the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_location_filter, LAYOUT_FRAGMENTSTYLELOCATIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_location_permission_message, LAYOUT_INCLUDELOCATIONPERMISSIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_location_provider_message, LAYOUT_INCLUDELOCATIONPROVIDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_location_retry_message, LAYOUT_INCLUDELOCATIONRETRYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_location_terms_agree_message, LAYOUT_INCLUDELOCATIONTERMSAGREEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_choice_box, LAYOUT_ITEMSQUARECHOICEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_location_message, LAYOUT_VIEWLOCATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_location_floating, LAYOUT_VIEWSELECTLOCATIONFLOATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_square_choice_box, LAYOUT_VIEWSQUARECHOICEBOX);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.item_square_choice_box gives 6, while any id not put in the static
    // block gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails at once, before any tag string is
      // compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSTYLELOCATIONFILTER: {
          // Only the tag ending in _0 matches; a view tagged with any other string for this layout
          // throws IllegalArgumentException naming the tag it got.
          if ("layout/fragment_style_location_filter_0".equals(tag)) {
            return new StyleLocationFilterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_location_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOCATIONPERMISSIONMESSAGE: {
          if ("layout/include_location_permission_message_0".equals(tag)) {
            return new LocationPermissionMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_location_permission_message is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOCATIONPROVIDERMESSAGE: {
          if ("layout/include_location_provider_message_0".equals(tag)) {
            return new LocationProviderMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_location_provider_message is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOCATIONRETRYMESSAGE: {
          if ("layout/include_location_retry_message_0".equals(tag)) {
            return new LocationRetryMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_location_retry_message is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOCATIONTERMSAGREEMESSAGE: {
          if ("layout/include_location_terms_agree_message_0".equals(tag)) {
            return new LocationTermsAgreeMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_location_terms_agree_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUARECHOICEBOX: {
          if ("layout/item_square_choice_box_0".equals(tag)) {
            return new SquareChoiceBoxItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_square_choice_box is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATIONMESSAGE: {
          if ("layout/view_location_message_0".equals(tag)) {
            return new LocationMessageViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_location_message is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTLOCATIONFLOATING: {
          if ("layout/view_select_location_floating_0".equals(tag)) {
            return new SelectLocationFloatingViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select_location_floating is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSQUARECHOICEBOX: {
          if ("layout/view_square_choice_box_0".equals(tag)) {
            return new SquareChoiceBoxViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_square_choice_box is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local id 1
    // to 9 has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for presence.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets here returns null, whether or not the layout is in the table; the only
    // other outcome is the exception for a missing tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags also give 0, the same as null; for example "layout/view_location_message_0"
    // gives R.layout.view_location_message.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 8, so an unknown id yields null; for
    // example 4 gives "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds new instances on each call; the capacity of 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.ui.location.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Read only by convertBrIdToString; as a nested class its map is filled the first time it is
     * used, not when DataBinderMapperImpl loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "eventListener");
      sKeys.put(2, "expend");
      sKeys.put(3, "isChecked");
      sKeys.put(4, "item");
      sKeys.put(5, "tag");
      sKeys.put(6, "text");
      sKeys.put(7, "viewDelegate");
      sKeys.put(8, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag checks in getDataBinder: each tag string maps to its resource id, and the
     * strings must match those the switch compares.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_style_location_filter_0", R.layout.fragment_style_location_filter);
      sKeys.put("layout/include_location_permission_message_0", R.layout.include_location_permission_message);
      sKeys.put("layout/include_location_provider_message_0", R.layout.include_location_provider_message);
      sKeys.put("layout/include_location_retry_message_0", R.layout.include_location_retry_message);
      sKeys.put("layout/include_location_terms_agree_message_0", R.layout.include_location_terms_agree_message);
      sKeys.put("layout/item_square_choice_box_0", R.layout.item_square_choice_box);
      sKeys.put("layout/view_location_message_0", R.layout.view_location_message);
      sKeys.put("layout/view_select_location_floating_0", R.layout.view_select_location_floating);
      sKeys.put("layout/view_square_choice_box_0", R.layout.view_square_choice_box);
    }
  }
}
