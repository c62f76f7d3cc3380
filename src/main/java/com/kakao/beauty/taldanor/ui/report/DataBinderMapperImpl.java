/*
 * Maps the report package's data-binding layouts to their binding classes. getDataBinder converts
 * an Android layout id to a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against that layout's expected tag, and only then builds the binding. getLayoutId
 * performs the reverse lookup from tag to layout id. convertBrIdToString names binding variables
 * by numeric id, and collectDependencies returns the other mappers that are consulted alongside
 * this one.
 */
package com.kakao.beauty.taldanor.ui.report;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import wd.ReportFragmentBindingImpl;
import wd.ReportItemBindingImpl;
import wd.ReportTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown layout id, and
   * getDataBinder treats 0 as not handled here.
   */
  private static final int LAYOUT_FRAGMENTREPORT = 1;

  private static final int LAYOUT_ITEMREPORTCODE = 2;

  private static final int LAYOUT_ITEMREPORTHEADER = 3;

  /**
   * Keys are the layout resource ids from ResourceLayouts and values are the local codes 1 to 3
   * used by the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceLayouts.fragmentReportLayoutId, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceLayouts.itemReportCodeLayoutId, LAYOUT_ITEMREPORTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceLayouts.itemReportHeaderLayoutId, LAYOUT_ITEMREPORTHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: itemReportCodeLayoutId maps to 2, so a view tagged "layout/item_report_code_0"
    // becomes a ReportItemBindingImpl. A layout id not in the table maps to 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only proof of which layout the view came from, so an untagged view cannot
      // be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new ReportFragmentBindingImpl(component, view);
          }
          // Any tag other than the exact expected string means the view is not from this layout,
          // so this throws instead of binding mismatched views.
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTCODE: {
          if ("layout/item_report_code_0".equals(tag)) {
            return new ReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTHEADER: {
          if ("layout/item_report_header_0".equals(tag)) {
            return new ReportTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields no binding and skips the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the three layouts is handled in this multi-view form, so apart from throwing on a
    // missing tag it always returns null.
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
    // A null tag or an unknown tag both give 0, the same no-match value the id lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 11. For example, id 7 gives "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the mappers that are in the build are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper is built from the data-binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized for the twelve ids 0 to 11 put below; id 0 is the catch-all "_all" name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "benefit");
      sKeys.put(2, "code");
      sKeys.put(3, "eventListener");
      sKeys.put(4, "isChecked");
      sKeys.put(5, "isDividerVisible");
      sKeys.put(6, "isExpanded");
      sKeys.put(7, "item");
      sKeys.put(8, "shopRegister");
      sKeys.put(9, "tag");
      sKeys.put(10, "text");
      sKeys.put(11, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: the three layout tags map back to their resource ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_report_0", ResourceLayouts.fragmentReportLayoutId);
      sKeys.put("layout/item_report_code_0", ResourceLayouts.itemReportCodeLayoutId);
      sKeys.put("layout/item_report_header_0", ResourceLayouts.itemReportHeaderLayoutId);
    }
  }
}
