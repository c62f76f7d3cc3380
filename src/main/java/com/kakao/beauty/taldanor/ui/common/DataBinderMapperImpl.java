/*
 * Maps one module's data-binding layouts to their binding classes and answers the lookups a
 * DataBinderMapper must serve. A layout resource id is first turned into a small local index
 * through a sparse table filled in a static block. A switch on that index then checks the root
 * view's tag and builds the matching binding. getLayoutId goes the other way, from a root tag
 * string to a layout id, and convertBrIdToString names bindable property ids; both of those tables
 * live in holder classes built on first use. collectDependencies returns fresh instances of two
 * other mappers, one from the androidx base adapters.
 */
package com.kakao.beauty.taldanor.ui.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

import app.binding2.ListScreenBindingImpl;
import app.binding2.LottieBindingImpl;
import app.binding2.LayoutOnlyBindingImpl;
import app.binding2.ViewOnlyBindingImpl;
import app.binding2.CheckableItemBinding;
import app.binding2.CheckableTextBindingImpl;
import app.binding2.CheckedItemBinding2;
import app.binding2.CheckedTextBindingImpl;
import app.binding2.BlockRecyclerBindingImpl;
import app.binding2.BenefitTextBinding;
import app.binding2.DividerBinding;
import app.binding2.DividerLayoutBinding;
import app.binding2.ImageListContentBinding;
import app.binding2.ItemFrameBinding;
import app.binding2.ListTagItemBindingImpl;
import app.binding2.RecyclerImageBindingImpl;
import app.binding2.SheetContentBinding;
import app.binding2.TagItemBinding;
import app.binding2.TagRecyclerBindingImpl;
import app.binding2.TextBindingImpl;
import app.binding2.TextBindingImpl2;
import app.binding2.TextItemRowBinding;
import app.binding2.TextLayoutBindingImpl;
import app.binding2.TextOnlyBindingImpl;
import app.binding2.TextViewBinding;
import app.binding2.TitleTextBinding;
import app.binding2.ToggleContentBinding;
import app.binding2.ViewBindingImpl;
import app.binding2.ViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run 1 to 33. They start at 1 because SparseIntArray.get returns 0 for a missing
   * key, so 0 must stay free to mean "not a layout of this module". fragment_single_choice_dialog
   * (5), include_date_picker (7) and include_shop_register_request(_success) (8, 9) are mapped by
   * the ui, profile and my-around map mappers, so they are not mapped here a second time.
   */
  private static final int LAYOUT_FRAGMENTDEFAULTLOADINGDIALOG = 1;

  /**
   * Numbers follow the alphabetical order of the layout names, gaps included; they are private and
   * used only by the static block and the switch below, so renumbering stays within this class.
   */
  private static final int LAYOUT_FRAGMENTFLEXBOXMULTICHOICEDIALOG = 2;

  private static final int LAYOUT_FRAGMENTPICKERBOTTOMSHEETDIALOG = 3;

  private static final int LAYOUT_FRAGMENTSINGLECHOICEBOTTOMSHEETDIALOG = 4;

  /**
   * No switch case exists for 5, so a put that pointed a layout at 5 would make getDataBinder
   * return null for it instead of a binding.
   */
  private static final int LAYOUT_FRAGMENTTEXTLISTBOTTOMSHEETDIALOG = 6;

  /**
   * Indexes 7 to 9 have no case either, and a layout stored under one of them would get the same
   * null result.
   */
  private static final int LAYOUT_ITEMBOTTOMSHEETDIALOGTEXTDEFAULT = 10;

  private static final int LAYOUT_ITEMCOLORLISTTAG = 11;

  private static final int LAYOUT_ITEMCOMMONDIVIDERHEIGHT16 = 12;

  private static final int LAYOUT_ITEMCOMMONDIVIDERHEIGHT24 = 13;

  private static final int LAYOUT_ITEMCOMMONDIVIDERHEIGHTCOLOR = 14;

  private static final int LAYOUT_ITEMCOMMONDIVIDERN6HEIGHT1 = 15;

  private static final int LAYOUT_ITEMCUSTOMTAB = 16;

  private static final int LAYOUT_ITEMDUMMYDEFAULT = 17;

  private static final int LAYOUT_ITEMFAKELISTTAG = 18;

  private static final int LAYOUT_ITEMFLEXBOXMULTICHOICETEXT = 19;

  private static final int LAYOUT_ITEMGRAYSQUARETAG = 20;

  private static final int LAYOUT_ITEMLISTTAG = 21;

  private static final int LAYOUT_ITEMMOREPHOTO = 22;

  private static final int LAYOUT_ITEMORANGEPINKTAG = 23;

  private static final int LAYOUT_ITEMPICKERCOMMON = 24;

  private static final int LAYOUT_ITEMROUNDED12N1RECTANGLETAG = 25;

  private static final int LAYOUT_ITEMROUNDED22N8RECTANGLETAG = 26;

  private static final int LAYOUT_ITEMSINGLECHOICECHECKBOX = 27;

  private static final int LAYOUT_ITEMSINGLECHOICETEXTONLY = 28;

  private static final int LAYOUT_ITEMSQUARETAGADDITIONAL = 29;

  private static final int LAYOUT_ITEMSTRINGTAG = 30;

  private static final int LAYOUT_ITEMTAG = 31;

  private static final int LAYOUT_VIEWCUSTOMTAB = 32;

  private static final int LAYOUT_VIEWLISTTAG = 33;

  /**
   * Initial capacity equals the 29 layouts. Adding a layout takes four matching edits: a constant,
   * a put here, a switch case below and an entry in LayoutIdLookup.
   */
  private static final SparseIntArray layoutIndexByBrId = new SparseIntArray(29);

  static {
    // Keys are layout resource ids and values are local indexes; each of the 29 puts must name a
    // distinct layout, since SparseIntArray.put on an existing key replaces the earlier index.
    layoutIndexByBrId.put(LayoutIds.fragment_default_loading_dialog, LAYOUT_FRAGMENTDEFAULTLOADINGDIALOG);
    layoutIndexByBrId.put(LayoutIds.fragment_flexbox_multi_choice_dialog, LAYOUT_FRAGMENTFLEXBOXMULTICHOICEDIALOG);
    layoutIndexByBrId.put(LayoutIds.fragment_picker_bottom_sheet_dialog, LAYOUT_FRAGMENTPICKERBOTTOMSHEETDIALOG);
    layoutIndexByBrId.put(LayoutIds.fragment_single_choice_bottom_sheet_dialog, LAYOUT_FRAGMENTSINGLECHOICEBOTTOMSHEETDIALOG);
    layoutIndexByBrId.put(LayoutIds.fragment_text_list_bottom_sheet_dialog, LAYOUT_FRAGMENTTEXTLISTBOTTOMSHEETDIALOG);
    layoutIndexByBrId.put(LayoutIds.item_bottom_sheet_dialog_text_default, LAYOUT_ITEMBOTTOMSHEETDIALOGTEXTDEFAULT);
    layoutIndexByBrId.put(LayoutIds.item_color_list_tag, LAYOUT_ITEMCOLORLISTTAG);
    layoutIndexByBrId.put(LayoutIds.item_common_divider_height_16, LAYOUT_ITEMCOMMONDIVIDERHEIGHT16);
    layoutIndexByBrId.put(LayoutIds.item_common_divider_height_24, LAYOUT_ITEMCOMMONDIVIDERHEIGHT24);
    layoutIndexByBrId.put(LayoutIds.item_common_divider_height_color, LAYOUT_ITEMCOMMONDIVIDERHEIGHTCOLOR);
    layoutIndexByBrId.put(LayoutIds.item_common_divider_n6_height_1, LAYOUT_ITEMCOMMONDIVIDERN6HEIGHT1);
    layoutIndexByBrId.put(LayoutIds.item_custom_tab, LAYOUT_ITEMCUSTOMTAB);
    layoutIndexByBrId.put(LayoutIds.item_dummy_default, LAYOUT_ITEMDUMMYDEFAULT);
    layoutIndexByBrId.put(LayoutIds.item_fake_list_tag, LAYOUT_ITEMFAKELISTTAG);
    layoutIndexByBrId.put(LayoutIds.item_flexbox_multi_choice_text, LAYOUT_ITEMFLEXBOXMULTICHOICETEXT);
    layoutIndexByBrId.put(LayoutIds.item_gray_square_tag, LAYOUT_ITEMGRAYSQUARETAG);
    layoutIndexByBrId.put(LayoutIds.item_list_tag, LAYOUT_ITEMLISTTAG);
    layoutIndexByBrId.put(LayoutIds.item_more_photo, LAYOUT_ITEMMOREPHOTO);
    layoutIndexByBrId.put(LayoutIds.item_orange_pink_tag, LAYOUT_ITEMORANGEPINKTAG);
    layoutIndexByBrId.put(LayoutIds.item_picker_common, LAYOUT_ITEMPICKERCOMMON);
    layoutIndexByBrId.put(LayoutIds.item_rounded12_n1_rectangle_tag, LAYOUT_ITEMROUNDED12N1RECTANGLETAG);
    layoutIndexByBrId.put(LayoutIds.item_rounded22_n8_rectangle_tag, LAYOUT_ITEMROUNDED22N8RECTANGLETAG);
    layoutIndexByBrId.put(LayoutIds.item_single_choice_check_box, LAYOUT_ITEMSINGLECHOICECHECKBOX);
    layoutIndexByBrId.put(LayoutIds.item_single_choice_text_only, LAYOUT_ITEMSINGLECHOICETEXTONLY);
    layoutIndexByBrId.put(LayoutIds.item_square_tag_additional, LAYOUT_ITEMSQUARETAGADDITIONAL);
    layoutIndexByBrId.put(LayoutIds.item_string_tag, LAYOUT_ITEMSTRINGTAG);
    layoutIndexByBrId.put(LayoutIds.item_tag, LAYOUT_ITEMTAG);
    layoutIndexByBrId.put(LayoutIds.view_custom_tab, LAYOUT_VIEWCUSTOMTAB);
    layoutIndexByBrId.put(LayoutIds.view_list_tag, LAYOUT_VIEWLISTTAG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this module does not own is missing from the table, so get yields 0 and the method
    // skips to the null return without reading the tag.
    int localizedLayoutId = layoutIndexByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose root view has no tag throws
      // RuntimeException rather than returning null, so it cannot be mistaken for a layout this
      // mapper lacks.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 29 indexes stored above has a case, so a known layout never reaches the null
      // return. Each case accepts one exact tag string and otherwise throws
      // IllegalArgumentException naming the layout and the tag received. Example: layoutId
      // LayoutIds.item_tag maps to 31, and case LAYOUT_ITEMTAG accepts only "layout/item_tag_0"
      // and returns a TitleTextBinding for the view.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDEFAULTLOADINGDIALOG: {
          // equals is called on the constant because the tag is an Object; a tag of any other type
          // simply fails the match and reaches the throw below.
          if ("layout/fragment_default_loading_dialog_0".equals(tag)) {
            // Binding class names here do not follow the layout names, so read this switch, not
            // the names, to see which class a layout gets; for example, item_dummy_default yields
            // a DividerBinding.
            return new LottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_default_loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEXBOXMULTICHOICEDIALOG: {
          if ("layout/fragment_flexbox_multi_choice_dialog_0".equals(tag)) {
            return new ListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flexbox_multi_choice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKERBOTTOMSHEETDIALOG: {
          if ("layout/fragment_picker_bottom_sheet_dialog_0".equals(tag)) {
            return new SheetContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picker_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLECHOICEBOTTOMSHEETDIALOG: {
          if ("layout/fragment_single_choice_bottom_sheet_dialog_0".equals(tag)) {
            return new ImageListContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_choice_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTLISTBOTTOMSHEETDIALOG: {
          if ("layout/fragment_text_list_bottom_sheet_dialog_0".equals(tag)) {
            return new RecyclerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_list_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETDIALOGTEXTDEFAULT: {
          if ("layout/item_bottom_sheet_dialog_text_default_0".equals(tag)) {
            return new TextItemRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_dialog_text_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORLISTTAG: {
          if ("layout/item_color_list_tag_0".equals(tag)) {
            return new TagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_list_tag is invalid. Received: " + tag);
        }
        // The four divider layouts at 12 to 15 each map to a different binding class, so their
        // cases cannot be merged even though their names are close.
        case  LAYOUT_ITEMCOMMONDIVIDERHEIGHT16: {
          if ("layout/item_common_divider_height_16_0".equals(tag)) {
            return new ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_divider_height_16 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONDIVIDERHEIGHT24: {
          if ("layout/item_common_divider_height_24_0".equals(tag)) {
            return new ViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_divider_height_24 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONDIVIDERHEIGHTCOLOR: {
          if ("layout/item_common_divider_height_color_0".equals(tag)) {
            return new ViewOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_divider_height_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONDIVIDERN6HEIGHT1: {
          if ("layout/item_common_divider_n6_height_1_0".equals(tag)) {
            return new LayoutOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_divider_n6_height_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMTAB: {
          if ("layout/item_custom_tab_0".equals(tag)) {
            return new CheckedItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUMMYDEFAULT: {
          if ("layout/item_dummy_default_0".equals(tag)) {
            return new DividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dummy_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAKELISTTAG: {
          if ("layout/item_fake_list_tag_0".equals(tag)) {
            return new DividerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fake_list_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLEXBOXMULTICHOICETEXT: {
          if ("layout/item_flexbox_multi_choice_text_0".equals(tag)) {
            return new CheckedTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flexbox_multi_choice_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRAYSQUARETAG: {
          if ("layout/item_gray_square_tag_0".equals(tag)) {
            return new TextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gray_square_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTTAG: {
          if ("layout/item_list_tag_0".equals(tag)) {
            return new ListTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREPHOTO: {
          if ("layout/item_more_photo_0".equals(tag)) {
            return new ItemFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORANGEPINKTAG: {
          if ("layout/item_orange_pink_tag_0".equals(tag)) {
            return new TextViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_orange_pink_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKERCOMMON: {
          if ("layout/item_picker_common_0".equals(tag)) {
            return new CheckableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picker_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUNDED12N1RECTANGLETAG: {
          if ("layout/item_rounded12_n1_rectangle_tag_0".equals(tag)) {
            return new TextBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rounded12_n1_rectangle_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUNDED22N8RECTANGLETAG: {
          if ("layout/item_rounded22_n8_rectangle_tag_0".equals(tag)) {
            return new TextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rounded22_n8_rectangle_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLECHOICECHECKBOX: {
          if ("layout/item_single_choice_check_box_0".equals(tag)) {
            return new CheckableTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_choice_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLECHOICETEXTONLY: {
          if ("layout/item_single_choice_text_only_0".equals(tag)) {
            return new TextOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_choice_text_only is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUARETAGADDITIONAL: {
          if ("layout/item_square_tag_additional_0".equals(tag)) {
            return new BenefitTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_square_tag_additional is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRINGTAG: {
          if ("layout/item_string_tag_0".equals(tag)) {
            return new ToggleContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_string_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMTAB: {
          if ("layout/view_custom_tab_0".equals(tag)) {
            return new BlockRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
        }
        // To add a layout, give it its own case here with the same tag string stored in
        // LayoutIdLookup; a layout in the table without a case gets null from this method.
        case  LAYOUT_VIEWLISTTAG: {
          if ("layout/view_list_tag_0".equals(tag)) {
            return new TagRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_tag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the table, where null means this mapper has no binding for
    // the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexByBrId.get(layoutId);
    // For a known layout only the first view's tag is checked. A missing tag throws, but a tagged
    // view still falls through to null, because no case here builds a binding from several root
    // views.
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
    // Returning early keeps a null tag from triggering LayoutIdLookup's class initialization; the
    // result, 0, is the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The first access here runs LayoutIdLookup's static block. Unboxing is guarded by the null
    // test, so an unknown tag gives 0, the same "not mine" value the local indexes reserve.
    // Example: "layout/item_tag_0" yields LayoutIds.item_tag, which getDataBinder then maps to 31.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids outside 0 to 8 come back as null
    // rather than throwing; for example, 5 gives "item".
    String tmpVal = BrNameLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; each call builds new mapper instances rather than
    // reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs on first access to brNames, so the table is built on the
   * first convertBrIdToString call. JVM class initialization runs that block once, even when
   * several threads arrive together.
   */
  private static class BrNameLookup {
    /**
     * Capacity 9 matches the nine entries, ids 0 to 8.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(9);

    static {
      // Id 0 holds _all; ids 1 to 8 follow the alphabetical order of the property names.
      brNames.put(0, "_all");
      brNames.put(1, "benefit");
      brNames.put(2, "eventListener");
      brNames.put(3, "isChecked");
      brNames.put(4, "isDividerVisible");
      brNames.put(5, "item");
      brNames.put(6, "shopRegister");
      brNames.put(7, "tag");
      brNames.put(8, "text");
    }
  }

  /**
   * Same holder pattern, so the 29-entry map is built on the first getLayoutId call. Its values
   * are the keys of layoutIndexByBrId, so a tag found here leads to a layout getDataBinder knows.
   */
  private static class LayoutIdLookup {
    /**
     * HashMap rounds capacity 29 up to 64; with the 0.75 load factor the threshold is 48, so 29
     * entries never trigger a resize.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(29);

    static {
      // Each key must be the exact string its switch case compares against. If a key is edited
      // alone, getLayoutId still returns the layout id for a view carrying the new tag, but
      // getDataBinder then rejects that tag with IllegalArgumentException.
      layoutIds.put("layout/fragment_default_loading_dialog_0", LayoutIds.fragment_default_loading_dialog);
      layoutIds.put("layout/fragment_flexbox_multi_choice_dialog_0", LayoutIds.fragment_flexbox_multi_choice_dialog);
      layoutIds.put("layout/fragment_picker_bottom_sheet_dialog_0", LayoutIds.fragment_picker_bottom_sheet_dialog);
      layoutIds.put("layout/fragment_single_choice_bottom_sheet_dialog_0", LayoutIds.fragment_single_choice_bottom_sheet_dialog);
      layoutIds.put("layout/fragment_text_list_bottom_sheet_dialog_0", LayoutIds.fragment_text_list_bottom_sheet_dialog);
      layoutIds.put("layout/item_bottom_sheet_dialog_text_default_0", LayoutIds.item_bottom_sheet_dialog_text_default);
      layoutIds.put("layout/item_color_list_tag_0", LayoutIds.item_color_list_tag);
      layoutIds.put("layout/item_common_divider_height_16_0", LayoutIds.item_common_divider_height_16);
      layoutIds.put("layout/item_common_divider_height_24_0", LayoutIds.item_common_divider_height_24);
      layoutIds.put("layout/item_common_divider_height_color_0", LayoutIds.item_common_divider_height_color);
      layoutIds.put("layout/item_common_divider_n6_height_1_0", LayoutIds.item_common_divider_n6_height_1);
      layoutIds.put("layout/item_custom_tab_0", LayoutIds.item_custom_tab);
      layoutIds.put("layout/item_dummy_default_0", LayoutIds.item_dummy_default);
      layoutIds.put("layout/item_fake_list_tag_0", LayoutIds.item_fake_list_tag);
      layoutIds.put("layout/item_flexbox_multi_choice_text_0", LayoutIds.item_flexbox_multi_choice_text);
      layoutIds.put("layout/item_gray_square_tag_0", LayoutIds.item_gray_square_tag);
      layoutIds.put("layout/item_list_tag_0", LayoutIds.item_list_tag);
      layoutIds.put("layout/item_more_photo_0", LayoutIds.item_more_photo);
      layoutIds.put("layout/item_orange_pink_tag_0", LayoutIds.item_orange_pink_tag);
      layoutIds.put("layout/item_picker_common_0", LayoutIds.item_picker_common);
      layoutIds.put("layout/item_rounded12_n1_rectangle_tag_0", LayoutIds.item_rounded12_n1_rectangle_tag);
      layoutIds.put("layout/item_rounded22_n8_rectangle_tag_0", LayoutIds.item_rounded22_n8_rectangle_tag);
      layoutIds.put("layout/item_single_choice_check_box_0", LayoutIds.item_single_choice_check_box);
      layoutIds.put("layout/item_single_choice_text_only_0", LayoutIds.item_single_choice_text_only);
      layoutIds.put("layout/item_square_tag_additional_0", LayoutIds.item_square_tag_additional);
      layoutIds.put("layout/item_string_tag_0", LayoutIds.item_string_tag);
      layoutIds.put("layout/item_tag_0", LayoutIds.item_tag);
      layoutIds.put("layout/view_custom_tab_0", LayoutIds.view_custom_tab);
      // An entry here without a matching put in layoutIndexByBrId would make getDataBinder return
      // null for a layout that getLayoutId reports.
      layoutIds.put("layout/view_list_tag_0", LayoutIds.view_list_tag);
    }
  }
}
