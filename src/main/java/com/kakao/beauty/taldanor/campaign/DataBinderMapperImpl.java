/*
 * Maps four campaign layout ids to their binding classes so the data binding runtime can build a
 * binding for an inflated view. getDataBinder turns a layout id into a small local index through
 * layoutIndexes, checks the root view's tag against the one tag that index accepts, and constructs
 * the matching binding. getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString names binding variable ids. All lookup tables are static and filled once
 * when the class loads, and collectDependencies supplies two further mappers for layouts this one
 * does not know.
 */
package com.kakao.beauty.taldanor.campaign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.CampaignLayoutIds;

import ui.card.binding.CampaignDialogBindingImpl;
import ui.card.binding.CampaignFragmentBinding;
import ui.card.binding.CampaignItemBinding2;
import ui.card.binding.ImageCardBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * include_container_campaign (3) is not mapped: its layout and binding exist nowhere in this
   * version.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(4);

  static {
    // Local indexes 1, 2, 4 and 5 select the switch cases in getDataBinder. Index 0 is never
    // stored because SparseIntArray.get returns 0 for a missing key, which the lookups treat as
    // not mapped.
    layoutIndexes.put(CampaignLayoutIds.fragmentCampaign, 1);
    layoutIndexes.put(CampaignLayoutIds.fragmentCampaignDialog, 2);
    layoutIndexes.put(CampaignLayoutIds.itemContainerCampaign, 4);
    layoutIndexes.put(CampaignLayoutIds.itemContainerCampaignType2, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. The list keeps the order in which
    // they are added.
    // Only the mappers that are in the build are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in layoutIndexes yields 0, so control skips to the final return
    // null. For example, fragmentCampaignDialog yields 2 and reaches the second case.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what confirms which layout file was inflated, so a mapped layout
      // with an untagged root cannot be matched and fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
            } switch(localizedLayoutId) {
          case  1: {
            // Only the exact _0 tag is accepted. A mapped layout id with any other tag throws
            // instead of returning null, so a mismatched view is reported rather than passed on.
            if ("layout/fragment_campaign_0".equals(tag)) {
              return new CampaignFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_campaign is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/fragment_campaign_dialog_0".equals(tag)) {
              return new CampaignDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_campaign_dialog is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/item_container_campaign_0".equals(tag)) {
              return new CampaignItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_container_campaign is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/item_container_campaign_type2_0".equals(tag)) {
              return new ImageCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_container_campaign_type2 is invalid. Received: " + tag);
          }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent  component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a mapped id the first view must
    // still carry a tag, but no case constructs a binding here, so every path ends in null.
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
    // A null tag returns 0, the same value as an unknown tag, so callers see one result meaning no
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = CampaignLayoutTags.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 10, so an unknown variable id gives a
    // null name.
    String tmpVal = CampaignBrNames.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Variable ids 0 to 10 follow the alphabetical order of the names, with 0 reserved for _all.
   */
  private static class CampaignBrNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(11);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "benefit");
      brIdNames.put(2, "campaign");
      brIdNames.put(3, "eventListener");
      brIdNames.put(4, "isChecked");
      brIdNames.put(5, "isDividerVisible");
      brIdNames.put(6, "item");
      brIdNames.put(7, "shopRegister");
      brIdNames.put(8, "tag");
      brIdNames.put(9, "text");
      brIdNames.put(10, "viewmodel");
    }
  }

  /**
   * Each tag maps to the same layout id constant that layoutIndexes uses, so getLayoutId and
   * getDataBinder agree on which layouts exist.
   */
  private static class CampaignLayoutTags {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(3);

    static {
      layoutIdByTag.put("layout/fragment_campaign_0", CampaignLayoutIds.fragmentCampaign);
      layoutIdByTag.put("layout/fragment_campaign_dialog_0", CampaignLayoutIds.fragmentCampaignDialog);
      layoutIdByTag.put("layout/item_container_campaign_0", CampaignLayoutIds.itemContainerCampaign);
      layoutIdByTag.put("layout/item_container_campaign_type2_0", CampaignLayoutIds.itemContainerCampaignType2);
    }
  }
}
