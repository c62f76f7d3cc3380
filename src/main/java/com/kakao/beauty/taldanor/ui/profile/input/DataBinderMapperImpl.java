/*
 * Turns the root views of eleven layouts into their binding objects. A layout resource id is first
 * mapped to a small local id. The root view's tag is then checked against the one tag expected for
 * that layout, and the matching binding class is built. getLayoutId goes the other way, from tag
 * to resource id, and convertBrIdToString names binding variable ids. A layout not listed here
 * gives null or 0. collectDependencies returns two further mappers for the data binding runtime to
 * consult as well.
 */
package com.kakao.beauty.taldanor.ui.profile.input;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding8.CheckedTextBindingImpl;
import app.databinding8.DetailListBindingImpl;
import app.databinding8.HairConditionInputBindingImpl;
import app.databinding8.ProfileInputBindingImpl;
import app.databinding8.ProfileItemBinding;
import app.databinding8.ProfileListBindingImpl;
import app.databinding8.SingleTextBindingImpl;
import app.databinding8.StatusBindingImpl;
import app.databinding8.ToggleTextBindingImpl;
import app.databinding8.UserInfoInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTHAIRCONDITIONINPUT = 1;

  private static final int LAYOUT_FRAGMENTKEYWORDINPUT = 2;

  private static final int LAYOUT_FRAGMENTPROFILEINPUT = 3;

  private static final int LAYOUT_FRAGMENTPROFILEINPUTINTRO = 4;

  private static final int LAYOUT_FRAGMENTUSERINFOINPUT = 5;

  private static final int LAYOUT_INCLUDEHAIRCONDITIONDATASHARING = 6;

  private static final int LAYOUT_ITEMGENDERCODE = 7;

  private static final int LAYOUT_ITEMHAIRCONDITION = 8;

  private static final int LAYOUT_ITEMHAIRCONDITIONS = 9;

  private static final int LAYOUT_ITEMKEYWORDCODE = 10;

  /**
   * include_date_picker belongs to the common mapper; the birth-month picker of the user-info page
   * needs it, so it is mapped here too.
   */
  private static final int LAYOUT_INCLUDEDATEPICKER = 11;

  /**
   * Keyed by layout resource id and valued by the local ids above; sized for its eleven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileInputLayouts.fragment_hair_condition_input, LAYOUT_FRAGMENTHAIRCONDITIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileInputLayouts.fragment_keyword_input, LAYOUT_FRAGMENTKEYWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileInputLayouts.fragment_profile_input, LAYOUT_FRAGMENTPROFILEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileInputLayouts.fragment_profile_input_intro, LAYOUT_FRAGMENTPROFILEINPUTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileInputLayouts.fragment_user_info_input, LAYOUT_FRAGMENTUSERINFOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileInputLayouts.include_hair_condition_data_sharing, LAYOUT_INCLUDEHAIRCONDITIONDATASHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileInputLayouts.item_gender_code, LAYOUT_ITEMGENDERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileInputLayouts.item_hair_condition, LAYOUT_ITEMHAIRCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileInputLayouts.item_hair_conditions, LAYOUT_ITEMHAIRCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileInputLayouts.item_keyword_code, LAYOUT_ITEMKEYWORDCODE);
    // The date picker's id comes from a different resource class than the other ten, but it is
    // mapped in the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resourceids.LayoutIds.include_date_picker, LAYOUT_INCLUDEDATEPICKER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, which skips every check and reaches the null return at
    // the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout variant, so a view without one cannot be matched; this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a case for every local id from 1 to 11, so each mapped layout reaches a
      // branch.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHAIRCONDITIONINPUT: {
          // Each case accepts only the _0 tag of its own layout; any other tag, including another
          // layout's, throws and names the tag it received.
          if ("layout/fragment_hair_condition_input_0".equals(tag)) {
            return new HairConditionInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hair_condition_input is invalid. Received: " + tag);
        }
        // Example: fragment_keyword_input maps to local id 2, and the tag
        // "layout/fragment_keyword_input_0" then builds a DetailListBindingImpl.
        case  LAYOUT_FRAGMENTKEYWORDINPUT: {
          if ("layout/fragment_keyword_input_0".equals(tag)) {
            return new DetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keyword_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEINPUT: {
          if ("layout/fragment_profile_input_0".equals(tag)) {
            return new ProfileInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEINPUTINTRO: {
          if ("layout/fragment_profile_input_intro_0".equals(tag)) {
            return new SingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_input_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFOINPUT: {
          if ("layout/fragment_user_info_input_0".equals(tag)) {
            return new UserInfoInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info_input is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHAIRCONDITIONDATASHARING: {
          if ("layout/include_hair_condition_data_sharing_0".equals(tag)) {
            return new ProfileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_hair_condition_data_sharing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENDERCODE: {
          if ("layout/item_gender_code_0".equals(tag)) {
            return new CheckedTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gender_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHAIRCONDITION: {
          if ("layout/item_hair_condition_0".equals(tag)) {
            return new StatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hair_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHAIRCONDITIONS: {
          if ("layout/item_hair_conditions_0".equals(tag)) {
            return new ProfileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hair_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYWORDCODE: {
          if ("layout/item_keyword_code_0".equals(tag)) {
            return new ToggleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keyword_code is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDATEPICKER: {
          if ("layout/include_date_picker_0".equals(tag)) {
            // This binding class comes from a different package than the other ten and is reached
            // only because include_date_picker is in the lookup.
            return new app.binding2.NumberPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_date_picker is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The tag is read from the first view, so a null or empty array is turned away before that
    // read.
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
    // For a mapped layout, the only effect of this overload is the tag check above; every path
    // through it ends in null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag that is not listed, such as
    // "layout/fragment_profile_input_1".
    if (tag == null) {
      return 0;
    }
    // Unboxing would throw on a missing key, so a null lookup result is turned into 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key: 11 gives "viewmodel", while 12 or a negative
    // id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. Keep them in step when adding one.
    // Only the mappers that are in the build are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper comes first, then the mapper from the com.kakao.beauty.component
    // package; each call builds new instances of both.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding variable ids 0 to 11 follow the alphabetical order of their names, with 0 as "_all";
     * the array is sized for its twelve entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "code");
      sKeys.put(3, "eventListener");
      sKeys.put(4, "isChecked");
      sKeys.put(5, "isDividerVisible");
      sKeys.put(6, "item");
      sKeys.put(7, "profileCodes");
      sKeys.put(8, "shopRegister");
      sKeys.put(9, "tag");
      sKeys.put(10, "text");
      sKeys.put(11, "viewmodel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: 11 tags to 11 layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys must match the tags tested in getDataBinder character for character, or getLayoutId
     * returns 0 for a tag that would otherwise bind.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_hair_condition_input_0", ProfileInputLayouts.fragment_hair_condition_input);
      sKeys.put("layout/fragment_keyword_input_0", ProfileInputLayouts.fragment_keyword_input);
      sKeys.put("layout/fragment_profile_input_0", ProfileInputLayouts.fragment_profile_input);
      sKeys.put("layout/fragment_profile_input_intro_0", ProfileInputLayouts.fragment_profile_input_intro);
      sKeys.put("layout/fragment_user_info_input_0", ProfileInputLayouts.fragment_user_info_input);
      sKeys.put("layout/include_hair_condition_data_sharing_0", ProfileInputLayouts.include_hair_condition_data_sharing);
      sKeys.put("layout/item_gender_code_0", ProfileInputLayouts.item_gender_code);
      sKeys.put("layout/item_hair_condition_0", ProfileInputLayouts.item_hair_condition);
      sKeys.put("layout/item_hair_conditions_0", ProfileInputLayouts.item_hair_conditions);
      sKeys.put("layout/item_keyword_code_0", ProfileInputLayouts.item_keyword_code);
      sKeys.put("layout/include_date_picker_0", app.resourceids.LayoutIds.include_date_picker);
    }
  }
}
